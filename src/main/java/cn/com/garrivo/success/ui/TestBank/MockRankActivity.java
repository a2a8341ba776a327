/*
 * Shows a mock exam ranking page in a WebView and lets the user share it. onCreate reads the url,
 * id and m_id extras and binds the views, then initView sets up the toolbar, starts the share-data
 * request and loads the rank page with a JavaScript bridge. The request's ShareDataListener fills
 * the four score strings that Share later puts into a popup, once CheckPermission has the storage
 * permissions. A tap on the share icon goes to onClick, which sends the click through
 * SingleClickAspect. The aspect reaches onClick_aroundBody through
 * MockRankActivity$OnClickClosure, and that method opens a share board for the page URL.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.com.garrivo.success.api.utils.UrlUtils;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.TestBank.MokaoShare;
import cn.com.garrivo.success.jsinterface.JavaScriptinterface;
import cn.com.garrivo.success.view.Dialog.GzhQRDialog;
import cn.com.garrivo.success.view.Dialog.RequestPermissionDialog;
import cn.com.garrivo.success.view.PopWindows.ShareMokaoRankPopWindows;
import cn.leo.click.SingleClickAspect;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.weavey.loading.lib.LoadingLayout;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MockRankActivity extends BaseActivity {

    // Join point describing onClick(), handed to SingleClickAspect
    private static JoinPoint.StaticPart onClickStaticPart;

    /**
     * Given to ApiClient.PostBean so the request is tied to this activity's lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider =
            NaviLifecycle.createActivityLifecycleProvider(this);
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitieTv;
    @BindView(R.id.mock_rank_share)
    ImageView mockRankShare;
    @BindView(R.id.mock_rank_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mock_rank_webview)
    WebView mWebView;
    @BindView(R.id.mock_rank_empty_lay)
    LoadingLayout loadingLayout;
    @BindView(R.id.test_mokao_rank_lay)
    LinearLayout testMokaoRankLay;
    private ApiClient mApiClient;
    private ShareMokaoRankPopWindows shareBoardPopWindows;
    /**
     * Score texts for the share popup; they stay null until ShareDataListener.onComplete runs, so
     * a Share before the response passes nulls.
     */
    private String english;
    private String zonghe;
    private String rank;
    private String sumScore;
    /**
     * Both come from the launching intent and feed the rank page query; m_id is also the share
     * request's only parameter.
     */
    private String id;
    private String m_id;
    /**
     * Holds the intent's "url" extra until initView replaces it with the built rank page address;
     * onClick_aroundBody shares this value and shouldOverrideUrlLoading compares hosts against it.
     */
    private String url;
    /**
     * Used by both the share board and the score popup; it only logs the platform on success and
     * the message on error.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    static {
        // Runs once at class load, so onClickStaticPart exists before any instance's onClick
        // builds a join point.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MockRankActivity.java", MockRankActivity.class);
        // Describes this class's public, no-argument, void onClick as a method-execution join
        // point.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.TestBank.MockRankActivity", "", "",
                        "", "void"), 107);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id and
        // throws if one is missing.
        setContentView(R.layout.activity_mock_rank);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        // These must be read before initView, which puts id and m_id into the page URL; a missing
        // extra stays null and appears as the text "null" in the query.
        url = getIntent().getStringExtra("url");
        id = getIntent().getStringExtra("id");
        m_id = getIntent().getStringExtra("m_id");
        initView();


    }

    /**
     * Click body, run by the aspect through the closure: it shares activity.url as a web link with
     * a fixed title, thumbnail and description, and does nothing when url is empty.
     */
    static final void onClick_aroundBody(MockRankActivity activity, JoinPoint point) {
        if (!TextUtils.isEmpty(activity.url)) {
            UMWeb web = new UMWeb(activity.url);
            web.setTitle("2021考研春季模考大赛");//标题
            if (!TextUtils.isEmpty("https://cdn.example/app/mock_rank_icon.jpg")) {
                web.setThumb(new UMImage(activity, "https://cdn.example/app/mock_rank_icon.jpg"));  //缩略图
            }

            if (!TextUtils.isEmpty("我参加了《示例学堂2021考研春季模考大赛\n》，快来为我助力，赢取华为P40！")) {
                // Html.fromHtml(...).toString() gives plain text for the description.
                web.setDescription(android.text.Html.fromHtml("我参加了《示例学堂2021考研春季模考大赛\n》，快来为我助力，赢取华为P40！").toString());//描述
            }
            // The board offers six targets and reports each outcome to umShareListener.
            new ShareAction(activity).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.SINA)
                    .setCallback(activity.umShareListener)
                    .open();

        }

    }

    @OnClick(R.id.mock_rank_share)
    public void onClick() {
        // Runs the click body through SingleClickAspect
        try {
            // The activity is both this and target, and onClick takes no arguments, so none are
            // passed.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            // The aspect's aroundJoinPoint decides whether to call the closure's run, which in
            // turn calls onClick_aroundBody.
            aspect.aroundJoinPoint(new MockRankActivity$OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable from the aspect leave this method unchanged without
            // declaring it.
            throw rethrow(thrown);
        }
    }

    public void initView() {
        // An empty toolbar title leaves mTitieTv as the visible title.
        mToolbar.setTitle("");
        mTitieTv.setText("排行榜");
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null after setSupportActionBar; the up arrow enabled here is
        // handled in onOptionsItemSelected.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Starts the score request; its result arrives later through ShareDataListener.
        initShareData();
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links of this page's own host load here, beside the native bridge; any other link goes to an
                // outside app.
                if (UrlUtils.getInstance().isSameHost(url, MockRankActivity.this.url)) {
                    mWebView.loadUrl(url);
                } else {
                    UrlUtils.getInstance().openOutside(MockRankActivity.this, url);
                }
                // Returning true tells the WebView this method has handled the navigation itself.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Switches the loading layout to its success state whenever a page load finishes,
                // including later same-host navigations.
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
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        // Exposes JavaScriptinterface to page scripts as the global "native".
        mWebView.addJavascriptInterface(new JavaScriptinterface(this), "native");
        // Example: account id 5, id "3" and m_id "9" give the query uid=5&mc_id=3&m_id=9.
        url = "https://mock.example/rank?uid=" + AccountManager.getInstance(this).getAccount().id + "&mc_id=" + id + "&m_id=" + m_id;
        // client=0 is added only to the loaded address; the stored url, used for sharing and host
        // checks, lacks it.
        mWebView.loadUrl(url + "&client=0");
    }

    public void initShareData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("m_id", m_id);
        // mApiClient must already be set, which onCreate does before initView; the parsed
        // MokaoShare or any failure goes to ShareDataListener.
        mApiClient.PostBean(provider, 1, "index/tikuMock/mokcShare", params, MokaoShare.class, new ShareDataListener());

    }

    @Override
    public void onApiError(String url, ApiError error) {
        // Both error handlers only defer to BaseActivity; ShareDataListener routes its failures
        // here.
        super.onApiError(url, error);

    }

    @Override
    public void onException(String url, Exception e) {
        super.onException(url, e);

    }

    public void CheckPermission() {
        // Runtime permissions exist only from API 23; older devices hold them from install and go
        // straight to Share.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    // RxPermissions emits true only when both permissions are granted; otherwise a
                    // dialog asks for them.
                    if (aBoolean) {
                        Share();
                    } else {
                        new RequestPermissionDialog(MockRankActivity.this).showDialog();
                    }
                }
            });

        } else {
            Share();
        }

    }

    public void Share() {
        // The popup shows the score strings as last received; its report callback shows the QR
        // dialog for type 1 and ignores any other type.
        shareBoardPopWindows = new ShareMokaoRankPopWindows(this, english, zonghe, sumScore, rank, umShareListener, new ShareMokaoRankPopWindows.onReportListener() {
            @Override
            public void oReportClick(int type) {
                if (type == 1) {
                    GzhQRDialog dialog = new GzhQRDialog(MockRankActivity.this);
                    dialog.showDialog();
                }
            }
        });
        shareBoardPopWindows.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored to the root layout and placed at the bottom centre with no offset.
        shareBoardPopWindows.showAtLocation((View) findViewById(R.id.test_mokao_rank_lay),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Home is the toolbar's up arrow enabled in initView; it acts like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op, so the original Throwable is thrown unchanged
        // while the compiler sees an unchecked type.
        throw (T) thrown;
    }


    private class ShareDataListener implements ApiSuccessListener<MokaoShare> {

        @Override
        public void onComplete(String api, MokaoShare response) {
            // Concatenating with "" turns each value into text; a null reference becomes the
            // string "null".
            english = "" + response.getEnglish();
            zonghe = "" + response.getTotal_score();
            rank = "" + response.getTotal_rank();
            sumScore = "" + response.getMock_score();
        }

        @Override
        public void onException(String api, Exception ex) {
            MockRankActivity.this.onException(api, ex);
        }

        @Override
        public void onApiError(String api, ApiError error) {
            MockRankActivity.this.onApiError(api, error);
        }
    }
}
