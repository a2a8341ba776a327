/*
 * Holds all adapter items in a vertical column and slides it with translationY so the current item
 * sits in the middle of visibleItems rows; the view is exactly that many rows tall. setViewAdapter
 * builds the rows and registers rebuild as the adapter's data-changed callback. A drag shifts the
 * column by the finger's travel. On release the travel is rounded to whole rows, the current item
 * is clamped to the list and the scroll listeners are told.
 */
package cn.com.garrivo.success.lib.widget.TimeWheel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: the current item sits in the middle of the visible rows; dragging
 * turns it and it stops on the nearest item.
 */
public class WheelView extends FrameLayout {
    private final LinearLayout items;
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private WheelViewAdapter adapter;
    private int visibleItems = 5;
    private int currentItem;
    private float downY, offset;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        // The adapter calls rebuild whenever its data changes, which recreates every row.
        adapter.setOnDataChanged(this::rebuild);
        rebuild();
    }

    private void rebuild() {
        items.removeAllViews();
        for (int i = 0; adapter != null && i < adapter.getItemsCount(); i++) {
            // Passing null makes the adapter create a fresh view each time; starting at index 0
            // also resets the adapter's list of text views.
            items.addView(adapter.getItem(i, null, items));
        }
        // Keeps the current item in range; with no items it falls to 0.
        currentItem = Math.max(0, Math.min(currentItem, items.getChildCount() - 1));
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (index >= 0 && index < items.getChildCount()) {
            currentItem = index;
            place();
        }
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int itemHeight() {
        // Row height is the first child's measured height, at least 1 so the drag rounding never
        // divides by zero; all rows are taken to be that tall.
        return items.getChildCount() > 0 ? Math.max(1, items.getChildAt(0).getMeasuredHeight()) : 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // E.g. 40 px rows with 5 visible give a 200 px tall view.
        setMeasuredDimension(getMeasuredWidth(), itemHeight() * visibleItems);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        place();
    }

    private void place() {
        // With 5 visible, 40 px rows and item 3 current, the shift is (2 - 3) × 40 = -40, which
        // puts row 3 at 80..120, the middle slot.
        items.setTranslationY((visibleItems / 2 - currentItem) * itemHeight() + offset);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                for (OnWheelScrollListener l : scrollingListeners) l.onScrollingStarted(this);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                place();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging up 90 px with 40 px rows gives round(2.25) = 2, moving two items
                // forward; dragging down moves back.
                int moved = Math.round(-offset / itemHeight());
                offset = 0;
                currentItem = Math.max(0, Math.min(items.getChildCount() - 1, currentItem + moved));
                place();
                for (OnWheelScrollListener l : scrollingListeners) l.onScrollingFinished(this);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
