/*
 * Opens the teacher list page from the footer under the live detail teacher list. onClick wraps
 * itself, the view and a join point into a MoreTeacherClosure and passes it to SingleClickAspect's
 * around advice. If the advice proceeds, the closure calls onClickBody, which starts
 * TeacherListActivity with the activity's full Teachers list as the "teachers" extra.
 */
package cn.com.garrivo.success.ui.Living;

import android.content.Intent;
import android.view.View;

import cn.com.garrivo.success.ui.Teacher.TeacherListActivity;
import cn.leo.click.SingleClickAspect;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MoreTeacherClickListener implements View.OnClickListener {
    /**
     * Built once by preClinit at class load and shared by every click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    final LiveDetailActivity activity;

    static {
        preClinit();
    }

    // Join point metadata for the single-click aspect around onClick
    private static void preClinit() {
        Factory factory = new Factory("LiveDetailActivity.java", MoreTeacherClickListener.class);
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Living.LiveDetailActivity$FootViewHolder$1", "android.view.View", "v", "", "void"), 1043);
    }

    MoreTeacherClickListener(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, (Object) this, (Object) this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new MoreTeacherClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(MoreTeacherClickListener listener, View view, JoinPoint joinPoint) {
        // Teachers holds every lecturer from the class-info response, not only the one shown. It
        // is the ArrayList created in onCreate, so the Serializable cast holds.
        listener.activity.startActivity(new Intent(listener.activity, TeacherListActivity.class)
                .putExtra("teachers", (Serializable) listener.activity.Teachers));
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked and the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
