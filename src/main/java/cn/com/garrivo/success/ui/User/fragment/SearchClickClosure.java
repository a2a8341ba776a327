/*
 * Closure given to SingleClickAspect for the search-field click. run ignores its arguments and
 * calls onSearchClick_aroundBody0 with the fragment, view and join point stored in state.
 */
package cn.com.garrivo.success.ui.User.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchClickClosure extends AroundClosure {
public SearchClickClosure(Object[] args) {
super(args);
}

@Override
public Object run(Object[] args) {
Object[] state = this.state;
MyCourseFragment.onSearchClick_aroundBody0((MyCourseFragment) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
    }
    }
