/*
 * Gives typed access to the two required views of the item_course_down_section layout, a
 * RecyclerView and a TextView. Instances come from bind, directly or via an inflate method, and
 * exist only once both ids have been found under the root.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Holds the views of item_course_down_section, a chapter of the download screen with its lessons.
 */
public final class ItemCourseDownSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found and stored like any other view; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView courseDownSectionRecyclerview;

  @NonNull
  public final TextView courseDownSectionTitle;

  private ItemCourseDownSectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView courseDownSectionRecyclerview, @NonNull TextView courseDownSectionTitle) {
    this.rootView = rootView;
    this.courseDownSectionRecyclerview = courseDownSectionRecyclerview;
    this.courseDownSectionTitle = courseDownSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDownSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDownSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item's own root for bind.
    // Attaching happens only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_down_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDownSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is looked up before the title, so when both are missing the message names
      // course_down_section_recyclerview.
      id = R.id.course_down_section_recyclerview;
      RecyclerView courseDownSectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (courseDownSectionRecyclerview == null) {
        break missingId;
      }

      id = R.id.course_down_section_title;
      TextView courseDownSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseDownSectionTitle == null) {
        break missingId;
      }

      return new ItemCourseDownSectionBinding((LinearLayout) rootView, courseDownSectionRecyclerview, courseDownSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
