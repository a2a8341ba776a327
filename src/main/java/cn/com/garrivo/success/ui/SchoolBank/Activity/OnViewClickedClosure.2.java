package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Invokes handleViewClicked once the aspect decides to proceed; it reads state slots 0, 1 and 2 as
 * activity, view and join point.
 */
public class OnViewClickedClosure extends AroundClosure {
    public OnViewClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object activity = state[0];
        Object view = state[1];
        Object joinPoint = state[2];
        SelectMajorActivity.handleViewClicked((SelectMajorActivity) activity, (View) view, (JoinPoint) joinPoint);
        return null;
    }
}
