/*
 * Holds a deferred click so that run can invoke onClick_aroundBody2 later.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBankClickClosure extends AroundClosure {
    public TestBankClickClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        // run ignores its argument and uses the state given to the constructor: activity, view,
        // then join point. It always returns null.
        Object[] state = this.state;
        TestBankStrActivity.onClick_aroundBody2((TestBankStrActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
