/*
 * Casts the stored state back to the dialog, view and join point, and runs RegisterDialog's click
 * body whenever SingleClickAspect proceeds.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterDialogClosure extends AroundClosure{
    public RegisterDialogClosure(Object[] state ) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RegisterDialog.onClick_aroundBody0((RegisterDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
