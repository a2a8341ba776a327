/*
 * Lets SingleClickAspect run the body of AddPkMajorActivity.onViewClicked later, by holding the
 * activity, view and join point in state and passing them to onViewClicked_aroundBody0.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddPkMajorActivity$AjcClosure1 extends AroundClosure {
    public AddPkMajorActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The three casts follow the order in which onViewClicked fills its state array: activity,
        // view, join point.
        AddPkMajorActivity.onViewClicked_aroundBody0((AddPkMajorActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        // The click body is void, so null is the result.
        return null;
    }
}
