/*
 * Binds fragment_myorder_all, a LoadingLayout root with a SuperRecyclerView from an external
 * library inside it. bind requires that one child by id and reuses the root as myOrderEmptyLay.
 * When the child is missing, bind throws a NullPointerException naming the id; inflate creates the
 * tree, optionally attaches it, and defers to bind.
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

public final class FragmentMyorderAllBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final SuperRecyclerView myOrderAllRecyclerview;

  /**
   * Same reference as rootView; no separate view backs it.
   */
  @NonNull
  public final LoadingLayout myOrderEmptyLay;

  private FragmentMyorderAllBinding(@NonNull LoadingLayout rootView,
      @NonNull SuperRecyclerView myOrderAllRecyclerview, @NonNull LoadingLayout myOrderEmptyLay) {
    this.rootView = rootView;
    this.myOrderAllRecyclerview = myOrderAllRecyclerview;
    this.myOrderEmptyLay = myOrderEmptyLay;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyorderAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyorderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the flag below decides whether the root is actually
    // added.
    View root = inflater.inflate(R.layout.fragment_myorder_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyorderAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.my_order_all_recyclerview;
      // Assigning the result casts it to SuperRecyclerView, so a plain RecyclerView under this id
      // fails with ClassCastException instead of the missing-id error.
      SuperRecyclerView myOrderAllRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myOrderAllRecyclerview == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing list view is reported before
      // a wrong root type.
      LoadingLayout myOrderEmptyLay = (LoadingLayout) rootView;

      return new FragmentMyorderAllBinding((LoadingLayout) rootView, myOrderAllRecyclerview,
          myOrderEmptyLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
