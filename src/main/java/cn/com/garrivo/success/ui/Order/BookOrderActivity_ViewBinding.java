/*
 * Ties BookOrderActivity's scrolling notice field to the view with id book_order_notice. That view
 * is looked up under a given root view, or under the window's decor view by default, and a missing
 * view is reported with the field name. unbind nulls the field and works only once: a second call
 * throws IllegalStateException because target is already null.
 */
package cn.com.garrivo.success.ui.Order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.sunfusheng.marqueeview.MarqueeView;

public class BookOrderActivity_ViewBinding implements Unbinder {
  private BookOrderActivity target;

  public BookOrderActivity_ViewBinding(BookOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookOrderActivity_ViewBinding(BookOrderActivity target, View source) {
    this.target = target;

    target.mBookOrderNotice = Utils.findRequiredViewAsType(source, R.id.book_order_notice, "field 'mBookOrderNotice'", MarqueeView.class);
  }

  @Override
  public void unbind() {
    BookOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookOrderNotice = null;
  }
}
