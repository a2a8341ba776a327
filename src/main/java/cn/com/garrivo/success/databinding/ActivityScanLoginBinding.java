/*
 * Gives typed access to two TextViews and an ImageView in the activity_scan_login layout, under a
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each id in order and either returns the binding or throws a NullPointerException naming
 * the first missing id.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Views of activity_scan_login: confirm or refuse a login by QR code.
 */
public final class ActivityScanLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scanLoginNo;

  @NonNull
  public final TextView scanLoginYes;

  /**
   * An ImageView under title_toolbar_back; this layout binds it directly rather than through a
   * nested toolbar binding like ToolbarLayoutBinding.
   */
  @NonNull
  public final ImageView titleToolbarBack;

  private ActivityScanLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView scanLoginNo, @NonNull TextView scanLoginYes, @NonNull ImageView titleToolbarBack) {
    this.rootView = rootView;
    this.scanLoginNo = scanLoginNo;
    this.scanLoginYes = scanLoginYes;
    this.titleToolbarBack = titleToolbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root; pass a non-null parent
    // whenever attachToParent is true, since attaching happens below.
    View root = inflater.inflate(R.layout.activity_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginBinding bind(@NonNull View rootView) {
    int id;
    // Example: if scan_login_yes is absent, the break leaves id at R.id.scan_login_yes, and
    // title_toolbar_back is never checked.
    missingId: {
      id = R.id.scan_login_no;
      TextView scanLoginNo = ViewBindings.findChildViewById(rootView, id);
      if (scanLoginNo == null) {
        break missingId;
      }

      id = R.id.scan_login_yes;
      TextView scanLoginYes = ViewBindings.findChildViewById(rootView, id);
      if (scanLoginYes == null) {
        break missingId;
      }

      id = R.id.title_toolbar_back;
      ImageView titleToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarBack == null) {
        break missingId;
      }

      return new ActivityScanLoginBinding((LinearLayout) rootView, scanLoginNo, scanLoginYes, titleToolbarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
