/*
 * Wraps one inflated row layout and exposes fourteen of its child views as typed final fields: two
 * LinearLayouts, three RelativeLayouts and nine TextViews. Either inflate overload builds the tree
 * from R.layout.item_mycollage_adapter and hands its root to bind. bind resolves every required id
 * and only then calls the private constructor. Each binding holds references into exactly one view
 * tree, and no state is shared between instances. A missing id, or a root that is not a
 * LinearLayout, ends with an exception rather than a partly filled binding.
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

import cn.com.garrivo.success.R;

public final class ItemMycollageAdapterBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout, and the value getRoot hands
   * back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and set only by the constructor, so they keep pointing at the
   * views found at bind time.
   */
  @NonNull
  public final LinearLayout llCollageDetails;

  @NonNull
  public final LinearLayout llCollageEnd;

  @NonNull
  public final RelativeLayout rlMyorderDetails;

  @NonNull
  public final RelativeLayout rlMyorderRefund;

  @NonNull
  public final RelativeLayout rlMyorderResult;

  @NonNull
  public final TextView tvMyorderDetails;

  @NonNull
  public final TextView tvMyorderMoney;

  @NonNull
  public final TextView tvMyorderNotReached;

  @NonNull
  public final TextView tvMyorderNumber;

  @NonNull
  public final TextView tvMyorderOverdueTime;

  @NonNull
  public final TextView tvMyorderRefund;

  @NonNull
  public final TextView tvMyorderResult;

  @NonNull
  public final TextView tvMyorderTime;

  @NonNull
  public final TextView tvMyorderTitle;

  /**
   * Private, so bind is the only way to build an instance. The constructor stores its arguments as
   * given and checks nothing, relying on bind to have already rejected nulls.
   */
  private ItemMycollageAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCollageDetails, @NonNull LinearLayout llCollageEnd,
      @NonNull RelativeLayout rlMyorderDetails, @NonNull RelativeLayout rlMyorderRefund,
      @NonNull RelativeLayout rlMyorderResult, @NonNull TextView tvMyorderDetails,
      @NonNull TextView tvMyorderMoney, @NonNull TextView tvMyorderNotReached,
      @NonNull TextView tvMyorderNumber, @NonNull TextView tvMyorderOverdueTime,
      @NonNull TextView tvMyorderRefund, @NonNull TextView tvMyorderResult,
      @NonNull TextView tvMyorderTime, @NonNull TextView tvMyorderTitle) {
    this.rootView = rootView;
    this.llCollageDetails = llCollageDetails;
    this.llCollageEnd = llCollageEnd;
    this.rlMyorderDetails = rlMyorderDetails;
    this.rlMyorderRefund = rlMyorderRefund;
    this.rlMyorderResult = rlMyorderResult;
    this.tvMyorderDetails = tvMyorderDetails;
    this.tvMyorderMoney = tvMyorderMoney;
    this.tvMyorderNotReached = tvMyorderNotReached;
    this.tvMyorderNumber = tvMyorderNumber;
    this.tvMyorderOverdueTime = tvMyorderOverdueTime;
    this.tvMyorderRefund = tvMyorderRefund;
    this.tvMyorderResult = tvMyorderResult;
    this.tvMyorderTime = tvMyorderTime;
    this.tvMyorderTitle = tvMyorderTitle;
  }

  /**
   * Narrows the return type from View to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycollageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycollageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. When a parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.item_mycollage_adapter, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycollageAdapterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    // The lookups run in field order, and each sets id before testing for null, so only the first
    // missing view is reported. For example, if ll_collage_details is found but ll_collage_end is
    // not, the block exits holding R.id.ll_collage_end.
    missingId: {
      id = R.id.ll_collage_details;
      // findChildViewById is generic, so its result is cast at this assignment. A view with this
      // id but a different class fails with ClassCastException, not null.
      LinearLayout llCollageDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCollageDetails == null) {
        break missingId;
      }

      id = R.id.ll_collage_end;
      LinearLayout llCollageEnd = ViewBindings.findChildViewById(rootView, id);
      if (llCollageEnd == null) {
        break missingId;
      }

      id = R.id.rl_myorder_details;
      RelativeLayout rlMyorderDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlMyorderDetails == null) {
        break missingId;
      }

      id = R.id.rl_myorder_refund;
      RelativeLayout rlMyorderRefund = ViewBindings.findChildViewById(rootView, id);
      if (rlMyorderRefund == null) {
        break missingId;
      }

      id = R.id.rl_myorder_result;
      RelativeLayout rlMyorderResult = ViewBindings.findChildViewById(rootView, id);
      if (rlMyorderResult == null) {
        break missingId;
      }

      id = R.id.tv_myorder_details;
      TextView tvMyorderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMyorderDetails == null) {
        break missingId;
      }

      id = R.id.tv_myorder_money;
      TextView tvMyorderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyorderMoney == null) {
        break missingId;
      }

      id = R.id.tv_myorder_not_reached;
      TextView tvMyorderNotReached = ViewBindings.findChildViewById(rootView, id);
      if (tvMyorderNotReached == null) {
        break missingId;
      }

      id = R.id.tv_myorder_number;
      TextView tvMyorderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMyorderNumber == null) {
        break missingId;
      }

      id = R.id.tv_myorder_overdue_time;
      TextView tvMyorderOverdueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyorderOverdueTime == null) {
        break missingId;
      }

      id = R.id.tv_myorder_refund;
      TextView tvMyorderRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvMyorderRefund == null) {
        break missingId;
      }

      id = R.id.tv_myorder_result;
      TextView tvMyorderResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMyorderResult == null) {
        break missingId;
      }

      id = R.id.tv_myorder_time;
      TextView tvMyorderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyorderTime == null) {
        break missingId;
      }

      id = R.id.tv_myorder_title;
      TextView tvMyorderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyorderTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemMycollageAdapterBinding((LinearLayout) rootView, llCollageDetails,
          llCollageEnd, rlMyorderDetails, rlMyorderRefund, rlMyorderResult, tvMyorderDetails,
          tvMyorderMoney, tvMyorderNotReached, tvMyorderNumber, tvMyorderOverdueTime,
          tvMyorderRefund, tvMyorderResult, tvMyorderTime, tvMyorderTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers that tolerate a missing view must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
