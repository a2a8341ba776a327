/*
 * Binds the fragment's list and loading views by id and nulls them again on unbind.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class TestErrorMokaoFragment_ViewBinding implements Unbinder {
  private TestErrorMokaoFragment target;

  public TestErrorMokaoFragment_ViewBinding(TestErrorMokaoFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without either id fails here rather than later with a
    // null field.
    target.testErrorMokaoRecyclerview = Utils.findRequiredViewAsType(source, R.id.test_error_mokao_recyclerview, "field 'testErrorMokaoRecyclerview'", SuperRecyclerView.class);
    target.mActivityLoading = Utils.findRequiredViewAsType(source, R.id.test_error_mokao_loading, "field 'mActivityLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    TestErrorMokaoFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testErrorMokaoRecyclerview = null;
    target.mActivityLoading = null;
  }
}
