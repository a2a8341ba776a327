/*
 * Shows the payment agreement page in a WebView under a toolbar titled "payment agreement".
 * onCreate fixes the page address. initView binds views with findViewById, keeps link navigation
 * inside this WebView, and enables JavaScript. It then loads the page, or shows the no-data layout
 * if the address is empty.
 */
package cn.com.garrivo.success.ui.Order;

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

public class PayAggreeActivity extends BaseActivity {
    private Toolbar mToolbar;
    private TextView mTitletv;
    private WebView mWebView;
    private RelativeLayout mNodataLay;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_aggree);
        // Must be set before initView, which reads it to choose between loading the page and
        // showing the no-data layout.
        url = "https://pay.example/html/agreement/agreement.html";

        initView();
    }

    public void initView() {
        // Looked up after setContentView. The toolbar's own title is blanked so only the TextView
        // title shows.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitletv = (TextView) findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("支付协议");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mWebView = (WebView) findViewById(R.id.pay_agree_web);
        mNodataLay = (RelativeLayout) findViewById(R.id.pay_agree_nodata);
        mWebView.getSettings();

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mWebView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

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
        //开启js脚本调用功能
        mWebView.getSettings().setJavaScriptEnabled(true);
        if (TextUtils.isEmpty(url)) {
            mWebView.setVisibility(View.GONE);
            mNodataLay.setVisibility(View.VISIBLE);
        } else {
            // The client and JavaScript are set up before this call, so the first page load uses
            // both.
            mWebView.loadUrl(url);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and acts as back.
        if (id==android.R.id.home){
            onBackPressed();
            return  true;
        }
        return super.onOptionsItemSelected(item);
    }
}
