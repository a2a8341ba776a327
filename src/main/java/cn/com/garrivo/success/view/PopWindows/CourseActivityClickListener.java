/*
 * Handles taps on the submit view of CourseActivityPopWindows by passing the popup's index field
 * to the given listener and then dismissing the popup, so the index is read at tap time rather
 * than when the handler is built.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

class CourseActivityClickListener implements View.OnClickListener {
    final CourseActivityPopWindows popWindows;
    final CourseActivityPopWindows.onsubmitListener listener;

    CourseActivityClickListener(CourseActivityPopWindows popWindows, CourseActivityPopWindows.onsubmitListener listener) {
        this.popWindows = popWindows;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onDownClick(popWindows.index);
        popWindows.dismiss();
    }
}
