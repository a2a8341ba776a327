/*
 * Shows a school's page from the ratio path in a WebView under a toolbar that has an up arrow.
 * onCreate reads the "id" extra from the launching Intent and builds the page address from it. It
 * then calls initView, which needs both the inflated layout and that address. initView sets up the
 * toolbar and installs a WebViewClient that keeps followed links in the same WebView. It then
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

public class MajorSpecialAdmitActivity extends BaseActivity {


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
        setContentView(R.layout.activity_major_special_admit);

        // getStringExtra gives null when the extra is absent, and string concatenation then
        // appends the text null. For example, an id of "12" ends the address with school_id=12.
        url = "https://exam.example/static/ratio/?school_id=" + getIntent().getStringExtra("id");
        initView();
    }

    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        // The toolbar becomes the action bar here, so the two getSupportActionBar calls below
        // configure this toolbar.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mWebView = findViewById(R.id.special_admit_web);
        mNodataLay = findViewById(R.id.special_admit_nodata);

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
        // JavaScript is switched on before loadUrl so that scripts on the first page can run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // When the address is empty, the WebView is hidden and the no-data layout takes its place.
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
            // android.R.id.home is the id of the up arrow enabled in initView. Tapping it acts
            // like the back button, and returning true marks the item as handled.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        // Any other menu item falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
