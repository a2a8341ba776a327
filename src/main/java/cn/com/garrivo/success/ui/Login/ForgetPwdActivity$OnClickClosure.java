/*
 * AspectJ around closure that holds the activity, the clicked View and the join point in its state
 * array, and when run passes them to ForgetPwdActivity.handleClick.
 */
package cn.com.garrivo.success.ui.Login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForgetPwdActivity$OnClickClosure extends AroundClosure {
  public ForgetPwdActivity$OnClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The state order matches the array built in ForgetPwdActivity.onClick: activity, then view,
    // then join point.
    ForgetPwdActivity.handleClick(((ForgetPwdActivity) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
    return null;
  }
}
