// Stand-in for MPAndroidChart's PieChart: draws the slices in their colours, the hole, the centre text, entry labels and formatted values; touch rotation and animation are not kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final float[] offsets = new float[4];
    private PieData data;
    private boolean holeEnabled = true, drawCenterText = true, drawEntryLabels = true, usePercent, rotationEnabled = true;
    private float holeRadius = 50f, transparentCircleRadius = 55f, rotationAngle = 270f, centerTextSize, entryLabelTextSize, centerTextRadius = 1f, frictionCoef = 0.9f;
    private float centerOffsetX, centerOffsetY;
    private int centerTextColor = Color.BLACK, entryLabelColor = Color.WHITE, transparentCircleColor = Color.WHITE, transparentCircleAlpha = 100;
    private CharSequence centerText;
    private Typeface centerTypeface = Typeface.DEFAULT, entryTypeface = Typeface.DEFAULT;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerTextSize = entryLabelTextSize = 13 * getResources().getDisplayMetrics().scaledDensity;
    }

    private float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    public void setData(PieData data) { this.data = data; }

    public PieData getData() { return data; }

    /**
     * The legend and description are only held here and never drawn, whereas the library draws
     * both with the chart by default.
     */
    public Legend getLegend() { return legend; }

    public Description getDescription() { return description; }

    public void setDrawHoleEnabled(boolean b) { holeEnabled = b; }

    public void setRotationEnabled(boolean b) { rotationEnabled = b; }

    public void setHoleRadius(float percent) { holeRadius = percent; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }

    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }

    public void setDrawCenterText(boolean b) { drawCenterText = b; }

    public void setCenterText(CharSequence text) { centerText = text; }

    public void setCenterTextColor(int color) { centerTextColor = color; }

    public void setCenterTextSizePixels(float px) { centerTextSize = px; }

    /**
     * onDraw never reads this percent, and the centre text is drawn as one unwrapped line; the
     * library lays the text out in a box sized by this percent of the hole.
     */
    public void setCenterTextRadiusPercent(float percent) { centerTextRadius = percent; }

    public void setCenterTextTypeface(Typeface t) { centerTypeface = t; }

    public void setCenterTextOffset(float x, float y) { centerOffsetX = dp(x); centerOffsetY = dp(y); }

    public void setRotationAngle(float angle) { rotationAngle = angle; }

    public void setUsePercentValues(boolean b) { usePercent = b; }

    public boolean isUsePercentValuesEnabled() { return usePercent; }

    public void setDrawEntryLabels(boolean b) { drawEntryLabels = b; }

    public void setEntryLabelTextSize(float dp) { entryLabelTextSize = dp(dp); }

    public void setEntryLabelTypeface(Typeface t) { entryTypeface = t; }

    public void setEntryLabelColor(int color) { entryLabelColor = color; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsets[0] = dp(left); offsets[1] = dp(top); offsets[2] = dp(right); offsets[3] = dp(bottom);
    }

    public void setDragDecelerationFrictionCoef(float coef) { frictionCoef = coef; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || set.getEntries() == null) return;
        float sum = 0;
        for (PieEntry e : set.getEntries()) sum += e.getValue();
        if (sum <= 0) return;
        float w = getWidth() - offsets[0] - offsets[2], h = getHeight() - offsets[1] - offsets[3];
        float r = Math.min(w, h) / 2f * 0.8f, cx = offsets[0] + w / 2f, cy = offsets[1] + h / 2f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float angle = rotationAngle;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntries().size(); i++) {
            PieEntry e = set.getEntries().get(i);
            float sweep = 360f * e.getValue() / sum, mid = (float) Math.toRadians(angle + sweep / 2);
            paint.setColor(set.getColors().isEmpty() ? Color.GRAY : set.getColors().get(i % set.getColors().size()));
            canvas.drawArc(oval, angle, sweep, true, paint);
            float labelR = holeEnabled ? r * (1 + holeRadius / 100f) / 2f : r * 0.6f;
            if (drawEntryLabels && e.getLabel() != null) {
                paint.setColor(entryLabelColor); paint.setTextSize(entryLabelTextSize); paint.setTypeface(entryTypeface);
                canvas.drawText(e.getLabel(), cx + labelR * (float) Math.cos(mid), cy + labelR * (float) Math.sin(mid), paint);
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor()); paint.setTextSize(dp(set.getValueTextSize())); paint.setTypeface(Typeface.DEFAULT);
                String text = data.getValueFormatter().getPieLabel(usePercent ? e.getValue() / sum * 100f : e.getValue(), e);
                // Values are placed just outside the circle here, at 1.12 times its radius,
                // whereas the library by default draws them inside their slices.
                canvas.drawText(text, cx + r * 1.12f * (float) Math.cos(mid), cy + r * 1.12f * (float) Math.sin(mid), paint);
            }
            angle += sweep;
        }
        if (holeEnabled) {
            paint.setColor(transparentCircleColor); paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, r * transparentCircleRadius / 100f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText != null) {
            paint.setColor(centerTextColor); paint.setTextSize(centerTextSize); paint.setTypeface(centerTypeface);
            canvas.drawText(centerText.toString(), cx + centerOffsetX, cy + centerOffsetY + centerTextSize / 3f, paint);
        }
    }
}
