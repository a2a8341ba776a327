/*
 * Handles a tap on one tab title. onClick wraps the call in a join point and hands it to
 * SingleClickAspect, whose around advice may run onClick_aroundBody0 through the linked closure.
 * That body moves the activity's ViewPager to this listener's index. The static join-point
 * description is built once in the class initializer, before any click, and every onClick reuses
 * it.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddPkMajorActivity$TabNavigatorAdapter$TitleClickListener implements View.OnClickListener {
    // AspectJ join point of onClick, handed to SingleClickAspect
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Page to select, fixed to the tab position this listener was created for in getTitleView.
     */
    final int index;
    final AddPkMajorActivity$TabNavigatorAdapter navigatorAdapter;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AddPkMajorActivity.java", AddPkMajorActivity$TabNavigatorAdapter$TitleClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "cn.com.garrivo.success.ui.SchoolBank.Activity.AddPkMajorActivity$TabNavigatorAdapter$TitleClickListener", "android.view.View", "v", "",
                        "void"), 126);
    }

    AddPkMajorActivity$TabNavigatorAdapter$TitleClickListener(AddPkMajorActivity$TabNavigatorAdapter adapter, int i) {
        this.navigatorAdapter = adapter;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Order is listener, view, join point; the body method takes its arguments in that
            // same order.
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new AddPkMajorActivity$TabNavigatorAdapter$TitleClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked and unchecked throwables from the aspect reach the caller unchanged, because
            // rethrow$ throws them without wrapping.
            throw rethrow$(throwable);
        }
    }

    static final void onClick_aroundBody0(AddPkMajorActivity$TabNavigatorAdapter$TitleClickListener listener, View v, JoinPoint joinPoint) {
        // Selecting the page also moves the tab strip, because initView binds the indicator to
        // this ViewPager.
        listener.navigatorAdapter.activity.mViewpager.setCurrentItem(listener.index);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
