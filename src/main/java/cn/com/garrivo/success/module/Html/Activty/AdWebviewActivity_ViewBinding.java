/*
 * Attaches five fields of AdWebviewActivity to views found by resource id under a root view, and
 * clears them again on unbind. Every lookup is required: a missing id or a wrong widget type stops
 * the binding with an error that names the field. Unbind may run only once, and afterwards the
 * activity holds none of these view references.
 */
package cn.com.garrivo.success.module.Html.Activty;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.weavey.loading.lib.LoadingLayout;

public class AdWebviewActivity_ViewBinding implements Unbinder {
  private AdWebviewActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set, or the required lookups fail.
   */
  public AdWebviewActivity_ViewBinding(AdWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdWebviewActivity_ViewBinding(AdWebviewActivity target, View source) {
    this.target = target;

    target.mTitletv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitletv'", TextView.class);
    target.mShareIg = Utils.findRequiredViewAsType(source, R.id.ad_share, "field 'mShareIg'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.ad_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.ad_webview, "field 'mWebView'", WebView.class);
    // The view with id ad_empty_lay must be a LoadingLayout, because the cast is checked when it
    // is found.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.ad_empty_lay, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    AdWebviewActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitletv = null;
    target.mShareIg = null;
    target.mToolbar = null;
    target.mWebView = null;
    target.loadingLayout = null;
  }
}
