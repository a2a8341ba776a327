/*
 * Shows a correction payment page in a WebView and hands payment off to the native order screen.
 * onCreate reads the page url and the mc_id and m_id ids from the intent. initView then sets up
 * the toolbar and the WebView, appends the client query to the url and loads it. Page script
 * reaches the activity through objects registered under the name native. payComment opens
 * MokaoWriteOrderActivity with both ids, and links are either kept in the view or opened outside
 * depending on their host.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.utils.UrlUtils;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.jsinterface.JavaScriptinterface;
import cn.com.garrivo.success.ui.Order.MokaoWriteOrderActivity;

import com.weavey.loading.lib.LoadingLayout;

public class MockCommentPayActivity extends BaseActivity {

  @BindView(R.id.tille_toolbar_tv)
  TextView mTitleTv;
  @BindView(R.id.mock_comment_pay_toolbar)
  Toolbar mToolbar;
  @BindView(R.id.mock_comment_pay_webview)
  WebView mWebView;
  private String url;
  @BindView(R.id.mock_comment_pay_lay)
  LinearLayout mockCommentPayLay;
  @BindView(R.id.mock_comment_pay_empty_lay)
  LoadingLayout loadingLayout;
  /**
   * Both ids pass unchanged to the order screen: m_id is sent as id and mc_id as mc_id.
   */
  private String mc_id, m_id;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mock_comment_pay);
    ButterKnife.bind(this);
    url = getIntent().getStringExtra("url");
    mc_id = getIntent().getStringExtra("mc_id");
    m_id = getIntent().getStringExtra("m_id");
    initView();
  }

  public void initView() {
    mToolbar.setTitle("");
    mTitleTv.setText("主管试题批改");
    setSupportActionBar(mToolbar);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.setWebViewClient(new WebViewClient() {
      @Override public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Links of this page's own host load here, beside the native bridge; any other link goes to an
        // outside app.
        if (UrlUtils.getInstance().isSameHost(str, url)) {
          mWebView.loadUrl(str);
        } else {
          UrlUtils.getInstance().openOutside(MockCommentPayActivity.this, str);
        }
        // Returning true tells the WebView the link has been handled, so it does not also load it
        // on its own.
        return true;
      }

      @Override public void onPageFinished(WebView webView, String str) {
        // Leaves the loading layout's initial state once any page finishes loading.
        loadingLayout.setStatus(LoadingLayout.Success);
      }

      @Override public void onPageStarted(WebView webView, String str, Bitmap favicon) {
        super.onPageStarted(webView, str, favicon);
      }

      @Override public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
          WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
      }
    });
    mWebView.getSettings().setJavaScriptEnabled(true);

    mWebView.setWebChromeClient(new WebChromeClient() {
      @Override public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
      }
    });

    mWebView.addJavascriptInterface(new JavaScriptinterface(this), "native");
    mWebView.addJavascriptInterface(new JavascriptInterface(), "native");
    // The suffix is stored back into url, so later host checks in shouldOverrideUrlLoading compare
    // links against the url that carries the query.
    url = url + "?client=0";
    mWebView.loadUrl(url);
  }

  public class JavascriptInterface {
    /**
     * Page script calls this on the WebView's bridge thread rather than the main thread. It only
     * starts the order screen with the two ids taken from the intent.
     */
    @android.webkit.JavascriptInterface public void payComment() {
      startActivity(new Intent(MockCommentPayActivity.this, MokaoWriteOrderActivity.class)
          .putExtra("id", m_id)
          .putExtra("mc_id", mc_id)
      );
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow behaves like the back key.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

}
