/*
 * Each startDiverges call adds a picture that onDraw moves frame by frame from the bottom centre
 * towards endPoint, redrawing every 30 ms while any remain. items and keys are parallel lists:
 * entry i holds the frame count and a random curve control x, and key i is passed to the provider
 * to get that entry's bitmap.
 */
package cn.com.garrivo.success.lib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Floats pictures (likes) from the bottom centre up to the end point, each on its own curve.
 */
public class DivergeView extends View {
    /**
     * Frames per flight: progress t is frame count / 40, and an entry is dropped once t passes 1.
     */
    private static final int STEPS = 40;
    private final List<float[]> items = new ArrayList<>();
    private final List<Object> keys = new ArrayList<>();
    private final Random random = new Random();
    private PointF endPoint = new PointF();
    private DivergeViewProvider provider;

    public DivergeView(Context context) {
        super(context);
    }

    public DivergeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndPoint(PointF endPoint) {
        this.endPoint = endPoint;
    }

    public void setDivergeViewProvider(DivergeViewProvider provider) {
        this.provider = provider;
    }

    public void startDiverges(Object obj) {
        items.add(new float[]{0, random.nextFloat() * getWidth()});
        keys.add(obj);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Walks backwards so removals don't shift entries not yet visited.
        for (int i = items.size() - 1; i >= 0; i--) {
            float[] it = items.get(i);
            // The counter grows on every draw, so any extra redraw also speeds up the flight.
            float t = ++it[0] / STEPS;
            Bitmap b = provider == null ? null : provider.getBitmap(keys.get(i));
            // Entries are dropped when finished or when no bitmap is available, removed from both
            // lists so they stay in step.
            if (t > 1 || b == null) {
                items.remove(i);
                keys.remove(i);
                continue;
            }
            float sx = getWidth() / 2f, sy = getHeight();
            // x follows a quadratic Bézier from the centre to endPoint.x through the random
            // control x, while y moves linearly from the bottom to endPoint.y.
            float x = (1 - t) * (1 - t) * sx + 2 * t * (1 - t) * it[1] + t * t * endPoint.x;
            float y = (1 - t) * sy + t * endPoint.y;
            canvas.drawBitmap(b, x - b.getWidth() / 2f, y - b.getHeight() / 2f, null);
        }
        if (!items.isEmpty()) {
            postInvalidateDelayed(30);
        }
    }

    public interface DivergeViewProvider {
        Bitmap getBitmap(Object obj);
    }
}
