/*
 * Closure given to SingleClickAspect's around advice. When it runs, it unpacks the listener, view
 * and join point from state and calls TopHeadClickListener.performClick.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopHeadClickClosure extends AroundClosure {
  public TopHeadClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TopHeadClickListener.performClick((TopHeadClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
