/*
 * Builds the question-bank tab: it inflates the layout, wires a banner list and a four-column
 * navigation grid, then posts one request whose reply fills the subjects, navigation entries,
 * banners, ranking and daily-practice links. Both list click handlers read a server-supplied entry
 * and either open a fixed screen by type or load an activity class by name, with extras parsed
 * from an "a=1&b=2" string. The subject picked in a popup is stored through AccountManager and
 * passed to the history screen. Login and runtime-permission checks gate the QR-scan and
 * photo-search buttons, and several looping animations decorate the photo button.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.HomeTestBannerBean;
import cn.com.garrivo.success.bean.TestBank.HomeTestBean;
import cn.com.garrivo.success.bean.TestBank.HomeTestSubjectBean;
import cn.com.garrivo.success.bean.bbs.BbsInfoBean;
import cn.com.garrivo.success.bean.home.HomeNavBean;
import cn.com.garrivo.success.ui.BBS.BbsInfoActivity;
import cn.com.garrivo.success.ui.BBS.QuestionDetailActivity;
import cn.com.garrivo.success.ui.Book.BookInfoActivity;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.News.ADWebActivity;
import cn.com.garrivo.success.ui.News.NewsInfoActivity;
import cn.com.garrivo.success.ui.TestBank.ScanTest.TakePhoteActivity;
import cn.com.garrivo.success.ui.TestBank.TestQRCodeActivity;
import cn.com.garrivo.success.ui.TestBank.TestRankingListActivity;
import cn.com.garrivo.success.ui.main.adapter.HomeTestBannerAdapter;
import cn.com.garrivo.success.ui.main.adapter.HomeTestNavAdapter;
import cn.com.garrivo.success.uitils.OpenWxAPP;
import cn.com.garrivo.success.view.Dialog.RequestPermissionDialog;
import cn.com.garrivo.success.view.Dialog.TestRaningInfoDialog;
import cn.com.garrivo.success.view.PopWindows.TestBankProPopWindows;

import com.alibaba.fastjson.JSON;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Its view fields are bound by ButterKnife in onCreateView and released in onDestroyView, so they
 * may only be touched between those two calls.
 */
public class TestBankFragment extends BaseFragment {
    private View view;
    @BindView(R.id.home_course_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.home_test_toolbar_title)
    TextView mTitle;
    @BindView(R.id.home_test_nav_recyclerview)
    RecyclerView mHomeTestNavRecyclerview;
    @BindView(R.id.home_test_toolbar_pro_lay)
    LinearLayout mHomeTestToolbarProLay;
    @BindView(R.id.home_test_toolbar_pro_tv)
    TextView mHomeTestToolbarProTv;
    @BindView(R.id.home_banner_recycerview)
    RecyclerView mHoomeBannerRecycerview;
    @BindView(R.id.home_test_rank_note)
    TextView mHomeTestRankNote;
    @BindView(R.id.home_test_rank)
    ImageView mHomeTestRank;
    @BindView(R.id.home_test_rank_num)
    TextView mHomeTestRankNum;
    @BindView(R.id.home_test_bank_lay)
    LinearLayout homeTestBankLay;
    @BindView(R.id.home_testscan_qr_lay)
    RelativeLayout homeTestscanQrLay;
    @BindView(R.id.test_photo_btn)
    LinearLayout testPhotoBtn;
    private HomeTestNavAdapter homeNavAdapter;
    private TestBankProPopWindows mPopWindow;
    /**
     * Navigation entries from the server; the grid adapter is built on this same list object, so
     * it is refilled in place and then notified.
     */
    private List<HomeNavBean> navs;
    private HomeTestBannerAdapter testBannerAdapter;

    /**
     * Six labels paired by index with the six drawables in iconArray, so both arrays must keep the
     * same length and order.
     */
    private String[] navArray = {"每日一练", "历年真题", "模考大赛", "错题本", "练习记录", "收藏"};
    private int[] iconArray = {R.drawable.test_bank_day, R.drawable.test_bank_history, R.drawable.test_bank_mokao, R.drawable.test_bank_errors, R.drawable.test_bank_record, R.drawable.test_collect_icon};
    /**
     * APIClient.
     */
    private ApiClient mApiClient;
    /**
     * Account Manager.
     */
    AccountManager mAccountManager;
    Unbinder unbinder;

