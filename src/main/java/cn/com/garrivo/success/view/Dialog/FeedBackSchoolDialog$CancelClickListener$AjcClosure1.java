/*
 * Holds the cancel listener, the clicked view and the join point given at construction, and on run
 * passes them to the listener's static body, which dismisses the feedback dialog, then returns
 * null.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedBackSchoolDialog$CancelClickListener$AjcClosure1 extends AroundClosure {
  public FeedBackSchoolDialog$CancelClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    FeedBackSchoolDialog$CancelClickListener.onClick_aroundBody0((FeedBackSchoolDialog$CancelClickListener) state[0], (View ) state[1], (JoinPoint) state[2]);
    return null;
  }
}
