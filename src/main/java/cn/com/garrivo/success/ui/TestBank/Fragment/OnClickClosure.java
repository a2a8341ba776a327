/*
 * Holds the fragment, the clicked view and the join point saved by onClick; when the aspect runs
 * it, it passes them to handleClick and returns null.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EnglishTranslateItemFragment.handleClick((EnglishTranslateItemFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
