/*
 * Builds the course home screen: a five-column nav grid, a card banner carousel, one large banner
 * image, a two-column course grid, a vertical course list, a live-class list and a course-pack
 * list. The page is first filled from the HomeData object cached under "HomeData", then replaced
 * by the result of the "index/User/homeShow" request, which is cached again for the next start.
 * Pull-to-refresh, refresh() and LiveStatusListener all call initData() again, while the two
 * rotate buttons page through the course lists with "index/User/coursePage". Taps are routed by
 * numeric codes in the server data to activities, a mini program launcher or a web page. A
 * one-shot ad dialog is shown from onShowDialog() or after a later load.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.garrivo.success.Cache.ACache;
import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.bbs.BbsInfoBean;
import cn.com.garrivo.success.bean.home.HomeAdBean;
import cn.com.garrivo.success.bean.home.HomeBigBanner;
import cn.com.garrivo.success.bean.home.HomeCourseClassBean;
import cn.com.garrivo.success.bean.home.HomeData;
import cn.com.garrivo.success.bean.home.HomeLiveClassBean;
import cn.com.garrivo.success.bean.home.HomeNavBean;
import cn.com.garrivo.success.bean.home.HomePackList;
import cn.com.garrivo.success.bean.home.HomeRefreshCourse;
import cn.com.garrivo.success.bean.home.ImgBanners;
import cn.com.garrivo.success.ui.BBS.BbsInfoActivity;
import cn.com.garrivo.success.ui.BBS.QuestionDetailActivity;
import cn.com.garrivo.success.ui.Book.BookInfoActivity;
import cn.com.garrivo.success.ui.Lesson.AttentionQRActivity;
import cn.com.garrivo.success.ui.Lesson.CoursePackActivity;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.com.garrivo.success.ui.Living.CourseLivingActivity;
import cn.com.garrivo.success.ui.Living.LiveStatus;
import cn.com.garrivo.success.ui.Living.RecordLiveActivity;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.News.ADWebActivity;
import cn.com.garrivo.success.ui.News.NewsInfoActivity;
import cn.com.garrivo.success.ui.User.MyCourseActivity;
import cn.com.garrivo.success.ui.main.adapter.HomeCourseGridAdapter;
import cn.com.garrivo.success.ui.main.adapter.HomeCoursePackAdapter;
import cn.com.garrivo.success.ui.main.adapter.HomeLiveCourseAdapter;
import cn.com.garrivo.success.ui.main.adapter.HomeNavAdapter;
import cn.com.garrivo.success.ui.main.adapter.HomeVideoCourseAdapter;
import cn.com.garrivo.success.ui.main.adapter.WebBannerAdapter;
import cn.com.garrivo.success.uitils.OpenWxAPP;
import cn.com.garrivo.success.view.Dialog.AdsDialog;
import cn.com.garrivo.success.widget.MySwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.library.banner.BannerLayout;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements SwipeRefreshLayout.OnRefreshListener so a pull gesture on mCourseHomeSwipe calls
 * onRefresh(), which resets paging and reloads everything.
 */
