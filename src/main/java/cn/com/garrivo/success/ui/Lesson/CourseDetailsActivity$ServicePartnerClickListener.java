/*
 * Opens the course service popup: each tap builds a CourseServicePopWindows from
 * owner.serviceInfoBeans, stores it in owner.mPopWindow and shows it at the bottom centre of
 * course_details_layout. The tap goes through SingleClickAspect first: onClick builds a JoinPoint,
 * wraps this listener and the view in an AjcClosure1, and the advice's call to run reaches
 * onClick_aroundBody0.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.view.Gravity;
import android.view.View;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.view.PopWindows.CourseServicePopWindows;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CourseDetailsActivity$ServicePartnerClickListener implements View.OnClickListener {
	final CourseDetailsActivity owner;
	private static JoinPoint.StaticPart ajc$tjp_0;

	static {
		CourseDetailsActivity$ServicePartnerClickListener.ajc$preClinit();
	}

	CourseDetailsActivity$ServicePartnerClickListener(CourseDetailsActivity activity) {
		this.owner = activity;
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("CourseDetailsActivity.java",
				CourseDetailsActivity$ServicePartnerClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
				"cn.com.garrivo.success.ui.Lesson.CourseDetailsActivity$ServicePartnerClickListener", "android.view.View", "v", "", "void"),
				470);
	}

	// Shows the course service popup at the bottom of the screen
	static final void onClick_aroundBody0(CourseDetailsActivity$ServicePartnerClickListener listener, View view, JoinPoint point) {
		// A new popup is built on every tap, so it reflects serviceInfoBeans as it stands at tap
		// time.
		listener.owner.mPopWindow = new CourseServicePopWindows(listener.owner, listener.owner.serviceInfoBeans,
				new CourseDetailsActivity$ServicePartnerClickListener$SubmitListener(listener));
		// findViewById must find course_details_layout in the owner's layout, since the popup is
		// anchored to that view's window.
		listener.owner.mPopWindow.showAtLocation((View) listener.owner.findViewById(R.id.course_details_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	@Override
	public void onClick(View view) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
			SingleClickAspect.aspectOf().aroundJoinPoint(
					new CourseDetailsActivity$ServicePartnerClickListener$AjcClosure1(new Object[] { this, view, point }).linkClosureAndJoinPoint(69648));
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
