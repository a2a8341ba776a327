/*
 * Retries playback of the current list item after a video error, once the click has passed through
 * SingleClickAspect. onClick wraps itself, the view and a JoinPoint into a closure for
 * aroundJoinPoint, and the closure runs onClick_aroundBody0. That method hides the error layout.
 * For an item whose isLook is 1 or 2, it then sets the controller title and calls play with that
 * item's url, ratio, local flag and clarity. Last, it marks the item's code as playing.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CourseInfoActivity$RetryClickListener implements View.OnClickListener {
  private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;

  final CourseInfoActivity activity;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("CourseInfoActivity.java", CourseInfoActivity$RetryClickListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Lesson.CourseInfoActivity$RetryClickListener", "android.view.View", "v", "", "void"), 827);
  }

  CourseInfoActivity$RetryClickListener(CourseInfoActivity activity) {
    this.activity = activity;
  }

  static final void onClick_aroundBody0(CourseInfoActivity$RetryClickListener listener, View v, JoinPoint jp) {
    // The layout is hidden even when the item below is not replayed.
    listener.activity.videoErrorLayout.setVisibility(View.GONE);
    // Every lookup uses the activity's mListPosition, which must be a valid index into lists or
    // the lookup fails before anything is played.
    if (listener.activity.lists.get(listener.activity.mListPosition).getIsLook() == 1 || listener.activity.lists.get(listener.activity.mListPosition).getIsLook() == 2) {
      listener.activity.mediaController.setTitle(listener.activity.lists.get(listener.activity.mListPosition).getVideotitle());
      listener.activity.play(listener.activity.lists.get(listener.activity.mListPosition).getUrl(), listener.activity.lists.get(listener.activity.mListPosition).getLocal_ratio(), true, false, listener.activity.lists.get(listener.activity.mListPosition).islocal(), listener.activity.lists.get(listener.activity.mListPosition).getClarity());
      // Marks the item by its code only after play has been started, using the same mListPosition
      // lookup as the title and play call.
      listener.activity.setPlaying(listener.activity.lists.get(listener.activity.mListPosition).getCode());
    }
  }

  // Routes the click through SingleClickAspect, which filters repeated clicks
  public void onClick(View v) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
      SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = v;
      args[2] = joinPoint;
      singleClickAspect.aroundJoinPoint(new CourseInfoActivity$RetryClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow$(throwable);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable ex) throws T {
    throw (T) ex;
  }
}
