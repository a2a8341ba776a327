/*
 * Binds the dialog_loading_layout layout, whose LinearLayout root must contain a TextView with id
 * tvLoad. inflate builds the view tree and hands it to bind, which checks that single child and
 * returns the binding or throws.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, since bind throws instead of constructing when tvLoad is absent.
   */
  @NonNull
  public final TextView tvLoad;

  private DialogLoadingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoad) {
    this.rootView = rootView;
    this.tvLoad = tvLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; passing parent lets its layout params apply, and
    // attaching is the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error names the missing view.
    int id;
    missingId: {
      id = R.id.tvLoad;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new DialogLoadingLayoutBinding((LinearLayout) rootView, tvLoad);
    }
    // With a single lookup, id here is always R.id.tvLoad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
