/*
 * Gives typed access to the two TextViews in the item_select_area layout, so callers don't repeat
 * findViewById lookups. Both inflate overloads lead into bind. bind looks up each child by ID in a
 * fixed order and then either builds the binding or throws an exception naming the first ID it
 * could not find.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ItemSelectAreaBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView selectAreaCode;

  public final TextView selectAreaName;

  private ItemSelectAreaBinding(RelativeLayout rootView, TextView selectAreaCode,
      TextView selectAreaName) {
    this.rootView = rootView;
    this.selectAreaCode = selectAreaCode;
    this.selectAreaName = selectAreaName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemSelectAreaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSelectAreaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attachToParent false and then added by hand. That way the
    // parent still supplies layout params, and bind receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSelectAreaBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block past the constructor. id still holds
    // the last ID tried, so the message names the view that was missing, for example
    // select_area_name when only select_area_code exists.
    missingId: {
      id = R.id.select_area_code;
      TextView selectAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaCode == null) {
        break missingId;
      }

      id = R.id.select_area_name;
      TextView selectAreaName = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaName == null) {
        break missingId;
      }

      return new ItemSelectAreaBinding((RelativeLayout) rootView, selectAreaCode, selectAreaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
