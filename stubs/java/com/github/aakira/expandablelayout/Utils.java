// Stand-in for ExpandableLayout (com.github.aakira.expandablelayout): interpolators by number.
package com.github.aakira.expandablelayout;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class Utils {
    public static final int LINEAR_INTERPOLATOR = 8;

    public static TimeInterpolator createInterpolator(int type) {
        // Every type except LINEAR_INTERPOLATOR gives accelerate-decelerate here, unlike the
        // library, which has its own interpolator for each type.
        return type == LINEAR_INTERPOLATOR ? new LinearInterpolator() : new AccelerateDecelerateInterpolator();
    }
}
