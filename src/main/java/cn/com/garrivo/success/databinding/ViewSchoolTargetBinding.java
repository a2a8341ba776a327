/*
 * Wraps the view_school_target layout: a RelativeLayout root holding a LinearLayout,
 * find_school_add_attention, and a RecyclerView, find_school_attention_recyclerview. Inflation
 * always goes through bind, which looks up the two ids in that order and builds the binding only
 * if both exist. A missing one stops the search and is reported by its resource name in a
 * NullPointerException.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Binding class implementation for the <code>view_school_target.xml</code> layout file.
 */
public final class ViewSchoolTargetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout findSchoolAddAttention;

  @NonNull
  public final RecyclerView findSchoolAttentionRecyclerview;

  private ViewSchoolTargetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout findSchoolAddAttention,
      @NonNull RecyclerView findSchoolAttentionRecyclerview) {
    this.rootView = rootView;
    this.findSchoolAddAttention = findSchoolAddAttention;
    this.findSchoolAttentionRecyclerview = findSchoolAttentionRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSchoolTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSchoolTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and done by hand below, so bind wraps the inflated root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_school_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSchoolTargetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names this id.
      id = R.id.find_school_add_attention;
      LinearLayout findSchoolAddAttention = ViewBindings.findChildViewById(rootView, id);
      if (findSchoolAddAttention == null) {
        break missingId;
      }

      id = R.id.find_school_attention_recyclerview;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment
      // instead of the missing-id message.
      RecyclerView findSchoolAttentionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (findSchoolAttentionRecyclerview == null) {
        break missingId;
      }

      // The root is cast last, so missing children are reported before a root that is not a
      // RelativeLayout.
      return new ViewSchoolTargetBinding((RelativeLayout) rootView, findSchoolAddAttention,
          findSchoolAttentionRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
