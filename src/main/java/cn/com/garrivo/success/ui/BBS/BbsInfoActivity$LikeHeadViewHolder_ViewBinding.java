/*
 * Binds three view fields of the like header holder and sends clicks on the like layout to the
 * holder's onViewClicked; unbind undoes both. The clicked view is also kept in its own field, so
 * unbind can detach the listener after the holder's references are cleared.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class BbsInfoActivity$LikeHeadViewHolder_ViewBinding implements Unbinder {
  private BbsInfoActivity.LikeHeadViewHolder target;

  /**
   * The same view as mHeaderBbsInfoLikeLay, kept here so unbind can remove its click listener
   * without reading the holder.
   */
  private View likeLayView;

  public BbsInfoActivity$LikeHeadViewHolder_ViewBinding(final BbsInfoActivity.LikeHeadViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.header_bbs_info_like_lay, "field 'mHeaderBbsInfoLikeLay' and method 'onViewClicked'");
    target.mHeaderBbsInfoLikeLay = Utils.castView(view, R.id.header_bbs_info_like_lay, "field 'mHeaderBbsInfoLikeLay'", LinearLayout.class);
    likeLayView = view;
    // target is final so the anonymous listener can call it; clicks reach onViewClicked through
    // ButterKnife's debouncing listener, which calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mHeaderBbsInfoLike = Utils.findRequiredViewAsType(source, R.id.header_bbs_info_like, "field 'mHeaderBbsInfoLike'", ImageView.class);
    target.mHeaderBbsInfoBottomLikeNum = Utils.findRequiredViewAsType(source, R.id.header_bbs_info_bottom_like_num, "field 'mHeaderBbsInfoBottomLikeNum'", TextView.class);
  }

  @Override
  public void unbind() {
    BbsInfoActivity.LikeHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderBbsInfoLikeLay = null;
    target.mHeaderBbsInfoLike = null;
    target.mHeaderBbsInfoBottomLikeNum = null;

    // Removing the listener stops later clicks from calling into a holder that is no longer bound.
    likeLayView.setOnClickListener(null);
    likeLayView = null;
  }
}
