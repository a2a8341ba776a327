/*
 * Closure that SingleClickAspect's around advice uses to run the submit click: run ignores its own
 * argument and calls onViewClickedBody with the stored activity and join point.
 */
package cn.com.garrivo.success.ui.User;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectStudyTagActivity$AjcClosure1 extends AroundClosure {
    public SelectStudyTagActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectStudyTagActivity.onViewClickedBody((SelectStudyTagActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
