/*
 * Sends a logged-in user to the reply screen for the current post, or to login otherwise. As with
 * the other click listeners, onClick wraps itself, the view and a new join point in a
 * ReplyClickClosure and passes it to SingleClickAspect. The reply logic in onClick_aroundBody0
 * runs only when that advice proceeds.
 */
package cn.com.garrivo.success.ui.BBS;

import android.content.Intent;
import android.view.View;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReplyClickListener
				implements View.OnClickListener {

	/**
	 * Built once by ajc$preClinit from the static initializer and shared by every click on every
	 * instance.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	final BbsInfoActivity	activity;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("BbsInfoActivity.java", ReplyClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "onClick",
										"cn.com.garrivo.success.ui.BBS.BbsInfoActivity$1",
										"android.view.View", "v", "", "void"), 242);
	}

	ReplyClickListener(BbsInfoActivity activity) {
		this.activity = activity;
	}

	static final void onClick_aroundBody0(ReplyClickListener listener, View v, JoinPoint joinPoint) {
		BbsInfoActivity activity = listener.activity;
		// Login is checked on each click, so a user who logs in afterwards gets the reply screen
		// on the next click.
		if (activity.mAccountManager.checkLogin()) {
			Intent intent = new Intent(activity,
							SendReplyActivity.class);
			// id, uid, cid and cate_type are read from the activity at click time, so the extras
			// carry its current values.
			intent.putExtra("id", activity.id);
			intent.putExtra("uid", activity.uid);
			intent.putExtra("cid", activity.cid);
			intent.putExtra("type", 1);
			intent.putExtra("cate_type",
							activity.cate_type);
			// Request code 11 brings the reply screen's result back to the activity's
			// onActivityResult with that code.
			activity.startActivityForResult(intent, 11);
			// activity_up animates the new screen in; 0 means no exit animation for this one.
			activity.overridePendingTransition(
							R.anim.activity_up, 0
			);
		} else {
			LoginActivity.show(activity);
		}
	}

	// The click is routed through SingleClickAspect before the body runs.
	@Override
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] state = {this, v, joinPoint};
			// The state order must match the indexes ReplyClickClosure.run reads.
			aspect.aroundJoinPoint(new ReplyClickClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Any checked throwable from the advice passes through unchanged, because onClick
			// cannot declare it.
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable unchanged without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
