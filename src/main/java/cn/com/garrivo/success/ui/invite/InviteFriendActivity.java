/*
 * Shows a web page in a WebView for inviting friends, with the signed-in account's invite code
 * added as the invite_code query value of a fixed address. onCreate builds that address and then
 * initView sets up the toolbar with an up button. initView also installs a WebViewClient that
 * keeps same-host links in the WebView and hands other links to an outside app, and it exposes a
 * JavaScript bridge object to the page. The hardware back key steps back through the WebView
 * history before leaving the screen.
 */
package cn.com.garrivo.success.ui.invite;

import android.graphics.Bitmap;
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

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.utils.UrlUtils;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.jsinterface.JavaScriptinterface;

public class InviteFriendActivity extends BaseActivity {

    private String title;
    /**
     * Full page address, set once in onCreate; shouldOverrideUrlLoading compares the host of each
     * tapped link against it.
     */
    private String url;
    private String SubTitle;
    private String thumb;

    private WebView mWebView;
    private Toolbar mToolbar;
    private TextView mTitletv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        // Expects AccountManager to already hold an account, because its invite code is appended
        // straight onto the address.
        url = "https://mk.example/index/activity/inviPrize?invite_code="+ AccountManager.getInstance(InviteFriendActivity.this).getAccount().inviteCode;
        initView();
    }
    public void initView(){
        mToolbar = findViewById(R.id.toolbar);
        //隐藏原先的titlebar
        mToolbar.setTitle("");
        // The visible title is a separate TextView in the layout, which is why the toolbar's own
        // title is blanked above.
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("推荐有奖");

        // Must come before the getSupportActionBar() calls below, which act on the action bar
        // installed here.
        setSupportActionBar(mToolbar);
        //返回按钮
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        mWebView = findViewById(R.id.invite_friend_web);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links of this page's own host load here, beside the native bridge; any other link goes to an
                // outside app.
                if (UrlUtils.getInstance().isSameHost(url, InviteFriendActivity.this.url)) {
                    mWebView.loadUrl(url);
                } else {
                    UrlUtils.getInstance().openOutside(InviteFriendActivity.this, url);
                }
                // Returning true in both branches stops the WebView from loading the link itself,
                // so a same-host link is loaded once, by the loadUrl above.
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
        mWebView.getSettings().setJavaScriptEnabled(true);
        // url is built in onCreate by concatenating onto a non-empty prefix, so the GONE branch is
        // not reached as the code stands.
        if(TextUtils.isEmpty(url)){
            mWebView.setVisibility(View.GONE);
        }else {
            mWebView.loadUrl(url);
        }
        // 最后将WebView与js交互的代码加上
        mWebView.addJavascriptInterface(new JavaScriptinterface(InviteFriendActivity.this),"native");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow goes to onBackPressed, which does not consult the WebView history
                // the way onKeyDown does for the hardware back key.
                this.onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /*
   功能：按下返回按钮后，判断WebView是否可以返回；如果可以就返回，否则按默认方式处理。
   */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            // Consuming the key keeps the activity open while the page steps back.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
