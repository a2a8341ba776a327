/*
 * Runs MyIntegralActivity.onViewClickedBody when SingleClickAspect proceeds. It reads the
 * activity, view and join point from the closure's state array in the order onViewClicked packed
 * them.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyIntegralClickClosure extends AroundClosure {
    public MyIntegralClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        MyIntegralActivity.onViewClickedBody((MyIntegralActivity)(state[0]), (View)(state[1]), (JoinPoint)(state[2]));

        return null;
    }
}
