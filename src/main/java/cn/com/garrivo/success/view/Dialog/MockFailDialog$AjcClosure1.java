/*
 * Holds the arguments captured for MockFailDialog.onClick, so that AspectJ around advice can run
 * the click body later by calling run.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockFailDialog$AjcClosure1 extends AroundClosure {
    public MockFailDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        // The casts depend on the order in which onClick packs the state array: dialog, then view,
        // then join point.
        MockFailDialog.onClick_aroundBody0((MockFailDialog) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
