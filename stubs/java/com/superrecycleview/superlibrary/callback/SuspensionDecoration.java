// Stand-in for SuperRecycleView (com.superrecycleview.superlibrary): draws a group title above the first row of each tag and pins the current one.
package com.superrecycleview.superlibrary.callback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<?> datas;
    private final int height;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SuspensionDecoration(Context context, List<?> datas) {
        this.datas = datas;
        float d = context.getResources().getDisplayMetrics().density;
        height = (int) (28 * d);
        paint.setTextSize(14 * d);
    }

    public void setDatas(List<?> datas) {
        this.datas = datas;
    }

    private String tag(int i) {
        return i >= 0 && i < datas.size() && datas.get(i) instanceof ISuspensionInterface ? ((ISuspensionInterface) datas.get(i)).getSuspensionTag() : null;
    }

    private boolean starts(int i) {
        String t = tag(i);
        return t != null && (i == 0 || !t.equals(tag(i - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, starts(parent.getChildAdapterPosition(view)) ? height : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int n = 0; n < parent.getChildCount(); n++) {
            View child = parent.getChildAt(n);
            int i = parent.getChildAdapterPosition(child);
            if (starts(i)) drawTitle(c, parent, child.getTop() - height, tag(i));
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        String t = tag(parent.getChildAdapterPosition(parent.getChildAt(0)));
        if (t != null) drawTitle(c, parent, 0, t);
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String text) {
        paint.setColor(Color.rgb(0xEE, 0xEE, 0xEE));
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
        paint.setColor(Color.DKGRAY);
        c.drawText(text, parent.getPaddingLeft() + height / 2f, top + height * 0.7f, paint);
    }
}
