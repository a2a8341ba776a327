/*
 * Binds the course-list row layout by inflating it, finding six child views by id and keeping them
 * in public final fields for the caller to fill. Both inflate overloads end in bind, the one place
 * the lookups happen, so an instance exists only once every child was found. A missing child makes
 * bind throw rather than return a partial binding. The RelativeLayout root is held privately and
 * exposed through getRoot.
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

public final class ItemCourseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout courseListDescLay;

  @NonNull
  public final TextView courseListDescTag;

  @NonNull
  public final TextView courseListDescTv;

  @NonNull
  public final TextView courseListPrice;

  /**
   * Only the reference is held; nothing in this class gives this nested list an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView courseListTeacherRecyclerview;

  @NonNull
  public final TextView courseListTitle;

  private ItemCourseListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout courseListDescLay, @NonNull TextView courseListDescTag,
      @NonNull TextView courseListDescTv, @NonNull TextView courseListPrice,
      @NonNull RecyclerView courseListTeacherRecyclerview, @NonNull TextView courseListTitle) {
    this.rootView = rootView;
    this.courseListDescLay = courseListDescLay;
    this.courseListDescTag = courseListDescTag;
    this.courseListDescTv = courseListDescTv;
    this.courseListPrice = courseListPrice;
    this.courseListTeacherRecyclerview = courseListTeacherRecyclerview;
    this.courseListTitle = courseListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // still returning the inflated item, not the parent. Attaching is then done by hand only when
    // requested.
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found. For example, if the description layout and tag are found but course_list_desc_tv is
    // not, id holds that id when control reaches the error.
    missingId: {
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

      id = R.id.course_list_price;
      TextView courseListPrice = ViewBindings.findChildViewById(rootView, id);
      if (courseListPrice == null) {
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

      // The cast runs only after all six lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException, not with the missing-view error.
      return new ItemCourseListBinding((RelativeLayout) rootView, courseListDescLay,
          courseListDescTag, courseListDescTv, courseListPrice, courseListTeacherRecyclerview,
          courseListTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id's name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
