/*
 * Binds one RecyclerView, found by id inside the given root view, to the fragment's field and sets
 * it back to null in unbind. Only the two-argument constructor exists, so the caller must pass the
 * fragment's inflated view.
 */
package cn.com.garrivo.success.module.School.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class SchooZhaoshengFragment_ViewBinding implements Unbinder {
  private SchooZhaoshengFragment target;

  public SchooZhaoshengFragment_ViewBinding(SchooZhaoshengFragment target, View source) {
    this.target = target;

    target.schoolFeeMoreRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_fee_more_recyclerview, "field 'schoolFeeMoreRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SchooZhaoshengFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolFeeMoreRecyclerview = null;
  }
}
