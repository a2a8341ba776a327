/*
 * Holds the cancel listener, the clicked view and the join point in its state array, and hands
 * them to the cancel click body when SingleClickAspect runs it.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareSchoolPopWindows$CancelClickListener$ClickClosure extends AroundClosure {
    public ShareSchoolPopWindows$CancelClickListener$ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indexes follow the order onClick packs them: listener, view, join point; run returns
        // null because the body is void.
        ShareSchoolPopWindows$CancelClickListener.onClickBody((ShareSchoolPopWindows$CancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
