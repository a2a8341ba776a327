/*
 * Handles a click on one tab title by switching the activity's pager to that tab's position.
 * onClick packs this listener, the view and a fresh join point into a closure and hands it to
 * SingleClickAspect. When the closure runs, onClick_aroundBody0 reaches the pager through adapter,
 * listener and activity in turn. The listener holds no mutable state; its index and adapter are
 * fixed at construction.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestMokaoActivity$ListDataListener$TabNavigatorAdapter$TitleClickListener implements View.OnClickListener{
    /**
     * Static description of onClick's execution, set once by the static initializer before any
     * click; each click's join point is built from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final int index;
    final TestMokaoActivity$ListDataListener$TabNavigatorAdapter adapter;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("TestMokaoActivity.java", TestMokaoActivity$ListDataListener$TabNavigatorAdapter$TitleClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "cn.com.garrivo.success.ui.TestBank.TestMokaoActivity$ListDataListener$TabNavigatorAdapter$TitleClickListener", "android.view.View", "v",
                "", "void"), 247);
    }

    TestMokaoActivity$ListDataListener$TabNavigatorAdapter$TitleClickListener(TestMokaoActivity$ListDataListener$TabNavigatorAdapter adapter, int index) {
            this.adapter = adapter;
            this.index = index;
        }

        static final void onClick_aroundBody0(TestMokaoActivity$ListDataListener$TabNavigatorAdapter$TitleClickListener clickListener, View view, JoinPoint jp){
        // index is the tab position captured in getTitleView, and it equals the pager page because
        // onComplete appends each fragment and its title in the same loop iteration.
        clickListener.adapter.listener.activity.testMockPager.setCurrentItem(clickListener.index);
        }

        // Click handling is routed through SingleClickAspect to suppress repeated clicks
        @Override
        public void onClick(View v) {
        try {
            // A new join point for each click, carrying this listener as both this and target and
            // the clicked view as the argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The argument order must match the casts in
            // TestMokaoActivity$ListDataListener$TabNavigatorAdapter$TitleClickListener$AjcClosure1.run.
            Object[] os = {this, v, point};
            aspect.aroundJoinPoint(new TestMokaoActivity$ListDataListener$TabNavigatorAdapter$TitleClickListener$AjcClosure1(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
        }

        /**
         * The unchecked cast to T lets any Throwable, checked or not, leave onClick unwrapped,
         * although onClick declares no checked exceptions.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
        }
}
