/*
 * Binds the fragment's recycler view and loading layout by id from the given root view, and clears
 * both fields on unbind. unbind can run only once: a second call throws because target is already
 * null.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class TestRecordsPagerFragment_ViewBinding implements Unbinder {
  private TestRecordsPagerFragment target;

  public TestRecordsPagerFragment_ViewBinding(TestRecordsPagerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks this id or the view is not of the given
    // type.
    target.mTestRecordsPagerRecyclerview = Utils.findRequiredViewAsType(source, R.id.test_records_pager_recyclerview, "field 'mTestRecordsPagerRecyclerview'", SuperRecyclerView.class);
    target.mActivityLoading = Utils.findRequiredViewAsType(source, R.id.test_records_pager_loading, "field 'mActivityLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    TestRecordsPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTestRecordsPagerRecyclerview = null;
    target.mActivityLoading = null;
  }
}
