/*
 * Exposes dialog_card_state, a RelativeLayout with one required ImageView (iv_pop_current_ok), as
 * a typed field. bind looks it up under the given root and returns a binding or throws naming the
 * id; inflate builds the tree first.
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

public final class DialogCardStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child reference this binding holds; it is non-null once built, since bind throws
   * instead of passing null.
   */
  @NonNull
  public final ImageView ivPopCurrentOk;

  private DialogCardStateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPopCurrentOk) {
    this.rootView = rootView;
    this.ivPopCurrentOk = ivPopCurrentOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds the dialog tree without attaching it, so the RelativeLayout root, not the parent, is
    // what bind receives.
    View root = inflater.inflate(R.layout.dialog_card_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardStateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    missingId: {
      id = R.id.iv_pop_current_ok;
      ImageView ivPopCurrentOk = ViewBindings.findChildViewById(rootView, id);
      if (ivPopCurrentOk == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here; ClassCastException if it is some other view
      // type.
      return new DialogCardStateBinding((RelativeLayout) rootView, ivPopCurrentOk);
    }
    // With one lookup, id can only be iv_pop_current_ok when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
