/*
 * Finds the LinearLayout with id header_bbs_top_recyclerview in the top header view and stores it
 * in TopHeadViewHolder.mTopLay, and unbind nulls it again. The holder's ButterKnife.bind call
 * finds this class by its name.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class BbsRecommendFragment$TopHeadViewHolder_ViewBinding implements Unbinder {
  private BbsRecommendFragment.TopHeadViewHolder target;

  public BbsRecommendFragment$TopHeadViewHolder_ViewBinding(
      BbsRecommendFragment.TopHeadViewHolder target, View source) {
    this.target = target;

    target.mTopLay = Utils.findRequiredViewAsType(source, R.id.header_bbs_top_recyclerview, "field 'mTopLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BbsRecommendFragment.TopHeadViewHolder target = this.target;
    // A repeat unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopLay = null;
  }
}
