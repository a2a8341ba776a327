/*
 * Binds fragment_school_fee: a FrameLayout root with one RecyclerView under
 * school_fee_more_recyclerview. It has the same shape as FragmentSchooZhaoshengBinding, but
 * inflate uses the fragment_school_fee layout, so the two are not interchangeable even though
 * their fields match. bind throws a NullPointerException naming the id when the view is absent.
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

public final class FragmentSchoolFeeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView schoolFeeMoreRecyclerview;

  private FragmentSchoolFeeBinding(@NonNull FrameLayout rootView,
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
  public static FragmentSchoolFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_school_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws after the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolFeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.school_fee_more_recyclerview;
      RecyclerView schoolFeeMoreRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (schoolFeeMoreRecyclerview == null) {
        break missingId;
      }

      // The root is cast after the lookup, so only a tree that has the list and a FrameLayout root
      // yields a binding.
      return new FragmentSchoolFeeBinding((FrameLayout) rootView, schoolFeeMoreRecyclerview);
    }
    // The name comes back in package:type/entry form, ending in id/school_fee_more_recyclerview
    // for the one lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
