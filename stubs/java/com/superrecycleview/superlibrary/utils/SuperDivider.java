// Stand-in for SuperRecycleView (com.superrecycleview.superlibrary): thin divider line under rows, skipping some at the start and end.
package com.superrecycleview.superlibrary.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SuperDivider extends RecyclerView.ItemDecoration {
    private int startSkip, endSkip;
    private final Paint paint = new Paint();

    public static SuperDivider newBitmapDivider() {
        SuperDivider d = new SuperDivider();
        d.paint.setColor(Color.rgb(0xE5, 0xE5, 0xE5));
        return d;
    }

    public SuperDivider setStartSkipCount(int count) {
        startSkip = count;
        return this;
    }

    public SuperDivider setEndSkipCount(int count) {
        endSkip = count;
        return this;
    }

    private boolean drawn(RecyclerView parent, View child) {
        int p = parent.getChildAdapterPosition(child);
        return p >= startSkip && p < parent.getAdapter().getItemCount() - endSkip;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, parent.getAdapter() != null && drawn(parent, view) ? 1 : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (drawn(parent, child)) c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + 1, paint);
        }
    }
}
