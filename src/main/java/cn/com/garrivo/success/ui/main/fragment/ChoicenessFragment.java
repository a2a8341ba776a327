/*
 * Builds a scrolling home screen of stacked lists: news items, free courses in a two-column grid,
 * a horizontal series strip, five subject course lists and a three-column hot-school grid. Each
 * list is backed by a list field the fragment owns and hands to its adapter. onCreateView wires
 * views, adapters and item clicks, then calls initData, which posts to "index/User/homeShow";
 * HomeDataListener stops the refresh spinner and forwards errors to the base class.
 * Pull-to-refresh and refresh() both lead back to initData. View clicks enter onClick, which packs
 * the call into a join point and closure for SingleClickAspect; only when the aspect proceeds does
 * handleNavigationClick start the matching screen.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.course.CourseListBean;
import cn.com.garrivo.success.bean.home.BannerBean;
import cn.com.garrivo.success.bean.home.HomeBean;
import cn.com.garrivo.success.bean.home.HomeFreeCourseBean;
import cn.com.garrivo.success.bean.home.HomeNewsBean;
import cn.com.garrivo.success.bean.home.HomeSchoolTitleBean;
import cn.com.garrivo.success.bean.home.HomeSeriesBean;
import cn.com.garrivo.success.ui.Lesson.CourseInfoActivity;
import cn.com.garrivo.success.ui.Lesson.CourseListActivity;
import cn.com.garrivo.success.ui.Lesson.SeriesCourseActivity;
import cn.com.garrivo.success.ui.Living.CourseLivingActivity;
import cn.com.garrivo.success.ui.News.NewsInfoActivity;
import cn.com.garrivo.success.ui.News.NewsListActivity;
import cn.com.garrivo.success.ui.main.adapter.ChoicenessFreeAdapter;
import cn.com.garrivo.success.ui.main.adapter.ChoicenessSeriesAdapter;
import cn.com.garrivo.success.ui.main.adapter.ChoicenessTopAdapter;
import cn.com.garrivo.success.ui.main.adapter.CourseListAdapter;
import cn.com.garrivo.success.ui.main.adapter.HotSchoolAdapter;
import cn.com.garrivo.success.widget.FullyGridLayoutManager;
import cn.com.garrivo.success.widget.FullyLinearLayoutManager;
import cn.com.garrivo.success.widget.MySwipeRefreshLayout;
import cn.leo.click.SingleClickAspect;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The fragment is itself the click listener for every navigation and section-header view and the
 * refresh listener for the swipe layout, so one onClick and one onRefresh serve them all.
 */
