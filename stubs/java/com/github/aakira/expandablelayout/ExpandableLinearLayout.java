// Stand-in for ExpandableLayout (com.github.aakira.expandablelayout): vertical layout that animates between collapsed (0 high) and expanded.
package com.github.aakira.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {
    private boolean expanded;
    private int listHeight = -1;
    private ExpandableLayoutListener listener;
    private ValueAnimator animator;

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // This stub reads no XML attributes, so the view starts collapsed until setExpanded or
        // expand is called; the library takes its start state, duration and interpolator from
        // attributes.
        post(() -> setHeight(expanded ? targetHeight() : 0));
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    /** The inner list sizes itself, so the layout leaves the parent's recycling alone. */
    public void setInRecyclerView(boolean inRecyclerView) {
    }

    /** Expanded height for a list of count rows of rowHeight pixels each. */
    public void setListHeight(int count, int rowHeight) {
        listHeight = count * rowHeight;
        if (expanded) setHeight(listHeight);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Sets the state at once, without animation or listener calls. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (animator != null) animator.cancel();
        setHeight(expanded ? targetHeight() : 0);
    }

    public void toggle() {
        if (expanded) collapse();
        else expand();
    }

    public void expand() {
        if (expanded) return;
        expanded = true;
        if (listener != null) listener.onPreOpen();
        animateTo(targetHeight());
    }

    public void collapse() {
        if (!expanded) return;
        expanded = false;
        if (listener != null) listener.onPreClose();
        animateTo(0);
    }

    private int targetHeight() {
        if (listHeight >= 0) return listHeight;
        measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 0), getWidth() > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }

    private void setHeight(int height) {
        if (getLayoutParams() == null) return;
        getLayoutParams().height = height;
        requestLayout();
    }

    private void animateTo(int height) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getLayoutParams() == null || getHeight() < 0 ? 0 : getHeight(), height);
        animator.setDuration(300);
        animator.addUpdateListener(a -> setHeight((Integer) a.getAnimatedValue()));
        final boolean open = expanded;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (listener != null && open == expanded) {
                    if (open) listener.onOpened();
                    else listener.onClosed();
                }
            }
        });
        animator.start();
    }
}
