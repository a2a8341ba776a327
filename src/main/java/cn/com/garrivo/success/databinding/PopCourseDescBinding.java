/*
 * Binds the pop_course_desc layout to typed fields: one layout and list for course pictures, and
 * one layout and list for teachers. inflate builds the view tree and passes its root to bind,
 * which checks the four IDs in order and returns a binding only when every one of them is found.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Views of pop_course_desc: the course pictures and its teachers.
 */
public final class PopCourseDescBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseInfoImgsLayout;

  @NonNull
  public final RecyclerView courseInfoImgsRecyclerview;

  @NonNull
  public final LinearLayout courseInfoTeacherLayout;

  @NonNull
  public final RecyclerView courseInfoTeacherRecyclerview;

  private PopCourseDescBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout courseInfoImgsLayout, @NonNull RecyclerView courseInfoImgsRecyclerview, @NonNull LinearLayout courseInfoTeacherLayout, @NonNull RecyclerView courseInfoTeacherRecyclerview) {
    this.rootView = rootView;
    this.courseInfoImgsLayout = courseInfoImgsLayout;
    this.courseInfoImgsRecyclerview = courseInfoImgsRecyclerview;
    this.courseInfoTeacherLayout = courseInfoTeacherLayout;
    this.courseInfoTeacherRecyclerview = courseInfoTeacherRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCourseDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCourseDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the single addView below is the only attach. With
    // attachToParent true, a null parent fails on that addView.
    View root = inflater.inflate(R.layout.pop_course_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCourseDescBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the ID being sought. For example, if only course_info_teacher_layout is absent, the
    // first two lookups pass and id ends as that ID.
    missingId: {
      id = R.id.course_info_imgs_layout;
      LinearLayout courseInfoImgsLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoImgsLayout == null) {
        break missingId;
      }

      id = R.id.course_info_imgs_recyclerview;
      RecyclerView courseInfoImgsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoImgsRecyclerview == null) {
        break missingId;
      }

      id = R.id.course_info_teacher_layout;
      LinearLayout courseInfoTeacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoTeacherLayout == null) {
        break missingId;
      }

      id = R.id.course_info_teacher_recyclerview;
      RecyclerView courseInfoTeacherRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoTeacherRecyclerview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so calling bind on a view of another type fails with a
      // cast error even when every child is present.
      return new PopCourseDescBinding((LinearLayout) rootView, courseInfoImgsLayout, courseInfoImgsRecyclerview, courseInfoTeacherLayout, courseInfoTeacherRecyclerview);
    }
    // Reports the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
