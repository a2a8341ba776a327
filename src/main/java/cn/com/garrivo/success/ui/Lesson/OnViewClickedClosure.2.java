package cn.com.garrivo.success.ui.Lesson;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the activity and join point into the around advice so the click body runs when the
 * aspect proceeds.
 */
public class OnViewClickedClosure extends AroundClosure {

    public OnViewClickedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SendCommentActivity.onViewClickedBody((SendCommentActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
