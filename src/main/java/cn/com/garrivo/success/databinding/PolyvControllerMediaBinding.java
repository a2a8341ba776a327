/*
 * Binding for the polyv_controller_media layout, whose root is a RelativeLayout and which holds no
 * child views. inflate loads the layout detached, adds it to parent only when asked, and hands the
 * root to bind.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.com.garrivo.success.R;

public final class PolyvControllerMediaBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private PolyvControllerMediaBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PolyvControllerMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PolyvControllerMediaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.polyv_controller_media, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PolyvControllerMediaBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws a ClassCastException here.
    return new PolyvControllerMediaBinding((RelativeLayout) rootView);
  }
}
