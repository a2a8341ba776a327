/*
 * Carries a click's listener, view and join point to
 * NewsDownDialog$SubmitClickListener.onClickBody, which is called when the around advice proceeds.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsDownDialog$SubmitClickListener$ClickClosure extends AroundClosure {
    public NewsDownDialog$SubmitClickListener$ClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Reads the saved state rather than args; indices 0 to 2 must match the array onClick
        // builds.
        Object[] state = this.state;
        NewsDownDialog$SubmitClickListener.onClickBody((NewsDownDialog$SubmitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
