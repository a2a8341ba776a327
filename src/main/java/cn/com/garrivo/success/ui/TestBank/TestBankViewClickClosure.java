/*
 * Holds a deferred toolbar click so that run can call onViewClicked_aroundBody0 later.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBankViewClickClosure extends AroundClosure {
    public TestBankViewClickClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        // The state comes from the constructor, not from run's argument: activity, view, then join
        // point. The result is always null.
        Object[] state = this.state;
        TestBankStrActivity.onViewClicked_aroundBody0((TestBankStrActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
