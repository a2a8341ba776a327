/*
 * Gives typed access to the course-list layout: a MagicIndicator, a ViewPager and an included
 * toolbar layout. inflate builds the view tree from R.layout.activity_course_list and hands it to
 * bind. bind finds each child, wraps the toolbar view in its own binding, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garrivo.success.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator courseListTablayout;

  @NonNull
  public final ViewPager courseListViewpager;

  /**
   * A nested binding for the included toolbar layout rather than a raw view, so that layout's own
   * fields are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator courseListTablayout, @NonNull ViewPager courseListViewpager,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.courseListTablayout = courseListTablayout;
    this.courseListViewpager = courseListViewpager;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.course_list_tablayout;
      MagicIndicator courseListTablayout = ViewBindings.findChildViewById(rootView, id);
      if (courseListTablayout == null) {
        break missingId;
      }

      id = R.id.course_list_viewpager;
      ViewPager courseListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (courseListViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View, because only its presence is checked here; the typed children
      // come from the nested binding.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wrapping happens after the null check, so ToolbarLayoutBinding.bind always receives a
      // non-null view. Any exception it throws propagates out of this method unchanged rather than
      // through the missingId handling.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      return new ActivityCourseListBinding((LinearLayout) rootView, courseListTablayout,
          courseListViewpager, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
