/*
 * Draws the image clipped to the largest circle centred in the view; then, if the border colour is
 * not transparent, it draws a 4 px ring just inside that circle.
 */
package cn.com.garrivo.success.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its picture clipped to a circle (avatars, logos), with an optional
 * coloured ring.
 */
public class CircleImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    {
        // Transparent means no ring; setBorderColor with any other colour turns the ring on.
        border.setColor(Color.TRANSPARENT);
    }

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // Radius is half the shorter side, e.g. a 100×80 view gives radius 40 centred at (50, 40).
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        // Restoring before drawing the ring keeps its stroke from being clipped.
        canvas.restore();
        if (border.getColor() != Color.TRANSPARENT) {
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(4);
            // The stroke is centred on the path, so radius minus 2 with width 4 puts the ring's
            // outer edge on the clip circle.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - 2, border);
        }
    }

    public void setBorderColor(int color) {
        border.setColor(color);
        invalidate();
    }
}
