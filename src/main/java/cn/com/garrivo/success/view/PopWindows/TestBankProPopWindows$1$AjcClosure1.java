package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBankProPopWindows$1$AjcClosure1 extends AroundClosure {
  public TestBankProPopWindows$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The state array must keep the order built in onClick: listener, clicked view, then join
    // point.
    Object[] state = (Object[]) this.state;
    TestBankProPopWindows$1.onClick_aroundBody0((TestBankProPopWindows$1) state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
