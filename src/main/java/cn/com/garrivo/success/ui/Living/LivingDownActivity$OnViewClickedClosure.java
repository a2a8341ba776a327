/*
 * Holds the activity, the clicked view and the join point in an AspectJ around-closure; run passes
 * those three state entries to onViewClickedBody.
 */
package cn.com.garrivo.success.ui.Living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LivingDownActivity$OnViewClickedClosure extends AroundClosure {
    public LivingDownActivity$OnViewClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state2 = this.state;
        LivingDownActivity.onViewClickedBody((LivingDownActivity) state2[0], (View) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