public class ChoicenessFragment extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Describes the execution of onClick(View); built once per class, then paired with the
     * fragment and the clicked view on each click to form the join point the aspect sees.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        // Runs at class load, so clickJoinPoint is set before any instance can receive a click.
        initJoinPoints();
    }

    private MySwipeRefreshLayout mSwipeLayout;

    private SuperRecyclerView mHomeTopRecyclerView;
    private SuperRecyclerView mHomeFreeRecyclerView;
    private RecyclerView mHomeSeriesRecyclerView;
    private SuperRecyclerView mHomeEnglishRecyclerView;
    private SuperRecyclerView mHomeMathRecyclerView;
    private SuperRecyclerView mHomeWriteRecyclerView;
    private SuperRecyclerView mHomeLogicRecyclerView;
    private SuperRecyclerView mHomeInterviewRecyclerView;
    private SuperRecyclerView mHomeHotSchoolRecyclerView;
    private ImageView schoolicon1, schoolicon2;

    /**
     * Each adapter is built in onCreateView over one of the list fields below, and the item-click
     * handlers read those same lists by position, so a list's order must match what its adapter
     * shows.
     */
    private ChoicenessTopAdapter choicenessTopAdapter;
    private ChoicenessFreeAdapter choicenessFreeAdapter;
    private ChoicenessSeriesAdapter mSeriesAdapter;
    private CourseListAdapter choicenessEnglishAdapter;
    private CourseListAdapter choicenessMathAdapter;
    private CourseListAdapter choicenessWriteAdapter;
    private CourseListAdapter choicenessLogicAdapter;
    private CourseListAdapter choicenessInterViewAdapter;
    private HotSchoolAdapter hotSchoolAdapter;

    private ApiClient mApiClient;

    private List<BannerBean> banners;
    /**
     * Gate for refresh(): it is true only until the first posted refresh runs, so later refresh()
     * calls do nothing.
     */
    private boolean isrefresh = true;
    /**
     * Reset to 1 on each pull-to-refresh.
     */
    private int mPageNo = 1;
    private int icon1Id, icon2Id;

    /**
     * All these lists are allocated in onCreateView before the adapters are constructed, so a
     * recreated view gets fresh, empty lists and fresh adapters.
     */
    private List<HomeNewsBean> mtoplists;
    private List<HomeFreeCourseBean> mfreelists;
    private List<HomeSeriesBean> mSerieslists;
    private List<CourseListBean> mEnglishlists;
    private List<CourseListBean> mMathlists;
    private List<CourseListBean> mWritelists;
    private List<CourseListBean> mLogiclists;
    private List<CourseListBean> mInterViewlists;
    private List<HomeSchoolTitleBean> mSchhollists;

    private LinearLayout mNavEnglish, mNavMath, mNavWrite, mNavLogic, mNavInterview;
    private LinearLayout mEnglsihLay, mMathLay, mWriteLay, mLogicLay, mInterviewLay;
    private LinearLayout mTopLay,mFreeLay;

    /**
     * Builds the static descriptor of a method execution of onClick taking one View parameter and
     * returning void; SingleClickAspect receives it through the join point made in onClick.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ChoicenessFragment.java", ChoicenessFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.main.fragment.ChoicenessFragment", "android.view.View", "view", "", "void"), 412);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client is fetched here, before onCreateView, because onCreateView ends with
        // initData, which posts through mApiClient.
        mApiClient = ApiClient.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_choiceness,
                container, false);
        mtoplists = new ArrayList<>();
        mfreelists = new ArrayList<>();
        banners = new ArrayList<>();
        mEnglishlists = new ArrayList<>();
        mMathlists = new ArrayList<>();
        mWritelists = new ArrayList<>();
        mLogiclists = new ArrayList<>();
        mInterViewlists = new ArrayList<>();
        mSchhollists = new ArrayList<>();
        mSerieslists = new ArrayList<>();
        ACache.get(getActivity()).getAsJSONObject("home_choiceness_cache");
        mSwipeLayout = (MySwipeRefreshLayout) view
                .findViewById(R.id.choiceness_swipe);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout
                .setColorSchemeResources(android.R.color.holo_blue_bright,
                        android.R.color.holo_green_light,
                        android.R.color.holo_orange_light,
                        android.R.color.holo_red_light);
        // The pull must travel 400 pixels before the layout fires onRefresh.
        mSwipeLayout.setDistanceToTriggerSync(400);
        mSwipeLayout.setSize(SwipeRefreshLayout.LARGE);
        mNavEnglish = (LinearLayout) view.findViewById(R.id.home_nav_english);
        mNavMath = (LinearLayout) view.findViewById(R.id.home_nav_math);
        mNavWrite = (LinearLayout) view.findViewById(R.id.home_nav_write);
        mNavLogic = (LinearLayout) view.findViewById(R.id.home_nav_logic);
        mNavInterview = (LinearLayout) view.findViewById(R.id.home_nav_interview);
        mEnglsihLay = (LinearLayout) view.findViewById(R.id.news_info_english_lay);
        mMathLay = (LinearLayout) view.findViewById(R.id.news_info_math_lay);
        mWriteLay = (LinearLayout) view.findViewById(R.id.news_info_write_lay);
        mLogicLay = (LinearLayout) view.findViewById(R.id.news_info_logic_lay);
        mInterviewLay = (LinearLayout) view.findViewById(R.id.news_info_interview_lay);
        mTopLay = (LinearLayout) view.findViewById(R.id.news_info_top_lay);
        mFreeLay = (LinearLayout) view.findViewById(R.id.news_info_free_lay);
        schoolicon1 = (ImageView) view.findViewById(R.id.choiceness_school_icon1);
        schoolicon2 = (ImageView) view.findViewById(R.id.choiceness_school_icon2);
        // Every one of these views routes to this fragment's onClick; handleNavigationClick then
        // dispatches on the view ID, so a new clickable view needs both a listener here and a case
        // there.
        mNavEnglish.setOnClickListener(this);
        mNavMath.setOnClickListener(this);
        mNavWrite.setOnClickListener(this);
        mNavLogic.setOnClickListener(this);
        mNavInterview.setOnClickListener(this);
        mEnglsihLay.setOnClickListener(this);
        mMathLay.setOnClickListener(this);
        mWriteLay.setOnClickListener(this);
        mLogicLay.setOnClickListener(this);
        mInterviewLay.setOnClickListener(this);
        mTopLay.setOnClickListener(this);
        mFreeLay.setOnClickListener(this);
        schoolicon1.setOnClickListener(this);
        schoolicon2.setOnClickListener(this);
        /**
         *  推荐-话题
         */
        mHomeTopRecyclerView = (SuperRecyclerView) view
                .findViewById(R.id.home_top_list);
        FullyLinearLayoutManager top_linearLayoutManager = new FullyLinearLayoutManager(
                getActivity());
        mHomeTopRecyclerView.setLayoutManager(top_linearLayoutManager);
        // Load-more is off here and on the other SuperRecyclerViews: each section shows only the
        // items the home request fills in.
        mHomeTopRecyclerView.setLoadMoreEnabled(false);
        choicenessTopAdapter = new ChoicenessTopAdapter(
                getActivity(), mtoplists);
        // Nested scrolling is turned off on each list so it does not take part in nested scroll
        // dispatch with the scrolling parent.
        mHomeTopRecyclerView.setNestedScrollingEnabled(false);
        mHomeTopRecyclerView.setAdapter(choicenessTopAdapter);

        /**
         *  推荐-直播
         */
        mHomeFreeRecyclerView = (SuperRecyclerView) view
                .findViewById(R.id.home_free_list);
        // Two columns: free-course items are laid out in pairs.
        FullyGridLayoutManager topic_linearLayoutManager = new FullyGridLayoutManager(
                getActivity(), 2);
        mHomeFreeRecyclerView.setLayoutManager(topic_linearLayoutManager);
        mHomeFreeRecyclerView.setLoadMoreEnabled(false);
        choicenessFreeAdapter = new ChoicenessFreeAdapter(
                getActivity(), mfreelists);
        mHomeFreeRecyclerView.setNestedScrollingEnabled(false);
        mHomeFreeRecyclerView.setAdapter(choicenessFreeAdapter);

        //系列教程
        mHomeSeriesRecyclerView = (RecyclerView) view
                .findViewById(R.id.home_series_list);
        FullyLinearLayoutManager mLinearLayoutManager = new FullyLinearLayoutManager(
                getActivity());
        // The series strip scrolls sideways, unlike the vertical subject lists below it.
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHomeSeriesRecyclerView.setLayoutManager(mLinearLayoutManager);
        // A plain RecyclerView is used here, so no load-more setting applies to the series strip.
        mSeriesAdapter = new ChoicenessSeriesAdapter(getActivity(), mSerieslists);
        mHomeSeriesRecyclerView.setNestedScrollingEnabled(false);
        mHomeSeriesRecyclerView.setAdapter(mSeriesAdapter);

        /**
         *  近期直播-英语基础
         */
        mHomeEnglishRecyclerView = (SuperRecyclerView) view
                .findViewById(R.id.home_english_list);
        // The five subject sections below share one pattern: a linear manager, load-more off, and
        // a CourseListAdapter over that subject's list.
        FullyLinearLayoutManager topic_LinearLayoutManager = new FullyLinearLayoutManager(
                getActivity());
        mHomeEnglishRecyclerView.setLayoutManager(topic_LinearLayoutManager);
        mHomeEnglishRecyclerView.setLoadMoreEnabled(false);
        choicenessEnglishAdapter = new CourseListAdapter(
                getActivity(), mEnglishlists);
        mHomeEnglishRecyclerView.setNestedScrollingEnabled(false);
        mHomeEnglishRecyclerView.setAdapter(choicenessEnglishAdapter);

        /**
         *  近期直播-数学
         */
        mHomeMathRecyclerView = (SuperRecyclerView) view
                .findViewById(R.id.home_math_list);
        FullyLinearLayoutManager link_linearLayout = new FullyLinearLayoutManager(
                getActivity());
        mHomeMathRecyclerView.setLayoutManager(link_linearLayout);
        mHomeMathRecyclerView.setLoadMoreEnabled(false);
        choicenessMathAdapter = new CourseListAdapter(getActivity(), mMathlists);
        mHomeMathRecyclerView.setNestedScrollingEnabled(false);
        mHomeMathRecyclerView.setAdapter(choicenessMathAdapter);

        /**
         *  近期直播-写作
         */
        mHomeWriteRecyclerView = (SuperRecyclerView) view
                .findViewById(R.id.home_write_list);
        FullyLinearLayoutManager write_LinearLayoutManager = new FullyLinearLayoutManager(
                getActivity());
        mHomeWriteRecyclerView.setLayoutManager(write_LinearLayoutManager);
        mHomeWriteRecyclerView.setLoadMoreEnabled(false);
        choicenessWriteAdapter = new CourseListAdapter(
                getActivity(), mWritelists);
        mHomeWriteRecyclerView.setNestedScrollingEnabled(false);
        mHomeWriteRecyclerView.setAdapter(choicenessWriteAdapter);

        /**
         *  近期直播-逻辑学
         */
        mHomeLogicRecyclerView = (SuperRecyclerView) view
                .findViewById(R.id.home_logic_list);
        FullyLinearLayoutManager logic_LinearLayoutManager = new FullyLinearLayoutManager(
                getActivity());
        mHomeLogicRecyclerView.setLayoutManager(logic_LinearLayoutManager);
        mHomeLogicRecyclerView.setLoadMoreEnabled(false);
        choicenessLogicAdapter = new CourseListAdapter(
                getActivity(), mLogiclists);
        mHomeLogicRecyclerView.setNestedScrollingEnabled(false);
        mHomeLogicRecyclerView.setAdapter(choicenessLogicAdapter);

        /**
         *  近期直播-面试
         */
        mHomeInterviewRecyclerView = (SuperRecyclerView) view
                .findViewById(R.id.home_interview_list);
        FullyLinearLayoutManager interview_LinearLayoutManager = new FullyLinearLayoutManager(
                getActivity());
        mHomeInterviewRecyclerView.setLayoutManager(interview_LinearLayoutManager);
        mHomeInterviewRecyclerView.setLoadMoreEnabled(false);
        choicenessInterViewAdapter = new CourseListAdapter(
                getActivity(), mInterViewlists);
        mHomeInterviewRecyclerView.setNestedScrollingEnabled(false);
        mHomeInterviewRecyclerView.setAdapter(choicenessInterViewAdapter);

        /**
         *  MBA热门院校
         *
         */
        mHomeHotSchoolRecyclerView = (SuperRecyclerView) view
                .findViewById(R.id.home_hot_school_list);
        // Three columns: school entries are laid out in rows of three.
        FullyGridLayoutManager icon_linearLayoutManager = new FullyGridLayoutManager(
                getActivity(), 3);
        mHomeHotSchoolRecyclerView.setLayoutManager(icon_linearLayoutManager);
        mHomeHotSchoolRecyclerView.setLoadMoreEnabled(false);
        hotSchoolAdapter = new HotSchoolAdapter(
                getActivity(), mSchhollists);
        mHomeHotSchoolRecyclerView.setNestedScrollingEnabled(false);
        mHomeHotSchoolRecyclerView.setAdapter(hotSchoolAdapter);
        hotSchoolAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mSchhollists.size();
            }
        });

        /**
         *  免费听课
         */
        choicenessFreeAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every free-course item opens CourseLivingActivity with no extras, whatever
                // position was tapped.
                startActivity(new Intent(getActivity(), CourseLivingActivity.class));
            }
        });
        /**
         * 近期直播-英语基础
         */
        choicenessEnglishAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped course's id, its name under the "title" key and its thumbnail;
                // position indexes mEnglishlists directly, so tapping row 2 sends the fields of
                // mEnglishlists.get(2).
                startActivity(new Intent(getActivity(), CourseInfoActivity.class)
                        .putExtra("id", mEnglishlists.get(position).id)
                        .putExtra("title", mEnglishlists.get(position).name)
                        .putExtra("thumb", mEnglishlists.get(position).thumb));
            }
        });
        /**
         * 近期直播-数学
         */
        choicenessMathAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same extras as the English section, read from mMathlists at the tapped position.
                startActivity(new Intent(getActivity(), CourseInfoActivity.class)
                        .putExtra("id", mMathlists.get(position).id)
                        .putExtra("title", mMathlists.get(position).name)
                        .putExtra("thumb", mMathlists.get(position).thumb));
            }
        });
        /**
         * 近期直播-写作
         */
        choicenessWriteAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same extras, read from mWritelists at the tapped position.
                startActivity(new Intent(getActivity(), CourseInfoActivity.class)
                        .putExtra("id", mWritelists.get(position).id)
                        .putExtra("title", mWritelists.get(position).name)
                        .putExtra("thumb", mWritelists.get(position).thumb));
            }
        });
        /**
         * 近期直播-逻辑学
         */
        choicenessLogicAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same extras, read from mLogiclists at the tapped position.
                startActivity(new Intent(getActivity(), CourseInfoActivity.class)
                        .putExtra("id", mLogiclists.get(position).id)
                        .putExtra("title", mLogiclists.get(position).name)
                        .putExtra("thumb", mLogiclists.get(position).thumb));
            }
        });
        /**
         * 近期直播-面试
         */
        choicenessInterViewAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same extras, read from mInterViewlists at the tapped position.
                startActivity(new Intent(getActivity(), CourseInfoActivity.class)
                        .putExtra("id", mInterViewlists.get(position).id)
                        .putExtra("title", mInterViewlists.get(position).name)
                        .putExtra("thumb", mInterViewlists.get(position).thumb));
            }
        });
        /**
         * 院校资讯
         */
        choicenessTopAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The news id is concatenated with an empty string, so it arrives as a String
                // extra, for example 42 becomes "42", while the course screens above receive id in
                // its own type.
                startActivity(new Intent(getActivity(), NewsInfoActivity.class)
                        .putExtra("url", mtoplists.get(position).url)
                        .putExtra("id", mtoplists.get(position).id + "")
                        .putExtra("title", mtoplists.get(position).title)
                        .putExtra("subtitle", mtoplists.get(position).subtitle)
                        .putExtra("thumb", mtoplists.get(position).thumb));
            }
        });
        mSeriesAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(getActivity(), SeriesCourseActivity.class)
                        .putExtra("id", mSerieslists.get(position + 1).id + ""));
            }
        });

        // Must run last: initData notifies every adapter, so all of them have to exist first.
        initData();
        return view;
    }

    /**
     * Clears the banner list, tells each adapter to redraw from whatever its list holds now, then
     * posts an empty parameter map to the home endpoint; the reply, or a failure, arrives in a new
     * HomeDataListener.
     */
    public void initData() {
        banners.clear();
        choicenessTopAdapter.notifyDataSetChanged();
        choicenessFreeAdapter.notifyDataSetChanged();
        choicenessEnglishAdapter.notifyDataSetChanged();
        choicenessMathAdapter.notifyDataSetChanged();
        choicenessWriteAdapter.notifyDataSetChanged();
        choicenessLogicAdapter.notifyDataSetChanged();
        choicenessInterViewAdapter.notifyDataSetChanged();
        hotSchoolAdapter.notifyDataSetChanged();
        HashMap<String, String> params = new HashMap<String, String>();
        // The response is parsed into HomeBean before HomeDataListener.onComplete receives it.
        mApiClient.post("index/User/homeShow", params,
                HomeBean.class, new HomeDataListener());
    }

    @Override
    public void onClick(View view) {
        // The join point carries this fragment as both the executing object and the target, with
        // the clicked view as its sole argument; the closure's state array holds fragment, view
        // and join point in the order ChoicenessFragmentClickClosure.run reads them back.
        try {
            JoinPoint makeJP = Factory.makeJP(clickJoinPoint, this, this, view);
            ChoicenessFragmentClickClosure clickClosure =
                    new ChoicenessFragmentClickClosure(new Object[]{this, view,
                            makeJP});
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();

            // The aspect's around advice receives the linked closure; navigation happens only if
            // that advice proceeds, which calls the closure's run and so handleNavigationClick.
            aspectOf.aroundJoinPoint(clickClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The caught throwable leaves unchanged, with no wrapper, even if it is checked,
            // because rethrow hides it from the compiler's checks.
            throw rethrow(throwable);
        }
    }

    /**
     * Static so the closure can call it with the fragment passed in. View IDs map to
     * CourseListActivity types: English 1, math 2, writing 3, logic 4, interview 5, free 6. A
     * subject's nav button and its section header send the same type.
     */
    static final void handleNavigationClick(ChoicenessFragment fragment,
                                            View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.home_nav_english:
                fragment.startActivity(new Intent(fragment.getActivity(), CourseListActivity.class).putExtra("type", 1));
                break;
            case R.id.home_nav_math:
                fragment.startActivity(new Intent(fragment.getActivity(), CourseListActivity.class).putExtra("type", 2));
                break;
            case R.id.home_nav_write:
                fragment.startActivity(new Intent(fragment.getActivity(), CourseListActivity.class).putExtra("type", 3));
                break;
            case R.id.home_nav_logic:
                fragment.startActivity(new Intent(fragment.getActivity(), CourseListActivity.class).putExtra("type", 4));
                break;
            case R.id.home_nav_interview:
                fragment.startActivity(new Intent(fragment.getActivity(), CourseListActivity.class).putExtra("type", 5));
                break;
            // The news header is the only ID here that opens a screen other than
            // CourseListActivity, and it sends no extras.
            case R.id.news_info_top_lay:
                fragment.startActivity(new Intent(fragment.getActivity(), NewsListActivity.class));
                break;
            // Type 6 is reached only from the free-course header; no nav button sends it.
            case R.id.news_info_free_lay:
                fragment.startActivity(new Intent(fragment.getActivity(), CourseListActivity.class).putExtra("type", 6));
                break;
            case R.id.news_info_english_lay:
                fragment.startActivity(new Intent(fragment.getActivity(), CourseListActivity.class).putExtra("type", 1));
                break;
            case R.id.news_info_logic_lay:
                fragment.startActivity(new Intent(fragment.getActivity(), CourseListActivity.class).putExtra("type", 4));
                break;
            case R.id.news_info_math_lay:
                fragment.startActivity(new Intent(fragment.getActivity(), CourseListActivity.class).putExtra("type", 2));
                break;
            case R.id.news_info_write_lay:
                fragment.startActivity(new Intent(fragment.getActivity(), CourseListActivity.class).putExtra("type", 3));
                break;
            case R.id.news_info_interview_lay:
                fragment.startActivity(new Intent(fragment.getActivity(), CourseListActivity.class).putExtra("type", 5));
                break;
            // IDs without a case, such as the two school icons, do nothing here.
            default:
                break;
        }
    }

    /**
     * Each callback first stops the swipe spinner, so it clears on success, exception and API
     * error alike, whether the load began from a pull or from refresh().
     */
    private class HomeDataListener implements ApiCompleteListener<HomeBean> {
        @Override
        public void onComplete(String url, HomeBean datas) {
            mSwipeLayout.setRefreshing(false);
        }

        @Override
        public void onException(String url, Exception ex) {
            mSwipeLayout.setRefreshing(false);
            // Qualified with ChoicenessFragment.this because this listener has its own method with
            // the same signature; an unqualified call would call itself forever.
            ChoicenessFragment.this.onException(url, ex);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            mSwipeLayout.setRefreshing(false);
            // Qualified for the same reason as in onException above.
            ChoicenessFragment.this.onApiError(url, error);
        }
    }

    @Override
    public void onApiError(String url, ApiError error) {
        // Defers entirely to BaseFragment's error handling.
        super.onApiError(url, error);
    }

    @Override
    public void onException(String url, Exception ex) {
        // Defers entirely to BaseFragment's exception handling.
        super.onException(url, ex);
    }

    @Override
    public void onRefresh() {
        mPageNo = 1;
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Starts a load with the spinner shown, at most once per fragment instance. Posting to
     * mSwipeLayout defers the work to the UI thread after pending layout. Because isrefresh is
     * cleared only inside the Runnable, two calls made before it runs both post a load.
     */
    public void refresh() {
        if (isrefresh) {
            mSwipeLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeLayout.setRefreshing(true);
                    initData();
                    isrefresh = false;
                }
            });
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed; the
        // declared return type lets callers write "throw rethrow(t)", which satisfies the compiler
        // that the path ends.
        throw (T) thrown;
    }

}
