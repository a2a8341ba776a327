/*
 * Butter Knife binder for SelectPkSchoolActivity. It finds the title text, toolbar, school list
 * and side letter bar in a source view, casts each one, and assigns them to the activity's fields;
 * unbind clears those fields again.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.widget.azlist.AZSideBarView;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class SelectPkSchoolActivity_ViewBinding implements Unbinder {
  private SelectPkSchoolActivity target;

  public SelectPkSchoolActivity_ViewBinding(SelectPkSchoolActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPkSchoolActivity_ViewBinding(SelectPkSchoolActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAddSelectPkSchoolRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_select_pk_school_recyclerview, "field 'mAddSelectPkSchoolRecyclerview'", SuperRecyclerView.class);
    target.mBarList = Utils.findRequiredViewAsType(source, R.id.bar_list, "field 'mBarList'", AZSideBarView.class);
  }

  @Override
  public void unbind() {
    SelectPkSchoolActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mAddSelectPkSchoolRecyclerview = null;
    target.mBarList = null;
  }
}
