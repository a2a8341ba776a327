/*
 * Wraps the area selection layout and gives typed access to a swipe-menu recycler view, a side
 * index bar, a hint text view and the included toolbar. inflate builds activity_select_area and
 * passes the root to bind, and bind can also be called on an existing view. bind checks the four
 * required views in a fixed order and throws at the first one that is missing, so a returned
 * instance always holds all of them.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;
import com.superrecycleview.superlibrary.recycleview.swipemenu.SwipeMenuRecyclerView;
import com.superrecycleview.superlibrary.sidebar.widget.SuperSideBar;

/**
 * Views of activity_select_area: the area list, its index bar and the index hint.
 */
public final class ActivitySelectAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView superRecycleView;

  @NonNull
  public final SuperSideBar superSideBar;

  @NonNull
  public final TextView superTvHint;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivitySelectAreaBinding(@NonNull LinearLayout rootView, @NonNull SwipeMenuRecyclerView superRecycleView, @NonNull SuperSideBar superSideBar, @NonNull TextView superTvHint, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.superRecycleView = superRecycleView;
    this.superSideBar = superSideBar;
    this.superTvHint = superTvHint;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout params while deferring
    // attachment, so attachToParent true only works with a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAreaBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block past the return and reaches the error path, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.super_recycle_view;
      SwipeMenuRecyclerView superRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (superRecycleView == null) {
        break missingId;
      }

      id = R.id.super_side_bar;
      // The order of the checks decides the message: if both the side bar and the hint are
      // missing, the exception names super_side_bar because it is checked first.
      SuperSideBar superSideBar = ViewBindings.findChildViewById(rootView, id);
      if (superSideBar == null) {
        break missingId;
      }

      id = R.id.super_tv_hint;
      TextView superTvHint = ViewBindings.findChildViewById(rootView, id);
      if (superTvHint == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar root is bound as a nested ToolbarLayoutBinding, so callers reach its children
      // through toolbarLayout.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast throws ClassCastException when the root view is not a LinearLayout.
      return new ActivitySelectAreaBinding((LinearLayout) rootView, superRecycleView, superSideBar, superTvHint, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result and names the missing
    // resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
