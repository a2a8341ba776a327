/*
 * Finds each view that MyNewsActivity marks with @BindView, assigns it to the matching field, and
 * nulls those fields again on unbind.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class MyNewsActivity_ViewBinding implements Unbinder {
  private MyNewsActivity target;

  public MyNewsActivity_ViewBinding(MyNewsActivity target) {
    // With no source view it searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MyNewsActivity_ViewBinding(MyNewsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCollectNewsRecyclerview = Utils.findRequiredViewAsType(source, R.id.collect_news_recyclerview, "field 'mCollectNewsRecyclerview'", SuperRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.collect_news_loading, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MyNewsActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mCollectNewsRecyclerview = null;
    target.loadingLayout = null;
  }
}
