/*
 * Runs the child-row detail click once SingleClickAspect proceeds: run reads listener, view and
 * join point from state, in that order, and calls onClick_aroundBody0.
 */
package cn.com.garrivo.success.ui.Living.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveCateChildViewHolder$DetailClickListener$AjcClosure1 extends AroundClosure {
    public LiveCateChildViewHolder$DetailClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LiveCateChildViewHolder$DetailClickListener.onClick_aroundBody0((LiveCateChildViewHolder$DetailClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
