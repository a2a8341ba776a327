/*
 * Closure built in CourseLivingQRDialog.onClick; run ignores args and passes state, cast as
 * dialog, view and join point, to the empty onClickBody.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseLivingQRDialogClickClosure extends AroundClosure  { 
  public CourseLivingQRDialogClickClosure(Object[] state) { super(state); }
  @Override
  public Object run(Object[] args) {
    CourseLivingQRDialog.onClickBody((CourseLivingQRDialog) state[0],(View) state[1],(JoinPoint) state[2]);
     return null;
  }
}
