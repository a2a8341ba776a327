/*
 * Handles clicks on CourseLivingQRDialog's mCloseBtn: onClick wraps itself, the clicked view and a
 * join point in a CourseLivingQRCloseListenerClickClosure for SingleClickAspect, and onClickBody,
 * reached only through that closure, dismisses the dialog.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CourseLivingQRCloseListener implements View.OnClickListener {
  final CourseLivingQRDialog dialog;
  CourseLivingQRCloseListener(CourseLivingQRDialog dialog) {
        this.dialog = dialog;
    } 
  @Override
  public void onClick(View v) { 
    try {
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // This order must match the closure's casts of state[0], state[1] and state[2]; swapping
      // entries makes run throw ClassCastException.
      Object[] state = {this, v, joinPoint};
      aspect.aroundJoinPoint(new CourseLivingQRCloseListenerClickClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  } 

  static final void onClickBody(CourseLivingQRCloseListener courseLivingQRCloseListener, View v, JoinPoint joinPoint) { courseLivingQRCloseListener.dialog.dismiss(); }
   
  private static JoinPoint.StaticPart clickJoinPoint;
   
  static { initJoinPoints(); } 
  /**
   * Runs once from the static initializer at class load, so clickJoinPoint is set before any
   * instance can receive a click.
   */
  private static void initJoinPoints() {
        Factory factory = new Factory("CourseLivingQRDialog.java", CourseLivingQRCloseListener.class);
        clickJoinPoint=factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.CourseLivingQRDialog$2", "android.view.View", "v", "", "void"), 74);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
