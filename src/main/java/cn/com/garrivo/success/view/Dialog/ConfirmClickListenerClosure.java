/*
 * Unpacks the listener, view and join point stored at indexes 0 to 2 and runs
 * ConfirmClickListener's body when SingleClickAspect proceeds, which dismisses the permission
 * dialog.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmClickListenerClosure extends AroundClosure{
    public ConfirmClickListenerClosure(Object[] state ) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConfirmClickListener.onClick_aroundBody0((ConfirmClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
