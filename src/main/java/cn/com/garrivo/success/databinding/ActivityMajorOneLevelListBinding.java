/*
 * Binds activity_major_one_level_list: a tab indicator, a ViewPager, a search row, a feedback text
 * and an included toolbar layout under a LinearLayout root. Inflation and binding share one path:
 * inflate builds the view tree and hands its root to bind, which checks each child in order and
 * stops at the first missing one. The included toolbar is bound again through its own binding
 * class, so its inner views are reached through toolbarLayout's fields rather than directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garrivo.success.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of activity_major_one_level_list: the major tabs, pager, search and feedback.
 */
public final class ActivityMajorOneLevelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView majorFeedback;

  @NonNull
  public final MagicIndicator majorOneListTablayout;

  @NonNull
  public final ViewPager majorOneListViewpager;

  @NonNull
  public final RelativeLayout majorSearchRl;

  /**
   * Holds a nested binding, not a view; it is built from the view found at toolbar_layout.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityMajorOneLevelListBinding(@NonNull LinearLayout rootView, @NonNull TextView majorFeedback, @NonNull MagicIndicator majorOneListTablayout, @NonNull ViewPager majorOneListViewpager, @NonNull RelativeLayout majorSearchRl, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.majorFeedback = majorFeedback;
    this.majorOneListTablayout = majorOneListTablayout;
    this.majorOneListViewpager = majorOneListViewpager;
    this.majorSearchRl = majorSearchRl;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMajorOneLevelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMajorOneLevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only; the manual addView below means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_major_one_level_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMajorOneLevelListBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view just looked up, so a break here reports the first absent one, e.g.
    // major_search_rl when the first three views were found.
    missingId: {
      id = R.id.major_feedback;
      TextView majorFeedback = ViewBindings.findChildViewById(rootView, id);
      if (majorFeedback == null) {
        break missingId;
      }

      id = R.id.major_one_list_tablayout;
      MagicIndicator majorOneListTablayout = ViewBindings.findChildViewById(rootView, id);
      if (majorOneListTablayout == null) {
        break missingId;
      }

      id = R.id.major_one_list_viewpager;
      ViewPager majorOneListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (majorOneListViewpager == null) {
        break missingId;
      }

      id = R.id.major_search_rl;
      RelativeLayout majorSearchRl = ViewBindings.findChildViewById(rootView, id);
      if (majorSearchRl == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View and handed to ToolbarLayoutBinding.bind; any exception from that
      // nested bind propagates unchanged out of this method.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      return new ActivityMajorOneLevelListBinding((LinearLayout) rootView, majorFeedback, majorOneListTablayout, majorOneListViewpager, majorSearchRl, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
