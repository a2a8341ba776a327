/*
 * Gives typed access to the item_course_info_section layout, whose only required view is one
 * TextView. bind returns a binding when that id resolves under the root and throws a
 * NullPointerException naming it otherwise. Both inflate methods end in bind.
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

/**
 * Holds the views of item_course_info_section, a chapter heading row.
 */
public final class ItemCourseInfoSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseSectionTitle;

  private ItemCourseInfoSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView courseSectionTitle) {
    this.rootView = rootView;
    this.courseSectionTitle = courseSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating with false, so root stays the layout's own
    // root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseInfoSectionBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id the exception can name is course_section_title.
    missingId: {
      id = R.id.course_section_title;
      TextView courseSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseSectionTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemCourseInfoSectionBinding((LinearLayout) rootView, courseSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
