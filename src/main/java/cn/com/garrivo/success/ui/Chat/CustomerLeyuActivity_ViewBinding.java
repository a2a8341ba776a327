/*
 * Fills the activity's three view fields from a root view, which by default is the window's decor
 * view, and clears them again in unbind.
 */
package cn.com.garrivo.success.ui.Chat;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class CustomerLeyuActivity_ViewBinding implements Unbinder {
  private CustomerLeyuActivity target;

  public CustomerLeyuActivity_ViewBinding(CustomerLeyuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerLeyuActivity_ViewBinding(CustomerLeyuActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // mismatch shows up at bind time.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.customerLeyuWebview = Utils.findRequiredViewAsType(source, R.id.customer_leyu_webview, "field 'customerLeyuWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    CustomerLeyuActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.customerLeyuWebview = null;
  }
}
