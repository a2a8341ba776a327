/*
 * Finds TestCollectListActivity's toolbar, title text, recycler view and loading layout under a
 * root view and assigns them to the activity's fields, failing if any id is missing or has another
 * type. unbind nulls those fields again; the activity's response listener checks for that before
 * touching the list, and a second unbind throws.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class TestCollectListActivity_ViewBinding implements Unbinder {
  private TestCollectListActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public TestCollectListActivity_ViewBinding(TestCollectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestCollectListActivity_ViewBinding(TestCollectListActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTestCollectListRecyclerview = Utils.findRequiredViewAsType(source, R.id.test_collect_list_recyclerview, "field 'mTestCollectListRecyclerview'", SuperRecyclerView.class);
    target.mActivityLoading = Utils.findRequiredViewAsType(source, R.id.test_collect_list_loading, "field 'mActivityLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored target first is what makes a repeated call fail with
    // IllegalStateException.
    TestCollectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mTestCollectListRecyclerview = null;
    target.mActivityLoading = null;
  }
}
