/*
 * Holds the dialog, clicked view and join point for an around advice; when the advice proceeds,
 * run unpacks them in that order and calls the dialog's static click body.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MokaoAgainDialog$ClickClosure extends AroundClosure {
    public MokaoAgainDialog$ClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MokaoAgainDialog.onClickBody((MokaoAgainDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
