/*
 * Hosts a daily-practice web page in a WebView that exposes a JavaScript bridge named "native",
 * and offers a share panel filled with the user's practice stats. onCreate reads the page and
 * share values from the launching Intent. initView then sets up the toolbar and WebView, appends
 * signed query parameters to the page URL and loads it. getInfo posts a request whose reply fills
 * the rank, correct-count, total and beat fields. Tapping the share icon checks storage
 * permissions on Android 6.0 and later before Share builds the popup from those fields; until the
 * reply arrives they hold their defaults (0 for the ints, null for the strings).
 */
package cn.com.garrivo.success.ui.TestBank;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.api.utils.ApiUtils;
import cn.com.garrivo.success.api.utils.UrlUtils;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.TestBank.TestDayUser;
import cn.com.garrivo.success.jsinterface.JavaScriptinterface;
import cn.com.garrivo.success.view.Dialog.GzhQRDialog;
import cn.com.garrivo.success.view.Dialog.RequestPermissionDialog;
import cn.com.garrivo.success.view.Dialog.ShowUrlDialog;
import cn.com.garrivo.success.view.PopWindows.ShareTestDayPopWindows;
import cn.leo.click.SingleClick;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public class TestDayActivity extends BaseActivity {

    @BindView(R.id.test_day_webview)
    WebView mTestDayWebview;
    @BindView(R.id.test_day_toolbar)
    Toolbar mTestDayToolbar;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    private ApiClient mApiClient;
    private String dayUrl;
    @BindView(R.id.test_day_progressbar)
    ProgressBar mTestDayProgressbar;
    @BindView(R.id.test_day_share)
    ImageView mTestDayShare;
    private String dayShareUrl;
    private String beat;
    private int rankNum;
    private int trueNum;
    private String sumNum;
    private String dayShareTitle;
    private String dayShareDesc;
    private ShareTestDayPopWindows shareBoardPopWindows;
    private String dayShareImage;
    private boolean permissionWrite = false;//写入权限
    private boolean permissionRead = false;//读取权限
    /**
     * Passed to every PostBean call so the request is tied to this Activity's lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_day);
        // Binding must come before initView, because initView dereferences the toolbar, title and
        // WebView fields.
        ButterKnife.bind(this);
        mApiClient= ApiClient.getInstance(this);
        // Later rewritten with signing parameters in initView, after which it also serves as the
        // host reference for in-page link checks.
        dayUrl = getIntent().getStringExtra("dayUrl");
        dayShareUrl = getIntent().getStringExtra("dayShareUrl");
        dayShareTitle = getIntent().getStringExtra("dayShareTitle");
        dayShareDesc = getIntent().getStringExtra("dayShareDesc");
        dayShareImage = getIntent().getStringExtra("dayShareImage");
        initView();
        getInfo();
    }

    public void initView() {
        mTestDayToolbar.setTitle("");
        mTitleTv.setText("每日一练");
        setSupportActionBar(mTestDayToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WebSettings webSettings = mTestDayWebview.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Skips the WebView cache so each load fetches the page fresh, which suits a URL carrying
        // a new timestamp each time.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mTestDayWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Links of this page's own host load here, beside the native bridge; any other link goes to an
                // outside app.
                if (UrlUtils.getInstance().isSameHost(s, dayUrl)) {
                    mTestDayWebview.loadUrl(s);
                } else {
                    UrlUtils.getInstance().openOutside(TestDayActivity.this, s);
                }
                // Returning true in both branches tells the WebView the app has handled the URL
                // itself, so it does not load it a second time.
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                mTestDayProgressbar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Shown again at each page start, including same-host links reloaded through
                // loadUrl above, and hidden again in onPageFinished.
                mTestDayProgressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }
        });
        mTestDayWebview.getSettings().setJavaScriptEnabled(true);
        mTestDayWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                mTestDayProgressbar.setProgress(newProgress);
                super.onProgressChanged(webView, newProgress);
            }

        });
        // Page scripts reach this object under the global name "native"; the interface is added
        // before loadUrl, so it is available to the first page.
        mTestDayWebview.addJavascriptInterface(new JavaScriptinterface(this), "native");
        // Sign the page URL with the current time
        String time = System.currentTimeMillis() + "";
        String key = "YOUR_SIGN_SALT";
        String sign = null;
        try {
            // The signature is ApiUtils.md5 over the key followed by the millisecond timestamp, so
            // a new timestamp yields a new signature.
            sign = ApiUtils.md5(key + time);
        } catch (NoSuchAlgorithmException e) {
            // If the hash algorithm is unavailable, sign stays null and the URL carries the text
            // "null" as its sign value.
            e.printStackTrace();
        }
        // Appends with "?", so dayUrl must not already hold a query; a page path P becomes
        // P?client=0&sign=<hash>&signtime=<time>&uid=<account id>.
        dayUrl = dayUrl + "?client=0&sign=" + sign + "&signtime=" + time + "&uid=" + AccountManager.getInstance(this).getAccount().id;

        mTestDayWebview.loadUrl(dayUrl);
    }
    public void getInfo(){
        HashMap<String, String> params = new HashMap<>();
        // Tag 1 with an empty parameter map; the reply is parsed into TestDayUser and handed to
        // InfoDataListener on completion.
        mApiClient.PostBean(provider,1,"index/Practice/userInfo", params, TestDayUser.class, new InfoDataListener());
    }
    private class InfoDataListener implements ApiSuccessListener<TestDayUser> {

        @Override
        public void onComplete(String tag, TestDayUser testDayUser) {
            // Only stores the values; nothing is redrawn, and they are read later when Share
            // builds the popup.
            rankNum = testDayUser.getSelf_info();
            sumNum = testDayUser.getTotal_num();
            trueNum = testDayUser.getYes_num();
            beat = testDayUser.getBeat();
            // Empty or missing strings fall back to "0" and "0%" so the share panel shows a
            // number; the int fields need no fallback.
            if (TextUtils.isEmpty(sumNum)){
                sumNum = "0";
            }
            if (TextUtils.isEmpty(beat)){
                beat = "0%";
            }
        }

        @Override
        public void onException(String tag, Exception e) {
            // Errors are routed to the Activity's overrides, which defer to BaseActivity's
            // handling.
            TestDayActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            TestDayActivity.this.onApiError(tag, error);
        }
    }
    @Override
    public void onApiError(String tag, ApiError error) {
        super.onApiError(tag, error);
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    @OnClick(R.id.test_day_share)
    @SingleClick
    public void onViewClicked() {
        CheckPermission();
    }

    public void CheckPermission() {
        // Runtime permission prompts exist only from API 23; below that, permissions are granted
        // at install, so sharing proceeds at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With several permissions, the request emits one Boolean that is true only when all
            // of them are granted.
            getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        Share();
                    } else {
                        // On denial no popup opens; the dialog is shown instead.
                        new RequestPermissionDialog(TestDayActivity.this).showDialog();
                    }
                }
            });
        } else {
            Share();
        }
    }
    public void Share(){
        // Without a share URL from the Intent, the share tap does nothing.
        if (!TextUtils.isEmpty(dayShareUrl)){
            shareBoardPopWindows = new ShareTestDayPopWindows(this,rankNum,trueNum,sumNum,beat, umShareListener, new ShareTestDayPopWindows.onReportListener() {
                @Override
                public void oReportClick(int index) {
                    // Index 1 opens the QR dialog and index 2 copies the share URL to the
                    // clipboard and confirms with a dialog; any other index is ignored.
                    if (index == 1){
                        new GzhQRDialog(TestDayActivity.this).showDialog();
                    }else if (index == 2){
                        if (!TextUtils.isEmpty(dayShareUrl)){
                            ClipboardManager clipboardManager=(ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboardManager.setText(dayShareUrl);
                            new ShowUrlDialog(TestDayActivity.this).show();
                        }
                    }
                }
            });
            shareBoardPopWindows.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Anchored to the root layout and placed at its bottom centre, with no offset.
            shareBoardPopWindows.showAtLocation((View) findViewById(R.id.test_day_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        }
    }
    /**
     * Every callback is empty, so the outcome of a share is not acted on here.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event) {
        // The back key first steps back through the page history; only when none is left does the
        // default back handling close the Activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mTestDayWebview.canGoBack()) {
            mTestDayWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow calls onBackPressed directly, so unlike the back key it leaves at
        // once without walking the page history.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
