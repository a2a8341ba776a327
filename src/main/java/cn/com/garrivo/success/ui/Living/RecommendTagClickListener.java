/*
 * Handles a tap on one of the first three recommend tags that RecommendDataListener draws when the
 * response lists more than three. It keeps the activity, the response and the tag's index. onClick
 * wraps itself, the view and a join point into a RecommendTagClosure for SingleClickAspect's
 * around advice; if the advice proceeds, onClickBody runs. onClickBody opens the tagged course
 * through StartCourseUitils with its id and course types, unless that id is the current live's id.
 */
package cn.com.garrivo.success.ui.Living;

import android.view.View;

import cn.com.garrivo.success.bean.Living.Recommend.LiveRecommendList;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendTagClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;

    final LiveDetailActivity activity;

    /**
     * The whole response is kept, and the entry is looked up by index at tap time.
     */
    final LiveRecommendList data;

    final int index;

    static {
        preClinit();
    }

    // Join point metadata for the single-click aspect around onClick
    private static void preClinit() {
        Factory factory = new Factory("LiveDetailActivity.java", RecommendTagClickListener.class);
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Living.LiveDetailActivity$RecommendDataListener$1", "android.view.View", "v", "", "void"), 663);
    }

    RecommendTagClickListener(LiveDetailActivity activity, LiveRecommendList data, int index) {
        this.activity = activity;
        this.data = data;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, (Object) this, (Object) this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new RecommendTagClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(RecommendTagClickListener listener, View view, JoinPoint joinPoint) {
        // The course id is compared as a string, so id 12 matches a current id of "12" and the tap
        // does nothing.
        if (!(listener.data.getRecommend_list().get(listener.index).getCourse_id() + "").equals(listener.activity.id)) {
            StartCourseUitils.getInstance(listener.activity).startCourse(listener.activity.provider, listener.data.getRecommend_list().get(listener.index).getCourse_id() + "", listener.data.getRecommend_list().get(listener.index).getCourse_types());
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked and the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
