/*
 * Shows the page titled 往年学费 in a WebView, loading the URL from the intent extra "url". If that
 * extra is null or empty, the WebView is hidden and a no-data layout appears instead. Links tapped
 * inside the page open in the same WebView, and the toolbar's home button acts as back.
 */
package cn.com.garrivo.success.ui.OldSchool.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;

/**
 * 往年学费
 */
public class OldSchoolPriceActivity extends BaseActivity {

    private Toolbar mToolbar;
    private TextView mTitletv;

    private WebView mWebView;
    private RelativeLayout mNodataLay;

    private String url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_school_price);

        // Can be null if the launching intent set no "url" extra; initView checks for this before
        // loading.
        url = getIntent().getStringExtra("url");
        initView();

    }

    public void initView() {

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitletv = (TextView) findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("往年学费");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mWebView = (WebView) findViewById(R.id.school_price_web);
        mNodataLay = (RelativeLayout) findViewById(R.id.school_price_nodata);


        WebSettings mWebSettings = mWebView.getSettings();

        mWebView.setWebViewClient(new WebViewClient() {
            // Every link the page follows is loaded back into this same WebView. Returning true
            // marks the navigation as handled, so no outside browser opens.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 设置在当前页打开链接
                mWebView.loadUrl(url);
                return true;
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {

            }
        });

        WebSettings wbset = mWebView.getSettings();
        wbset.setJavaScriptEnabled(true);//允许加载JS脚本

        // 加载url
        if (TextUtils.isEmpty(url)) {
            // TextUtils.isEmpty is true for both null and "", so in either case the no-data layout
            // is shown and nothing is loaded.
            mWebView.setVisibility(View.GONE);
            mNodataLay.setVisibility(View.VISIBLE);

        } else {
            mWebView.loadUrl(url);

        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow (android.R.id.home) behaves the same as the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
