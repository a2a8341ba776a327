/*
 * Carries the cancel listener, clicked view and join point into SingleClickAspect's around advice;
 * when the advice proceeds, run unpacks them by index and runs the cancel body, which dismisses
 * the dialog.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickListenerClosure extends AroundClosure{
    public CancelClickListenerClosure(Object[] state ) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RedeemcCodeSuccessDialog.CancelClickListener.onClick_aroundBody0((RedeemcCodeSuccessDialog.CancelClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
