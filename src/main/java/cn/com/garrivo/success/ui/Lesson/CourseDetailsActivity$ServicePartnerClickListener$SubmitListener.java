/*
 * Given to CourseServicePopWindows as its onsubmitListener, holding the
 * ServicePartnerClickListener that opened the popup so the callback can reach it and its activity.
 */
package cn.com.garrivo.success.ui.Lesson;

import cn.com.garrivo.success.view.PopWindows.CourseServicePopWindows;

class CourseDetailsActivity$ServicePartnerClickListener$SubmitListener implements CourseServicePopWindows.onsubmitListener {
	final CourseDetailsActivity$ServicePartnerClickListener listener;

	CourseDetailsActivity$ServicePartnerClickListener$SubmitListener(CourseDetailsActivity$ServicePartnerClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onDownClick(int index) {
	}
}
