/*
 * Binds fifteen view fields of the header holder to views found under a source view, and clears
 * them again on unbind. The constructor must run before the holder's fields are used. Unbind may
 * run only once: the first call nulls target, so a second call throws.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class BbsInfoActivity$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private BbsInfoActivity.HeadViewHolder target;

  /**
   * Each lookup finds the view by id under source and casts it to the given class. ButterKnife
   * throws if a required view is absent or has another type, and the description string names the
   * field in that error. A layout missing any of these ids therefore fails here, not later through
   * a null field.
   */
  public BbsInfoActivity$HeadViewHolder_ViewBinding(BbsInfoActivity.HeadViewHolder target, View source) {
    this.target = target;

    target.mBbsInfoHeaderig = Utils.findRequiredViewAsType(source, R.id.bbs_info_headerig, "field 'mBbsInfoHeaderig'", ImageView.class);
    target.mBbsInfoUsername = Utils.findRequiredViewAsType(source, R.id.bbs_info_username, "field 'mBbsInfoUsername'", TextView.class);
    target.mBbsInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.bbs_info_time_tv, "field 'mBbsInfoTimeTv'", TextView.class);
    target.mBbsInfoTitleTv = Utils.findRequiredViewAsType(source, R.id.bbs_info_title_tv, "field 'mBbsInfoTitleTv'", TextView.class);
    target.mBbsInfoVoiceIg = Utils.findRequiredViewAsType(source, R.id.bbs_info_voice_ig, "field 'mBbsInfoVoiceIg'", ImageView.class);
    target.mBbsInfoVoiceTv = Utils.findRequiredViewAsType(source, R.id.bbs_info_voice_tv, "field 'mBbsInfoVoiceTv'", TextView.class);
    target.mBbsInfoVoiceLay = Utils.findRequiredViewAsType(source, R.id.bbs_info_voice_lay, "field 'mBbsInfoVoiceLay'", RelativeLayout.class);
    target.mBbsInfoTitleWeb = Utils.findRequiredViewAsType(source, R.id.bbs_info_title_web, "field 'mBbsInfoTitleWeb'", WebView.class);
    target.mBbsInfoWatchNum = Utils.findRequiredViewAsType(source, R.id.bbs_info_watch_num, "field 'mBbsInfoWatchNum'", TextView.class);
    target.mBbsWatchLay = Utils.findRequiredViewAsType(source, R.id.bbs_watch_lay, "field 'mBbsWatchLay'", LinearLayout.class);
    target.mBbsInfoLikeNum = Utils.findRequiredViewAsType(source, R.id.bbs_info_like_num, "field 'mBbsInfoLikeNum'", TextView.class);
    target.mBbsLikeLay = Utils.findRequiredViewAsType(source, R.id.bbs_like_lay, "field 'mBbsLikeLay'", LinearLayout.class);
    target.mBbsInfoReplyNum = Utils.findRequiredViewAsType(source, R.id.bbs_info_reply_num, "field 'mBbsInfoReplyNum'", TextView.class);
    target.mBbsReplyLay = Utils.findRequiredViewAsType(source, R.id.bbs_reply_lay, "field 'mBbsReplyLay'", LinearLayout.class);
    target.mBbsInfoTag = Utils.findRequiredViewAsType(source, R.id.bbs_info_tag, "field 'mBbsInfoTag'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the holder's fields still be cleared after this.target has been nulled.
    BbsInfoActivity.HeadViewHolder target = this.target;
    // Only a repeated unbind reaches this, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the views, so the holder no
    // longer keeps the view tree alive once it is unbound.
    target.mBbsInfoHeaderig = null;
    target.mBbsInfoUsername = null;
    target.mBbsInfoTimeTv = null;
    target.mBbsInfoTitleTv = null;
    target.mBbsInfoVoiceIg = null;
    target.mBbsInfoVoiceTv = null;
    target.mBbsInfoVoiceLay = null;
    target.mBbsInfoTitleWeb = null;
    target.mBbsInfoWatchNum = null;
    target.mBbsWatchLay = null;
    target.mBbsInfoLikeNum = null;
    target.mBbsLikeLay = null;
    target.mBbsInfoReplyNum = null;
    target.mBbsReplyLay = null;
    target.mBbsInfoTag = null;
  }
}
