// Stand-in for weavey LoadingLayout (com.weavey.loading.lib): shows its content, or an empty / error / no-network / loading state.
package com.weavey.loading.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {
    public static final int Success = 0, Empty = 1, Error = 2, No_Network = 3, Loading = 4;
    private final LinearLayout stateView;
    private final ProgressBar progress;
    private final TextView stateText;
    private String emptyText = "暂无数据";
    private int status = Success;
    private OnReloadListener reloadListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateView = new LinearLayout(context);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        stateText = new TextView(context);
        stateText.setGravity(Gravity.CENTER);
        stateView.addView(progress);
        stateView.addView(stateText);
        stateView.setOnClickListener(v -> {
            if ((status == Error || status == No_Network) && reloadListener != null) reloadListener.onReload(v);
        });
        stateView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStatus(int status) {
        if (status < Success || status > Loading) return;
        this.status = status;
        if (stateView.getParent() == null) addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) child.setVisibility(status == Success ? VISIBLE : GONE);
        }
        stateView.setVisibility(status == Success ? GONE : VISIBLE);
        progress.setVisibility(status == Loading ? VISIBLE : GONE);
        // Each state shows a fixed plain text, only the empty text can be changed, and no images
        // are shown as in the library.
        stateText.setText(status == Empty ? emptyText : status == Error ? "加载失败，点击重试" : status == No_Network ? "网络不可用，点击重试" : "加载中...");
    }

    public LoadingLayout setEmptyText(String text) {
        emptyText = text;
        if (status == Empty) stateText.setText(text);
        return this;
    }

    public LoadingLayout setOnReloadListener(OnReloadListener listener) {
        reloadListener = listener;
        return this;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
