/*
 * Builds a home screen from one SuperRecyclerView whose adapter lists recommended courses below
 * five header views (carousel banner, navigation grid, single banner, horizontal live list, course
 * section header) and above one footer, each owned by an inner holder class. initData creates the
 * holders, initView attaches them to the adapter, and getData sends three presenter requests keyed
 * by uid, for the course list, the live list and the top data. setData, setLiveData and setTopData
 * each take one of those results and fill their part of the screen. Bus events for course changes
 * and login run getData again, and a live-finish event marks matching live entries as finished.
 * Taps route to course screens, a web view, a mini program launch, or an Activity named by a class
 * path with query-style extras. Paid live entries go through joinCourse, and setJoinResult applies
 * the outcome.
 */
package cn.com.garrivo.success.module.Main.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FootHomeListBinding;
import cn.com.garrivo.success.databinding.FragmentHomeBinding;
import cn.com.garrivo.success.databinding.HeaderHomeBannerBinding;
import cn.com.garrivo.success.databinding.HeaderHomeCourseBinding;
import cn.com.garrivo.success.databinding.HeaderHomeLiveBinding;
import cn.com.garrivo.success.databinding.HeaderHomeNavBinding;
import cn.com.garrivo.success.databinding.HeaderHomeSingleBinding;
import cn.com.garrivo.success.lib.Message.RefreshCoursePlayer;
import cn.com.garrivo.success.lib.Message.RefreshLiveFinish;
import cn.com.garrivo.success.lib.Message.RefreshLogin;
import cn.com.garrivo.success.lib.Message.RefreshMyCourse;
import cn.com.garrivo.success.uitils.OpenWxAPP;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.Course.Activty.CourseInfoActivity;
import cn.com.garrivo.success.module.Course.Activty.CourseLiveActivity;
import cn.com.garrivo.success.module.Course.Activty.CoursePlayerActivity;
import cn.com.garrivo.success.module.Course.Model.CourseListBean;
import cn.com.garrivo.success.module.Course.helper.CourseShowHelper;
import cn.com.garrivo.success.module.Html.Activty.AdWebviewActivity;
import cn.com.garrivo.success.module.Login.Activty.LoginActivity;
import cn.com.garrivo.success.module.Main.Adapter.HomeCourseListAdapter;
import cn.com.garrivo.success.module.Main.Adapter.HomeLiveAdapter;
import cn.com.garrivo.success.module.Main.Adapter.HomeNavAdapter;
import cn.com.garrivo.success.module.Main.Model.HomeBannerBean;
import cn.com.garrivo.success.module.Main.Model.HomeCourseResult;
import cn.com.garrivo.success.module.Main.Model.HomeLiveBean;
import cn.com.garrivo.success.module.Main.Model.HomeLiveResult;
import cn.com.garrivo.success.module.Main.Model.HomeNavBean;
import cn.com.garrivo.success.module.Main.Model.HomeResult;
import cn.com.garrivo.success.module.Main.Model.HomeTopResult;
import cn.com.garrivo.success.module.Main.Present.HomePresent;

import com.blankj.rxbus.RxBus;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.GlideApp;
import org.melrodor.mvp.cache.ACache;
import org.melrodor.mvp.event.BusProvider;
import org.melrodor.mvp.imageloader.ImageLoader;

/**
 * Implements both SuperRecyclerView.LoadingListener and SwipeRefreshLayout.OnRefreshListener. Both
 * declare onRefresh(), so the one method below serves both, while load-more is switched off.
 */
