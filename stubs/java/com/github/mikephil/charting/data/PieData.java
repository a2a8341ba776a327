// Stand-in for MPAndroidChart: a pie's data set and its value formatter.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class PieData {
    private final PieDataSet dataSet;
    private ValueFormatter formatter = new ValueFormatter() {
    };

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /**
     * This stub only stores the formatter, while the library's ChartData passes it on to each data
     * set.
     */
    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return formatter;
    }
}
