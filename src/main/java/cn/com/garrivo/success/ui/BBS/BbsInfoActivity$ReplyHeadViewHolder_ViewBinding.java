/*
 * Wires the reply-list header views of a BbsInfoActivity.ReplyHeadViewHolder into its fields and
 * sends clicks on three of them to the holder's onViewClicked; unbind later undoes all of it. The
 * constructor looks up each view by id under the given source view. It throws if a view is absent
 * or has the wrong type, and the description string names the field in that error. The three
 * clickable views are also kept here so unbind can detach their listeners. Each binding may be
 * unbound only once.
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

public class BbsInfoActivity$ReplyHeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as already released.
   */
  private BbsInfoActivity.ReplyHeadViewHolder target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the two
   * fields below.
   */
  private View headerBbsReplyAllView;

  private View headerBbsReplyMainView;

  private View bbsReplySortLayView;

  public BbsInfoActivity$ReplyHeadViewHolder_ViewBinding(
      final BbsInfoActivity.ReplyHeadViewHolder target, View source) {
    this.target = target;

    target.mHeaderBbsReplyBottomLine = Utils.findRequiredView(source, R.id.header_bbs_reply_bottom_line, "field 'mHeaderBbsReplyBottomLine'");
    View view;
    // findRequiredView followed by castView, rather than one typed lookup, keeps the untyped View
    // for both the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.header_bbs_reply_all, "field 'mHeaderBbsReplyAll' and method 'onViewClicked'");
    target.mHeaderBbsReplyAll = Utils.castView(view, R.id.header_bbs_reply_all, "field 'mHeaderBbsReplyAll'", TextView.class);
    headerBbsReplyAllView = view;
    // The anonymous listener captures target. doClick passes on the tapped view, which is the only
    // way the shared onViewClicked can tell which of the three views was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_bbs_reply_main, "field 'mHeaderBbsReplyMain' and method 'onViewClicked'");
    target.mHeaderBbsReplyMain = Utils.castView(view, R.id.header_bbs_reply_main, "field 'mHeaderBbsReplyMain'", TextView.class);
    headerBbsReplyMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mHeaderBbsReplyAllLine = Utils.findRequiredView(source, R.id.header_bbs_reply_all_line, "field 'mHeaderBbsReplyAllLine'");
    target.mHeaderBbsReplyMainLine = Utils.findRequiredView(source, R.id.header_bbs_reply_main_line, "field 'mHeaderBbsReplyMainLine'");
    target.mBbsReplySortTv = Utils.findRequiredViewAsType(source, R.id.header_bbs_reply_sort_tv, "field 'mBbsReplySortTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_bbs_reply_sort_lay, "field 'mBbsReplySortLay' and method 'onViewClicked'");
    target.mBbsReplySortLay = Utils.castView(view, R.id.header_bbs_reply_sort_lay, "field 'mBbsReplySortLay'", LinearLayout.class);
    bbsReplySortLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mBbsReplySortIg = Utils.findRequiredViewAsType(source, R.id.header_bbs_reply_sort_ig, "field 'mBbsReplySortIg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BbsInfoActivity.ReplyHeadViewHolder target = this.target;
    // A second call throws instead of doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderBbsReplyBottomLine = null;
    target.mHeaderBbsReplyAll = null;
    target.mHeaderBbsReplyMain = null;
    target.mHeaderBbsReplyAllLine = null;
    target.mHeaderBbsReplyMainLine = null;
    target.mBbsReplySortTv = null;
    target.mBbsReplySortLay = null;
    target.mBbsReplySortIg = null;

    // Removing the listeners drops the anonymous instances that hold target, so the views no
    // longer keep the holder reachable.
    headerBbsReplyAllView.setOnClickListener(null);
    headerBbsReplyAllView = null;
    headerBbsReplyMainView.setOnClickListener(null);
    headerBbsReplyMainView = null;
    bbsReplySortLayView.setOnClickListener(null);
    bbsReplySortLayView = null;
  }
}
