/*
 * Assigns MyOrderCompletedFragment's RecyclerView field from its id under the given root view.
 * unbind nulls that field once, and a second call throws IllegalStateException.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MyOrderCompletedFragment_ViewBinding implements Unbinder {
  private MyOrderCompletedFragment target;

  public MyOrderCompletedFragment_ViewBinding(MyOrderCompletedFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a RecyclerView, so initData can rely on the field
    // being set.
    target.rc_myorder_complentrd = Utils.findRequiredViewAsType(source, R.id.rc_myorder_complentrd, "field 'rc_myorder_complentrd'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyOrderCompletedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_myorder_complentrd = null;
  }
}
