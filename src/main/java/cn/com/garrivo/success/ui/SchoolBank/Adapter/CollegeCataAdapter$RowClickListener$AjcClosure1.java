/*
 * Closure that SingleClickAspect receives for a row click. Its run ignores the arguments passed to
 * it and calls onClickBody with the listener, view and join point held in its state.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CollegeCataAdapter$RowClickListener$AjcClosure1 extends AroundClosure {
    public CollegeCataAdapter$RowClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // These indices must match the array built in onClick: 0 is the listener, 1 the view and 2
        // the join point.
        CollegeCataAdapter$RowClickListener.onClickBody((CollegeCataAdapter$RowClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
