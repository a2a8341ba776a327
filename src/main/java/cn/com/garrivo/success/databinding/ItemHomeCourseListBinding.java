/*
 * Binds the item_home_course_list layout, whose root is a RelativeLayout, to typed fields for its
 * description row, tag and text, price, teacher list and title. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up the six children by ID and constructs the object
 * only when every lookup succeeds; otherwise it throws, naming the first ID it could not find. All
 * references are final and set once, so a binding stays tied to the one view tree it was built
 * from.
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

public final class ItemHomeCourseListBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and homeCourseListLay holds this same object.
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
  public final TextView courseListPrice;

  @NonNull
  public final RecyclerView courseListTeacherRecyclerview;

  @NonNull
  public final TextView courseListTitle;

  /**
   * Not a separate child: bind fills this by casting the root, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout homeCourseListLay;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemHomeCourseListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout courseListDescLay, @NonNull TextView courseListDescTag,
      @NonNull TextView courseListDescTv, @NonNull TextView courseListPrice,
      @NonNull RecyclerView courseListTeacherRecyclerview, @NonNull TextView courseListTitle,
      @NonNull RelativeLayout homeCourseListLay) {
    this.rootView = rootView;
    this.courseListDescLay = courseListDescLay;
    this.courseListDescTag = courseListDescTag;
    this.courseListDescTv = courseListDescTv;
    this.courseListPrice = courseListPrice;
    this.courseListTeacherRecyclerview = courseListTeacherRecyclerview;
    this.courseListTitle = courseListTitle;
    this.homeCourseListLay = homeCourseListLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout parameters that suit it.
    // Attaching is done separately by addView, so passing attachToParent true also requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourseListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several IDs are missing the error names the earliest.
      // For example, with both course_list_desc_tag and course_list_price absent, id still holds
      // R.id.course_list_desc_tag at the break.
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

      // The root is used directly because the child lookup searches below it, so the root's own ID
      // is never matched there. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout homeCourseListLay = (RelativeLayout) rootView;

      return new ItemHomeCourseListBinding((RelativeLayout) rootView, courseListDescLay,
          courseListDescTag, courseListDescTv, courseListPrice, courseListTeacherRecyclerview,
          courseListTitle, homeCourseListLay);
    }
    // Reached only through a break. getResourceName turns the integer ID into a readable name of
    // the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
