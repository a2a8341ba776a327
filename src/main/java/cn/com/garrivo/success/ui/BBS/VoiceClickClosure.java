/*
 * When run, calls VoiceClickListener.handleClick with the listener, the view and the join point
 * from state indexes 0, 1 and 2. It returns null because handleClick returns nothing.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VoiceClickClosure extends AroundClosure {
	public VoiceClickClosure(Object[] state){
		super(state);
	}
	@Override
	public Object run(Object[] ajc$args){
		VoiceClickListener voiceClickListener = (VoiceClickListener) this.state[0];
		View view = (View) this.state[1];
		JoinPoint joinPoint = (JoinPoint) this.state[2];
		VoiceClickListener.handleClick(voiceClickListener, view, joinPoint);
		return null;
	}
}
