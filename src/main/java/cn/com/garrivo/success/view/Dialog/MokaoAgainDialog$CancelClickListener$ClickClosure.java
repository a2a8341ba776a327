/*
 * Carries a click's listener, view and join point to
 * MokaoAgainDialog$CancelClickListener.onClickBody, which is called when the around advice
 * proceeds.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MokaoAgainDialog$CancelClickListener$ClickClosure extends AroundClosure {
    public MokaoAgainDialog$CancelClickListener$ClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Uses the state saved by the constructor, not args; indices 0 to 2 follow the order
        // onClick packs them in.
        Object[] state = this.state;
        MokaoAgainDialog$CancelClickListener.onClickBody((MokaoAgainDialog$CancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
