/*
 * Closure given to SingleClickAspect for the filter-image click. run ignores its arguments and
 * calls showPopWindow with the holder and join point stored in state.
 */
package cn.com.garrivo.success.ui.User.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickedClosure extends AroundClosure {
public ViewClickedClosure(Object[] args) {
super(args);
}

@Override
public Object run(Object[] args) {
Object[] state = this.state;
MyCourseFragment.showPopWindow((MyCourseFragment.SearchHeadViewHolder) state[0], (JoinPoint) state[1]);
    return null;
    }
    }