    @BindView(R.id.test_photo_six)
    ImageView testPhotoSix;
    @BindView(R.id.test_photo_six2)
    ImageView testPhotoSix2;
    @BindView(R.id.test_photo_six3)
    ImageView testPhotoSix3;
    @BindView(R.id.test_photo_six4)
    ImageView testPhotoSix4;
    @BindView(R.id.test_photo_six5)
    ImageView testPhotoSix5;
    @BindView(R.id.test_photo_dot1)
    ImageView testPhotoDot1;
    @BindView(R.id.test_photo_dot2)
    ImageView testPhotoDot2;
    @BindView(R.id.test_photo_dot3)
    ImageView testPhotoDot3;


    /**
     * Lifecycle provider handed to the test-list request and to StartCourseUitils when a banner
     * opens a course.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle
            .createActivityLifecycleProvider(this);
    /**
     * 科目的列表.
     */
    List<HomeTestSubjectBean> lists;
    /**
     * 页面的跳转地址
     */
    private String dayUrl;
    /**
     * The daily-practice fields below are all filled from the test-list response in
     * TestDataListener.onComplete.
     */
    private String dayInfoUrl;
    /**
     * 每日一练的分享
     */
    private String dayShareUrl;
    private String dayShareTitle;
    private String dayShareDesc;
    private String dayShareImage;
    /**
     * banner数据.
     */
    private List<HomeTestBannerBean> bannerBeans;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflation and binding must come first, because every @BindView field used below is null
        // until ButterKnife.bind returns.
        view = inflater.inflate(R.layout.fragment_test_bank, container, false);
        unbinder = ButterKnife.bind(this, view);
        mAccountManager = AccountManager.getInstance(getActivity());
        mApiClient = ApiClient.getInstance(getActivity());
        // The lists are created before the adapters so the adapters receive the same objects that
        // onComplete later fills.
        lists = new ArrayList<>();
        bannerBeans = new ArrayList<>();
        mToolbar.setTitle("");
        mTitle.setText("题库");

        navs = new ArrayList<>();

