/*
 * Carries the tab-click state into SingleClickAspect and, when run, unpacks the listener, view and
 * join point from its state array and calls TitleClickListener.handleClick.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TitleClickListenerClosure extends AroundClosure {
    public TitleClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TitleClickListener.handleClick((TitleClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
