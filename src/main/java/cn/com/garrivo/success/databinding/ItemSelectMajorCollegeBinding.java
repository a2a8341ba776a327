/*
 * Wraps the item_select_major_college layout, whose one required child is a TextView under a
 * RelativeLayout root. Either inflate overload ends in bind. bind resolves that child by ID and
 * returns the binding, or throws a NullPointerException that carries the resource name of the ID.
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

public final class ItemSelectMajorCollegeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView itemSelectMajorCollegeTv;

  private ItemSelectMajorCollegeBinding(RelativeLayout rootView,
      TextView itemSelectMajorCollegeTv) {
    this.rootView = rootView;
    this.itemSelectMajorCollegeTv = itemSelectMajorCollegeTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemSelectMajorCollegeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSelectMajorCollegeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent here while not attaching lets the parent's LayoutParams be applied. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_select_major_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSelectMajorCollegeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_select_major_college_tv;
      TextView itemSelectMajorCollegeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectMajorCollegeTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemSelectMajorCollegeBinding((RelativeLayout) rootView, itemSelectMajorCollegeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
