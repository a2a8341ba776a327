/*
 * Assigns MyOrderPendingFragment's RecyclerView field from its id under the given root view.
 * unbind clears the field once; calling it again throws IllegalStateException.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MyOrderPendingFragment_ViewBinding implements Unbinder {
  private MyOrderPendingFragment target;

  public MyOrderPendingFragment_ViewBinding(MyOrderPendingFragment target, View source) {
    this.target = target;

    // A missing id or a non-RecyclerView view throws here, so the fragment never sees this field
    // unset after binding.
    target.rc_myorder_pending = Utils.findRequiredViewAsType(source, R.id.rc_myorder_pending, "field 'rc_myorder_pending'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyOrderPendingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_myorder_pending = null;
  }
}
