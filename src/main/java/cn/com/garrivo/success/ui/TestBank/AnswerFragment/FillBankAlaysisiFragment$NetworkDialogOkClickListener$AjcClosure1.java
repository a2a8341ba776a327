/*
 * Carries a dialog click's arguments into SingleClickAspect's around advice. When the advice
 * proceeds, it unpacks them and runs
 * FillBankAlaysisiFragment$NetworkDialogOkClickListener.onClickBody; the button id is unboxed with
 * Conversions.intValue.
 */
package cn.com.garrivo.success.ui.TestBank.AnswerFragment;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FillBankAlaysisiFragment$NetworkDialogOkClickListener$AjcClosure1 extends AroundClosure {
    public FillBankAlaysisiFragment$NetworkDialogOkClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts must follow the order of argsArray in FillBankAlaysisiFragment$NetworkDialogOkClickListener.onClick.
        FillBankAlaysisiFragment$NetworkDialogOkClickListener.onClickBody((FillBankAlaysisiFragment$NetworkDialogOkClickListener) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        // Returns null because the wrapped onClick returns void.
        return null;
    }
}