public class HomeFragment extends XFragment<HomePresent, FragmentHomeBinding> implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    private BannerHeaderViewHolder bannerHeaderViewHolder;
    private NavHeaderViewHolder navHeaderViewHolder;
    private BottomHeaderViewHolder bottomHeaderViewHolder;
    private LiveHeaderViewHolder liveHeaderViewHolder;
    private CourseHeaderViewHolder courseHeaderViewHolder;
    private SingleBannerHeaderViewHolder singleBannerHeaderViewHolder;
    private List<String> mDataList = new ArrayList<>();
    private List<CourseListBean> homeRecommendBeanList;
    /**
     * Moves the selected tab of homeCourseListTablayout to follow the list's scroll position. It
     * is created in initView.
     */
    private FragmentContainerHelper mFramentContainerHelper;
    private onChangeColorListener onChangeColorListener;
    private HomeCourseListAdapter homeCourseListAdapter;
    LinearLayoutManager courseLlm;
    private boolean isTop;
    /**
     * Compared in onScrolled against the summed header heights to choose between showing the
     * toolbar and showing the floating tab bar.
     */
    private int scrollY = 0;
    private HomeJumpListener homeJumpListener;
    private ACache aCache;
    /**
     * Gate for refresh(). True allows one programmatic refresh, and refresh() sets it false.
     * setData sets it true again two seconds after a course result arrives, so refresh() calls
     * made in between do nothing.
     */
    private boolean isrefresh = true;


    @Override
    public HomePresent newP() {
        // Creates the HomePresent whose getHomeData, getHomeLive, getHomeTopData and joinCourse
        // requests this fragment issues.
        return new HomePresent();
    }


    @Override
    public FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own getLayoutInflater(), not the inflater argument, and
        // passes no container.
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.aCache = ACache.get(context);
        // The adapter is built on this same list instance in initView, so setData changes its
        // contents in place rather than replacing the reference.
        this.homeRecommendBeanList = new ArrayList<>();
        this.bannerHeaderViewHolder = new BannerHeaderViewHolder();
        this.navHeaderViewHolder = new NavHeaderViewHolder();
        this.singleBannerHeaderViewHolder = new SingleBannerHeaderViewHolder();
        this.liveHeaderViewHolder = new LiveHeaderViewHolder();
        this.bottomHeaderViewHolder = new BottomHeaderViewHolder();
        this.courseHeaderViewHolder = new CourseHeaderViewHolder();
        initView();
        initCache();
        getData();

        //课程状态变化
        BusProvider.getBus().subscribe(this, RefreshMyCourse.class, new RxBus.Callback<RefreshMyCourse>() {
            @Override
            public void onEvent(RefreshMyCourse refreshMyCourse) {
                getData();
            }
        });

        // The event carries a class id, and the live holder sets matching entries to status 5,
        // which its tap routing treats as a finished live.
        BusProvider.getBus().subscribe(this, RefreshLiveFinish.class, new RxBus.Callback<RefreshLiveFinish>() {
            @Override
            public void onEvent(RefreshLiveFinish refreshLiveFinish) {
                // This guard lets an event arriving before initData has created the holder pass
                // without effect.
                if (liveHeaderViewHolder != null) {
                    liveHeaderViewHolder.upadteStatus(refreshLiveFinish.getCateId());
                }
            }
        });

        //刷新课程状态消息
        BusProvider.getBus().subscribe(this, RefreshLogin.class, new RxBus.Callback<RefreshLogin>() {
            @Override
            public void onEvent(RefreshLogin refreshLogin) {
                getData();

            }
        });
    }

    @Override
    public void onDestroyView() {
        // All three subscriptions in initData are registered with this as the subscriber, so this
        // one call removes them before the view goes away.
        BusProvider.getBus().unregister(this);
        super.onDestroyView();
    }

    public void initView() {
        //推荐课程
        this.homeCourseListAdapter = new HomeCourseListAdapter(context, homeRecommendBeanList);
        // Headers show above the course rows in the order added here. The floating-bar threshold
        // in onScrolled sums the first four of them and leaves out the course header.
        this.homeCourseListAdapter.addHeaderView(bannerHeaderViewHolder.headerView);
        this.homeCourseListAdapter.addHeaderView(navHeaderViewHolder.headerView);
        this.homeCourseListAdapter.addHeaderView(singleBannerHeaderViewHolder.headerView);
        this.homeCourseListAdapter.addHeaderView(liveHeaderViewHolder.headerView);
        this.homeCourseListAdapter.addHeaderView(courseHeaderViewHolder.headerView);
        this.homeCourseListAdapter.addFooterView(bottomHeaderViewHolder.headerView);

        courseLlm = new LinearLayoutManager(context);
        v.homeCourseRecyclerview.setLayoutManager(courseLlm);
        v.homeCourseRecyclerview.setRefreshEnabled(true);
        // Only pull-to-refresh is active, and it reaches onRefresh. onLoadMore is empty to match
        // this setting.
        v.homeCourseRecyclerview.setLoadMoreEnabled(false);
        v.homeCourseRecyclerview.setLoadingListener(this);
        v.homeCourseRecyclerview.setAdapter(homeCourseListAdapter);
        // A tapped course row opens its course by its live_id turned into a string. A null item is
        // ignored.
        homeCourseListAdapter.setOnItemDetaliClickListener(homeRecommendBean -> {
            if (homeRecommendBean != null) {
                //跳转课程详情
                CourseShowHelper.getInstance(context).showCourse(String.valueOf(homeRecommendBean.getLive_id()));
            }
        });
        //悬浮状态下选中
        mFramentContainerHelper = new FragmentContainerHelper(v.homeCourseListTablayout);
        v.homeCourseRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Positions count the adapter's headers too. The guard passes only when the
                // position is 2 or more, so the tab index (position minus 2) is never negative.
                // For example, a first visible position of 4 selects tab 2, and positions 0 and 1
                // leave the tab unchanged.
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (firstVisibleItemPosition - 1 > 0) {
                    mFramentContainerHelper.handlePageSelected(firstVisibleItemPosition - 2);
                }
            }
        });
        //滚过头部后显示悬浮标签栏
        v.homeCourseRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The threshold is the toolbar height plus the banner, nav, single-banner and live
                // header heights. For example, 100 + 400 + 300 + 200 + 500 = 1500: below it the
                // toolbar shows and the tab bar is gone, and at or above it they swap. Views that
                // are not yet laid out report a height of 0.
                if (scrollY < v.homeToolbar.getHeight() + bannerHeaderViewHolder.headerView.getHeight() + navHeaderViewHolder.headerView.getHeight() + singleBannerHeaderViewHolder.headerView.getHeight() + liveHeaderViewHolder.headerView.getHeight()) {
                    v.homeToolbar.setVisibility(View.VISIBLE);
                    v.homeCourseListTablayout.setVisibility(View.GONE);
                } else {
                    v.homeToolbar.setVisibility(View.GONE);
                    v.homeCourseListTablayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void initCache() {
        // Reads the object stored under "home_cache" and casts it to HomeResult. A missing entry
        // gives null, while an object of another type would throw ClassCastException here.
        HomeResult homeResult = (HomeResult) aCache.getAsObject("home_cache");
    }

    public void getData() {
        // One map serves all three requests. Its uid is the account's uid when logged in, and the
        // string "0" otherwise.
        Map<String, Object> map = new HashMap<>();
        if (AccountManager.getInstance().checkLogin()) {
            map.put("uid", AccountManager.getInstance().getAccount().getUid());
        } else {
            map.put("uid", "0");
        }
        // The three requests are independent, and each result fills its own section through
        // setData, setLiveData or setTopData.
        getP().getHomeData(map);
        getP().getHomeLive(map);
        getP().getHomeTopData(map);
    }

    /**
     * Acts only when the result's data is non-null. homeResult itself must be non-null. It ends
     * the refresh indicator at once and arms the delayed reset. An empty list keeps the rows
     * already shown, so a failed or empty load never blanks the list.
     */
    public void setData(HomeCourseResult homeResult) {
        if (homeResult.getData() != null) {
            // Handler() binds to the calling thread's looper. After 2000 ms the task re-checks the
            // RecyclerView, since the view may be gone by then, and it always sets isrefresh true
            // so refresh() works again.
            new Handler().postDelayed(() -> {
                if (v.homeCourseRecyclerview != null) {
                    v.homeCourseRecyclerview.setRefreshing(false);
                }
                isrefresh = true;
            }, 2000);
            v.homeCourseRecyclerview.completeRefresh();
            if (homeResult.getData() != null && homeResult.getData().size() > 0) {
                // The list is cleared and refilled rather than reassigned, so the adapter, which
                // holds this list, sees the new rows after notifyDataSetChanged.
                homeRecommendBeanList.clear();
                mDataList.clear();
                homeRecommendBeanList.addAll(homeResult.getData());
                homeCourseListAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * homeResult.getData() must be non-null. Each section is replaced only when its part is
     * present, and nav and banner must also be non-empty, so missing parts leave the previous
     * header content in place. The exam day text is set every time.
     */
    public void setTopData(HomeTopResult homeResult) {
        if (homeResult.getData().getNav_info() != null && homeResult.getData().getNav_info().size() > 0) {
            navHeaderViewHolder.setData(homeResult.getData().getNav_info());
        }
        if (homeResult.getData().getBanner() != null && homeResult.getData().getBanner().size() > 0) {
            bannerHeaderViewHolder.setData(homeResult.getData().getBanner());
        }
        if (homeResult.getData().getFixed() != null) {
            singleBannerHeaderViewHolder.setData(homeResult.getData().getFixed());
        }
        v.homeHeaderDay.setText(String.valueOf(homeResult.getData().getExam_day()));
    }

    /**
     * A null or empty result calls setGone, which hides only the title text. Live entries already
     * in the holder's list stay.
     */
    public void setLiveData(HomeLiveResult homeResult) {
        if (homeResult.getData() != null && homeResult.getData().size() > 0) {
            liveHeaderViewHolder.setData(homeResult.getData());
        } else {
            liveHeaderViewHolder.setGone();

        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onLoadMore() {
    }


    /**
     * An inner class, not a static one, so it can use the fragment's context, getLayoutInflater()
     * and startActivity. It must therefore be created once the fragment has a context, which
     * initData does.
     */
    public class BannerHeaderViewHolder {
        /**
         * Set by setData. The click delegate indexes it by page position, which matches because
         * setData builds one page per entry in list order.
         */
        private List<HomeBannerBean> data;
        private final HeaderHomeBannerBinding binding;
        private final View headerView;

        public BannerHeaderViewHolder() {
            binding = HeaderHomeBannerBinding.inflate(getLayoutInflater());
            headerView = binding.getRoot();
            // Scope 0 routes by banner_type. Type 1 opens the course, type 5 opens
            // AdWebviewActivity with total_id, type 2 opens the course and then also launches the
            // mini program, and type 7 launches the mini program. Any other type does nothing. A
            // non-zero scope opens the Activity named by android_path.
            binding.homeHeaderBannner.setDelegate((banner, itemView, model, position) -> {
                if (data.get(position).getScope() == 0) {
                    switch (data.get(position).getBanner_type()) {
                        case 1:
                            CourseShowHelper.getInstance(context).showCourse(String.valueOf(data.get(position).getTotal_id()));
                            break;
                        case 5:
                            AdWebviewActivity.show(context, String.valueOf(data.get(position).getTotal_id()));
                            break;
                        // Keep case 7 directly after case 2, because case 2 has no break and
                        // relies on running into it.
                        case 2:
                            CourseShowHelper.getInstance(context).showCourse(String.valueOf(data.get(position).getTotal_id()));
                            // 继续打开小程序
                        case 7:
                            OpenWxAPP.launchWXMiniProgram(context, data.get(position).getXcx_appid(), data.get(position).getXcx_username());
                            break;
                    }
                } else {
                    // A path that names no class, or a null path, is caught and leaves c null. The
                    // tap then does nothing beyond the printed stack trace.
                    Class c = null;
                    try {
                        c = Class.forName(data.get(position).getAndroid_path());
                    } catch (ClassNotFoundException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    if (c == null) return;
                    Intent intent = new Intent(getActivity(), c);
                    // Params use query style. For example, "a=1&b=2" puts the string extras a="1"
                    // and b="2". One piece without "=", such as "a=1&b", returns before
                    // startActivity, so nothing opens. "a=b=c" splits into three parts and keeps
                    // only "b" as the value.
                    String[] strings = TextUtils.isEmpty(data.get(position).getAndroid_params()) ? new String[0] : data.get(position).getAndroid_params().split("&");
                    for (String str : strings) {
                        String[] ss = str.split("=");
                        if (ss.length < 2) {
                            return;
                        }
                        intent.putExtra(ss[0], ss[1]);
                    }
                    startActivity(intent);

                }

            });
        }


        /**
         * Stores the list first so the click delegate can index it, then builds one page view per
         * banner in the same order.
         */
        public void setData(List<HomeBannerBean> bannerList) {
            this.data = bannerList;
            List<View> views = new ArrayList<>();
            for (int i = 0; i < bannerList.size(); i++) {
                views.add(getPageView(bannerList.get(i).getBanner_src()));
            }
            binding.homeHeaderBannner.setData(views);
        }

        private View getPageView(String resUrl) {
            ImageView resImg = new ImageView(context);
            // FIT_XY stretches the image to the page bounds without keeping its aspect ratio.
            resImg.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.getSingleton().displayRoundImage(context, resUrl, resImg);
            return resImg;
        }
    }


    public class NavHeaderViewHolder {
        private final HeaderHomeNavBinding binding;
        private final View headerView;
        /**
         * The adapter holds this same instance. setData swaps its contents in place, so the click
         * handler and the adapter read the same entries.
         */
        private List<HomeNavBean> navList = new ArrayList<>();
        private HomeNavAdapter homeNavAdapter;

        public NavHeaderViewHolder() {
            binding = HeaderHomeNavBinding.inflate(getLayoutInflater());
            headerView = binding.getRoot();
            homeNavAdapter = new HomeNavAdapter(context, navList);
            // Lays the nav items out five per row.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
            binding.homeNavRecyclerview.setAdapter(homeNavAdapter);
            binding.homeNavRecyclerview.setLayoutManager(layoutManager);
            // Every branch reads the entry one past the reported position. For example, a tap
            // reported at position 0 reads navList index 1.
            homeNavAdapter.setOnItemClickListener((itemView, postion) -> {
                // is_login 1 means the entry needs a logged-in user, and without one only
                // LoginActivity opens. Method 1 opens the Activity named by nav_android_path,
                // method 2 launches the mini program with wx_id and xcx_id, and method 3 opens
                // AdWebviewActivity with extra "id" set to hd_id. Any other method does nothing.
                if (navList.get(postion + 1).getIs_login() == 1) {
                    if (AccountManager.getInstance().checkLogin()) {
                        if (navList.get(postion + 1).getMethod() == 1) {
                            Class c = null;
                            try {
                                c = Class.forName(navList.get(postion + 1).getNav_android_path());
                            } catch (ClassNotFoundException | NullPointerException e) {
                                ToastView.toast(context, "跳转失败");
                                return;
                            }
                            Intent intent = new Intent(getActivity(), c);
                            // Parses extras with the same rule as the banner: "a=1&b=2" gives two
                            // string extras, and any piece without "=" stops the tap before
                            // startActivity.
                            if (!TextUtils.isEmpty(navList.get(postion + 1).getNav_android_params()) && navList.get(postion + 1).getNav_android_params().length() > 0) {
                                String[] strings = navList.get(postion + 1).getNav_android_params().split("&");
                                for (String str : strings) {
                                    String[] ss = str.split("=");
                                    if (ss.length < 2) {
                                        return;
                                    }
                                    intent.putExtra(ss[0], ss[1]);
                                }
                            }
                            startActivity(intent);
                        } else if (navList.get(postion + 1).getMethod() == 2) {
                            OpenWxAPP.launchWXMiniProgram(getActivity(), navList.get(postion + 1).getWx_id(), navList.get(postion + 1).getXcx_id());
                        } else if (navList.get(postion + 1).getMethod() == 3) {
                            startActivity(new Intent(getActivity(), AdWebviewActivity.class)
                                    .putExtra("id", String.valueOf(navList.get(postion + 1).getHd_id())));
                        }
                    } else {
                        LoginActivity.show(getActivity());
                    }
                } else {

                    // This branch has the same routing as the logged-in branch above, applied to
                    // entries with no login requirement.
                    if (navList.get(postion + 1).getMethod() == 1) {
                        Class c = null;
                        try {
                            c = Class.forName(navList.get(postion + 1).getNav_android_path());
                        } catch (ClassNotFoundException | NullPointerException e) {
                            ToastView.toast(context, "跳转失败");
                            return;
                        }
                        Intent intent = new Intent(getActivity(), c);
                        if (!TextUtils.isEmpty(navList.get(postion + 1).getNav_android_params()) && navList.get(postion + 1).getNav_android_params().length() > 0) {
                            String[] strings = navList.get(postion + 1).getNav_android_params().split("&");
                            for (String str : strings) {
                                String[] ss = str.split("=");
                                if (ss.length < 2) {
                                    return;
                                }
                                intent.putExtra(ss[0], ss[1]);
                            }
                        }
                        startActivity(intent);
                    } else if (navList.get(postion + 1).getMethod() == 2) {
                        OpenWxAPP.launchWXMiniProgram(getActivity(), navList.get(postion + 1).getWx_id(), navList.get(postion + 1).getXcx_id());
                    } else if (navList.get(postion + 1).getMethod() == 3) {
                        startActivity(new Intent(getActivity(), AdWebviewActivity.class)
                                .putExtra("id", String.valueOf(navList.get(postion + 1).getHd_id())));
                    }
                }
            });
        }

        /**
         * Copies into the adapter's list instead of keeping the caller's list, so later changes to
         * the argument do not affect the grid.
         */
        public void setData(List<HomeNavBean> navList) {
            this.navList.clear();
            this.navList.addAll(navList);
            homeNavAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies the carousel banner's routing rules to one fixed banner image. Taps before setData
     * find data null and do nothing.
     */
    public class SingleBannerHeaderViewHolder {
        private HomeBannerBean data;

        private final HeaderHomeSingleBinding binding;
        private final View headerView;

        public SingleBannerHeaderViewHolder() {
            binding = HeaderHomeSingleBinding.inflate(getLayoutInflater());
            headerView = binding.getRoot();
            binding.homeSingleBanner.setOnClickListener(v -> {
                if (data != null) {
                    if (data.getScope() == 0) {
                        switch (data.getBanner_type()) {
                            case 1:
                                CourseShowHelper.getInstance(context).showCourse(String.valueOf(data.getTotal_id()));
                                break;
                            case 5:
                                AdWebviewActivity.show(context, String.valueOf(data.getTotal_id()));
                                break;
                            // Has no break, like the carousel's case 2, so it runs into case 7 and
                            // also launches the mini program.
                            case 2:
                                CourseShowHelper.getInstance(context).showCourse(String.valueOf(data.getTotal_id()));
                                // 继续打开小程序
                            case 7:
                                OpenWxAPP.launchWXMiniProgram(context, data.getXcx_appid(), data.getXcx_username());
                                break;
                        }
                    } else {
                        Class c = null;
                        try {
                            // A missing class or null path leaves c null, and the tap ends after
                            // printing the stack trace.
                            c = Class.forName(data.getAndroid_path());
                        } catch (ClassNotFoundException | NullPointerException e) {
                            e.printStackTrace();
                        }
                        if (c == null) return;
                        Intent intent = new Intent(getActivity(), c);
                        // Parses extras the same way as the carousel banner. A piece without "="
                        // cancels the launch.
                        String[] strings = TextUtils.isEmpty(data.getAndroid_params()) ? new String[0] : data.getAndroid_params().split("&");
                        for (String str : strings) {
                            String[] ss = str.split("=");
                            if (ss.length < 2) {
                                return;
                            }
                            intent.putExtra(ss[0], ss[1]);
                        }
                        startActivity(intent);

                    }
                }
            });
        }


        public void setData(HomeBannerBean fixed) {
            this.data = fixed;
            // The same drawable serves as placeholder while loading and as fallback on error.
            GlideApp.with(context).load(fixed.getBanner_src()).placeholder(R.drawable.success_zhanwei_single).error(R.drawable.success_zhanwei_single).into(binding.homeSingleBanner);
        }
    }

    /**
     * Shows live entries in a horizontal row under a title. upadteStatus and setJoinResult change
     * entries in place and redraw, so a tap sees the newest status.
     */
    public class LiveHeaderViewHolder {
        private final HeaderHomeLiveBinding binding;
        private final View headerView;
        private List<HomeLiveBean> liveList = new ArrayList<>();
        private HomeLiveAdapter homeLiveAdapter;


        public LiveHeaderViewHolder() {
            binding = HeaderHomeLiveBinding.inflate(getLayoutInflater());
            headerView = binding.getRoot();
            binding.homeHeaderTitleTv.setText("最近直播");
            homeLiveAdapter = new HomeLiveAdapter(context, liveList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            binding.homeLiveRecyclerview.setAdapter(homeLiveAdapter);
            binding.homeLiveRecyclerview.setLayoutManager(linearLayoutManager);
            // Routes by live_class_status, reading the entry one past the reported position, as
            // the nav grid does. Statuses 3 and 2 send a joined user to the player or the live
            // room respectively. A user who has not joined goes to course info when the entry is
            // free, to joinCourse when logged in, and to login otherwise. Statuses 5, 1 and 6 send
            // a joined user to the player and everyone else to course info. Other statuses do
            // nothing.
            homeLiveAdapter.setOnItemClickListener((itemView, postion) -> {
                if (liveList.get(postion + 1).getLive_class_status() == 3) {
                    if (liveList.get(postion + 1).getIs_join() == 1) {
                        //已报名 播放页面
                        CoursePlayerActivity.show(context, String.valueOf(liveList.get(postion + 1).getLive_linfo_id()));
                    } else {

                        if (liveList.get(postion + 1).getLive_isfree() == 1) {
                            //免费试听跳转课程详情页
                            CourseInfoActivity.show(context, String.valueOf(liveList.get(postion + 1).getLive_linfo_id()));
                        } else {
                            if (AccountManager.getInstance().checkLogin()) {
                                // toLayer is false, so a successful join only marks the entry as
                                // joined. The user taps again to enter.
                                joinCourse(String.valueOf(liveList.get(postion + 1).getLive_linfo_id()), false, String.valueOf(liveList.get(postion + 1).getLive_class_id()), String.valueOf(liveList.get(postion + 1).getChapter_id()), liveList.get(postion + 1).getGroup_id(), liveList.get(postion + 1).getNew_group_id());
                            } else {
                                LoginActivity.show(context);
                            }
                        }
                    }
                } else if (liveList.get(postion + 1).getLive_class_status() == 2) {
                    if (liveList.get(postion + 1).getIs_join() == 1) {
                        //已报名 进入教室
                        CourseLiveActivity.show(context, String.valueOf(liveList.get(postion + 1).getLive_class_id()), String.valueOf(liveList.get(postion + 1).getLive_linfo_id()), String.valueOf(liveList.get(postion + 1).getChapter_id()),liveList.get(postion + 1).getGroup_id(),liveList.get(postion + 1).getNew_group_id());
                    } else {
                        if (liveList.get(postion + 1).getLive_isfree() == 1) {
                            //免费试听跳转课程详情页
                            CourseInfoActivity.show(context, String.valueOf(liveList.get(postion + 1).getLive_linfo_id()));
                        } else {
                            if (AccountManager.getInstance().checkLogin()) {
                                //报班参数
                                joinCourse(String.valueOf(liveList.get(postion + 1).getLive_linfo_id()), false, String.valueOf(liveList.get(postion + 1).getLive_class_id()), String.valueOf(liveList.get(postion + 1).getChapter_id()), liveList.get(postion + 1).getGroup_id(), liveList.get(postion + 1).getNew_group_id());
                            } else {
                                LoginActivity.show(context);
                            }
                        }
                    }
                } else if (liveList.get(postion + 1).getLive_class_status() == 5) {
                    //已结束 报过名->回放 没报名->课程详情
                    if (liveList.get(postion + 1).getIs_join() == 1) {
                        //已报名 进入回放
                        CoursePlayerActivity.show(context, String.valueOf(liveList.get(postion + 1).getLive_linfo_id()));
                    } else {
                        //未报名
                        CourseInfoActivity.show(context, String.valueOf(liveList.get(postion + 1).getLive_linfo_id()));
                    }
                } else if (liveList.get(postion + 1).getLive_class_status() == 1) {
                    //即将开播 已经报名的跳转新的播放页 未报名的跳到详情页
                    if (liveList.get(postion + 1).getIs_join() == 1) {
                        //已报名 进入预约
                        CoursePlayerActivity.show(context, String.valueOf(liveList.get(postion + 1).getLive_linfo_id()), String.valueOf(liveList.get(postion + 1).getLive_class_id()));
                    } else {
                        CourseInfoActivity.show(context, String.valueOf(liveList.get(postion + 1).getLive_linfo_id()));
                    }
                } else if (liveList.get(postion + 1).getLive_class_status() == 6) {
                    //点播未报名到详情 有报名到播放页
                    if (liveList.get(postion + 1).getIs_join() == 1) {
                        //已报名
                        CoursePlayerActivity.show(context, String.valueOf(liveList.get(postion + 1).getLive_linfo_id()));
                    } else {
                        //未报名
                        CourseInfoActivity.show(context, String.valueOf(liveList.get(postion + 1).getLive_linfo_id()));

                    }
                }
            });
        }

        /**
         * classId must be non-null. It is compared as a string against live_class_id passed
         * through String.valueOf. An empty list skips both the loop and the redraw.
         */
        public void upadteStatus(String classId) {

            if (liveList != null && liveList.size() > 0) {
                //更新状态
                for (int i = 0; i < liveList.size(); i++) {
                    if (classId.equals(String.valueOf(liveList.get(i).getLive_class_id()))) {
                        // Status 5 moves later taps into the finished branch, which opens the
                        // replay when joined and course info otherwise.
                        liveList.get(i).setLive_class_status(5);
                    }
                }
                homeLiveAdapter.notifyDataSetChanged();
            }
        }

        /**
         * A null or empty list hides the title but keeps the old entries. setLiveData only calls
         * this with a non-empty list, so through it only the first branch runs.
         */
        public void setData(List<HomeLiveBean> liveList) {
            if (liveList != null && liveList.size() > 0) {
                this.liveList.clear();
                this.liveList.addAll(liveList);
                binding.homeHeaderTitleTv.setVisibility(View.VISIBLE);
                homeLiveAdapter.notifyDataSetChanged();
            } else {
                binding.homeHeaderTitleTv.setVisibility(View.GONE);
            }
        }

        public void setGone() {
            binding.homeHeaderTitleTv.setVisibility(View.GONE);
        }

        /**
         * Marks every entry whose live_linfo_id matches as joined, so the next tap takes its
         * joined branch. When toplayer is true it then opens the live room with the given ids.
         */
        public void setJoinResult(String liveinfoid, boolean toplayer, String classId, String chapterId, String groupId, String newGroupId) {
            for (int i = 0; i < liveList.size(); i++) {
                if (liveinfoid.equals(String.valueOf(liveList.get(i).getLive_linfo_id()))) {
                    liveList.get(i).setIs_join(1);
                }
            }
            homeLiveAdapter.notifyDataSetChanged();
            if (toplayer) {
                //报名成功 进入教室
                CourseLiveActivity.show(context, classId, liveinfoid, chapterId,groupId, newGroupId);
            }
        }
    }


    public interface onChangeColorListener {
        void onChangeColor(int position);
    }

    /**
     * The footer holds only the content inflated from its layout. setData takes a banner but
     * leaves the view unchanged.
     */
    public class BottomHeaderViewHolder {
        private final FootHomeListBinding binding;
        private final View headerView;

        public BottomHeaderViewHolder() {
            binding = FootHomeListBinding.inflate(getLayoutInflater());
            headerView = binding.getRoot();
        }


        public void setData(HomeBannerBean fixed) {

        }
    }


    /**
     * The section header above the course rows. Its view comes only from its layout, and setData
     * leaves it unchanged.
     */
    public class CourseHeaderViewHolder {
        private final HeaderHomeCourseBinding binding;
        private final View headerView;

        public CourseHeaderViewHolder() {
            binding = HeaderHomeCourseBinding.inflate(getLayoutInflater());
            headerView = binding.getRoot();
        }


        public void setData(HomeBannerBean fixed) {

        }
    }

    public void setOnItemDetaliClickListener(onChangeColorListener onChangeColorListener) {
        this.onChangeColorListener = onChangeColorListener;
    }

    /**
     * Reads the account's uid directly, so it needs a logged-in user. The live holder calls it
     * only after checkLogin. The request sends uid and course_id, and the remaining arguments pass
     * along unchanged, matching setJoinResult's parameters.
     */
    public void joinCourse(String liveInfoId, boolean toLayer, String classId, String chapterId, String groupId, String newGroupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AccountManager.getInstance().getAccount().getUid());
        map.put("course_id", liveInfoId);
        getP().joinCourse(map, liveInfoId, toLayer, classId, chapterId,groupId,newGroupId);
    }

    public void setJoinResult(String liveinfoid, boolean toplayer, String classId, String chapterId, String groupId, String newGroupId) {
        // Forwards to the live holder, which owns the list to mark and opens the live room when
        // toplayer is true.
        liveHeaderViewHolder.setJoinResult(liveinfoid, toplayer, classId, chapterId,groupId,newGroupId);
    }

    public interface HomeJumpListener {
        void onHomeJump(int jumppos);
    }

    public void setHomeJumpListener(HomeJumpListener homeJumpListener) {
        this.homeJumpListener = homeJumpListener;
    }

    /**
     * Runs only while isrefresh is true. The work is posted to the RecyclerView's queue, so it
     * runs after pending layout. It scrolls to the top, shows the spinner and reloads. isrefresh
     * is cleared inside the posted task, so two calls made before it runs both post, and both
     * reload.
     */
    public void refresh() {
        if (isrefresh) {
            v.homeCourseRecyclerview.post(() -> {
                //定位到默认滚动的位置
                v.homeCourseRecyclerview.scrollTo(0, 0);
                if (v.homeCourseRecyclerview != null) {
                    v.homeCourseRecyclerview.setRefreshing(true);
                }
                getData();
                isrefresh = false;
            });


        }
    }
}
