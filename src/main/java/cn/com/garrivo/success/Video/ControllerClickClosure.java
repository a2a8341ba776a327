/*
 * Lets an around advice run PolyvPlayerMediaController.handleClick on proceed, reading controller,
 * view and join point from state slots 0 to 2; it returns null.
 */
package cn.com.garrivo.success.Video;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ControllerClickClosure extends AroundClosure
{
    public ControllerClickClosure(Object []args)
    {
        super(args);
    }

    @Override
    public Object run(Object []args)
    {
        Object[] state = this.state;
        PolyvPlayerMediaController.handleClick((PolyvPlayerMediaController) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
