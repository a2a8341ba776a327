/*
 * Binds the activity_course_test layout, which has a LinearLayout root, to one text view and a
 * nested toolbar binding. The inflate overloads create the tree and pass it to bind. bind checks
 * next_cate, then toolbar_layout, and builds the instance only when both exist; otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class ActivityCourseTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextCate;

  /**
   * Built from the toolbar_layout view by ToolbarLayoutBinding.bind, not kept as the raw view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityCourseTestBinding(@NonNull LinearLayout rootView, @NonNull TextView nextCate,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.nextCate = nextCate;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_course_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.next_cate;
      TextView nextCate = ViewBindings.findChildViewById(rootView, id);
      if (nextCate == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after its null check, so ToolbarLayoutBinding.bind never
      // receives null from here.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      return new ActivityCourseTestBinding((LinearLayout) rootView, nextCate,
          binding_toolbarLayout);
    }
    // With next_cate present but toolbar_layout absent, id holds R.id.toolbar_layout and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
