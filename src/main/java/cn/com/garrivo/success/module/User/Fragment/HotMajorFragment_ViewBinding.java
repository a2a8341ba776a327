/*
 * Assigns HotMajorFragment's list view and no-network layout from views found by id under the
 * given root view. No clicks are bound. unbind nulls both fields, and a second call throws
 * IllegalStateException.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class HotMajorFragment_ViewBinding implements Unbinder {
  private HotMajorFragment target;

  public HotMajorFragment_ViewBinding(HotMajorFragment target, View source) {
    this.target = target;

    // A missing id or a view that is not a RecyclerView throws here, so binding fails before the
    // fragment uses the field.
    target.hotMajorRecyclerview = Utils.findRequiredViewAsType(source, R.id.hot_major_recyclerview, "field 'hotMajorRecyclerview'", RecyclerView.class);
    target.noNetworkRl = Utils.findRequiredViewAsType(source, R.id.no_network_rl, "field 'noNetworkRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HotMajorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotMajorRecyclerview = null;
    target.noNetworkRl = null;
  }
}
