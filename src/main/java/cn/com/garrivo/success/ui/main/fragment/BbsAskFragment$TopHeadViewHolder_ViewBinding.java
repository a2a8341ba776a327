/*
 * Fills and clears the view field of BbsAskFragment.TopHeadViewHolder. The constructor finds the
 * pinned-post LinearLayout by id inside source, throwing if it is missing, and unbind drops that
 * reference.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class BbsAskFragment$TopHeadViewHolder_ViewBinding implements Unbinder {
  private BbsAskFragment.TopHeadViewHolder target;

  public BbsAskFragment$TopHeadViewHolder_ViewBinding(BbsAskFragment.TopHeadViewHolder target,
      View source) {
    this.target = target;

    target.mTopLay = Utils.findRequiredViewAsType(source, R.id.header_bbs_top_recyclerview, "field 'mTopLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BbsAskFragment.TopHeadViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopLay = null;
  }
}
