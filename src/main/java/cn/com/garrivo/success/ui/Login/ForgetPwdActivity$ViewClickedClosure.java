/*
 * AspectJ around closure that holds the activity, the clicked View and the join point in its state
 * array, and when run passes them to ForgetPwdActivity.handleViewClicked.
 */
package cn.com.garrivo.success.ui.Login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForgetPwdActivity$ViewClickedClosure extends AroundClosure {
  public ForgetPwdActivity$ViewClickedClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The state order matches the array built in ForgetPwdActivity.onViewClicked: activity, then
    // view, then join point.
    ForgetPwdActivity.handleViewClicked(((ForgetPwdActivity) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
    return null;
  }
}
