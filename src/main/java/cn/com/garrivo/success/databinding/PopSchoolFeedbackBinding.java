/*
 * Binds the pop_school_feedback layout to a RelativeLayout root, a close container, two EditText
 * inputs and a submit TextView. The inflate overloads create the views and delegate to bind. bind
 * looks up the four children by id, in declared order. It returns the binding only when all four
 * exist; otherwise it throws a NullPointerException naming the first one missing.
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

public final class PopSchoolFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closePopRl;

  /**
   * Both EditText fields are exposed directly, and their contents are read and written only by
   * callers.
   */
  @NonNull
  public final EditText schoolAddressEt;

  @NonNull
  public final EditText schoolTitleEt;

  @NonNull
  public final TextView submitFeedback;

  private PopSchoolFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closePopRl, @NonNull EditText schoolAddressEt,
      @NonNull EditText schoolTitleEt, @NonNull TextView submitFeedback) {
    this.rootView = rootView;
    this.closePopRl = closePopRl;
    this.schoolAddressEt = schoolAddressEt;
    this.schoolTitleEt = schoolTitleEt;
    this.submitFeedback = submitFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSchoolFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSchoolFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes the root's layout params. The conditional addView below
    // attaches it, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_school_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSchoolFeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_pop_rl;
      // Searches only under rootView, so this close_pop_rl is the one inside this layout even
      // though other layouts share the id.
      RelativeLayout closePopRl = ViewBindings.findChildViewById(rootView, R.id.close_pop_rl);
      if (closePopRl == null) {
        break missingId;
      }

      id = R.id.school_address_et;
      // Setting id before each search means a failed search leaves exactly its own id for the
      // error message.
      EditText schoolAddressEt = ViewBindings.findChildViewById(rootView, R.id.school_address_et);
      if (schoolAddressEt == null) {
        break missingId;
      }

      id = R.id.school_title_et;
      EditText schoolTitleEt = ViewBindings.findChildViewById(rootView, R.id.school_title_et);
      if (schoolTitleEt == null) {
        break missingId;
      }

      id = R.id.submit_feedback;
      // Checked last; a missing submit_feedback is reported only if the three earlier views were
      // all present.
      TextView submitFeedback = ViewBindings.findChildViewById(rootView, R.id.submit_feedback);
      if (submitFeedback == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type fails the cast with ClassCastException.
      return new PopSchoolFeedbackBinding((RelativeLayout) rootView, closePopRl, schoolAddressEt,
          schoolTitleEt, submitFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // E.g. a root without school_title_et but with close_pop_rl and school_address_et ends here
    // naming school_title_et.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
