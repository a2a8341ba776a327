/*
 * Gives typed access to a FrameLayout-rooted menu layout with four LinearLayouts and three
 * TextViews. Both inflate overloads end in bind, which looks up all seven children by id in a
 * fixed order. bind stops at the first child that is missing and throws an exception naming it.
 * Only after all seven are found does it cast the root, which is exposed both as switchLay and
 * through getRoot.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class SwitchVideoMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each of the seven child fields is guaranteed non-null, because bind constructs an instance
   * only after every lookup has succeeded.
   */
  @NonNull
  public final LinearLayout playerVideoDownLay;

  @NonNull
  public final LinearLayout playerVideoHelpLay;

  @NonNull
  public final LinearLayout playerVideoPipLay;

  @NonNull
  public final TextView playerVideoSize169;

  @NonNull
  public final TextView playerVideoSizeFit;

  @NonNull
  public final TextView playerVideoSizeFull;

  @NonNull
  public final LinearLayout playerVideoTvLay;

  /**
   * The same object as rootView, since bind casts the one root view for both.
   */
  @NonNull
  public final FrameLayout switchLay;

  private SwitchVideoMoreBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout playerVideoDownLay, @NonNull LinearLayout playerVideoHelpLay,
      @NonNull LinearLayout playerVideoPipLay, @NonNull TextView playerVideoSize169,
      @NonNull TextView playerVideoSizeFit, @NonNull TextView playerVideoSizeFull,
      @NonNull LinearLayout playerVideoTvLay, @NonNull FrameLayout switchLay) {
    this.rootView = rootView;
    this.playerVideoDownLay = playerVideoDownLay;
    this.playerVideoHelpLay = playerVideoHelpLay;
    this.playerVideoPipLay = playerVideoPipLay;
    this.playerVideoSize169 = playerVideoSize169;
    this.playerVideoSizeFit = playerVideoSizeFit;
    this.playerVideoSizeFull = playerVideoSizeFull;
    this.playerVideoTvLay = playerVideoTvLay;
    this.switchLay = switchLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below attaches the view when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.switch_video_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchVideoMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the seven lookups, so a break leaves it naming the first
    // missing child. For example, if player_video_pip_lay is absent, the message names it after
    // the down and help lookups have succeeded, and the size and tv lookups never run.
    missingId: {
      id = R.id.player_video_down_lay;
      LinearLayout playerVideoDownLay = ViewBindings.findChildViewById(rootView, id);
      if (playerVideoDownLay == null) {
        break missingId;
      }

      id = R.id.player_video_help_lay;
      LinearLayout playerVideoHelpLay = ViewBindings.findChildViewById(rootView, id);
      if (playerVideoHelpLay == null) {
        break missingId;
      }

      id = R.id.player_video_pip_lay;
      LinearLayout playerVideoPipLay = ViewBindings.findChildViewById(rootView, id);
      if (playerVideoPipLay == null) {
        break missingId;
      }

      // This child and the next two are TextViews; the four layouts around them are LinearLayouts.
      id = R.id.player_video_size_169;
      TextView playerVideoSize169 = ViewBindings.findChildViewById(rootView, id);
      if (playerVideoSize169 == null) {
        break missingId;
      }

      id = R.id.player_video_size_fit;
      TextView playerVideoSizeFit = ViewBindings.findChildViewById(rootView, id);
      if (playerVideoSizeFit == null) {
        break missingId;
      }

      id = R.id.player_video_size_full;
      TextView playerVideoSizeFull = ViewBindings.findChildViewById(rootView, id);
      if (playerVideoSizeFull == null) {
        break missingId;
      }

      id = R.id.player_video_tv_lay;
      LinearLayout playerVideoTvLay = ViewBindings.findChildViewById(rootView, id);
      if (playerVideoTvLay == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a root of the
      // wrong type raises ClassCastException.
      FrameLayout switchLay = (FrameLayout) rootView;

      // The root is cast again for the private field; this is the same reference as switchLay.
      return new SwitchVideoMoreBinding((FrameLayout) rootView, playerVideoDownLay,
          playerVideoHelpLay, playerVideoPipLay, playerVideoSize169, playerVideoSizeFit,
          playerVideoSizeFull, playerVideoTvLay, switchLay);
    }
    // Reached only by a break. getResourceName gives the readable name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
