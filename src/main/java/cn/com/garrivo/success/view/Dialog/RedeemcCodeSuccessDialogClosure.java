/*
 * Casts the stored state entries back to the dialog, view and join point, and runs the dialog's
 * own click body when SingleClickAspect proceeds.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RedeemcCodeSuccessDialogClosure extends AroundClosure{
    public RedeemcCodeSuccessDialogClosure(Object[] state ) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RedeemcCodeSuccessDialog.onClick_aroundBody0((RedeemcCodeSuccessDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
