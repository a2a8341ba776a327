/*
 * Passes a tap on the share control of a CourseHandoutsPopWindows through SingleClickAspect's
 * around advice. The URL given at construction is kept in url. onClick makes a join point from
 * clickPoint and wraps listener, view and join point in AjcClosure1. When the advice proceeds,
 * onClick_aroundBody0 hands that url to the share listener. It does not dismiss the pop-up.
 */
package cn.com.garrivo.success.widget;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CourseHandoutsPopWindows$ShareClickListener implements View.OnClickListener
{
	CourseHandoutsPopWindows$ShareClickListener(CourseHandoutsPopWindows outer, CourseHandoutsPopWindows.onShareListener listener, String url)
	{
		super();
		this.outer = outer;
		this.shareListener = listener;
		this.url = url;
	}

	static final void onClick_aroundBody0(CourseHandoutsPopWindows$ShareClickListener object, View v, JoinPoint point)
	{
		// The url is the one fixed at construction; a null url is passed on as is.
		object.shareListener.onShareClick(object.url);
	}

	public void onClick(View v)
	{
		try
		{
			JoinPoint point = Factory.makeJP(CourseHandoutsPopWindows$ShareClickListener.clickPoint, this, this, v);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] va = { this, v, point };
			aspect.aroundJoinPoint(new CourseHandoutsPopWindows$ShareClickListener$AjcClosure1(va).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable throwable)
		{
			// Lets any throwable from the advice leave onClick unchanged, checked or not.
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
	{
		throw (T) throwable;
	}

	final CourseHandoutsPopWindows.onShareListener shareListener;
	final String url;
	final CourseHandoutsPopWindows outer;

	private static JoinPoint.StaticPart clickPoint;
	private static void ajc$preClinit()
	{
		Factory factory = new Factory("CourseHandoutsPopWindows.java", CourseHandoutsPopWindows$ShareClickListener.class);
		clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
				"cn.com.garrivo.success.widget.CourseHandoutsPopWindows$ShareClickListener", "android.view.View", "v", "", "void"),
				95);
	}

	/**
	 * Runs at class load, so clickPoint is set before any onClick reads it.
	 */
	static
	{
		ajc$preClinit();
	}
}
