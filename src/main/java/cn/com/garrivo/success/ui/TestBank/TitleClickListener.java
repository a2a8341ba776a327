/*
 * Click listener for one tab title. Each tap is wrapped in a join point and closure and passed to
 * SingleClickAspect. If the aspect lets it through, TitleClickListenerClosure calls handleClick,
 * which switches the activity's pager to this listener's index.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TitleClickListener implements View.OnClickListener {
    /**
     * Join-point description of onClick, built once at class load; onClick passes it to
     * Factory.makeJP on every tap.
     */
    private static JoinPoint.StaticPart clickPart = null;
    /**
     * Tab position that a tap selects, fixed when the adapter builds the title view.
     */
    final int index;
    final TitleNavigatorAdapter navigatorAdapter;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MockInfoActivity.java", TitleClickListener.class);
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.TestBank.MockInfoActivity$5$1",
                        "android.view.View", "v", "", "void"), 680);
    }

    TitleClickListener(TitleNavigatorAdapter navigatorAdapter, int index) {
        this.navigatorAdapter = navigatorAdapter;
        this.index = index;
    }

    static final void handleClick(TitleClickListener listener, View view, JoinPoint joinPoint) {
        // Reaches the pager through the adapter's activity field; index must be a valid page
        // position.
        listener.navigatorAdapter.activity.mockInfoPager.setCurrentItem(listener.index);
    }

    // Clicks go through SingleClickAspect, which filters repeated taps before handleClick runs
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order this, v, joinPoint must match the casts in TitleClickListenerClosure.run.
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new TitleClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The erased cast lets checked exceptions escape unwrapped; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
