/*
 * Wraps one click for SingleClickAspect: run unpacks the fragment, view and join point stored in
 * state, in that order, and passes them to DataAnalysisFragment.handleClick.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataAnalysisFragment$OnClickClosure extends AroundClosure {
    public DataAnalysisFragment$OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DataAnalysisFragment.handleClick((DataAnalysisFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
