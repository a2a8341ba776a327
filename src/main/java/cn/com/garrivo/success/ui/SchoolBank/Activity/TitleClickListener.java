/*
 * Click listener for one tab title, fixed to one page position. Each click is wrapped in a join
 * point and a closure and handed to SingleClickAspect; when the aspect proceeds, onClickBody moves
 * the activity's pager to that position.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TitleClickListener implements View.OnClickListener {
    /**
     * Built once for the class in the static block and shared by every listener instance.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final MajorSchoolActivity activity;
    /**
     * Page position this tab opens; for the third tab it is 2.
     */
    final int index;

    static {
        initJoinPoints();
    }

    // Join point describing onClick for the single-click aspect
    private static void initJoinPoints() {
        Factory factory;
        clickJoinPoint = (factory = new Factory("MajorSchoolActivity.java", TitleClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "cn.com.garrivo.success.ui.SchoolBank.Activity.MajorSchoolActivity$1$1", "android.view.View", "v", "",
                "void"), 159);
    }

    TitleClickListener(MajorSchoolActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    static final void onClickBody(TitleClickListener listener, View view, JoinPoint point) {
        // Only switches the pager; the tab highlight and the activity's index follow from the
        // pager's listeners.
        listener.activity.mMajorSchoolViewpager.setCurrentItem(listener.index);
    }

    @Override
    public void onClick(View v) {
        // run the click through the single-click aspect
        try {
            // Unlike the activity's join point, this one carries the clicked view as its argument.
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new TitleClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows any Throwable unchanged through an unchecked cast, so checked ones need no
        // wrapping.
        throw (T) thrown;
    }
}
