/*
 * Carries the fragment and its JoinPoint to SingleClickAspect and, when run, performs the report
 * click.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SchoolClickClosure extends AroundClosure {
    public SchoolClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        // State order is fixed by the caller: fragment first, then JoinPoint.
        MockSchoolFragment.performOnClick((MockSchoolFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
