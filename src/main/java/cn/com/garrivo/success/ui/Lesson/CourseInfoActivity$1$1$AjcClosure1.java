package cn.com.garrivo.success.ui.Lesson;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the arguments of CourseInfoActivity$1$1.onClick into the around advice. State slots 0 to
 * 2 must match the order in which onClick fills its array.
 */
public class CourseInfoActivity$1$1$AjcClosure1 extends AroundClosure {
    public CourseInfoActivity$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseInfoActivity$1$1.onClick_aroundBody0((CourseInfoActivity$1$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
