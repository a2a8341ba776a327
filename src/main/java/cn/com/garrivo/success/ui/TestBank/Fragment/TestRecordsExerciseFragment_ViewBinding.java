/*
 * Binds TestRecordsExerciseFragment's list and loading layout to views under a source view, and
 * fails with an exception if either ID is missing or has the wrong type. unbind nulls both fields
 * and can run only once.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class TestRecordsExerciseFragment_ViewBinding implements Unbinder {
  private TestRecordsExerciseFragment target;

  public TestRecordsExerciseFragment_ViewBinding(TestRecordsExerciseFragment target, View source) {
    this.target = target;

    target.mTestRecordsExerciseRecyclerview = Utils.findRequiredViewAsType(source, R.id.test_records_exercise_recyclerview, "field 'mTestRecordsExerciseRecyclerview'", SuperRecyclerView.class);
    target.mActivityLoading = Utils.findRequiredViewAsType(source, R.id.test_records_exercise_loading, "field 'mActivityLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    TestRecordsExerciseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw at the guard above.
    this.target = null;

    target.mTestRecordsExerciseRecyclerview = null;
    target.mActivityLoading = null;
  }
}
