/*
 * Click handler for DelCourseDialog's submit view: onClick routes through SingleClickAspect with a
 * DelCourseSubmitListenerClickClosure, and onClickBody, reached through that closure, first
 * notifies the dialog's submit listener and then dismisses the dialog.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DelCourseSubmitListener implements View.OnClickListener {
  final DelCourseDialog dialog;
  DelCourseSubmitListener(DelCourseDialog dialog) {
        this.dialog = dialog;
    } 
  @Override
  public void onClick(View v) { 
    try {
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // Positions 0, 1 and 2 are what the closure casts back, so this order is fixed.
      Object[] state = {this, v, joinPoint};
      aspect.aroundJoinPoint(new DelCourseSubmitListenerClickClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  } 

  static final void onClickBody(DelCourseSubmitListener delCourseSubmitListener, View v, JoinPoint joinPoint) {

        // The field is dereferenced directly, so setOnSubmitClickListener must have been called
        // before a submit click; if onSubmitClick throws, the dismiss below is skipped.
        delCourseSubmitListener.dialog.mOnItemSubmitListener.onSubmitClick();
        delCourseSubmitListener.dialog.dismiss();
    }
   
  private static JoinPoint.StaticPart clickJoinPoint;
   
  static { initJoinPoints(); } 
  private static void initJoinPoints() {
        Factory factory = new Factory("DelCourseDialog.java", DelCourseSubmitListener.class);
        clickJoinPoint=factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.DelCourseDialog$1", "android.view.View", "v", "", "void"), 41);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
