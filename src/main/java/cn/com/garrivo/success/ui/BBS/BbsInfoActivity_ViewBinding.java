/*
 * Binds BbsInfoActivity's toolbar, reply list, loading layout and bottom action views to its
 * fields, and routes clicks on the send-reply, collect and share views to the activity's
 * onViewClicked. The one-argument constructor searches the activity's whole window. The
 * two-argument constructor accepts any root view. Each lookup throws if a required id is missing
 * or the view has an unexpected type. unbind clears the fields and detaches the three listeners,
 * and it may run only once.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class BbsInfoActivity_ViewBinding implements Unbinder {
  private BbsInfoActivity target;

  private View bbsInfoSendReplyView;

  private View bbsInfoCollectView;

  private View bbsInfoShareView;

  public BbsInfoActivity_ViewBinding(BbsInfoActivity target) {
    // The decor view is the window's top-level view, so every view in the activity's content and
    // toolbar is in scope for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public BbsInfoActivity_ViewBinding(final BbsInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up and type-checks in one step and is used for views that get
    // no listener.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBbsReplyRecyclerview = Utils.findRequiredViewAsType(source, R.id.bbs_reply_recyclerview, "field 'mBbsReplyRecyclerview'", SuperRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bbs_info_send_reply, "field 'mBbsInfoSendReply' and method 'onViewClicked'");
    target.mBbsInfoSendReply = Utils.castView(view, R.id.bbs_info_send_reply, "field 'mBbsInfoSendReply'", TextView.class);
    bbsInfoSendReplyView = view;
    // This listener captures the activity through target and forwards the tapped view, so
    // onViewClicked receives whichever of the three views was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bbs_info_collect, "field 'mBbsInfoCollect' and method 'onViewClicked'");
    target.mBbsInfoCollect = Utils.castView(view, R.id.bbs_info_collect, "field 'mBbsInfoCollect'", ImageView.class);
    bbsInfoCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bbs_info_share, "field 'mBbsInfoShare' and method 'onViewClicked'");
    target.mBbsInfoShare = Utils.castView(view, R.id.bbs_info_share, "field 'mBbsInfoShare'", ImageView.class);
    bbsInfoShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.bbs_info_loading, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    BbsInfoActivity target = this.target;
    // Setting target to null first makes any later unbind call fail here rather than dereference
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mBbsReplyRecyclerview = null;
    target.mBbsInfoSendReply = null;
    target.mBbsInfoCollect = null;
    target.mBbsInfoShare = null;
    target.loadingLayout = null;

    // Detaching the listeners releases the anonymous instances that reference the activity, so the
    // views no longer keep it reachable.
    bbsInfoSendReplyView.setOnClickListener(null);
    bbsInfoSendReplyView = null;
    bbsInfoCollectView.setOnClickListener(null);
    bbsInfoCollectView = null;
    bbsInfoShareView.setOnClickListener(null);
    bbsInfoShareView = null;
  }
}
