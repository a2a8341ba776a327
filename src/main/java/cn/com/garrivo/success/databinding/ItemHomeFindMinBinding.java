/*
 * Binds the item_home_find_min layout, rooted at a LinearLayout, to a description text, a
 * CircleImageView icon and a title text. inflate produces the view tree and delegates to bind.
 * bind finds the three children by ID and returns a binding only if all are present; otherwise it
 * throws with the resource name of the first one missing.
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
import cn.com.garrivo.success.lib.widget.CircleImageView;

public final class ItemHomeFindMinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeFindMinDesc;

  /**
   * Typed as the app's CircleImageView, so the view carrying home_find_min_icon in the layout must
   * be of that class.
   */
  @NonNull
  public final CircleImageView homeFindMinIcon;

  @NonNull
  public final TextView homeFindMinTitle;

  private ItemHomeFindMinBinding(@NonNull LinearLayout rootView, @NonNull TextView homeFindMinDesc,
      @NonNull CircleImageView homeFindMinIcon, @NonNull TextView homeFindMinTitle) {
    this.rootView = rootView;
    this.homeFindMinDesc = homeFindMinDesc;
    this.homeFindMinIcon = homeFindMinIcon;
    this.homeFindMinTitle = homeFindMinTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFindMinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFindMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_find_min, parent, false);
    // Attaching uses the parent directly, so true here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFindMinBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked first; a missing description stops bind before the icon and title are looked up.
      id = R.id.home_find_min_desc;
      TextView homeFindMinDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeFindMinDesc == null) {
        break missingId;
      }

      id = R.id.home_find_min_icon;
      CircleImageView homeFindMinIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeFindMinIcon == null) {
        break missingId;
      }

      id = R.id.home_find_min_title;
      TextView homeFindMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeFindMinTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root changes type.
      return new ItemHomeFindMinBinding((LinearLayout) rootView, homeFindMinDesc, homeFindMinIcon,
          homeFindMinTitle);
    }
    // Converts the failing integer ID into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
