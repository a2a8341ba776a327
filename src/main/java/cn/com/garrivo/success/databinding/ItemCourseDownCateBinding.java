/*
 * Gives typed access to the seven required views of the item_course_down_cate layout: one
 * RelativeLayout, two ImageViews and four TextViews under a LinearLayout root. Every instance is
 * made by bind, directly or via an inflate method. bind stops at the first id it cannot find and
 * throws a NullPointerException with that id's resource name, so a returned binding has all seven
 * fields set.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Holds the views of item_course_down_cate, one lesson row of the download screen.
 */
public final class ItemCourseDownCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout courseDownCateLay;

  @NonNull
  public final TextView courseDownCateTitle;

  @NonNull
  public final ImageView courseDownSelect;

  @NonNull
  public final ImageView courseDownTypeIcon;

  @NonNull
  public final TextView courseDownTypeTv;

  @NonNull
  public final TextView courseDownVideoSize;

  @NonNull
  public final TextView courseDownVideoTime;

  /**
   * Private. The seven views follow the root in the same order bind looks them up, and each is
   * stored unchanged in its final field.
   */
  private ItemCourseDownCateBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout courseDownCateLay, @NonNull TextView courseDownCateTitle, @NonNull ImageView courseDownSelect, @NonNull ImageView courseDownTypeIcon, @NonNull TextView courseDownTypeTv, @NonNull TextView courseDownVideoSize, @NonNull TextView courseDownVideoTime) {
    this.rootView = rootView;
    this.courseDownCateLay = courseDownCateLay;
    this.courseDownCateTitle = courseDownCateTitle;
    this.courseDownSelect = courseDownSelect;
    this.courseDownTypeIcon = courseDownTypeIcon;
    this.courseDownTypeTv = courseDownTypeTv;
    this.courseDownVideoSize = courseDownVideoSize;
    this.courseDownVideoTime = courseDownVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDownCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached from any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDownCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is the layout's own LinearLayout, not
    // parent. addView then attaches it only on request, and a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.item_course_down_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDownCateBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup and read only after the block, so its value there is the id
    // of the failed lookup. With course_down_cate_lay present but course_down_cate_title missing,
    // it is R.id.course_down_cate_title.
    missingId: {
      id = R.id.course_down_cate_lay;
      RelativeLayout courseDownCateLay = ViewBindings.findChildViewById(rootView, id);
      if (courseDownCateLay == null) {
        break missingId;
      }

      id = R.id.course_down_cate_title;
      TextView courseDownCateTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseDownCateTitle == null) {
        break missingId;
      }

      id = R.id.course_down_select;
      // course_down_select and course_down_type_icon are both ImageViews, so the type alone cannot
      // tell them apart. A lookup fails with ClassCastException only when its id names a view of
      // another class.
      ImageView courseDownSelect = ViewBindings.findChildViewById(rootView, id);
      if (courseDownSelect == null) {
        break missingId;
      }

      id = R.id.course_down_type_icon;
      ImageView courseDownTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseDownTypeIcon == null) {
        break missingId;
      }

      id = R.id.course_down_type_tv;
      TextView courseDownTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDownTypeTv == null) {
        break missingId;
      }

      id = R.id.course_down_video_size;
      TextView courseDownVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (courseDownVideoSize == null) {
        break missingId;
      }

      id = R.id.course_down_video_time;
      TextView courseDownVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (courseDownVideoTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a tree whose root is not a LinearLayout fails
      // here with ClassCastException even after every child was found.
      return new ItemCourseDownCateBinding((LinearLayout) rootView, courseDownCateLay, courseDownCateTitle, courseDownSelect, courseDownTypeIcon, courseDownTypeTv, courseDownVideoSize, courseDownVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
