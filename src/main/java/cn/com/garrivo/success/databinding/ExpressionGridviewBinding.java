/*
 * Inflates the expression_gridview layout and keeps typed references to its LinearLayout root and
 * the GridView inside it. Both inflate overloads end in bind, and so does a caller that already
 * has the view tree, so the grid is checked before any instance exists.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ExpressionGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridview;

  private ExpressionGridviewBinding(@NonNull LinearLayout rootView, @NonNull GridView gridview) {
    this.rootView = rootView;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the inflated
    // root as the return value; with true the inflater would return parent instead, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.expression_gridview, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressionGridviewBinding bind(@NonNull View rootView) {
    // Searches the root's descendants for the grid by id; null means the layout has no such view.
    GridView gridview = ViewBindings.findChildViewById(rootView, R.id.gridview);
    if (gridview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.gridview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast expects the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new ExpressionGridviewBinding((LinearLayout) rootView, gridview);
  }
}
