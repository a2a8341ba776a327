/*
 * Handles a tap on the course activity row of CourseDetailsActivity by building a
 * CourseActivityPopWindows from the owner's activityInfoBeans and showing it at the bottom centre
 * of course_details_layout. The tap does not run that body directly: onClick packs itself, the
 * view and a JoinPoint into an AjcClosure1 and passes it to SingleClickAspect, whose around advice
 * calls run, which calls onClick_aroundBody0. The static join point part is built once when the
 * class loads.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.view.Gravity;
import android.view.View;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.view.PopWindows.CourseActivityPopWindows;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CourseDetailsActivity$ActivityPartnerClickListener implements View.OnClickListener {
	final CourseDetailsActivity owner;
	/**
	 * Static description of the onClick execution join point, set in ajc$preClinit before any
	 * click can use it.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;

	static {
		CourseDetailsActivity$ActivityPartnerClickListener.ajc$preClinit();
	}

	CourseDetailsActivity$ActivityPartnerClickListener(CourseDetailsActivity activity) {
		this.owner = activity;
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("CourseDetailsActivity.java",
				CourseDetailsActivity$ActivityPartnerClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
				"cn.com.garrivo.success.ui.Lesson.CourseDetailsActivity$ActivityPartnerClickListener", "android.view.View", "v", "", "void"),
				487);
	}

	// Shows the course activity popup at the bottom of the screen
	static final void onClick_aroundBody0(CourseDetailsActivity$ActivityPartnerClickListener listener, View view, JoinPoint point) {
		// Each tap replaces owner.mActivityPopWindow with a new popup, so the activity keeps a
		// reference only to the latest one.
		listener.owner.mActivityPopWindow = new CourseActivityPopWindows(listener.owner, listener.owner.activityInfoBeans,
				new CourseDetailsActivity$ActivityPartnerClickListener$SubmitListener(listener));
		listener.owner.mActivityPopWindow.showAtLocation((View) listener.owner.findViewById(R.id.course_details_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	@Override
	public void onClick(View view) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
			SingleClickAspect.aspectOf().aroundJoinPoint(
					new CourseDetailsActivity$ActivityPartnerClickListener$AjcClosure1(new Object[] { this, view, point }).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
