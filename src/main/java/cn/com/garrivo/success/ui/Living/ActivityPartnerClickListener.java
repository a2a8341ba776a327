/*
 * Opens the activities pop-up over the live detail screen when the activity row is tapped. onClick
 * does not open it directly. It packs itself, the view and a join point built from the static part
 * into an ActivityPartnerClosure and hands that to SingleClickAspect's around advice. If the
 * advice proceeds, the closure calls onClickBody. onClickBody builds a new
 * CourseActivityPopWindows from the activity's activityInfoBeans, stores it in mActivityPopWindow
 * and shows it at the bottom centre of live_details_layout.
 */
package cn.com.garrivo.success.ui.Living;

import android.view.Gravity;
import android.view.View;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.view.PopWindows.CourseActivityPopWindows;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActivityPartnerClickListener implements View.OnClickListener {
    /**
     * Built once by preClinit when the class loads, then shared by every click on every instance.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    final LiveDetailActivity activity;

    static {
        preClinit();
    }

    // Join point metadata for the single-click aspect around onClick
    private static void preClinit() {
        Factory factory = new Factory("LiveDetailActivity.java", ActivityPartnerClickListener.class);
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Living.LiveDetailActivity$7", "android.view.View", "v", "", "void"), 476);
    }

    ActivityPartnerClickListener(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, (Object) this, (Object) this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new ActivityPartnerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(ActivityPartnerClickListener listener, View view, JoinPoint joinPoint) {
        // activityInfoBeans is refilled by RecommendDataListener, so a tap before that response
        // opens the pop-up over an empty list.
        listener.activity.mActivityPopWindow = new CourseActivityPopWindows(listener.activity, listener.activity.activityInfoBeans, new ActivityPartnerSubmitListener(listener));
        listener.activity.mActivityPopWindow.showAtLocation((View) listener.activity.findViewById(R.id.live_details_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is never checked and the original throwable leaves unchanged,
        // checked or not. The RuntimeException return type only lets callers write throw
        // rethrow(...), so the compiler sees that branch end.
        throw (T) thrown;
    }
}
