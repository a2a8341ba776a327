// Stand-in for MPAndroidChart: the slices with their colours and value text style; line and position settings are held only.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    final List<PieEntry> entries;
    final String label;
    List<Integer> colors = new ArrayList<>();
    boolean drawValues = true;
    int valueTextColor = Color.BLACK;
    float valueTextSize = 13f, sliceSpace, selectionShift = 12f;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<PieEntry> getEntries() { return entries; }

    public List<Integer> getColors() { return colors; }

    public boolean isDrawValuesEnabled() { return drawValues; }

    public int getValueTextColor() { return valueTextColor; }

    public float getValueTextSize() { return valueTextSize; }

    public void setColors(List<Integer> colors) { this.colors = colors; }

    public void setDrawValues(boolean draw) { drawValues = draw; }

    public void setValueTextColor(int color) { valueTextColor = color; }

    public void setValueTextSize(float size) { valueTextSize = size; }

    public void setSliceSpace(float space) { sliceSpace = space; }

    public void setSelectionShift(float shift) { selectionShift = shift; }

    /**
     * These value-line and position setters ignore their argument in this stub, unlike
     * MPAndroidChart, which stores them to place value labels outside the slices and draw lines to
     * them.
     */
    public void setXValuePosition(ValuePosition p) { }

    public void setYValuePosition(ValuePosition p) { }

    public void setValueLinePart1Length(float l) { }

    public void setValueLinePart2Length(float l) { }

    public void setValueLinePart1OffsetPercentage(float p) { }

    public void setUseValueColorForLine(boolean b) { }

    public void setValueLineColor(int color) { }

    public void setUsingSliceColorAsValueLineColor(boolean b) { }
}
