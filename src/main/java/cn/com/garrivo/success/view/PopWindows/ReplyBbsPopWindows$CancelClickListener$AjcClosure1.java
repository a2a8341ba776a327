/*
 * Carries a click's listener, view and join point, stored in that order, and passes them to
 * ReplyBbsPopWindows$CancelClickListener.onClick_aroundBody0 once the around advice proceeds.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplyBbsPopWindows$CancelClickListener$AjcClosure1 extends AroundClosure {
    public ReplyBbsPopWindows$CancelClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] obj = this.state;
        ReplyBbsPopWindows$CancelClickListener.onClick_aroundBody0((ReplyBbsPopWindows$CancelClickListener) obj[0], (View) obj[1], (JoinPoint) obj[2]);
        return null;
    }
}
