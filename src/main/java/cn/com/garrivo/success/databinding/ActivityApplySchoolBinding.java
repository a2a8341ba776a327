/*
 * Binds the activity_apply_school layout, whose root is a RelativeLayout, to typed view
 * references. inflate creates the tree and passes its root to bind. bind resolves nine ids in a
 * fixed order, reuses the root itself for applySchoolLay, and wraps the included toolbar_layout in
 * a ToolbarLayoutBinding. Only a fully resolved set reaches the private constructor, so every
 * public field is non-null on any instance. Otherwise bind throws, naming the first id it could
 * not find.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ActivityApplySchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout applySchoolContentLay;

  /**
   * Holds the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout applySchoolLay;

  @NonNull
  public final RecyclerView applySchoolRecyclerView;

  @NonNull
  public final TextView majorSchool;

  @NonNull
  public final ImageView noNetworkImg;

  @NonNull
  public final RelativeLayout noNetworkRl;

  @NonNull
  public final TextView schoolFeedback;

  @NonNull
  public final TextView schoolSearch;

  @NonNull
  public final FrameLayout searchSchoolFramelayout;

  /**
   * A nested binding for the included layout rather than a plain View, so the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityApplySchoolBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applySchoolContentLay, @NonNull RelativeLayout applySchoolLay,
      @NonNull RecyclerView applySchoolRecyclerView, @NonNull TextView majorSchool,
      @NonNull ImageView noNetworkImg, @NonNull RelativeLayout noNetworkRl,
      @NonNull TextView schoolFeedback, @NonNull TextView schoolSearch,
      @NonNull FrameLayout searchSchoolFramelayout, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.applySchoolContentLay = applySchoolContentLay;
    this.applySchoolLay = applySchoolLay;
    this.applySchoolRecyclerView = applySchoolRecyclerView;
    this.majorSchool = majorSchool;
    this.noNetworkImg = noNetworkImg;
    this.noNetworkRl = noNetworkRl;
    this.schoolFeedback = schoolFeedback;
    this.schoolSearch = schoolSearch;
    this.searchSchoolFramelayout = searchSchoolFramelayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root; attaching, when asked,
    // happens separately through addView.
    View root = inflater.inflate(R.layout.activity_apply_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplySchoolBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on break it holds the first missing id. If no_network_img
    // and school_search are both absent, the message names no_network_img, since it is checked
    // earlier.
    missingId: {
      id = R.id.apply_school_content_lay;
      LinearLayout applySchoolContentLay = ViewBindings.findChildViewById(rootView, id);
      if (applySchoolContentLay == null) {
        break missingId;
      }

      // No lookup is made for applySchoolLay; the root itself fills that role. findChildViewById
      // searches only below rootView, so it would not return the root even by the root's own id.
      RelativeLayout applySchoolLay = (RelativeLayout) rootView;

      id = R.id.apply_school_recyclerView;
      RecyclerView applySchoolRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (applySchoolRecyclerView == null) {
        break missingId;
      }

      id = R.id.major_school;
      TextView majorSchool = ViewBindings.findChildViewById(rootView, id);
      if (majorSchool == null) {
        break missingId;
      }

      id = R.id.no_network_img;
      ImageView noNetworkImg = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkImg == null) {
        break missingId;
      }

      id = R.id.no_network_rl;
      RelativeLayout noNetworkRl = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkRl == null) {
        break missingId;
      }

      id = R.id.school_Feedback;
      TextView schoolFeedback = ViewBindings.findChildViewById(rootView, id);
      if (schoolFeedback == null) {
        break missingId;
      }

      id = R.id.school_search;
      TextView schoolSearch = ViewBindings.findChildViewById(rootView, id);
      if (schoolSearch == null) {
        break missingId;
      }

      id = R.id.search_school_framelayout;
      FrameLayout searchSchoolFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSchoolFramelayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Found as a plain View; turning it into typed references is left to
      // ToolbarLayoutBinding.bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Converts the found include root into the nested binding stored in toolbarLayout.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // rootView is passed twice, once as the root and once as applySchoolLay. The cast requires
      // the layout's root to be a RelativeLayout.
      return new ActivityApplySchoolBinding((RelativeLayout) rootView, applySchoolContentLay,
          applySchoolLay, applySchoolRecyclerView, majorSchool, noNetworkImg, noNetworkRl,
          schoolFeedback, schoolSearch, searchSchoolFramelayout, binding_toolbarLayout);
    }
    // getResourceName gives "package:type/entry", for example
    // "cn.com.garrivo.success:id/school_search" when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
