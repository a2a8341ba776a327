/*
 * Fills HeadViewHolder's mGroupRecyclerView with the RecyclerView found in the header view passed
 * as source, and unbind nulls that field again. ButterKnife.bind(this, headView) in the holder's
 * constructor finds this class by its name.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class BbsRecommendFragment$HeadViewHolder_ViewBinding implements Unbinder {
  private BbsRecommendFragment.HeadViewHolder target;

  public BbsRecommendFragment$HeadViewHolder_ViewBinding(BbsRecommendFragment.HeadViewHolder target,
      View source) {
    this.target = target;

    target.mGroupRecyclerView = Utils.findRequiredViewAsType(source, R.id.header_group_recyclerView, "field 'mGroupRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BbsRecommendFragment.HeadViewHolder target = this.target;
    // Unbind works only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupRecyclerView = null;
  }
}
