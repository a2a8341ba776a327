/*
 * Binds the dialog_prepare_year layout, a RelativeLayout root containing one RecyclerView. inflate
 * builds the tree, and bind looks up that single child, returning the binding or throwing with the
 * child's resource name.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class DialogPrepareYearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null in a constructed binding; bind throws instead when prepare_year_recyclerview is
   * absent.
   */
  @NonNull
  public final RecyclerView prepareYearRecyclerview;

  private DialogPrepareYearBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView prepareYearRecyclerview) {
    this.rootView = rootView;
    this.prepareYearRecyclerview = prepareYearRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrepareYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrepareYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and joins parent through addView only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_prepare_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrepareYearBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error names the missing view.
    int id;
    missingId: {
      id = R.id.prepare_year_recyclerview;
      RecyclerView prepareYearRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (prepareYearRecyclerview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new DialogPrepareYearBinding((RelativeLayout) rootView, prepareYearRecyclerview);
    }
    // Only one lookup exists, so the message always names prepare_year_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
