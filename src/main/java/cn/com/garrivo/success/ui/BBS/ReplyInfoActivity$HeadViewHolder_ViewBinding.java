/*
 * Connects a HeadViewHolder's view fields to the views inside a given source view, looked up by
 * resource id, and routes clicks on the reply_info_lay container to the holder's onViewClicked.
 * The constructor does all lookups and the wiring in one pass. unbind undoes both. It works once
 * only: after the first call the stored target is null, and a second call throws.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.widget.NineGridImageView.NineGridImageView;

public class ReplyInfoActivity$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private ReplyInfoActivity.HeadViewHolder target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's own fields
   * have been set to null.
   */
  private View view7f090c2e;

  public ReplyInfoActivity$HeadViewHolder_ViewBinding(
      final ReplyInfoActivity.HeadViewHolder target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup fail; the quoted text names the
    // field in that error.
    target.mReplyInfoHeaderig = Utils.findRequiredViewAsType(source, R.id.reply_info_headerig, "field 'mReplyInfoHeaderig'", ImageView.class);
    target.mReplyInfoUsername = Utils.findRequiredViewAsType(source, R.id.reply_info_username, "field 'mReplyInfoUsername'", TextView.class);
    target.mReplyInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.reply_info_time_tv, "field 'mReplyInfoTimeTv'", TextView.class);
    target.mReplyInfoTitleTv = Utils.findRequiredViewAsType(source, R.id.reply_info_title_tv, "field 'mReplyInfoTitleTv'", TextView.class);
    target.mReplyInfoVoiceIg = Utils.findRequiredViewAsType(source, R.id.reply_info_voice_ig, "field 'mReplyInfoVoiceIg'", ImageView.class);
    target.mReplyInfoVoiceTv = Utils.findRequiredViewAsType(source, R.id.reply_info_voice_tv, "field 'mReplyInfoVoiceTv'", TextView.class);
    target.mReplyInfoVoiceLay = Utils.findRequiredViewAsType(source, R.id.reply_info_voice_lay, "field 'mReplyInfoVoiceLay'", RelativeLayout.class);
    target.mReplyInfoRichTv = Utils.findRequiredViewAsType(source, R.id.reply_info_rich_tv, "field 'mReplyInfoRichTv'", TextView.class);
    target.mReplyInfoLookTv = Utils.findRequiredViewAsType(source, R.id.reply_info_look_tv, "field 'mReplyInfoLookTv'", TextView.class);
    target.mReplyInfoFloorTv = Utils.findRequiredViewAsType(source, R.id.reply_info_floor_tv, "field 'mReplyInfoFloorTv'", TextView.class);
    target.mNglContent = Utils.findRequiredViewAsType(source, R.id.reply_info_gridimageview, "field 'mNglContent'", NineGridImageView.class);
    // One lookup serves both the mReplyInfoLay field and the click listener below.
    view = Utils.findRequiredView(source, R.id.reply_info_lay, "field 'mReplyInfoLay' and method 'onViewClicked'");
    target.mReplyInfoLay = Utils.castView(view, R.id.reply_info_lay, "field 'mReplyInfoLay'", LinearLayout.class);
    view7f090c2e = view;
    // DebouncingOnClickListener drops rapid repeated clicks before doClick forwards to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReplyInfoActivity.HeadViewHolder target = this.target;
    // This guard rejects a second unbind on the same binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReplyInfoHeaderig = null;
    target.mReplyInfoUsername = null;
    target.mReplyInfoTimeTv = null;
    target.mReplyInfoTitleTv = null;
    target.mReplyInfoVoiceIg = null;
    target.mReplyInfoVoiceTv = null;
    target.mReplyInfoVoiceLay = null;
    target.mReplyInfoRichTv = null;
    target.mReplyInfoLookTv = null;
    target.mReplyInfoFloorTv = null;
    target.mNglContent = null;
    target.mReplyInfoLay = null;

    // Removing the listener drops the view's reference to the target held through the anonymous
    // listener.
    view7f090c2e.setOnClickListener(null);
    view7f090c2e = null;
  }
}
