// Stand-in for LoopView (com.weigan.loopview): a wheel of text items; dragging moves it, release settles on the nearest item and reports it.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private boolean loop = true;
    private float offset, lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<String>() : items;
        offset = 0;
        invalidate();
    }

    public void setNotLoop() {
        loop = false;
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    private int index(int i) {
        return loop ? ((i % items.size()) + items.size()) % items.size() : i;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    /**
     * Items are drawn as a flat list with the centred one in black, not on the curved wheel the
     * library draws.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        float h = itemHeight(), center = getHeight() / 2f;
        int selected = Math.round(offset / h);
        for (int i = selected - VISIBLE_ITEMS; i <= selected + VISIBLE_ITEMS; i++) {
            int idx = index(i);
            if (idx < 0 || idx >= items.size()) continue;
            float y = center + i * h - offset;
            paint.setColor(i == selected ? Color.BLACK : Color.GRAY);
            canvas.drawText(items.get(idx), getWidth() / 2f, y + paint.getTextSize() / 3f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (items.isEmpty()) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - e.getY();
                lastY = e.getY();
                if (!loop) offset = Math.max(0, Math.min(offset, (items.size() - 1) * itemHeight()));
                invalidate();
                break;
            // Release snaps at once to the nearest item with no fling or animation, unlike the
            // library, and reports it even when it did not change.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int selected = Math.round(offset / itemHeight());
                offset = selected * itemHeight();
                invalidate();
                if (listener != null) listener.onItemSelected(index(selected));
                break;
        }
        return true;
    }
}
