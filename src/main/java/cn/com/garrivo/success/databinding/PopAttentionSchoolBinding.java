/*
 * Binds the pop_attention_school layout to typed fields: inflate builds the view tree and hands
 * its root to bind, which looks up the add button, the list and the close area by ID and fails at
 * once if any of them is absent. The root must be a LinearLayout, because bind casts it to one.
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

/**
 * Views of pop_attention_school: the followed schools, the add button and close.
 */
public final class PopAttentionSchoolBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; getRoot returns it so callers can show or attach the whole
   * popup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addSchoolTv;

  @NonNull
  public final RecyclerView attentionSchoolRecyclerView;

  @NonNull
  public final RelativeLayout closePopRl;

  private PopAttentionSchoolBinding(@NonNull LinearLayout rootView, @NonNull TextView addSchoolTv, @NonNull RecyclerView attentionSchoolRecyclerView, @NonNull RelativeLayout closePopRl) {
    this.rootView = rootView;
    this.addSchoolTv = addSchoolTv;
    this.attentionSchoolRecyclerView = attentionSchoolRecyclerView;
    this.closePopRl = closePopRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAttentionSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAttentionSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching here lets the inflater size the root from parent's layout
    // parameters. attachToParent then adds the root below, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_attention_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAttentionSchoolBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break out of the labelled block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.add_school_tv;
      TextView addSchoolTv = ViewBindings.findChildViewById(rootView, id);
      if (addSchoolTv == null) {
        break missingId;
      }

      id = R.id.attention_school_recycler_view;
      RecyclerView attentionSchoolRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attentionSchoolRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_pop_rl;
      RelativeLayout closePopRl = ViewBindings.findChildViewById(rootView, id);
      if (closePopRl == null) {
        break missingId;
      }

      return new PopAttentionSchoolBinding((LinearLayout) rootView, addSchoolTv, attentionSchoolRecyclerView, closePopRl);
    }
    // Turns that ID into its resource name so the exception message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
