/*
 * Opens a course picked from the recommend tags of CourseDetailsActivity through
 * StartCourseUitils, with the owner's provider, the picked course id as text and its course types.
 * Each listener is bound to one CourseRecommendList and a position in its recommend list. Clicks
 * pass through SingleClickAspect: onClick wraps the call in an AjcClosure1 whose run calls
 * onClick_aroundBody0.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.view.View;

import cn.com.garrivo.success.bean.course.Recommend.CourseRecommendList;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CourseDetailsActivity$RecommendTagClickListener implements View.OnClickListener {
	/**
	 * Index into data.getRecommend_list(); it must be in range when clicked, or get throws
	 * IndexOutOfBoundsException.
	 */
	final int position;
	final CourseRecommendList data;
	final CourseDetailsActivity owner;
	private static JoinPoint.StaticPart ajc$tjp_0;

	static {
		CourseDetailsActivity$RecommendTagClickListener.ajc$preClinit();
	}

	CourseDetailsActivity$RecommendTagClickListener(CourseDetailsActivity activity, CourseRecommendList list, int index) {
		this.owner = activity;
		this.data = list;
		this.position = index;
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("CourseDetailsActivity.java",
				CourseDetailsActivity$RecommendTagClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
				"cn.com.garrivo.success.ui.Lesson.CourseDetailsActivity$RecommendTagClickListener", "android.view.View", "v", "", "void"),
				743);
	}

	// Opens the recommended course unless it is the one already shown
	static final void onClick_aroundBody0(CourseDetailsActivity$RecommendTagClickListener listener, View view, JoinPoint point) {
		// The id becomes a String by concatenation to compare with owner.id; for example, course
		// 42 gives "42", and if owner.id is "42" nothing opens.
		if (!("" + listener.data.getRecommend_list().get(listener.position).getCourse_id())
				.equals(listener.owner.id)) {
			StartCourseUitils.getInstance(listener.owner).startCourse(listener.owner.provider,
					"" + listener.data.getRecommend_list().get(listener.position).getCourse_id(),
					listener.data.getRecommend_list().get(listener.position).getCourse_types());
		}
	}

	@Override
	public void onClick(View view) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
			SingleClickAspect.aspectOf().aroundJoinPoint(
					new CourseDetailsActivity$RecommendTagClickListener$AjcClosure1(new Object[] { this, view, point }).linkClosureAndJoinPoint(69648));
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
