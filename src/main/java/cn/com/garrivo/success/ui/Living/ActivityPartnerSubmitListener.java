/*
 * Submit callback given to the activity pop-up. It keeps the click listener that built it, and its
 * onDownClick takes the chosen position without acting on it.
 */
package cn.com.garrivo.success.ui.Living;

import cn.com.garrivo.success.view.PopWindows.CourseActivityPopWindows;

class ActivityPartnerSubmitListener implements CourseActivityPopWindows.onsubmitListener {

    final ActivityPartnerClickListener listener;

    ActivityPartnerSubmitListener(ActivityPartnerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDownClick(int position) {

    }
}
