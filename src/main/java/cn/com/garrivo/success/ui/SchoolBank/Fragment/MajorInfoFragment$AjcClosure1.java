/*
 * Carries a fragment, a clicked view and a join point, so that run can call MajorInfoFragment's
 * click body when the aspect proceeds.
 */
package cn.com.garrivo.success.ui.SchoolBank.Fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MajorInfoFragment$AjcClosure1 extends AroundClosure {
    public MajorInfoFragment$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array that onViewClicked builds.
        MajorInfoFragment.onViewClicked_aroundBody0((MajorInfoFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
