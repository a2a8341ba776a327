/*
 * When run, passes the reply head holder, the view and the join point from state indexes 0, 1 and
 * 2 to the activity's static onViewClicked body for that holder. It returns null.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplyHeadClickClosure extends AroundClosure {
	public ReplyHeadClickClosure(Object[] state){
		super(state);
	}
	@Override
	public Object run(Object[] ajc$args){
		BbsInfoActivity.ReplyHeadViewHolder replyHeadViewHolder = (BbsInfoActivity.ReplyHeadViewHolder) this.state[0];
		View view = (View) this.state[1];
		JoinPoint joinPoint = (JoinPoint) this.state[2];
		BbsInfoActivity.onViewClicked_aroundBody0(replyHeadViewHolder, view, joinPoint);
		return null;
	}
}
