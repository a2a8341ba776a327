/*
 * Gives typed access to a FrameLayout-rooted layout with three TextViews. inflate creates the view
 * unattached, adds it to a parent only when asked, and calls bind. bind casts the root first, then
 * looks up the TextViews in the order 01, 02, 03 and throws at the first one that is missing.
 * switchLay and getRoot both return the root.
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

public final class SwitchVideoRoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; both come from casting the view passed to bind.
   */
  @NonNull
  public final FrameLayout switchLay;

  @NonNull
  public final TextView switchVideoRote01;

  @NonNull
  public final TextView switchVideoRote02;

  @NonNull
  public final TextView switchVideoRote03;

  private SwitchVideoRoteBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout switchLay,
      @NonNull TextView switchVideoRote01, @NonNull TextView switchVideoRote02,
      @NonNull TextView switchVideoRote03) {
    this.rootView = rootView;
    this.switchLay = switchLay;
    this.switchVideoRote01 = switchVideoRote01;
    this.switchVideoRote02 = switchVideoRote02;
    this.switchVideoRote03 = switchVideoRote03;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchVideoRoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchVideoRoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A true attachToParent with a null parent fails in the addView call
    // below.
    View root = inflater.inflate(R.layout.switch_video_rote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchVideoRoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException before any
      // child is looked up.
      FrameLayout switchLay = (FrameLayout) rootView;

      // Each assignment to id precedes its lookup. If switch_video_rote_02 is missing, for
      // instance, the message names it and switch_video_rote_03 is not looked up.
      id = R.id.switch_video_rote_01;
      TextView switchVideoRote01 = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoRote01 == null) {
        break missingId;
      }

      id = R.id.switch_video_rote_02;
      TextView switchVideoRote02 = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoRote02 == null) {
        break missingId;
      }

      id = R.id.switch_video_rote_03;
      TextView switchVideoRote03 = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoRote03 == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found, so none of the fields is null.
      return new SwitchVideoRoteBinding((FrameLayout) rootView, switchLay, switchVideoRote01,
          switchVideoRote02, switchVideoRote03);
    }
    // id still holds the id of the lookup that returned null, and getResourceName resolves it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
