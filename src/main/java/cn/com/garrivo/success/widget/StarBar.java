/*
 * Draws five star glyphs as text: each star first in light grey, then in orange clipped to its
 * filled fraction. setStarMark clamps the mark to 0..5, rounding up first when whole marks are on,
 * and redraws. Stars sit 1.2 glyph widths apart, and step exposes that spacing so subclasses can
 * map touches to stars.
 */
package cn.com.garrivo.success.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars showing a mark from 0 to 5, filled in orange; a part star shows the fraction unless marks are whole.
 */
public class StarBar extends View {
    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float starMark;
    private boolean integerMark;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Glyph size is 14 dp in pixels.
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    /**
     * Affects only later setStarMark calls; the current mark is not rounded again.
     */
    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
        invalidate();
    }

    public void setStarMark(float mark) {
        // With whole marks, 3.2 becomes 4; without, it stays 3.2; -1 becomes 0 and 7 becomes 5.
        starMark = Math.max(0, Math.min(COUNT, integerMark ? (float) Math.ceil(mark) : mark));
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    protected float step() {
        return paint.measureText("★") * 1.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float w = paint.measureText("★") * 1.2f;
        // Asks for five steps of width and 1.3 text sizes of height, resolved against the parent's
        // constraints.
        setMeasuredDimension(resolveSize((int) (w * COUNT), widthMeasureSpec), resolveSize((int) (paint.getTextSize() * 1.3f), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = paint.measureText("★"), step = w * 1.2f, y = paint.getTextSize();
        for (int i = 0; i < COUNT; i++) {
            paint.setColor(Color.LTGRAY);
            canvas.drawText("★", i * step, y, paint);
            // With mark 3.5, star 3 gets fill 0.5 and star 4 gets -0.5, so star 4 gets no orange.
            float fill = Math.min(1, starMark - i);
            if (fill <= 0) continue;
            // Saving and restoring keeps each star's clip from narrowing later drawing.
            canvas.save();
            canvas.clipRect(i * step, 0, i * step + w * fill, getHeight());
            paint.setColor(Color.rgb(255, 152, 0));
            canvas.drawText("★", i * step, y, paint);
            canvas.restore();
        }
    }
}
