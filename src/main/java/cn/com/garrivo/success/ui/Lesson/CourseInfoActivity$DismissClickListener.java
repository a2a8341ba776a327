/*
 * Dismisses the dialog a click came from, once the click has passed through SingleClickAspect.
 * onClick builds a JoinPoint from the static part prepared at class load. It packs itself, the
 * dialog, the boxed which value and that JoinPoint into a closure and hands the closure to
 * aroundJoinPoint. The dismiss in onClick_aroundBody0 runs only if that advice proceeds through
 * the closure.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.content.DialogInterface;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class CourseInfoActivity$DismissClickListener implements DialogInterface.OnClickListener {
  /**
   * Set once by ajc$preClinit from the static initializer, so it is non-null before any onClick
   * reads it to build a JoinPoint.
   */
  private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;

  final CourseInfoActivity activity;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("CourseInfoActivity.java", CourseInfoActivity$DismissClickListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Lesson.CourseInfoActivity$DismissClickListener", "android.content.DialogInterface:int", "dialog:which", "", "void"), 1725);
  }

  CourseInfoActivity$DismissClickListener(CourseInfoActivity activity) {
    this.activity = activity;
  }

  /**
   * The listener, which and jp are unused, so any button of the dialog dismisses it.
   */
  static final void onClick_aroundBody0(CourseInfoActivity$DismissClickListener listener, DialogInterface dialog, int which, JoinPoint jp) {
    dialog.dismiss();
  }

  // Routes the click through SingleClickAspect, which filters repeated clicks
  public void onClick(DialogInterface dialog, int which) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
      SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
      Object[] args = new Object[4];
      args[0] = this;
      args[1] = dialog;
      args[2] = Conversions.intObject(which);
      args[3] = joinPoint;
      singleClickAspect.aroundJoinPoint(new CourseInfoActivity$DismissClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow$(throwable);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable ex) throws T {
    throw (T) ex;
  }
}
