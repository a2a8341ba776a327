/*
 * Clips the drawn image to a rounded rectangle the size of the view, once setCornerRadius has set
 * a positive radius and requested a redraw. With the default radius of zero, the image draws
 * without clipping.
 */
package cn.com.garrivo.success.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image clipped to rounded corners (radius in pixels). */
public class RoundedImageView extends AppCompatImageView {
    private float radius;
    private final Path path = new Path();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is set before super.onDraw so that the image itself is cut. A radius of zero or
        // less skips clipping.
        if (radius > 0) {
            // The one path is reused on every draw, so it is reset before the new shape is added.
            path.reset();
            path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
