/*
 * Binds fragment_schoo_zhaosheng, a FrameLayout root with one RecyclerView under the id
 * school_fee_more_recyclerview. That is the same id FragmentSchoolFeeBinding looks up. bind finds
 * the view or throws a NullPointerException naming the id, and inflate creates the tree,
 * optionally attaches it, and calls bind.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class FragmentSchooZhaoshengBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field is named after the shared id, so it matches FragmentSchoolFeeBinding's field even
   * though each binding inflates a different layout.
   */
  @NonNull
  public final RecyclerView schoolFeeMoreRecyclerview;

  private FragmentSchooZhaoshengBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView schoolFeeMoreRecyclerview) {
    this.rootView = rootView;
    this.schoolFeeMoreRecyclerview = schoolFeeMoreRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchooZhaoshengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchooZhaoshengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below, and only when the
    // flag is true.
    View root = inflater.inflate(R.layout.fragment_schoo_zhaosheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchooZhaoshengBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.school_fee_more_recyclerview;
      RecyclerView schoolFeeMoreRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (schoolFeeMoreRecyclerview == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup, so a missing list is reported before a wrong
      // root type.
      return new FragmentSchooZhaoshengBinding((FrameLayout) rootView, schoolFeeMoreRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
