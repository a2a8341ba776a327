/*
 * Gives typed access to the two required views of the fragment_start_year layout, a TextView and a
 * WheelView from the project's wheel widget package. Both inflate methods end in bind, which finds
 * both views by id under the root or throws a NullPointerException naming the missing one.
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
import cn.com.garrivo.success.lib.widget.TimeWheel.views.WheelView;

/**
 * Views of fragment_start_year: the year wheel and the next button.
 */
public final class FragmentStartYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView submitPrepareYear;

  @NonNull
  public final WheelView wheelView;

  private FragmentStartYearBinding(@NonNull LinearLayout rootView, @NonNull TextView submitPrepareYear, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.submitPrepareYear = submitPrepareYear;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root. If
    // attachToParent is true, the root is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.fragment_start_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartYearBinding bind(@NonNull View rootView) {
    int id;
    // submit_prepare_year is looked up before wheel_view, so when both are missing the message
    // names submit_prepare_year.
    missingId: {
      id = R.id.submit_prepare_year;
      TextView submitPrepareYear = ViewBindings.findChildViewById(rootView, id);
      if (submitPrepareYear == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views; the root must itself be a
      // LinearLayout or this cast throws ClassCastException.
      return new FragmentStartYearBinding((LinearLayout) rootView, submitPrepareYear, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
