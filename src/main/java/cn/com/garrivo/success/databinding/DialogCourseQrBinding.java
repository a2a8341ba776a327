/*
 * Exposes dialog_course_qr as typed fields: a close ImageView, a description TextView and a QR
 * ImageView inside a RelativeLayout. inflate builds the tree and forwards it to bind. bind checks
 * course_qr_close, course_qr_desc and course_qr_img in turn and throws for the first absent one.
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

public final class DialogCourseQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView courseQrClose;

  @NonNull
  public final TextView courseQrDesc;

  @NonNull
  public final ImageView courseQrImg;

  private DialogCourseQrBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView courseQrClose, @NonNull TextView courseQrDesc,
      @NonNull ImageView courseQrImg) {
    this.rootView = rootView;
    this.courseQrClose = courseQrClose;
    this.courseQrDesc = courseQrDesc;
    this.courseQrImg = courseQrImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false returns the dialog's own root; the optional addView below is the only
    // place the parent gains this child.
    View root = inflater.inflate(R.layout.dialog_course_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseQrBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so a break at any of the three checks leaves
      // the failing id for the message.
      id = R.id.course_qr_close;
      ImageView courseQrClose = ViewBindings.findChildViewById(rootView, id);
      if (courseQrClose == null) {
        break missingId;
      }

      id = R.id.course_qr_desc;
      TextView courseQrDesc = ViewBindings.findChildViewById(rootView, id);
      if (courseQrDesc == null) {
        break missingId;
      }

      id = R.id.course_qr_img;
      ImageView courseQrImg = ViewBindings.findChildViewById(rootView, id);
      if (courseQrImg == null) {
        break missingId;
      }

      // Reached only if all three lookups returned views, so every constructor argument is
      // non-null; the root cast can still fail if it is not a RelativeLayout.
      return new DialogCourseQrBinding((RelativeLayout) rootView, courseQrClose, courseQrDesc,
          courseQrImg);
    }
    // For example, if course_qr_desc is absent, id holds that value here and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
