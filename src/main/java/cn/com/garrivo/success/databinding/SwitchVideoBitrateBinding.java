/*
 * Gives typed access to a FrameLayout-rooted layout holding three TextViews. inflate creates the
 * view unattached and adds it to a parent only on request, then calls bind. bind casts the root
 * first and then looks up the TextViews in a fixed order, throwing at the first one that is
 * missing. The root is exposed both by getRoot and by the switchLay field.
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

public final class SwitchVideoBitrateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, taken from the cast at the start of bind.
   */
  @NonNull
  public final FrameLayout switchLay;

  @NonNull
  public final TextView switchVideoBitrate240;

  @NonNull
  public final TextView switchVideoBitrate480;

  @NonNull
  public final TextView switchVideoBitrate720;

  private SwitchVideoBitrateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout switchLay, @NonNull TextView switchVideoBitrate240,
      @NonNull TextView switchVideoBitrate480, @NonNull TextView switchVideoBitrate720) {
    this.rootView = rootView;
    this.switchLay = switchLay;
    this.switchVideoBitrate240 = switchVideoBitrate240;
    this.switchVideoBitrate480 = switchVideoBitrate480;
    this.switchVideoBitrate720 = switchVideoBitrate720;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchVideoBitrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchVideoBitrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater. The addView below does the attaching, so
    // a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.switch_video_bitrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchVideoBitrateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any child is looked up.
      FrameLayout switchLay = (FrameLayout) rootView;

      // From here on, each lookup sets id first, so a failure reports the first TextView that is
      // missing, in the order 240, 480, 720.
      id = R.id.switch_video_bitrate_240;
      TextView switchVideoBitrate240 = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoBitrate240 == null) {
        break missingId;
      }

      id = R.id.switch_video_bitrate_480;
      TextView switchVideoBitrate480 = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoBitrate480 == null) {
        break missingId;
      }

      id = R.id.switch_video_bitrate_720;
      TextView switchVideoBitrate720 = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoBitrate720 == null) {
        break missingId;
      }

      // A second cast of the same root gives the private field; it is the same reference as
      // switchLay.
      return new SwitchVideoBitrateBinding((FrameLayout) rootView, switchLay, switchVideoBitrate240,
          switchVideoBitrate480, switchVideoBitrate720);
    }
    // Runs only after a break. id holds the missing view's id, which is turned into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
