/*
 * When run, calls ProfileClickListener.handleClick with the listener, the clicked view and the
 * join point taken from state indexes 0, 1 and 2, in that order. It returns null because
 * handleClick returns nothing.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProfileClickClosure extends AroundClosure {
	public ProfileClickClosure(Object[] state){
		super(state);
	}
	@Override
	public Object run(Object[] ajc$args){
		ProfileClickListener profileClickListener = (ProfileClickListener) this.state[0];
		View view = (View) this.state[1];
		JoinPoint joinPoint = (JoinPoint) this.state[2];
		ProfileClickListener.handleClick(profileClickListener, view, joinPoint);
		return null;
	}
}
