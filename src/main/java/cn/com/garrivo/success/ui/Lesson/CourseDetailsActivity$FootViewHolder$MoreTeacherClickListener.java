/*
 * Opens TeacherListActivity from the footer of the course detail list, passing owner.Teachers
 * under the extra key "teachers". onClick does not start the screen itself: it builds a JoinPoint
 * from the static part made in ajc$preClinit, wraps itself and the view in an AjcClosure1, and
 * hands that to SingleClickAspect. The aspect's around advice invokes run, and so
 * onClick_aroundBody0.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.content.Intent;
import android.view.View;

import cn.com.garrivo.success.ui.Teacher.TeacherListActivity;
import cn.leo.click.SingleClickAspect;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CourseDetailsActivity$FootViewHolder$MoreTeacherClickListener implements android.view.View.OnClickListener {
	final CourseDetailsActivity.FootViewHolder holder;
	final CourseDetailsActivity owner;
	private static JoinPoint.StaticPart ajc$tjp_0;

	static {
		CourseDetailsActivity$FootViewHolder$MoreTeacherClickListener.ajc$preClinit();
	}

	CourseDetailsActivity$FootViewHolder$MoreTeacherClickListener(CourseDetailsActivity.FootViewHolder footViewHolder, CourseDetailsActivity activity) {
		this.holder = footViewHolder;
		this.owner = activity;
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("CourseDetailsActivity.java", CourseDetailsActivity$FootViewHolder$MoreTeacherClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Lesson.CourseDetailsActivity$FootViewHolder$MoreTeacherClickListener", "android.view.View", "v", "", "void"),
				1254);
	}

	// Opens the teacher list with the course's teachers
	static final void onClick_aroundBody0(CourseDetailsActivity$FootViewHolder$MoreTeacherClickListener listener, View view, JoinPoint point) {
		// Teachers must be Serializable at runtime or the cast throws.
		listener.owner.startActivity(new Intent(listener.owner, TeacherListActivity.class)
				.putExtra("teachers", (Serializable) listener.owner.Teachers));
	}

	@Override
	public void onClick(View view) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
			SingleClickAspect.aspectOf().aroundJoinPoint(
					new CourseDetailsActivity$FootViewHolder$MoreTeacherClickListener$AjcClosure1(new Object[] { this, view, point }).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Any Throwable from the aspect, checked ones included, leaves onClick unchanged
			// through sneakyThrow, since onClick cannot declare checked exceptions.
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked Throwable be thrown without a throws clause; the
		// return type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
