/*
 * Lets the around advice run the dialog listener's click body when it proceeds, using the state
 * captured at click time.
 */
package cn.com.garrivo.success.ui.TestBank.AnswerFragment;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConfirmClickClosure extends AroundClosure {
    public ConfirmClickClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 holds the button index the caller boxed, so it is unboxed back to int here; the
        // order matches ConfirmDismissListener's args array.
        ConfirmDismissListener.onClickAroundBody((ConfirmDismissListener)state[0], (DialogInterface)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
