/*
 * This closure lets SingleClickAspect run the handouts button's click body. onClick packs the
 * listener, view and join point into state. run() unpacks them in that order, ignores its args
 * parameter, calls onClick_aroundBody0 and returns null.
 */
package cn.com.garrivo.success.ui.Living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseLivingActivity$HandoutsClickListener$AjcClosure1 extends AroundClosure {
    public CourseLivingActivity$HandoutsClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order matches the args array in CourseLivingActivity$HandoutsClickListener.onClick: listener, view,
        // join point.
        CourseLivingActivity$HandoutsClickListener.onClick_aroundBody0((CourseLivingActivity$HandoutsClickListener)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