        LinearLayoutManager testLinearLayoutManager = new LinearLayoutManager(getActivity());
        testBannerAdapter = new HomeTestBannerAdapter(getActivity(), bannerBeans);
        mHoomeBannerRecycerview.setNestedScrollingEnabled(false);
        mHoomeBannerRecycerview.setAdapter(testBannerAdapter);
        mHoomeBannerRecycerview.setLayoutManager(testLinearLayoutManager);
        // Banner clicks: scope 0 picks a fixed screen by banner_type, scope 1 loads an activity
        // class by name, and any other scope does nothing.
        testBannerAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every lookup uses position + 1, so the row the adapter reports maps to the list
                // entry one past it; a click on position 0 reads bannerBeans.get(1).
                int tag = bannerBeans.get(position + 1).getScope();
                if (tag == 0) { // 固定值
                    // Types 1 to 7 each open one destination; a type outside that range leaves the
                    // click with no effect.
                    switch (bannerBeans.get(position + 1).getBanner_type()) {
                        case 1:
                            // 跳转课程详情
                            StartCourseUitils.getInstance(getActivity()).startCourse(provider, bannerBeans.get(position + 1).getTotal_id() + "", 1);
                            break;
                        case 2:
                            // bundle套餐
                            StartCourseUitils.getInstance(getActivity()).startCourse(provider, bannerBeans.get(position + 1).getTotal_id() + "", 2);
                            break;
                        case 3:
                            // 话题
                            if (bannerBeans.get(position + 1) != null && !TextUtils.isEmpty(bannerBeans.get(position + 1).getBanner_data())) {
                                BbsInfoBean bean = JSON.parseObject(bannerBeans.get(position + 1).getBanner_data(), BbsInfoBean.class);
                                List<String> paths = new ArrayList<>();
                                // Image file names are copied out of the parsed topic, and a null
                                // image list just leaves paths empty rather than failing.
                                if (bean.getImage() != null) {
                                    for (int i = 0; i < bean.getImage().size(); i++) {
                                        paths.add(bean.getImage().get(i).getFile_name());
                                    }
                                }
                                // Teacher topics (is_tea_topic == 1) go to QuestionDetailActivity,
                                // which also gets suit_id and live_id; every other topic goes to
                                // BbsInfoActivity, and the extra keys must match what each screen
                                // reads.
                                if (bean.getIs_tea_topic() == 1) {
                                    startActivity(new Intent(getActivity(), QuestionDetailActivity.class)
                                            .putExtra("id", bean.getTopic_id())
                                            .putExtra("username", bean.getPname())
                                            .putExtra("useerlogo", bean.getUserlogo())
                                            .putExtra("like_num", bean.getAgree_num())
                                            .putExtra("createtime", bean.getCreate_time())
                                            .putExtra("watch_num", bean.getViews())
                                            .putExtra("reply_num", bean.getPosts())
                                            .putExtra("uid", bean.getUid())
                                            .putExtra("voicepath", bean.getVoices())
                                            .putExtra("voicesec", bean.getSec_num())
                                            .putExtra("tag", bean.getName())
                                            .putExtra("title", bean.getTitle())
                                            .putExtra("suit_id", bean.getSuit_id())
                                            .putExtra("live_id", bean.getLive_id())
                                            .putStringArrayListExtra("paths", (ArrayList<String>) paths)
                                            .putExtra("cate_type", bean.getCate_type())
                                            .putExtra("cid", bean.getCid()));
                                } else {
                                    startActivity(new Intent(getActivity(), BbsInfoActivity.class)
                                            .putExtra("id", bean.getTopic_id())
                                            .putExtra("username", bean.getPname())
                                            .putExtra("useerlogo", bean.getUserlogo())
                                            .putExtra("like_num", bean.getAgree_num())
                                            .putExtra("createtime", bean.getCreate_time())
                                            .putExtra("watch_num", bean.getViews())
                                            .putExtra("reply_num", bean.getPosts())
                                            .putExtra("uid", bean.getUid())
                                            .putExtra("tag", bean.getName())
                                            .putExtra("voicepath", bean.getVoices())
                                            .putExtra("voicesec", bean.getSec_num())
                                            .putStringArrayListExtra("paths", (ArrayList<String>) paths)
                                            .putExtra("cate_type", bean.getCate_type())
                                            .putExtra("title", bean.getTitle())
                                            .putExtra("cid", bean.getCid()));
                                }
                            }
                            break;
                        case 4:
                            // News banners pass both the page URL and the id, with the id turned
                            // into a string.
                            startActivity(new Intent(getActivity(), NewsInfoActivity.class)
                                    .putExtra("url", bannerBeans.get(position + 1).getBanner_url())
                                    .putExtra("id",  bannerBeans.get(position + 1).getTotal_id()+""));
                            break;
                        // Activity banners open the web screen keyed only by the id as a string.
                        case 5:
                            //活动逻辑
                            startActivity(new Intent(getActivity(), ADWebActivity.class)
                                    .putExtra("id", "" + bannerBeans.get(position + 1).getTotal_id()));
                            break;
                        case 6:
                            //书籍详情
                            startActivity(new Intent(getActivity(), BookInfoActivity.class)
                                    .putExtra("bookid", "" + bannerBeans.get(position + 1).getTotal_id()));
                            break;
                        // Mini-program banners hand the stored app id and user name to OpenWxAPP.
                        case 7:
                            // 小程序.
                            OpenWxAPP.launchWXMiniProgram(getActivity(), bannerBeans.get(position + 1).getXcx_appid(), bannerBeans.get(position + 1).getXcx_username());
                            break;
                    }
                } else if (bannerBeans.get(position + 1).getScope() == 1) { // 安卓
                    Class<?> startClass = null;
                    try {
                        // A missing or null class name throws here, and the click then stops after
                        // printing the stack trace, so nothing is launched.
                        startClass = Class.forName(bannerBeans.get(position + 1).getAndroid_path());
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    // Params are "&"-separated key=value pairs put as string extras; "a=1&b=2"
                    // gives extras a="1" and b="2", and "k=v=w" gives only k="v".
                    String[] bundles = bannerBeans.get(position + 1).getAndroid_params().split("&");
                    Intent newIntent = new Intent(getActivity(), startClass);
                    for (int i = 0; i < bundles.length; i++) {
                        String[] b = bundles[i].split("=");
                        // A pair without "=" ends parsing but the activity still starts with the
                        // extras gathered so far; an empty params string splits to one empty
                        // piece, so the screen opens with no extras.
                        if (b.length < 2) {
                            break;
                        } else {
                            newIntent.putExtra(b[0], b[1]);
                        }
                    }
                    startActivity(newIntent);
                }
            }
        });
        // Four columns, so the six navigation entries fill one full row and half of the next.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        homeNavAdapter = new HomeTestNavAdapter(getActivity(), navs);
        mHomeTestNavRecyclerview.setNestedScrollingEnabled(false);
        mHomeTestNavRecyclerview.setAdapter(homeNavAdapter);
        mHomeTestNavRecyclerview.setLayoutManager(layoutManager);
        // Nav clicks: entries with is_login == 1 need a logged-in account, then method 1 loads an
        // activity by class name, 2 opens a mini program, 3 opens the web screen, and any other
        // method does nothing.
        homeNavAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Like the banner list, the adapter position is shifted by one, so position 0
                // reads navs.get(1).
                if (navs.get(position + 1).getIs_login() == 1) { // 需要登录
                    if (mAccountManager.checkLogin()) {
                        if (navs.get(position + 1).getMethod() == 1) { // 安卓
                            Class<?> startClass = null;
                            try {
                                // Class.forName throws NullPointerException for a null path and
                                // ClassNotFoundException for an unknown one, and both end the
                                // click silently.
                                startClass = Class.forName(navs.get(position + 1).getNav_android_path());
                            } catch (ClassNotFoundException e) {
                                return;
                            } catch (NullPointerException e) {
                                return;
                            }
                            Intent newIntent = new Intent(getActivity(), startClass);
                            // Parsing only runs when params are non-empty, so an entry with no
                            // params opens its screen with no extras.
                            if (!TextUtils.isEmpty(navs.get(position + 1).getNav_android_params()) && navs.get(position + 1).getNav_android_params().length() > 0) {
                                String[] bundles = TextUtils.isEmpty(navs.get(position + 1).getNav_android_params()) ? new String[0] : navs.get(position + 1).getNav_android_params().split("&");
                                for (int i = 0; i < bundles.length; i++) {
                                    String[] b = bundles[i].split("=");
                                    // Unlike the banner handler, a pair without "=" cancels the
                                    // whole launch: "a=1&b" puts a="1" and then returns before
                                    // startActivity.
                                    if (b.length < 2) {
                                        return;
                                    } else {
                                        newIntent.putExtra(b[0], b[1]);
                                    }
                                }
                            }
                            // The history screen also needs the selected subject's sid and the
                            // full subject list; this relies on lists holding an entry at
                            // subjiectIndex.
                            if (navs.get(position + 1).getNav_android_path().equals("cn.com.garrivo.success.ui.TestBank.HistoryTestActivity")) {
                                newIntent.putExtra("sid", lists.get(subjiectIndex).getSid() + "");
                                newIntent.putExtra("lists", (Serializable) lists);
                            }
                            startActivity(newIntent);

                        } else if (navs.get(position + 1).getMethod() == 2) { // 小程序
                            OpenWxAPP.launchWXMiniProgram(getActivity(), navs.get(position + 1).getWx_id(), navs.get(position + 1).getXcx_id());
                        } else if (navs.get(position + 1).getMethod() == 3) { //活动
                            startActivity(new Intent(getActivity(), ADWebActivity.class).putExtra("id", navs.get(position + 1).getHd_id() + ""));
                        }
                    } else {
                        // Not logged in: the login screen opens instead, and the entry is not
                        // opened afterwards by this code.
                        LoginActivity.show(getActivity());
                    }
                } else { // 不需要登录
                    // Same routing as the logged-in branch, used for entries that do not need an
                    // account.
                    if (navs.get(position + 1).getMethod() == 1) { // 安卓
                        Class<?> startClass = null;
                        try {
                            startClass = Class.forName(navs.get(position + 1).getNav_android_path());
                        } catch (ClassNotFoundException e) {
                            return;
                        } catch (NullPointerException e) {
                            return;
                        }
                        Intent newIntent = new Intent(getActivity(), startClass);
                        // An empty params string skips parsing; a pair without "=" returns before
                        // the screen starts, as in the branch above.
                        if (!TextUtils.isEmpty(navs.get(position + 1).getNav_android_params()) && navs.get(position + 1).getNav_android_params().length() > 0) {
                            String[] bundles = navs.get(position + 1).getNav_android_params().split("&");
                            for (int i = 0; i < bundles.length; i++) {
                                String[] b = bundles[i].split("=");
                                if (b.length < 2) {
                                    return;
                                } else {
                                    newIntent.putExtra(b[0], b[1]);
                                }
                            }
                        }
                        // The subject sid and list are added here too, so the history screen gets
                        // them whether or not it needs a login.
                        if (navs.get(position + 1).getNav_android_path().equals("cn.com.garrivo.success.ui.TestBank.HistoryTestActivity")) {
                            newIntent.putExtra("sid", lists.get(subjiectIndex).getSid() + "");
                            newIntent.putExtra("lists", (Serializable) lists);

                        }
                        startActivity(newIntent);

                    } else if (navs.get(position + 1).getMethod() == 2) { // 小程序
                        OpenWxAPP.launchWXMiniProgram(getActivity(), navs.get(position + 1).getWx_id(), navs.get(position + 1).getXcx_id());
                    } else if (navs.get(position + 1).getMethod() == 3) { //活动
                        startActivity(new Intent(getActivity(), ADWebActivity.class).putExtra("id", navs.get(position + 1).getHd_id() + ""));
                    }
                }
            }
        });
        // The guide, the data request and the animations all run on each view creation, after both
        // adapters are wired.
        showKnownTipView();
        initData();

        // The two scale pulses start together, and each swaps images when it ends; the three dot
        // loops then keep restarting themselves.
        setAnim1();
        setAnim2();
        setAnimDot1();
        setAnimDot2();
        setAnimDot3();
        return view;
    }

    /**
     * Index into lists of the selected subject; set from the stored sid when data arrives and from
     * the subject popup, then read when opening the history screen.
     */
    int subjiectIndex = 0;

    /**
     * Opens photo search directly; login and permission checks are done by the callers.
     */
    public void openPic() {
        startActivity(new Intent(getActivity(), TakePhoteActivity.class));
    }

    /**
     * Opens the QR screen directly; callers check login and permissions first.
     */
    public void openqr() {
        startActivity(new Intent(getActivity(), TestQRCodeActivity.class));
    }

    /**
     * Posts an empty parameter map with request id 1; the reply is parsed into HomeTestBean and
     * handled by TestDataListener.
     */
    public void initData() {
        HashMap<String, String> params = new HashMap<String, String>();
        mApiClient.PostBean(provider, 1, "index/tkQuestion/testList", params, HomeTestBean.class, new TestDataListener());
    }


    /**
     * These overrides only defer to BaseFragment; TestDataListener sends its failures here, so the
     * base handling applies to the test-list request.
     */
    @Override
    public void onApiError(String requestId, ApiError error) {
        super.onApiError(requestId, error);
    }

    @Override
    public void onException(String requestId, Exception ex) {
        super.onException(requestId, ex);
    }

    /**
     * Unbinding clears the ButterKnife view references, so no bound view may be used after this
     * call.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler for the rank icon, rank note, subject switcher, QR button and photo button,
     * dispatched on the clicked view id.
     */
    @OnClick({R.id.home_test_rank, R.id.home_test_rank_note, R.id.home_test_toolbar_pro_lay, R.id.home_testscan_qr_lay, R.id.test_photo_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_test_rank:  // 排行榜
                startActivity(new Intent(getActivity(), TestRankingListActivity.class));
                break;
            case R.id.home_test_rank_note: // 说明
                new TestRaningInfoDialog(getActivity()).showDialog();
                break;
            case R.id.home_test_toolbar_pro_lay: // 专业切换

                // Each click builds a new popup with the current subjects and selection; the
                // chosen position becomes subjiectIndex, its name becomes the toolbar label and
                // its sid is saved in the account.
                mPopWindow = new TestBankProPopWindows(getActivity(), new TestBankProPopWindows.onsubmitListener() {
                    @Override
                    public void onDownClick(int position, String name) {
                        subjiectIndex = position;
                        mHomeTestToolbarProTv.setText(name);
                        // 更新存储的数据
                        mAccountManager.updateTestSubject(lists.get(subjiectIndex).getSid());
                    }
                }, lists, subjiectIndex);

                // The popup is anchored to the test-bank layout found through the activity, shown
                // at bottom centre with no offset.
                mPopWindow.showAtLocation((View) getActivity().findViewById(R.id.home_test_bank_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.home_testscan_qr_lay: // 扫码
                if (mAccountManager.checkLogin()) {
                    // The version check happens here and again inside checkPermissionQr; older
                    // versions open the QR screen without a permission request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        checkPermissionQr();
                    } else {
                        openqr();
                    }
                } else {
                    LoginActivity.show(getActivity());
                }
                break;
            case R.id.test_photo_btn: // 拍照
                // Login is checked first and a logged-in user then goes through the camera and
                // storage permission request.
                if (mAccountManager.checkLogin()) {
                    checkPermissionScan();
                } else {
                    LoginActivity.show(getActivity());
                }
                break;
        }
    }

    /**
     * 拍照搜题的权限
     */

    public void checkPermissionScan() {
        // On Android 6.0 and later the camera and storage permissions are requested at run time,
        // and the callback decides between opening the screen and explaining why it cannot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getRxPermissions()
                    .request(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                openPic();
                            } else { // 权限提示
                                // Denied: the explanation dialog is shown and the photo screen is
                                // not opened.
                                new RequestPermissionDialog(getActivity()).showDialog();
                            }
                        }
                    });
        } else {
            openPic();
        }
    }

    /**
     * 扫码的权限
     */

    public void checkPermissionQr() {
        // Same request as checkPermissionScan, but a grant opens the QR screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getRxPermissions()
                    .request(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                openqr();
                            } else { // 权限提示
                                // Denied: the dialog is shown instead of the QR screen.
                                new RequestPermissionDialog(getActivity()).showDialog();
                            }
                        }
                    });
        } else {
            openqr();
        }
    }

    /**
     * 数据获取监听
     */
    private class TestDataListener implements ApiSuccessListener<HomeTestBean> {

        @Override
        public void onComplete(String requestId, HomeTestBean response) {
            // 科目的列表
            lists.addAll(response.getSubject_info());
            // The stored subject id picks the initial selection; with sids [3, 5, 7] and a stored
            // 5, the label shows the second name and subjiectIndex becomes 1.
            int cid = mAccountManager.geTestSubject();

            // The loop does not stop at a match, so with duplicate sids the last one wins; with no
            // match the label is left as is and subjiectIndex keeps its earlier value.
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).getSid() == cid) {
                    mHomeTestToolbarProTv.setText(lists.get(i).getSubjectname());
                    subjiectIndex = i;
                }
            }
            // 登录状态
            if (mAccountManager.checkLogin()) {
                // Logged-in users see their ranking number; others see the not-logged-in text.
                mHomeTestRankNum.setText(response.getRanking() + "");
            } else {
                mHomeTestRankNum.setText("未登录");
            }
            // 数据
            if (response.getNav_info() != null && response.getNav_info().size() > 0) {
                navs.clear();
                navs.addAll(response.getNav_info());
                homeNavAdapter.notifyDataSetChanged();
            }
            // 轮播
            bannerBeans.addAll(response.getBannerimg());
            testBannerAdapter.notifyDataSetChanged();
            // The daily-practice page, its detail URL and its share title, text, image and URL are
            // kept in fields for later use.
            dayUrl = response.getTest_day_url();
            dayShareUrl = response.getTest_day_share().getTest_day_url();
            dayShareTitle = response.getTest_day_share().getTest_day_title();
            dayShareDesc = response.getTest_day_share().getTest_day_desc();
            dayShareImage = response.getTest_day_share().getTest_day_image();
            dayInfoUrl = response.getTest_day_url2();

        }

        /**
         * Both failure paths go to the fragment's handlers, so this request shares the fragment's
         * error handling.
         */
        @Override
        public void onException(String requestId, Exception ex) {
            TestBankFragment.this.onException(requestId, ex);
        }

        @Override
        public void onApiError(String requestId, ApiError error) {
            TestBankFragment.this.onApiError(requestId, error);
        }


    }


    /**
     * Overlays view_guide_simple with the subject switcher highlighted as an oval; the label
     * "guide1" names this guide to the library.
     */
    public void showKnownTipView() {
        NewbieGuide.with(getActivity())
                .setLabel("guide1")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(mHomeTestToolbarProLay, HighLight.Shape.OVAL, 20)
                        .setLayoutRes(R.layout.view_guide_simple))
                .show();
    }

    /**
     * The set runs for 800 ms and takes the photo icon from full size and opacity to 1.4 times its
     * size at half opacity, scaling around its centre.
     */
    private void setAnim1() {
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation ani2 = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation aa = new AlphaAnimation(1f, 0.5f);
        ani2.setDuration(800);
        ani2.setRepeatCount(2);
        aa.setRepeatCount(2);

        // The set duration applies to both children, so the scale and fade run over the same 800
        // ms.
        set.setDuration(800);
        set.addAnimation(ani2);
        set.addAnimation(aa);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the pulse ends, testPhotoSix2 is hidden and testPhotoSix4 is shown in its
                // place.
                testPhotoSix2.setVisibility(View.GONE);
                testPhotoSix4.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        testPhotoSix2.startAnimation(set);

    }

    /**
     * Continues where setAnim1 leaves off, from 1.4 to 1.8 times size and from half opacity down
     * to 0.1, around the centre.
     */
    private void setAnim2() {
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation ani2 = new ScaleAnimation(1.4f, 1.8f, 1.4f, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation aa = new AlphaAnimation(0.5f, 0.1f);
        ani2.setDuration(800);
        ani2.setRepeatCount(2);
        aa.setRepeatCount(2);

        set.setDuration(800);
        set.addAnimation(ani2);
        set.addAnimation(aa);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When it ends, testPhotoSix3 is hidden and testPhotoSix5 is shown.
                testPhotoSix3.setVisibility(View.GONE);
                testPhotoSix5.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        testPhotoSix3.startAnimation(set);

    }

    /**
     * Drifts the first dot by four translations of different lengths, then builds and starts a
     * fresh set from onAnimationEnd, so the drift repeats for as long as end callbacks arrive.
     */
    public void setAnimDot1() {

        AnimationSet set = new AnimationSet(true);
        // The four end offsets sum to zero on both axes: x is -180 - 190 + 200 + 170 = 0 and y is
        // -180 + 50 - 20 + 150 = 0.
        TranslateAnimation ani2 = new TranslateAnimation(0, -180, 0, -180);
        TranslateAnimation ani3 = new TranslateAnimation(0, -190, 0, 50);
        TranslateAnimation ani4 = new TranslateAnimation(0, 200, 0, -20);
        TranslateAnimation ani5 = new TranslateAnimation(0, 170, 0, 150);
        // The children run 10, 8, 3 and 15 seconds with no set duration, so the set runs until its
        // 15-second child ends.
        ani2.setDuration(10000);
        ani3.setDuration(8000);
        ani4.setDuration(3000);
        ani5.setDuration(15000);

        set.addAnimation(ani2);
        set.addAnimation(ani3);
        set.addAnimation(ani4);
        set.addAnimation(ani5);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setAnimDot1();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        testPhotoDot1.startAnimation(set);

    }

    /**
     * Mirror of setAnimDot1 for the second dot, with shorter durations of 6, 12, 7 and 6 seconds,
     * so the 12-second child sets its length.
     */
    public void setAnimDot2() {

        AnimationSet set = new AnimationSet(true);
        // Offsets again sum to zero: x is 180 + 190 - 200 - 170 = 0 and y is 180 - 50 + 20 - 150 =
        // 0.
        TranslateAnimation ani2 = new TranslateAnimation(0, 180, 0, 180);
        TranslateAnimation ani3 = new TranslateAnimation(0, 190, 0, -50);
        TranslateAnimation ani4 = new TranslateAnimation(0, -200, 0, 20);
        TranslateAnimation ani5 = new TranslateAnimation(0, -170, 0, -150);
        ani2.setDuration(6000);
        ani3.setDuration(12000);
        ani4.setDuration(7000);
        ani5.setDuration(6000);

        set.addAnimation(ani2);
        set.addAnimation(ani3);
        set.addAnimation(ani4);
        set.addAnimation(ani5);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setAnimDot2();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        testPhotoDot2.startAnimation(set);

    }


    /**
     * Uses the second dot's offsets with the first dot's durations, so the third dot traces that
     * path over 15 seconds.
     */
    public void setAnimDot3() {

        AnimationSet set = new AnimationSet(true);
        TranslateAnimation ani2 = new TranslateAnimation(0, 180, 0, 180);
        TranslateAnimation ani3 = new TranslateAnimation(0, 190, 0, -50);
        TranslateAnimation ani4 = new TranslateAnimation(0, -200, 0, 20);
        TranslateAnimation ani5 = new TranslateAnimation(0, -170, 0, -150);
        ani2.setDuration(10000);
        ani3.setDuration(8000);
        ani4.setDuration(3000);
        ani5.setDuration(15000);

        set.addAnimation(ani2);
        set.addAnimation(ani3);
        set.addAnimation(ani4);
        set.addAnimation(ani5);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restarting from the end callback makes this loop run without stopping, in step
                // with the other two dots.
                setAnimDot3();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        testPhotoDot3.startAnimation(set);

    }
}
