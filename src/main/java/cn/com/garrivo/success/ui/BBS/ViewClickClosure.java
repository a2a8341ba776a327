/*
 * When run, passes the activity, the view and the join point from state indexes 0, 1 and 2 to the
 * activity's static onViewClicked body. It returns null.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickClosure extends AroundClosure {
	public ViewClickClosure(Object[] state){
		super(state);
	}
	@Override
	public Object run(Object[] ajc$args){
		BbsInfoActivity activity = (BbsInfoActivity) this.state[0];
		View view = (View) this.state[1];
		JoinPoint joinPoint = (JoinPoint) this.state[2];
		BbsInfoActivity.onViewClicked_aroundBody0(activity, view, joinPoint);
		return null;
	}
}
