/*
 * Wraps the header_home_course layout, a LinearLayout root with one TextView title. inflate builds
 * the tree and calls bind, which finds the title by id and builds the holder, or throws with the
 * missing id's resource name.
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

public final class HeaderHomeCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeHeaderTitleTv;

  private HeaderHomeCourseBinding(@NonNull LinearLayout rootView,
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
  public static HeaderHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; it is added to separately,
    // and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.header_home_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_header_title_tv;
      // A null result means no descendant of the root carries this id, which sends control to the
      // error path below.
      TextView homeHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderTitleTv == null) {
        break missingId;
      }

      // Reached only when the title was found; the cast requires the layout root to be a
      // LinearLayout.
      return new HeaderHomeCourseBinding((LinearLayout) rootView, homeHeaderTitleTv);
    }
    // Reached only by the break; id still holds the title's id, which is resolved to its name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
