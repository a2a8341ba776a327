/*
 * Shows a correction-detail page in a WebView that has JavaScript enabled and a "native" script
 * bridge. The address is the url field plus client, the "id" extra and the current account id as
 * query parameters. Links with the same scheme and host as that address load in place; all others
 * go to UrlUtils.openOutside. LoadingLayout switches to Success each time a page finishes.
 */
package cn.com.garrivo.success.ui.User;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.utils.UrlUtils;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.jsinterface.JavaScriptinterface;

import com.weavey.loading.lib.LoadingLayout;

public class EnglishCommentInfoActicity extends BaseActivity {
    /**
     * initView appends the query to this value. isCommentPage reads the appended value, and that
     * gives the same scheme and host.
     */
    private String url = "https://comment.example/comment/index/enresultComment";
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.english_comment_info_share)
    ImageView englishCommentInfoShare;
    @BindView(R.id.english_comment_info_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mock_comment_webview)
    WebView mWebView;
    @BindView(R.id.english_comment_info_empty_lay)
    LoadingLayout loadingLayout;
    private String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.english_comment_info_acticity);
        ButterKnife.bind(this);
        // The extra is read before initView puts it into the query. A missing extra becomes the
        // text "null" there.
        id = getIntent().getStringExtra("id");
        initView();
    }

    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("批改详情");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true always stops the WebView from navigating by itself, so in-scope
                // links are loaded here explicitly.
                if (isCommentPage(url)) {
                    mWebView.loadUrl(url);
                } else {
                    UrlUtils.getInstance().openOutside(EnglishCommentInfoActicity.this, url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Success is set on every finished page; onReceivedError only defers to the
                // WebView default.
                loadingLayout.setStatus(LoadingLayout.Success);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        // Page scripts can reach the JavaScriptinterface object under the name "native".
        mWebView.addJavascriptInterface(new JavaScriptinterface(this), "native");
        // For example, id "5" and account id 7 give the base address followed by
        // ?client=0&id=5&uid=7.
        url = url + "?client=0&id=" + id + "&uid=" + AccountManager.getInstance(this).getAccount().id;
        mWebView.loadUrl(url);
    }

    private boolean isCommentPage(String target) {
        // A null target counts as outside the comment site and is handed to openOutside.
        if (target == null) {
            return false;
        }
        Uri base = Uri.parse(url);
        Uri uri = Uri.parse(target);
        // Scheme and host are compared without regard to case, and path and query are ignored, so
        // any page on that host counts. If the base lacks a scheme or host, no link matches.
        return base.getScheme() != null && base.getHost() != null
                && base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getHost().equalsIgnoreCase(uri.getHost());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            //返回键
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
