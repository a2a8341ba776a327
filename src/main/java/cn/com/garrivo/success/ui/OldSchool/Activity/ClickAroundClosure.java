/*
 * Holds the activity, the clicked view and the join point in its state array and, when run, passes
 * them to OldSchoolInfoActivity.onClickAround and returns null.
 */
package cn.com.garrivo.success.ui.OldSchool.Activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickAroundClosure extends AroundClosure {
    public ClickAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OldSchoolInfoActivity.onClickAround((OldSchoolInfoActivity) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
