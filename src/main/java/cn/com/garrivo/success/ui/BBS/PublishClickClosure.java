/*
 * Runs the publish button's click handling as an AspectJ around-closure, so SingleClickAspect
 * decides whether to call it, passing along the stored listener, view and join point.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishClickClosure extends AroundClosure {
    public PublishClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array was filled by the constructor in the order PublishClickListener.onClick
        // builds it: listener, view, join point.
        Object[] state = this.state;
        PublishClickListener.handleClick((PublishClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
