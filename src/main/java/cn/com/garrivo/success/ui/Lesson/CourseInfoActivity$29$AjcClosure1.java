package cn.com.garrivo.success.ui.Lesson;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Carries the arguments of CourseInfoActivity$29.onClick into the around advice. Slot 2 holds the
 * boxed which value and is unboxed back to int here.
 */
public class CourseInfoActivity$29$AjcClosure1 extends AroundClosure {
    public CourseInfoActivity$29$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseInfoActivity$29.onClick_aroundBody0((CourseInfoActivity$29) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
