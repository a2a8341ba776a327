/*
 * Carries the fragment, the clicked view and the join point into the click aspect, and when run
 * passes those three saved values to LiveCatalogueFragment.handleClick and returns null.
 */
package cn.com.garrivo.success.ui.Living.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
    public ClickClosure(Object[] variables) {
        super(variables);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LiveCatalogueFragment.handleClick((LiveCatalogueFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
