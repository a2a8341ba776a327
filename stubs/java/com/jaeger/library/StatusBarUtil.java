// Stand-in for StatusBarUtil (com.jaeger.library): lets a screen draw under a transparent status bar.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class StatusBarUtil {
    /** The window content reaches up under a transparent status bar; needOffsetView (if any) is pushed down by the bar's height. */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (needOffsetView != null && needOffsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            ((ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams()).topMargin += id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        }
    }
}
