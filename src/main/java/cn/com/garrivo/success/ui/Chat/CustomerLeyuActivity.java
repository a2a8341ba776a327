/*
 * Shows an online customer-service chat page in a WebView, with a toolbar whose up arrow goes
 * back. onCreate binds the views with ButterKnife and reads the "id" and "type" extras. It takes
 * the page address from the ACache entry "chat_url", or uses a fixed chat address when that entry
 * is empty, then calls initView. initView sets up the toolbar, enables JavaScript and loads the
 * page. Binding must happen before initView, since initView uses the bound views. onDestroy tears
 * the WebView down and drops the field.
 */
package cn.com.garrivo.success.ui.Chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;

public class CustomerLeyuActivity extends BaseActivity {
    private String url;
    private ACache mACache;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.customer_leyu_webview)
    WebView customerLeyuWebview;
    private String id;
    private String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_leyu);
        ButterKnife.bind(this);
        mACache = ACache.get(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        url = mACache.getAsString("chat_url");
        // An absent cached value and an empty one both fall back to the fixed address below.
        if(TextUtils.isEmpty(url)){
            url = "http://chat.looyuoms.com/chat/chat/p.do?c=YOUR_C_ID&f=YOUR_F_ID&g=YOUR_G_ID";
        }

        initView();
    }

    public  void initView(){
        // The toolbar's own title is blanked so that only the text in the bound title view shows.
        mToolbar.setTitle("");
        mTitleTv.setText("在线客服");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        customerLeyuWebview.getSettings();
        customerLeyuWebview.getSettings().setJavaScriptEnabled(true); // 启用js
        customerLeyuWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url,
                                     String message, JsResult result) {

                return super.onJsAlert(view, url, message, result);
            }
        });
        customerLeyuWebview.setWebViewClient(new WebViewClient());
        customerLeyuWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    loadurlLocalMethod(view, url);

                return false;
            }
        });
        customerLeyuWebview.loadUrl(url);

    }

    @Override
    protected void onDestroy() {

        if (customerLeyuWebview != null) {
            // Loading an empty page replaces the chat content before teardown. The view is then
            // detached from its parent before destroy, and the field is nulled so the check above
            // skips any second teardown.
            customerLeyuWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            customerLeyuWebview.clearHistory();

            ((ViewGroup) customerLeyuWebview.getParent()).removeView(customerLeyuWebview);
            customerLeyuWebview.destroy();
            customerLeyuWebview = null;
        }
        super.onDestroy();
    }

    // The thread is never started; the WebView loads the URL itself because shouldOverrideUrlLoading returns false.
    public void loadurlLocalMethod(final WebView webView, final String url) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and acts like the back key; every
        // other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
