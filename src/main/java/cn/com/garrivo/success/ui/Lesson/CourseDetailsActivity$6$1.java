package cn.com.garrivo.success.ui.Lesson;

import cn.com.garrivo.success.view.PopWindows.CourseServicePopWindows;

/**
 * Submit listener for the service popup; its click callback does nothing for any index.
 */
class CourseDetailsActivity$6$1 implements CourseServicePopWindows.onsubmitListener {
	final CourseDetailsActivity$6 this$1;

	CourseDetailsActivity$6$1(CourseDetailsActivity$6 listener) {
		this.this$1 = listener;
	}

	@Override
	public void onDownClick(int index) {
	}
}
