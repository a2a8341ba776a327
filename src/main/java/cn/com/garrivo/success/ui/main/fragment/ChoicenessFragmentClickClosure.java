/*
 * Wraps the fragment, clicked view and join point as an around closure, so that when
 * SingleClickAspect proceeds, run unpacks them and calls ChoicenessFragment.handleNavigationClick.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChoicenessFragmentClickClosure extends AroundClosure {
    public ChoicenessFragmentClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ChoicenessFragment.handleNavigationClick((ChoicenessFragment) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
