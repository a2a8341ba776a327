/*
 * Carries a click's listener, view and join point, stored in that order, and hands them to
 * TestBankProPopWindows$CloseClickListener.onClick_aroundBody0 once the around advice proceeds.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBankProPopWindows$CloseClickListener$AjcClosure1 extends AroundClosure {
  public TestBankProPopWindows$CloseClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TestBankProPopWindows$CloseClickListener.onClick_aroundBody0((TestBankProPopWindows$CloseClickListener) state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
