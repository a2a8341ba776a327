/*
 * Binds the pop_major_feedback layout to a RelativeLayout root, a close container, three EditText
 * inputs and a submit TextView. inflate creates the views and delegates to bind, which can also
 * take a root inflated elsewhere. bind looks up the five children in a fixed order. It returns the
 * binding only when each is found; the first missing one ends the lookup and is named in a
 * NullPointerException.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class PopMajorFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closePopRl;

  /**
   * The three EditText fields give callers direct access to the entered text; none of them is read
   * or filled here.
   */
  @NonNull
  public final EditText majorCollegesEt;

  @NonNull
  public final EditText majorSchoolEt;

  @NonNull
  public final EditText majorTitleEt;

  @NonNull
  public final TextView submitFeedback;

  private PopMajorFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closePopRl, @NonNull EditText majorCollegesEt,
      @NonNull EditText majorSchoolEt, @NonNull EditText majorTitleEt,
      @NonNull TextView submitFeedback) {
    this.rootView = rootView;
    this.closePopRl = closePopRl;
    this.majorCollegesEt = majorCollegesEt;
    this.majorSchoolEt = majorSchoolEt;
    this.majorTitleEt = majorTitleEt;
    this.submitFeedback = submitFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMajorFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMajorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from that container.
    // Attaching is left to addView below, so attachToParent true must come with a parent.
    View root = inflater.inflate(R.layout.pop_major_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMajorFeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_pop_rl;
      // close_pop_rl is also used in other layouts, but the search runs only within this root's
      // descendants, so it resolves to this layout's view.
      RelativeLayout closePopRl = ViewBindings.findChildViewById(rootView, R.id.close_pop_rl);
      if (closePopRl == null) {
        break missingId;
      }

      // Each id is stored before its lookup so a failed lookup leaves the right id for the
      // message.
      id = R.id.major_colleges_et;
      EditText majorCollegesEt = ViewBindings.findChildViewById(rootView, R.id.major_colleges_et);
      if (majorCollegesEt == null) {
        break missingId;
      }

      id = R.id.major_school_et;
      EditText majorSchoolEt = ViewBindings.findChildViewById(rootView, R.id.major_school_et);
      if (majorSchoolEt == null) {
        break missingId;
      }

      id = R.id.major_title_et;
      EditText majorTitleEt = ViewBindings.findChildViewById(rootView, R.id.major_title_et);
      if (majorTitleEt == null) {
        break missingId;
      }

      // Last lookup: an absent submit_feedback is reported only when all four earlier views were
      // present.
      id = R.id.submit_feedback;
      TextView submitFeedback = ViewBindings.findChildViewById(rootView, R.id.submit_feedback);
      if (submitFeedback == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout with another root type fails with
      // ClassCastException.
      return new PopMajorFeedbackBinding((RelativeLayout) rootView, closePopRl, majorCollegesEt,
          majorSchoolEt, majorTitleEt, submitFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name of the first missing view, e.g.
    // major_school_et when only that one is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
