/*
 * Binds the report fragment's web view field to its layout view by id; unbind clears that field
 * and the held fragment, so a second unbind throws.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MockReportFragment_ViewBinding implements Unbinder {
  private MockReportFragment target;

  public MockReportFragment_ViewBinding(MockReportFragment target, View source) {
    this.target = target;

    // Fails with an exception naming mWebView if the layout lacks this id or the view is not a
    // WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mock_repoet_webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    MockReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
