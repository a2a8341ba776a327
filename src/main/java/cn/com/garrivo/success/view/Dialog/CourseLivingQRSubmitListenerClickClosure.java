/*
 * Closure built in CourseLivingQRSubmitListener.onClick; run ignores args, casts state to
 * listener, view and join point in that order, and forwards them to onClickBody.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseLivingQRSubmitListenerClickClosure extends AroundClosure  { 
  public CourseLivingQRSubmitListenerClickClosure(Object[] state) { super(state); }
  @Override
  public Object run(Object[] args) {
    CourseLivingQRSubmitListener.onClickBody((CourseLivingQRSubmitListener) state[0],(View) state[1],(JoinPoint) state[2]);
     return null;
  }
}
