/*
 * Click listener on the question header that opens the linked course or live session. onClick does
 * not do the work directly: it builds an AspectJ join point, wraps onClick_aroundBody0 in a
 * closure and passes it to SingleClickAspect, so the body runs only if that advice proceeds. The
 * static part describing the join point is built once when the class loads.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class QuestionDetailActivity$HeadViewHolder$CourseClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final QuestionDetailActivity.HeadViewHolder holder;
    final QuestionDetailActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QuestionDetailActivity.java", QuestionDetailActivity$HeadViewHolder$CourseClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.QuestionDetailActivity$HeadViewHolder$CourseClickListener", "android.view.View", "v", "", "void"), 1271);
    }

    QuestionDetailActivity$HeadViewHolder$CourseClickListener(QuestionDetailActivity.HeadViewHolder holder, QuestionDetailActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    static final void onClick_aroundBody0(QuestionDetailActivity$HeadViewHolder$CourseClickListener listener, View v, JoinPoint joinPoint) {
        // A suit course opens only when its id is set, its info has loaded and its show flag is 0;
        // the id is passed as a string with type 1.
        if (listener.holder.activity.suit_id > 0 && listener.holder.activity.bbsSuitInfoBean != null && listener.holder.activity.bbsSuitInfoBean.getSuit_isshow() == 0) {
            StartCourseUitils.getInstance(listener.holder.activity).startCourse(listener.holder.activity.provider, listener.holder.activity.bbsSuitInfoBean.getSuit_id() + "", 1);
        }
        // This check is independent of the one above, so both branches may run on one click; a
        // live session needs a vip flag of 0 and is started with type 2.
        if (listener.holder.activity.live_id > 0 && listener.holder.activity.bbsLiveInfoBean != null && listener.holder.activity.bbsLiveInfoBean.getLive_isvip() == 0) {
            StartCourseUitils.getInstance(listener.holder.activity).startCourse(listener.holder.activity.provider, listener.holder.activity.bbsLiveInfoBean.getLive_id() + "", 2);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, with the clicked view
            // as its argument.
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(new QuestionDetailActivity$HeadViewHolder$CourseClickListener$AjcClosure1(new Object[]{this, v, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
