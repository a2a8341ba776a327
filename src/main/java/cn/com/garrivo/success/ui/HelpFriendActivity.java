/*
 * Shows the help-a-friend web page for one activity and gives it a native JavaScript bridge.
 * onCreate reads the page address and activity id from the intent and appends the user and
 * activity ids as query parameters. initView then sets up the toolbar and WebView. Links on the
 * same host as that page stay in the WebView, and any other link opens outside. The back key walks
 * the WebView history before leaving, and coupon responses map status codes to toasts.
 */
package cn.com.garrivo.success.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.UrlUtils;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.jsinterface.JavaScriptinterface;

public class HelpFriendActivity extends BaseActivity {


    private Toolbar mToolbar;
    private ApiClient mApiClient;
    private WebView mWebView;
    /**
     * Page address from the intent with the user and activity query appended; also the reference
     * host for link checks.
     */
    private String url;
    private TextView mTitletv;
    /**
     * Activity id from the intent extra, sent as activity_id.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_friend);
        mApiClient = ApiClient.getInstance(HelpFriendActivity.this);
        id = getIntent().getStringExtra("id");
        url = getIntent().getStringExtra("url");
        if (url != null) {
            // Plain concatenation: for id 7 the tail is ?user_id=<account id>&activity_id=7, and a
            // null id is appended as the text null.
            url = url + "?user_id=" + AccountManager.getInstance(HelpFriendActivity.this).getAccount().id + "&activity_id=" + id;
        }
        // Runs after url is final, since initView loads it.
        initView();
    }

    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("助力好友");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mWebView = findViewById(R.id.help_friend_web);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String host = Uri.parse(url).getHost();
                // The host of the activity's own page is the reference, parsed again on each link
                // click.
                String allowedHost = Uri.parse(HelpFriendActivity.this.url).getHost();
                // Pages of the activity's own host load here, beside the native bridge; any other
                // link goes to an outside app.
                if (host != null && host.equals(allowedHost)) {
                    mWebView.loadUrl(url);
                } else {
                    UrlUtils.getInstance().openOutside(HelpFriendActivity.this, url);
                }
                // Returning true stops the WebView's own loading in both branches; the same-host
                // page is loaded by the explicit loadUrl above.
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
            public void onPageFinished(WebView view, String url) {

            }

        });
        mWebView.getSettings().setJavaScriptEnabled(true);

        // With no address the WebView is hidden and nothing loads.
        if (TextUtils.isEmpty(url)) {
            mWebView.setVisibility(View.GONE);
        } else {
            mWebView.loadUrl(url);
        }
        // Exposes a JavaScriptinterface object to page script under the name native.
        mWebView.addJavascriptInterface(new JavaScriptinterface(HelpFriendActivity.this), "native");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                // The toolbar's up arrow behaves like the back button.
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first steps through web history; the activity handles it only when no history is
        // left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onApiError(String requestTag, ApiError e) {
        super.onApiError(requestTag, e);
    }

    @Override
    public void onException(String requestTag, Exception e) {
        super.onException(requestTag, e);
    }

    /**
     * Maps coupon claim status codes to toasts: 1 claimed, 2 already claimed, 3 none left, 4 no
     * such coupon, and any other code a generic failure.
     */
    private class GetCouponsListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String requestTag, ApiStatus response) {
            if (response.status == 1) {
                Toast.makeText(HelpFriendActivity.this, "优惠券领取成功", Toast.LENGTH_SHORT).show();
            } else if (response.status == 2) {
                Toast.makeText(HelpFriendActivity.this, "优惠券不能重复领取", Toast.LENGTH_SHORT).show();
            } else if (response.status == 3) {
                Toast.makeText(HelpFriendActivity.this, "优惠券已被领光", Toast.LENGTH_SHORT).show();
            } else if (response.status == 4) {
                Toast.makeText(HelpFriendActivity.this, "没有改优惠券", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(HelpFriendActivity.this, "优惠券领取失败", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        @Override
        public void onException(String requestTag, Exception e) {
            // Errors go to the activity's handlers, which pass them on to BaseActivity.
            HelpFriendActivity.this.onException(requestTag, e);
        }

        @Override
        public void onApiError(String requestTag, ApiError e) {
            HelpFriendActivity.this.onApiError(requestTag, e);
        }
    }
}
