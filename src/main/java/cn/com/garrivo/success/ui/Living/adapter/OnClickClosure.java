/*
 * Carries the state array built in ItemClickListener.onClick. When run, it calls
 * ItemClickListener.onClickAroundBody with the listener, view and join point from that array. It
 * returns null because onClick returns void.
 */
package cn.com.garrivo.success.ui.Living.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] vars) {
        super(vars);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ItemClickListener.onClickAroundBody(((ItemClickListener) state[0]), (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
