/*
 * Shows one news article: it loads the article URL into a WebView, fetches the article's details
 * and recommendations from the API, and offers collect, share and comment actions in a bottom bar.
 * onCreate reads "id" and "url" from the intent. iniView then sets up the WebView, toolbar,
 * loading layout and recommendation list, and initInfoData requests the details. The detail
 * response fills the recommendation list, sets the collected flag `is`, and stores the title,
 * subtitle and thumbnail that ShareNews uses later. Bottom-bar clicks pass through
 * SingleClickAspect before onViewClickedBody runs, and CollectListener updates `is` and the
 * collect icon after each collect request.
 */
package cn.com.garrivo.success.ui.News;

import cn.com.garrivo.success.ui.Lesson.CourseCcommentActivity;
import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.News.NewsInfoBean;
import cn.com.garrivo.success.bean.News.NewsRecommendBean;
import cn.com.garrivo.success.ui.BBS.ImagePagerActivity;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.view.Dialog.GzhQRDialog;
import cn.com.garrivo.success.view.Dialog.RequestPermissionDialog;
import cn.com.garrivo.success.view.Dialog.ShowUrlDialog;
import cn.com.garrivo.success.view.PopWindows.ShareBoardPopWindows;
import cn.leo.click.SingleClickAspect;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weavey.loading.lib.LoadingLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NewsInfoActivity extends BaseActivity {
    /**
     * Static description of onViewClicked as a method-execution join point: a public method taking
     * one View and returning void. It is built once here and reused on every click to make the
     * runtime JoinPoint.
     */
    private static final JoinPoint.StaticPart viewClickedPart;

    static {
        Factory factory = new Factory("NewsInfoActivity.java", NewsInfoActivity.class);
        viewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.News.NewsInfoActivity",
                        "android.view.View", "view", "", "void"), 333);
    }

    @BindView(R.id.news_info_webview)
    WebView webView;
    @BindView(R.id.news_info_bottom_comment_num_lay)
    RelativeLayout mCommentNumLay;
    @BindView(R.id.news_info_comment_num)
    TextView mNewsInfoCommentNum;
    @BindView(R.id.news_info_collect)
    LinearLayout mNewsInfoCollect;
    @BindView(R.id.news_info_share)
    LinearLayout mNewsInfoShare;
    @BindView(R.id.news_info_comment)
    LinearLayout mNewsInfoComment;
    @BindView(R.id.news_info_collect_ig)
    ImageView mNewsInfoCollectIg;
    @BindView(R.id.new_info_recommend)
    RecyclerView mNewInfoRecommend;
    /**
     * Article address from the intent. Every page load appends "?o=1" to it, while ShareNews and
     * copy-link use it unchanged.
     */
    private String url;

    private LoadingLayout loadingLayout;

    private TextView mTitletv;
    private Toolbar mToolbar;

    private NewsRecommendAdapter newsRecommendAdapter;
    private List<NewsRecommendBean> lists;
    /**
     * News id from the intent. It is sent as "nid" for details, as "sn_id" for collect requests
     * and as "id" to the comment screen.
     */
    private String id;
    private TextView mCommentTv;
    private LinearLayout mNodataLay;
    private ShareBoardPopWindows shareBoardPopWindows;
    /**
     * title, SubTitle and thumb are filled by InfoDataListener and stay null until the detail
     * request succeeds, so a share opened before then gets a null title and thumbnail.
     */
    private String title;
    private String SubTitle;
    private String thumb;

    //是否已收藏
    private boolean is = false;

    private ApiClient mApiClient;

    private View footView;

    /**
     * Set when the page's own HTTP error arrives during the current load and cleared at the next
     * onPageStarted, so it reflects only the latest load.
     */
    private boolean isWeb = false;

    private int page = 1;
    private int sort;
    /**
     * Lifecycle provider passed as the first argument of every ApiClient request made here.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_info);
        // Must run before iniView, which uses webView, mNewInfoRecommend and the other bound
        // fields.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        id = getIntent().getStringExtra("id");
        url = getIntent().getStringExtra("url");
        // Created before iniView because that method hands this same list to NewsRecommendAdapter;
        // InfoDataListener later changes it in place.
        lists=new ArrayList<>();
        iniView();
        // Comes after iniView because initInfoData sets the status on loadingLayout, which iniView
        // assigns.
        initInfoData();
    }

    public void iniView() {
        mToolbar = findViewById(R.id.news_info_toolbar);
        mToolbar.setTitle("");
        mCommentTv = findViewById(R.id.news_info_send_comment);
        footView = LayoutInflater.from(this).inflate(R.layout.news_info_no_data, null);
        mNodataLay = footView.findViewById(R.id.comment_no_data);
        WebSettings webSettings = webView.getSettings();

        //让webView支持JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        // Mixed content mode exists only from API 21. Compatibility mode lets an HTTPS page load
        // some HTTP sub-resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Exposes openImage to page scripts as window.imagelistner, the name the script in
        // addImageClickListner calls.
        webView.addJavascriptInterface(new JavascriptInterface(this), "imagelistner");
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                // Takes the file name from the last path segment and drops its last four
                // characters as the extension. For example, ".../files/notes.pdf" gives
                // "notes.pdf", then substring(0, 9 - 4) gives "notes". The segment must be at
                // least four characters long.
                String[] split = url.split("/");
                String s = split[split.length - 1];
                String name = s.substring(0, s.length() - 4);
                startActivity(new Intent(NewsInfoActivity.this, NewsDownActivity.class).putExtra("url", url).putExtra("name", name));
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            //开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                isWeb = false;
            }

            //页面加载完成
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Success unless a main-frame HTTP error arrived after this load's onPageStarted.
                if (!isWeb) {
                    loadingLayout.setStatus(LoadingLayout.Success);
                } else {
                    loadingLayout.setStatus(LoadingLayout.Error);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url + "?o=1");
                return true;
            }

            //加载资源异常
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Failed sub-resources such as images leave the page itself shown.
                if (request.isForMainFrame()) {
                    isWeb = true;
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public void onReceivedTitle(WebView view, String title2) {
            }
        });
        // Must precede getSupportActionBar, which returns null until a toolbar is set.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadingLayout = findViewById(R.id.news_info_empty_lay);
        // Reload repeats both halves of the screen: the detail request and the WebView load.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initInfoData();
                webView.loadUrl(url + "?o=1");
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        newsRecommendAdapter = new NewsRecommendAdapter(this,lists);
        mNewInfoRecommend.setNestedScrollingEnabled(false);
        mNewInfoRecommend.setAdapter(newsRecommendAdapter);
        mNewInfoRecommend.setLayoutManager(manager);
        newsRecommendAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens another instance of this activity for the chosen recommendation. onCreate
                // reads only "id" and "url"; the title, subtitle and thumb extras are not read
                // there.
                startActivity(new Intent(NewsInfoActivity.this, NewsInfoActivity.class).putExtra("url", lists.get(position + 1).getNews_url())
                        .putExtra("id", lists.get(position + 1).getNid())
                        .putExtra("title", lists.get(position + 1).getTitle())
                        .putExtra("subtitle", lists.get(position + 1).getDescription())
                        .putExtra("thumb", lists.get(position + 1).getThumb())
                );
            }
        });

        webView.loadUrl(url + "?o=1");

    }

    public void initInfoData() {
        // When NetUtil reports no network, no request is sent. The reload listener calls this method again
        // to retry.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        } else {
            loadingLayout.setStatus(LoadingLayout.Loading);
            Map<String, String> map = new HashMap<>();
            map.put("nid", id);
            // Posts nid to "index/News/newsShow". InfoDataListener receives the NewsInfoBean or
            // the error.
            mApiClient.PostBean(provider, 3, "index/News/newsShow", map, NewsInfoBean.class, new InfoDataListener());

        }
    }

    // 点击事件先交给 SingleClickAspect 处理，再执行 onViewClickedBody
    @OnClick({R.id.news_info_collect, R.id.news_info_share, R.id.news_info_comment})
    public void onViewClicked(View view) {
        try {
            // A fresh JoinPoint is made per click from the static part, this activity and the
            // clicked view.
            JoinPoint point = Factory.makeJP(viewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order this, view, point must match the indices ViewClickedClosure.run reads
            // back: 0, 1 and 2.
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new ViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked or not, leave this method unchanged without
            // declaring it.
            throw rethrow(throwable);
        }
    }

    /**
     * Static so the closure can call it with the activity passed in explicitly. Each branch reads
     * fields through `activity` rather than `this`.
     */
    static final void onViewClickedBody(NewsInfoActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.news_info_collect:
                if (AccountManager.getInstance(activity).checkLogin()) {
                    // The current flag picks the endpoint: when collected, cancelCollect is sent,
                    // otherwise totalCollect. Both send the same sn_id and sn_type "2". The flag
                    // changes only when CollectListener gets a success.
                    if (activity.is) {
                        Map<String, String> map = new HashMap<>();
                        map.put("sn_id", activity.id);
                        map.put("sn_type", "2");
                        activity.mApiClient.postData(activity.provider, 3, "index/School/cancelCollect", map, ApiStatus.class, activity.new CollectListener());
                    } else {
                        Map<String, String> map = new HashMap<>();
                        map.put("sn_id", activity.id);
                        map.put("sn_type", "2");
                        activity.mApiClient.postData(activity.provider, 3, "index/School/totalCollect", map, ApiStatus.class, activity.new CollectListener());
                    }
                } else {
                    // Without a login, no request is sent and the login screen opens instead.
                    LoginActivity.show(activity);
                }
                break;
            case R.id.news_info_share:
                activity.CheckPermission();
                break;
            case R.id.news_info_comment:
                activity.startActivity(new Intent(activity, CourseCcommentActivity.class).putExtra("id", activity.id).putExtra("comment_type", "1"));
                break;
        }
    }


    private class CollectListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String path, ApiStatus data) {
            // The path is compared with the same string literals passed at the call site in
            // onViewClickedBody. Success on totalCollect marks the item collected; success on
            // cancelCollect clears it.
            if (path == "index/School/totalCollect") {
                is = true;
                mNewsInfoCollectIg.setImageResource(R.drawable.new_info_collected);
                Toast.makeText(NewsInfoActivity.this, "已成功添加收藏", Toast.LENGTH_SHORT).show();
            } else if (path == "index/School/cancelCollect") {
                is = false;
                mNewsInfoCollectIg.setImageResource(R.drawable.new_info_collect);
                Toast.makeText(NewsInfoActivity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onException(String path, Exception e) {
            NewsInfoActivity.this.onException(path, e);
        }

        @Override
        public void onApiError(String path, ApiError error) {
            // The toast depends on which request failed; the error is then passed on to the
            // activity's shared onApiError.
            if (path == "index/School/totalCollect") {
                Toast.makeText(NewsInfoActivity.this, "添加收藏失败", Toast.LENGTH_SHORT).show();
            } else if (path == "index/School/cancelCollect") {
                Toast.makeText(NewsInfoActivity.this, "已取消收藏失败", Toast.LENGTH_SHORT).show();
            }
            NewsInfoActivity.this.onApiError(path, error);
        }
    }

    public void CheckPermission() {
        // On API 23 and later the storage permissions are requested at runtime. Sharing starts
        // only when every requested permission is granted; otherwise an explanation dialog is
        // shown. Earlier versions share directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                ShareNews();
                            } else {
                                new RequestPermissionDialog(NewsInfoActivity.this).showDialog();
                            }
                        }
                    });
        } else {
            ShareNews();
        }
    }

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
    };

    public void ShareNews() {
        // With no url, nothing is shown.
        if (!TextUtils.isEmpty(url)) {
            // An empty subtitle, including one not yet loaded, falls back to a fixed default line.
            if (TextUtils.isEmpty(SubTitle)) {
                SubTitle = "范例学院，让考研变简单";
            }
            // Html.fromHtml(...).toString() turns the HTML subtitle into plain text for the share
            // card.
            shareBoardPopWindows = new ShareBoardPopWindows(this, title,
                    Html.fromHtml(SubTitle).toString(),
                    thumb,
                    url, umShareListener, new ShareBoardPopWindows.onReportListener() {
                @Override
                public void oReportClick(int type) {
                    // Report type 1 shows the QR dialog, type 2 copies the article URL to the
                    // clipboard and shows it, and any other type does nothing.
                    switch (type) {
                        case 1:
                            new GzhQRDialog(NewsInfoActivity.this).showDialog();
                            break;
                        case 2:
                            if (!TextUtils.isEmpty(url)) {
                                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                clipboardManager.setText(url);
                                new ShowUrlDialog(NewsInfoActivity.this).show();
                            }
                            break;
                    }
                }
            });
            shareBoardPopWindows.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Anchored to the bottom centre of the root layout news_info_lay.
            shareBoardPopWindows.showAtLocation((View) findViewById(R.id.news_info_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


        }
    }

    private boolean isScorll = false;

    @Override
    public void onException(String path, Exception e) {
        super.onException(path, e);
    }

    @Override
    public void onApiError(String path, ApiError error) {
        super.onApiError(path, error);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks back through the WebView's history. Only when there is no page to
        // return to does the default handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class InfoDataListener implements ApiSuccessListener<NewsInfoBean> {

        @Override
        public void onComplete(String path, NewsInfoBean data) {
            // Clearing first keeps a reload from appending a second copy of the recommendations.
            lists.clear();
            lists.addAll(data.getRecommend());
            newsRecommendAdapter.notifyDataSetChanged();
            // A user_collect of 0 means not collected and 1 means collected; any other value
            // leaves `is` and the icon as they were.
            if (data.getUser_collect() == 0) {
                is = false;
                mNewsInfoCollectIg.setImageResource(R.drawable.new_info_collect);
            } else if (data.getUser_collect()==1) {
                mNewsInfoCollectIg.setImageResource(R.drawable.new_info_collected);
                is = true;
            }
            // Stored for ShareNews, which reads these when the share board opens.
            title = data.getNews_title();
            SubTitle = data.getDesc_info();
            thumb = data.getNews_thumb();
        }

        @Override
        public void onException(String path, Exception e) {
            NewsInfoActivity.this.onException(path, e);
        }

        @Override
        public void onApiError(String path, ApiError error) {
            NewsInfoActivity.this.onApiError(path, error);
        }
    }

    private void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{"
                + "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }

    /**
     * T is erased at runtime, so the cast is unchecked and `thrown` is thrown as is. The method
     * never returns normally; its RuntimeException return type only lets callers write `throw
     * rethrow(e)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            ArrayList<String> strings = new ArrayList<>();
            strings.add(img);
            startActivity(new Intent(NewsInfoActivity.this, ImagePagerActivity.class)
                    .putStringArrayListExtra("image_urls", strings).putExtra("image_index", 0)
            );
        }
    }

}
