/*
 * Binds the group order details screen into the given activity. It sets twenty-four view fields:
 * the toolbar, status and price labels, order number, time and payment-method labels, a tag
 * layout, an item RecyclerView and a set of rows. Seven of those views forward clicks to the
 * activity's single onClick, and this object keeps each of the seven so unbind can remove its
 * listener. The two-argument constructor does all lookups in source. The one-argument form uses
 * the activity window's decor view, so the layout must already be set. unbind nulls all
 * twenty-four fields and the seven stored views, and it throws if called again.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MyGroupDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings; unbind nulls it, and that null marks the bindings as
   * cleared.
   */
  private MyGroupDetailsActivity target;

  /**
   * The seven view fields that follow each hold one clickable view. They exist only so unbind can
   * detach that view's listener and drop the reference.
   */
  private View view2131297045;

  private View view2131296345;

  private View view2131296788;

  private View view2131297047;

  private View view2131297042;

  private View view2131297022;

  private View view2131296992;

  public MyGroupDetailsActivity_ViewBinding(MyGroupDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyGroupDetailsActivity_ViewBinding(final MyGroupDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the message names the field. A layout lacking any of these views therefore fails here at
    // bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvCollageOrderFail = Utils.findRequiredViewAsType(source, R.id.tv_collage_order_fail, "field 'tvCollageOrderFail'", TextView.class);
    target.tvCollageOrderComplete = Utils.findRequiredViewAsType(source, R.id.tv_collage_order_complete, "field 'tvCollageOrderComplete'", TextView.class);
    target.tvCollageOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_collage_order_details, "field 'tvCollageOrderDetails'", TextView.class);
    target.ivCollageOrderRight = Utils.findRequiredViewAsType(source, R.id.iv_collage_order_right, "field 'ivCollageOrderRight'", ImageView.class);
    // The row is fetched as a plain View first, so one reference is cast into the field, stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_collage_orderdetails, "field 'rlCollageOrderdetails' and method 'onClick'");
    target.rlCollageOrderdetails = Utils.castView(view, R.id.rl_collage_orderdetails, "field 'rlCollageOrderdetails'", RelativeLayout.class);
    view2131297045 = view;
    // Debouncing drops a click that arrives before the previous one is handled. Each of the seven
    // listeners forwards the clicked view, so onClick must decide what to do from the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCollageOrderOriginal = Utils.findRequiredViewAsType(source, R.id.tv_collage_order_original, "field 'tvCollageOrderOriginal'", TextView.class);
    target.tvCollageOrderPaid = Utils.findRequiredViewAsType(source, R.id.tv_collage_order_paid, "field 'tvCollageOrderPaid'", TextView.class);
    target.tvCollageOrderRefund = Utils.findRequiredViewAsType(source, R.id.tv_collage_order_refund, "field 'tvCollageOrderRefund'", TextView.class);
    target.tvCollageOrderDiscount = Utils.findRequiredViewAsType(source, R.id.tv_collage_order_discount, "field 'tvCollageOrderDiscount'", TextView.class);
    // This clickable view is a TextView rather than a row layout; the binding steps are the same
    // apart from the cast class.
    view = Utils.findRequiredView(source, R.id.tv_myorder_details, "field 'tvMyorderDetails' and method 'onClick'");
    target.tvMyorderDetails = Utils.castView(view, R.id.tv_myorder_details, "field 'tvMyorderDetails'", TextView.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Copy row: bound and made clickable in the same way, with its reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_myorder_copy, "field 'rlMyorderCopy' and method 'onClick'");
    target.rlMyorderCopy = Utils.castView(view, R.id.rl_myorder_copy, "field 'rlMyorderCopy'", RelativeLayout.class);
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collage_order_look, "field 'rlCollageOrderLook' and method 'onClick'");
    target.rlCollageOrderLook = Utils.castView(view, R.id.rl_collage_order_look, "field 'rlCollageOrderLook'", RelativeLayout.class);
    view2131297047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id, field name and message text all use the spelling rl_colllage_order_kefu /
    // rlColllageOrderKefu. A lookup under another spelling would find no view and throw.
    view = Utils.findRequiredView(source, R.id.rl_colllage_order_kefu, "field 'rlColllageOrderKefu' and method 'onClick'");
    target.rlColllageOrderKefu = Utils.castView(view, R.id.rl_colllage_order_kefu, "field 'rlColllageOrderKefu'", RelativeLayout.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back-home and express rows follow the same pattern; both clicks reach the same onClick.
    view = Utils.findRequiredView(source, R.id.rl_collage_order_backhome, "field 'rlCollageOrderBackhome' and method 'onClick'");
    target.rlCollageOrderBackhome = Utils.castView(view, R.id.rl_collage_order_backhome, "field 'rlCollageOrderBackhome'", RelativeLayout.class);
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collage_order_express, "field 'rlCollageOrderExpress' and method 'onClick'");
    target.rlCollageOrderExpress = Utils.castView(view, R.id.rl_collage_order_express, "field 'rlCollageOrderExpress'", RelativeLayout.class);
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are bound as fields only, with no listeners, so unbind just nulls
    // them.
    target.orderTagLay = Utils.findRequiredViewAsType(source, R.id.order_tag_lay, "field 'orderTagLay'", LinearLayout.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
    target.orderPayMethod = Utils.findRequiredViewAsType(source, R.id.order_pay_method, "field 'orderPayMethod'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderCreateTime = Utils.findRequiredViewAsType(source, R.id.order_create_time, "field 'orderCreateTime'", TextView.class);
    target.orderDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_detail_recyclerView, "field 'orderDetailRecyclerView'", RecyclerView.class);
    target.dispatchPrice = Utils.findRequiredViewAsType(source, R.id.dispatch_price, "field 'dispatchPrice'", TextView.class);
    // This field is bound as a RelativeLayout, not a TextView, so the view under this id must be a
    // RelativeLayout or the cast throws.
    target.orderExpressPrice = Utils.findRequiredViewAsType(source, R.id.order_express_price, "field 'orderExpressPrice'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyGroupDetailsActivity target = this.target;
    // The first unbind nulls target, so a second call stops here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled in the same order they were bound. After unbind, the
    // activity must not use them.
    target.mToolbar = null;
    target.tvCollageOrderFail = null;
    target.tvCollageOrderComplete = null;
    target.tvCollageOrderDetails = null;
    target.ivCollageOrderRight = null;
    target.rlCollageOrderdetails = null;
    target.tvCollageOrderOriginal = null;
    target.tvCollageOrderPaid = null;
    target.tvCollageOrderRefund = null;
    target.tvCollageOrderDiscount = null;
    target.tvMyorderDetails = null;
    target.rlMyorderCopy = null;
    target.rlCollageOrderLook = null;
    target.rlColllageOrderKefu = null;
    target.rlCollageOrderBackhome = null;
    target.rlCollageOrderExpress = null;
    target.orderTagLay = null;
    target.orderStatusTv = null;
    target.orderPayMethod = null;
    target.orderNum = null;
    target.orderCreateTime = null;
    target.orderDetailRecyclerView = null;
    target.dispatchPrice = null;
    target.orderExpressPrice = null;

    // Each listener captures target, so removing all seven drops those references to the activity
    // along with the stored views.
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131297047.setOnClickListener(null);
    view2131297047 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
  }
}
