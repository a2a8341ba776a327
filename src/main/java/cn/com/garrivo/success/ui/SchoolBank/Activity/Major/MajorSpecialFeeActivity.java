/*
 * Shows a school's page from the tuition path in a WebView under a toolbar that has an up arrow.
 * onCreate reads the "id" extra from the launching Intent, builds the page address from it and
 * then calls initView. initView needs both the inflated layout and that address. initView sets up
 * the toolbar and installs a WebViewClient that keeps followed links in the same WebView. It then
 * turns on JavaScript and either loads the page or shows the no-data layout in its place.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity.Major;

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

public class MajorSpecialFeeActivity extends BaseActivity {


    private Toolbar mToolbar;
    private TextView mTitletv;
    private WebView mWebView;
    /**
     * Set once in onCreate before initView runs, because initView reads it to decide between
     * loading the page and showing the no-data layout.
     */
    private String url;
    private RelativeLayout mNodataLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_special_fee);

        // A missing "id" extra comes back as null, and concatenation writes it as the text null.
        // For example, an id of "34" ends the address with school_id=34.
        url = "https://exam.example/static/tuition/?school_id=" + getIntent().getStringExtra("id");
        initView();
    }

    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        // The toolbar must become the action bar before the getSupportActionBar calls below, which
        // then configure it.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mWebView = findViewById(R.id.special_fee_web);
        mNodataLay = findViewById(R.id.special_fee_nodata);

        mWebView.getSettings();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                mWebView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {

            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError error) {
                super.onReceivedError(webView, webResourceRequest, error);
            }
        });
        // JavaScript is enabled before the first loadUrl so that scripts on the first page can
        // run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // When the address is empty, the WebView is hidden and the no-data layout is shown
        // instead.
        if (TextUtils.isEmpty(url)) {
            mWebView.setVisibility(View.GONE);
            mNodataLay.setVisibility(View.VISIBLE);
        } else {
            mWebView.loadUrl(url);
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The up arrow enabled in initView reports android.R.id.home. Tapping it runs the back
            // behaviour, and returning true consumes the event.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        // Any other menu item falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
