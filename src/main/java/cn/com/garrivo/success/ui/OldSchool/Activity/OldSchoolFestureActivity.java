/*
 * Shows the page whose address arrives in the intent extra "url" in a WebView under a toolbar
 * titled 特色项目, or a no-data layout when that extra is missing or empty. Link taps stay inside the
 * same WebView, JavaScript is enabled before the first load, and the toolbar's up arrow acts as
 * back.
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

public class OldSchoolFestureActivity extends BaseActivity {
    private TextView mTitletv;
    private Toolbar mToolbar;
    private WebView mWebView;
    private RelativeLayout mNodataLay;
    private String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_school_festure);
        // This may be null when the extra is absent; initView treats null and empty in the same
        // way.
        url=getIntent().getStringExtra("url");
        initView();
    }
    public void initView(){
        mToolbar= findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitletv= findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("特色项目");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mWebView = findViewById(R.id.school_festure_web);
        mNodataLay= findViewById(R.id.school_festure_nodata);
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
        WebSettings settings = mWebView.getSettings();
        // Enabled before the loadUrl call below, so the first page already runs its scripts.
        settings.setJavaScriptEnabled(true);
        // TextUtils.isEmpty covers both null and an empty string, so a missing address shows the
        // no-data layout instead of a blank view.
        if (TextUtils.isEmpty(url)){
            mWebView.setVisibility(View.GONE);
            mNodataLay.setVisibility(View.VISIBLE);
        }else {
            mWebView.loadUrl(url);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()== android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
