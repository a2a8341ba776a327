// Stand-in for SuperRecycleView (com.superrecycleview.superlibrary): RecyclerView with pull-to-refresh header and load-more footer.
package com.superrecycleview.superlibrary.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

/** The refresh header always stands at position 0 and the load-more footer at the end. */
public class SuperRecyclerView extends RecyclerView {
    private TextView refreshView, footerView;
    private LoadingListener listener;
    private boolean refreshEnabled = true, loadMoreEnabled = true, refreshing, loading, noMore;
    private float startY = -1;
    private int threshold;
    private Adapter inner;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        threshold = (int) (56 * context.getResources().getDisplayMetrics().density);
        refreshView = newFixedView(context, 0);
        footerView = newFixedView(context, threshold);
        footerView.setVisibility(GONE);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                if (state == SCROLL_STATE_IDLE) checkLoadMore();
            }
        });
    }

    private static TextView newFixedView(Context context, int height) {
        TextView v = new TextView(context);
        v.setGravity(Gravity.CENTER);
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return v;
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled) footerView.setVisibility(GONE);
    }

    public void setRefreshing(boolean refresh) {
        if (refresh && refreshEnabled && listener != null && !refreshing) {
            refreshing = true;
            setHeaderHeight(threshold, "正在刷新...");
            listener.onRefresh();
        } else if (!refresh) {
            completeRefresh();
        }
    }

    public void completeRefresh() {
        refreshing = false;
        setHeaderHeight(0, "");
    }

    public void completeLoadMore() {
        loading = false;
        showFooter();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
        showFooter();
    }

    private void showFooter() {
        footerView.setText(noMore ? "没有更多了" : "正在加载...");
        footerView.setVisibility(loadMoreEnabled && (loading || noMore) ? VISIBLE : GONE);
    }

    private void setHeaderHeight(int height, String text) {
        refreshView.setText(text);
        refreshView.getLayoutParams().height = Math.max(0, height);
        refreshView.requestLayout();
    }

    private void checkLoadMore() {
        LayoutManager lm = getLayoutManager();
        if (listener == null || !loadMoreEnabled || loading || noMore || refreshing || !(lm instanceof LinearLayoutManager)) return;
        int count = lm.getItemCount();
        if (count > 2 && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= count - 2) {
            loading = true;
            showFooter();
            listener.onLoadMore();
        }
    }

    /** The first row sits at the top, with the refresh header (position 0) above it: canScrollVertically counts the header as
     *  scrolled away while it has no height, and the layout manager may leave that empty header out once it anchors on row 1. */
    private boolean atTop() {
        return getChildCount() == 0 || (getChildAdapterPosition(getChildAt(0)) <= 1 && getChildAt(0).getTop() >= 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (refreshEnabled && !refreshing && listener != null) {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE) {
                if (startY < 0 && atTop()) startY = e.getRawY();
                int pull = startY < 0 ? 0 : (int) ((e.getRawY() - startY) / 2);
                if (pull > 0) {
                    setHeaderHeight(pull, pull > threshold ? "释放立即刷新" : "下拉刷新");
                    return true;
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                boolean go = refreshView.getLayoutParams().height > threshold;
                startY = -1;
                setHeaderHeight(0, "");
                if (go) setRefreshing(true);
            } else if (action == MotionEvent.ACTION_DOWN) {
                startY = atTop() ? e.getRawY() : -1;
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        inner = adapter;
        super.setAdapter(adapter == null ? null : new ConcatAdapter(new Fixed(refreshView), adapter, new Fixed(footerView)));
        fixSpans();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        fixSpans();
    }

    @SuppressWarnings("unchecked")
    private void fixSpans() {
        if (inner instanceof SuperBaseAdapter) {
            inner.onAttachedToRecyclerView(this);
        } else if (inner != null && getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 0 || position == getAdapter().getItemCount() - 1 ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    private static class Fixed extends Adapter<ViewHolder> {
        private final View view;

        Fixed(View view) {
            this.view = view;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            ViewHolder holder = new ViewHolder(view) {
            };
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }
}
