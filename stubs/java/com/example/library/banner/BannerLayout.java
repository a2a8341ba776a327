// Stand-in for BannerLayout (com.example.library.banner): a horizontal card pager over a RecyclerView adapter that auto-plays.
package com.example.library.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class BannerLayout extends FrameLayout {
    private final RecyclerView list;
    private int current;
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter adapter = list.getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                current = (current + 1) % adapter.getItemCount();
                list.smoothScrollToPosition(current);
            }
            postDelayed(this, 4000);
        }
    };

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(list);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        list.setAdapter(adapter);
        current = 0;
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, 4000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(autoPlay);
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
