/*
 * Assigns AboutActivity's WebView field by looking up about_me_web in a source view, and clears
 * that field again on unbind.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no explicit source, the search runs in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.about_me_web, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
