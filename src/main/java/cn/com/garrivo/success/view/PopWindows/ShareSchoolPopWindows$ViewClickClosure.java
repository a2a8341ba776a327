/*
 * Holds the popup, the clicked row and the join point in its state array, and hands them to
 * onViewClickedBody when SingleClickAspect runs it.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareSchoolPopWindows$ViewClickClosure extends AroundClosure {
    public ShareSchoolPopWindows$ViewClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes match the order onViewClicked packs them.
        ShareSchoolPopWindows.onViewClickedBody((ShareSchoolPopWindows) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
