/*
 * SingleClickAspect runs this closure when it lets a tap on the video area through. run unpacks
 * the stored state and calls the listener's real click body.
 */
package cn.com.garrivo.success.ui.Living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseLivingActivity$VideoAreaClickListener$AjcClosure1 extends AroundClosure {
    public CourseLivingActivity$VideoAreaClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order matches the args array in CourseLivingActivity$VideoAreaClickListener.onClick: listener, view,
        // join point.
        CourseLivingActivity$VideoAreaClickListener.onClick_aroundBody0((CourseLivingActivity$VideoAreaClickListener)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        // The wrapped click body is void, so there is no result to pass back.
        return null;
    }
}
