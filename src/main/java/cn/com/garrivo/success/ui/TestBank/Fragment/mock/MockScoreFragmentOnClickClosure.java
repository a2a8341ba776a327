/*
 * Holds the fragment and join point in state. When SingleClickAspect lets the click proceed, run
 * passes them to MockScoreFragment.onClickBody, ignores its args and returns null.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockScoreFragmentOnClickClosure extends AroundClosure {
  public MockScoreFragmentOnClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MockScoreFragment.onClickBody((MockScoreFragment) state[0], (JoinPoint)state[1]);
    return null;
  }
}
