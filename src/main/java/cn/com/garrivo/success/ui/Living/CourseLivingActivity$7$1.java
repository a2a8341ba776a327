package cn.com.garrivo.success.ui.Living;

import cn.com.garrivo.success.widget.LookHandoutsPopWindows;

class CourseLivingActivity$7$1 implements LookHandoutsPopWindows.onDisssListener {
    final CourseLivingActivity$7 outer;

    CourseLivingActivity$7$1(CourseLivingActivity$7 listener) {
        outer = listener;
    }

    @Override
    public void onDownClick(boolean isdismis) {
        // True means the popup was dismissed, so isPopShow turns false and the next handouts click
        // can show it again.
        outer.outer.isPopShow = !isdismis;

    }
}
