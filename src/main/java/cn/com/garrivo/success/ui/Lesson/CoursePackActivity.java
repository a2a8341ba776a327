/*
 * Shows one course pack as a web page inside a WebView, with a native share button. onCreate binds
 * the views, reads the pack id from the intent, sets up the WebView and its LoadingLayout, then
 * posts the id to "index/Pack/packInfo". InfoDataListener stores the returned page address, title,
 * description, thumbnail and share address in fields, adds login-dependent query parameters and
 * loads the page. The share button goes through SingleClickAspect's around advice, which may run
 * performViewClicked. That method reads the same fields, so a click before the response arrives
 * does nothing.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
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
import cn.com.garrivo.success.bean.course.PackInfo;
import cn.com.garrivo.success.jsinterface.JavaScriptinterface;
import cn.com.garrivo.success.ui.News.PaxWebChromeClient;
import cn.com.garrivo.success.uitils.NetUtil;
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

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 课程包页面
 */

public class CoursePackActivity extends BaseActivity {

    /**
     * Describes the execution of onViewClicked; the static initializer builds it once, and
     * onViewClicked uses it to create a join point for every click.
     */
    private static JoinPoint.StaticPart viewClickedPart = null;

    @BindView(R.id.tille_toolbar_tv)
    TextView mTitletv;
    @BindView(R.id.course_pack_share)
    ImageView mShareIg;
    @BindView(R.id.course_pack_toolbar)
    Toolbar mCoursePackToolbar;
    @BindView(R.id.course_pack_webview)
    WebView mWebView;
    @BindView(R.id.course_pack_empty_lay)
    LoadingLayout loadingLayout;

    /**
     * Pack id from the launching intent's "id" extra, sent as "pack_id"; if the extra is absent it
     * is null and is still put into the request map.
     */
    private String id;
    private ApiClient mApiClient;
    /**
     * Page address taken from the response and then given its query string in onComplete;
     * shouldOverrideUrlLoading also reads it as the reference host, and it is null until the
     * response arrives.
     */
    private String url;
    private PaxWebChromeClient chromeClient;

    /**
     * Filled by onComplete and read by performViewClicked when building the share card.
     */
    private String title;
    private String SubTitle;
    private String thumb;
    private String shareUrl;

    /**
     * Passed to every PostBean call so the request is tied to this activity's lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    static {
        initJoinPoints();
    }

    // 为 onViewClicked 准备切面连接点
    private static void initJoinPoints() {
        // Builds a static part of kind "method-execution" for the public no-argument void
        // onViewClicked of this class.
        Factory factory = new Factory("CoursePackActivity.java", CoursePackActivity.class);
        viewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.Lesson.CoursePackActivity", "",
                        "", "", "void"), 105);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the window's content.
        setContentView(R.layout.activity_course_pack);
        ButterKnife.bind(this);
        // The client and the id must be ready before initInfoData uses them; initView runs first
        // so the loading layout and WebView are set up before the request can change them.
        mApiClient = ApiClient.getInstance(this);
        id = getIntent().getStringExtra("id");
        initView();
        initInfoData();

    }

    public void initView() {
        // Clears the toolbar's own title so that only mTitletv shows text; onComplete fills it
        // later.
        mCoursePackToolbar.setTitle("");
        mTitletv.setText("");
        setSupportActionBar(mCoursePackToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Reload (offered after No_Network or Error) simply repeats the whole info request.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initInfoData();
            }
        });
        //设置WebView一些属性
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//是否允许js打开窗口
        // 设置自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 微信、支付宝支付链接交给外部应用处理
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                if (url.startsWith("alipays://platformapi/startApp?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // Links of this page's own host load here, beside the native bridge; any other link goes to an
                // outside app.
                if (!UrlUtils.getInstance().isSameHost(url, CoursePackActivity.this.url)) {
                    UrlUtils.getInstance().openOutside(CoursePackActivity.this, url);
                    return true;
                }
                // Falling through to the default result lets the WebView load same-host links
                // itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Any finished page load, including later in-page navigations, switches the layout
                // to Success.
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
        //让WebView支持js脚本
        mWebView.getSettings().setJavaScriptEnabled(true);
        chromeClient = new PaxWebChromeClient(this);
        mWebView.setWebChromeClient(chromeClient);
        // Page scripts reach the JavaScriptinterface methods through the global name "native".
        mWebView.addJavascriptInterface(new JavaScriptinterface(this), "native");
    }


    public void initInfoData() {
        // Without a network no request is sent; the No_Network view's reload listener retries.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        } else {
            loadingLayout.setStatus(LoadingLayout.Loading);
            Map<String, String> mMap = new HashMap<>();
            mMap.put("pack_id", id);
            // The response is parsed into PackInfo and delivered to a fresh InfoDataListener.
            mApiClient.PostBean(provider, 3, "index/Pack/packInfo", mMap, PackInfo.class, new InfoDataListener());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the chrome client, whatever its request code, before the
        // base class handles it.
        chromeClient.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回按钮 网页返回以及退出问题
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 分享点击的实际处理，由 SingleClickAspect 调用
    static final void performViewClicked(CoursePackActivity activity, JoinPoint joinPoint) {
        // Does nothing while shareUrl is null or empty, for example before onComplete has run.
        if (!TextUtils.isEmpty(activity.shareUrl)) {
            UMWeb web = new UMWeb(activity.shareUrl);
            web.setTitle(activity.title);
            if (!TextUtils.isEmpty(activity.thumb)) {
                web.setThumb(new UMImage(activity, activity.thumb));
            }
            if (!TextUtils.isEmpty(activity.SubTitle)) {
                // The description may hold HTML, so Html.fromHtml turns it into plain text for the
                // share card.
                web.setDescription(Html.fromHtml(activity.SubTitle).toString());
            }
            // Opens the share panel for six platforms, reporting outcomes to umShareListener.
            new ShareAction(activity).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.SINA)
                    .setCallback(activity.umShareListener).open();
        }
    }

    @OnClick(R.id.course_pack_share)
    public void onViewClicked() {
        // The activity and the join point go into the closure's state, and the aspect's around
        // advice decides whether the closure's run, and with it performViewClicked, is called.
        try {
            JoinPoint joinPoint = Factory.makeJP(viewClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new ViewClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the advice is rethrown as-is, not wrapped.
            throw rethrow(thrown);
        }
    }

    // 不经检查地重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unchanged; the method never returns normally, and its return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * 课程包信息请求回调
     */
    private class InfoDataListener implements ApiSuccessListener<PackInfo> {

