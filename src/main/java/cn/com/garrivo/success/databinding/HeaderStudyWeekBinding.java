/*
 * Wraps the header_study_week layout: a LinearLayout root with four TextViews, named cate, date,
 * test and time. inflate builds the tree and passes it to bind. bind looks up the four children in
 * that order and builds the holder only when all are found. Otherwise it throws naming the first
 * missing id, so one call reports at most one missing view.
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

public final class HeaderStudyWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView studyCourseStaisicsCate;

  @NonNull
  public final TextView studyCourseStaisicsDate;

  @NonNull
  public final TextView studyCourseStaisicsTest;

  @NonNull
  public final TextView studyCourseStaisicsTime;

  /**
   * Private so that the four TextViews can only arrive through bind, after each has been checked
   * for null.
   */
  private HeaderStudyWeekBinding(@NonNull LinearLayout rootView,
      @NonNull TextView studyCourseStaisicsCate, @NonNull TextView studyCourseStaisicsDate,
      @NonNull TextView studyCourseStaisicsTest, @NonNull TextView studyCourseStaisicsTime) {
    this.rootView = rootView;
    this.studyCourseStaisicsCate = studyCourseStaisicsCate;
    this.studyCourseStaisicsDate = studyCourseStaisicsDate;
    this.studyCourseStaisicsTest = studyCourseStaisicsTest;
    this.studyCourseStaisicsTime = studyCourseStaisicsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStudyWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStudyWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so root is the layout's own root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_study_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStudyWeekBinding bind(@NonNull View rootView) {
    // Reassigned before each of the four lookups so that, on failure, it holds the id that
    // returned null.
    int id;
    // Any null lookup breaks to the error path. If cate and date exist but test is missing, for
    // example, the time lookup is never reached and the message names test.
    missingId: {
      id = R.id.study_course_staisics_cate;
      TextView studyCourseStaisicsCate = ViewBindings.findChildViewById(rootView, id);
      if (studyCourseStaisicsCate == null) {
        break missingId;
      }

      // Each later lookup runs only after the earlier ones succeeded.
      id = R.id.study_course_staisics_date;
      TextView studyCourseStaisicsDate = ViewBindings.findChildViewById(rootView, id);
      if (studyCourseStaisicsDate == null) {
        break missingId;
      }

      id = R.id.study_course_staisics_test;
      TextView studyCourseStaisicsTest = ViewBindings.findChildViewById(rootView, id);
      if (studyCourseStaisicsTest == null) {
        break missingId;
      }

      id = R.id.study_course_staisics_time;
      TextView studyCourseStaisicsTime = ViewBindings.findChildViewById(rootView, id);
      if (studyCourseStaisicsTime == null) {
        break missingId;
      }

      // All four TextViews are non-null here; the root must be a LinearLayout for the cast.
      return new HeaderStudyWeekBinding((LinearLayout) rootView, studyCourseStaisicsCate,
          studyCourseStaisicsDate, studyCourseStaisicsTest, studyCourseStaisicsTime);
    }
    // Turns the id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
