/*
 * Fills MajorSchoolFragment's list and loading-layout fields from its layout, throwing if either
 * id is missing, and clears them again on unbind, which may run only once.
 */
package cn.com.garrivo.success.ui.SchoolBank.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class MajorSchoolFragment_ViewBinding implements Unbinder {
  private MajorSchoolFragment target;

  public MajorSchoolFragment_ViewBinding(MajorSchoolFragment target, View source) {
    this.target = target;

    target.mMajorSchoolRecyclerview = Utils.findRequiredViewAsType(source, R.id.major_school_recyclerview, "field 'mMajorSchoolRecyclerview'", SuperRecyclerView.class);
    target.mActivityLoading = Utils.findRequiredViewAsType(source, R.id.major_school_loading, "field 'mActivityLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MajorSchoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these null, MajorSchoolFragment's listener skips replies that arrive after the view is
    // gone.
    target.mMajorSchoolRecyclerview = null;
    target.mActivityLoading = null;
  }
}
