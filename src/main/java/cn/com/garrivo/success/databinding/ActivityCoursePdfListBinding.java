/*
 * Binds the activity_course_pdf_list layout, which has a LinearLayout root, to final typed fields:
 * four text views, a LoadingLayout, a RecyclerView and a nested toolbar binding. The inflate
 * overloads create the tree and hand it to bind. bind checks the seven children in declaration
 * order and builds the instance only when all of them exist; otherwise it throws a
 * NullPointerException carrying the resource name of the earliest missing id. Each field is
 * assigned once in the private constructor, so an instance refers to the same views for its whole
 * life.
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

import com.weavey.loading.lib.LoadingLayout;

public final class ActivityCoursePdfListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is a reference into the inflated tree, so text or visibility set through it
   * shows on screen directly.
   */
  @NonNull
  public final TextView courseHour;

  @NonNull
  public final TextView courseInfoProgress;

  @NonNull
  public final TextView courseInfoTitle;

  @NonNull
  public final TextView courseOutTime;

  @NonNull
  public final LoadingLayout coursePdfEmptyLay;

  @NonNull
  public final RecyclerView coursePdfRecyclerview;

  /**
   * Nested binding made by ToolbarLayoutBinding.bind from the view with id toolbar_layout.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityCoursePdfListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseHour, @NonNull TextView courseInfoProgress,
      @NonNull TextView courseInfoTitle, @NonNull TextView courseOutTime,
      @NonNull LoadingLayout coursePdfEmptyLay, @NonNull RecyclerView coursePdfRecyclerview,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.courseHour = courseHour;
    this.courseInfoProgress = courseInfoProgress;
    this.courseInfoTitle = courseInfoTitle;
    this.courseOutTime = courseOutTime;
    this.coursePdfEmptyLay = coursePdfEmptyLay;
    this.coursePdfRecyclerview = coursePdfRecyclerview;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePdfListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens through the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_pdf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePdfListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order, so when several ids are absent the message names only the first;
    // with course_hour and course_pdf_recyclerview both missing, it names course_hour.
    missingId: {
      id = R.id.course_hour;
      TextView courseHour = ViewBindings.findChildViewById(rootView, id);
      if (courseHour == null) {
        break missingId;
      }

      id = R.id.course_info_progress;
      TextView courseInfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoProgress == null) {
        break missingId;
      }

      id = R.id.course_info_title;
      TextView courseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoTitle == null) {
        break missingId;
      }

      id = R.id.course_out_time;
      TextView courseOutTime = ViewBindings.findChildViewById(rootView, id);
      if (courseOutTime == null) {
        break missingId;
      }

      id = R.id.course_pdf_empty_lay;
      LoadingLayout coursePdfEmptyLay = ViewBindings.findChildViewById(rootView, id);
      if (coursePdfEmptyLay == null) {
        break missingId;
      }

      id = R.id.course_pdf_recyclerview;
      // findChildViewById returns the declared type, so a view with this id that is not a
      // RecyclerView throws ClassCastException at this assignment instead of yielding null.
      RecyclerView coursePdfRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (coursePdfRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // Requires the root to be a LinearLayout; the cast throws ClassCastException otherwise.
      return new ActivityCoursePdfListBinding((LinearLayout) rootView, courseHour,
          courseInfoProgress, courseInfoTitle, courseOutTime, coursePdfEmptyLay,
          coursePdfRecyclerview, binding_toolbarLayout);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
