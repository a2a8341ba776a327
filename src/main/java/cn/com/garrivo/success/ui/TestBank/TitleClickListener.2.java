package cn.com.garrivo.success.ui.TestBank;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Remembers which tab was built, so a click can move the pager to that page.
 */
class TitleClickListener implements View.OnClickListener {
    final NavigatorAdapter adapter;
    final int index;

    TitleClickListener(NavigatorAdapter adapter, int index) {
        super();
        this.adapter = adapter;
        this.index = index;
    }

        // The click is routed through SingleClickAspect, which runs handleClick via TitleClickClosure.
        @Override
        public void onClick(View v) {
            // The state order {listener, view, joinPoint} must match the casts in
            // TitleClickClosure.run.
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                Object[] state = {this, v, joinPoint};
                aspect.aroundJoinPoint(new TitleClickClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

    /**
     * Created once per class and shared by every listener instance.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    static {
        Factory factory = new Factory("MockTestInfoActivity.java", TitleClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.TestBank.MockTestInfoActivity$1$1", "android.view.View", "v", "", "void"),302);
    }

    static final  void handleClick(TitleClickListener titleClickListener, View v, JoinPoint joinPoint)  {
        // The index comes from getTitleView and stays within the page count because tabs and
        // fragments are built in the same is_report branch.
        titleClickListener.adapter.activity.mockResultViewpager.setCurrentItem(titleClickListener.index);

    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
