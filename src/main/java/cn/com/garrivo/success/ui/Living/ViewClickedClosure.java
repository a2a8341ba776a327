/*
 * Around-closure whose state holds the activity, view and join point. When the aspect proceeds,
 * run passes them to LiveDetailActivity.onViewClickedBody and returns null.
 */
package cn.com.garrivo.success.ui.Living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickedClosure extends AroundClosure {
    public ViewClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LiveDetailActivity.onViewClickedBody((LiveDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
