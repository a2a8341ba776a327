// Stand-in for XRecyclerView (com.rmondjone.xrecyclerview): the table's row list; it offers no pull-to-refresh or load-more, so both switches can only turn them off.
package com.rmondjone.xrecyclerview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {
    public XRecyclerView(Context context) {
        super(context);
    }

    public void setPullRefreshEnabled(boolean enabled) {
    }

    public void setLoadingMoreEnabled(boolean enabled) {
    }
}
