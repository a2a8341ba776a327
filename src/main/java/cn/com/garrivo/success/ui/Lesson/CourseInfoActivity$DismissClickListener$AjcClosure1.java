package cn.com.garrivo.success.ui.Lesson;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Carries the arguments of CourseInfoActivity$DismissClickListener.onClick into the around advice. Slot 2 holds the
 * boxed which value and is unboxed back to int here.
 */
public class CourseInfoActivity$DismissClickListener$AjcClosure1 extends AroundClosure {
    public CourseInfoActivity$DismissClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseInfoActivity$DismissClickListener.onClick_aroundBody0((CourseInfoActivity$DismissClickListener) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
