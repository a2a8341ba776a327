/*
 * Carries one LivingLeaveDialog click into SingleClickAspect as a closure; run unpacks the saved
 * dialog, view and join point and calls LivingLeaveDialog.handleClick.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LivingLeaveDialogClickClosure extends AroundClosure {
    public LivingLeaveDialogClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LivingLeaveDialog.handleClick((LivingLeaveDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
