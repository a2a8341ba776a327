/*
 * Binds the item_home_course_title layout, rooted at a LinearLayout, to its "more" container, a
 * course RecyclerView and a header title text. inflate builds the tree and hands it to bind. bind
 * finds the three children by ID in a fixed order and either returns a binding holding all of them
 * or throws a NullPointerException naming the first one absent.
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

public final class ItemHomeCourseTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout homeCourseListMore;

  @NonNull
  public final RecyclerView homeCourseRecyclerview;

  @NonNull
  public final TextView homeHeaderTitleTv;

  private ItemHomeCourseTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout homeCourseListMore, @NonNull RecyclerView homeCourseRecyclerview,
      @NonNull TextView homeHeaderTitleTv) {
    this.rootView = rootView;
    this.homeCourseListMore = homeCourseListMore;
    this.homeCourseRecyclerview = homeCourseRecyclerview;
    this.homeHeaderTitleTv = homeHeaderTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_course_title, parent, false);
    // addView is called on the parent itself, so attachToParent true with a null parent fails
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourseTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If home_course_list_more is missing, the search stops at once and the later IDs are never
      // checked.
      id = R.id.home_course_list_more;
      RelativeLayout homeCourseListMore = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseListMore == null) {
        break missingId;
      }

      id = R.id.home_course_recyclerview;
      RecyclerView homeCourseRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_header_title_tv;
      TextView homeHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even after
      // all three children were found.
      return new ItemHomeCourseTitleBinding((LinearLayout) rootView, homeCourseListMore,
          homeCourseRecyclerview, homeHeaderTitleTv);
    }
    // id still holds the value assigned just before the failed lookup. Its resource name, such as
    // package:id/home_header_title_tv, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
