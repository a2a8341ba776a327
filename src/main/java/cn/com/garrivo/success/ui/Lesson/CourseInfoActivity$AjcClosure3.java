/*
 * An AspectJ around-closure: run ignores its args, reads activity, view and join point from state
 * and calls onClickBody, returning null.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseInfoActivity$AjcClosure3 extends AroundClosure {
    public CourseInfoActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseInfoActivity.onClickBody((CourseInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
