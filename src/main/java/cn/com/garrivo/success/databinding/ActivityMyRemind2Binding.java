/*
 * Gives typed access to a TextView and an included toolbar in the activity_my_remind2 layout,
 * under a LinearLayout root. The inflate overloads inflate the layout and hand its root to bind.
 * bind finds each view by id, wraps the included toolbar in its own ToolbarLayoutBinding, and
 * throws a NullPointerException naming the first id that is missing.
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

/**
 * Views of activity_my_remind2: the button that turns on study reminders.
 */
public final class ActivityMyRemind2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openRemindBtn;

  /**
   * Held as a nested binding rather than a plain view, so the toolbar's inner views are reached
   * through it; bind builds it from the view under R.id.toolbar_layout.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityMyRemind2Binding(@NonNull LinearLayout rootView, @NonNull TextView openRemindBtn, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.openRemindBtn = openRemindBtn;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRemind2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRemind2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_remind2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRemind2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.open_remind_btn;
      TextView openRemindBtn = ViewBindings.findChildViewById(rootView, id);
      if (openRemindBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The include is looked up as a plain View and only then passed to
      // ToolbarLayoutBinding.bind; if it is absent, the break fires before that nested bind runs.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      return new ActivityMyRemind2Binding((LinearLayout) rootView, openRemindBtn, binding_toolbarLayout);
    }
    // getResourceName gives the id in package:id/name form, so the message names the missing view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
