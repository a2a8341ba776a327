/*
 * Looks up the RecyclerView with id school_fee_more_recyclerview inside the passed root view,
 * stores it on the fragment and nulls it in unbind; a missing id or a wrong view type raises an
 * exception naming the field.
 */
package cn.com.garrivo.success.module.School.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class SchoolFeeFragment_ViewBinding implements Unbinder {
  private SchoolFeeFragment target;

  public SchoolFeeFragment_ViewBinding(SchoolFeeFragment target, View source) {
    this.target = target;

    target.schoolFeeMoreRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_fee_more_recyclerview, "field 'schoolFeeMoreRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SchoolFeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolFeeMoreRecyclerview = null;
  }
}
