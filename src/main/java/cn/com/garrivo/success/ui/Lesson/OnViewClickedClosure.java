/*
 * Around-closure that holds the activity, the clicked view and the join point, and when
 * SingleClickAspect proceeds it passes them to CourseDownActivity.onViewClickedBody and returns
 * null.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnViewClickedClosure extends AroundClosure {
    public OnViewClickedClosure(Object[] args){
            super(args);
}
    @Override
    public  Object run(Object[] args){
    Object[] state=this.state;
        CourseDownActivity.onViewClickedBody((CourseDownActivity)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
    }
    }
