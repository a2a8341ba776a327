/*
 * When run, calls the activity's static like-click body with the like holder at state index 0 and
 * the join point at index 1; it returns null because that body returns nothing.
 */
package cn.com.garrivo.success.ui.BBS;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LikeClickClosure extends AroundClosure {
	public LikeClickClosure(Object[] state){
		super(state);
	}
	@Override
	public Object run(Object[] ajc$args){
		BbsInfoActivity.LikeHeadViewHolder likeHeadViewHolder = (BbsInfoActivity.LikeHeadViewHolder) this.state[0];
		JoinPoint joinPoint = (JoinPoint) this.state[1];
		BbsInfoActivity.onViewClicked_aroundBody0(likeHeadViewHolder, joinPoint);
		return null;
	}
}
