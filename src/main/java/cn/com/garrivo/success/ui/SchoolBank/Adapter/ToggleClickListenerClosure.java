/*
 * Carries the data of one intercepted toggle click into SingleClickAspect's around advice. When
 * the advice runs it, it calls ToggleClickListener.onClickBody with the stored values.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToggleClickListenerClosure extends AroundClosure {
    public ToggleClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // It reads the array captured at construction, not the args passed to run. So the call
        // always uses the listener, view and join point fixed at the time of the click.
        Object[] state = this.state;
        ToggleClickListener.onClickBody((ToggleClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
