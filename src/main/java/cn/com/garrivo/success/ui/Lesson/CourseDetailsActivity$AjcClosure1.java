/*
 * Holds the activity, clicked view and join point as state so that AspectJ around advice can later
 * resume the original click-handling body.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseDetailsActivity$AjcClosure1 extends AroundClosure {
	public CourseDetailsActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The body is driven by the state captured at construction, not by the args passed to run.
		Object[] state = this.state;
		CourseDetailsActivity.onViewClicked_aroundBody0((CourseDetailsActivity) state[0], (android.view.View) state[1],
				(JoinPoint) state[2]);
		// The wrapped handler returns nothing, so null is returned.
		return null;
	}
}
