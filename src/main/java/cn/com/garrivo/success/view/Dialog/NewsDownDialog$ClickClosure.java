/*
 * Holds the dialog, view and join point; run unpacks them in that order and passes them to the
 * dialog's static click body when the advice proceeds.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsDownDialog$ClickClosure extends AroundClosure {
    public NewsDownDialog$ClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        NewsDownDialog.onClickBody((NewsDownDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
