/*
 * Exposes the adapter_pop_current layout, a LinearLayout root holding one required TextView, as
 * typed fields. inflate builds the tree and passes its root to bind, which checks for
 * tv_current_name and either returns a binding or throws naming the missing id.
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

public final class AdapterPopCurrentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so llCurrent and getRoot() return one object.
   */
  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final TextView tvCurrentName;

  private AdapterPopCurrentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCurrent,
      @NonNull TextView tvCurrentName) {
    this.rootView = rootView;
    this.llCurrent = llCurrent;
    this.tvCurrentName = tvCurrentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPopCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPopCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than the parent; attaching, when
    // requested, happens on the next line, and a null parent there throws.
    View root = inflater.inflate(R.layout.adapter_pop_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPopCurrentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    missingId: {
      // Fails with ClassCastException if the layout root is not a LinearLayout, since nothing
      // guards this cast.
      LinearLayout llCurrent = (LinearLayout) rootView;

      id = R.id.tv_current_name;
      TextView tvCurrentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentName == null) {
        break missingId;
      }

      return new AdapterPopCurrentBinding((LinearLayout) rootView, llCurrent, tvCurrentName);
    }
    // Before any break, id is only ever set to tv_current_name, so that is the only name this
    // message can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
