/*
 * Closure that the single-click aspect runs when it proceeds. run ignores its argument and passes
 * the stored state, the activity at 0 and the join point at 1, to onViewClickedBody.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnViewClickedClosure extends AroundClosure {
    public OnViewClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        MajorSchoolActivity.onViewClickedBody((MajorSchoolActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
