/*
 * Binds the views of an order-detail screen onto fields of MyOrderInfoActivity, wires one click,
 * and clears them again later. The constructor looks each view up by id under a source view, casts
 * it to the field's type and stores it on the target. It also keeps the one clickable view so its
 * listener can be removed later. unbind nulls every bound field and the listener; a second call
 * throws, so it must run only once, after the views are no longer needed.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.view.RoundedImageView;

public class MyOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private MyOrderInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener set below; the activity's fields do not hold
   * this view.
   */
  private View viewMyOrderInfoLogistics;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout. The content view must already be set, or the required lookups fail.
   */
  public MyOrderInfoActivity_ViewBinding(MyOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderInfoActivity_ViewBinding(final MyOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class. The quoted text names the field in that error message.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.orderInfoStatus = Utils.findRequiredViewAsType(source, R.id.order_info_status, "field 'orderInfoStatus'", TextView.class);
    target.orderInfoShopThumb = Utils.findRequiredViewAsType(source, R.id.order_info_shop_thumb, "field 'orderInfoShopThumb'", RoundedImageView.class);
    target.orderInfoShopTitle = Utils.findRequiredViewAsType(source, R.id.order_info_shop_title, "field 'orderInfoShopTitle'", TextView.class);
    target.orderInfoShopLay = Utils.findRequiredViewAsType(source, R.id.order_info_shop_lay, "field 'orderInfoShopLay'", RelativeLayout.class);
    target.orderInfoShopPriceTv = Utils.findRequiredViewAsType(source, R.id.order_info_shop_price_tv, "field 'orderInfoShopPriceTv'", TextView.class);
    target.orderInfoShopPriceLay = Utils.findRequiredViewAsType(source, R.id.order_info_shop_price_lay, "field 'orderInfoShopPriceLay'", RelativeLayout.class);
    target.orderInfoShopNumTv = Utils.findRequiredViewAsType(source, R.id.order_info_shop_num_tv, "field 'orderInfoShopNumTv'", TextView.class);
    target.orderInfoShopNumLay = Utils.findRequiredViewAsType(source, R.id.order_info_shop_num_lay, "field 'orderInfoShopNumLay'", RelativeLayout.class);
    target.orderInfoShopFreightTv = Utils.findRequiredViewAsType(source, R.id.order_info_shop_freight_tv, "field 'orderInfoShopFreightTv'", TextView.class);
    target.orderInfoShopFreightLay = Utils.findRequiredViewAsType(source, R.id.order_info_shop_freight_lay, "field 'orderInfoShopFreightLay'", RelativeLayout.class);
    target.orderInfoShopCouponTv = Utils.findRequiredViewAsType(source, R.id.order_info_shop_coupon_tv, "field 'orderInfoShopCouponTv'", TextView.class);
    target.orderInfoShopCouponLay = Utils.findRequiredViewAsType(source, R.id.order_info_shop_coupon_lay, "field 'orderInfoShopCouponLay'", RelativeLayout.class);
    target.orderInfoPayPrice = Utils.findRequiredViewAsType(source, R.id.order_info_pay_price, "field 'orderInfoPayPrice'", TextView.class);
    target.orderInfoNum = Utils.findRequiredViewAsType(source, R.id.order_info_num, "field 'orderInfoNum'", TextView.class);
    target.orderInfoCraetetime = Utils.findRequiredViewAsType(source, R.id.order_info_craetetime, "field 'orderInfoCraetetime'", TextView.class);
    target.orderInfoPaytime = Utils.findRequiredViewAsType(source, R.id.order_info_paytime, "field 'orderInfoPaytime'", TextView.class);
    target.orderInfoIscoupon = Utils.findRequiredViewAsType(source, R.id.order_info_iscoupon, "field 'orderInfoIscoupon'", TextView.class);
    target.orderInfoShopPrice = Utils.findRequiredViewAsType(source, R.id.order_info_shop_price, "field 'orderInfoShopPrice'", TextView.class);
    target.orderInfoExp = Utils.findRequiredViewAsType(source, R.id.order_info_exp, "field 'orderInfoExp'", TextView.class);
    // Looked up without a cast, since only its click is needed; the label names the handler in the
    // error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.my_order_info_logistics, "method 'onClick'");
    viewMyOrderInfoLogistics = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field first, so the check below fails on any later
    // call.
    MyOrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.orderInfoStatus = null;
    target.orderInfoShopThumb = null;
    target.orderInfoShopTitle = null;
    target.orderInfoShopLay = null;
    target.orderInfoShopPriceTv = null;
    target.orderInfoShopPriceLay = null;
    target.orderInfoShopNumTv = null;
    target.orderInfoShopNumLay = null;
    target.orderInfoShopFreightTv = null;
    target.orderInfoShopFreightLay = null;
    target.orderInfoShopCouponTv = null;
    target.orderInfoShopCouponLay = null;
    target.orderInfoPayPrice = null;
    target.orderInfoNum = null;
    target.orderInfoCraetetime = null;
    target.orderInfoPaytime = null;
    target.orderInfoIscoupon = null;
    target.orderInfoShopPrice = null;
    target.orderInfoExp = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    viewMyOrderInfoLogistics.setOnClickListener(null);
    viewMyOrderInfoLogistics = null;
  }
}
