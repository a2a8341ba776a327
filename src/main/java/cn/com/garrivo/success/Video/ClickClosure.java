/*
 * Adapts a controller click to an AspectJ around-advice closure: run unpacks the controller, the
 * clicked view and the join point from state, then calls the shared click body.
 */
package cn.com.garrivo.success.Video;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure{
    public ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The indexes 0 to 2 must match the order of the args array built in the controller's
        // onClick.
        Object[] state = this.state;
        ListengPlayerMediaController shell = (ListengPlayerMediaController) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ListengPlayerMediaController.onClickBody(shell, view, joinPoint);
        return null;
    }
}
