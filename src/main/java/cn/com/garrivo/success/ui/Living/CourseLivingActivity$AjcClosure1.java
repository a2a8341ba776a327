/*
 * Wraps the activity's click body in an AspectJ around closure, so advice can proceed into it
 * later with the saved arguments.
 */
package cn.com.garrivo.success.ui.Living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseLivingActivity$AjcClosure1 extends AroundClosure {
    public CourseLivingActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state slots hold the activity, the clicked view and the join point, in that order.
        CourseLivingActivity.onClick_aroundBody0((CourseLivingActivity)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
