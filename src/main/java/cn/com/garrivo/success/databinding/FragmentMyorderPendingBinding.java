/*
 * Binds fragment_myorder_pending, a LinearLayout root holding one RecyclerView. bind looks that
 * view up by id and returns the binding, or throws a NullPointerException naming the missing id's
 * resource. The inflate overloads create the tree, attach it when asked, and call bind.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class FragmentMyorderPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcMyorderPending;

  private FragmentMyorderPendingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcMyorderPending) {
    this.rootView = rootView;
    this.rcMyorderPending = rcMyorderPending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyorderPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and no container applies its XML layout attributes;
    // the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyorderPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_myorder_pending, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyorderPendingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rc_myorder_pending;
      RecyclerView rcMyorderPending = ViewBindings.findChildViewById(rootView, id);
      if (rcMyorderPending == null) {
        break missingId;
      }

      // Reached only after rc_myorder_pending was found; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new FragmentMyorderPendingBinding((LinearLayout) rootView, rcMyorderPending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
