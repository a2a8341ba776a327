/*
 * Wraps the view_school_recommend layout by finding two TextViews and two ImageViews under a
 * LinearLayout root. The inflate overloads inflate without attaching, add the view to the parent
 * when asked, then call bind. bind checks each id in turn and returns a binding only when all four
 * views are present. The first missing id stops the search and is reported by its resource name.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Binding class implementation for the <code>view_school_recommend.xml</code> layout file.
 */
public final class ViewSchoolRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFindSchoolAddress;

  @NonNull
  public final ImageView itemFindSchoolIcon;

  @NonNull
  public final TextView itemFindSchoolName;

  @NonNull
  public final ImageView itemFindSchoolTag;

  private ViewSchoolRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFindSchoolAddress, @NonNull ImageView itemFindSchoolIcon,
      @NonNull TextView itemFindSchoolName, @NonNull ImageView itemFindSchoolTag) {
    this.rootView = rootView;
    this.itemFindSchoolAddress = itemFindSchoolAddress;
    this.itemFindSchoolIcon = itemFindSchoolIcon;
    this.itemFindSchoolName = itemFindSchoolName;
    this.itemFindSchoolTag = itemFindSchoolTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSchoolRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSchoolRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the inflated root, not the parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_school_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSchoolRecommendBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order address, icon, name, tag. If icon and tag are both missing, the
      // exception names only the icon id.
      id = R.id.item_find_school_address;
      TextView itemFindSchoolAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemFindSchoolAddress == null) {
        break missingId;
      }

      id = R.id.item_find_school_icon;
      // The result's type comes from the declared variable, so a view with this id that is not an
      // ImageView throws ClassCastException instead of reaching the null check.
      ImageView itemFindSchoolIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFindSchoolIcon == null) {
        break missingId;
      }

      id = R.id.item_find_school_name;
      TextView itemFindSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (itemFindSchoolName == null) {
        break missingId;
      }

      id = R.id.item_find_school_tag;
      ImageView itemFindSchoolTag = ViewBindings.findChildViewById(rootView, id);
      if (itemFindSchoolTag == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so missing-child errors come
      // before a wrong root type.
      return new ViewSchoolRecommendBinding((LinearLayout) rootView, itemFindSchoolAddress,
          itemFindSchoolIcon, itemFindSchoolName, itemFindSchoolTag);
    }
    // id still holds the failed lookup, since each break comes right after its id is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
