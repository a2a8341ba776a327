/*
 * Carries the activity, clicked view and join point saved by SeriesOrderActivity.onClick so that
 * SingleClickAspect can run the real click handling later through run.
 */
package cn.com.garrivo.success.ui.Order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {

    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slot order must match the array built in SeriesOrderActivity.onClick (activity,
        // view, join point), or these casts fail. The method returns null because handleClick
        // returns nothing.
        Object[] state = this.state;
        SeriesOrderActivity activity = (SeriesOrderActivity) state[0];
        View view = (View) state[1];
        SeriesOrderActivity.handleClick(activity, view, (JoinPoint) state[2]);
        return null;
    }
}
