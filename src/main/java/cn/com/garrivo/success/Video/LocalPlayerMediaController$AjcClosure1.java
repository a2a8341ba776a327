/*
 * AspectJ around-closure that keeps the controller, the clicked view and the join point in its
 * state array. When run, it passes them to the controller's static click body and returns null.
 */
package cn.com.garrivo.success.Video;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LocalPlayerMediaController$AjcClosure1 extends AroundClosure {
    public LocalPlayerMediaController$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        LocalPlayerMediaController.onClick_aroundBody0((LocalPlayerMediaController) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
