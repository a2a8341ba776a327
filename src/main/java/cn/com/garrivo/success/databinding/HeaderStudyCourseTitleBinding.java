/*
 * Wraps the header_study_course_title layout, a LinearLayout root with one TextView title. inflate
 * builds the tree and calls bind, which finds the title by id and builds the holder, or throws
 * with that id's resource name.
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

public final class HeaderStudyCourseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeHeaderTitleTv;

  private HeaderStudyCourseTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeHeaderTitleTv) {
    this.rootView = rootView;
    this.homeHeaderTitleTv = homeHeaderTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStudyCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStudyCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; it is attached to afterwards, so bind receives
    // the layout root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.header_study_course_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStudyCourseTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_header_title_tv;
      // A null result here sends control straight to the exception, so the holder never carries a
      // null title.
      TextView homeHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderTitleTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new HeaderStudyCourseTitleBinding((LinearLayout) rootView, homeHeaderTitleTv);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
