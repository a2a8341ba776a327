/*
 * Closure built in DelCourseDialog.onClick; run ignores args and passes state, cast as dialog,
 * view and join point, to the empty onClickBody.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DelCourseDialogClickClosure extends AroundClosure  { 
  public DelCourseDialogClickClosure(Object[] state) { super(state); }
  @Override
  public Object run(Object[] args) {
    DelCourseDialog.onClickBody((DelCourseDialog) state[0],(View) state[1],(JoinPoint) state[2]);
     return null;
  }
}
