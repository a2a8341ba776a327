/*
 * Exposes create_pic, a RelativeLayout holding three TextViews for date, number and sign, as typed
 * fields. bind looks them up in that order and throws for the first one missing. Only then does it
 * build the binding, and both inflate overloads finish in bind.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class CreatePicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createPicDate;

  @NonNull
  public final TextView createPicNum;

  @NonNull
  public final TextView createPicSign;

  /**
   * Private, so every instance comes from bind with all three TextViews already found.
   */
  private CreatePicBinding(@NonNull RelativeLayout rootView, @NonNull TextView createPicDate,
      @NonNull TextView createPicNum, @NonNull TextView createPicSign) {
    this.rootView = rootView;
    this.createPicDate = createPicDate;
    this.createPicNum = createPicNum;
    this.createPicSign = createPicSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent and returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    missingId: {
      // The order matters only for errors: with create_pic_num and create_pic_sign both missing,
      // the message names create_pic_num.
      id = R.id.create_pic_date;
      TextView createPicDate = ViewBindings.findChildViewById(rootView, id);
      if (createPicDate == null) {
        break missingId;
      }

      id = R.id.create_pic_num;
      TextView createPicNum = ViewBindings.findChildViewById(rootView, id);
      if (createPicNum == null) {
        break missingId;
      }

      id = R.id.create_pic_sign;
      TextView createPicSign = ViewBindings.findChildViewById(rootView, id);
      if (createPicSign == null) {
        break missingId;
      }

      // The root is cast only here; if it is not a RelativeLayout, ClassCastException is raised
      // after all three lookups have passed.
      return new CreatePicBinding((RelativeLayout) rootView, createPicDate, createPicNum,
          createPicSign);
    }
    // The message carries the resource name of the lookup that broke out, not the ids of any later
    // views that were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
