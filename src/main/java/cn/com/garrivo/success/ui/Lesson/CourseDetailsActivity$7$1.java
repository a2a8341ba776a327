package cn.com.garrivo.success.ui.Lesson;

import cn.com.garrivo.success.view.PopWindows.CourseActivityPopWindows;

/**
 * Submit listener for the activity popup; its click callback does nothing for any index.
 */
class CourseDetailsActivity$7$1 implements CourseActivityPopWindows.onsubmitListener {
	final CourseDetailsActivity$7 this$1;

	CourseDetailsActivity$7$1(CourseDetailsActivity$7 listener) {
		this.this$1 = listener;
	}

	@Override
	public void onDownClick(int index) {
	}
}
