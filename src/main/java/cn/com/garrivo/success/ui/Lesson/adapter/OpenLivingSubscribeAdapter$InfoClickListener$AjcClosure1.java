/*
 * Unpacks state slots 0 to 2 as the listener, the view and the JoinPoint, calls
 * OpenLivingSubscribeAdapter$InfoClickListener.onClick_aroundBody0, and returns null because that
 * body is void.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenLivingSubscribeAdapter$InfoClickListener$AjcClosure1 extends AroundClosure {
	public OpenLivingSubscribeAdapter$InfoClickListener$AjcClosure1(final Object[] args) {
		super(args);
	}

	@Override public Object run(final Object[] args) {
		final Object[] state = this.state;
		OpenLivingSubscribeAdapter$InfoClickListener.onClick_aroundBody0(((OpenLivingSubscribeAdapter$InfoClickListener) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
		return null;
	}
}
