/*
 * Connects the views that SendReplyActivity declares to its fields by ID lookup. It also gives the
 * send, emoji, picture and voice views debounced click listeners that all call
 * target.onViewClicked, which must tell them apart by the clicked view. The four clickable views
 * are also kept in this object, so unbind can detach their listeners after nulling every field.
 * unbind may run only once.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.widget.RichEditor.editor.ReplyRichEditor;

public class SendReplyActivity_ViewBinding implements Unbinder {
  private SendReplyActivity target;

  /**
   * Held only so unbind can remove the click listeners it attached to these views.
   */
  private View sendClickView;
  private View emojiconClickView;
  private View picClickView;
  private View voiceClickView;

  public SendReplyActivity_ViewBinding(SendReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public SendReplyActivity_ViewBinding(final SendReplyActivity target, View source) {
    this.target = target;

    target.mReplyBbsToolbarTitle = Utils.findRequiredViewAsType(source, R.id.reply_bbs_toolbar_title, "field 'mReplyBbsToolbarTitle'", TextView.class);
    View view;
    // One lookup serves two purposes: the same view is cast into the field and also receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.reply_bbs_send, "field 'mReplyBbsSend' and method 'onViewClicked'");
    target.mReplyBbsSend = Utils.castView(view, R.id.reply_bbs_send, "field 'mReplyBbsSend'", TextView.class);
    sendClickView = view;
    // A debouncing listener suppresses rapid repeat taps, so the send action is not triggered
    // twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The toolbar, editor and the views after the voice button are bound without click handling.
    target.mReplyBbsToolbar = Utils.findRequiredViewAsType(source, R.id.reply_bbs_toolbar, "field 'mReplyBbsToolbar'", Toolbar.class);
    target.mReplyBbsRicheditor = Utils.findRequiredViewAsType(source, R.id.reply_bbs_richeditor, "field 'mReplyBbsRicheditor'", ReplyRichEditor.class);
    view = Utils.findRequiredView(source, R.id.reply_bbs_emojicon_btn, "field 'mReplyBbsEmojiconBtn' and method 'onViewClicked'");
    target.mReplyBbsEmojiconBtn = Utils.castView(view, R.id.reply_bbs_emojicon_btn, "field 'mReplyBbsEmojiconBtn'", ImageView.class);
    emojiconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.reply_bbs_pic_btn, "field 'mReplyBbsPicBtn' and method 'onViewClicked'");
    target.mReplyBbsPicBtn = Utils.castView(view, R.id.reply_bbs_pic_btn, "field 'mReplyBbsPicBtn'", ImageView.class);
    picClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.reply_bbs_voice_btn, "field 'mReplyBbsVoiceBtn' and method 'onViewClicked'");
    target.mReplyBbsVoiceBtn = Utils.castView(view, R.id.reply_bbs_voice_btn, "field 'mReplyBbsVoiceBtn'", ImageView.class);
    voiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mEmojiconMenuContainer = Utils.findRequiredViewAsType(source, R.id.emojicon_menu_container, "field 'mEmojiconMenuContainer'", FrameLayout.class);
    target.mReplyRecordVoiceBtn = Utils.findRequiredViewAsType(source, R.id.reply_record_voice_btn, "field 'mReplyRecordVoiceBtn'", ImageView.class);
    target.mReplyRecordVoiceLay = Utils.findRequiredViewAsType(source, R.id.reply_record_voice_lay, "field 'mReplyRecordVoiceLay'", LinearLayout.class);
    target.mReplyInfoImgs = Utils.findRequiredViewAsType(source, R.id.reply_info_list_imgs, "field 'mReplyInfoImgs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SendReplyActivity target = this.target;
    // Throws on a repeat call, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReplyBbsToolbarTitle = null;
    target.mReplyBbsSend = null;
    target.mReplyBbsToolbar = null;
    target.mReplyBbsRicheditor = null;
    target.mReplyBbsEmojiconBtn = null;
    target.mReplyBbsPicBtn = null;
    target.mReplyBbsVoiceBtn = null;
    target.mEmojiconMenuContainer = null;
    target.mReplyRecordVoiceBtn = null;
    target.mReplyRecordVoiceLay = null;
    target.mReplyInfoImgs = null;

    // Removing the listeners drops the references from these views to the activity held by the
    // anonymous classes; nulling the fields afterwards frees the views too.
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    emojiconClickView.setOnClickListener(null);
    emojiconClickView = null;
    picClickView.setOnClickListener(null);
    picClickView = null;
    voiceClickView.setOnClickListener(null);
    voiceClickView = null;
  }
}
