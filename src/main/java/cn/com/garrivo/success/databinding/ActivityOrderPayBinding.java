/*
 * Gives typed access to the views of the activity_order_pay layout under a LinearLayout root: two
 * RelativeLayouts, two ImageViews, a CheckBox, two TextViews, and an included toolbar wrapped in
 * ToolbarLayoutBinding. The inflate overloads feed the inflated root into bind. bind finds each id
 * in turn and binds the include last as a nested binding. If a view is missing, it throws a
 * NullPointerException naming the first missing id.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Views of activity_order_pay: the price, the two pay methods, the consent box and the pay button.
 */
public final class ActivityOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout orderPayAlipayLay;

  /**
   * The binding stores only the view; it keeps no state about which of the two rows is chosen.
   */
  @NonNull
  public final ImageView orderPayAlipaySelect;

  /**
   * The only CheckBox here; its checked state lives in the view itself and is read through this
   * reference, not copied into the binding.
   */
  @NonNull
  public final CheckBox orderPayCheck;

  @NonNull
  public final TextView orderPayPrice;

  @NonNull
  public final TextView orderPaySubmit;

  @NonNull
  public final RelativeLayout orderPayWechatLay;

  @NonNull
  public final ImageView orderPayWechatSelect;

  /**
   * Nested binding for the include; its inner views are reached through this object rather than
   * through fields of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Private; bind is the only caller and passes non-null views plus the nested toolbar binding it
   * has just built.
   */
  private ActivityOrderPayBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout orderPayAlipayLay, @NonNull ImageView orderPayAlipaySelect, @NonNull CheckBox orderPayCheck, @NonNull TextView orderPayPrice, @NonNull TextView orderPaySubmit, @NonNull RelativeLayout orderPayWechatLay, @NonNull ImageView orderPayWechatSelect, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.orderPayAlipayLay = orderPayAlipayLay;
    this.orderPayAlipaySelect = orderPayAlipaySelect;
    this.orderPayCheck = orderPayCheck;
    this.orderPayPrice = orderPayPrice;
    this.orderPaySubmit = orderPaySubmit;
    this.orderPayWechatLay = orderPayWechatLay;
    this.orderPayWechatSelect = orderPayWechatSelect;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back for bind; with attachToParent true
    // the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.order_pay_alipay_lay;
      RelativeLayout orderPayAlipayLay = ViewBindings.findChildViewById(rootView, id);
      if (orderPayAlipayLay == null) {
        break missingId;
      }

      id = R.id.order_pay_alipay_select;
      ImageView orderPayAlipaySelect = ViewBindings.findChildViewById(rootView, id);
      if (orderPayAlipaySelect == null) {
        break missingId;
      }

      id = R.id.order_pay_check;
      CheckBox orderPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (orderPayCheck == null) {
        break missingId;
      }

      id = R.id.order_pay_price;
      TextView orderPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPayPrice == null) {
        break missingId;
      }

      id = R.id.order_pay_submit;
      TextView orderPaySubmit = ViewBindings.findChildViewById(rootView, id);
      if (orderPaySubmit == null) {
        break missingId;
      }

      id = R.id.order_pay_wechat_lay;
      RelativeLayout orderPayWechatLay = ViewBindings.findChildViewById(rootView, id);
      if (orderPayWechatLay == null) {
        break missingId;
      }

      id = R.id.order_pay_wechat_select;
      ImageView orderPayWechatSelect = ViewBindings.findChildViewById(rootView, id);
      if (orderPayWechatSelect == null) {
        break missingId;
      }

      // Looked up last and as a plain View; ToolbarLayoutBinding.bind runs only once it is found,
      // so a missing include is reported as toolbar_layout rather than as any view inside it.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      return new ActivityOrderPayBinding((LinearLayout) rootView, orderPayAlipayLay, orderPayAlipaySelect, orderPayCheck, orderPayPrice, orderPaySubmit, orderPayWechatLay, orderPayWechatSelect, binding_toolbarLayout);
    }
    // Example: if order_pay_check is absent, the two lookups before it succeed, id stays at
    // R.id.order_pay_check, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
