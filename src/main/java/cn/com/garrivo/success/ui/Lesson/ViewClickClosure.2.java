package cn.com.garrivo.success.ui.Lesson;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickClosure extends AroundClosure {

    public ViewClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] myState = this.state;
        CoursePackActivity.performViewClicked((CoursePackActivity) myState[0], (JoinPoint) myState[1]);
        return null;
    }
}
