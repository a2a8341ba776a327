/*
 * Exposes child_study_tag_adapter, a RelativeLayout item with a check ImageView and a title
 * TextView, as typed fields. inflate builds the item and passes it to bind. bind needs both
 * children and otherwise throws naming the first missing id, in the order item_check,
 * item_study_tag_title.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ChildStudyTagAdapterBinding implements ViewBinding {
  /**
   * The item's root, returned by getRoot(); no other field holds it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemCheck;

  @NonNull
  public final TextView itemStudyTagTitle;

  private ChildStudyTagAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemCheck, @NonNull TextView itemStudyTagTitle) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemStudyTagTitle = itemStudyTagTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildStudyTagAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must give a non-null parent, since addView is called on
   * it directly.
   */
  @NonNull
  public static ChildStudyTagAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the return value is the item root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.child_study_tag_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildStudyTagAdapterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    missingId: {
      id = R.id.item_check;
      ImageView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_study_tag_title;
      TextView itemStudyTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyTagTitle == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a wrong root type shows up as ClassCastException
      // only when both children exist.
      return new ChildStudyTagAdapterBinding((RelativeLayout) rootView, itemCheck,
          itemStudyTagTitle);
    }
    // id holds either item_check or item_study_tag_title, whichever lookup broke out, and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
