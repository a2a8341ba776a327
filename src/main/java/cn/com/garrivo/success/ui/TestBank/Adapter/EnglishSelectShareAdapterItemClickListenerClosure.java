/*
 * Lets the aspect run EnglishSelectShareAdapterItemClickListener's click body when it chooses to.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnglishSelectShareAdapterItemClickListenerClosure extends AroundClosure {
  public EnglishSelectShareAdapterItemClickListenerClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Reads the constructor's array rather than args; indices 0, 1 and 2 must match the order
    // onClick packs them in.
    Object[] state = this.state;
    EnglishSelectShareAdapterItemClickListener.onClickBody((EnglishSelectShareAdapterItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
