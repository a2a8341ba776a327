/*
 * Holds the arguments of one onClick call so the around advice can run the dialog-dismiss body
 * later. run unpacks the listener, dialog, button index and join point from state and calls
 * onClick_aroundBody0.
 */
package cn.com.garrivo.success.ui.TestBank.AnswerFragment;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataAlaysisItemFragment$NetworkDialogOkClickListener$AjcClosure1 extends AroundClosure {
    public DataAlaysisItemFragment$NetworkDialogOkClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        DataAlaysisItemFragment$NetworkDialogOkClickListener.onClick_aroundBody0((DataAlaysisItemFragment$NetworkDialogOkClickListener) this.state[0], (DialogInterface) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
