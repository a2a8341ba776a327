/*
 * Binds fragment_my_downing: a LoadingLayout root containing a TextView and a RecyclerView. bind
 * first looks up the TextView, then takes the root itself as myDownIngEmptyLay, then looks up the
 * RecyclerView. The first missing id ends in a NullPointerException naming its resource. The two
 * inflate overloads only create the tree, attach it when asked, and call bind.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

import com.weavey.loading.lib.LoadingLayout;

public final class FragmentMyDowningBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextView myDownIngAll;

  /**
   * Refers to the same LoadingLayout as rootView, not to a child view.
   */
  @NonNull
  public final LoadingLayout myDownIngEmptyLay;

  @NonNull
  public final RecyclerView myDownIngRecyclerview;

  private FragmentMyDowningBinding(@NonNull LoadingLayout rootView, @NonNull TextView myDownIngAll,
      @NonNull LoadingLayout myDownIngEmptyLay, @NonNull RecyclerView myDownIngRecyclerview) {
    this.rootView = rootView;
    this.myDownIngAll = myDownIngAll;
    this.myDownIngEmptyLay = myDownIngEmptyLay;
    this.myDownIngRecyclerview = myDownIngRecyclerview;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDowningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDowningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built; the flag below decides
    // the attach, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_my_downing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDowningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.my_down_ing_all;
      TextView myDownIngAll = ViewBindings.findChildViewById(rootView, id);
      if (myDownIngAll == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A missing my_down_ing_all is reported before the
      // root type is checked, while a root that is not a LoadingLayout fails here with
      // ClassCastException once that TextView is found, before the RecyclerView is searched.
      LoadingLayout myDownIngEmptyLay = (LoadingLayout) rootView;

      id = R.id.my_down_ing_recyclerview;
      RecyclerView myDownIngRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myDownIngRecyclerview == null) {
        break missingId;
      }

      return new FragmentMyDowningBinding((LoadingLayout) rootView, myDownIngAll, myDownIngEmptyLay,
          myDownIngRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
