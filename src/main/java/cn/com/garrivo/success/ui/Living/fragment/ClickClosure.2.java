package cn.com.garrivo.success.ui.Living.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * state holds the fragment, the view and the join point, in that order. run ignores its own args
 * and reads state.
 */
public class ClickClosure extends AroundClosure {
    public ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LiveListFragment.onClickBody((LiveListFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
