/*
 * Given to CourseActivityPopWindows as its onsubmitListener, holding the click listener that
 * opened the popup so a callback can reach that listener and its activity.
 */
package cn.com.garrivo.success.ui.Lesson;

import cn.com.garrivo.success.view.PopWindows.CourseActivityPopWindows;

class CourseDetailsActivity$ActivityPartnerClickListener$SubmitListener implements CourseActivityPopWindows.onsubmitListener {
	final CourseDetailsActivity$ActivityPartnerClickListener listener;

	CourseDetailsActivity$ActivityPartnerClickListener$SubmitListener(CourseDetailsActivity$ActivityPartnerClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onDownClick(int index) {
	}
}
