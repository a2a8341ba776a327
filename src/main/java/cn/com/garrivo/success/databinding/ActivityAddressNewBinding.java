/*
 * Binds the eight views of activity_address_new (the toolbar with its save and title texts, the
 * area text and its row, and the name, phone and description inputs) to final fields of one
 * object. Either inflate overload builds the layout and binds it in one step, while bind works on
 * a root already inflated elsewhere. Lookups run in a fixed order and the first absent id aborts
 * the whole bind with a NullPointerException, so no field is ever left null.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Views of activity_address_new: the address form and its toolbar.
 */
public final class ActivityAddressNewBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as LinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar addressNewToolbar;

  @NonNull
  public final TextView addressNewToolbarSave;

  @NonNull
  public final TextView addressNewToolbarTitle;

  @NonNull
  public final TextView addressNewUserArea;

  @NonNull
  public final RelativeLayout addressNewUserAreaLay;

  @NonNull
  public final EditText addressNewUserDesc;

  @NonNull
  public final EditText addressNewUserName;

  @NonNull
  public final EditText addressNewUserPhone;

  private ActivityAddressNewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar addressNewToolbar, @NonNull TextView addressNewToolbarSave, @NonNull TextView addressNewToolbarTitle, @NonNull TextView addressNewUserArea, @NonNull RelativeLayout addressNewUserAreaLay, @NonNull EditText addressNewUserDesc, @NonNull EditText addressNewUserName, @NonNull EditText addressNewUserPhone) {
    this.rootView = rootView;
    this.addressNewToolbar = addressNewToolbar;
    this.addressNewToolbarSave = addressNewToolbarSave;
    this.addressNewToolbarTitle = addressNewToolbarTitle;
    this.addressNewUserArea = addressNewUserArea;
    this.addressNewUserAreaLay = addressNewUserAreaLay;
    this.addressNewUserDesc = addressNewUserDesc;
    this.addressNewUserName = addressNewUserName;
    this.addressNewUserPhone = addressNewUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater read the root's layout params from the
    // parent; the view is attached separately below.
    View root = inflater.inflate(R.layout.activity_address_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressNewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, skipping the constructor
    // call.
    missingId: {
      id = R.id.address_new_toolbar;
      // The result is cast to Toolbar at this assignment, so a view with this id but another class
      // throws ClassCastException rather than breaking out.
      Toolbar addressNewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addressNewToolbar == null) {
        break missingId;
      }

      id = R.id.address_new_toolbar_save;
      TextView addressNewToolbarSave = ViewBindings.findChildViewById(rootView, id);
      if (addressNewToolbarSave == null) {
        break missingId;
      }

      id = R.id.address_new_toolbar_title;
      TextView addressNewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressNewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.address_new_user_area;
      TextView addressNewUserArea = ViewBindings.findChildViewById(rootView, id);
      if (addressNewUserArea == null) {
        break missingId;
      }

      id = R.id.address_new_user_area_lay;
      RelativeLayout addressNewUserAreaLay = ViewBindings.findChildViewById(rootView, id);
      if (addressNewUserAreaLay == null) {
        break missingId;
      }

      id = R.id.address_new_user_desc;
      EditText addressNewUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (addressNewUserDesc == null) {
        break missingId;
      }

      id = R.id.address_new_user_name;
      EditText addressNewUserName = ViewBindings.findChildViewById(rootView, id);
      if (addressNewUserName == null) {
        break missingId;
      }

      id = R.id.address_new_user_phone;
      EditText addressNewUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressNewUserPhone == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ActivityAddressNewBinding((LinearLayout) rootView, addressNewToolbar, addressNewToolbarSave, addressNewToolbarTitle, addressNewUserArea, addressNewUserAreaLay, addressNewUserDesc, addressNewUserName, addressNewUserPhone);
    }
    // Turns the numeric id into its resource name for the message, e.g. a missing
    // address_new_user_phone is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
