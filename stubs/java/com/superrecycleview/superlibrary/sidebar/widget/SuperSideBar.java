// Stand-in for SuperRecycleView (com.superrecycleview.superlibrary): letter index bar that scrolls a list to the touched letter.
package com.superrecycleview.superlibrary.sidebar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.superrecycleview.superlibrary.callback.ISuspensionInterface;

import java.util.ArrayList;
import java.util.List;

public class SuperSideBar extends View {
    private static final String ALL = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final List<String> letters = new ArrayList<>();
    private List<?> datas = new ArrayList<>();
    private TextView hint;
    private LinearLayoutManager layoutManager;
    private boolean realIndex;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SuperSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.DKGRAY);
        setSourceDatas(datas);
    }

    public SuperSideBar setmPressedShowTextView(TextView hint) {
        this.hint = hint;
        return this;
    }

    public SuperSideBar setNeedRealIndex(boolean realIndex) {
        this.realIndex = realIndex;
        return setSourceDatas(datas);
    }

    public SuperSideBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public SuperSideBar setSourceDatas(List<?> datas) {
        this.datas = datas;
        letters.clear();
        if (!realIndex) for (char c : ALL.toCharArray()) letters.add(String.valueOf(c));
        for (Object o : datas) {
            String t = o instanceof ISuspensionInterface ? ((ISuspensionInterface) o).getSuspensionTag() : null;
            if (t != null && !letters.contains(t)) letters.add(t);
        }
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) return;
        float h = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) canvas.drawText(letters.get(i), getWidth() / 2f, h * i + h * 0.75f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (letters.isEmpty()) return false;
        int i = Math.max(0, Math.min(letters.size() - 1, (int) (e.getY() * letters.size() / Math.max(1, getHeight()))));
        boolean up = e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL;
        if (hint != null) {
            hint.setText(letters.get(i));
            hint.setVisibility(up ? GONE : VISIBLE);
        }
        for (int p = 0; !up && layoutManager != null && p < datas.size(); p++) {
            Object o = datas.get(p);
            if (o instanceof ISuspensionInterface && letters.get(i).equals(((ISuspensionInterface) o).getSuspensionTag())) {
                layoutManager.scrollToPositionWithOffset(p, 0);
                break;
            }
        }
        return true;
    }
}