        @Override
        public void onComplete(String requestTag, PackInfo response) {
            // Stores the response values in the activity fields that the share click and the link
            // check read later.
            url = response.getApp_url();
            title = response.getPack_name();
            SubTitle = response.getPack_desc();
            thumb = response.getPack_share_src();
            shareUrl = response.getShare_url();
            mTitletv.setText(title);
            // signtime is the current time in milliseconds, and sign is the MD5 of a fixed prefix
            // followed by that time; if MD5 is unavailable, sign stays null and "sign=null" goes
            // into the page address.
            String signtime = System.currentTimeMillis() + "";
            String sign = null;
            try {
                sign = ApiUtils.md5("SIGN_SALT_PLACEHOLDER" + signtime);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            //根据登录状态拼接shareUrl和url
            if (AccountManager.getInstance(CoursePackActivity.this).checkLogin()) {
                shareUrl += "?uid=" + AccountManager.getInstance(CoursePackActivity.this).getAccount().id;
                url += "?uid=" + AccountManager.getInstance(CoursePackActivity.this).getAccount().id + "&sign=" + sign + "&signtime=" + signtime + "&client=10";
            } else {
                url += "?client=10";
            }
            // Loads only after the query is complete; onPageFinished then sets the layout to
            // Success.
            mWebView.loadUrl(url);
            // The share icon is hidden only when title, description and thumbnail are all empty;
            // shareUrl is not checked here.
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(SubTitle) && TextUtils.isEmpty(thumb)) {
                mShareIg.setVisibility(View.GONE);
            }

        }

        @Override
        public void onException(String requestTag, Exception e) {
            // Shows the error view (with reload) before handing the failure to the base activity's
            // handler.
            loadingLayout.setStatus(LoadingLayout.Error);
            CoursePackActivity.this.onException(requestTag, e);
        }

        @Override
        public void onApiError(String requestTag, ApiError e) {
            loadingLayout.setStatus(LoadingLayout.Error);
            CoursePackActivity.this.onApiError(requestTag, e);
        }
    }

    /**
     * Share outcomes are only logged: results and error messages go to the debug log, and start
     * and cancel are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param share_media 平台类型
         */
        @Override
        public void onStart(com.umeng.socialize.bean.SHARE_MEDIA share_media) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(com.umeng.socialize.bean.SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(com.umeng.socialize.bean.SHARE_MEDIA platform, Throwable t) {
            if(t!=null){
                Log.d("throw","throw:"+t.getMessage());
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(com.umeng.socialize.bean.SHARE_MEDIA platform) {
        }
    };

    /**
     * Carries the state from onViewClicked into the aspect; run ignores its argument and uses the
     * stored array, with index 0 holding the activity and index 1 the join point.
     */
    public static class ViewClickClosure extends AroundClosure {

        public ViewClickClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] state) {
            Object[] myState = this.state;
            CoursePackActivity.performViewClicked((CoursePackActivity) myState[0], (JoinPoint) myState[1]);
            return null;
        }
    }
}
