/*
 * Carries the {fragment, view, join point} array built in MockCateFragment.onClick to
 * SingleClickAspect; when run is called, it unpacks that array and calls onClickBody.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the array given to the constructor, not run's own args.
        Object[] state = this.state;
        JoinPoint point = (JoinPoint) state[2];
        MockCateFragment.onClickBody((MockCateFragment) state[0], (View) state[1], point);
        return null;
    }
}
