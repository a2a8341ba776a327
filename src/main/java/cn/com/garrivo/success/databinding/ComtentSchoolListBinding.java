/*
 * Exposes comtent_school_list as typed fields: a LoadingLayout root that wraps a
 * SuperRecyclerView. bind reuses the root as schoolBankLoading and looks up
 * school_bank_recyclerview, throwing with its resource name if it is absent. inflate builds the
 * tree, then defers to bind.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public final class ComtentSchoolListBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * The same LoadingLayout as rootView, exposed under a second name.
   */
  @NonNull
  public final LoadingLayout schoolBankLoading;

  @NonNull
  public final SuperRecyclerView schoolBankRecyclerview;

  private ComtentSchoolListBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout schoolBankLoading,
      @NonNull SuperRecyclerView schoolBankRecyclerview) {
    this.rootView = rootView;
    this.schoolBankLoading = schoolBankLoading;
    this.schoolBankRecyclerview = schoolBankRecyclerview;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComtentSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComtentSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the LoadingLayout root is returned and can go straight to bind.
    View root = inflater.inflate(R.layout.comtent_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComtentSchoolListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    missingId: {
      // Casting the root first means a layout whose root is not a LoadingLayout fails with
      // ClassCastException before the recycler view is checked.
      LoadingLayout schoolBankLoading = (LoadingLayout) rootView;

      id = R.id.school_bank_recyclerview;
      // The generic return type of findChildViewById is taken from this declaration, so a view of
      // another class with this id fails with ClassCastException here.
      SuperRecyclerView schoolBankRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (schoolBankRecyclerview == null) {
        break missingId;
      }

      return new ComtentSchoolListBinding((LoadingLayout) rootView, schoolBankLoading,
          schoolBankRecyclerview);
    }
    // Only school_bank_recyclerview can be named here, since it is the sole id assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
