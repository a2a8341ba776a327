/*
 * Routes a close click back into the listener: run unpacks the listener, view and join point saved
 * in state and calls handleClick, which dismisses the popup.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SchoolAddressCloseClickClosure extends AroundClosure {
    public SchoolAddressCloseClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SchoolAddressCloseClickListener.handleClick((SchoolAddressCloseClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
