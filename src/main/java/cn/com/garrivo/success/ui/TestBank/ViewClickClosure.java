/*
 * Holds the activity and join point of one share-icon click so that SingleClickAspect can run the
 * click body later through run.
 */
package cn.com.garrivo.success.ui.TestBank;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the body of TestDayInfoActivity.onViewClicked when the aspect proceeds
public class ViewClickClosure extends AroundClosure {
    public ViewClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 holds the activity and index 1 the join point, in the order onViewClicked builds
        // the array.
        TestDayInfoActivity activity = (TestDayInfoActivity) state[0];
        JoinPoint point = (JoinPoint) state[1];
        TestDayInfoActivity.onViewClickedBody(activity, point);
        return null;
    }
}
