/*
 * Switches the activity's ViewPager to the page a tab title was built for, once the click has
 * passed through SingleClickAspect. The adapter creates one listener per title and gives it that
 * title's index. onClick wraps itself, the view and a JoinPoint into a closure for
 * aroundJoinPoint. The closure calls onClick_aroundBody0, which reads the index back through the
 * listener.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CourseInfoActivity$NavigatorAdapter$TabClickListener implements View.OnClickListener {
  private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;

  final CourseInfoActivity$NavigatorAdapter adapter;

  /**
   * Passed to setCurrentItem unchanged, so the order of titles in mDataList must match the pager's
   * page order.
   */
  final int index;

  CourseInfoActivity$NavigatorAdapter$TabClickListener(CourseInfoActivity$NavigatorAdapter adapter, int index) {
    this.adapter = adapter;
    this.index = index;
  }

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("CourseInfoActivity.java", CourseInfoActivity$NavigatorAdapter$TabClickListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Lesson.CourseInfoActivity$NavigatorAdapter$TabClickListener", "android.view.View", "v", "", "void"), 411);
  }

  static final void onClick_aroundBody0(CourseInfoActivity$NavigatorAdapter$TabClickListener listener, View v, JoinPoint jp) {
    // Reaches the pager through adapter.activity because the listener holds no direct reference to
    // the activity.
    listener.adapter.activity.viewPager.setCurrentItem(listener.index);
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
      singleClickAspect.aroundJoinPoint(new CourseInfoActivity$NavigatorAdapter$TabClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow$(throwable);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable ex) throws T {
    throw (T) ex;
  }
}
