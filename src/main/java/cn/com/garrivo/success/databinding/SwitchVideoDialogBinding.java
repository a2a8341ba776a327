/*
 * Gives typed access to a layout made of a FrameLayout root and one RecyclerView. inflate builds
 * the view, attaches it only when asked, and passes it to bind. bind casts the root, looks up the
 * RecyclerView by id and throws with that id's name if it is missing. getRoot and switchLay return
 * the same view.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class SwitchVideoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind uses one cast for both.
   */
  @NonNull
  public final FrameLayout switchLay;

  @NonNull
  public final RecyclerView switchVideoRecyclerview;

  private SwitchVideoDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout switchLay,
      @NonNull RecyclerView switchVideoRecyclerview) {
    this.rootView = rootView;
    this.switchLay = switchLay;
    this.switchVideoRecyclerview = switchVideoRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens in the addView call, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.switch_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchVideoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the lookup, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-view exception.
      FrameLayout switchLay = (FrameLayout) rootView;

      id = R.id.switch_video_recyclerview;
      RecyclerView switchVideoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoRecyclerview == null) {
        break missingId;
      }

      // Construction happens only when the RecyclerView was found, so the field is never null.
      return new SwitchVideoDialogBinding((FrameLayout) rootView, switchLay,
          switchVideoRecyclerview);
    }
    // Only switch_video_recyclerview can be missing here, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
