/*
 * Attaches the title text, toolbar, web view and loading layout of QrWebActivity to views found by
 * id under a root view, and nulls them on unbind. A missing or mistyped view fails the binding
 * with a message naming the field. Unbind works once and then throws.
 */
package cn.com.garrivo.success.module.Html.Activty;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.weavey.loading.lib.LoadingLayout;

public class QrWebActivity_ViewBinding implements Unbinder {
  private QrWebActivity target;

  public QrWebActivity_ViewBinding(QrWebActivity target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QrWebActivity_ViewBinding(QrWebActivity target, View source) {
    this.target = target;

    target.mTitletv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitletv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.ad_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.ad_webview, "field 'mWebView'", WebView.class);
    // The same ad_empty_lay id is bound here as adEmptyLay, while the ad page binds it as
    // loadingLayout, so any layout used by either page must define it as a LoadingLayout.
    target.adEmptyLay = Utils.findRequiredViewAsType(source, R.id.ad_empty_lay, "field 'adEmptyLay'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    QrWebActivity target = this.target;
    // Clearing target makes any repeated unbind fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitletv = null;
    target.mToolbar = null;
    target.mWebView = null;
    target.adEmptyLay = null;
  }
}
