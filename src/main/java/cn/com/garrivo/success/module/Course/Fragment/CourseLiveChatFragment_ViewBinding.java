/*
 * Connects the live chat fragment to its layout. The constructor fills eighteen view fields from
 * the source view. It also attaches a debouncing click listener to nine views, and each listener
 * calls the fragment's one onClick with the view that was clicked. The clicked views are kept in
 * this binding's own fields, so unbind can detach their listeners after the fragment's fields are
 * nulled. unbind works once; a second call throws.
 */
package cn.com.garrivo.success.module.Course.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.DivergeView;

public class CourseLiveChatFragment_ViewBinding implements Unbinder {
  private CourseLiveChatFragment target;

  /**
   * Each of these holds a view that got a click listener, including the detail icon, which has no
   * fragment field. They let unbind reach those views to remove the listeners, and they stay set
   * until unbind runs.
   */
  private View livingChatBottomLayClick;
  private View livingChatInputLayClick;
  private View liveClearChatClick;
  private View liveBottomInputEmClick;
  private View liveBottomSendMagClick;
  private View liveSendFlowerClick;
  private View courseLivingCateShareClick;
  private View liveBottomPdfIvClick;
  private View liveBottomDetailIvClick;

  /**
   * target is final because the anonymous listeners below capture it. Until unbind clears them,
   * each clickable view keeps a reference to the fragment through its listener.
   */
  public CourseLiveChatFragment_ViewBinding(final CourseLiveChatFragment target, View source) {
    this.target = target;

    target.livingChatSendMsg = Utils.findRequiredViewAsType(source, R.id.living_chat_send_msg, "field 'livingChatSendMsg'", TextView.class);
    // One local is reused for each clickable view. The view is found untyped, cast into the
    // fragment field, remembered in this binding, and then given its listener.
    View view;
    // The description names both the field and the onClick method, so a missing id reports both in
    // the exception that findRequiredView raises.
    view = Utils.findRequiredView(source, R.id.living_chat_bottom_lay, "field 'livingChatBottomLay' and method 'onClick'");
    target.livingChatBottomLay = Utils.castView(view, R.id.living_chat_bottom_lay, "field 'livingChatBottomLay'", LinearLayout.class);
    livingChatBottomLayClick = view;
    // The debouncing listener ignores a click on any debounced view until a runnable it posted
    // after the previous click has run. A fast double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.living_chat_input_lay, "field 'livingChatInputLay' and method 'onClick'");
    target.livingChatInputLay = Utils.castView(view, R.id.living_chat_input_lay, "field 'livingChatInputLay'", LinearLayout.class);
    livingChatInputLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views found with findRequiredViewAsType, like this one, get no click handler and are only
    // stored.
    target.mEmojiconMenuContainer = Utils.findRequiredViewAsType(source, R.id.emojicon_menu_container, "field 'mEmojiconMenuContainer'", FrameLayout.class);
    target.courseLiveChatBottom = Utils.findRequiredViewAsType(source, R.id.course_live_chat_bottom, "field 'courseLiveChatBottom'", LinearLayout.class);
    target.liveChatInput = Utils.findRequiredViewAsType(source, R.id.live_chat_input, "field 'liveChatInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.live_clear_chat, "field 'liveClearChat' and method 'onClick'");
    target.liveClearChat = Utils.castView(view, R.id.live_clear_chat, "field 'liveClearChat'", ImageView.class);
    liveClearChatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_bottom_input_em, "field 'liveBottomInputEm' and method 'onClick'");
    target.liveBottomInputEm = Utils.castView(view, R.id.live_bottom_input_em, "field 'liveBottomInputEm'", ImageView.class);
    liveBottomInputEmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_bottom_send_mag, "field 'liveBottomSendMag' and method 'onClick'");
    target.liveBottomSendMag = Utils.castView(view, R.id.live_bottom_send_mag, "field 'liveBottomSendMag'", TextView.class);
    liveBottomSendMagClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.courseLiveChatRecyclerview = Utils.findRequiredViewAsType(source, R.id.course_live_chat_recyclerview, "field 'courseLiveChatRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.live_send_flower, "field 'liveSendFlower' and method 'onClick'");
    target.liveSendFlower = Utils.castView(view, R.id.live_send_flower, "field 'liveSendFlower'", RelativeLayout.class);
    liveSendFlowerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.courseLivingPeopleNum = Utils.findRequiredViewAsType(source, R.id.course_living_people_num, "field 'courseLivingPeopleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_living_cate_share, "field 'courseLivingCateShare' and method 'onClick'");
    target.courseLivingCateShare = Utils.castView(view, R.id.course_living_cate_share, "field 'courseLivingCateShare'", LinearLayout.class);
    courseLivingCateShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.divergeView = Utils.findRequiredViewAsType(source, R.id.divergeView, "field 'divergeView'", DivergeView.class);
    target.liveBottomLikeIv = Utils.findRequiredViewAsType(source, R.id.live_bottom_like_iv, "field 'liveBottomLikeIv'", ImageView.class);
    target.livingChatHeartLay = Utils.findRequiredViewAsType(source, R.id.living_chat_heart_lay, "field 'livingChatHeartLay'", LinearLayout.class);
    target.mNotificationLay = Utils.findRequiredViewAsType(source, R.id.course_living_notification_lay, "field 'mNotificationLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.live_bottom_pdf_iv, "field 'liveBottomPdfIv' and method 'onClick'");
    target.liveBottomPdfIv = Utils.castView(view, R.id.live_bottom_pdf_iv, "field 'liveBottomPdfIv'", ImageView.class);
    liveBottomPdfIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is looked up only for its click. No fragment field is set, so the exception text
    // mentions only the method.
    view = Utils.findRequiredView(source, R.id.live_bottom_detail_iv, "method 'onClick'");
    liveBottomDetailIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind copies target to a local and nulls this.target before clearing anything. A second call
   * therefore finds null and throws instead of touching a released fragment.
   */
  @Override
  public void unbind() {
    CourseLiveChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected while the fragment object
    // lives on. Fragment code that reads these fields afterwards sees null.
    target.livingChatSendMsg = null;
    target.livingChatBottomLay = null;
    target.livingChatInputLay = null;
    target.mEmojiconMenuContainer = null;
    target.courseLiveChatBottom = null;
    target.liveChatInput = null;
    target.liveClearChat = null;
    target.liveBottomInputEm = null;
    target.liveBottomSendMag = null;
    target.courseLiveChatRecyclerview = null;
    target.liveSendFlower = null;
    target.courseLivingPeopleNum = null;
    target.courseLivingCateShare = null;
    target.divergeView = null;
    target.liveBottomLikeIv = null;
    target.livingChatHeartLay = null;
    target.mNotificationLay = null;
    target.liveBottomPdfIv = null;

    // Listeners are removed through the stored views, because the fragment fields were just set to
    // null. This also breaks each listener's hold on the fragment. Each stored view is still used
    // here, so none of these binding fields may be cleared earlier.
    livingChatBottomLayClick.setOnClickListener(null);
    livingChatBottomLayClick = null;
    livingChatInputLayClick.setOnClickListener(null);
    livingChatInputLayClick = null;
    liveClearChatClick.setOnClickListener(null);
    liveClearChatClick = null;
    liveBottomInputEmClick.setOnClickListener(null);
    liveBottomInputEmClick = null;
    liveBottomSendMagClick.setOnClickListener(null);
    liveBottomSendMagClick = null;
    liveSendFlowerClick.setOnClickListener(null);
    liveSendFlowerClick = null;
    courseLivingCateShareClick.setOnClickListener(null);
    courseLivingCateShareClick = null;
    liveBottomPdfIvClick.setOnClickListener(null);
    liveBottomPdfIvClick = null;
    liveBottomDetailIvClick.setOnClickListener(null);
    liveBottomDetailIvClick = null;
  }
}
