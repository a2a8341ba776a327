/*
 * Binds CollegeListActivity's five view fields to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * Each lookup is required, so a missing view or a view of another type fails while binding. Once
 * unbind has run, the binding cannot be used again.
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

public class CollegeListActivity_ViewBinding implements Unbinder {
  private CollegeListActivity target;

  public CollegeListActivity_ViewBinding(CollegeListActivity target) {
    // The window's decor view holds the whole content view set in onCreate, so all five ids are
    // searched there.
    this(target, target.getWindow().getDecorView());
  }

  public CollegeListActivity_ViewBinding(CollegeListActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the id is not found or the view has
    // another type.
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTV'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCollegeListRecyclerview = Utils.findRequiredViewAsType(source, R.id.college_list_recyclerview, "field 'mCollegeListRecyclerview'", SuperRecyclerView.class);
    target.mActivityLoading = Utils.findRequiredViewAsType(source, R.id.college_list_loading, "field 'mActivityLoading'", LoadingLayout.class);
    target.mMajorListRecyclerview = Utils.findRequiredViewAsType(source, R.id.major_list_recyclerview, "field 'mMajorListRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollegeListActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releases the activity before its fields are nulled, so this binding no longer holds onto it.
    this.target = null;

    target.mTitleTV = null;
    target.mToolbar = null;
    target.mCollegeListRecyclerview = null;
    target.mActivityLoading = null;
    target.mMajorListRecyclerview = null;
  }
}
