/*
 * Binds TestErrorHistoryFragment's two annotated view fields from the inflated layout, and clears
 * them again on unbind so later callbacks see null.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class TestErrorHistoryFragment_ViewBinding implements Unbinder {
  private TestErrorHistoryFragment target;

  public TestErrorHistoryFragment_ViewBinding(TestErrorHistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has the
    // wrong type.
    target.testErrorPagerRecyclerview = Utils.findRequiredViewAsType(source, R.id.test_error_pager_recyclerview, "field 'testErrorPagerRecyclerview'", SuperRecyclerView.class);
    target.mActivityLoading = Utils.findRequiredViewAsType(source, R.id.test_error_pager_loading, "field 'mActivityLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    TestErrorHistoryFragment target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testErrorPagerRecyclerview = null;
    target.mActivityLoading = null;
  }
}
