/*
 * Passes a click on an item's info control to the adapter's mOnItemInfoListener with the item's
 * position, once the click has passed through SingleClickAspect. onClick packs itself, the view
 * and a JoinPoint into a closure for aroundJoinPoint. The closure calls onClick_aroundBody0 with
 * them.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OpenLivingSubscribeAdapter$InfoClickListener implements View.OnClickListener {
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	final OpenLivingSubscribeAdapter outer;
	/**
	 * Captured when the listener is made and passed on as is, so it can name a different item if
	 * the list changes without the listener being rebuilt.
	 */
	final int position;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory;
		ajc$tjp_0 = (factory = new Factory("OpenLivingSubscribeAdapter.java", OpenLivingSubscribeAdapter$InfoClickListener.class))
				.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick",
				"cn.com.garrivo.success.ui.Lesson.adapter.OpenLivingSubscribeAdapter$InfoClickListener", "android.view.View", "v", "",
				"void"), 60);
	}

	OpenLivingSubscribeAdapter$InfoClickListener(final OpenLivingSubscribeAdapter adapter, final int position) {
		this.outer = adapter;
		this.position = position;
	}

	static final void onClick_aroundBody0(final OpenLivingSubscribeAdapter$InfoClickListener listener, final View p1, final JoinPoint point) {
		// mOnItemInfoListener is read at click time, so it must be set on the adapter before a
		// click gets here.
		listener.outer.mOnItemInfoListener.onInfoClick(listener.position);
	}

	// The click body runs through SingleClickAspect.
	@Override
	public void onClick(final View p1) {
		try {
			final JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, p1);
			final SingleClickAspect aspect = SingleClickAspect.aspectOf();
			final Object[] args = {this, p1, point};
			aspect.aroundJoinPoint(new OpenLivingSubscribeAdapter$InfoClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
