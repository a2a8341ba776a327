/*
 * Assigns MajorListFragment's RecyclerView and no-network layout from views found by id under the
 * given root. No listeners are attached. unbind clears both fields once; calling it again throws
 * IllegalStateException.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

/**
 * Holds the fragment only until unbind, which nulls this reference before clearing the fragment's
 * fields.
 */
public class MajorListFragment_ViewBinding implements Unbinder {
  private MajorListFragment target;

  public MajorListFragment_ViewBinding(MajorListFragment target, View source) {
    this.target = target;

    // Lookups are confined to the source view, so the no_network_rl id shared with other fragments
    // resolves to this fragment's own view.
    target.majorListRecyclerview = Utils.findRequiredViewAsType(source, R.id.major_list_recyclerview, "field 'majorListRecyclerview'", RecyclerView.class);
    target.noNetworkRl = Utils.findRequiredViewAsType(source, R.id.no_network_rl, "field 'noNetworkRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MajorListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.majorListRecyclerview = null;
    target.noNetworkRl = null;
  }
}
