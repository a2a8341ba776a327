/*
 * Binds the pay_result layout, which exposes no child views, only its LinearLayout root. inflate
 * builds the tree, optionally attaches it, and passes the root to bind. bind rejects a null root
 * and casts it.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.com.garrivo.success.R;

public final class PayResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  private PayResultBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PayResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PayResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PayResultBinding bind(View rootView) {
    // No child IDs are resolved, so a null root is the only failure reported by message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new PayResultBinding((LinearLayout) rootView);
  }
}
