/*
 * Wraps the first onboarding-flow layout and gives typed access to its fragment container, a back
 * row, a skip text view and three step rows, each with its own images and labels. The inflate
 * overloads build activity_startflow_one and hand the root to bind. bind looks up all fifteen
 * views one by one in a fixed order and throws at the first missing one, so a returned instance
 * never holds a null field. The constructor only stores what bind passes in.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Views of activity_startflow_one: the three onboarding steps and the fragment host.
 */
public final class ActivityStartflowOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivStartHead;

  @NonNull
  public final ImageView ivStartStatre03;

  @NonNull
  public final ImageView ivStartYear;

  @NonNull
  public final RelativeLayout llBack;

  @NonNull
  public final LinearLayout llStartHead;

  @NonNull
  public final LinearLayout llStartStatre;

  @NonNull
  public final LinearLayout llStartYear;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView tvStartHead;

  @NonNull
  public final TextView tvStartHead01;

  @NonNull
  public final TextView tvStartStatre;

  @NonNull
  public final TextView tvStartStatre03;

  @NonNull
  public final TextView tvStartYear;

  @NonNull
  public final TextView tvStartYear02;

  /**
   * Takes fifteen views by position; many share a type, so reordering parameters here or in the
   * call at the end of bind would quietly swap fields without a compile error.
   */
  private ActivityStartflowOneBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivStartHead, @NonNull ImageView ivStartStatre03, @NonNull ImageView ivStartYear, @NonNull RelativeLayout llBack, @NonNull LinearLayout llStartHead, @NonNull LinearLayout llStartStatre, @NonNull LinearLayout llStartYear, @NonNull TextView skip, @NonNull TextView tvStartHead, @NonNull TextView tvStartHead01, @NonNull TextView tvStartStatre, @NonNull TextView tvStartStatre03, @NonNull TextView tvStartYear, @NonNull TextView tvStartYear02) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivStartHead = ivStartHead;
    this.ivStartStatre03 = ivStartStatre03;
    this.ivStartYear = ivStartYear;
    this.llBack = llBack;
    this.llStartHead = llStartHead;
    this.llStartStatre = llStartStatre;
    this.llStartYear = llStartYear;
    this.skip = skip;
    this.tvStartHead = tvStartHead;
    this.tvStartHead01 = tvStartHead01;
    this.tvStartStatre = tvStartStatre;
    this.tvStartStatre03 = tvStartStatre03;
    this.tvStartYear = tvStartYear;
    this.tvStartYear02 = tvStartYear02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartflowOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartflowOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is given the parent for layout params but does not attach; the addView below does
    // that and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_startflow_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartflowOneBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fifteen steps stores its id first, so breaking out of this labeled block leaves
    // id naming the view that was missing.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_start_head;
      ImageView ivStartHead = ViewBindings.findChildViewById(rootView, id);
      if (ivStartHead == null) {
        break missingId;
      }

      id = R.id.iv_start_statre_03;
      ImageView ivStartStatre03 = ViewBindings.findChildViewById(rootView, id);
      if (ivStartStatre03 == null) {
        break missingId;
      }

      id = R.id.iv_start_year;
      ImageView ivStartYear = ViewBindings.findChildViewById(rootView, id);
      if (ivStartYear == null) {
        break missingId;
      }

      id = R.id.ll_back;
      RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_start_head;
      LinearLayout llStartHead = ViewBindings.findChildViewById(rootView, id);
      if (llStartHead == null) {
        break missingId;
      }

      id = R.id.ll_start_statre;
      LinearLayout llStartStatre = ViewBindings.findChildViewById(rootView, id);
      if (llStartStatre == null) {
        break missingId;
      }

      id = R.id.ll_start_year;
      LinearLayout llStartYear = ViewBindings.findChildViewById(rootView, id);
      if (llStartYear == null) {
        break missingId;
      }

      id = R.id.skip;
      // Checks run in this fixed order, so if both skip and tv_start_head are missing, the
      // exception names skip because it is reached first.
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tv_start_head;
      TextView tvStartHead = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHead == null) {
        break missingId;
      }

      id = R.id.tv_start_head_01;
      TextView tvStartHead01 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHead01 == null) {
        break missingId;
      }

      id = R.id.tv_start_statre;
      TextView tvStartStatre = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStatre == null) {
        break missingId;
      }

      id = R.id.tv_start_statre_03;
      TextView tvStartStatre03 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStatre03 == null) {
        break missingId;
      }

      id = R.id.tv_start_year;
      TextView tvStartYear = ViewBindings.findChildViewById(rootView, id);
      if (tvStartYear == null) {
        break missingId;
      }

      id = R.id.tv_start_year_02;
      TextView tvStartYear02 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartYear02 == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout and throws ClassCastException for any other
      // type.
      return new ActivityStartflowOneBinding((LinearLayout) rootView, fragmentContainer, ivStartHead, ivStartStatre03, ivStartYear, llBack, llStartHead, llStartStatre, llStartYear, skip, tvStartHead, tvStartHead01, tvStartStatre, tvStartStatre03, tvStartYear, tvStartYear02);
    }
    // Converts the failing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
