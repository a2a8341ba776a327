/*
 * Binds the bulletin publishing screen: each view found by id under a root view is assigned, with
 * its type checked, to a field of a PublishBbsActivity. Six of them forward debounced clicks to
 * the activity's one onViewClicked method: the emoji, picture, voice and send buttons, the
 * publish-group selector and the integral selector layout. The layout therefore has to supply
 * every id used below. Each clickable view is also saved in this binding, so unbind can detach its
 * listener once the activity's fields are nulled. Every field nulled in unbind is one assigned in
 * the constructor, so adding a view means updating both places.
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

public class PublishBbsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses a null here to refuse a second run.
     */
    private PublishBbsActivity target;

    /**
     * Six saved references, one per clickable view, used solely so unbind can remove the listeners
     * set in the constructor.
     */
    private View emojiconBtnClickView;
    private View picBtnClickView;
    private View voiceBtnClickView;
    private View sendClickView;
    private View selectPublishGroupClickView;
    private View selectAskIntegralLayClickView;

    /**
     * The window's decor view is the lookup root, so setContentView must have been called already.
     * Without it, the first required lookup throws.
     */
    public PublishBbsActivity_ViewBinding(PublishBbsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in declaration order. The first missing or mistyped view throws, and fields
     * assigned before it stay set on the activity.
     */
    public PublishBbsActivity_ViewBinding(final PublishBbsActivity target, View source) {
        this.target = target;

        // Shared slot for each clickable view. The same found view is cast into the field, saved
        // here and given its listener.
        View view;
        // The rich editor is cast to SortRichEditor. A layout that puts a different class at this
        // id fails here with the quoted field description.
        target.mPublishBbsRicheditor = Utils.findRequiredViewAsType(source, R.id.publish_bbs_richeditor, "field 'mPublishBbsRicheditor'", SortRichEditor.class);
        target.emojiconMenuContainer = Utils.findRequiredViewAsType(source, R.id.emojicon_menu_container, "field 'emojiconMenuContainer'", FrameLayout.class);
        // The root and toolbar ids carry the publish_bbs prefix. emojicon_menu_container,
        // record_voice_btn, record_voice_lay, select_publish_group and select_send_group_bbs_title
        // do not, and the question-publishing binding looks them up as well.
        target.publishBbsRoot = Utils.findRequiredViewAsType(source, R.id.publish_bbs_root, "field 'publishBbsRoot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.publish_bbs_emojicon_btn, "field 'mPublishBbsEmojiconBtn' and method 'onViewClicked'");
        target.mPublishBbsEmojiconBtn = Utils.castView(view, R.id.publish_bbs_emojicon_btn, "field 'mPublishBbsEmojiconBtn'", ImageView.class);
        emojiconBtnClickView = view;
        // A click arriving before the previous one is released by the debounce is ignored. A quick
        // double tap on send therefore calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_bbs_pic_btn, "field 'mPublishBbsPicBtn' and method 'onViewClicked'");
        target.mPublishBbsPicBtn = Utils.castView(view, R.id.publish_bbs_pic_btn, "field 'mPublishBbsPicBtn'", ImageView.class);
        picBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_bbs_voice_btn, "field 'mPublishBbsVoiceBtn' and method 'onViewClicked'");
        target.mPublishBbsVoiceBtn = Utils.castView(view, R.id.publish_bbs_voice_btn, "field 'mPublishBbsVoiceBtn'", ImageView.class);
        voiceBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The record button and layout are bound without a listener. Any interaction on them is
        // wired in the activity, not in this binding.
        target.mRecordVoiceBtn = Utils.findRequiredViewAsType(source, R.id.record_voice_btn, "field 'mRecordVoiceBtn'", ImageView.class);
        target.mRecordVoiceLay = Utils.findRequiredViewAsType(source, R.id.record_voice_lay, "field 'mRecordVoiceLay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.publish_bbs_send, "field 'mSendBtn' and method 'onViewClicked'");
        target.mSendBtn = Utils.castView(view, R.id.publish_bbs_send, "field 'mSendBtn'", TextView.class);
        sendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.publish_bbs_toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.publish_bbs_toolbar, "field 'mToolbar'", Toolbar.class);
        // The selector is bound as a LinearLayout, so a tap anywhere in the row is delivered to
        // onViewClicked.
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
        // This integral selector and its text view exist only in this binding, not in the
        // question-publishing one. The layout for this screen must include both ids.
        view = Utils.findRequiredView(source, R.id.select_ask_integral_lay, "field 'mSelectAskIntegralLay' and method 'onViewClicked'");
        target.mSelectAskIntegralLay = Utils.castView(view, R.id.select_ask_integral_lay, "field 'mSelectAskIntegralLay'", LinearLayout.class);
        selectAskIntegralLayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The integral text view is display-only here. It gets a field but no listener.
        target.mSelectAskIntegralTv = Utils.findRequiredViewAsType(source, R.id.select_ask_integral_tv, "field 'mSelectAskIntegralTv'", TextView.class);
    }

    /**
     * Clears fifteen activity fields, then detaches and drops six listeners. The first call
     * consumes the binding.
     */
    @Override
    public void unbind() {
        PublishBbsActivity target = this.target;
        // Throwing on a repeat call gives a clear message instead of a NullPointerException on the
        // already-null saved views below.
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
        target.mSelectAskIntegralLay = null;
        target.mSelectAskIntegralTv = null;

        // Each listener is an anonymous object that captures the activity. Setting it to null lets
        // the activity be collected even if a view is still referenced elsewhere.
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
        selectAskIntegralLayClickView.setOnClickListener(null);
        selectAskIntegralLayClickView = null;
    }
}
