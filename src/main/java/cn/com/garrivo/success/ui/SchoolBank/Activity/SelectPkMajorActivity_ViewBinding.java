/*
 * Looks up the five views that the activity marks with @BindView inside a given root view and
 * stores them in its fields, failing if any id is missing or has another type. unbind later sets
 * them all back to null.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class SelectPkMajorActivity_ViewBinding implements Unbinder {
  private SelectPkMajorActivity target;

  public SelectPkMajorActivity_ViewBinding(SelectPkMajorActivity target) {
    // Uses the activity window's decor view as the root, so the content view must already be set
    // when binding.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPkMajorActivity_ViewBinding(SelectPkMajorActivity target, View source) {
    this.target = target;

    // Each lookup's message names the field, so a missing or mistyped view reports which field it
    // was meant for.
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTV'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCollegeListRecyclerview = Utils.findRequiredViewAsType(source, R.id.college_list_recyclerview, "field 'mCollegeListRecyclerview'", SuperRecyclerView.class);
    target.mActivityLoading = Utils.findRequiredViewAsType(source, R.id.college_list_loading, "field 'mActivityLoading'", LoadingLayout.class);
    target.mMajorListRecyclerview = Utils.findRequiredViewAsType(source, R.id.major_list_recyclerview, "field 'mMajorListRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectPkMajorActivity target = this.target;
    // A second unbind throws instead of clearing twice, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTV = null;
    target.mToolbar = null;
    target.mCollegeListRecyclerview = null;
    target.mActivityLoading = null;
    target.mMajorListRecyclerview = null;
  }
}
