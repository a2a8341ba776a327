/*
 * Shows the privacy-policy page in a WebView under a toolbar titled 隐私政策 with an up button.
 * onCreate sets the layout, fixes the page address and calls initView. initView finds the views
 * and installs a WebViewClient that keeps link navigation inside the same WebView. It then enables
 * JavaScript and loads the page, or shows a no-data layout instead when the address is empty. The
 * toolbar's home item triggers back navigation.
 */
package cn.com.garrivo.success.ui.main.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;

public class UserPrivacyInfoActivity extends BaseActivity {
    private WebView mWebView;
    private TextView mTitletv;
    private Toolbar mToolbar;
    private RelativeLayout mNodataLay;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_privacy_info);
        // Must be assigned before initView, which reads it to choose between loading the page and
        // showing the no-data layout.
        url = "https://app.example/html/agreement/privacy.html";
        initView();
    }

    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // Cleared so that only the text view carries the title.
        mToolbar.setTitle("");
        mTitletv = (TextView) findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("隐私政策");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mWebView = (WebView) findViewById(R.id.privacy_info_web);
        mNodataLay = (RelativeLayout) findViewById(R.id.privacy_info_nodata);

        mWebView.getSettings();

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mWebView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        mWebView.getSettings().setJavaScriptEnabled(true);
        if (TextUtils.isEmpty(url)) {
            mWebView.setVisibility(View.GONE);
            mNodataLay.setVisibility(View.VISIBLE);
        } else {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home button is handled here; every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
