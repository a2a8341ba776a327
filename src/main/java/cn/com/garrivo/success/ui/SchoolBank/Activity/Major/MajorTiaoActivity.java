/*
 * Shows a page from the condition path in a WebView under a toolbar that has an up arrow. The page
 * is keyed by three Intent extras: id, imid and si_id. onCreate builds the address from those
 * extras and then calls initView. initView needs both the inflated layout and that address. It
 * sets up the toolbar and installs a WebViewClient that keeps followed links in the same WebView.
 * It then turns on JavaScript and either loads the page or swaps in the no-data layout.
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

public class MajorTiaoActivity extends BaseActivity {


    private Toolbar mToolbar;
    private TextView mTitletv;
    private WebView mWebView;
    /**
     * Assigned in onCreate before initView uses it, so initView must not be called earlier.
     */
    private String url;
    private RelativeLayout mNodataLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_tiao);

        // Extras are appended in a fixed order, and an absent one is written as the text null. For
        // example, id "2", imid "4" and si_id "6" give school_id=2&imid=4&si_id=6.
        url = "https://exam.example/static/condition/?school_id=" + getIntent().getStringExtra("id")
                + "&imid=" + getIntent().getStringExtra("imid") + "&si_id=" + getIntent().getStringExtra("si_id") ;
        initView();
    }

    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        // Makes the toolbar the action bar, so the getSupportActionBar calls that follow configure
        // it.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mWebView = findViewById(R.id.major_tiao_web);
        mNodataLay = findViewById(R.id.major_tiao_nodata);

        mWebView.getSettings();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning true after loading the URL here keeps each followed link in this
                // WebView.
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
        // JavaScript is turned on before loadUrl so that scripts on the first page can run.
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
            // The up arrow enabled in initView reports android.R.id.home. It triggers the back
            // behaviour, and returning true consumes the item.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        // Any other menu item falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
