/*
 * Finds the view with id live_order_notice under the given root, or under the window's decor view
 * by default, and assigns it to LiveOrderActivity's notice field. unbind releases the activity and
 * nulls the field. It may be called only once; a repeat call throws IllegalStateException.
 */
package cn.com.garrivo.success.ui.Order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.sunfusheng.marqueeview.MarqueeView;

public class LiveOrderActivity_ViewBinding implements Unbinder {
  private LiveOrderActivity target;

  public LiveOrderActivity_ViewBinding(LiveOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveOrderActivity_ViewBinding(LiveOrderActivity target, View source) {
    this.target = target;

    target.mLiveOrderNotice = Utils.findRequiredViewAsType(source, R.id.live_order_notice, "field 'mLiveOrderNotice'", MarqueeView.class);
  }

  @Override
  public void unbind() {
    LiveOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveOrderNotice = null;
  }
}
