/*
 * Binds the dialog_new_loading_layout layout, a LinearLayout root with an ImageView and a
 * TextView. inflate creates the tree, and bind resolves both children, throwing with the resource
 * name of the first one absent.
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

public final class DialogNewLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView; the lookup below is generic, so a view of another type under this id would
   * fail at assignment with ClassCastException.
   */
  @NonNull
  public final ImageView loadingProgress;

  @NonNull
  public final TextView tvLoad;

  private DialogNewLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingProgress, @NonNull TextView tvLoad) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.tvLoad = tvLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the root joins it only through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewLoadingLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error names the missing view.
    int id;
    // loading_progress is checked before tvLoad, so when both are missing the error names
    // loading_progress.
    missingId: {
      id = R.id.loading_progress;
      ImageView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tvLoad;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogNewLoadingLayoutBinding((LinearLayout) rootView, loadingProgress, tvLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
