/*
 * Holds the saved click arguments and, when the single-click aspect proceeds, passes them to
 * MoreCourseActivity.onClickBody.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0, 1 and 2 must hold the activity, the view and the join point, in the order
        // MoreCourseActivity.onClick fills them.
        MoreCourseActivity.onClickBody((MoreCourseActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
