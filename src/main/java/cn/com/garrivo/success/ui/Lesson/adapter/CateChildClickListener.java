/*
 * Sends a click on an expandable catalogue child row through SingleClickAspect before the row's
 * VideoList reaches the holder's detail listener. onClick builds a join point, then packs itself,
 * the view and that point into a CateChildClickClosure for the aspect's around advice. The body in
 * performClick runs only if the advice proceeds through the closure.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.view.View;

import cn.com.garrivo.success.bean.Video.VideoList;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CateChildClickListener implements View.OnClickListener {
	/**
	 * Built once in the static initializer and shared by every instance, so each click only
	 * creates its own join point.
	 */
	private static JoinPoint.StaticPart clickStaticPart = null;
	final CateChildViewHolder outer;
	final VideoList item;

	static {
		initStaticPart();
	}

	private static void initStaticPart() {
		Factory factory = new Factory("CateChildViewHolder.java", CateChildClickListener.class);
		clickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick",
						"cn.com.garrivo.success.ui.Lesson.adapter.CateChildViewHolder$1", "android.view.View", "view", "",
						"void"), 109);
	}

	CateChildClickListener(CateChildViewHolder outer, VideoList item) {
		this.outer = outer;
		this.item = item;
	}

	/**
	 * Holds the actual click body: it calls the holder's detail listener with the stored item.
	 * CataAdapter sets that listener on every bind.
	 */
	static final void performClick(CateChildClickListener listener, View view, JoinPoint point) {
		listener.outer.mOnItemDetaliListener.ondetaliClick(listener.item);
	}

	@Override
	public void onClick(View v) {
		// the click body runs inside SingleClickAspect's around advice
		try {
			JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] state = {this, v, point};
			aspect.aroundJoinPoint(new CateChildClickClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * T is inferred as an unchecked type at the call site, so any Throwable is rethrown unwrapped.
	 * The RuntimeException return type lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
