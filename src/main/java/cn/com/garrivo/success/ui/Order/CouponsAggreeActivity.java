/*
 * Shows the coupon usage rules page. It has a toolbar with a fixed title and an up arrow, and a
 * JavaScript-enabled WebView that loads a fixed address. The WebView client keeps every followed
 * link inside the same view, and the up arrow behaves like the back button.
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;

public class CouponsAggreeActivity extends BaseActivity {
    private String url;
    private WebView mWebView;
    private Toolbar mToolbar;
    private TextView mTitletv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons_aggree);
        // The address is assigned here, so the empty check at the end of initView never hides the
        // WebView unless this assignment changes.
        url = "https://app.example/html/agreement/coupon.html";
        initView();
    }

    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // Clears the toolbar's own title so that only the custom title TextView shows text.
        mToolbar.setTitle("");
        mTitletv = (TextView) findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("优惠券使用规则");
        //将Toolbar显示到界面
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mWebView = (WebView) findViewById(R.id.coupons_agree_web);
        mWebView.getSettings();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //这个是拦截过滤,可以在这判断这个域名根据判断是否为自己的域名来相应操作
                mWebView.loadUrl(url);//加载新的url
                // Returning true tells the WebView that this code handled the navigation, so the
                // link opens in this same view rather than being handed to another app.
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
//支持js
        mWebView.getSettings().setJavaScriptEnabled(true);
        if (TextUtils.isEmpty(url)) {
            mWebView.setVisibility(View.GONE);
        } else {
            mWebView.loadUrl(url);
        }
    }

    /**
     * Only the up arrow (android.R.id.home) is handled here; any other menu item falls through to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //点击叉叉获得的ID和我们设置的ID相同就销毁
        if (item.getItemId() == android.R.id.home) {
            //销毁事件   和onBackPressed()功能相同
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
