/*
 * Carries one onClick call's state so SingleClickAspect can run the click body later.
 */
package cn.com.garrivo.success.ui.TestBank;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockRankActivity$OnClickClosure extends AroundClosure {
    public MockRankActivity$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots follow onClick's array: activity first, then join point.
        MockRankActivity.onClick_aroundBody((MockRankActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
