/*
 * Wraps the pause listener's click body as an AspectJ around-closure, so SingleClickAspect decides
 * whether it runs; run unpacks the listener, view and join point from the state array.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseDowningAdapter$PauseClickListener$AjcClosure1 extends AroundClosure {

    public CourseDowningAdapter$PauseClickListener$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseDowningAdapter$PauseClickListener.onClick_aroundBody0((CourseDowningAdapter$PauseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
