/*
 * Binds fragment_course_live_chat, a RelativeLayout root with 19 required children. They are a
 * chat RecyclerView, an EditText, several bottom-bar LinearLayouts and ImageViews, TextViews, a
 * FrameLayout, a RelativeLayout and a DivergeView from the app's own widget package. bind looks
 * them up one after another in a single labeled block and stops at the first null, which it
 * reports by resource name. Otherwise it passes all 19 to the private constructor, so a returned
 * binding has every field set. Both inflate overloads route through bind.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.DivergeView;

public final class FragmentCourseLiveChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout courseLiveChatBottom;

  @NonNull
  public final RecyclerView courseLiveChatRecyclerview;

  @NonNull
  public final LinearLayout courseLivingCateShare;

  @NonNull
  public final LinearLayout courseLivingNotificationLay;

  @NonNull
  public final TextView courseLivingPeopleNum;

  /**
   * DivergeView is a class from the app's widget package; it is found by id like the platform
   * views.
   */
  @NonNull
  public final DivergeView divergeView;

  @NonNull
  public final FrameLayout emojiconMenuContainer;

  @NonNull
  public final ImageView liveBottomDetailIv;

  @NonNull
  public final ImageView liveBottomInputEm;

  @NonNull
  public final ImageView liveBottomLikeIv;

  @NonNull
  public final ImageView liveBottomPdfIv;

  @NonNull
  public final TextView liveBottomSendMag;

  /**
   * Typed as EditText, so callers get its editing methods without a cast.
   */
  @NonNull
  public final EditText liveChatInput;

  @NonNull
  public final ImageView liveClearChat;

  @NonNull
  public final RelativeLayout liveSendFlower;

  @NonNull
  public final LinearLayout livingChatBottomLay;

  @NonNull
  public final LinearLayout livingChatHeartLay;

  @NonNull
  public final LinearLayout livingChatInputLay;

  @NonNull
  public final TextView livingChatSendMsg;

  private FragmentCourseLiveChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout courseLiveChatBottom,
      @NonNull RecyclerView courseLiveChatRecyclerview,
      @NonNull LinearLayout courseLivingCateShare,
      @NonNull LinearLayout courseLivingNotificationLay,
      @NonNull TextView courseLivingPeopleNum, @NonNull DivergeView divergeView,
      @NonNull FrameLayout emojiconMenuContainer, @NonNull ImageView liveBottomDetailIv,
      @NonNull ImageView liveBottomInputEm, @NonNull ImageView liveBottomLikeIv,
      @NonNull ImageView liveBottomPdfIv, @NonNull TextView liveBottomSendMag,
      @NonNull EditText liveChatInput, @NonNull ImageView liveClearChat,
      @NonNull RelativeLayout liveSendFlower, @NonNull LinearLayout livingChatBottomLay,
      @NonNull LinearLayout livingChatHeartLay, @NonNull LinearLayout livingChatInputLay,
      @NonNull TextView livingChatSendMsg) {
    this.rootView = rootView;
    this.courseLiveChatBottom = courseLiveChatBottom;
    this.courseLiveChatRecyclerview = courseLiveChatRecyclerview;
    this.courseLivingCateShare = courseLivingCateShare;
    this.courseLivingNotificationLay = courseLivingNotificationLay;
    this.courseLivingPeopleNum = courseLivingPeopleNum;
    this.divergeView = divergeView;
    this.emojiconMenuContainer = emojiconMenuContainer;
    this.liveBottomDetailIv = liveBottomDetailIv;
    this.liveBottomInputEm = liveBottomInputEm;
    this.liveBottomLikeIv = liveBottomLikeIv;
    this.liveBottomPdfIv = liveBottomPdfIv;
    this.liveBottomSendMag = liveBottomSendMag;
    this.liveChatInput = liveChatInput;
    this.liveClearChat = liveClearChat;
    this.liveSendFlower = liveSendFlower;
    this.livingChatBottomLay = livingChatBottomLay;
    this.livingChatHeartLay = livingChatHeartLay;
    this.livingChatInputLay = livingChatInputLay;
    this.livingChatSendMsg = livingChatSendMsg;
  }

  /**
   * Returns the RelativeLayout root that bind received, not a looked-up child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; when attachToParent is true the
    // root is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_course_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseLiveChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each step stores the child's id in id before searching, so a break leaves id set to the
    // failing id. The lookup order matches the constructor's argument order and decides which id
    // is named when several are absent. For example, if both live_chat_input and
    // living_chat_send_msg are missing, the message names live_chat_input because it is checked
    // first.
    missingId: {
      id = R.id.course_live_chat_bottom;
      // The generic lookup casts its result to the variable's type, so a view of a different class
      // under this id fails with ClassCastException rather than returning null.
      LinearLayout courseLiveChatBottom = ViewBindings.findChildViewById(rootView, id);
      if (courseLiveChatBottom == null) {
        break missingId;
      }

      id = R.id.course_live_chat_recyclerview;
      RecyclerView courseLiveChatRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (courseLiveChatRecyclerview == null) {
        break missingId;
      }

      id = R.id.course_living_cate_share;
      LinearLayout courseLivingCateShare = ViewBindings.findChildViewById(rootView, id);
      if (courseLivingCateShare == null) {
        break missingId;
      }

      id = R.id.course_living_notification_lay;
      LinearLayout courseLivingNotificationLay = ViewBindings.findChildViewById(rootView, id);
      if (courseLivingNotificationLay == null) {
        break missingId;
      }

      id = R.id.course_living_people_num;
      TextView courseLivingPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (courseLivingPeopleNum == null) {
        break missingId;
      }

      // The id keeps the mixed-case name divergeView, unlike the underscored ids around it;
      // R.id.divergeView must match it exactly.
      id = R.id.divergeView;
      DivergeView divergeView = ViewBindings.findChildViewById(rootView, id);
      if (divergeView == null) {
        break missingId;
      }

      // Only the FrameLayout's presence is checked; whatever it later holds is not examined here.
      id = R.id.emojicon_menu_container;
      FrameLayout emojiconMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiconMenuContainer == null) {
        break missingId;
      }

      id = R.id.live_bottom_detail_iv;
      ImageView liveBottomDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomDetailIv == null) {
        break missingId;
      }

      id = R.id.live_bottom_input_em;
      ImageView liveBottomInputEm = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomInputEm == null) {
        break missingId;
      }

      id = R.id.live_bottom_like_iv;
      ImageView liveBottomLikeIv = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomLikeIv == null) {
        break missingId;
      }

      id = R.id.live_bottom_pdf_iv;
      ImageView liveBottomPdfIv = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomPdfIv == null) {
        break missingId;
      }

      id = R.id.live_bottom_send_mag;
      TextView liveBottomSendMag = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomSendMag == null) {
        break missingId;
      }

      // The input field must be an EditText in the layout, or the typed assignment throws.
      id = R.id.live_chat_input;
      EditText liveChatInput = ViewBindings.findChildViewById(rootView, id);
      if (liveChatInput == null) {
        break missingId;
      }

      id = R.id.live_clear_chat;
      ImageView liveClearChat = ViewBindings.findChildViewById(rootView, id);
      if (liveClearChat == null) {
        break missingId;
      }

      // This RelativeLayout is a child, separate from the RelativeLayout root.
      id = R.id.live_send_flower;
      RelativeLayout liveSendFlower = ViewBindings.findChildViewById(rootView, id);
      if (liveSendFlower == null) {
        break missingId;
      }

      id = R.id.living_chat_bottom_lay;
      LinearLayout livingChatBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (livingChatBottomLay == null) {
        break missingId;
      }

      id = R.id.living_chat_heart_lay;
      LinearLayout livingChatHeartLay = ViewBindings.findChildViewById(rootView, id);
      if (livingChatHeartLay == null) {
        break missingId;
      }

      id = R.id.living_chat_input_lay;
      LinearLayout livingChatInputLay = ViewBindings.findChildViewById(rootView, id);
      if (livingChatInputLay == null) {
        break missingId;
      }

      // This is the last of the 19 checks; once it passes, the block can return.
      id = R.id.living_chat_send_msg;
      TextView livingChatSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (livingChatSendMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; the arguments follow the same
      // order as the lookups above.
      return new FragmentCourseLiveChatBinding((RelativeLayout) rootView, courseLiveChatBottom,
          courseLiveChatRecyclerview, courseLivingCateShare, courseLivingNotificationLay,
          courseLivingPeopleNum, divergeView, emojiconMenuContainer, liveBottomDetailIv,
          liveBottomInputEm, liveBottomLikeIv, liveBottomPdfIv, liveBottomSendMag, liveChatInput,
          liveClearChat, liveSendFlower, livingChatBottomLay, livingChatHeartLay,
          livingChatInputLay, livingChatSendMsg);
    }
    // Only a break reaches this point, so id is always the id of the child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
