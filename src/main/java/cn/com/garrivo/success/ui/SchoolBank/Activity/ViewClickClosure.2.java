package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure passed to SingleClickAspect; run forwards saved activity, view and join point to
 * handleViewClick.
 */
public class ViewClickClosure extends AroundClosure {
    public ViewClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MajorInfoActivity.handleViewClick((MajorInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
