/*
 * Carries one LivingInfoDialog click into SingleClickAspect as a closure; run unpacks the saved
 * dialog, view and join point and calls LivingInfoDialog.handleClick.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LivingInfoDialogClickClosure extends AroundClosure {
    public LivingInfoDialogClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LivingInfoDialog.handleClick((LivingInfoDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
