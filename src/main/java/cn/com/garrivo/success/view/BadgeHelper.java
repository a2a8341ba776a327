/*
 * A small view that draws a red circle, with a white count for type 1, and places itself over a
 * target by wrapping the target in a new FrameLayout. Type and margins must be set before
 * bindToTargetView, because that call computes the badge's size and margins; setBadgeNumber then
 * shows, hides and redraws it.
 */
package cn.com.garrivo.success.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A red badge over the top end corner of a target view: a dot (type 0) or a number (type 1). */
public class BadgeHelper extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int type, number;
    /**
     * Margins are in dp, in left, top, right, bottom order, and are scaled by density at bind
     * time.
     */
    private int[] margins = new int[4];

    public BadgeHelper(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(10 * density);
    }

    public BadgeHelper setBadgeType(int type) {
        this.type = type;
        return this;
    }

    public BadgeHelper setBadgeMargins(int left, int top, int right, int bottom) {
        margins = new int[]{left, top, right, bottom};
        return this;
    }

    public BadgeHelper setBadgeOverlap(boolean overlap, boolean ignoreTargetPadding) {
        return this;
    }

    /** Puts the target and this badge into one frame, in the target's place in its parent. */
    public void bindToTargetView(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        // A target with no parent is left without a badge.
        if (parent == null) return;
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // The target is removed first because a view can have only one parent; the frame then
        // takes the target's index and original layout params.
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        frame.addView(target, new FrameLayout.LayoutParams(params.width, params.height));
        // 16dp for a number and 8dp for a dot; at density 3 that is 48px or 24px.
        int size = (int) ((type == 1 ? 16 : 8) * density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        lp.setMargins((int) (margins[0] * density), (int) (margins[1] * density), (int) (margins[2] * density), (int) (margins[3] * density));
        frame.addView(this, lp);
        parent.addView(frame, index, params);
    }

    public void setBadgeNumber(int number) {
        this.number = number;
        setVisibility(number > 0 ? VISIBLE : GONE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.RED);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
        if (type != 1) return;
        paint.setColor(Color.WHITE);
        // Counts over 99 show "99+", and subtracting half of ascent plus descent centres the text
        // vertically.
        canvas.drawText(number > 99 ? "99+" : String.valueOf(number), getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
