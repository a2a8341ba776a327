/*
 * Holds the no listener, the clicked view and the join point given at construction; run passes
 * them on to the listener's static body, which reports false and dismisses, then returns null.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageTipDialog$NoClickListener$AjcClosure1 extends AroundClosure {
    public MessageTipDialog$NoClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        MessageTipDialog$NoClickListener.onClick_aroundBody0((MessageTipDialog$NoClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
