package cn.com.garrivo.success.ui.Lesson;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the arguments of CourseInfoActivity$NavigatorAdapter$TabClickListener.onClick into the around advice. State slots 0 to
 * 2 must match the order in which onClick fills its array.
 */
public class CourseInfoActivity$NavigatorAdapter$TabClickListener$AjcClosure1 extends AroundClosure {
    public CourseInfoActivity$NavigatorAdapter$TabClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseInfoActivity$NavigatorAdapter$TabClickListener.onClick_aroundBody0((CourseInfoActivity$NavigatorAdapter$TabClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
