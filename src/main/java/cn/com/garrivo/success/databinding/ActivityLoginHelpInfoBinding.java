/*
 * Binds the activity_login_help_info layout to six typed fields: two EditText inputs, two
 * TextViews, an EditNinePhotoLayout and a Toolbar. inflate creates the tree from the layout and
 * hands its root to bind. bind finds each child by id in a fixed order and stops at the first
 * missing one with a NullPointerException naming that id. Only when all six are found is the
 * private constructor called with the LinearLayout root.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.EditNinePhoto.EditNinePhotoLayout;

public final class ActivityLoginHelpInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPhotoEdit;

  @NonNull
  public final TextView editUserinfoSubmit;

  /**
   * Typed as EditNinePhotoLayout, so the view under help_info_add_image must be that class or a
   * subclass, otherwise the lookup's implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final EditNinePhotoLayout helpInfoAddImage;

  @NonNull
  public final EditText helpInfoEdit;

  @NonNull
  public final TextView helpInfoTv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLoginHelpInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPhotoEdit, @NonNull TextView editUserinfoSubmit,
      @NonNull EditNinePhotoLayout helpInfoAddImage, @NonNull EditText helpInfoEdit,
      @NonNull TextView helpInfoTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editPhotoEdit = editPhotoEdit;
    this.editUserinfoSubmit = editUserinfoSubmit;
    this.helpInfoAddImage = helpInfoAddImage;
    this.helpInfoEdit = helpInfoEdit;
    this.helpInfoTv = helpInfoTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginHelpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginHelpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given; the root is attached only by
    // the addView below.
    View root = inflater.inflate(R.layout.activity_login_help_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginHelpInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both edit_photo_edit and toolbar are
      // missing, only edit_photo_edit is named.
      id = R.id.edit_photo_edit;
      EditText editPhotoEdit = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoEdit == null) {
        break missingId;
      }

      id = R.id.edit_userinfo_submit;
      TextView editUserinfoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (editUserinfoSubmit == null) {
        break missingId;
      }

      id = R.id.help_info_add_image;
      EditNinePhotoLayout helpInfoAddImage = ViewBindings.findChildViewById(rootView, id);
      if (helpInfoAddImage == null) {
        break missingId;
      }

      id = R.id.help_info_edit;
      EditText helpInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (helpInfoEdit == null) {
        break missingId;
      }

      id = R.id.help_info_tv;
      TextView helpInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (helpInfoTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a root that has every child but is not a
      // LinearLayout still fails here with ClassCastException.
      return new ActivityLoginHelpInfoBinding((LinearLayout) rootView, editPhotoEdit,
          editUserinfoSubmit, helpInfoAddImage, helpInfoEdit, helpInfoTv, toolbar);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception text,
    // for example cn.com.garrivo.success:id/help_info_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
