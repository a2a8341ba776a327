/*
 * Closure for tab clicks. run ignores its argument and forwards the stored listener, clicked view
 * and join point, in that order, to TitleClickListener.onClickBody.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TitleClickClosure extends AroundClosure {
    public TitleClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        TitleClickListener.onClickBody((TitleClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
