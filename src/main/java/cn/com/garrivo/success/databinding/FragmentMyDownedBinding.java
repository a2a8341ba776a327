/*
 * Binds the fragment_my_downed layout, whose root is a LoadingLayout holding a RecyclerView. bind
 * uses the root both as rootView and as myDownEdEmptyLay, then looks up the single RecyclerView by
 * id. If that view is absent, it throws a NullPointerException naming the id's resource; the
 * inflate overloads inflate the layout, optionally attach it, and delegate to bind.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

import com.weavey.loading.lib.LoadingLayout;

public final class FragmentMyDownedBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LoadingLayout myDownEdEmptyLay;

  @NonNull
  public final RecyclerView myDownEdRecyclerview;

  private FragmentMyDownedBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout myDownEdEmptyLay, @NonNull RecyclerView myDownEdRecyclerview) {
    this.rootView = rootView;
    this.myDownEdEmptyLay = myDownEdEmptyLay;
    this.myDownEdRecyclerview = myDownEdRecyclerview;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDownedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDownedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_downed, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDownedBinding bind(@NonNull View rootView) {
    // The root view itself doubles as the empty-state layout.
    LoadingLayout myDownEdEmptyLay = (LoadingLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a LoadingLayout fails with
    // ClassCastException before the RecyclerView is searched.
    int id;
    missingId: {
      id = R.id.my_down_ed_recyclerview;
      RecyclerView myDownEdRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myDownEdRecyclerview == null) {
        break missingId;
      }

      return new FragmentMyDownedBinding((LoadingLayout) rootView, myDownEdEmptyLay,
          myDownEdRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
