/*
 * Lets the user drag the last child, a panel, up and down by a 40dp strip at its top edge, moving
 * it through translationY. onInterceptTouchEvent decides on each ACTION_DOWN whether a drag
 * starts. While it lasts, onTouchEvent moves the panel and clamps its top between minTop and the
 * height minus minBottom, until the finger lifts.
 */
package cn.com.garrivo.success.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the question body and, as its last child, a panel whose top edge is dragged up and down between
 * the top padding and the bottom padding set by setMinPadding.
 */
public class DraggingPanelLayout extends FrameLayout {
    private int minTop, minBottom;
    private float lastY;
    private boolean dragging;

    public DraggingPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinPadding(int top, int bottom) {
        minTop = top;
        minBottom = bottom;
        View panel = panel();
        // This places the panel's top at the lower limit. With height 1000, top 100 and bottom
        // 300, the top lands at 700. Before layout, the height is 0, so max falls back to top.
        if (panel != null) panel.setTranslationY(Math.max(top, getHeight() - bottom) - panel.getTop());
    }

    private View panel() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View panel = panel();
        if (panel != null && e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float top = panel.getTop() + panel.getTranslationY();
            // With density 2 and the panel top at 700, only touches from y 700 to 780 start a
            // drag.
            dragging = e.getY() >= top && e.getY() <= top + 40 * getResources().getDisplayMetrics().density;
            lastY = e.getY();
        }
        // Returning true takes the rest of the gesture away from the children.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        View panel = panel();
        if (!dragging || panel == null) return super.onTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float top = panel.getTop() + panel.getTranslationY() + e.getY() - lastY;
            // This clamps the top. With height 1000, minTop 100 and minBottom 300, a drag to 750
            // stops at 700.
            top = Math.max(minTop, Math.min(getHeight() - minBottom, top));
            panel.setTranslationY(top - panel.getTop());
            lastY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // The drag ends here, and the next ACTION_DOWN tests the grab strip again.
            dragging = false;
        }
        return true;
    }
}
