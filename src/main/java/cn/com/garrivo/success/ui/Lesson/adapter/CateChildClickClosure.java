/*
 * Carries a catalogue child row click through SingleClickAspect's around advice. When run, it
 * unpacks the listener, view and join point packed by CateChildClickListener.onClick and passes
 * them to performClick.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CateChildClickClosure extends AroundClosure
{

	public CateChildClickClosure(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// The slots must keep the order listener, view, join point that onClick uses when it
		// builds the array.
		CateChildClickListener.performClick((CateChildClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
