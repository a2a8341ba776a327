/*
 * Carries the submit click's listener, view and join point for SingleClickAspect; run casts them
 * back by position and calls submit.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubmitClickClosure extends AroundClosure
{

	public SubmitClickClosure(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		SubmitClickListener.submit((SubmitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
