/*
 * Submit callback given to the service pop-up. It keeps the click listener that built it, and its
 * onDownClick takes the chosen position without acting on it.
 */
package cn.com.garrivo.success.ui.Living;

import cn.com.garrivo.success.view.PopWindows.CourseServicePopWindows;

class ServicePartnerSubmitListener implements CourseServicePopWindows.onsubmitListener {
    final ServicePartnerClickListener listener;

    ServicePartnerSubmitListener(ServicePartnerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDownClick(int position) {

    }
}
