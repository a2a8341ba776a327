/*
 * Opens the personal home screen for the activity's uid when the profile view is clicked. The
 * click goes through SingleClickAspect: onClick builds a join point, wraps the listener, the view
 * and that join point in a ProfileClickClosure, and hands the closure to the aspect's around
 * advice. If the advice proceeds, the closure calls handleClick. The static description of the
 * join point is built once, when the class loads.
 */
package cn.com.garrivo.success.ui.BBS;

import android.content.Intent;
import android.view.View;

import cn.com.garrivo.success.ui.PersonalHome.PersonalHomeActivity;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProfileClickListener
				implements View.OnClickListener {

	/**
	 * Describes the intercepted onClick method; the static initializer fills it through
	 * ajc$preClinit before any instance can exist.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	final BbsInfoActivity.HeadViewHolder holder;
	final BbsInfoActivity activity;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("BbsInfoActivity.java", ProfileClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "onClick",
										"cn.com.garrivo.success.ui.BBS.BbsInfoActivity$HeadViewHolder$2",
										"android.view.View", "v", "", "void"), 1201);
	}

	ProfileClickListener(BbsInfoActivity.HeadViewHolder
					                     holder, BbsInfoActivity activity) {
		this.holder = holder;
		this.activity = activity;
	}

	static final void handleClick(ProfileClickListener listener, View v, JoinPoint joinPoint) {
		// Concatenating uid onto an empty string makes the extra a String, for example uid 42
		// becomes "42", so the receiving screen must read personal_uid as a String.
		listener.activity.startActivity(
						new Intent(listener.activity,
										PersonalHomeActivity.class)
										.putExtra("personal_uid",
														"" + listener.activity.uid));
	}

	// The click is routed through SingleClickAspect before the body runs.
	@Override
	public void onClick(View v) {
		try {
			// A fresh join point is built on each click, with this listener as both this and
			// target and v as the only argument.
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] state = {this, v, joinPoint};
			// The state order here must match the indexes ProfileClickClosure.run reads.
			aspect.aroundJoinPoint(new ProfileClickClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// rethrow lets any checked throwable from the advice pass out of onClick, which cannot
			// declare it.
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable unchanged without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
