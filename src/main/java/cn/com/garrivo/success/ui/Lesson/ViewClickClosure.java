/*
 * Carries the activity, clicked view and join point through SingleClickAspect; when the aspect
 * proceeds, run passes them to CourseListActivity.doOnViewClicked.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

class ViewClickClosure extends AroundClosure {
    ViewClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseListActivity.doOnViewClicked((CourseListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
