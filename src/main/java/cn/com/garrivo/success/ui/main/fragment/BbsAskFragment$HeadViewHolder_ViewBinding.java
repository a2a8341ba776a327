/*
 * Fills and clears the view field of BbsAskFragment.HeadViewHolder. The constructor finds the
 * group RecyclerView by id inside source, throwing if it is missing, and unbind drops that
 * reference.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class BbsAskFragment$HeadViewHolder_ViewBinding implements Unbinder {
  private BbsAskFragment.HeadViewHolder target;

  public BbsAskFragment$HeadViewHolder_ViewBinding(BbsAskFragment.HeadViewHolder target,
      View source) {
    this.target = target;

    target.mGroupRecyclerView = Utils.findRequiredViewAsType(source, R.id.header_group_recyclerView, "field 'mGroupRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BbsAskFragment.HeadViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupRecyclerView = null;
  }
}
