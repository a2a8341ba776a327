/*
 * Closure for study-tag clicks: it holds the listener, the clicked view and the join point, and
 * run passes them in that order to StudyTagClickListener.onClickBody, ignoring run's own argument
 * and returning null.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectStudyTagActivity$InfoDataListener$StudyTagClickListener$AjcClosure1 extends AroundClosure {
    public SelectStudyTagActivity$InfoDataListener$StudyTagClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectStudyTagActivity$InfoDataListener$StudyTagClickListener.onClickBody((SelectStudyTagActivity$InfoDataListener$StudyTagClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
