/*
 * Holds the listener, the clicked view and the join point so SingleClickAspect can run the rotate
 * click body; run passes them, in that order, to RotateClickListener.onClick_aroundBody0.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RotateClickClosure extends AroundClosure {
    public RotateClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        RotateClickListener.onClick_aroundBody0((RotateClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
