/*
 * Binds fragment_myorder_complentrd, a LinearLayout root holding one RecyclerView. bind finds that
 * RecyclerView by id and wraps it with the root, or throws a NullPointerException naming the id's
 * resource. The inflate overloads inflate the layout, optionally attach it to a parent, and call
 * bind.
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

public final class FragmentMyorderComplentrdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcMyorderComplentrd;

  private FragmentMyorderComplentrdBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcMyorderComplentrd) {
    this.rootView = rootView;
    this.rcMyorderComplentrd = rcMyorderComplentrd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyorderComplentrdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyorderComplentrdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever the flag says: the root takes layout params from parent and is
    // added by addView below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_myorder_complentrd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyorderComplentrdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rc_myorder_complentrd;
      RecyclerView rcMyorderComplentrd = ViewBindings.findChildViewById(rootView, id);
      if (rcMyorderComplentrd == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the lookup, so a root of another type fails here
      // with ClassCastException.
      return new FragmentMyorderComplentrdBinding((LinearLayout) rootView, rcMyorderComplentrd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
