/*
 * Lets the aspect run EnglishSelectAdapterItemClickListener's click body when it chooses to.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnglishSelectAdapterItemClickListenerClosure extends AroundClosure {
  public EnglishSelectAdapterItemClickListenerClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Uses the array passed to the constructor, not args; indices 0, 1 and 2 must match the order
    // onClick builds them in.
    Object[] state = this.state;
    EnglishSelectAdapterItemClickListener.onClickBody((EnglishSelectAdapterItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
