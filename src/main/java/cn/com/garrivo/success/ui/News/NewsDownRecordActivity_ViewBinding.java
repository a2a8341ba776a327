/*
 * Binds the four views that NewsDownRecordActivity uses (title text, toolbar, list and loading
 * layout) to its fields, without setting any click handlers. unbind nulls those fields and may be
 * called only once.
 */
package cn.com.garrivo.success.ui.News;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.weavey.loading.lib.LoadingLayout;

public class NewsDownRecordActivity_ViewBinding implements Unbinder
{
    private NewsDownRecordActivity target;

    public NewsDownRecordActivity_ViewBinding(NewsDownRecordActivity target)
    {
        // Uses the window's decor view as the search root, and each lookup throws if its id is
        // missing or has the wrong type, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public NewsDownRecordActivity_ViewBinding(NewsDownRecordActivity target, View source)
    {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.newsDownRecordRecyclerview = Utils.findRequiredViewAsType(source, R.id.news_down_record_recyclerview, "field 'newsDownRecordRecyclerview'", RecyclerView.class);
        target.newsDownRecordLoading = Utils.findRequiredViewAsType(source, R.id.news_down_record_loading, "field 'newsDownRecordLoading'", LoadingLayout.class);
    }

    @Override
    public void unbind()
    {
        NewsDownRecordActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mToolbar = null;
        target.newsDownRecordRecyclerview = null;
        target.newsDownRecordLoading = null;
    }
}
