/*
 * Binds the four views that TestErrorListActivity reads by resource id and clears them again on
 * unbind. findRequiredViewAsType fails when an id is missing or its view has another type, and the
 * field name in its message identifies which binding failed.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.tencent.smtt.sdk.WebView;
import com.weavey.loading.lib.LoadingLayout;

public class TestErrorListActivity_ViewBinding implements Unbinder {
    private TestErrorListActivity target;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run.
     */
    public TestErrorListActivity_ViewBinding(TestErrorListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TestErrorListActivity_ViewBinding(TestErrorListActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mErrorListWebview = Utils.findRequiredViewAsType(source, R.id.error_list_webview, "field 'mErrorListWebview'", WebView.class);
        target.errorListLoading = Utils.findRequiredViewAsType(source, R.id.error_list_loading, "field 'errorListLoading'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        TestErrorListActivity target = this.target;
        // unbind can succeed only once. A second call throws because target was set to null the
        // first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mToolbar = null;
        target.mErrorListWebview = null;
        target.errorListLoading = null;
    }
}
