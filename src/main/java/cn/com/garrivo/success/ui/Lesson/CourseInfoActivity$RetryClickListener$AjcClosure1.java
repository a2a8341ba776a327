package cn.com.garrivo.success.ui.Lesson;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the arguments of CourseInfoActivity$RetryClickListener.onClick into the around advice. Slots 0 to 2 must
 * match the order that onClick fills in.
 */
public class CourseInfoActivity$RetryClickListener$AjcClosure1 extends AroundClosure {
    public CourseInfoActivity$RetryClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseInfoActivity$RetryClickListener.onClick_aroundBody0((CourseInfoActivity$RetryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
