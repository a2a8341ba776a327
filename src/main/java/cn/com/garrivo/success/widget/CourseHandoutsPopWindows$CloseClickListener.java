/*
 * Handles a tap on the close control of a CourseHandoutsPopWindows through SingleClickAspect's
 * around advice. onClick makes a join point from clickPoint, which the static block at the end
 * fills at class load, and wraps listener, view and join point in AjcClosure1. On proceed,
 * onClick_aroundBody0 tells the dismiss listener with true and then dismisses the pop-up.
 */
package cn.com.garrivo.success.widget;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CourseHandoutsPopWindows$CloseClickListener implements View.OnClickListener
{
	CourseHandoutsPopWindows$CloseClickListener(CourseHandoutsPopWindows outer, CourseHandoutsPopWindows.onDisssListener listener)
	{
		super();
		this.outer = outer;
		this.dismissListener = listener;
	}

	static final void onClick_aroundBody0(CourseHandoutsPopWindows$CloseClickListener object, View v, JoinPoint point)
	{
		// The listener is called before dismiss; a null dismissListener throws here and dismiss is
		// skipped.
		object.dismissListener.onDownClick(true);
		object.outer.dismiss();
	}

	public void onClick(View v)
	{
		try
		{
			JoinPoint point = Factory.makeJP(CourseHandoutsPopWindows$CloseClickListener.clickPoint, this, this, v);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] va = { this, v, point };
			aspect.aroundJoinPoint(new CourseHandoutsPopWindows$CloseClickListener$AjcClosure1(va).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
	{
		throw (T) throwable;
	}

	final CourseHandoutsPopWindows.onDisssListener dismissListener;
	final CourseHandoutsPopWindows outer;

	private static JoinPoint.StaticPart clickPoint;
	private static void ajc$preClinit()
	{
		Factory factory = new Factory("CourseHandoutsPopWindows.java", CourseHandoutsPopWindows$CloseClickListener.class);
		clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
				"cn.com.garrivo.success.widget.CourseHandoutsPopWindows$CloseClickListener", "android.view.View", "v", "", "void"),
				82);
	}

	/**
	 * Although last in the text, this block runs at class load before any instance exists, and
	 * clickPoint has no initializer that could overwrite it.
	 */
	static
	{
		ajc$preClinit();
	}
}
