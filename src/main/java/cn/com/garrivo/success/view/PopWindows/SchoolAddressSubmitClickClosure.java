/*
 * Routes a submit click back into the listener: run ignores its argument, unpacks the listener,
 * view and join point from state in that order, and calls handleClick.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SchoolAddressSubmitClickClosure extends AroundClosure {
    public SchoolAddressSubmitClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SchoolAddressSubmitClickListener.handleClick((SchoolAddressSubmitClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
