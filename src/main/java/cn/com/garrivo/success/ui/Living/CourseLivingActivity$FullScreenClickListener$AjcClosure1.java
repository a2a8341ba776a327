/*
 * This closure carries the full-screen button's click to its body. When SingleClickAspect
 * proceeds, run() reads the listener, view and join point from state, not from its args parameter.
 * It then calls onClick_aroundBody0, which toggles isFull, and returns null.
 */
package cn.com.garrivo.success.ui.Living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseLivingActivity$FullScreenClickListener$AjcClosure1 extends AroundClosure {
    public CourseLivingActivity$FullScreenClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order matches the args array in CourseLivingActivity$FullScreenClickListener.onClick: listener, view,
        // join point.
        CourseLivingActivity$FullScreenClickListener.onClick_aroundBody0((CourseLivingActivity$FullScreenClickListener)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
