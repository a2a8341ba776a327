/*
 * Draws three bars in the 1st, 3rd and 5th fifths of the width, with heights that cycle every 200
 * ms while the view is visible.
 */
package cn.com.garrivo.success.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The "on air" mark of a live card: three bars that rise and fall while it is shown.
 */
public class Indicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;

    public Indicator(Context context) {
        this(context, null);
    }

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 5f;
        for (int i = 0; i < 3; i++) {
            // Heights step through 0.4, 0.6, 0.8 and 1.0 of the view height, each bar one step
            // ahead of the one before: step 0 gives 0.4, 0.6 and 0.8.
            float h = getHeight() * (0.4f + 0.2f * ((step + i) % 4));
            canvas.drawRect(w * 2 * i, getHeight() - h, w * (2 * i + 1), getHeight(), paint);
        }
        // Only this view's own flag is checked; the loop stops when it isn't VISIBLE and starts
        // again with the next draw.
        if (getVisibility() == VISIBLE) {
            step++;
            postInvalidateDelayed(200);
        }
    }
}
