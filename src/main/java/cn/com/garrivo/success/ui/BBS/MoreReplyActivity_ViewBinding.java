/*
 * Looks up the reply-detail screen's views by resource id, stores them in fields of a
 * MoreReplyActivity, and sends clicks from three of them to that activity's onViewClicked method.
 * The constructor finds each view under a root view, casts it to the field's type and assigns it.
 * For each clickable view it also keeps the reference here, so that unbind can remove the listener
 * later. unbind reverses all of this by nulling every field and listener. It can run only once per
 * binding instance, because the first call clears the target.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.widget.NineGridImageView.NineGridImageView;

public class MoreReplyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind call. A null value is how a second call
   * is detected.
   */
  private MoreReplyActivity target;

  /**
   * These three are kept only so unbind can detach their listeners. The activity's own fields hold
   * the same views after the cast.
   */
  private View likeLayClickView;
  private View sendReplyClickView;
  private View voiceLayClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set. Otherwise the required lookups below throw.
   */
  public MoreReplyActivity_ViewBinding(MoreReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreReplyActivity_ViewBinding(final MoreReplyActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The raw view is found once, and that single reference then
    // serves the typed field, the saved click view and the listener.
    View view;
    // findRequiredViewAsType throws, quoting this field description, if the id is missing under
    // source or the view has a different type. A layout mismatch therefore fails at bind time
    // rather than as a later null dereference.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBbsSecondRecyclerview = Utils.findRequiredViewAsType(source, R.id.bbs_second_recyclerview, "field 'mBbsSecondRecyclerview'", RecyclerView.class);
    target.mReplyHeaderig = Utils.findRequiredViewAsType(source, R.id.more_reply_headerig, "field 'mReplyHeaderig'", ImageView.class);
    target.mReplyUsernameTv = Utils.findRequiredViewAsType(source, R.id.more_reply_username, "field 'mReplyUsernameTv'", TextView.class);
    target.mReplyCreatetimeTv = Utils.findRequiredViewAsType(source, R.id.more_reply_createtime, "field 'mReplyCreatetimeTv'", TextView.class);
    target.mReplyLikeNumTv = Utils.findRequiredViewAsType(source, R.id.more_reply_like_num, "field 'mReplyLikeNumTv'", TextView.class);
    target.mReplyLikeIg = Utils.findRequiredViewAsType(source, R.id.more_reply_like_ig, "field 'mReplyLikeIg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.more_reply_like_lay, "field 'mReplyLikeLay' and method 'onViewClicked'");
    target.mReplyLikeLay = Utils.castView(view, R.id.more_reply_like_lay, "field 'mReplyLikeLay'", LinearLayout.class);
    likeLayClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released, so a quick double tap reaches onViewClicked once. All three sources share that one
    // method, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mReplyContentTv = Utils.findRequiredViewAsType(source, R.id.more_reply_content, "field 'mReplyContentTv'", TextView.class);
    target.mReplyGridimageview = Utils.findRequiredViewAsType(source, R.id.more_reply_gridimageview, "field 'mReplyGridimageview'", NineGridImageView.class);
    view = Utils.findRequiredView(source, R.id.more_reply_send_reply, "field 'mMoreReplySendReply' and method 'onViewClicked'");
    target.mMoreReplySendReply = Utils.castView(view, R.id.more_reply_send_reply, "field 'mMoreReplySendReply'", TextView.class);
    sendReplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The voice image and text get fields but no listener. Only the surrounding layout below
    // receives voice-area clicks.
    target.moreReplyVoiceIg = Utils.findRequiredViewAsType(source, R.id.more_reply_voice_ig, "field 'moreReplyVoiceIg'", ImageView.class);
    target.moreReplyVoiceTv = Utils.findRequiredViewAsType(source, R.id.more_reply_voice_tv, "field 'moreReplyVoiceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_reply_voice_lay, "field 'moreReplyVoiceLay' and method 'onViewClicked'");
    target.moreReplyVoiceLay = Utils.castView(view, R.id.more_reply_voice_lay, "field 'moreReplyVoiceLay'", RelativeLayout.class);
    voiceLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls every bound field, then detaches and forgets the three listeners. It must be called at
   * most once per instance.
   */
  @Override
  public void unbind() {
    MoreReplyActivity target = this.target;
    // A repeat call fails loudly instead of doing nothing, because the fields and saved views are
    // already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mBbsSecondRecyclerview = null;
    target.mReplyHeaderig = null;
    target.mReplyUsernameTv = null;
    target.mReplyCreatetimeTv = null;
    target.mReplyLikeNumTv = null;
    target.mReplyLikeIg = null;
    target.mReplyLikeLay = null;
    target.mReplyContentTv = null;
    target.mReplyGridimageview = null;
    target.mMoreReplySendReply = null;
    target.moreReplyVoiceIg = null;
    target.moreReplyVoiceTv = null;
    target.moreReplyVoiceLay = null;

    // The anonymous listeners capture the activity. Clearing them stops the views from keeping the
    // activity reachable once the binding is dropped.
    likeLayClickView.setOnClickListener(null);
    likeLayClickView = null;
    sendReplyClickView.setOnClickListener(null);
    sendReplyClickView = null;
    voiceLayClickView.setOnClickListener(null);
    voiceLayClickView = null;
  }
}
