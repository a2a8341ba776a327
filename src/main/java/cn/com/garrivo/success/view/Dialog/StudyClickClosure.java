/*
 * Carries one study-option click into SingleClickAspect as a closure; run unpacks the saved
 * listener, view and join point and calls StudyClickListener.handleClick.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyClickClosure extends AroundClosure {
    public StudyClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudyClickListener.handleClick((StudyClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
