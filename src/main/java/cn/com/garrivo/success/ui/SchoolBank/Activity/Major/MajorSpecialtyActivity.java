/*
 * Shows a page from the feature path in a WebView under a toolbar that has an up arrow. The page
 * is keyed by three extras from the launching Intent: id, imid and si_id. onCreate inflates the
 * layout, runs ButterKnife binding and builds the address, then calls initView. initView sets up
 * the toolbar and installs a WebViewClient that keeps followed links in the same WebView. It then
 * turns on JavaScript and either loads the page or shows the no-data layout.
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

import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;

public class MajorSpecialtyActivity extends BaseActivity {


    private Toolbar mToolbar;
    private TextView mTitletv;
    private WebView mWebView;
    /**
     * Filled in onCreate before initView reads it, so the order of those two steps must stay as it
     * is.
     */
    private String url;
    private RelativeLayout mNodataLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_specialty);
        // Binding runs only after setContentView, since it works on the views that setContentView
        // has inflated.
        ButterKnife.bind(this);

        // Each missing extra becomes the text null in the address. For example, id "5", imid "7"
        // and si_id "9" give the query school_id=5&imid=7&si_id=9.
        url = "https://exam.example/static/feature/?school_id=" + getIntent().getStringExtra("id") + "&imid=" +
                getIntent().getStringExtra("imid") + "&si_id=" + getIntent().getStringExtra("si_id") ;
        initView();
    }

    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        // After this call, getSupportActionBar returns this toolbar, and the next two lines
        // configure it.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mWebView = findViewById(R.id.major_special_web);
        mNodataLay = findViewById(R.id.major_special_nodata);

        mWebView.getSettings();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Loading the followed URL here and returning true keeps navigation inside this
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
        // JavaScript is enabled before the page loads so that scripts on the first page can run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // When the address is empty, the WebView is hidden and the no-data layout is shown in its
        // place.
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
            // The up arrow set up in initView arrives as android.R.id.home. It is treated like the
            // back button and marked handled by returning true.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        // Any other menu item falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
