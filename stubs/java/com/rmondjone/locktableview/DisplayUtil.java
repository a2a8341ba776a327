// Stand-in for LockTableView (com.rmondjone.locktableview): screen metrics the caller fills in, and dp/px conversion.
package com.rmondjone.locktableview;

import android.content.Context;

public class DisplayUtil {
    public static float density;
    public static int densityDPI;
    public static int screenWidthPx;
    public static int screenhightPx;
    public static float screenWidthDip;
    public static float screenHightDip;

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dipValue) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
