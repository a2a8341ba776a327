/*
 * Binds activity_my_collage, a LinearLayout root holding a RecyclerView and a toolbar. Inflation
 * and binding share one route: inflate builds the tree and calls bind. bind finds both children by
 * id and returns the binding, or throws with the name of the first missing id.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Views of activity_my_collage: the group order list.
 */
public final class ActivityMyCollageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcMyCollage;

  @NonNull
  public final Toolbar selectTopicToolbar;

  private ActivityMyCollageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcMyCollage, @NonNull Toolbar selectTopicToolbar) {
    this.rootView = rootView;
    this.rcMyCollage = rcMyCollage;
    this.selectTopicToolbar = selectTopicToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_collage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollageBinding bind(@NonNull View rootView) {
    int id;
    // Only two checks; if rc_my_collage is missing, the toolbar is never looked up and the message
    // names rc_my_collage.
    missingId: {
      id = R.id.rc_my_collage;
      RecyclerView rcMyCollage = ViewBindings.findChildViewById(rootView, id);
      if (rcMyCollage == null) {
        break missingId;
      }

      id = R.id.select_topic_toolbar;
      Toolbar selectTopicToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectTopicToolbar == null) {
        break missingId;
      }

      // Fails with ClassCastException instead of the missing-view error if the layout's root is
      // not a LinearLayout.
      return new ActivityMyCollageBinding((LinearLayout) rootView, rcMyCollage, selectTopicToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
