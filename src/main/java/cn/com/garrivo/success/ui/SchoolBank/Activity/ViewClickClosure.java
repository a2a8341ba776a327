/*
 * Carries the click state array into the aspect and, when run, hands the activity, view and join
 * point from that array to onViewClickedAroundBody.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickClosure extends AroundClosure {
    public ViewClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        // The run parameters are ignored; the state indices follow the order in which
        // onViewClicked packs them.
        CollectSchoolInfoActivity.onViewClickedAroundBody((CollectSchoolInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
