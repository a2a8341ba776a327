/*
 * Click handler set on CourseLivingQRDialog's mSubmitBtn layout; onClick passes itself, the view
 * and a join point to SingleClickAspect inside a CourseLivingQRSubmitListenerClickClosure, and
 * onClickBody, which only that closure calls, dismisses the dialog without notifying any submit
 * listener.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CourseLivingQRSubmitListener implements View.OnClickListener {
  final CourseLivingQRDialog dialog;
  CourseLivingQRSubmitListener(CourseLivingQRDialog dialog) {
        this.dialog = dialog;
    } 
  @Override
  public void onClick(View v) { 
    try {
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // The closure reads entries back by position, so the order this, view, join point must not
      // change.
      Object[] state = {this, v, joinPoint};
      aspect.aroundJoinPoint(new CourseLivingQRSubmitListenerClickClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  } 

  static final void onClickBody(CourseLivingQRSubmitListener courseLivingQRSubmitListener, View v, JoinPoint joinPoint) { courseLivingQRSubmitListener.dialog.dismiss(); }
   
  private static JoinPoint.StaticPart clickJoinPoint;
   
  static { initJoinPoints(); } 
  private static void initJoinPoints() {
        Factory factory = new Factory("CourseLivingQRDialog.java", CourseLivingQRSubmitListener.class);
        // The declaring type string CourseLivingQRDialog$1 and the file name given here are what
        // the join point's signature reports, not this class's name.
        clickJoinPoint=factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.CourseLivingQRDialog$1", "android.view.View", "v", "", "void"), 68);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
