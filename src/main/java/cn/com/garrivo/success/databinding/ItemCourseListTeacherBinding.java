/*
 * Binds the teacher entry layout, which has a LinearLayout root holding a name TextView and an
 * ImageView. Both inflate overloads route through bind. bind finds the two children by id and
 * either returns a binding holding them or throws, naming the first id it could not find.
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

public final class ItemCourseListTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseListTeacherName;

  @NonNull
  public final ImageView courseListTeacherSrc;

  private ItemCourseListTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseListTeacherName, @NonNull ImageView courseListTeacherSrc) {
    this.rootView = rootView;
    this.courseListTeacherName = courseListTeacherName;
    this.courseListTeacherSrc = courseListTeacherSrc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching waits for the check below, so the
    // returned binding always wraps the item view itself.
    View root = inflater.inflate(R.layout.item_course_list_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListTeacherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // The name is checked before the image, so when both are absent the error names
    // course_list_teacher_name.
    missingId: {
      id = R.id.course_list_teacher_name;
      TextView courseListTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (courseListTeacherName == null) {
        break missingId;
      }

      id = R.id.course_list_teacher_src;
      // The generic lookup is cast to ImageView at this assignment, so a view with this id but
      // another class fails with ClassCastException instead of returning null.
      ImageView courseListTeacherSrc = ViewBindings.findChildViewById(rootView, id);
      if (courseListTeacherSrc == null) {
        break missingId;
      }

      // The LinearLayout cast on the root comes last, after both children were found.
      return new ItemCourseListTeacherBinding((LinearLayout) rootView, courseListTeacherName,
          courseListTeacherSrc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
