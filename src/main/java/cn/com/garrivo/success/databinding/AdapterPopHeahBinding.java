/*
 * Exposes the adapter_pop_heah layout as typed fields: a RelativeLayout root holding a
 * default-selection ImageView and a CircleImageView. inflate only builds the tree and forwards its
 * root to bind. bind checks the two ids in order and throws for the first absent one.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.CircleImageView;

public final class AdapterPopHeahBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView defaultHeadSelect;

  @NonNull
  public final CircleImageView ivPopHead;

  /**
   * The same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout llPopHead;

  private AdapterPopHeahBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView defaultHeadSelect, @NonNull CircleImageView ivPopHead,
      @NonNull RelativeLayout llPopHead) {
    this.rootView = rootView;
    this.defaultHeadSelect = defaultHeadSelect;
    this.ivPopHead = ivPopHead;
    this.llPopHead = llPopHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPopHeahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPopHeahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root get layout params fitted to parent,
    // while the call still returns the root itself.
    View root = inflater.inflate(R.layout.adapter_pop_heah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPopHeahBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    missingId: {
      // default_head_select is checked before iv_pop_head, so if both are absent only
      // default_head_select appears in the exception.
      id = R.id.default_head_select;
      ImageView defaultHeadSelect = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeadSelect == null) {
        break missingId;
      }

      id = R.id.iv_pop_head;
      CircleImageView ivPopHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPopHead == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type would raise ClassCastException.
      RelativeLayout llPopHead = (RelativeLayout) rootView;

      return new AdapterPopHeahBinding((RelativeLayout) rootView, defaultHeadSelect, ivPopHead,
          llPopHead);
    }
    // getResourceName maps whichever of the two ids was last assigned to its name, so the message
    // says which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
