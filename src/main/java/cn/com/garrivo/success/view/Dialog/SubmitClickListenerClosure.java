/*
 * Runs SubmitClickListener's body when SingleClickAspect proceeds: it notifies the submit listener
 * and dismisses the dialog, using the state stored at indexes 0 to 2.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubmitClickListenerClosure extends AroundClosure{
    public SubmitClickListenerClosure(Object[] state ) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SubmitClickListener.onClick_aroundBody0((SubmitClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
