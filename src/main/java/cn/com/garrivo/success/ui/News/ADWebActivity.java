/*
 * Shows a promotion page in a WebView with a share button. onCreate reads the activity id, and
 * initView sets up the toolbar, the WebView and the reload hook. initInfoData then gets the page
 * data, either from intent extras or from the index/Activity/activity_share request.
 * InfoDataListener copies that data into the url, title, SubTitle, thumb and shareUrl fields, adds
 * user and client query parameters and loads the page. ShareClickListener later reads the same
 * fields when the share icon is tapped. initView has to run before initInfoData, because the
 * loading layout and the views that initInfoData updates are found there.
 */
package cn.com.garrivo.success.ui.News;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.api.utils.ApiUtils;
import cn.com.garrivo.success.api.utils.UrlUtils;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.AdInfoBean;
import cn.com.garrivo.success.jsinterface.JavaScriptinterface;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.view.Dialog.RequestPermissionDialog;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weavey.loading.lib.LoadingLayout;

import io.reactivex.functions.Consumer;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class ADWebActivity extends BaseActivity {
    private WebView mWebView;
    private RelativeLayout mNodataLay;
    private Toolbar mToolbar;
    private TextView mTitletv;
    private ApiClient mApiClient;
    /**
     * Lifecycle provider handed to the API call so that the request is tied to this activity's
     * lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private LoadingLayout loadingLayout;
    /**
     * Sent as activity_id when the intent carries no url extra.
     */
    private String id;
    /**
     * Page address after onComplete has added its query string; the WebViewClient compares every
     * link against it.
     */
    private String url;
    private ImageView mShareIg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adweb);
        mApiClient = ApiClient.getInstance(this);
        id = getIntent().getStringExtra("id");
        initView();
        initInfoData();
    }

    public void initView(){
        mToolbar = findViewById(R.id.ad_toolbar);
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mWebView = findViewById(R.id.ad_webview);
        mShareIg = findViewById(R.id.ad_share);
        checkPermissionScan();


        loadingLayout = findViewById(R.id.ad_empty_lay);
        // Reload re-runs initInfoData, so after a network or request error the whole
        // fetch-and-load path starts again.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initInfoData();
            }
        });
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        //覆写WebViewClient类的shouldOverrideUrlLoading事件
        //在运行时，点击微信支付会直接跳转微信客户端。
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //处理微信支付
                if (url.startsWith("weixin://wap/pay?")){
                    // Payment scheme links are handed to the system as ACTION_VIEW intents.
                    // Returning true keeps the WebView from loading them even when no app takes
                    // the intent and only a log entry is written.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("ADWebActivity", "no app for " + url, e);
                    }
                    return true;
                } else if (url.startsWith("alipays://platformapi/startApp?")){
                    //处理支付宝支付
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("ADWebActivity", "no app for " + url, e);
                    }
                    return true;
                }
                // Links of this page's own host load here, beside the native bridge; any other link goes to an
                // outside app.
                if (!UrlUtils.getInstance().isSameHost(url, ADWebActivity.this.url)) {
                    UrlUtils.getInstance().openOutside(ADWebActivity.this, url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The loading overlay is cleared whenever a page finishes, including pages reached
                // through same-host links.
                loadingLayout.setStatus(LoadingLayout.Success);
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
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Kept in a field because onActivityResult forwards results to it.
        chromeClient = new PaxWebChromeClient(this);
        mWebView.setWebChromeClient(chromeClient);

        // Pages can call the JavaScriptinterface methods through the global name native.
        mWebView.addJavascriptInterface(new JavaScriptinterface(this), "native");
        // ShareClickListener reads the package-private title, shareUrl, thumb and SubTitle fields
        // below, so sharing uses whatever onComplete last stored.
        mShareIg.setOnClickListener(new ShareClickListener(this));

    }

    /**
     * Share data written by InfoDataListener.onComplete; all of it stays null until a load has
     * completed.
     */
    String title;
    String shareUrl;
    String thumb;
    String SubTitle;

    public void initInfoData(){
        // no network connection
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        } else {
            loadingLayout.setStatus(LoadingLayout.Loading);
            if (getIntent().hasExtra("url")) { // a page that an H5 link names (JavaScriptinterface type 1)
                AdInfoBean page = new AdInfoBean();
                page.setActivity_url(getIntent().getStringExtra("url"));
                // share_url equals activity_url here, so sharing uses the page address as passed
                // in, before onComplete adds a uid.
                page.setShare_url(page.getActivity_url());
                page.setTitle(getIntent().getStringExtra("title"));
                page.setDesc(getIntent().getStringExtra("subtitle"));
                page.setPicture(getIntent().getStringExtra("thumb"));
                // The listener is called directly and synchronously with an empty tag, so
                // extras-built pages follow the same path as server data. The return skips the
                // request.
                new InfoDataListener().onComplete("", page);
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("activity_id", id);
            // Posts activity_id and parses the reply as AdInfoBean; the results arrive in
            // InfoDataListener.
            mApiClient.PostBean(provider, 2, "index/Activity/activity_share",params, AdInfoBean.class, new InfoDataListener());
        }
    }
    private class InfoDataListener implements ApiSuccessListener<AdInfoBean> {

        @Override
        public void onComplete(String tag, AdInfoBean item) {
            url = item.getActivity_url();
            title = item.getTitle();
            SubTitle = item.getDesc();
            thumb = item.getPicture();
            shareUrl = item.getShare_url();

            mTitletv.setText(title);
            // A single millisecond reading is both hashed into sign and sent as signtime, so the
            // two values match. If MD5 is unavailable, enstr stays null.
            String timestamp = System.currentTimeMillis()+"";
            String enstr = null;
            try {
                enstr = ApiUtils.md5("YOUR_SIGN_SALT"+timestamp);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            // Logged in with account id 7, a base address u becomes
            // u?uid=7&sign=<md5>&signtime=<ms>&client=10, and the share address gets ?uid=7.
            // Logged out, only ?client=10 is added and shareUrl is left as it is.
            if (AccountManager.getInstance(ADWebActivity.this).checkLogin()) {
                shareUrl = shareUrl+"?uid="+AccountManager.getInstance(ADWebActivity.this).getAccount().id;
                url = url +"?uid="+ AccountManager.getInstance(ADWebActivity.this).getAccount().id+"&sign="+enstr+"&signtime="+timestamp+"&client=10";
            }else {
                url = url+"?client=10";
            }
            mWebView.loadUrl(url);
            // The share icon is hidden only when title, description and thumbnail are all empty.
            // Even when it is shown, onClickBody still needs a non-empty shareUrl to do anything.
            if (TextUtils.isEmpty(title)&&TextUtils.isEmpty(SubTitle)&&TextUtils.isEmpty(thumb)){
                mShareIg.setVisibility(View.GONE);
            }
        }

        @Override
        public void onException(String tag, Exception exception) {
            // The error status lets the user retry through the reload listener, and the base
            // activity then handles the exception.
            loadingLayout.setStatus(LoadingLayout.Error);
            ADWebActivity.this.onException(tag, exception);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            // Same error path as for exceptions: retry through reload, then the base activity's
            // handling.
            loadingLayout.setStatus(LoadingLayout.Error);
            ADWebActivity.this.onApiError(tag, error);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the chrome client before the base activity handles them.
        chromeClient.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first and only leaves the activity when there is no
        // earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()){  //表示按返回键
            mWebView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }
    private PaxWebChromeClient chromeClient;

    public void checkPermissionScan() {
        // Runtime permission requests exist only from Android 6.0 (M) on; below that, the manifest
        // grants apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getRxPermissions().request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            // A false result means at least one of the three permissions was not
                            // granted, and the explanatory dialog is shown.
                            if (!aBoolean) {
                                new RequestPermissionDialog(ADWebActivity.this).showDialog();
                            }
                        }
                    });
        }
    }

    /**
     * The share callbacks only write log entries; start and cancel do nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform"+platform);

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t!=null){
                Log.d("throw", "throw:"+t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
}
