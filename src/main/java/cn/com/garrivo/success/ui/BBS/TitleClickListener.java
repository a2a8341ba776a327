/*
 * Handles a click on one tab. onClick builds a join point from the shared static descriptor and
 * hands SingleClickAspect a TitleClickClosure. handleClick then sets the activity's pager to the
 * stored index.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TitleClickListener implements View.OnClickListener {
    final NavigatorAdapter adapter;
    final int index;

    TitleClickListener(NavigatorAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    /**
     * Declared above the static block, so its null initializer runs before initJoinPoints assigns
     * it.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("BbsListActivity.java", TitleClickListener.class);
       clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.BbsListActivity$2$1", "android.view.View", "v", "", "void"), 234);

    }

    static {
        initJoinPoints();
    }

    static final void handleClick(final TitleClickListener titleClickListener, View view, JoinPoint joinPoint) {
        // Follows adapter to activity to reach the pager; index is the tab position fixed at
        // construction.
        titleClickListener.adapter.activity.mViewpager.setCurrentItem(titleClickListener.index);
    }

    // The click is routed through SingleClickAspect, which decides whether handleClick runs
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            // The order {listener, view, joinPoint} must match the indexes TitleClickClosure.run
            // reads.
            Object[] args = {this, v, joinPoint};
            singleClickAspect.aroundJoinPoint(new TitleClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows any Throwable without declaring it; the return type lets onClick write throw
     * rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
