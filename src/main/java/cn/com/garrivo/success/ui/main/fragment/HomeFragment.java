/*
 * Builds the home tab: a top image carousel, a large ad image, and lists of live classes, courses
 * (a two-column grid plus a vertical list), books and a feed of posts and news. onCreateView
 * allocates the backing lists. initView then wires the adapters and click routing, initCatch fills
 * the lists from the last cached home response, and initData requests fresh data, whose listener
 * caches it and shows it again. Footer buttons under the course list and the feed step through
 * server pages, wrapping back to page 1 after the last page the home response reports. Clicks on
 * items, banners and navigation tiles open detail or list screens and pass item fields as intent
 * extras.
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
import cn.com.garrivo.success.bean.bbs.bbsImageBean;
import cn.com.garrivo.success.bean.home.HomeBigBanner;
import cn.com.garrivo.success.bean.home.HomeBookBean;
import cn.com.garrivo.success.bean.home.HomeCourseClassBean;
import cn.com.garrivo.success.bean.home.HomeData;
import cn.com.garrivo.success.bean.home.HomeLiveClassBean;
import cn.com.garrivo.success.bean.home.HomePostBean;
import cn.com.garrivo.success.bean.home.HomeRefreshCourse;
import cn.com.garrivo.success.bean.home.HomeRefreshNews;
import cn.com.garrivo.success.bean.home.ImgBanners;
import cn.com.garrivo.success.ui.BBS.BbsInfoActivity;
import cn.com.garrivo.success.ui.BBS.QuestionDetailActivity;
import cn.com.garrivo.success.ui.BBS.QuestionListActivity;
import cn.com.garrivo.success.ui.Book.BookInfoActivity;
import cn.com.garrivo.success.ui.Book.BookListActivity;
import cn.com.garrivo.success.ui.Lesson.CourseInfoActivity;
import cn.com.garrivo.success.ui.Lesson.CourseListActivity;
import cn.com.garrivo.success.ui.Living.CourseLivingActivity;
import cn.com.garrivo.success.ui.Living.LiveStatus;
import cn.com.garrivo.success.ui.Living.OpenLivingActivity;
import cn.com.garrivo.success.ui.Living.RecordLiveActivity;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.Message.MessageCenterActivity;
import cn.com.garrivo.success.ui.News.ADWebActivity;
import cn.com.garrivo.success.ui.News.NewsInfoActivity;
import cn.com.garrivo.success.ui.News.NewsListActivity;
import cn.com.garrivo.success.ui.OldSchool.Activity.OldSchoolBankActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.SchoolBankListActivity;
import cn.com.garrivo.success.ui.Search.SearchActivity;
import cn.com.garrivo.success.ui.main.adapter.HomeBookAdapter;
import cn.com.garrivo.success.ui.main.adapter.HomeCourseGridAdapter;
import cn.com.garrivo.success.ui.main.adapter.HomeLiveCourseAdapter;
import cn.com.garrivo.success.ui.main.adapter.HomeNewsAdapter;
import cn.com.garrivo.success.ui.main.adapter.HomeVideoCourseAdapter;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.view.Dialog.AdsDialog;
import cn.com.garrivo.success.view.GlideImageLoader;
import cn.com.garrivo.success.widget.MySwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主tab  首页
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Disk cache that holds the last full home response under the key "HomeData"; HomeDataListener
     * writes it and initCatch reads it back.
     */
    private ACache mACache;
    private boolean isrefresh = true;
    private Unbinder unbinder;

    @BindView(R.id.banner_home)
    Banner mHomeBanner;//顶部banner

    @BindView(R.id.home_live_more)
    RelativeLayout mHomeLiveMore;// 直播更多
    @BindView(R.id.home_live_recyclerView)
    RecyclerView mHomeLiveRecyclerView;//直播
    @BindView(R.id.home_course_more)
    RelativeLayout mHomeCourseMore;//课程更多
    @BindView(R.id.home_course_recyclerView)
    RecyclerView mHomeCourseRecyclerView;//课程
    @BindView(R.id.home_book_more)
    RelativeLayout mHomeBookMore;//书籍更多
    @BindView(R.id.home_book_recyclerView)
    RecyclerView mHomeBookRecyclerView;//书籍
    @BindView(R.id.home_news_more)
    RelativeLayout mHomeNewsMore;//资讯更多
    @BindView(R.id.home_news_recyclerView)
    RecyclerView mHomeNewsRecyclerView;//资讯


    private HomeBookAdapter homeBookAdapter;
    /**
     * Parallel to bannerSrcs: carousel slide i shows bannerSrcs[i], and a click on it is routed
     * with banners[i]. Both lists are therefore cleared and filled together in the same loop.
     */
    private List<ImgBanners> banners;
    private List<String> bannerSrcs;
    private List<HomeLiveClassBean> mHomeLiveClassBeans;
    /**
     * Backing list of the vertical course adapter. It is only cleared and refilled in place, never
     * reassigned, because the adapter was constructed with this list and is then told to redraw.
     */
    private List<HomeCourseClassBean> mHomeCourseClassBeans;
    private List<String> bookBnaners;
    private List<HomeBookBean> homeBooks;
    private HomeVideoCourseAdapter homeVideoCourseAdapter;

    private HomeNewsAdapter homeNewsAdapter;
    private HomeLiveCourseAdapter homeLiveCourseAdapter;
    /**
     * Mixed feed shown under the posts section. Each entry's type field decides whether a click
     * opens a forum post or a news page.
     */
    private List<HomePostBean> newslits;

    @BindView(R.id.home_user_center)
    ImageView mHomeUserCenter;


    @BindView(R.id.home_search_lay)
    LinearLayout mHomeSearchLay;//搜索
    @BindView(R.id.course_home_swipe)
    MySwipeRefreshLayout mHomeSwipe;
    @BindView(R.id.home_course_grid_recyclerview)
    RecyclerView mHomeCourseGridRecyclerview;

    /**
     * Course items for the two-column grid, filled from course_list.transverse;
     * course_list.vertical goes to mHomeCourseClassBeans instead.
     */
    private List<HomeCourseClassBean> mHomeCourseClassGreads;
    private HomeCourseGridAdapter homeCourseGridAdapter;
    /**
     * Every request from this fragment goes through this client's PostBean, together with provider
     * and a response listener.
     */
    private ApiClient mApiClient;
    private boolean isShowAd = true;
    private int isShowAD;
    private boolean isUpdate = false;

    @BindView(R.id.home_big_banner_ig)
    ImageView mHomeBigBannerIg;//首页大广告
    @BindView(R.id.home_chat_sevice)
    ImageView mHomeChatSevice;//在线客服

    @BindView(R.id.course_group_line)
    ImageView courseGroupLine;
    @BindView(R.id.living_group_line)
    ImageView livingGroupLine;
    @BindView(R.id.living_news_line)
    ImageView livingNewsLine;
    @BindView(R.id.book_group_line)
    ImageView bookGroupLine;

    @BindView(R.id.home_major_nav)
    LinearLayout mHomeMajorNav;//纲要题库
    @BindView(R.id.home_mba_nav)
    LinearLayout mHomeMbaNav;//mba题库
    @BindView(R.id.home_mpacc_nav)
    LinearLayout mHomeMpaccNav;//mpacc题库
    @BindView(R.id.home_question_nav)
    LinearLayout mHomeQuestionNav;//简答题库
    @BindView(R.id.home_book_nav)
    LinearLayout mHomeBookNav;//书籍库
    @BindView(R.id.home_news_nav)
    LinearLayout mHomeNewsNav;
    @BindView(R.id.home_school_nav)
    LinearLayout mHomeSchoolNav;//名师库


    @BindView(R.id.main_home_new_message)
    RelativeLayout mHomeNewMessage;
    @BindView(R.id.home_bbs_more_tv)
    TextView homeBbsMoreTv;//论坛更多
    @BindView(R.id.home_live_more_tv)
    TextView homeLiveMoreTv;//直播更多
    @BindView(R.id.home_course_more_tv)
    TextView homeCourseMoreTv;//课程更多
    @BindView(R.id.home_book_more_tv)
    TextView homeBookMoreTv;//书籍更多
    @BindView(R.id.home_scrollview)
    NestedScrollView mHomeScrollview;//scroll

    /**
     * Large ad record read when home_big_banner_ig is clicked. Until a cached or fresh response
     * supplies one it stays null, and the click then does nothing.
     */
    private HomeBigBanner homeBigBanner;//首页大广告
    private int proType = 1;


    /**
     * Used only to check login before the online-service screen is opened.
     */
    private AccountManager accountManager;//用户管理类


    /**
     * Lifecycle provider created for this fragment and handed to every PostBean request.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    private AdsDialog mAdDialog;
    private String adId;//广告id
    private String adSrc;//广告图片
    private int adType;//广告类型
    private String adurl;//广告点击地址
    private ActionBarDrawerToggle drawerbar;
    private boolean isOpen = false;

    /**
     * Set by showNewMessage and forwarded unchanged as the isreply and msgCount extras when the
     * message indicator is clicked.
     */
    private int isReply;//是否有新消息
    private int msgCount;//消息数量

    /**
     * Creates the fragment with an empty argument bundle; no values are put into it.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The order of steps matters. ButterKnife binding comes before initView and initCatch because
     * both touch bound views. The footer holders must exist before initView adds their views as
     * footers, and the lists must be allocated before initView gives them to the adapters. Cached
     * data is shown before the network request is sent, so the page is already filled while the
     * request is in flight.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        mApiClient = ApiClient.getInstance(getActivity());
        // The cache and account singletons are fetched with the activity, so the fragment must
        // already be attached when the view is created.
        mACache = ACache.get(getActivity());
        accountManager = AccountManager.getInstance(getActivity());
        // Binds the @BindView fields to the inflated layout; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Each holder inflates its own footer with getActivity() during field initialization, so
        // the holders can only be built while the fragment is attached.
        refreshViewHolder1 = new CourseRefreshViewHolder();
        refreshViewHolder2 = new PostRefreshViewHolder();
        // Slides are loaded through GlideImageLoader from the URL strings that are later passed to
        // setImages.
        mHomeBanner.setImageLoader(new GlideImageLoader());
        mHomeBanner.setBannerAnimation(Transformer.Default);


        banners = new ArrayList<>();
        bannerSrcs = new ArrayList<>();
        mHomeLiveClassBeans = new ArrayList<>();
        mHomeCourseClassBeans = new ArrayList<>();
        bookBnaners = new ArrayList<>();
        homeBooks = new ArrayList<>();
        newslits = new ArrayList<>();
        mHomeCourseClassGreads = new ArrayList<>();
        initView();
        initCatch();//数据缓存
        initData();


        return view;
    }


    /**
     * Connects each RecyclerView to its adapter and layout manager and registers all click
     * handlers. It fetches nothing and expects the backing lists and footer holders to exist
     * already.
     */
    public void initView() {
        mHomeSwipe.setOnRefreshListener(this);
        // The pull distance, in pixels, before onRefresh fires, so a refresh needs a longer drag
        // on this page.
        mHomeSwipe.setDistanceToTriggerSync(400);
        mHomeSwipe.setSize(SwipeRefreshLayout.LARGE);


        // The course grid and the book list both use two columns.
        GridLayoutManager mGrLayoutManager = new GridLayoutManager(getActivity(), 2);
        homeCourseGridAdapter = new HomeCourseGridAdapter(getActivity(), mHomeCourseClassGreads);
        // Nested scrolling is turned off on each list so the enclosing NestedScrollView scrolls
        // the whole page instead of each list scrolling on its own.
        mHomeCourseGridRecyclerview.setNestedScrollingEnabled(false);
        mHomeCourseGridRecyclerview.setAdapter(homeCourseGridAdapter);
        mHomeCourseGridRecyclerview.setLayoutManager(mGrLayoutManager);

        LinearLayoutManager mHomeLiveBeanManager = new LinearLayoutManager(getActivity());
        homeLiveCourseAdapter = new HomeLiveCourseAdapter(getActivity(), mHomeLiveClassBeans);
        mHomeLiveRecyclerView.setNestedScrollingEnabled(false);
        mHomeLiveRecyclerView.setAdapter(homeLiveCourseAdapter);
        mHomeLiveRecyclerView.setLayoutManager(mHomeLiveBeanManager);

        LinearLayoutManager mHomeCourseManager = new LinearLayoutManager(getActivity());
        homeVideoCourseAdapter = new HomeVideoCourseAdapter(getActivity(), mHomeCourseClassBeans);
        mHomeCourseRecyclerView.setNestedScrollingEnabled(false);
        mHomeCourseRecyclerView.setAdapter(homeVideoCourseAdapter);
        // This footer holds the button that loads the next course page; see
        // CourseRefreshViewHolder.
        homeVideoCourseAdapter.addFooterView(refreshViewHolder1.footView);
        mHomeCourseRecyclerView.setLayoutManager(mHomeCourseManager);


        GridLayoutManager mHomeBookManager = new GridLayoutManager(getActivity(), 2);
        homeBookAdapter = new HomeBookAdapter(getActivity(), homeBooks);
        mHomeBookRecyclerView.setNestedScrollingEnabled(false);
        mHomeBookRecyclerView.setAdapter(homeBookAdapter);
        mHomeBookRecyclerView.setLayoutManager(mHomeBookManager);


        LinearLayoutManager mHomeNewsManager = new LinearLayoutManager(getActivity());
        homeNewsAdapter = new HomeNewsAdapter(getActivity(), newslits);
        // This footer holds the button that loads the next feed page; see PostRefreshViewHolder.
        homeNewsAdapter.addFooterView(refreshViewHolder2.footView);
        mHomeNewsRecyclerView.setNestedScrollingEnabled(false);
        mHomeNewsRecyclerView.setAdapter(homeNewsAdapter);
        mHomeNewsRecyclerView.setLayoutManager(mHomeNewsManager);

        // Clicks read the backing list at position + 1, one past the adapter position reported. A
        // course_type of 1 opens the course detail with id, title and cover, a course_type of 2
        // opens the recorded-live screen with id and title, and any other value does nothing.
        homeCourseGridAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mHomeCourseClassGreads.get(position + 1).getCourse_type() == 1) {//课程
                    // Prefixing with "" sends the numeric course id as a String extra.
                    startActivity(new Intent(getActivity(), CourseInfoActivity.class)
                            .putExtra("id", "" + mHomeCourseClassGreads.get(position + 1).getCourse_id())
                            .putExtra("title", mHomeCourseClassGreads.get(position + 1).getCourse_name())
                            .putExtra("thumb", mHomeCourseClassGreads.get(position + 1).getCourse_src()));
                } else if (mHomeCourseClassGreads.get(position + 1).getCourse_type() == 2) {//直播
                    startActivity(new Intent(getActivity(), RecordLiveActivity.class)
                            .putExtra("id", "" + mHomeCourseClassGreads.get(position + 1).getCourse_id())
                            .putExtra("title", mHomeCourseClassGreads.get(position + 1).getCourse_name()));
                }
            }
        });
        // Same routing by course_type as the grid above, applied to the vertical course list and
        // its own backing list.
        homeVideoCourseAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mHomeCourseClassBeans.get(position + 1).getCourse_type() == 1) {//课程
                    startActivity(new Intent(getActivity(), CourseInfoActivity.class)
                            .putExtra("id", "" + mHomeCourseClassBeans.get(position + 1).getCourse_id())
                            .putExtra("title", mHomeCourseClassBeans.get(position + 1).getCourse_name())
                            .putExtra("thumb", mHomeCourseClassBeans.get(position + 1).getCourse_src()));
                } else if (mHomeCourseClassBeans.get(position + 1).getCourse_type() == 2) {//直播
                    startActivity(new Intent(getActivity(), RecordLiveActivity.class)
                            .putExtra("id", "" + mHomeCourseClassBeans.get(position + 1).getCourse_id())
                            .putExtra("title", mHomeCourseClassBeans.get(position + 1).getCourse_name()));
                }
            }
        });

        homeBookAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the book id is passed, as a String under "bookid".
                startActivity(new Intent(getActivity(), BookInfoActivity.class)
                        .putExtra("bookid", "" + homeBooks.get(position + 1).getBid()));
            }
        });

        homeNewsAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Entries of type 1 are forum posts; any other type is treated as news and opens
                // NewsInfoActivity with the entry's URL and id.
                if (newslits.get(position + 1).getType() == 1) {//论坛
                    // Collects the post's image file names; a null image list leaves this empty.
                    // Only the BbsInfoActivity branch sends the result, as "paths".
                    List<String> imgpath = new ArrayList<>();//put图片
                    if (newslits.get(position + 1).getImage() != null) {
                        for (int j = 0; j < newslits.get(position + 1).getImage().size(); j++) {
                            imgpath.add(newslits.get(position + 1).getImage().get(j).getFile_name());
                        }
                    }
                    // Teacher topics (is_tea_topic 1) open the question detail with cate_type
                    // fixed at 2. Other posts open the forum detail with cate_type 1 and the image
                    // paths.
                    if (newslits.get(position + 1).getIs_tea_topic() == 1){
                        startActivity(new Intent(getActivity(), QuestionDetailActivity.class)
                                .putExtra("id", newslits.get(position + 1).getTopic_id())
                                .putExtra("username", newslits.get(position + 1).getPname())
                                .putExtra("useerlogo", newslits.get(position + 1).getUserlogo())
                                .putExtra("like_num", newslits.get(position + 1).getAgree_num())
                                .putExtra("createtime", newslits.get(position + 1).getCreate_time())
                                .putExtra("watch_num", newslits.get(position + 1).getViews())
                                .putExtra("reply_num", newslits.get(position + 1).getPosts())
                                .putExtra("voicepath", newslits.get(position + 1).getVoices())
                                .putExtra("voicesec", newslits.get(position + 1).getSec_num())
                                .putExtra("title", newslits.get(position + 1).getTitle())
                                .putExtra("tag", newslits.get(position + 1).getName())
                                .putExtra("cate_type",2)
                                .putExtra("uid",newslits.get(position + 1).getUid())
                                .putExtra("cid", newslits.get(position + 1).getCid()));
                    }else {
                        startActivity(new Intent(getActivity(), BbsInfoActivity.class)
                                .putExtra("id", newslits.get(position + 1).getTopic_id())
                                .putExtra("username", newslits.get(position + 1).getPname())
                                .putExtra("useerlogo", newslits.get(position + 1).getUserlogo())
                                .putExtra("like_num", newslits.get(position + 1).getAgree_num())
                                .putExtra("createtime", newslits.get(position + 1).getCreate_time())
                                .putExtra("watch_num", newslits.get(position + 1).getViews())
                                .putExtra("reply_num", newslits.get(position + 1).getPosts())
                                .putExtra("voicepath", newslits.get(position + 1).getVoices())
                                .putExtra("tag", newslits.get(position + 1).getName())
                                .putExtra("voicesec", newslits.get(position + 1).getSec_num())
                                .putExtra("cate_type",1)
                                .putExtra("uid",newslits.get(position + 1).getUid())
                                .putExtra("title", newslits.get(position + 1).getTitle())
                                .putStringArrayListExtra("paths", (ArrayList<String>) imgpath)
                                .putExtra("cid", newslits.get(position + 1).getCid()));
                    }
                } else {//资讯
                    startActivity(new Intent(getActivity(), NewsInfoActivity.class)
                            .putExtra("url", newslits.get(position + 1).getNews_url())
                            .putExtra("id", "" + newslits.get(position + 1).getNid()));
                }
            }
        });
        homeLiveCourseAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        // Banner clicks are routed by scope. Scope 0 picks a target screen from banner_type using
        // total_id. Scope 1 opens an app class named by the server, with extras taken from a
        // query-style string. Other scope values are ignored.
        mHomeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (banners.get(position).getScope() == 0) {//第三方
                    switch (banners.get(position).getBanner_type()) {
                        case 1://课程
                            // Course banners reuse the course detail screen, taking the title from
                            // news_titles and the cover from suit_src.
                            startActivity(new Intent(getActivity(), CourseInfoActivity.class)
                                    .putExtra("id", "" + banners.get(position).getTotal_id())
                                    .putExtra("title", banners.get(position).getNews_titles())
                                    .putExtra("thumb", banners.get(position).getSuit_src()));
                            break;
                        case 2://直播
                            startActivity(new Intent(getActivity(), RecordLiveActivity.class)
                                    .putExtra("id", "" + banners.get(position).getTotal_id()));
                            break;
                        case 3://社区//帖子
                            if (banners.get(position) != null) {
                                // banner_data holds a forum post as JSON and is parsed with
                                // fastjson into BbsInfoBean; an empty string opens nothing. Unlike
                                // the feed click, cate_type here comes from the post itself, and
                                // suit_id and live_id are also passed to the question screen.
                                if (!TextUtils.isEmpty(banners.get(position).getBanner_data())) {
                                    BbsInfoBean bean = JSON.parseObject(banners.get(position).getBanner_data(), BbsInfoBean.class);
                                    List<String> imgpath = new ArrayList<>();//put图片
                                    if (bean.getImage() != null) {
                                        for (int i = 0; i < bean.getImage().size(); i++) {
                                            imgpath.add(bean.getImage().get(i).getFile_name());
                                        }
                                    }
                                    if (bean.getIs_tea_topic() == 1){
                                        startActivity(new Intent(getActivity(), QuestionDetailActivity.class)
                                                .putExtra("id", bean.getTopic_id())
                                                .putExtra("username", bean.getPname())
                                                .putExtra("useerlogo", bean.getUserlogo())
                                                .putExtra("like_num", bean.getAgree_num())
                                                .putExtra("createtime", bean.getCreate_time())
                                                .putExtra("watch_num", bean.getViews())
                                                .putExtra("reply_num", bean.getPosts())
                                                .putExtra("uid",bean.getUid())
                                                .putExtra("voicepath", bean.getVoices())
                                                .putExtra("voicesec", bean.getSec_num())
                                                .putExtra("tag", bean.getName())
                                                .putExtra("title", bean.getTitle())
                                                .putExtra("suit_id",bean.getSuit_id())
                                                .putExtra("live_id",bean.getLive_id())
                                                .putStringArrayListExtra("paths", (ArrayList<String>) imgpath)
                                                .putExtra("cate_type",bean.getCate_type())
                                                .putExtra("cid",bean.getCid()));
                                    }else {
                                        startActivity(new Intent(getActivity(), BbsInfoActivity.class)
                                                .putExtra("id", bean.getTopic_id())
                                                .putExtra("username", bean.getPname())
                                                .putExtra("useerlogo", bean.getUserlogo())
                                                .putExtra("like_num", bean.getAgree_num())
                                                .putExtra("createtime", bean.getCreate_time())
                                                .putExtra("watch_num", bean.getViews())
                                                .putExtra("reply_num", bean.getPosts())
                                                .putExtra("uid",bean.getUid())
                                                .putExtra("tag", bean.getName())
                                                .putExtra("voicepath", bean.getVoices())
                                                .putExtra("voicesec", bean.getSec_num())
                                                .putStringArrayListExtra("paths", (ArrayList<String>) imgpath)
                                                .putExtra("cate_type",bean.getCate_type())
                                                .putExtra("title", bean.getTitle())
                                                .putExtra("cid", bean.getCid()));
                                    }
                                }
                            }
                            break;
                        case 4://资讯
                            // News banners open the article by banner_url and total_id; own-ad
                            // banners (case 5) open the ad page by id only.
                            startActivity(new Intent(getActivity(), NewsInfoActivity.class)
                                    .putExtra("url", banners.get(position).getBanner_url())
                                    .putExtra("id", "" + banners.get(position).getTotal_id()));
                            break;
                        case 5://自有广告
                            startActivity(new Intent(getActivity(), ADWebActivity.class)
                                    .putExtra("id", "" + banners.get(position).getTotal_id()));
                            break;
                        case 6://书籍
                            startActivity(new Intent(getActivity(), BookInfoActivity.class)
                                    .putExtra("bookid", "" + banners.get(position).getTotal_id()));
                            break;
                        default:
                            break;
                    }
                } else if (banners.get(position).getScope() == 1) {//安卓原生
                    // android_path is resolved as a fully qualified class name. If loading it
                    // throws, the stack trace is printed and no screen opens.
                    Class aClass = null;
                    try {
                        aClass = Class.forName(banners.get(position).getAndroid_path());
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    // android_params is read as "key=value&key=value", and each pair becomes a
                    // String extra; for "id=5&type=2" the intent gets id "5" and type "2".
                    String[] split = banners.get(position).getAndroid_params().split("&");
                    Intent intent = new Intent(getActivity(), aClass);
                    for (int i = 0; i < split.length; i++) {
                        String[] split1 = split[i].split("=");
                        // A pair without "=" ends the loop, so it and every later pair are
                        // dropped: "a=1&b&c=3" yields only a. A pair with extra "=" keeps only its
                        // first value, so "x=1=2" gives x "1".
                        if (split1.length < 2) break;
                        intent.putExtra(split1[0], split1[1]);
                    }
                    startActivity(intent);
                }
            }
        });

    }


    /**
     * One handler for the search bar, the navigation tiles, the "more" links, the message
     * indicator, online service and the big ad; the clicked view's id selects the target. Some ids
     * share a screen: home_book_more and home_book_nav both open the book list, and home_major_nav
     * and home_school_nav both open SchoolBankListActivity.
     */
    @OnClick({R.id.home_user_center, R.id.home_search_lay, R.id.home_major_nav, R.id.home_mba_nav, R.id.home_mpacc_nav,
            R.id.home_question_nav, R.id.home_book_nav, R.id.home_news_nav, R.id.main_home_new_message,
            R.id.home_school_nav, R.id.home_course_more, R.id.home_book_more, R.id.home_news_more, R.id.home_chat_sevice,
            R.id.home_live_more,R.id.home_big_banner_ig})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_search_lay://跳往搜索
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.home_school_nav://名师库
                startActivity(new Intent(getActivity(), SchoolBankListActivity.class));
                break;
            case R.id.home_course_more://课程列表
                startActivity(new Intent(getActivity(), CourseListActivity.class));
                break;
            case R.id.home_live_more://直播列表
                startActivity(new Intent(getActivity(), OpenLivingActivity.class));
                break;
            case R.id.home_book_more://书籍列表
                startActivity(new Intent(getActivity(), BookListActivity.class));
                break;
            case R.id.home_book_nav://书籍列表
                startActivity(new Intent(getActivity(), BookListActivity.class));
                break;
            case R.id.home_news_more://论坛更多
                // The forum list is opened by the host, through the listener registered with
                // setOnMoreBbsListener, not by this fragment.
                mOnMoreBbsListener.onMoreBbsClick();
                break;
            case R.id.home_mpacc_nav://mpacc题库
                // The same question-bank screen is opened with type 2 for home_mpacc_nav and type
                // 1 for home_mba_nav.
                startActivity(new Intent(getActivity(), OldSchoolBankActivity.class)
                        .putExtra("type", 2));
                break;
            case R.id.home_mba_nav://mba题永
                startActivity(new Intent(getActivity(), OldSchoolBankActivity.class)
                        .putExtra("type", 1));
                break;
            case R.id.home_major_nav://纲要题库
                startActivity(new Intent(getActivity(), SchoolBankListActivity.class));


                break;

            case R.id.home_question_nav://简答题库
                startActivity(new Intent(getActivity(), QuestionListActivity.class));
                break;
            case R.id.home_news_nav://考试资讯
                startActivity(new Intent(getActivity(), NewsListActivity.class));
                break;
            case R.id.home_chat_sevice://在线客服
                // Requires a logged-in account. When logged in but offline nothing happens and no
                // message is shown; when logged out the login screen opens.
                if (accountManager.checkLogin()) {
                    if (NetUtil.getNetWorkState(getActivity()) != NetUtil.NETWORK_NONE) {
                        startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                    }

                } else {
                    LoginActivity.show(getActivity());
                }
                break;
            case R.id.home_user_center://侧边栏
                // The side panel is opened by the host through the listener registered with
                // setOnJumpUserListener.
                mOnJumpUserListener.onJumpUserClick();
                break;
            case R.id.main_home_new_message://消息提示
                // Passes the values last stored by showNewMessage, then hides the indicator, so
                // the indicator stays hidden until showNewMessage is called again.
                startActivity(new Intent(getActivity(), MessageCenterActivity.class)
                        .putExtra("isreply", isReply)
                        .putExtra("msgCount", msgCount));

                DissNewMessage();
                break;
            case R.id.home_big_banner_ig://首页大广告
                // The big ad uses the same scope and banner_type routing as carousel clicks,
                // applied to homeBigBanner; a null record does nothing.
                if (homeBigBanner != null) {
                    if (homeBigBanner.getScope() == 0) {//第三方
                        switch (homeBigBanner.getBanner_type()) {
                            case 1://课程
                                startActivity(new Intent(getActivity(), CourseInfoActivity.class)
                                        .putExtra("id", "" + homeBigBanner.getTotal_id())
                                        .putExtra("title", homeBigBanner.getNews_titles())
                                        .putExtra("thumb", homeBigBanner.getSuit_src()));
                                break;
                            case 2://直播
                                startActivity(new Intent(getActivity(), RecordLiveActivity.class)
                                        .putExtra("id", "" + homeBigBanner.getTotal_id()));
                                break;
                            case 3://社区//帖子
                                if (homeBigBanner != null) {
                                    if (!TextUtils.isEmpty(homeBigBanner.getBanner_data())) {
                                        BbsInfoBean bean = JSON.parseObject(homeBigBanner.getBanner_data(), BbsInfoBean.class);
                                        List<String> imgpath = new ArrayList<>();//put图片
                                        if (bean.getImage() != null) {
                                            for (int i = 0; i < bean.getImage().size(); i++) {
                                                imgpath.add(bean.getImage().get(i).getFile_name());
                                            }
                                        }
                                        if (bean.getIs_tea_topic() == 1){
                                            startActivity(new Intent(getActivity(), QuestionDetailActivity.class)
                                                    .putExtra("id", bean.getTopic_id())
                                                    .putExtra("username", bean.getPname())
                                                    .putExtra("useerlogo", bean.getUserlogo())
                                                    .putExtra("like_num", bean.getAgree_num())
                                                    .putExtra("createtime", bean.getCreate_time())
                                                    .putExtra("watch_num", bean.getViews())
                                                    .putExtra("reply_num", bean.getPosts())
                                                    .putExtra("uid",bean.getUid())
                                                    .putExtra("voicepath", bean.getVoices())
                                                    .putExtra("voicesec", bean.getSec_num())
                                                    .putExtra("suit_id",bean.getSuit_id())
                                                    .putExtra("live_id",bean.getLive_id())
                                                    .putExtra("tag", bean.getName())
                                                    .putExtra("title", bean.getTitle())
                                                    .putStringArrayListExtra("paths", (ArrayList<String>) imgpath)
                                                    .putExtra("cate_type",bean.getCate_type())
                                                    .putExtra("cid",bean.getCid()));
                                        }else {
                                            startActivity(new Intent(getActivity(), BbsInfoActivity.class)
                                                    .putExtra("id", bean.getTopic_id())
                                                    .putExtra("username", bean.getPname())
                                                    .putExtra("useerlogo", bean.getUserlogo())
                                                    .putExtra("like_num", bean.getAgree_num())
                                                    .putExtra("createtime", bean.getCreate_time())
                                                    .putExtra("watch_num", bean.getViews())
                                                    .putExtra("reply_num", bean.getPosts())
                                                    .putExtra("uid",bean.getUid())
                                                    .putExtra("tag", bean.getName())
                                                    .putExtra("voicepath", bean.getVoices())
                                                    .putExtra("voicesec", bean.getSec_num())
                                                    .putStringArrayListExtra("paths", (ArrayList<String>) imgpath)
                                                    .putExtra("cate_type",bean.getCate_type())
                                                    .putExtra("title", bean.getTitle())
                                                    .putExtra("cid", bean.getCid()));
                                        }
                                    }
                                }
                                break;
                            case 4://资讯
                                startActivity(new Intent(getActivity(), NewsInfoActivity.class)
                                        .putExtra("url", homeBigBanner.getBanner_url())
                                        .putExtra("id", "" + homeBigBanner.getTotal_id()));
                                break;
                            case 5://自有广告
                                startActivity(new Intent(getActivity(), ADWebActivity.class)
                                        .putExtra("id", "" + homeBigBanner.getTotal_id()));
                                break;
                            case 6://书籍
                                startActivity(new Intent(getActivity(), BookInfoActivity.class)
                                        .putExtra("bookid", "" + homeBigBanner.getTotal_id()));
                                break;
                            default:
                                break;
                        }
                    } else if (homeBigBanner.getScope() == 1) {//安卓原生
                        Class aClass = null;
                        try {
                            aClass = Class.forName(homeBigBanner.getAndroid_path());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        // Unlike the carousel path, an empty or null android_params gives an empty
                        // array here, so the class opens with no extras.
                        String[] split = TextUtils.isEmpty(homeBigBanner.getAndroid_params()) ? new String[0] : homeBigBanner.getAndroid_params().split("&");
                        Intent intent = new Intent(getActivity(), aClass);
                        for (int i = 0; i < split.length; i++) {
                            String[] split1 = split[i].split("=");
                            if (split1.length < 2) break;
                            intent.putExtra(split1[0], split1[1]);
                        }
                        startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Restores the last home response saved by HomeDataListener so the sections show content
     * before the network answers; with nothing cached it does nothing. Unlike the network path, it
     * notifies the live and feed adapters only when their cached lists are non-empty, and it
     * replaces homeBigBanner even when the cache holds none.
     */
    public void initCatch() {
        HomeData mHomeData = (HomeData) mACache.getAsObject("HomeData");
        if (mHomeData != null) {
            banners.clear();
            bannerSrcs.clear();
            // The carousel is started only when at least one banner exists, with 4000 ms between
            // slides.
            if (mHomeData.getImgbanners() != null && mHomeData.getImgbanners().size() > 0) {
                banners.addAll(mHomeData.getImgbanners());

                for (int i = 0; i < banners.size(); i++) {
                    bannerSrcs.add(banners.get(i).getBanner_src());
                }
                mHomeBanner.setImages(bannerSrcs);
                mHomeBanner.setDelayTime(4000);
                mHomeBanner.start();
            }

            mHomeLiveClassBeans.clear();
            if (mHomeData.getLive_class() != null && mHomeData.getLive_class().size() > 0) {
                mHomeLiveClassBeans.addAll(mHomeData.getLive_class());
                homeLiveCourseAdapter.notifyDataSetChanged();
            }
            mHomeCourseClassGreads.clear();
            mHomeCourseClassBeans.clear();
            // A missing course_list leaves both course lists empty; its two sub-lists are checked
            // separately, so either one can be absent.
            if (mHomeData.getCourse_list() != null) {
                if (mHomeData.getCourse_list().getTransverse() != null && mHomeData.getCourse_list().getTransverse().size() > 0) {
                    mHomeCourseClassGreads.addAll(mHomeData.getCourse_list().getTransverse());
                }
                if (mHomeData.getCourse_list().getVertical() != null && mHomeData.getCourse_list().getVertical().size() > 0) {
                    mHomeCourseClassBeans.addAll(mHomeData.getCourse_list().getVertical());
                }
            }

            homeVideoCourseAdapter.notifyDataSetChanged();
            homeCourseGridAdapter.notifyDataSetChanged();


            homeBooks.clear();
            bookBnaners.clear();
            if (mHomeData.getBook_info() != null && mHomeData.getBook_info().size() > 0) {
                homeBooks.addAll(mHomeData.getBook_info());
            }

            homeBookAdapter.notifyDataSetChanged();

            newslits.clear();
            if (mHomeData.getPosts_list() != null && mHomeData.getPosts_list().size() > 0) {
                newslits.addAll(mHomeData.getPosts_list());
                homeNewsAdapter.notifyDataSetChanged();
            }

            // These page counts bound the footer buttons' page cycling until a fresh home response
            // replaces them.
            courseSumPage = mHomeData.getCoursePage();
            PostSumPage = mHomeData.getPostPage();

            homeBigBanner = mHomeData.getBannerimg();
            // DiskCacheStrategy.RESOURCE keeps the decoded image on disk, not the original
            // download; an empty banner_src leaves the previous image in place.
            if (homeBigBanner != null && !TextUtils.isEmpty(homeBigBanner.getBanner_src())) {
                GlideApp.with(getActivity())
                        .load(homeBigBanner.getBanner_src())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mHomeBigBannerIg);
            }

        }
    }

    /**
     * Requests the full home payload with an empty parameter map; HomeDataListener caches it and
     * displays it. Called on creation and by pull-to-refresh.
     */
    public void initData() {
        Map map = new HashMap<>();
        mApiClient.PostBean(provider, 2, "index/User/homeShow", map,
                HomeData.class, new HomeDataListener());
    }

    /**
     * 刷新資訊
     */
    public void RefreshNewsData() {
        // Requests the feed page numbered PostNowPage, which the footer click has already
        // advanced; the response replaces the whole feed.
        Map map = new HashMap();
        map.put("p", "" + PostNowPage);//页码
        mApiClient.PostBean(provider, 2, "index/User/postPage", map,
                HomeRefreshNews.class, new HomeRefreshNewsListener());
    }

    /**
     * 刷新课程
     */
    public void RefreshCourseData() {
        // Requests the course page numbered courseNowPage, which the footer click has already
        // advanced; the response replaces both course lists.
        Map map = new HashMap();
        map.put("p", "" + courseNowPage);//页码
        mApiClient.PostBean(provider, 2, "index/User/coursePage", map,
                HomeRefreshCourse.class, new HomeRefreshCourseListener());
    }

    /**
     * 刷新课程
     */
    private class HomeRefreshCourseListener implements ApiSuccessListener<HomeRefreshCourse> {

        /**
         * Replaces both course lists with the requested page instead of appending to them:
         * transverse items go to the grid and vertical items to the list.
         */
        @Override
        public void onComplete(String result, HomeRefreshCourse obj) {
            HomeRefreshCourse mHomeRefreshCourse = obj;
            mHomeCourseClassBeans.clear();
            mHomeCourseClassGreads.clear();
            List<HomeCourseClassBean> courseClassBeans = new ArrayList<>();
            mHomeCourseClassGreads.addAll(mHomeRefreshCourse.getCourse_list().getTransverse());
            mHomeCourseClassBeans.addAll(mHomeRefreshCourse.getCourse_list().getVertical());
            homeVideoCourseAdapter.notifyDataSetChanged();
            homeCourseGridAdapter.notifyDataSetChanged();

            // The footer icon keeps spinning for about one more second after the response, then
            // stops. Each of the three callbacks schedules the same stop, so the icon stops
            // whether the request succeeds, throws or returns an API error.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshViewHolder1.refreshFootIcon.clearAnimation();
                }
            }, 1000);
        }

        @Override
        public void onException(String requestTag, Exception e) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshViewHolder1.refreshFootIcon.clearAnimation();
                }
            }, 1000);
            // Error reporting is delegated to the fragment, which passes it on to BaseFragment.
            HomeFragment.this.onException(requestTag, e);
        }

        @Override
        public void onApiError(String requestTag, ApiError error) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshViewHolder1.refreshFootIcon.clearAnimation();
                }
            }, 1000);
            HomeFragment.this.onApiError(requestTag, error);
        }
    }

    /**
     * 刷新資訊
     */
    private class HomeRefreshNewsListener implements ApiSuccessListener<HomeRefreshNews> {

        @Override
        public void onComplete(String result, HomeRefreshNews obj) {
            // The requested feed page replaces everything the feed held before, including entries
            // that came from the home response.
            newslits.clear();
            HomeRefreshNews mHomeRefreshNews = obj;
            newslits.addAll(mHomeRefreshNews.getPosts_list());
            homeNewsAdapter.notifyDataSetChanged();
            //清除动画
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshViewHolder2.refreshFootIcon.clearAnimation();
                }
            }, 1000);
        }

        @Override
        public void onException(String requestTag, Exception e) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshViewHolder2.refreshFootIcon.clearAnimation();
                }
            }, 1000);
            HomeFragment.this.onException(requestTag, e);
        }

        @Override
        public void onApiError(String requestTag, ApiError error) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshViewHolder2.refreshFootIcon.clearAnimation();
                }
            }, 1000);
            HomeFragment.this.onApiError(requestTag, error);
        }
    }


    /**
     * Handles the full home response. It stores the response in the cache for the next initCatch,
     * then refills every section from it and notifies each adapter.
     */
    private class HomeDataListener implements ApiSuccessListener<HomeData> {

        @Override
        public void onComplete(String result, HomeData obj) {
            // Stops the pull-to-refresh spinner two seconds after the data arrives. mHomeSwipe is
            // null-checked because onDestroyView may have unbound the views in the meantime.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mHomeSwipe != null) mHomeSwipe.setRefreshing(false);
                    isrefresh = true;//刷新
                }
            }, 2000);


            HomeData mHomeData = obj;
            // The response is cached before any view is updated, so the stored copy is the object
            // exactly as received.
            mACache.put("HomeData", mHomeData);
            banners.clear();
            bannerSrcs.clear();
            if (mHomeData.getImgbanners() != null && mHomeData.getImgbanners().size() > 0) {
                banners.addAll(mHomeData.getImgbanners());
                if (banners != null && banners.size() > 0) {
                    for (int i = 0; i < banners.size(); i++) {
                        bannerSrcs.add(banners.get(i).getBanner_src());
                    }
                    // mHomeBanner is checked for null because this callback can arrive after
                    // onDestroyView has unbound the views.
                    if (bannerSrcs != null && bannerSrcs.size() > 0 && mHomeBanner != null) {
                        mHomeBanner.setImages(bannerSrcs);
                        mHomeBanner.setDelayTime(4000);
                        mHomeBanner.start();
                    }
                }
            }

            mHomeLiveClassBeans.clear();
            if (mHomeData.getLive_class() != null && mHomeData.getLive_class().size() > 0) {
                mHomeLiveClassBeans.addAll(mHomeData.getLive_class());
            }
            // Every adapter is notified here even when its section comes back empty, so stale rows
            // disappear; initCatch skips this for the live and feed sections.
            homeLiveCourseAdapter.notifyDataSetChanged();


            mHomeCourseClassGreads.clear();
            mHomeCourseClassBeans.clear();
            if (mHomeData.getCourse_list() != null) {
                if (mHomeData.getCourse_list().getTransverse() != null && mHomeData.getCourse_list().getTransverse().size() > 0) {
                    mHomeCourseClassGreads.addAll(mHomeData.getCourse_list().getTransverse());
                }
                if (mHomeData.getCourse_list().getVertical() != null && mHomeData.getCourse_list().getVertical().size() > 0) {
                    mHomeCourseClassBeans.addAll(mHomeData.getCourse_list().getVertical());
                }
            }
            homeCourseGridAdapter.notifyDataSetChanged();
            homeVideoCourseAdapter.notifyDataSetChanged();

            homeBooks.clear();
            bookBnaners.clear();
            if (mHomeData.getBook_info() != null && mHomeData.getBook_info().size() > 0) {
                homeBooks.addAll(mHomeData.getBook_info());
            }
            homeBookAdapter.notifyDataSetChanged();

            newslits.clear();
            if (mHomeData.getPosts_list() != null && mHomeData.getPosts_list().size() > 0) {
                newslits.addAll(mHomeData.getPosts_list());
            }
            homeNewsAdapter.notifyDataSetChanged();
            //分页上限页
            courseSumPage = mHomeData.getCoursePage();
            PostSumPage = mHomeData.getPostPage();

            // A response without a big ad keeps the previous record, so the image and its click
            // target stay as they were.
            if (mHomeData.getBannerimg() != null) {
                homeBigBanner = mHomeData.getBannerimg();
            }
            // getContext() is checked so Glide is not started once the fragment has been detached.
            if (homeBigBanner != null && getContext() != null && !TextUtils.isEmpty(homeBigBanner.getBanner_src())) {
                GlideApp.with(getActivity())
                        .load(homeBigBanner.getBanner_src())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mHomeBigBannerIg);
            }
        }

        @Override
        public void onException(String requestTag, Exception e) {
            HomeFragment.this.onException(requestTag, e);
        }

        @Override
        public void onApiError(String requestTag, ApiError error) {
            HomeFragment.this.onApiError(requestTag, error);
        }
    }


    /**
     * Pull-to-refresh sets both page cursors back to 1 and fetches the whole home payload again,
     * which also replaces the page limits.
     */
    @Override
    public void onRefresh() {
        PostNowPage = 1;
        courseNowPage = 1;
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the views bound in onCreateView; callbacks that arrive afterwards must null-check
        // those fields before using them.
        unbinder.unbind();
    }


    @Override
    public void onClick(View v) {

    }


    @Override
    public void onException(String requestTag, Exception e) {
        super.onException(requestTag, e);
    }


    @Override
    public void onApiError(String requestTag, ApiError error) {
        super.onApiError(requestTag, error);
    }


    /**
     * Carousel auto-play is started in onStart and stopped in onPause.
     */
    @Override
    public void onStart() {
        super.onStart();
        mHomeBanner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        mHomeBanner.stopAutoPlay();
    }


    /**
     * Callbacks the host registers. onMoreBbsListener and onJumpUserListener are invoked from
     * onViewClicked; onServerListener is only stored, through setOnResetClickListener.
     */
    public interface onServerListener {
        void onServerClick();
    }

    private onServerListener mOnServerListener;

    public void setOnResetClickListener(onServerListener click) {
        this.mOnServerListener = click;
    }

    public interface onMoreBbsListener {
        void onMoreBbsClick();
    }

    private onMoreBbsListener mOnMoreBbsListener;

    public void setOnMoreBbsListener(onMoreBbsListener click) {
        this.mOnMoreBbsListener = click;
    }

    public interface onJumpUserListener {
        void onJumpUserClick();
    }

    private onJumpUserListener mOnJumpUserListener;

    public void setOnJumpUserListener(onJumpUserListener click) {
        this.mOnJumpUserListener = click;
    }

    /**
     * Records the unread state for the next click on the indicator and shows the indicator. If the
     * view is not bound, only the values are kept.
     */
    public void showNewMessage(int isReply, int msgCount) {
        this.isReply = isReply;
        this.msgCount = msgCount;
        if (mHomeNewMessage != null) mHomeNewMessage.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the new-message indicator; it does nothing when the view is not bound.
     */
    public void DissNewMessage() {
        if (mHomeNewMessage != null) mHomeNewMessage.setVisibility(View.GONE);
    }

    /**
     * On status 1 it reloads the home data and, when liveStatus is 2, opens the live classroom
     * with id and LiveId as String extras. Any other status or liveStatus value only ends the
     * call.
     */
    private class LiveStatusListener implements ApiCompleteListener<LiveStatus> {
        @Override
        public void onComplete(String result, LiveStatus obj) {
            LiveStatus mLiveActivity = obj;

            switch (mLiveActivity.status) {
                case 1://成功
                    initData();
                    switch (mLiveActivity.liveStatus) {
                        case 2:
                            startActivity(new Intent(getActivity(), CourseLivingActivity.class)
                                    .putExtra("id", "" + mLiveActivity.id)
                                    .putExtra("suitid", "" + mLiveActivity.LiveId));
                            break;
                        default:

                            break;

                    }


                    break;

            }
        }

        @Override
        public void onException(String requestTag, Exception e) {
            HomeFragment.this.onException(requestTag, e);
        }

        @Override
        public void onApiError(String requestTag, ApiError error) {
            HomeFragment.this.onApiError(requestTag, error);
        }
    }

    /**
     * Footer holders for the course list and the feed, created in onCreateView before initView
     * attaches their views.
     */
    private CourseRefreshViewHolder refreshViewHolder1;
    private PostRefreshViewHolder refreshViewHolder2;

    /**
     * Footer with a refresh button under the vertical course list. Each click starts a spin
     * animation, moves courseNowPage forward and requests that page.
     */
    public class CourseRefreshViewHolder {
        /**
         * Inflated with no parent, because the adapter adds it as a footer view rather than into a
         * container.
         */
        private View footView = LayoutInflater.from(getActivity()).inflate(R.layout.foot_home_refresh, null);
        @BindView(R.id.refresh_foot_icon)
        ImageView refreshFootIcon;
        @BindView(R.id.refresh_foot_lay)
        LinearLayout mRefreshFootLay;

        public CourseRefreshViewHolder() {
            // Binding goes through the generated HomeFragment$CourseRefreshViewHolder_ViewBinding,
            // which fills both fields from footView.
            ButterKnife.bind(this, footView);

            mRefreshFootLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //添加动画
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_living_wait_rotate);
                    // A linear interpolator gives the loaded rotation an even speed; the animation
                    // runs until a refresh listener clears it.
                    animation.setInterpolator(new LinearInterpolator());
                    refreshFootIcon.startAnimation(animation);
                    // The cursor wraps to 1 once it equals courseSumPage; with courseSumPage 3 and
                    // a fresh start, successive clicks request pages 2, 3, 1, 2. The cursor is
                    // advanced before the request, so the page sent is the new value.
                    if (courseNowPage == courseSumPage) {
                        courseNowPage = 1;
                    } else {
                        courseNowPage++;
                    }
                    RefreshCourseData();
                }
            });
        }
    }

    /**
     * Same footer, animation and page cycling for the feed, using PostNowPage, PostSumPage and
     * RefreshNewsData.
     */
    public class PostRefreshViewHolder {
        private View footView = LayoutInflater.from(getActivity()).inflate(R.layout.foot_home_refresh, null);
        @BindView(R.id.refresh_foot_icon)
        ImageView refreshFootIcon;
        @BindView(R.id.refresh_foot_lay)
        LinearLayout mRefreshFootLay;

        public PostRefreshViewHolder() {
            ButterKnife.bind(this, footView);

            mRefreshFootLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //添加动画
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_living_wait_rotate);
                    animation.setInterpolator(new LinearInterpolator());
                    refreshFootIcon.startAnimation(animation);
                    // With PostSumPage 2 and a fresh start, clicks request pages 2, 1, 2, 1; a
                    // pull-to-refresh sets the cursor back to 1.
                    if (PostNowPage == PostSumPage) {
                        PostNowPage = 1;
                    } else {
                        PostNowPage++;
                    }
                    RefreshNewsData();
                }
            });
        }
    }

    /**
     * 刷新直播课状态
     */
    public void refreshLiveStatus(int course_id, int status) {
        // Sets the status on every live class whose live_class_id equals course_id, so duplicate
        // entries are all updated. It does nothing for an empty list or a course_id of 0 or less,
        // and it redraws the list only when it ran.
        if (mHomeLiveClassBeans != null && mHomeLiveClassBeans.size() > 0 && course_id > 0) {
            for (int i = 0; i < mHomeLiveClassBeans.size(); i++) {
                if (mHomeLiveClassBeans.get(i).getLive_class_id() == course_id) {
                    mHomeLiveClassBeans.get(i).setLive_class_status(status);
                }
            }
            homeLiveCourseAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The page cursors are 1-based. The Now values hold the last page requested, and the Sum
     * values hold the page counts from the latest home response or cache.
     */
    int courseNowPage = 1;//当前分页
    int PostNowPage = 1;
    int courseSumPage = 1;//分页上限
    int PostSumPage = 1;
}
