/*
 * Binds the item_lesson_list layout, rooted at a RelativeLayout, to a description row with tag and
 * text, a teacher RecyclerView, a title and a study progress text. Its children share most IDs
 * with the course list item but have no price view. inflate builds the tree and calls bind. bind
 * resolves the children in order, uses the root itself as homeCourseListLay, and throws a
 * NullPointerException naming the first missing ID.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ItemLessonListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; homeCourseListLay holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout courseListDescLay;

  @NonNull
  public final TextView courseListDescTag;

  @NonNull
  public final TextView courseListDescTv;

  @NonNull
  public final RecyclerView courseListTeacherRecyclerview;

  @NonNull
  public final TextView courseListTitle;

  /**
   * Filled from the root by a cast, not found by ID, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout homeCourseListLay;

  /**
   * The only view here without a counterpart in the course list binding; looked up last.
   */
  @NonNull
  public final TextView studyCourseProgress;

  private ItemLessonListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout courseListDescLay, @NonNull TextView courseListDescTag,
      @NonNull TextView courseListDescTv, @NonNull RecyclerView courseListTeacherRecyclerview,
      @NonNull TextView courseListTitle, @NonNull RelativeLayout homeCourseListLay,
      @NonNull TextView studyCourseProgress) {
    this.rootView = rootView;
    this.courseListDescLay = courseListDescLay;
    this.courseListDescTag = courseListDescTag;
    this.courseListDescTv = courseListDescTv;
    this.courseListTeacherRecyclerview = courseListTeacherRecyclerview;
    this.courseListTitle = courseListTitle;
    this.homeCourseListLay = homeCourseListLay;
    this.studyCourseProgress = studyCourseProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching happens via addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order fixes which ID the error reports. With course_list_title and
      // study_course_progress both missing, the break at the title leaves id at
      // R.id.course_list_title.
      id = R.id.course_list_desc_lay;
      LinearLayout courseListDescLay = ViewBindings.findChildViewById(rootView, id);
      if (courseListDescLay == null) {
        break missingId;
      }

      id = R.id.course_list_desc_tag;
      TextView courseListDescTag = ViewBindings.findChildViewById(rootView, id);
      if (courseListDescTag == null) {
        break missingId;
      }

      id = R.id.course_list_desc_tv;
      TextView courseListDescTv = ViewBindings.findChildViewById(rootView, id);
      if (courseListDescTv == null) {
        break missingId;
      }

      id = R.id.course_list_teacher_recyclerview;
      RecyclerView courseListTeacherRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (courseListTeacherRecyclerview == null) {
        break missingId;
      }

      id = R.id.course_list_title;
      TextView courseListTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseListTitle == null) {
        break missingId;
      }

      // This cast runs before the study_course_progress lookup. A non-RelativeLayout root
      // therefore throws ClassCastException here, even if that last child is also missing. The
      // child search looks below the root, so the root's own ID could not be found by lookup.
      RelativeLayout homeCourseListLay = (RelativeLayout) rootView;

      id = R.id.study_course_progress;
      TextView studyCourseProgress = ViewBindings.findChildViewById(rootView, id);
      if (studyCourseProgress == null) {
        break missingId;
      }

      return new ItemLessonListBinding((RelativeLayout) rootView, courseListDescLay,
          courseListDescTag, courseListDescTv, courseListTeacherRecyclerview, courseListTitle,
          homeCourseListLay, studyCourseProgress);
    }
    // Reached only via a break; the resource name of the failed ID forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
