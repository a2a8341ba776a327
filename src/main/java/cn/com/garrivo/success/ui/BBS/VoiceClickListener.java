/*
 * Starts downloading the post's voice file when the voice view is clicked, with a
 * VoiceDownloadListener to play the file once the download ends. The click goes through
 * SingleClickAspect as in the other listeners: the closure built in onClick calls handleClick only
 * when the advice proceeds.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import cn.com.garrivo.success.uitils.DownloadVoiceUtil;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VoiceClickListener
				implements View.OnClickListener {

	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	/**
	 * Passed on to the download listener, which animates this holder's voice icon during playback.
	 */
	final BbsInfoActivity.HeadViewHolder holder;
	final BbsInfoActivity activity;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("BbsInfoActivity.java", VoiceClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "onClick",
										"cn.com.garrivo.success.ui.BBS.BbsInfoActivity$HeadViewHolder$1",
										"android.view.View", "v", "", "void"), 1134);
	}

	VoiceClickListener(BbsInfoActivity.HeadViewHolder
					                   holder, BbsInfoActivity activity) {
		this.holder = holder;
		this.activity = activity;
	}

	static final void handleClick(VoiceClickListener listener, View v, JoinPoint joinPoint) {
		// voicePath is read when the click is handled, and each click starts a new download with a
		// new listener.
		DownloadVoiceUtil.getInstance().download(listener.activity.voicePath,
						new VoiceDownloadListener(listener));
	}

	// The click is routed through SingleClickAspect before the body runs.
	@Override
	public void onClick(final View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] state = {this, v, joinPoint};
			// The state order must match the indexes VoiceClickClosure.run reads.
			aspect.aroundJoinPoint(new VoiceClickClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Checked throwables from the advice are rethrown unchanged, because onClick cannot
			// declare them.
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable unchanged without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
