/*
 * Holds the cancel listener, the clicked view and the join point given at construction; run hands
 * them to the listener's static body, which reports false and dismisses, then returns null.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockFailDialog$CancelClickListener$AjcClosure1 extends AroundClosure {
    public MockFailDialog$CancelClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        MockFailDialog$CancelClickListener.onClick_aroundBody0((MockFailDialog$CancelClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
