// Stand-in for MPAndroidChart: the pie chart view type the layouts name.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class CustomPieChart extends PieChart {
    public CustomPieChart(Context context) {
        this(context, null);
    }

    public CustomPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
