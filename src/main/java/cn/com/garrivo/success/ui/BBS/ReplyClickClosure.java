/*
 * When run, calls ReplyClickListener.onClick_aroundBody0 with the listener, the view and the join
 * point taken from state indexes 0, 1 and 2. It returns null.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplyClickClosure extends AroundClosure {
	public ReplyClickClosure(Object[] state){
		super(state);
	}
	@Override
	public Object run(Object[] ajc$args){
		ReplyClickListener listener = (ReplyClickListener) this.state[0];
		View view = (View) this.state[1];
		JoinPoint joinPoint = (JoinPoint) this.state[2];
		ReplyClickListener.onClick_aroundBody0(listener, view, joinPoint);
		return null;
	}
}
