// Stand-in for StickyDecoration (com.gavin.com.library): draws a group title above the first row of each group and keeps the current one pinned at the top.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.GroupListener;

public class StickyDecoration extends RecyclerView.ItemDecoration {
    private final GroupListener listener;
    private int groupHeight = 80, background = 0xFFEEEEEE, textColor = 0xFF333333, sideMargin = 30;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private StickyDecoration(GroupListener listener) {
        this.listener = listener;
        paint.setTextSize(40);
    }

    private boolean isFirst(int position) {
        String name = listener.getGroupName(position);
        return name != null && (position == 0 || !name.equals(listener.getGroupName(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, isFirst(parent.getChildAdapterPosition(view)) ? groupHeight : 0, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String name = listener.getGroupName(position);
            if (TextUtils.isEmpty(name) || (i > 0 && !isFirst(position))) continue;
            int bottom = Math.max(groupHeight, child.getTop());
            if (i == 0) {
                String next = listener.getGroupName(position + 1);
                if (next != null && !next.equals(name)) bottom = Math.min(groupHeight, child.getBottom());
            }
            paint.setColor(background);
            c.drawRect(parent.getPaddingLeft(), bottom - groupHeight, parent.getWidth() - parent.getPaddingRight(), bottom, paint);
            paint.setColor(textColor);
            c.drawText(name, parent.getPaddingLeft() + sideMargin, bottom - (groupHeight - paint.getTextSize()) / 2f - paint.descent(), paint);
        }
    }

    public static class Builder {
        private final StickyDecoration decoration;

        private Builder(GroupListener listener) {
            decoration = new StickyDecoration(listener);
        }

        public static Builder init(GroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupBackground(int color) {
            decoration.background = color;
            return this;
        }

        public Builder setGroupHeight(int height) {
            decoration.groupHeight = height;
            return this;
        }

        public Builder setGroupTextColor(int color) {
            decoration.textColor = color;
            return this;
        }

        public Builder setGroupTextSize(int size) {
            decoration.paint.setTextSize(size);
            return this;
        }

        public Builder setTextSideMargin(int margin) {
            decoration.sideMargin = margin;
            return this;
        }

        public StickyDecoration build() {
            return decoration;
        }
    }
}
