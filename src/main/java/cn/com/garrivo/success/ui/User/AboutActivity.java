/*
 * Shows a fixed web page in a WebView under a toolbar that has a custom title view. onCreate
 * inflates the layout, binds the WebView through ButterKnife, sets the address and then calls
 * initView. initView makes the toolbar the action bar, installs a WebViewClient that keeps link
 * navigation inside the same WebView, enables JavaScript and loads the page. The toolbar's up
 * button acts as back.
 */
package cn.com.garrivo.success.ui.User;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.about_me_web)
    WebView mWebView;
    private String url;
    private Toolbar mToolbar;
    private TextView mTitletv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding has to follow setContentView, because it looks the WebView up in the inflated
        // layout, and has to come before initView, which uses mWebView.
        ButterKnife.bind(this);
        url="https://app.example/static/about/about.html";
        initView();
    }

    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // Cleared so that the only visible title is the text in the custom TextView set just
        // below.
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("关于我们");

        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mWebView.getSettings();
        mWebView.setWebViewClient(new WebViewClient(){
            //使WebView从该网站加载，不外跳浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The url parameter here shadows the field and is the tapped link. It is loaded in
                // this same WebView, and returning true tells the WebView that the app has handled
                // the navigation.
                mWebView.loadUrl(url);
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @SuppressLint("NewApi")
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //网页加载结束
            }
        });

        // Set before loadUrl so that scripts run on the first load.
        mWebView.getSettings().setJavaScriptEnabled(true);
        if (TextUtils.isEmpty(url)){
            mWebView.setVisibility(View.GONE);
        }else {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home. It is handled as back and consumed by
        // returning true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
