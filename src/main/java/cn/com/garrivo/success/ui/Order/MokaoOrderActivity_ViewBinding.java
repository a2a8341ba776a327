/*
 * Connects a MokaoOrderActivity to its layout. The constructor finds each view by id under a root
 * view, stores it in the activity's fields, and sends clicks on the coupon row and the submit
 * button to the activity's onViewClicked. unbind clears those fields and removes both click
 * listeners. unbind may run only once per binding.
 */
package cn.com.garrivo.success.ui.Order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.sunfusheng.marqueeview.MarqueeView;

public class MokaoOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call is detected by this null.
   */
  private MokaoOrderActivity target;

  /**
   * Held apart from the typed field so unbind can still reach the view and remove its listener
   * after the activity's fields are nulled.
   */
  private View orderSelectCouponsLayView;

  private View mokaoOrderSubmitView;

  /**
   * The window's decor view is the search root, so any id in the activity's window is found. The
   * content view must already be set when this runs.
   */
  public MokaoOrderActivity_ViewBinding(MokaoOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MokaoOrderActivity_ViewBinding(final MokaoOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is not under source or the view has
    // another class. The quoted description names the field in that message.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mokaoOrderNotice = Utils.findRequiredViewAsType(source, R.id.mokao_order_notice, "field 'mokaoOrderNotice'", MarqueeView.class);
    target.mokaoOrderTitle = Utils.findRequiredViewAsType(source, R.id.mokao_order_title, "field 'mokaoOrderTitle'", TextView.class);
    target.mokaoOrderDate = Utils.findRequiredViewAsType(source, R.id.mokao_order_date, "field 'mokaoOrderDate'", TextView.class);
    target.mokaoOrderPrice = Utils.findRequiredViewAsType(source, R.id.mokao_order_price, "field 'mokaoOrderPrice'", TextView.class);
    target.orderCouponsTitle = Utils.findRequiredViewAsType(source, R.id.order_coupons_title, "field 'orderCouponsTitle'", TextView.class);
    target.orderSelectCouponsJump = Utils.findRequiredViewAsType(source, R.id.order_select_coupons_jump, "field 'orderSelectCouponsJump'", ImageView.class);
    // The coupon row is first fetched as a plain View. That one reference is cast into the field
    // and also gets the listener, and a failure message names both uses.
    View view = Utils.findRequiredView(source, R.id.order_select_coupons_lay, "field 'orderSelectCouponsLay' and method 'onViewClicked'");
    target.orderSelectCouponsLay = Utils.castView(view, R.id.order_select_coupons_lay, "field 'orderSelectCouponsLay'", RelativeLayout.class);
    orderSelectCouponsLayView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mokaoOrderShopPrice = Utils.findRequiredViewAsType(source, R.id.mokao_order_shop_price, "field 'mokaoOrderShopPrice'", TextView.class);
    target.mokaoOrderCouponPrice = Utils.findRequiredViewAsType(source, R.id.mokao_order_coupon_price, "field 'mokaoOrderCouponPrice'", TextView.class);
    target.mokaoOrderCouponLay = Utils.findRequiredViewAsType(source, R.id.mokao_order_coupon_lay, "field 'mokaoOrderCouponLay'", RelativeLayout.class);
    target.mokaoOrderSum = Utils.findRequiredViewAsType(source, R.id.mokao_order_sum, "field 'mokaoOrderSum'", TextView.class);
    target.mokaoOrderPay = Utils.findRequiredViewAsType(source, R.id.mokao_order_pay, "field 'mokaoOrderPay'", TextView.class);
    // Both listeners call the same onViewClicked, which must tell the coupon row and the submit
    // button apart by view id.
    view = Utils.findRequiredView(source, R.id.mokao_order_submit, "field 'mokaoOrderSubmit' and method 'onViewClicked'");
    target.mokaoOrderSubmit = Utils.castView(view, R.id.mokao_order_submit, "field 'mokaoOrderSubmit'", Button.class);
    mokaoOrderSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be nulled first, so a repeated unbind fails at once.
    MokaoOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views.
    target.mTitleTv = null;
    target.mToolbar = null;
    target.mokaoOrderNotice = null;
    target.mokaoOrderTitle = null;
    target.mokaoOrderDate = null;
    target.mokaoOrderPrice = null;
    target.orderCouponsTitle = null;
    target.orderSelectCouponsJump = null;
    target.orderSelectCouponsLay = null;
    target.mokaoOrderShopPrice = null;
    target.mokaoOrderCouponPrice = null;
    target.mokaoOrderCouponLay = null;
    target.mokaoOrderSum = null;
    target.mokaoOrderPay = null;
    target.mokaoOrderSubmit = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from holding
    // the activity.
    orderSelectCouponsLayView.setOnClickListener(null);
    orderSelectCouponsLayView = null;
    mokaoOrderSubmitView.setOnClickListener(null);
    mokaoOrderSubmitView = null;
  }
}
