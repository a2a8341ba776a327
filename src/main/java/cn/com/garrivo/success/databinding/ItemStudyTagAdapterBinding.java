/*
 * Binds the item_study_tag_adapter layout: a LinearLayout root holding a RecyclerView and a title
 * TextView. The inflate overloads build the tree and delegate to bind. bind resolves the
 * RecyclerView first and the title second, and it either returns the binding or throws naming the
 * first ID not found. The RecyclerView is handed back as found; setting up its adapter or layout
 * manager is left to the caller.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ItemStudyTagAdapterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView itemStudyTagRecyclerview;

  public final TextView itemStudyTagTitle;

  private ItemStudyTagAdapterBinding(LinearLayout rootView,
      RecyclerView itemStudyTagRecyclerview, TextView itemStudyTagTitle) {
    this.rootView = rootView;
    this.itemStudyTagRecyclerview = itemStudyTagRecyclerview;
    this.itemStudyTagTitle = itemStudyTagTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemStudyTagAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStudyTagAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned root as the item view itself. The
    // explicit addView below covers callers that do want it attached.
    View root = inflater.inflate(R.layout.item_study_tag_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStudyTagAdapterBinding bind(View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked before the title. With both missing, the exception names
      // item_study_tag_recyclerview.
      id = R.id.item_study_tag_recyclerview;
      RecyclerView itemStudyTagRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyTagRecyclerview == null) {
        break missingId;
      }

      id = R.id.item_study_tag_title;
      TextView itemStudyTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyTagTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, matching the
      // declared type of getRoot.
      return new ItemStudyTagAdapterBinding((LinearLayout) rootView, itemStudyTagRecyclerview,
          itemStudyTagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
