/*
 * Carries the click state into SingleClickAspect and, when run, unpacks the activity, view and
 * join point from its state array and calls MockInfoActivity.handleViewClick.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockInfoActivityClosure extends AroundClosure {
    public MockInfoActivityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MockInfoActivity.handleViewClick((MockInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
