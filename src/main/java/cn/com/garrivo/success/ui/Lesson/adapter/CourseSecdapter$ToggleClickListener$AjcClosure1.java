/*
 * Unpacks state slots 0 to 2 as the listener, the view and the JoinPoint, calls
 * CourseSecdapter$ToggleClickListener.onClick_aroundBody0, and returns null for the void body.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseSecdapter$ToggleClickListener$AjcClosure1 extends AroundClosure {
    public CourseSecdapter$ToggleClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseSecdapter$ToggleClickListener.onClick_aroundBody0((CourseSecdapter$ToggleClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
