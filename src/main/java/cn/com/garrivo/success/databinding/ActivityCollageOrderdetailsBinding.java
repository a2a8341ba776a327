/*
 * Connects the twelve named views of activity_collage_orderdetails to final fields so screen code
 * reads them as fields. inflate produces the tree and hands it to bind; bind resolves each id in
 * turn, then passes the views with the root to the private constructor. The order-detail
 * RecyclerView and the tag LinearLayout are looked up like any other child, and the binding holds
 * no adapter or data. A missing view surfaces immediately as a NullPointerException carrying its
 * resource name.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Views of activity_collage_orderdetails: an order's state, goods, number, time and pay method.
 */
public final class ActivityCollageOrderdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderCreateTime;

  @NonNull
  public final RecyclerView orderDetailRecyclerView;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderPayMethod;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final LinearLayout orderTagLay;

  @NonNull
  public final RelativeLayout rlCollageOrderdetails;

  @NonNull
  public final RelativeLayout rlColllageOrderKefu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollageOrderOriginal;

  @NonNull
  public final TextView tvCollageOrderRefund;

  @NonNull
  public final TextView tvMyorderDetails;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field is non-null
   * from construction on.
   */
  private ActivityCollageOrderdetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView orderCreateTime, @NonNull RecyclerView orderDetailRecyclerView, @NonNull TextView orderNum, @NonNull TextView orderPayMethod, @NonNull TextView orderStatusTv, @NonNull LinearLayout orderTagLay, @NonNull RelativeLayout rlCollageOrderdetails, @NonNull RelativeLayout rlColllageOrderKefu, @NonNull Toolbar toolbar, @NonNull TextView tvCollageOrderOriginal, @NonNull TextView tvCollageOrderRefund, @NonNull TextView tvMyorderDetails) {
    this.rootView = rootView;
    this.orderCreateTime = orderCreateTime;
    this.orderDetailRecyclerView = orderDetailRecyclerView;
    this.orderNum = orderNum;
    this.orderPayMethod = orderPayMethod;
    this.orderStatusTv = orderStatusTv;
    this.orderTagLay = orderTagLay;
    this.rlCollageOrderdetails = rlCollageOrderdetails;
    this.rlColllageOrderKefu = rlColllageOrderKefu;
    this.toolbar = toolbar;
    this.tvCollageOrderOriginal = tvCollageOrderOriginal;
    this.tvCollageOrderRefund = tvCollageOrderRefund;
    this.tvMyorderDetails = tvMyorderDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityCollageOrderdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollageOrderdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collage_orderdetails, parent, false);
    // Attachment happens after inflation but before bind, so lookups run on a view already inside
    // parent; they still search only under root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollageOrderdetailsBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups follow in the order of the constructor's parameters; the first one that
    // returns null breaks out with id still set to it.
    missingId: {
      id = R.id.order_create_time;
      TextView orderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateTime == null) {
        break missingId;
      }

      id = R.id.order_detail_recyclerView;
      // The binding sets no adapter or layout manager on this RecyclerView.
      RecyclerView orderDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_pay_method;
      TextView orderPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (orderPayMethod == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.order_tag_lay;
      // A LinearLayout can appear here as a child as well as being the root type; only the root is
      // cast explicitly.
      LinearLayout orderTagLay = ViewBindings.findChildViewById(rootView, id);
      if (orderTagLay == null) {
        break missingId;
      }

      id = R.id.rl_collage_orderdetails;
      RelativeLayout rlCollageOrderdetails = ViewBindings.findChildViewById(rootView, id);
      if (rlCollageOrderdetails == null) {
        break missingId;
      }

      id = R.id.rl_colllage_order_kefu;
      RelativeLayout rlColllageOrderKefu = ViewBindings.findChildViewById(rootView, id);
      if (rlColllageOrderKefu == null) {
        break missingId;
      }

      // R.id.toolbar is a single constant shared by every layout that uses that id name, but the
      // search stays within this root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_collage_order_original;
      TextView tvCollageOrderOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvCollageOrderOriginal == null) {
        break missingId;
      }

      id = R.id.tv_collage_order_refund;
      TextView tvCollageOrderRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvCollageOrderRefund == null) {
        break missingId;
      }

      id = R.id.tv_myorder_details;
      TextView tvMyorderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMyorderDetails == null) {
        break missingId;
      }

      // Root cast to LinearLayout; a different root element in the layout throws
      // ClassCastException here.
      return new ActivityCollageOrderdetailsBinding((LinearLayout) rootView, orderCreateTime, orderDetailRecyclerView, orderNum, orderPayMethod, orderStatusTv, orderTagLay, rlCollageOrderdetails, rlColllageOrderKefu, toolbar, tvCollageOrderOriginal, tvCollageOrderRefund, tvMyorderDetails);
    }
    // getResourceName gives the package:type/entry form, e.g. a missing order_pay_method is named
    // with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
