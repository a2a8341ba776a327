/*
 * Binds the pop_school_target layout to a LinearLayout root holding a RecyclerView and a
 * confirming TextView. Callers use inflate to build the views, or pass an existing root to bind.
 * bind finds both children by id, the list first, and throws a NullPointerException naming
 * whichever is missing first.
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

public final class PopSchoolTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Returned without an adapter or layout manager, so callers set those before it can show items.
   */
  @NonNull
  public final RecyclerView schoolTargetRecyclerView;

  @NonNull
  public final TextView tvTargetpopOk;

  private PopSchoolTargetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView schoolTargetRecyclerView, @NonNull TextView tvTargetpopOk) {
    this.rootView = rootView;
    this.schoolTargetRecyclerView = schoolTargetRecyclerView;
    this.tvTargetpopOk = tvTargetpopOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSchoolTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSchoolTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attach stays false; attaching happens
    // below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pop_school_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSchoolTargetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.school_target_recyclerView;
      // Checked first, so if both children are missing the message names
      // school_target_recyclerView.
      RecyclerView schoolTargetRecyclerView = ViewBindings.findChildViewById(rootView, R.id.school_target_recyclerView);
      if (schoolTargetRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_targetpop_ok;
      // A view with this id that is not a TextView fails the generic cast with ClassCastException
      // instead of returning null.
      TextView tvTargetpopOk = ViewBindings.findChildViewById(rootView, R.id.tv_targetpop_ok);
      if (tvTargetpopOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopSchoolTargetBinding((LinearLayout) rootView, schoolTargetRecyclerView,
          tvTargetpopOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resource name resolved from the id of the failed lookup, not its
    // numeric value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
