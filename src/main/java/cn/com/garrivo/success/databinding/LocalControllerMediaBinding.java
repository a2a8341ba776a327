/*
 * Binds the local_controller_media layout, which exposes no child views, only its RelativeLayout
 * root. inflate builds the tree and optionally attaches it. bind checks for null and casts the
 * root, so getRoot is the only accessor.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.com.garrivo.success.R;

public final class LocalControllerMediaBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private LocalControllerMediaBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LocalControllerMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LocalControllerMediaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.local_controller_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LocalControllerMediaBinding bind(View rootView) {
    // With no IDs to look up, the only check possible is that a root was supplied at all.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the root of the layout is not a RelativeLayout.
    return new LocalControllerMediaBinding((RelativeLayout) rootView);
  }
}
