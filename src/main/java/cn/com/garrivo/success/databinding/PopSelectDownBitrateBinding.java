/*
 * Gives typed access to a popup layout whose root is a RelativeLayout holding three TextViews.
 * Both inflate overloads end in bind, and bind can also take a view the caller has already
 * inflated. bind looks up each child by resource id in a fixed order and stops at the first one
 * that is absent, throwing an exception that names it. Any instance that is returned therefore has
 * all of its fields set.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class PopSelectDownBitrateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind casts the root once and passes that one reference in as both
   * arguments.
   */
  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView selectDownBitrate1;

  @NonNull
  public final TextView selectDownBitrate2;

  @NonNull
  public final TextView selectDownBitrate3;

  private PopSelectDownBitrateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lay, @NonNull TextView selectDownBitrate1,
      @NonNull TextView selectDownBitrate2, @NonNull TextView selectDownBitrate3) {
    this.rootView = rootView;
    this.lay = lay;
    this.selectDownBitrate1 = selectDownBitrate1;
    this.selectDownBitrate2 = selectDownBitrate2;
    this.selectDownBitrate3 = selectDownBitrate3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectDownBitrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not given layout params from any parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectDownBitrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done unattached; parent only supplies layout params here. When
    // attachToParent is true the view is added afterwards, so a null parent in that case makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.pop_select_down_bitrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectDownBitrateBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given root is not a RelativeLayout, before any child lookup
    // runs.
    RelativeLayout lay = (RelativeLayout) rootView;

    int id;
    // id is updated before each lookup so that a break leaves it holding the view that failed. For
    // example, if select_down_bitrate2 is absent, the message names that id and
    // select_down_bitrate3 is never looked up.
    missingId: {
      id = R.id.select_down_bitrate1;
      TextView selectDownBitrate1 = ViewBindings.findChildViewById(rootView, id);
      if (selectDownBitrate1 == null) {
        break missingId;
      }

      id = R.id.select_down_bitrate2;
      TextView selectDownBitrate2 = ViewBindings.findChildViewById(rootView, id);
      if (selectDownBitrate2 == null) {
        break missingId;
      }

      id = R.id.select_down_bitrate3;
      TextView selectDownBitrate3 = ViewBindings.findChildViewById(rootView, id);
      if (selectDownBitrate3 == null) {
        break missingId;
      }

      return new PopSelectDownBitrateBinding((RelativeLayout) rootView, lay, selectDownBitrate1,
          selectDownBitrate2, selectDownBitrate3);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
