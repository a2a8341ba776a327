/*
 * Closure that the single-click aspect runs to carry out the real share click. run takes the
 * listener, view and join point, in that order, from the state array, calls
 * ShareClickListener.onClickBody and always returns null.
 */
package cn.com.garrivo.success.ui.News;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareClickClosure extends AroundClosure {
    public ShareClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareClickListener.onClickBody((ShareClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
