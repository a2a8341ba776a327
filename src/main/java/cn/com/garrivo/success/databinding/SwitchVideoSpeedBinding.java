/*
 * Wraps the switch_video_speed layout by inflating it, or taking a root that is already inflated,
 * and finding five TextViews by id. It returns an object that keeps the root and those views in
 * final fields. Both inflate overloads end in bind, so every path checks the same ids, and an
 * instance exists only once all five views are found. The root must be a FrameLayout, and
 * switchLay is that same root object, not a separate child.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Binding class implementation for the <code>switch_video_speed.xml</code> layout file.
 */
public final class SwitchVideoSpeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind fills it from the cast root, so changes made through it show up
   * on getRoot() too.
   */
  @NonNull
  public final FrameLayout switchLay;

  @NonNull
  public final TextView switchVideoSpeed05;

  @NonNull
  public final TextView switchVideoSpeed10;

  @NonNull
  public final TextView switchVideoSpeed12;

  @NonNull
  public final TextView switchVideoSpeed15;

  @NonNull
  public final TextView switchVideoSpeed20;

  private SwitchVideoSpeedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout switchLay,
      @NonNull TextView switchVideoSpeed05, @NonNull TextView switchVideoSpeed10,
      @NonNull TextView switchVideoSpeed12, @NonNull TextView switchVideoSpeed15,
      @NonNull TextView switchVideoSpeed20) {
    this.rootView = rootView;
    this.switchLay = switchLay;
    this.switchVideoSpeed05 = switchVideoSpeed05;
    this.switchVideoSpeed10 = switchVideoSpeed10;
    this.switchVideoSpeed12 = switchVideoSpeed12;
    this.switchVideoSpeed15 = switchVideoSpeed15;
    this.switchVideoSpeed20 = switchVideoSpeed20;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view comes back detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, so bind gets the layout's own root
    // rather than the parent. With attachToParent true, parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.switch_video_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchVideoSpeedBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException, not the missing-id message.
      FrameLayout switchLay = (FrameLayout) rootView;

      // Ids are checked in the order 05, 10, 12, 15, 20, and the first missing one ends the
      // search. If both 05 and 20 are absent, only 05 is named in the exception.
      id = R.id.switch_video_speed_05;
      TextView switchVideoSpeed05 = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoSpeed05 == null) {
        break missingId;
      }

      id = R.id.switch_video_speed_10;
      TextView switchVideoSpeed10 = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoSpeed10 == null) {
        break missingId;
      }

      id = R.id.switch_video_speed_12;
      TextView switchVideoSpeed12 = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoSpeed12 == null) {
        break missingId;
      }

      id = R.id.switch_video_speed_15;
      TextView switchVideoSpeed15 = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoSpeed15 == null) {
        break missingId;
      }

      id = R.id.switch_video_speed_20;
      TextView switchVideoSpeed20 = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoSpeed20 == null) {
        break missingId;
      }

      return new SwitchVideoSpeedBinding((FrameLayout) rootView, switchLay, switchVideoSpeed05,
          switchVideoSpeed10, switchVideoSpeed12, switchVideoSpeed15, switchVideoSpeed20);
    }
    // id still holds the lookup that failed, because each break comes right after its id is
    // assigned. getResourceName turns that number into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
