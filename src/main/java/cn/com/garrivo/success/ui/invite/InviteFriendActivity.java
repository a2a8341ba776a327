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
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.jsinterface.JavaScriptinterface;

public class InviteFriendActivity extends BaseActivity {

    private String title;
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
        url = "https://mk.example/index/activity/inviPrize?invite_code="+ AccountManager.getInstance(InviteFriendActivity.this).getAccount().inviteCode;
        initView();
    }
    public void initView(){
        mToolbar = findViewById(R.id.toolbar);
        //隐藏原先的titlebar
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("推荐有奖");

        setSupportActionBar(mToolbar);
        //返回按钮
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        mWebView = findViewById(R.id.invite_friend_web);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                /*
                如果不做以下设置，那么在网页链接中进行跳转的时候
                以下方法会调用系统自带的浏览器来打开。

                因此在下列调用自身的网页内加载。         */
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
        mWebView.getSettings().setJavaScriptEnabled(true);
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
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
