/*
 * Mirrors the handouts popup's dismiss callback into the activity: isPopShow becomes the opposite
 * of isdismis, so a dismiss (true) lets the next handouts click show the popup.
 */
package cn.com.garrivo.success.ui.Living;

import cn.com.garrivo.success.widget.LookHandoutsPopWindows;

class CourseLivingActivity$HandoutsClickListener$DismissListener implements LookHandoutsPopWindows.onDisssListener {
    final CourseLivingActivity$HandoutsClickListener outer;

    CourseLivingActivity$HandoutsClickListener$DismissListener(CourseLivingActivity$HandoutsClickListener listener) {
        outer = listener;
    }

    @Override
    public void onDownClick(boolean isdismis) {
        outer.outer.isPopShow = !isdismis;

    }
}