public class HomeCourseFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.home_course_toolbar_my)
    TextView mHomeCourseToolbarMy;
    @BindView(R.id.home_course_toolbar)
    Toolbar mToolbar;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. After unbind,
     * ButterKnife nulls the bound view fields, which is why the delayed runnables below check
     * views for null.
     */
    Unbinder unbinder;
    @BindView(R.id.home_course_scrollView)
    NestedScrollView homeCourseScrollView;
    private View view;
    @BindView(R.id.choose_course_refresh)
    ImageView mChooseCourseRefresh;
    @BindView(R.id.choose_course_refresh_lay)
    LinearLayout mChooseCourseRefreshLay;
    @BindView(R.id.home_hot_course_recyclerview)
    RecyclerView mHomeHotCourseRecyclerview;
    @BindView(R.id.hot_course_refresh)
    ImageView mHotCourseRefresh;
    @BindView(R.id.hot_course_refresh_lay)
    LinearLayout mHotCourseRefreshLay;
    @BindView(R.id.home_live_more_lay)
    RelativeLayout mHomeLiveMoreLay;
    @BindView(R.id.home_live_recyclerView)
    RecyclerView mHomeLiveRecyclerView;
    /**
     * Rows behind the live-class list. The adapter keeps this same list instance, so the list is
     * only cleared and refilled and never reassigned.
     */
    private List<HomeLiveClassBean> mHomeLiveClassBeans;
    /**
     * Vertical course rows shown by homeVideoCourseAdapter. They are filled from the "vertical"
     * part of a course list.
     */
    private List<HomeCourseClassBean> mHomeCourseClassBeans;
    /**
     * Rows behind the two-column grid adapter. They are filled from the "transverse" part of a
     * course list.
     */
    private List<HomeCourseClassBean> mHomeCourseClassGreads;
    @BindView(R.id.home_course_toolbar_title)
    TextView mTitleTv;
    private HomeNavAdapter homeNavAdapter;
    private HomeCourseGridAdapter homeCourseGridAdapter;
    private HomeLiveCourseAdapter homeLiveCourseAdapter;
    private HomeVideoCourseAdapter homeVideoCourseAdapter;
    private HomeCoursePackAdapter homeCoursePackAdapter;
    @BindView(R.id.home_nav_recyclerview)
    RecyclerView mHomeNavRecyclerview;
    @BindView(R.id.home_recommend_course_recyclerview)
    RecyclerView mHomeRecommendCourseRecyclerview;
    /**
     * Gate for refresh(). It is cleared when a refresh starts and set again 2 s after home data
     * arrives, or at once when the request fails, so calls made in between are ignored.
     */
    private boolean isrefresh = true;
    private ApiClient mApiClient;
    private ACache mACache;
    private AccountManager accountManager;
    /**
     * Lifecycle provider passed to every ApiClient and StartCourseUitils call, so those requests
     * are tied to the lifecycle events of this component.
     */
    private final LifecycleProvider<ActivityEvent> provider
            = NaviLifecycle.createActivityLifecycleProvider(this);
    @BindView(R.id.home_leader_course_recyclerview)
    RecyclerView homeLeaderCourseRecyclerview;
    @BindView(R.id.home_pack_course_recyclerview)
    RecyclerView homePackCourseRecyclerview;
    @BindView(R.id.home_pack_course_more_line)
    View homePackCourseMoreLine;

    @BindView(R.id.course_home_swipe)
    MySwipeRefreshLayout mCourseHomeSwipe;
    /**
     * 1-based page sent as "p" to the coursePage request. It cycles from 1 up to courseSumPage and
     * back to 1.
     */
    private int courseNowPage = 1;
    /**
     * Page count taken from HomeData.getCoursePage() on each cached or fresh home load.
     */
    private int courseSumPage = 1;
    @BindView(R.id.home_news_live_lay)
    LinearLayout homeNewsLiveLay;
    @BindView(R.id.home_big_banner_ig)
    ImageView mHomeBigBannerIg;
    @BindView(R.id.home_course_live_line)
    View homeCourseLiveLine;
    @BindView(R.id.home_recommend_course_more)
    RelativeLayout homeRecommendCourseMore;
    @BindView(R.id.home_leader_course_more)
    RelativeLayout homeLeaderCourseMore;
    @BindView(R.id.home_pack_course_more)
    RelativeLayout homePackCourseMore;


    /**
     * Image sources for the card banner, kept index for index with banners. A tap position from
     * the carousel therefore picks the matching ImgBanners entry.
     */
    private List<String> bannerSrcs;
    /**
     * Full banner records used to route a carousel tap. They may hold each server banner twice
     * (see the size check in the loaders).
     */
    private List<ImgBanners> banners;
    private List<String> bookBnaners;
    WebBannerAdapter webBannerAdapter;
    private ActionBarDrawerToggle drawerbar;
    @BindView(R.id.home_card_banner)
    BannerLayout mHomeCardBanner;
    /**
     * Course packs behind homeCoursePackAdapter. They are cleared and refilled on each fresh home
     * load.
     */
    private List<HomePackList> packLists;


    /**
     * Server switch from activity_info.is_show. Only the value 1 allows the ad dialog.
     */
    private int isShowAD;
    private HomeAdBean homeAdBean;
    private AdsDialog mAdDialog;
    /**
     * One-shot guard: it becomes false when the dialog is first shown, so the ad appears at most
     * once per fragment instance.
     */
    private boolean isShowAd = true;
    /**
     * Nav entries behind homeNavAdapter. Each entry carries a login flag, an open method and the
     * target data.
     */
    private List<HomeNavBean> navs;
    /**
     * Record for the large banner image. It is replaced only when a load supplies a non-null
     * bannerimg, so an older value survives otherwise.
     */
    private HomeBigBanner homeBigBanner;

    /**
     * Returns a fragment with an empty argument bundle. None of the shown code reads any
     * arguments.
     */
    public static HomeCourseFragment newInstance() {
        Bundle args = new Bundle();
        HomeCourseFragment fragment = new HomeCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated and bound first so that initView(), initCatch() and initData() can
        // use the bound fields.
        view = inflater.inflate(R.layout.fragment_home_course, container, false);
        unbinder = ButterKnife.bind(this, view);
        mApiClient = ApiClient.getInstance(getActivity());
        mACache = ACache.get(getActivity());
        accountManager = AccountManager.getInstance(getActivity());
        mAdDialog = new AdsDialog(getActivity(), provider);
        // All lists are created before initView() because each adapter is built around these exact
        // instances. Later loads mutate them in place so the adapters keep seeing them.
        banners = new ArrayList<>();
        bannerSrcs = new ArrayList<>();

        mHomeLiveClassBeans = new ArrayList<>();
        mHomeCourseClassBeans = new ArrayList<>();
        bookBnaners = new ArrayList<>();
        mHomeCourseClassGreads = new ArrayList<>();
        packLists = new ArrayList<>();
        navs = new ArrayList<>();
        initView();
        // Cached data fills the page at once. initData() then replaces it when the network
        // response arrives.
        initCatch();
        initData();


        return view;
    }

    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("课程");
        mCourseHomeSwipe.setOnRefreshListener(this);
        // The pull distance is raised to 400 pixels before a refresh is triggered.
        mCourseHomeSwipe.setDistanceToTriggerSync(400);
        mCourseHomeSwipe.setSize(SwipeRefreshLayout.LARGE);

        //homeNavRecyclerview
        GridLayoutManager homeNavgridLayoutManager = new GridLayoutManager(getActivity(), 5);
        homeNavAdapter = new HomeNavAdapter(getActivity(), navs);
        mHomeNavRecyclerview.setNestedScrollingEnabled(false);
        mHomeNavRecyclerview.setAdapter(homeNavAdapter);
        mHomeNavRecyclerview.setLayoutManager(homeNavgridLayoutManager);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        homeCourseGridAdapter = new HomeCourseGridAdapter(getActivity(), mHomeCourseClassGreads);
        mHomeHotCourseRecyclerview.setNestedScrollingEnabled(false);
        mHomeHotCourseRecyclerview.setAdapter(homeCourseGridAdapter);
        mHomeHotCourseRecyclerview.setLayoutManager(gridLayoutManager);

        LinearLayoutManager lVerticallayoutManager = new LinearLayoutManager(getActivity());
        homeLiveCourseAdapter = new HomeLiveCourseAdapter(getActivity(), mHomeLiveClassBeans);
        mHomeLiveRecyclerView.setNestedScrollingEnabled(false);
        mHomeLiveRecyclerView.setAdapter(homeLiveCourseAdapter);
        mHomeLiveRecyclerView.setLayoutManager(lVerticallayoutManager);


        LinearLayoutManager vVerticallayoutManager = new LinearLayoutManager(getActivity());
        homeVideoCourseAdapter = new HomeVideoCourseAdapter(getActivity(), mHomeCourseClassBeans);
        mHomeRecommendCourseRecyclerview.setNestedScrollingEnabled(false);
        mHomeRecommendCourseRecyclerview.setAdapter(homeVideoCourseAdapter);
        mHomeRecommendCourseRecyclerview.setLayoutManager(vVerticallayoutManager);


        LinearLayoutManager packLayoutManager = new LinearLayoutManager(getActivity());
        homeCoursePackAdapter = new HomeCoursePackAdapter(getActivity(), packLists);
        homePackCourseRecyclerview.setNestedScrollingEnabled(false);
        homePackCourseRecyclerview.setAdapter(homeCoursePackAdapter);
        homePackCourseRecyclerview.setLayoutManager(packLayoutManager);

        // Uses the adapter position directly as the index into packLists. It passes the pack id as
        // a string extra "id" to CoursePackActivity.
        homeCoursePackAdapter.setSelectClickListener(new HomeCoursePackAdapter.onSelectClickListener() {
            @Override
            public void onSelectClickClick(int position) {
                startActivity(new Intent(getActivity(), CoursePackActivity.class)
                        .putExtra("id", packLists.get(position).getPack_id() + ""));
            }
        });

        homeNavAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType) {

                // The reported index is shifted by one before the lookup, so index 0 reads navs
                // element 1. Entries with is_login 1 require checkLogin() and otherwise open the
                // login screen.
                if (navs.get(viewType + 1).getIs_login() == 1) {
                    if (accountManager.checkLogin()) {
                        // Method 1 loads the activity class named by nav_android_path by
                        // reflection. An unknown class name or a null path ends the tap without
                        // opening anything.
                        if (navs.get(viewType + 1).getMethod() == 1) {
                            Class<?> cls = null;
                            try {
                                cls = Class.forName(navs.get(viewType + 1).getNav_android_path());
                            } catch (ClassNotFoundException e) {
                                return;
                            } catch (NullPointerException e) {
                                return;
                            }
                            Intent intent = new Intent(getActivity(), cls);
                            // Query-style params become string extras. For example, "id=5&type=2"
                            // gives extras id="5" and type="2".
                            if (!TextUtils.isEmpty(navs.get(viewType + 1).getNav_android_params()) && navs.get(viewType + 1).getNav_android_params().length() > 0) {
                                String[] params = navs.get(viewType + 1).getNav_android_params().split("&");
                                for (int i = 0; i < params.length; i++) {
                                    String[] param = params[i].split("=");
                                    // A pair without '=' aborts the whole tap, so no activity
                                    // starts even if earlier pairs were valid.
                                    if (param.length < 2) {
                                        return;
                                    }
                                    intent.putExtra(param[0], param[1]);

                                }
                            }
                            startActivity(intent);
                        } else if (navs.get(viewType + 1).getMethod() == 2) {
                            OpenWxAPP.launchWXMiniProgram(getActivity(), navs.get(viewType + 1).getWx_id(), navs.get(viewType + 1).getXcx_id());
                        } else if (navs.get(viewType + 1).getMethod() == 3) {
                            startActivity(new Intent(getActivity(), ADWebActivity.class)
                                    .putExtra("id", navs.get(viewType + 1).getHd_id() + ""));
                        }

                    } else {
                        LoginActivity.show(getActivity());
                    }

                } else {
                    // Same dispatch as the logged-in branch above, but with no login check for
                    // entries whose is_login is not 1.
                    if (navs.get(viewType + 1).getMethod() == 1) {
                        Class<?> cls = null;
                        try {
                            cls = Class.forName(navs.get(viewType + 1).getNav_android_path());
                        } catch (ClassNotFoundException e) {
                            return;
                        } catch (NullPointerException e) {
                            return;
                        }

                        Intent intent = new Intent(getActivity(), cls);
                        if (!TextUtils.isEmpty(navs.get(viewType + 1).getNav_android_params()) && navs.get(viewType + 1).getNav_android_params().length() > 0) {
                            String[] params = navs.get(viewType + 1).getNav_android_params().split("&");
                            for (int i = 0; i < params.length; i++) {
                                String[] param = params[i].split("=");
                                if (param.length < 2) {
                                    return;
                                }
                                intent.putExtra(param[0], param[1]);

                            }
                        }
                        startActivity(intent);
                    } else if (navs.get(viewType + 1).getMethod() == 2) {
                        OpenWxAPP.launchWXMiniProgram(getActivity(), navs.get(viewType + 1).getWx_id(), navs.get(viewType + 1).getXcx_id());
                    } else if (navs.get(viewType + 1).getMethod() == 3) {
                        startActivity(new Intent(getActivity(), ADWebActivity.class)
                                .putExtra("id", navs.get(viewType + 1).getHd_id() + ""));
                    }

                }
            }
        });

        homeCourseGridAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType) {
                // Grid taps use the same one-position shift as the nav grid. Course id and type
                // are handed to StartCourseUitils, which decides how to open the course.
                StartCourseUitils.getInstance(getActivity()).startCourse(provider
                        , mHomeCourseClassGreads.get(viewType + 1).getCourse_id() + ""
                        , mHomeCourseClassGreads.get(viewType + 1).getCourse_type());
            }
        });


        //视频课程
        homeVideoCourseAdapter.setSelectClickListener(new HomeVideoCourseAdapter.onSelectClickListener() {
            @Override
            public void onSelectClickClick(int position) {

                // Unlike the grid and live lists, this listener indexes mHomeCourseClassBeans with
                // the position unshifted.
                StartCourseUitils.getInstance(getActivity()).startCourse(provider
                        , mHomeCourseClassBeans.get(position).getCourse_id() + ""
                        , mHomeCourseClassBeans.get(position).getCourse_type());


            }
        });


        homeLiveCourseAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

                // Every live-class tap needs a login. Indexes into mHomeLiveClassBeans are shifted
                // by one, as in the nav grid.
                if (!accountManager.checkLogin()) {
                    LoginActivity.show(getActivity());
                } else {

                    // For scheduled entries (live_isplan 1), status 1 opens the replay screen with
                    // type 2. Status 2 opens the live room, and any other status opens the replay
                    // screen with type 1.
                    if (mHomeLiveClassBeans.get(position + 1).getLive_isplan() == 1) {
                        //日程
                        if (mHomeLiveClassBeans.get(position + 1).getLive_class_status() == 1) {
                            //录播
                            startActivity(new Intent(getActivity(), RecordLiveActivity.class)
                                    .putExtra("id", mHomeLiveClassBeans.get(position + 1).getLive_linfo_id() + "")
                                    .putExtra("type", 2));
                        } else if (mHomeLiveClassBeans.get(position + 1).getLive_class_status() == 2) {
                            //直播
                            startActivity(new Intent(getActivity(), CourseLivingActivity.class)
                                    .putExtra("id", mHomeLiveClassBeans.get(position + 1).getLive_class_id() + "")
                                    .putExtra("suitid", mHomeLiveClassBeans.get(position + 1).getLive_linfo_id() + ""));
                        } else {
                            //预告
                            startActivity(new Intent(getActivity(), RecordLiveActivity.class)
                                    .putExtra("id", mHomeLiveClassBeans.get(position + 1).getLive_linfo_id() + "")
                                    .putExtra("type", 1));
                        }
                    } else {
                        //非日程
                        if (mHomeLiveClassBeans.get(position + 1).getLive_isfree() == 0) {
                            //收费
                            Map<String, String> mapValue2 = new HashMap<>();
                            mapValue2.put("live_id", mHomeLiveClassBeans.get(position + 1).getLive_linfo_id() + "");
                            mapValue2.put("live_class_id", mHomeLiveClassBeans.get(position + 1).getLive_class_id() + "");
                            mapValue2.put("live_class_status", mHomeLiveClassBeans.get(position + 1).getLive_class_status() + "");
                            // Paid live classes (live_isfree 0) first ask the server for their
                            // access state. LiveStatusListener then decides which screen to open.
                            mApiClient.postData(provider, 3, "index/live/liveAbouts", mapValue2, LiveStatus.class, new LiveStatusListener());

                        } else {
                            // Free live classes go through StartCourseUitils with course type 2,
                            // using the live id as the course id.
                            StartCourseUitils.getInstance(getActivity()).startCourse(provider
                                    , mHomeLiveClassBeans.get(position + 1).getLive_linfo_id() + ""
                                    , 2);
                        }
                    }

                }
            }

        });

        // 点击事件
        webBannerAdapter = new WebBannerAdapter(getActivity(), bannerSrcs);
        // The position passed in indexes both bannerSrcs and banners, because both lists are
        // rebuilt together in the loaders.
        webBannerAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {


                // Scope 0 routes by banner_type: 1 and 2 start a course of that type, 3 opens a
                // forum post and 4 a news page. Type 5 opens a web page, 6 a book and 7 a mini
                // program, and any other type does nothing.
                if (banners.get(position).getScope() == 0) {
                    switch (banners.get(position).getBanner_type()) {
                        case 1:
                            StartCourseUitils.getInstance(getActivity()).startCourse(provider
                                    , banners.get(position).getTotal_id() + ""
                                    , 1);
                            break;
                        case 2:
                            StartCourseUitils.getInstance(getActivity()).startCourse(provider
                                    , banners.get(position).getTotal_id() + ""
                                    , 2);
                            break;
                        case 3:
                            if (banners.get(position) != null && !TextUtils.isEmpty(banners.get(position).getBanner_data())) {
                                // banner_data holds a JSON post that fastjson maps to BbsInfoBean.
                                // Its image list is flattened into file names for the "paths"
                                // extra.
                                BbsInfoBean bbsInfoBean = JSON.parseObject(banners.get(position).getBanner_data(), BbsInfoBean.class);
                                List<String> paths = new ArrayList<>();
                                if (bbsInfoBean.getImage() != null) {
                                    for (int i = 0; i < bbsInfoBean.getImage().size(); i++) {
                                        paths.add(bbsInfoBean.getImage().get(i).getFile_name());
                                    }
                                }
                                // Posts with is_tea_topic 1 open the question screen, which also
                                // gets suit_id and live_id. All other posts open the general post
                                // screen without those two extras.
                                if (bbsInfoBean.getIs_tea_topic() == 1) {
                                    startActivity(new Intent(getActivity(), QuestionDetailActivity.class)
                                            .putExtra("id", bbsInfoBean.getTopic_id())
                                            .putExtra("username", bbsInfoBean.getPname())
                                            .putExtra("useerlogo", bbsInfoBean.getUserlogo())
                                            .putExtra("like_num", bbsInfoBean.getAgree_num())
                                            .putExtra("createtime", bbsInfoBean.getCreate_time())
                                            .putExtra("watch_num", bbsInfoBean.getViews())
                                            .putExtra("reply_num", bbsInfoBean.getPosts())
                                            .putExtra("uid", bbsInfoBean.getUid())
                                            .putExtra("voicepath", bbsInfoBean.getVoices())
                                            .putExtra("voicesec", bbsInfoBean.getSec_num())
                                            .putExtra("tag", bbsInfoBean.getName())
                                            .putExtra("title", bbsInfoBean.getTitle())
                                            .putExtra("suit_id", bbsInfoBean.getSuit_id())
                                            .putExtra("live_id", bbsInfoBean.getLive_id())
                                            .putStringArrayListExtra("paths", (ArrayList<String>) paths)
                                            .putExtra("cate_type", bbsInfoBean.getCate_type())
                                            .putExtra("cid", bbsInfoBean.getCid())

                                    );
                                } else {
                                    startActivity(new Intent(getActivity(), BbsInfoActivity.class)
                                            .putExtra("id", bbsInfoBean.getTopic_id())
                                            .putExtra("username", bbsInfoBean.getPname())
                                            .putExtra("useerlogo", bbsInfoBean.getUserlogo())
                                            .putExtra("like_num", bbsInfoBean.getAgree_num())
                                            .putExtra("createtime", bbsInfoBean.getCreate_time())
                                            .putExtra("watch_num", bbsInfoBean.getViews())
                                            .putExtra("reply_num", bbsInfoBean.getPosts())
                                            .putExtra("uid", bbsInfoBean.getUid())
                                            .putExtra("tag", bbsInfoBean.getName())
                                            .putExtra("voicepath", bbsInfoBean.getVoices())
                                            .putExtra("voicesec", bbsInfoBean.getSec_num())
                                            .putStringArrayListExtra("paths", (ArrayList<String>) paths)
                                            .putExtra("cate_type", bbsInfoBean.getCate_type())
                                            .putExtra("title", bbsInfoBean.getTitle())
                                            .putExtra("cid", bbsInfoBean.getCid())
                                    );
                                }


                            }

                            break;
                        case 4:
                            startActivity(new Intent(getActivity(), NewsInfoActivity.class)
                                    .putExtra("url", banners.get(position).getBanner_url())
                                    .putExtra("id", banners.get(position).getTotal_id() + "")
                            );
                            break;
                        case 5:
                            startActivity(new Intent(getActivity(), ADWebActivity.class)
                                    .putExtra("id", banners.get(position).getTotal_id() + "")
                            );
                            break;
                        case 6:
                            startActivity(new Intent(getActivity(), BookInfoActivity.class)
                                    .putExtra("bookid", "" + banners.get(position).getTotal_id())
                            );
                            break;
                        case 7:
                            OpenWxAPP.launchWXMiniProgram(getActivity(), banners.get(position).getXcx_appid(), banners.get(position).getXcx_username());
                            break;


                    }
                } else if (banners.get(position).getScope() == 1) {
                    // A missing or unknown class is printed and the tap opens nothing.
                    Class<?> cls = null;
                    try {
                        cls = Class.forName(banners.get(position).getAndroid_path());
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    // Here a pair without '=' only stops reading params, so the activity still
                    // starts with the extras gathered so far. The params string is split without
                    // an emptiness check.
                    String[] params = banners.get(position).getAndroid_params().split("&");
                    Intent intent = new Intent(getActivity(), cls);
                    for (int i = 0; i < params.length; i++) {
                        String[] param = params[i].split("=");
                        if (param.length < 2) {
                            break;
                        }
                        intent.putExtra(param[0], param[1]);
                    }
                    startActivity(intent);
                }


            }


        });
        // The banner adapter is attached after its click listener is set, so taps on the first
        // displayed items are already routed.
        mHomeCardBanner.setAdapter(webBannerAdapter);
    }

    /**
     * Handles the large banner, the toolbar entry to the user's courses and the two rotate buttons
     * that page the course lists.
     */
    @OnClick({R.id.home_big_banner_ig, R.id.home_course_toolbar_my, R.id.choose_course_refresh_lay, R.id.hot_course_refresh_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_big_banner_ig:
                // Nothing happens until a cached or fresh load has set homeBigBanner. The routing
                // below repeats the carousel rules for this single record.
                if (homeBigBanner != null) {
                    if (homeBigBanner.getScope() == 0) {
                        switch (homeBigBanner.getBanner_type()) {
                            case 1:
                                StartCourseUitils.getInstance(getActivity()).startCourse(provider
                                        , homeBigBanner.getTotal_id() + ""
                                        , 1);
                                break;
                            case 2:
                                StartCourseUitils.getInstance(getActivity()).startCourse(provider
                                        , homeBigBanner.getTotal_id() + ""
                                        , 2);
                                break;
                            case 3:
                                if (homeBigBanner != null && !TextUtils.isEmpty(homeBigBanner.getBanner_data())) {
                                    BbsInfoBean bbsInfoBean = JSON.parseObject(homeBigBanner.getBanner_data(), BbsInfoBean.class);
                                    List<String> paths = new ArrayList<>();
                                    if (bbsInfoBean.getImage() != null) {
                                        for (int i = 0; i < bbsInfoBean.getImage().size(); i++) {
                                            paths.add(bbsInfoBean.getImage().get(i).getFile_name());
                                        }
                                    }
                                    if (bbsInfoBean.getIs_tea_topic() == 1) {
                                        startActivity(new Intent(getActivity(), QuestionDetailActivity.class)
                                                .putExtra("id", bbsInfoBean.getTopic_id())
                                                .putExtra("username", bbsInfoBean.getPname())
                                                .putExtra("useerlogo", bbsInfoBean.getUserlogo())
                                                .putExtra("like_num", bbsInfoBean.getAgree_num())
                                                .putExtra("createtime", bbsInfoBean.getCreate_time())
                                                .putExtra("watch_num", bbsInfoBean.getViews())
                                                .putExtra("reply_num", bbsInfoBean.getPosts())
                                                .putExtra("uid", bbsInfoBean.getUid())
                                                .putExtra("voicepath", bbsInfoBean.getVoices())
                                                .putExtra("voicesec", bbsInfoBean.getSec_num())
                                                .putExtra("suit_id", bbsInfoBean.getSuit_id())
                                                .putExtra("live_id", bbsInfoBean.getLive_id())
                                                .putExtra("tag", bbsInfoBean.getName())
                                                .putExtra("title", bbsInfoBean.getTitle())
                                                .putStringArrayListExtra("paths", (ArrayList<String>) paths)
                                                .putExtra("cate_type", bbsInfoBean.getCate_type())
                                                .putExtra("cid", bbsInfoBean.getCid())

                                        );
                                    } else {
                                        startActivity(new Intent(getActivity(), BbsInfoActivity.class)
                                                .putExtra("id", bbsInfoBean.getTopic_id())
                                                .putExtra("username", bbsInfoBean.getPname())
                                                .putExtra("useerlogo", bbsInfoBean.getUserlogo())
                                                .putExtra("like_num", bbsInfoBean.getAgree_num())
                                                .putExtra("createtime", bbsInfoBean.getCreate_time())
                                                .putExtra("watch_num", bbsInfoBean.getViews())
                                                .putExtra("reply_num", bbsInfoBean.getPosts())
                                                .putExtra("uid", bbsInfoBean.getUid())
                                                .putExtra("tag", bbsInfoBean.getName())
                                                .putExtra("voicepath", bbsInfoBean.getVoices())
                                                .putExtra("voicesec", bbsInfoBean.getSec_num())
                                                .putStringArrayListExtra("paths", (ArrayList<String>) paths)
                                                .putExtra("cate_type", bbsInfoBean.getCate_type())
                                                .putExtra("title", bbsInfoBean.getTitle())
                                                .putExtra("cid", bbsInfoBean.getCid())
                                        );
                                    }


                                }

                                break;
                            case 4:
                                startActivity(new Intent(getActivity(), NewsInfoActivity.class)
                                        .putExtra("url", homeBigBanner.getBanner_url())
                                        .putExtra("id", homeBigBanner.getTotal_id() + "")
                                );
                                break;
                            case 5:
                                startActivity(new Intent(getActivity(), ADWebActivity.class)
                                        .putExtra("id", homeBigBanner.getTotal_id() + "")
                                );
                                break;
                            case 6:
                                startActivity(new Intent(getActivity(), BookInfoActivity.class)
                                        .putExtra("bookid", "" + homeBigBanner.getTotal_id())
                                );
                                break;
                            case 7:
                                OpenWxAPP.launchWXMiniProgram(getActivity(), homeBigBanner.getXcx_appid(), homeBigBanner.getXcx_username());
                                break;

                        }
                    } else if (homeBigBanner.getScope() == 1) {
                        Class<?> cls = null;
                        try {
                            cls = Class.forName(homeBigBanner.getAndroid_path());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        // An empty or null params string yields zero pairs, so the activity starts
                        // with no extras.
                        String[] params = TextUtils.isEmpty(homeBigBanner.getAndroid_params()) ? new String[0] : homeBigBanner.getAndroid_params().split("&");
                        Intent intent = new Intent(getActivity(), cls);
                        for (int i = 0; i < params.length; i++) {
                            String[] param = params[i].split("=");
                            // In this path a pair without '=' cancels the launch entirely, unlike
                            // the carousel path, which still starts the activity.
                            if (param.length < 2) {
                                return;
                            }
                            intent.putExtra(param[0], param[1]);
                        }
                        startActivity(intent);
                    }
                }

                break;
            case R.id.home_course_toolbar_my:
                // My-courses needs a login, so an unknown user is sent to the login screen
                // instead.
                if (accountManager.checkLogin()) {

                    startActivity(new Intent(getActivity(), MyCourseActivity.class));
                } else {
                    LoginActivity.show(getActivity());
                }
                break;
            case R.id.choose_course_refresh_lay:
                // The icon spins until HomeRefreshCourseListener clears the animation one second
                // after the response or failure.
                Animation hotroundAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_living_wait_rotate);
                hotroundAnimation.setInterpolator(new LinearInterpolator());
                mChooseCourseRefresh.startAnimation(hotroundAnimation);
                // Page cycling: with courseSumPage 3, taps starting from page 1 request pages 2,
                // 3, then 1 again.
                if (courseNowPage == courseSumPage) {
                    courseNowPage = 1;
                } else {
                    courseNowPage++;
                }
                RefreshCourseData();


                break;

            case R.id.hot_course_refresh_lay:
                Animation chooseroundAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_living_wait_rotate);
                chooseroundAnimation.setInterpolator(new LinearInterpolator());
                mHotCourseRefresh.startAnimation(chooseroundAnimation);


                // This button shares courseNowPage with the other rotate button, so both advance
                // the same page sequence.
                if (courseNowPage == courseSumPage) {
                    courseNowPage = 1;
                } else {
                    courseNowPage++;
                }
                RefreshCourseData();
                break;
        }
    }

    /**
     * Fills the page from the last HomeData stored by HomeDataListener. With no cache, nothing
     * changes and the sections stay empty until initData() answers.
     */
    public void initCatch() {
        HomeData homeData = (HomeData) mACache.getAsObject("HomeData");
        if (homeData != null) {
            // homebanner
            banners.clear();
            bannerSrcs.clear();

            // Fewer than three banners are added twice. For example, 2 banners become 4 entries,
            // while 0 banners stay empty and skip the adapter step.
            if (homeData.getImgbanners().size() < 3) {
                banners.addAll(homeData.getImgbanners());
                banners.addAll(homeData.getImgbanners());
            } else {
                banners.addAll(homeData.getImgbanners());
            }

            if (banners != null && banners.size() > 0) {
                for (int i = 0; i < banners.size(); i++) {
                    bannerSrcs.add(banners.get(i).getBanner_src());
                }
                if (mHomeCardBanner != null && bannerSrcs.size() > 0) {
                    mHomeCardBanner.setAdapter(webBannerAdapter);
                }

            }
            mHomeLiveClassBeans.clear();
            // The whole live section is hidden when the cached list is null or empty.
            if (homeData.getLive_class() != null && homeData.getLive_class().size() > 0) {
                homeNewsLiveLay.setVisibility(View.VISIBLE);
                mHomeLiveClassBeans.addAll(homeData.getLive_class());
                homeLiveCourseAdapter.notifyDataSetChanged();

            } else {
                homeNewsLiveLay.setVisibility(View.GONE);
            }
            mHomeCourseClassGreads.clear();
            mHomeCourseClassBeans.clear();
            if (homeData.getCourse_list() != null) {
                if (homeData.getCourse_list().getTransverse() != null && homeData.getCourse_list().getTransverse().size() > 0) {
                    mHomeCourseClassGreads.addAll(homeData.getCourse_list().getTransverse());
                    homeVideoCourseAdapter.notifyDataSetChanged();
                }

                if (homeData.getCourse_list().getVertical() != null && homeData.getCourse_list().getVertical().size() > 0) {
                    mHomeCourseClassBeans.addAll(homeData.getCourse_list().getVertical());
                    homeCourseGridAdapter.notifyDataSetChanged();
                }
            }

            // Nav entries are appended only when present. This runs once from onCreateView, before
            // any network load.
            if (homeData.getNav_info() != null && homeData.getNav_info().size() > 0) {
                navs.addAll(homeData.getNav_info());
                homeNavAdapter.notifyDataSetChanged();
            }

            courseSumPage = homeData.getCoursePage();
            if (homeData.getBannerimg() != null) {
                homeBigBanner = homeData.getBannerimg();
            }
            if (homeData.getActivity_info() != null) {
                isShowAD = homeData.getActivity_info().getIs_show();
                homeAdBean = homeData.getActivity_info();
            }

            // Glide is only asked to load when the fragment is attached and the banner has a
            // non-empty source. RESOURCE disk caching stores the decoded image.
            if (homeBigBanner != null && getContext() != null && !TextUtils.isEmpty(homeBigBanner.getBanner_src())) {
                GlideApp.with(getActivity())
                        .load(homeBigBanner.getBanner_src())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(mHomeBigBannerIg);
            }

        }

    }


    /**
     * With is_show 1, the ad dialog opens on the first call only. Otherwise isUpdate is set, so a
     * later home load that brings is_show 1 can show it instead.
     */
    public void onShowDialog() {
        if (isShowAD == 1) {
            if (isShowAd) {
                isShowAd = false;
                mAdDialog.showDialog(homeAdBean);
            }
        } else {
            isUpdate = true;
        }
    }

    /**
     * Set only by onShowDialog() when no ad was ready. HomeDataListener reads it to show a
     * late-arriving ad once.
     */
    private boolean isUpdate = false;

    /**
     * 刷新方法，当外部调用刷新，刷新当前展示
     */
    public void refresh() {
        if (isrefresh) {
            // The work is posted to the swipe layout's queue, so it runs on the UI thread after
            // pending layout. The scroll to the top and the spinner appear before the request
            // starts.
            mCourseHomeSwipe.post(new Runnable() {
                @Override
                public void run() {
                    homeCourseScrollView.scrollTo(0, 0);
                    if (mCourseHomeSwipe != null) {
                        mCourseHomeSwipe.setRefreshing(true);
                    }
                    initData();
                    isrefresh = false;
                }
            });
        }
    }

    @Override
    public void onApiError(String tag, ApiError e) {
        super.onApiError(tag, e);
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    /**
     * A pull resets course paging to page 1 and reloads the whole page. The isrefresh gate is not
     * consulted here.
     */
    @Override
    public void onRefresh() {
        courseNowPage = 1;
        initData();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which nulls the view fields used by later callbacks.
        unbinder.unbind();
    }

    /**
     * The request carries no parameters. HomeDataListener receives the response, and ApiClient
     * tags the call with 2.
     */
    public void initData() {
        HashMap<String, String> data = new HashMap<>();

        mApiClient.PostBean(provider, 2, "index/User/homeShow", data, HomeData.class, new HomeDataListener());
    }

    /**
     * Applies a fresh HomeData to every section and caches it. Its error callbacks reopen the
     * refresh gate at once.
     */
    private class HomeDataListener implements ApiSuccessListener<HomeData> {
        @Override
        public void onComplete(String tag, HomeData homeData) {
            Handler mHandler = new Handler();
            // The spinner stops and the refresh gate reopens two seconds after the response. The
            // Handler is bound to the looper of the thread that delivers this callback.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mCourseHomeSwipe != null) {
                        mCourseHomeSwipe.setRefreshing(false);
                    }
                    isrefresh = true;
                }
            }, 2000);

            // The whole response is cached for initCatch() on the next creation, together with the
            // chat server URL stored under "chat_url".
            mACache.put("HomeData", homeData);
            mACache.put("chat_url",homeData.getChat_server_url());
            // homebanner
            banners.clear();
            bannerSrcs.clear();

            // Same rule as initCatch(): fewer than three banners are doubled so the carousel gets
            // at least twice as many entries.
            if (homeData.getImgbanners().size() < 3) {
                banners.addAll(homeData.getImgbanners());
                banners.addAll(homeData.getImgbanners());
            } else {
                banners.addAll(homeData.getImgbanners());
            }

            if (banners != null && banners.size() > 0) {
                for (int i = 0; i < banners.size(); i++) {
                    bannerSrcs.add(banners.get(i).getBanner_src());
                }
                if (mHomeCardBanner != null && bannerSrcs.size() > 0) {
                    mHomeCardBanner.setAdapter(webBannerAdapter);
                }

            }

            if (homeData.getActivity_info() != null) {
                isShowAD = homeData.getActivity_info().getIs_show();
                homeAdBean = homeData.getActivity_info();
            }
            // Pack rows, their "more" header and the divider are shown or hidden together,
            // depending on whether pack_info has any entries.
            packLists.clear();
            if (homeData.getPack_info() != null && homeData.getPack_info().size() > 0) {
                homePackCourseRecyclerview.setVisibility(View.VISIBLE);
                homePackCourseMore.setVisibility(View.VISIBLE);
                homePackCourseMoreLine.setVisibility(View.VISIBLE);

                packLists.addAll(homeData.getPack_info());
                homeCoursePackAdapter.notifyDataSetChanged();
            } else {
                homePackCourseRecyclerview.setVisibility(View.GONE);
                homePackCourseMore.setVisibility(View.GONE);
                homePackCourseMoreLine.setVisibility(View.GONE);
            }
            mHomeLiveClassBeans.clear();
            if (homeData.getLive_class() != null && homeData.getLive_class().size() > 0) {
                homeNewsLiveLay.setVisibility(View.VISIBLE);
                mHomeLiveClassBeans.addAll(homeData.getLive_class());
                homeLiveCourseAdapter.notifyDataSetChanged();

            } else {
                homeNewsLiveLay.setVisibility(View.GONE);
            }
            mHomeCourseClassGreads.clear();
            mHomeCourseClassBeans.clear();
            if (homeData.getCourse_list() != null) {
                if (homeData.getCourse_list().getTransverse() != null && homeData.getCourse_list().getTransverse().size() > 0) {
                    mHomeCourseClassGreads.addAll(homeData.getCourse_list().getTransverse());
                }

                if (homeData.getCourse_list().getVertical() != null && homeData.getCourse_list().getVertical().size() > 0) {
                    mHomeCourseClassBeans.addAll(homeData.getCourse_list().getVertical());
                }
            }
            // Both course adapters are notified even when the course lists came back empty, so
            // cleared sections redraw as empty.
            homeCourseGridAdapter.notifyDataSetChanged();
            homeVideoCourseAdapter.notifyDataSetChanged();

            courseSumPage = homeData.getCoursePage();
            if (homeData.getBannerimg() != null) {
                homeBigBanner = homeData.getBannerimg();
            }

            if (homeBigBanner != null && getContext() != null && !TextUtils.isEmpty(homeBigBanner.getBanner_src())) {
                GlideApp.with(getActivity())
                        .load(homeBigBanner.getBanner_src())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(mHomeBigBannerIg);
            }

            // Nav entries are replaced only when the response has some. An empty or missing
            // nav_info keeps the previous icons.
            if (homeData.getNav_info() != null && homeData.getNav_info().size() > 0) {
                navs.clear();
                navs.addAll(homeData.getNav_info());
                homeNavAdapter.notifyDataSetChanged();
            }
            // Shows the ad that onShowDialog() could not show earlier, and only if this load
            // reports is_show 1 and the dialog has not appeared yet.
            if (isUpdate && isShowAD == 1) {
                if (isShowAd) {
                    isShowAd = false;
                    mAdDialog.showDialog(homeAdBean);
                }
            }
        }

        @Override
        public void onException(String tag, Exception e) {
            if (mCourseHomeSwipe != null) {
                mCourseHomeSwipe.setRefreshing(false);
            }
            isrefresh = true;
            HomeCourseFragment.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            if (mCourseHomeSwipe != null) {
                mCourseHomeSwipe.setRefreshing(false);
            }
            isrefresh = true;
            HomeCourseFragment.this.onApiError(tag, e);
        }
    }


    /**
     * Requests one page of course lists. Both the grid and the vertical list are replaced by
     * HomeRefreshCourseListener.
     */
    public void RefreshCourseData() {
        Map<String, String> data = new HashMap<>();
        data.put("p", "" + courseNowPage);

        mApiClient.PostBean(provider, 2, "index/User/coursePage", data, HomeRefreshCourse.class, new HomeRefreshCourseListener());
    }


    /**
     * Replaces both course lists with the requested page and stops the rotate icons. courseSumPage
     * is not changed here.
     */
    private class HomeRefreshCourseListener implements ApiSuccessListener<HomeRefreshCourse> {

        @Override
        public void onComplete(String tag, HomeRefreshCourse homeRefreshCourse) {
            // Both lists are cleared before refilling, so a page with fewer courses leaves no rows
            // from the previous page.
            mHomeCourseClassBeans.clear();
            mHomeCourseClassGreads.clear();
            List<HomeCourseClassBean> homeCourseClassBeans = new ArrayList<>();

            mHomeCourseClassGreads.addAll(homeRefreshCourse.getCourse_list().getTransverse());
            mHomeCourseClassBeans.addAll(homeRefreshCourse.getCourse_list().getVertical());

            homeVideoCourseAdapter.notifyDataSetChanged();
            homeCourseGridAdapter.notifyDataSetChanged();

            // The spin is stopped one second later on every outcome. The null checks cover views
            // that were unbound in the meantime.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mChooseCourseRefresh != null) {
                        mChooseCourseRefresh.clearAnimation();
                    }
                    if (mHotCourseRefresh != null) {
                        mHotCourseRefresh.clearAnimation();
                    }
                }
            }, 1000);
        }

        @Override
        public void onException(String tag, Exception e) {
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mChooseCourseRefresh != null) {
                        mChooseCourseRefresh.clearAnimation();
                    }
                    if (mHotCourseRefresh != null) {
                        mHotCourseRefresh.clearAnimation();
                    }
                }
            }, 1000);
            HomeCourseFragment.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mChooseCourseRefresh != null) {
                        mChooseCourseRefresh.clearAnimation();
                    }
                    if (mHotCourseRefresh != null) {
                        mHotCourseRefresh.clearAnimation();
                    }
                }
            }, 1000);
            HomeCourseFragment.this.onApiError(tag, e);
        }
    }


    /**
     * Handles the access check for a paid live class. It opens nothing unless the returned status
     * is 1.
     */
    private class LiveStatusListener implements ApiCompleteListener<LiveStatus> {

        @Override
        public void onComplete(String tag, LiveStatus courseBuy) {
            if (courseBuy.status == 1) {
                // The home data is reloaded before navigating, so the live list reflects the new
                // state when the user returns.
                initData();
                // liveStatus 2 opens the live room with the class id and live id. Any other value
                // opens AttentionQRActivity with the live id and type "2".
                if (courseBuy.liveStatus == 2) {
                    startActivity(new Intent(getActivity(), CourseLivingActivity.class)
                            .putExtra("id", courseBuy.id + "")
                            .putExtra("suitid", courseBuy.LiveId + "")
                    );
                } else {
                    startActivity(new Intent(getActivity(), AttentionQRActivity.class)
                            .putExtra("id", courseBuy.LiveId + "")
                            .putExtra("type", "2"));
                }
            }
        }

        @Override
        public void onException(String tag, Exception e) {
            HomeCourseFragment.this.onException(tag, e);

        }

        @Override
        public void onApiError(String tag, ApiError e) {
            HomeCourseFragment.this.onApiError(tag, e);
        }
    }


}
