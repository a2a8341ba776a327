/*
 * Closure for the submit button: run takes the listener, view and join point from state in the
 * order SubmitClickListener.onClick stored them, calls its onClickBody and returns null.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubmitClickClosure extends AroundClosure {

    public SubmitClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestSubmitDialog.SubmitClickListener.onClickBody((TestSubmitDialog.SubmitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
