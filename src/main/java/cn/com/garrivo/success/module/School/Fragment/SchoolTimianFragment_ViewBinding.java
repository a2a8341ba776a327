/*
 * Finds one RecyclerView by id under the fragment's root view and assigns it to the fragment;
 * unbind nulls that field and refuses to run twice, because it clears its own target reference
 * first.
 */
package cn.com.garrivo.success.module.School.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class SchoolTimianFragment_ViewBinding implements Unbinder {
  private SchoolTimianFragment target;

  public SchoolTimianFragment_ViewBinding(SchoolTimianFragment target, View source) {
    this.target = target;

    target.schoolFeeMoreRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_fee_more_recyclerview, "field 'schoolFeeMoreRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SchoolTimianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolFeeMoreRecyclerview = null;
  }
}
