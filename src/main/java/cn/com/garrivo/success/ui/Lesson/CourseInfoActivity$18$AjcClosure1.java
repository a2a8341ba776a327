package cn.com.garrivo.success.ui.Lesson;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the arguments of CourseInfoActivity$18.onClick into the around advice. Slots 0 to 2 must
 * match the order that onClick fills in.
 */
public class CourseInfoActivity$18$AjcClosure1 extends AroundClosure {
    public CourseInfoActivity$18$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseInfoActivity$18.onClick_aroundBody0((CourseInfoActivity$18) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
