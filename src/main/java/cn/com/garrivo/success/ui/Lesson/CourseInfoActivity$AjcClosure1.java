/*
 * An AspectJ around-closure: run ignores its args, reads activity, view and join point from state
 * and calls onViewClickedBody, returning null.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseInfoActivity$AjcClosure1 extends AroundClosure {
    public CourseInfoActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseInfoActivity.onViewClickedBody((CourseInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
