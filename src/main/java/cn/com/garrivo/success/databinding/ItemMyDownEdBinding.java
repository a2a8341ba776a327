/*
 * Gives typed access to the views of the item_my_down_ed layout. inflate builds the view tree and
 * passes its root to bind, which looks up five required views under that root by id and hands them
 * to the private constructor. bind also works alone on a view inflated elsewhere. A binding is
 * returned only when every view was found.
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

public final class ItemMyDownEdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView myDownEdDel;

  @NonNull
  public final TextView myDownEdFilesize;

  @NonNull
  public final TextView myDownEdNum;

  @NonNull
  public final ImageView myDownEdRight;

  @NonNull
  public final TextView myDownEdTitle;

  /**
   * Stores views that bind has already checked, so no field is ever null here.
   */
  private ItemMyDownEdBinding(@NonNull RelativeLayout rootView, @NonNull TextView myDownEdDel,
      @NonNull TextView myDownEdFilesize, @NonNull TextView myDownEdNum,
      @NonNull ImageView myDownEdRight, @NonNull TextView myDownEdTitle) {
    this.rootView = rootView;
    this.myDownEdDel = myDownEdDel;
    this.myDownEdFilesize = myDownEdFilesize;
    this.myDownEdNum = myDownEdNum;
    this.myDownEdRight = myDownEdRight;
    this.myDownEdTitle = myDownEdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDownEdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root during inflation and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDownEdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so parent only supplies layout params
    // here and the view is added below when asked; attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_my_down_ed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDownEdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in a fixed order, so with both filesize and title absent the exception names
    // filesize only.
    missingId: {
      id = R.id.my_down_ed_del;
      TextView myDownEdDel = ViewBindings.findChildViewById(rootView, id);
      if (myDownEdDel == null) {
        break missingId;
      }

      id = R.id.my_down_ed_filesize;
      TextView myDownEdFilesize = ViewBindings.findChildViewById(rootView, id);
      if (myDownEdFilesize == null) {
        break missingId;
      }

      id = R.id.my_down_ed_num;
      TextView myDownEdNum = ViewBindings.findChildViewById(rootView, id);
      if (myDownEdNum == null) {
        break missingId;
      }

      id = R.id.my_down_ed_right;
      ImageView myDownEdRight = ViewBindings.findChildViewById(rootView, id);
      if (myDownEdRight == null) {
        break missingId;
      }

      id = R.id.my_down_ed_title;
      TextView myDownEdTitle = ViewBindings.findChildViewById(rootView, id);
      if (myDownEdTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemMyDownEdBinding((RelativeLayout) rootView, myDownEdDel, myDownEdFilesize,
          myDownEdNum, myDownEdRight, myDownEdTitle);
    }
    // Turns the numeric id into a name of the form package:id/entry, for example one ending in
    // id/my_down_ed_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
