/*
 * Unpacks the listener, view and join point that
 * CourseHandoutsPopWindows$CloseClickListener.onClick stored in the state saved at construction,
 * and hands them to onClick_aroundBody0 once the around advice proceeds.
 */
package cn.com.garrivo.success.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseHandoutsPopWindows$CloseClickListener$AjcClosure1 extends AroundClosure
{
	public CourseHandoutsPopWindows$CloseClickListener$AjcClosure1(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		CourseHandoutsPopWindows$CloseClickListener object = (CourseHandoutsPopWindows$CloseClickListener) state[0];
		View view = (View) state[1];
		JoinPoint point = (JoinPoint) state[2];

		CourseHandoutsPopWindows$CloseClickListener.onClick_aroundBody0(object, view, point);
		return null;
	}
}
