/*
 * Defers RecommendTagClickListener's click body as an AroundClosure; run casts state slots 0, 1
 * and 2 back to the listener, view and join point that onClick stored.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseDetailsActivity$RecommendTagClickListener$AjcClosure1 extends AroundClosure {
	public CourseDetailsActivity$RecommendTagClickListener$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CourseDetailsActivity$RecommendTagClickListener.onClick_aroundBody0((CourseDetailsActivity$RecommendTagClickListener) state[0], (android.view.View) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
