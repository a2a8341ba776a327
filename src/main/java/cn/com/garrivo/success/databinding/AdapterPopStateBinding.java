/*
 * Exposes adapter_pop_state, a LinearLayout row with one required TextView (tv_name), as typed
 * fields. bind is the only way to get an instance, and both inflate overloads end in it.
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

public final class AdapterPopStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills this field with the cast root, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvName;

  private AdapterPopStateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llState,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llState = llState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPopStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without a parent, so the root's layout_ attributes are not
    // turned into layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPopStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_pop_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPopStateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    missingId: {
      LinearLayout llState = (LinearLayout) rootView;

      id = R.id.tv_name;
      // Returns null when no view under rootView has tv_name, which sends control to the throw
      // below.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterPopStateBinding((LinearLayout) rootView, llState, tvName);
    }
    // Resolves the int id to its resource name, so the exception text names tv_name rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
