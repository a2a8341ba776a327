/*
 * Looks up the view with id confirm_order_notice under the given root, or under the window's decor
 * view by default, and stores it in ConfirmOrderActivity's notice field. unbind clears both target
 * and the field. Calling it again throws IllegalStateException, since the cleared target is the
 * only record of having bound.
 */
package cn.com.garrivo.success.ui.Order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.sunfusheng.marqueeview.MarqueeView;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    target.mConfirmOrderNotice = Utils.findRequiredViewAsType(source, R.id.confirm_order_notice, "field 'mConfirmOrderNotice'", MarqueeView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmOrderNotice = null;
  }
}
