/*
 * Exposes the views of the dialog_study_remind layout, a RelativeLayout root with four TextViews
 * and an ImageView. The inflate overloads create the tree and delegate to bind, which finds every
 * child by id in a fixed order and throws NullPointerException naming the first one absent. Its
 * four TextView ids match those in dialog_message_tip, yet each bind searches only under its own
 * root.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class DialogStudyRemindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageTipDesc;

  @NonNull
  public final TextView messageTipNo;

  @NonNull
  public final TextView messageTipTitle;

  @NonNull
  public final TextView messageTipYes;

  /**
   * The only ImageView here; it is resolved last, after the four TextViews.
   */
  @NonNull
  public final ImageView studyRenmindCode;

  private DialogStudyRemindBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageTipDesc, @NonNull TextView messageTipNo,
      @NonNull TextView messageTipTitle, @NonNull TextView messageTipYes,
      @NonNull ImageView studyRenmindCode) {
    this.rootView = rootView;
    this.messageTipDesc = messageTipDesc;
    this.messageTipNo = messageTipNo;
    this.messageTipTitle = messageTipTitle;
    this.messageTipYes = messageTipYes;
    this.studyRenmindCode = studyRenmindCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudyRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudyRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, layout params are derived from it, but the root joins it only through the
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_study_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudyRemindBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error names the missing view.
    int id;
    // The order is desc, no, title, yes, study_renmind_code; if yes is missing, for example, id is
    // R.id.message_tip_yes at the break and the ImageView is not looked up.
    missingId: {
      id = R.id.message_tip_desc;
      TextView messageTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (messageTipDesc == null) {
        break missingId;
      }

      id = R.id.message_tip_no;
      TextView messageTipNo = ViewBindings.findChildViewById(rootView, id);
      if (messageTipNo == null) {
        break missingId;
      }

      id = R.id.message_tip_title;
      TextView messageTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTipTitle == null) {
        break missingId;
      }

      id = R.id.message_tip_yes;
      TextView messageTipYes = ViewBindings.findChildViewById(rootView, id);
      if (messageTipYes == null) {
        break missingId;
      }

      id = R.id.study_renmind_code;
      ImageView studyRenmindCode = ViewBindings.findChildViewById(rootView, id);
      if (studyRenmindCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogStudyRemindBinding((RelativeLayout) rootView, messageTipDesc, messageTipNo,
          messageTipTitle, messageTipYes, studyRenmindCode);
    }
    // getResourceName expands the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
