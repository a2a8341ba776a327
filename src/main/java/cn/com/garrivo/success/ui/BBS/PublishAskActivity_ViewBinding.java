/*
 * Connects the question-publishing screen's layout to a PublishAskActivity by assigning each view
 * found by id to a field of matching type. The screen includes a SortRichEditor, an emoji menu
 * container, voice-recording views and a toolbar. Five views get a debounced click listener, and
 * all five forward to the activity's single onViewClicked method: the emoji, picture, voice and
 * send buttons and the publish-group selector. Those five views are also stored here, so that
 * unbind can remove their listeners after it has nulled every field on the activity. unbind may be
 * called only once per binding.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.widget.RichEditor.editor.SortRichEditor;

public class PublishAskActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind call. The null check there relies on this to reject a second call.
   */
  private PublishAskActivity target;

  /**
   * Each of these holds a view that also sits in an activity field. They are kept only for
   * detaching listeners in unbind.
   */
  private View emojiconBtnClickView;
  private View picBtnClickView;
  private View voiceBtnClickView;
  private View sendClickView;
  private View selectPublishGroupClickView;

  /**
   * Looks views up from the window's decor view, so the activity's content view has to be set
   * before this runs.
   */
  public PublishAskActivity_ViewBinding(PublishAskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishAskActivity_ViewBinding(final PublishAskActivity target, View source) {
    this.target = target;

    // Holds the current clickable view between its lookup, its cast into a field, its storage here
    // and its listener assignment.
    View view;
    // Any missing id or wrong view type makes this lookup throw with the quoted field description.
    // Binding therefore fails in full rather than leaving some fields null.
    target.mPublishBbsRicheditor = Utils.findRequiredViewAsType(source, R.id.publish_ask_richeditor, "field 'mPublishBbsRicheditor'", SortRichEditor.class);
    // This id, like record_voice_btn, record_voice_lay, select_publish_group and
    // select_send_group_bbs_title, is looked up by the bulletin publishing binding too. Renaming
    // it in a layout affects both screens.
    target.emojiconMenuContainer = Utils.findRequiredViewAsType(source, R.id.emojicon_menu_container, "field 'emojiconMenuContainer'", FrameLayout.class);
    target.publishBbsRoot = Utils.findRequiredViewAsType(source, R.id.publish_ask_root, "field 'publishBbsRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.publish_ask_emojicon_btn, "field 'mPublishBbsEmojiconBtn' and method 'onViewClicked'");
    target.mPublishBbsEmojiconBtn = Utils.castView(view, R.id.publish_ask_emojicon_btn, "field 'mPublishBbsEmojiconBtn'", ImageView.class);
    emojiconBtnClickView = view;
    // Repeated taps that arrive before the debounce releases are dropped. onViewClicked has to
    // branch on the clicked view, because every listener here calls that same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_ask_pic_btn, "field 'mPublishBbsPicBtn' and method 'onViewClicked'");
    target.mPublishBbsPicBtn = Utils.castView(view, R.id.publish_ask_pic_btn, "field 'mPublishBbsPicBtn'", ImageView.class);
    picBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_ask_voice_btn, "field 'mPublishBbsVoiceBtn' and method 'onViewClicked'");
    target.mPublishBbsVoiceBtn = Utils.castView(view, R.id.publish_ask_voice_btn, "field 'mPublishBbsVoiceBtn'", ImageView.class);
    voiceBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The record-voice button and its layout get fields but no listener from this binding. Their
    // click or touch behaviour, if any, must be set by the activity itself.
    target.mRecordVoiceBtn = Utils.findRequiredViewAsType(source, R.id.record_voice_btn, "field 'mRecordVoiceBtn'", ImageView.class);
    target.mRecordVoiceLay = Utils.findRequiredViewAsType(source, R.id.record_voice_lay, "field 'mRecordVoiceLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.publish_ask_send, "field 'mSendBtn' and method 'onViewClicked'");
    target.mSendBtn = Utils.castView(view, R.id.publish_ask_send, "field 'mSendBtn'", TextView.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.publish_ask_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.publish_ask_toolbar, "field 'mToolbar'", Toolbar.class);
    // Unlike the other clickable views, the group selector is a LinearLayout, so the whole row
    // receives the click.
    view = Utils.findRequiredView(source, R.id.select_publish_group, "field 'selectPublishGroup' and method 'onViewClicked'");
    target.selectPublishGroup = Utils.castView(view, R.id.select_publish_group, "field 'selectPublishGroup'", LinearLayout.class);
    selectPublishGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mSelectsTitle = Utils.findRequiredViewAsType(source, R.id.select_send_group_bbs_title, "field 'mSelectsTitle'", TextView.class);
  }

  /**
   * Nulls the thirteen view fields, then removes and forgets the five listeners, in that order.
   * Any later call throws.
   */
  @Override
  public void unbind() {
    PublishAskActivity target = this.target;
    // Guarding here keeps a second call from hitting the already-null saved views with a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPublishBbsRicheditor = null;
    target.emojiconMenuContainer = null;
    target.publishBbsRoot = null;
    target.mPublishBbsEmojiconBtn = null;
    target.mPublishBbsPicBtn = null;
    target.mPublishBbsVoiceBtn = null;
    target.mRecordVoiceBtn = null;
    target.mRecordVoiceLay = null;
    target.mSendBtn = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.selectPublishGroup = null;
    target.mSelectsTitle = null;

    // Removing the listeners releases their captured reference to the activity. Without this, a
    // view that outlives the binding would keep the activity reachable.
    emojiconBtnClickView.setOnClickListener(null);
    emojiconBtnClickView = null;
    picBtnClickView.setOnClickListener(null);
    picBtnClickView = null;
    voiceBtnClickView.setOnClickListener(null);
    voiceBtnClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    selectPublishGroupClickView.setOnClickListener(null);
    selectPublishGroupClickView = null;
  }
}
