/*
 * An around closure that, when SingleClickAspect proceeds, unpacks the state array built in
 * AttentionClickListener.onClick and calls handleClick with it.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AttentionClickListenerAjcClosure1 extends AroundClosure {
    public AttentionClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // These indices must match the array order in onClick: listener, view, join point. It
        // returns null because onClick returns void.
        Object[] state = this.state;
        AttentionClickListener listener = (AttentionClickListener) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        AttentionClickListener.handleClick(listener, view, joinPoint);
        return null;
    }
}
