/*
 * Provides the views of the dialog_pay_result layout, a RelativeLayout root with three TextViews
 * and one ImageView. The inflate overloads produce the tree and pass it to bind, which locates
 * each child by id in a fixed order. It either returns a fully populated binding or throws
 * NullPointerException naming the first absent id.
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

public final class DialogPayResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All four view fields are set once in the constructor and are non-null, because bind checks
   * each one before construction.
   */
  @NonNull
  public final TextView payResultBtn;

  @NonNull
  public final TextView payResultDesc;

  @NonNull
  public final ImageView payResultImage;

  @NonNull
  public final TextView payResultTitle;

  private DialogPayResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView payResultBtn, @NonNull TextView payResultDesc,
      @NonNull ImageView payResultImage, @NonNull TextView payResultTitle) {
    this.rootView = rootView;
    this.payResultBtn = payResultBtn;
    this.payResultDesc = payResultDesc;
    this.payResultImage = payResultImage;
    this.payResultTitle = payResultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; when attachToParent is true the root is added to
    // parent, which then must not be null.
    View root = inflater.inflate(R.layout.dialog_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayResultBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error names the missing view.
    int id;
    // Lookup order is btn, desc, image, title; a break from any step leaves id at that step's
    // value.
    missingId: {
      id = R.id.pay_result_btn;
      TextView payResultBtn = ViewBindings.findChildViewById(rootView, id);
      if (payResultBtn == null) {
        break missingId;
      }

      id = R.id.pay_result_desc;
      TextView payResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (payResultDesc == null) {
        break missingId;
      }

      id = R.id.pay_result_image;
      ImageView payResultImage = ViewBindings.findChildViewById(rootView, id);
      if (payResultImage == null) {
        break missingId;
      }

      id = R.id.pay_result_title;
      TextView payResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (payResultTitle == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; otherwise ClassCastException is thrown.
      return new DialogPayResultBinding((RelativeLayout) rootView, payResultBtn, payResultDesc,
          payResultImage, payResultTitle);
    }
    // getResourceName gives the package-qualified name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
