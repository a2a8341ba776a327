/*
 * Shows the web page whose address arrives in the "url" extra and registers the JavaScript bridge
 * named "native". Links to the same host as that address load in place, and other links go to an
 * outside app. The isWeb flag is cleared when each page starts and set by the HTTP-error and title
 * callbacks. onPageFinished reads it to show the Success or Error state, and Reload loads the
 * first address again.
 */
package cn.com.garrivo.success.ui.User;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.utils.UrlUtils;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.jsinterface.JavaScriptinterface;

import com.weavey.loading.lib.LoadingLayout;

public class QRWebActivity extends BaseActivity {
    private Toolbar mToolbar;
    private TextView mTitletv;
    private LoadingLayout loadingLayout;
    private WebView webView;
    /**
     * The starting address. It is kept for reloads and is the host each followed link is compared
     * against.
     */
    private String url;
    private boolean isWeb = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrweb);
        url = getIntent().getStringExtra("url");
        initView();
    }

    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadingLayout = findViewById(R.id.qr_web_empty_lay);
        // The listener reads webView only when it fires, so it can be set before webView is
        // assigned below.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                webView.loadUrl(url);
            }
        });
        webView = (WebView) findViewById(R.id.qr_web_webview);
        webView.loadUrl(url);
        // Shown right after the load starts and replaced when onPageFinished runs.
        loadingLayout.setStatus(LoadingLayout.Loading);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links of this page's own host load here, beside the native bridge; any other link goes to an
                // outside app.
                if (!UrlUtils.getInstance().isSameHost(url, QRWebActivity.this.url)) {
                    UrlUtils.getInstance().openOutside(QRWebActivity.this, url);
                    // Returning true stops this WebView from loading the link after it is handed
                    // out.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                isWeb = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // For example, a 404 on the main document or a title such as "Error page" leaves
                // isWeb true at finish, which shows Error with its reload option.
                if (!isWeb) {
                    loadingLayout.setStatus(LoadingLayout.Success);
                } else {
                    loadingLayout.setStatus(LoadingLayout.Error);
                }


            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Only errors on the main document count; failed images or scripts inside the page
                // do not.
                if (request.isForMainFrame()) {
                    isWeb = true;
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    isWeb = true;
                }
            }
        });
        webView.addJavascriptInterface(new JavaScriptinterface(this), "native");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
