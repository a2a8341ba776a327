/*
 * Keeps the dialog, the clicked view and the join point in its state array, and when run passes
 * those three to the static click body, returning null.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplyBbsPopWindows$AjcClosure1 extends AroundClosure {
    public ReplyBbsPopWindows$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] obj = this.state;
        ReplyBbsPopWindows.onClick_aroundBody0((ReplyBbsPopWindows) obj[0], (View) obj[1], (JoinPoint) obj[2]);
        return null;
    }
}
