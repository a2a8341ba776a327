package cn.com.garrivo.success.ui.TestBank;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the submit body into the aspect. state holds the activity first and then the join point.
 */
public class ViewClickClosure extends AroundClosure {
    public ViewClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WriteEditActivity.performViewClicked((WriteEditActivity)state[0],(JoinPoint) state[1]);
        return null;

    }
}
