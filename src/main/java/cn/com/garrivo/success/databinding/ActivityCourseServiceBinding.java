/*
 * Binds the activity_course_service layout to typed fields for its ten required children under a
 * LinearLayout root: a RecyclerView, an EditText, text views, image views, a FrameLayout and
 * several LinearLayout containers. Unlike the toolbar screens, it holds no nested binding; every
 * field is a direct view. The inflate overloads build the tree from the layout and pass it to
 * bind. bind resolves the ten ids in declaration order and constructs the object only when none is
 * missing; the first absent id ends it with a NullPointerException naming that id.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ActivityCourseServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All ten view fields are final, non-null references into the tree under rootView, fixed once
   * the constructor runs.
   */
  @NonNull
  public final LinearLayout courseServiceChatBottom;

  @NonNull
  public final RecyclerView courseServiceChatRecyclerview;

  /**
   * Only the container is exposed; whatever is later put inside it is not tracked by this binding.
   */
  @NonNull
  public final FrameLayout emojiconMenuContainer;

  @NonNull
  public final LinearLayout livingChatBottomLay;

  @NonNull
  public final LinearLayout livingChatInputLay;

  @NonNull
  public final TextView livingChatSendMsg;

  @NonNull
  public final ImageView serviceBottomInputEm;

  @NonNull
  public final TextView serviceBottomSendMag;

  /**
   * The text input as an EditText, so callers read and set its text without a cast.
   */
  @NonNull
  public final EditText serviceChatInput;

  @NonNull
  public final ImageView serviceClearChat;

  private ActivityCourseServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseServiceChatBottom,
      @NonNull RecyclerView courseServiceChatRecyclerview,
      @NonNull FrameLayout emojiconMenuContainer, @NonNull LinearLayout livingChatBottomLay,
      @NonNull LinearLayout livingChatInputLay, @NonNull TextView livingChatSendMsg,
      @NonNull ImageView serviceBottomInputEm, @NonNull TextView serviceBottomSendMag,
      @NonNull EditText serviceChatInput, @NonNull ImageView serviceClearChat) {
    this.rootView = rootView;
    this.courseServiceChatBottom = courseServiceChatBottom;
    this.courseServiceChatRecyclerview = courseServiceChatRecyclerview;
    this.emojiconMenuContainer = emojiconMenuContainer;
    this.livingChatBottomLay = livingChatBottomLay;
    this.livingChatInputLay = livingChatInputLay;
    this.livingChatSendMsg = livingChatSendMsg;
    this.serviceBottomInputEm = serviceBottomInputEm;
    this.serviceBottomSendMag = serviceBottomSendMag;
    this.serviceChatInput = serviceChatInput;
    this.serviceClearChat = serviceClearChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: layout parameters that a parent would supply are not applied, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same result as attaching
    // during inflation; a null parent with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Up to ten lookups run; the first null leaves the block early, so later ids are never checked
    // and are not named in the error.
    missingId: {
      id = R.id.course_service_chat_bottom;
      LinearLayout courseServiceChatBottom = ViewBindings.findChildViewById(rootView, id);
      if (courseServiceChatBottom == null) {
        break missingId;
      }

      id = R.id.course_service_chat_recyclerview;
      RecyclerView courseServiceChatRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (courseServiceChatRecyclerview == null) {
        break missingId;
      }

      id = R.id.emojicon_menu_container;
      FrameLayout emojiconMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiconMenuContainer == null) {
        break missingId;
      }

      id = R.id.living_chat_bottom_lay;
      LinearLayout livingChatBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (livingChatBottomLay == null) {
        break missingId;
      }

      id = R.id.living_chat_input_lay;
      LinearLayout livingChatInputLay = ViewBindings.findChildViewById(rootView, id);
      if (livingChatInputLay == null) {
        break missingId;
      }

      id = R.id.living_chat_send_msg;
      TextView livingChatSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (livingChatSendMsg == null) {
        break missingId;
      }

      id = R.id.service_bottom_input_em;
      ImageView serviceBottomInputEm = ViewBindings.findChildViewById(rootView, id);
      if (serviceBottomInputEm == null) {
        break missingId;
      }

      id = R.id.service_bottom_send_mag;
      TextView serviceBottomSendMag = ViewBindings.findChildViewById(rootView, id);
      if (serviceBottomSendMag == null) {
        break missingId;
      }

      id = R.id.service_chat_input;
      // The result is checked against the declared type at assignment: a view with this id that is
      // not an EditText throws ClassCastException rather than returning null.
      EditText serviceChatInput = ViewBindings.findChildViewById(rootView, id);
      if (serviceChatInput == null) {
        break missingId;
      }

      id = R.id.service_clear_chat;
      ImageView serviceClearChat = ViewBindings.findChildViewById(rootView, id);
      if (serviceClearChat == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires a LinearLayout root and
      // throws ClassCastException otherwise.
      return new ActivityCourseServiceBinding((LinearLayout) rootView, courseServiceChatBottom,
          courseServiceChatRecyclerview, emojiconMenuContainer, livingChatBottomLay,
          livingChatInputLay, livingChatSendMsg, serviceBottomInputEm, serviceBottomSendMag,
          serviceChatInput, serviceClearChat);
    }
    // id is the failing lookup's value; for example, if only service_clear_chat is absent, the
    // message carries the resource name of R.id.service_clear_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
