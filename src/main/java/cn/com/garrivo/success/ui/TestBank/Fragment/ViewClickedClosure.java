/*
 * Runs TestMockHeaderFragment.onViewClickedBody with the fragment, view and join point stored when
 * the closure was built.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickedClosure extends AroundClosure {
    public ViewClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the state array from the constructor; the args passed to run are not read.
        Object[] state = this.state;
        TestMockHeaderFragment.onViewClickedBody((TestMockHeaderFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
