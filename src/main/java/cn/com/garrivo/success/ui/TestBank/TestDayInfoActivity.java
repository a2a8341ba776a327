/*
 * Shows a daily-practice web page in a WebView and lets the user share a summary of their practice
 * stats. onCreate reads the page URL, ids and share texts from the Intent extras. initView then
 * sets up the WebView, appends a signed query to the URL and loads it, and getInfo requests the
 * user's stats. Those stats are kept in fields that Share reads later, so a share before the reply
 * arrives sees zero counts and null strings. A tap on the share icon passes through
 * SingleClickAspect, then a storage-permission check on API 23 and later, and only then reaches
 * the share pop window.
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
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import cn.leo.click.SingleClickAspect;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TestDayInfoActivity extends BaseActivity {

    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.test_day_share)
    ImageView mTestDayShare;
    @BindView(R.id.test_day_info_toolbar)
    Toolbar mTestDayInfoToolbar;
    @BindView(R.id.test_day_info_progressbar)
    ProgressBar mTestDayInfoProgressbar;
    @BindView(R.id.test_day_info_webview)
    WebView mTestDayInfoWebview;
    /**
     * Taken from the Intent and used only as query values in the page URL.
     */
    private String id;
    private String type_id;
    /**
     * Starts as the base page URL from the Intent; initView replaces it with the signed URL. The
     * link filter compares hosts against it, and the added query does not change the host.
     */
    private String dayInfoUrl;
    private String dayShareTitle;
    private String dayShareDesc;
    /**
     * Controls whether Share opens at all, and is the text that the copy-link option puts on the
     * clipboard.
     */
    private String dayShareUrl;
    private String dayShareImage;
    /**
     * Created from this activity and passed to ApiClient with the stats request.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private ApiClient mApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_day_info);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        id = getIntent().getStringExtra("id");
        type_id = getIntent().getStringExtra("type_id");
        dayInfoUrl = getIntent().getStringExtra("dayInfoUrl");
        dayShareUrl = getIntent().getStringExtra("dayShareUrl");
        dayShareTitle = getIntent().getStringExtra("dayShareTitle");
        dayShareDesc = getIntent().getStringExtra("dayShareDesc");
        dayShareImage = getIntent().getStringExtra("dayShareImage");
        initView();
        getInfo();
    }
    /**
     * rankNum, sumNum, trueNum and beat are written only by InfoDataListener.onComplete and read
     * by Share. Until the reply arrives they stay 0 or null.
     */
    private int rankNum;
    private String sumNum;
    private int trueNum;
    private String beat;
    private ShareTestDayPopWindows shareBoardPopWindows;
    /**
     * Passed to the share pop window; none of its four callbacks acts on the share result.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };public void initView() {
        // The toolbar's own title is emptied so that the heading comes only from mTitleTv.
        mTestDayInfoToolbar.setTitle("");
        mTitleTv.setText("每日一练");
        setSupportActionBar(mTestDayInfoToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // These settings are applied before the first loadUrl, so the first page already runs with
        // JavaScript, DOM storage and no cache.
        WebSettings webSettings = mTestDayInfoWebview.getSettings();
        //开启js使用权限
        webSettings.setJavaScriptEnabled(true);
        //这个方法主要是开启H5的本地储存功能
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode only exists from Lollipop on, hence the version check.
            // Compatibility mode lets a secure page load some insecure content.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Every load goes to the network instead of the cache, so each visit fetches the page
        // again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mTestDayInfoWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Links of this page's own host load here, beside the native bridge; any other link goes to an
                // outside app.
                if (UrlUtils.getInstance().isSameHost(s, dayInfoUrl)) {
                    mTestDayInfoWebview.loadUrl(s);
                } else {
                    UrlUtils.getInstance().openOutside(TestDayInfoActivity.this, s);
                }
                // Returning true means WebView never loads the link by itself. That is why the
                // same-host branch calls loadUrl explicitly.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The progress bar is shown when a page starts loading and hidden when it
                // finishes, including for pages loaded through the same-host branch.
                mTestDayInfoProgressbar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mTestDayInfoProgressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }
        });
        mTestDayInfoWebview.getSettings().setJavaScriptEnabled(true);
        mTestDayInfoWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // WebView reports progress as 0 to 100, which is passed straight to the bar.
                mTestDayInfoProgressbar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        //用于安卓与h5交互
        JavaScriptinterface mJavaScriptInterface = new JavaScriptinterface(this);
        // Page scripts reach the bridge object as the global name "native". The name has to match
        // what the page calls.
        mTestDayInfoWebview.addJavascriptInterface(mJavaScriptInterface, "native");

        // The sign time is the current epoch milliseconds as a decimal string. For example, a time
        // of 1234 gives signTime "1234" and sign = md5 of the fixed prefix followed by "1234".
        long time = System.currentTimeMillis();
        String signTime = "" + time;
        // If MD5 is not available, sign stays null and the URL carries the text "null".
        String sign = null;
        try {
            sign = ApiUtils.md5("YOUR_SIGN_SALT" + signTime);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Parameters are added in a fixed order. A base URL B becomes
        // B?client=0&sign=S&signtime=T&uid=U&id=I&type_id=Y, where U is the logged-in account's
        // id.
        dayInfoUrl = dayInfoUrl + "?client=0" + "&sign=" + sign + "&signtime=" + signTime + "&uid=" + AccountManager.getInstance(this).getAccount().id+"&id="+id+"&type_id="+type_id;
        mTestDayInfoWebview.loadUrl(dayInfoUrl);
    }
    public void getInfo() {
        // The map has no fields of its own, so the request carries only what ApiClient adds.
        HashMap<String, String> mMap = new HashMap<>();

        // Sends tag 1 to the userInfo endpoint and parses the reply into TestDayUser.
        // InfoDataListener does not use the tag.
        mApiClient.PostBean(provider, 1, "index/Practice/userInfo", mMap, TestDayUser.class, new InfoDataListener());


    }

    /**
     * Receives the stats reply and stores it in the activity fields used by Share. Errors are
     * handed to the activity's own handlers.
     */
    private class InfoDataListener implements ApiSuccessListener<TestDayUser> {

        @Override
        public void onComplete(String tag, TestDayUser info) {

            // The rank comes from the self_info value.
            rankNum = info.getSelf_info();
            sumNum = info.getTotal_num();
            trueNum = info.getYes_num();
            beat = info.getBeat();
            // Empty or null strings fall back to display defaults: the total becomes "0" and the
            // beat share becomes "0%". The int fields need no fallback.
            if (TextUtils.isEmpty(sumNum)){
                sumNum = "0";
            }
            if (TextUtils.isEmpty(beat)){
                beat = "0%";
            }
        }

        @Override
        public void onException(String tag, Exception ex) {
            // Goes through the activity's overrides below, which in turn defer to BaseActivity.
            TestDayInfoActivity.this.onException(tag, ex);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            TestDayInfoActivity.this.onApiError(tag, error);
        }
    }

    @Override
    public void onApiError(String tag, ApiError error) {
        super.onApiError(tag, error);
    }

    @Override
    public void onException(String tag, Exception ex) {
        super.onException(tag, ex);
    }

    // Join point describing onViewClicked, handed to the single-click aspect
    private static final JoinPoint.StaticPart onViewClickedPart;

    static {
        // Built once per class load. Every click reuses this static part to create its join point.
        Factory factory = new Factory("TestDayInfoActivity.java", TestDayInfoActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.TestBank.TestDayInfoActivity",
                        "", "", "", "void"), 234);
    }

    /**
     * Holds the actual click work. It is reached only through ViewClickClosure.run, which runs
     * when the aspect lets the click go on.
     */
    static final void onViewClickedBody(TestDayInfoActivity activity, JoinPoint point) {
        activity.checkSharePermission();
    }

    @OnClick(R.id.test_day_share)
    public void onViewClicked() {
        try {
            // A new join point is made for each click, with this activity as both its this and its
            // target.
            JoinPoint point = Factory.makeJP(onViewClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order activity, join point must match the indices that ViewClickClosure.run
            // reads.
            Object[] state = {this, point};
            // SingleClickAspect receives the closure and decides whether to run it, so a click may
            // end without any share step.
            aspect.aroundJoinPoint(new ViewClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown by the aspect or the click body reaches the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so even a checked exception passes through
        // unchecked. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Asks for storage read and write permission before sharing on API 23 and later. Older
     * versions grant these at install, so they share at once.
     */
    public void checkSharePermission(){
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getRxPermissions().request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            // A true result opens the share window. A false one shows
                            // RequestPermissionDialog, and the share does not happen.
                            if (aBoolean) {
                                Share();
                            } else {
                                RequestPermissionDialog requestPermissionDialog = new RequestPermissionDialog(TestDayInfoActivity.this);
                                requestPermissionDialog.showDialog();
                            }
                        }
                    });
        }else {
            Share();
        }
    }
    /**
     * Opens the share pop window only when a share URL was passed in; with an empty or null URL a
     * tap does nothing.
     */
    public void Share() {

        if (!TextUtils.isEmpty(dayShareUrl)) {
            // The rank, counts and beat values are passed at this moment. A window opened before
            // getInfo replies shows the defaults of 0 and null.
            shareBoardPopWindows = new ShareTestDayPopWindows(this,rankNum,trueNum,sumNum,beat,umShareListener, new ShareTestDayPopWindows.onReportListener() {
                @Override
                public void oReportClick(int type) {
                    // Type 1 shows the QR-code dialog and type 2 copies the share link. Any other
                    // type is ignored.
                    switch (type){
                        case 1:
                            GzhQRDialog gzhQRDialog = new GzhQRDialog(TestDayInfoActivity.this);
                            gzhQRDialog.showDialog();
                            break;
                        case 2:
                            if (!TextUtils.isEmpty(dayShareUrl)){
                                ClipboardManager cmb = (ClipboardManager) TestDayInfoActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                                // The copied text is the share URL itself, not the signed page
                                // URL.
                                cmb.setText(dayShareUrl);
                                ShowUrlDialog dialog = new ShowUrlDialog(TestDayInfoActivity.this);
                                dialog.show();
                            }
                            break;
                    }
                }
            });
            shareBoardPopWindows.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // The window is anchored to the root layout at bottom centre with no offset.
            shareBoardPopWindows.showAtLocation((View) findViewById(R.id.test_day_info_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back key steps back through the WebView's history first. It leaves the activity only
        // when the WebView has no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && mTestDayInfoWebview.canGoBack()) {
            //返回上一个页面
            mTestDayInfoWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like Back. Note that this path skips the WebView history
        // check in onKeyDown.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();//返回上一页面
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
