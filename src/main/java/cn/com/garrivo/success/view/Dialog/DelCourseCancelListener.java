/*
 * Click handler for DelCourseDialog's cancel view: onClick hands itself, the view and a join point
 * to SingleClickAspect in a DelCourseCancelListenerClickClosure, and onClickBody, invoked through
 * that closure, only dismisses the dialog and never calls the submit listener.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DelCourseCancelListener implements View.OnClickListener {
  final DelCourseDialog dialog;
  DelCourseCancelListener(DelCourseDialog dialog) {
        this.dialog = dialog;
    } 
  @Override
  public void onClick(View v) { 
    try {
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // Order matches the closure's casts of state[0] to state[2]; a mismatch would make run throw
      // ClassCastException.
      Object[] state = {this, v, joinPoint};
      aspect.aroundJoinPoint(new DelCourseCancelListenerClickClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  } 

  static final void onClickBody(DelCourseCancelListener delCourseCancelListener, View v, JoinPoint joinPoint) { delCourseCancelListener.dialog.dismiss();}
   
  private static JoinPoint.StaticPart clickJoinPoint;
   
  static { initJoinPoints(); } 
  /**
   * The static initializer calls this once at class load, before any onClick can read
   * clickJoinPoint.
   */
  private static void initJoinPoints() {
        Factory factory = new Factory("DelCourseDialog.java", DelCourseCancelListener.class);
        clickJoinPoint=factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.DelCourseDialog$2", "android.view.View", "v", "", "void"), 48);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
