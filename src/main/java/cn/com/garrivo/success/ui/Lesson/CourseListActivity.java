/*
 * Shows a paged list of courses that can be filtered by four kinds of tag, each tag kind numbered
 * 1 to 4 and held both as a LessonTagEd and as an int id sent with the list request. onCreate sets
 * up default tags and lists, then sends two requests at once: one for the filter options and one
 * for page 1 of the courses. The filter options fill the horizontal recommend row and enable the
 * filter button. A tap in the recommend row, a removed chip or a result from
 * SelectLessonTagActivity each end in mHandler message 0, which starts again from page 1.
 * Pull-to-refresh and load-more only change page and call initData, and ListDataListener replaces
 * rows on page 1 and appends them on later pages.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.course.HomeCourse.HomeCourseBean;
import cn.com.garrivo.success.bean.course.HomeCourse.HomeCourseList;
import cn.com.garrivo.success.bean.course.HomeCourse.SelectCourseCateBean;
import cn.com.garrivo.success.bean.course.HomeCourse.SelectCourseList;
import cn.com.garrivo.success.bean.course.HomeCourse.SelectCourseProBean;
import cn.com.garrivo.success.bean.home.LessonTagEd;
import cn.com.garrivo.success.ui.Search.SearchActivity;
import cn.com.garrivo.success.ui.main.activity.SelectLessonTagActivity;
import cn.com.garrivo.success.ui.main.adapter.HomeLessonAdapter;
import cn.com.garrivo.success.ui.main.adapter.HomeLessonTagAdapter;
import cn.com.garrivo.success.ui.main.adapter.HomeLessonTagEdAdapter;
import cn.com.garrivo.success.ui.main.adapter.HomeRecommendTagAdpater;
import cn.com.garrivo.success.ui.main.adapter.SelectCourseCateAdapter;
import cn.com.garrivo.success.ui.main.adapter.SelectCourseProAdapter;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.FullyLinearLayoutManager;
import cn.leo.click.SingleClickAspect;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.weavey.loading.lib.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CourseListActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Static description of onViewClicked's execution, built once in the static block below; on
     * each click onViewClicked combines it with this activity and the clicked view.
     */
    private static final JoinPoint.StaticPart VIEW_CLICKED_JOIN_POINT;

    static {
        Factory factory = new Factory("CourseListActivity.java", CourseListActivity.class);
        // The class name, method name, parameter type and parameter name given here must match
        // onViewClicked, so that the join point handed to SingleClickAspect describes that method.
        VIEW_CLICKED_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.Lesson.CourseListActivity",
                        "android.view.View", "view", "", "void"), 380);
    }

    /**
     * Tied to this activity's lifecycle events and passed to every PostBean call and to
     * startCourse.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    @BindView(R.id.home_lesson_tag_top)
    RecyclerView mLomeLessonTagTop;
    @BindView(R.id.home_lesson_recyclerview)
    SuperRecyclerView mLessonRecyclerView;
    @BindView(R.id.home_lesson_select_tag)
    ImageView mHomeLessonSelectTag;
    @BindView(R.id.home_lesson_tag_recommend)
    RecyclerView mTagRecommendRecyclerview;
    @BindView(R.id.home_lesson_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.home_lesson_toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.home_lesson_toolbar_search)
    ImageView mHomeLessonToolbarSearch;
    @BindView(R.id.home_lesson_loading)
    LoadingLayout mActivityLoading;
    @BindView(R.id.home_lesson_drawerlayout)
    LinearLayout homeLessonDrawerlayout;
    /**
     * One-based page number sent as "p". onLoadMore increments it, and it is stepped back when
     * that page cannot be loaded, so the next load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Pro entries from the courseType request. A non-empty list also means the filter options have
     * arrived; doOnViewClicked checks this and passes the list to SelectLessonTagActivity as
     * "tags".
     */
    private List<SelectCourseProBean> leftlists;
    /**
     * Filled only with the cate list of the first pro entry.
     */
    private List<SelectCourseCateBean> rightlists;
    private List<HomeCourseBean> lists = new ArrayList<HomeCourseBean>();// 课程列表
    private List<LessonTagEd> lessonTagEdList = new ArrayList<LessonTagEd>();// 课程筛选列表
    private List<LessonTagEd> recommendLists = new ArrayList<LessonTagEd>();//推荐列表

    /**
     * These four ids are the request parameters course, price, pro_id and cid. Each is always
     * assigned together with its matching tag object below, so the id and the tag stay in step; 0
     * is the default.
     */
    private int courseType = 0;
    private int priceType = 0;
    private int proType = 0;
    private int cateType = 0;
    private String mSelectProStr = "全部";
    private String mSelectCateStr = "不限";
    private HomeLessonTagAdapter homeLessonTagAdapter;
    private HomeLessonTagEdAdapter homeLessonTagEdAdapter;
    private HomeLessonAdapter mHomeLessonAdapter;
    private HomeRecommendTagAdpater homeRecommendTagAdpater;
    private SelectCourseProAdapter leftadapter;
    private SelectCourseCateAdapter rightadapter;
    /**
     * refresh() clears this flag to block repeated programmatic refreshes. ListDataListener sets
     * it back 1.5 s after the next list response.
     */
    private boolean isrefresh = true;
    private List<String> tags;
    private LessonTagEd courseTag = new LessonTagEd();
    private LessonTagEd priceTag = new LessonTagEd();

    private LessonTagEd proTag = new LessonTagEd();
    private LessonTagEd cateTag = new LessonTagEd();
    private ApiClient mApiClient;
    private ACache mACache;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        mACache = ACache.get(this);
        page = 1;
        lists = new ArrayList<>();
        leftlists = new ArrayList<>();
        rightlists = new ArrayList<>();
        recommendLists = new ArrayList<>();
        lessonTagEdList = new ArrayList<>();
        // Disabled until SelectDataListener has filled leftlists, so the selector cannot open
        // without options.
        mHomeLessonSelectTag.setEnabled(false);
        // Every default tag has id 0. The type number (1 pro, 2 cate, 3 price, 4 course) is how
        // the rest of this class tells which filter a tag belongs to.
        proTag.setId(0);
        proTag.setName("热门");
        proTag.setType(1);
        cateTag.setId(0);
        cateTag.setName("不限");
        cateTag.setType(2);
        priceTag.setId(0);
        priceTag.setName("全部");
        priceTag.setType(3);
        courseTag.setId(0);
        courseTag.setName("全部");
        courseTag.setType(4);

        // initView must run first because it creates the adapters that the two response listeners
        // notify. The two requests sent next may answer in either order.
        initView();
        initCache();
        initSelectData();
        initData(true);


    }


    public void initView() {
        mToolbar.setTitle("");
        mToolbarTitle.setText("课程");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true); // 设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Retry from the error or no-network screen; the full-screen loading state is shown again
        // only while no rows are present.
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(CourseListActivity.this);
        // The adapters keep these list references. After onCreate the lists are only cleared and
        // refilled, never reassigned, so changes made here show up after notifyDataSetChanged.
        mHomeLessonAdapter = new HomeLessonAdapter(CourseListActivity.this, lists);
        mLessonRecyclerView.setAdapter(mHomeLessonAdapter);
        mLessonRecyclerView.setLoadingListener(this);
        mLessonRecyclerView.setLoadMoreEnabled(true);
        mLessonRecyclerView.setRefreshEnabled(true);
        mLessonRecyclerView.setLayoutManager(manager);
        mHomeLessonAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the tapped course with its id as a string plus its course type.
                StartCourseUitils
                        .getInstance(CourseListActivity.this)
                        .startCourse(provider, lists.get(position).getCourse_id() + "", lists.get(position).getCourse_type());

            }
        });

        FullyLinearLayoutManager manager1 = new FullyLinearLayoutManager(CourseListActivity.this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        homeLessonTagEdAdapter = new HomeLessonTagEdAdapter(CourseListActivity.this, lessonTagEdList);
        mLomeLessonTagTop.setAdapter(homeLessonTagEdAdapter);
        mLomeLessonTagTop.setLayoutManager(manager1);


        FullyLinearLayoutManager manager2 = new FullyLinearLayoutManager(CourseListActivity.this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        homeRecommendTagAdpater = new HomeRecommendTagAdpater(CourseListActivity.this, recommendLists);
        mTagRecommendRecyclerview.setAdapter(homeRecommendTagAdpater);
        mTagRecommendRecyclerview.setLayoutManager(manager2);

        // Recommend-row tap: sets isSel on every entry so that at most one stays selected, copies
        // the selected entry into proTag and proType, then clears the rows and reloads from page
        // 1.
        homeRecommendTagAdpater.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < recommendLists.size(); i++) {
                    if (i == position + 1) {
                        proTag.setType(1);
                        proTag.setName(recommendLists.get(i).getName());
                        proTag.setId(recommendLists.get(i).getId());
                        proTag.setIsSel(1);
                        proType = recommendLists.get(i).getId();
                        recommendLists.get(i).setIsSel(1);
                    } else {
                        recommendLists.get(i).setIsSel(0);
                    }
                }
                homeRecommendTagAdpater.notifyDataSetChanged();
                lists.clear();
                mHomeLessonAdapter.notifyDataSetChanged();
                mHandler.sendEmptyMessage(0);
            }
        });
        // Removing a chip resets only that chip's filter to its id-0 default; the other filters
        // keep their values.
        homeLessonTagEdAdapter.setOnDelTagListener(new HomeLessonTagEdAdapter.onDelTagListener() {
            @Override
            public void onDelTagClick(int position) {
                // proTag and the others can be the same objects stored in lessonTagEdList (see
                // onActivityResult), so the removed tag is replaced by a new object below.
                // The type is read before remove() below, because position indexes
                // lessonTagEdList.
                if (lessonTagEdList.get(position).getType() == 1) {
                    LessonTagEd lessonTagEd = new LessonTagEd();
                    lessonTagEd.setType(1);
                    lessonTagEd.setId(0);
                    lessonTagEd.setName("热门");
                    proTag = lessonTagEd;
                    proType = lessonTagEd.getId();
                } else if (lessonTagEdList.get(position).getType() == 2) {
                    LessonTagEd lessonTagEd = new LessonTagEd();
                    lessonTagEd.setType(2);
                    lessonTagEd.setId(0);
                    lessonTagEd.setName("不限");
                    cateTag = lessonTagEd;
                    cateType = cateTag.getId();
                } else if (lessonTagEdList.get(position).getType() == 3) {
                    LessonTagEd lessonTagEd = new LessonTagEd();
                    lessonTagEd.setType(3);
                    lessonTagEd.setId(0);
                    lessonTagEd.setName("全部");
                    priceTag = lessonTagEd;
                    priceType = priceTag.getId();
                } else if (lessonTagEdList.get(position).getType() == 4) {
                    LessonTagEd lessonTagEd = new LessonTagEd();
                    lessonTagEd.setType(4);
                    lessonTagEd.setId(0);
                    lessonTagEd.setName("全部");
                    courseTag = lessonTagEd;
                    courseType = courseTag.getId();
                }

                lessonTagEdList.remove(position);
                // The chip row and the recommend row are never shown together; the recommend row
                // comes back once no chips remain. onActivityResult applies the same rule.
                if (lessonTagEdList.size() > 0) {
                    mTagRecommendRecyclerview.setVisibility(View.GONE);
                    mLomeLessonTagTop.setVisibility(View.VISIBLE);
                } else {
                    mTagRecommendRecyclerview.setVisibility(View.VISIBLE);
                    mLomeLessonTagTop.setVisibility(View.GONE);
                }
                homeLessonTagEdAdapter.notifyDataSetChanged();
                // Reloads from page 1 with the filter reset above.
                mHandler.sendEmptyMessage(0);
            }
        });
    }


    public void initCache() {

    }

    //获取课程列表
    public void initData(boolean isShowLoading) {
        // A no-network state still has to stop whichever indicator started this call.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            // No request is sent: the indicators stop, a page advanced by load-more is stepped
            // back, and the no-network screen shows only when no rows are on screen.
            mLessonRecyclerView.completeRefresh();
            mLessonRecyclerView.completeLoadMore();
            if (page > 1) {
                page--;
            }
            if (lists.isEmpty()) {
                mActivityLoading.setStatus(LoadingLayout.No_Network);
            }
        } else {
            // The full-screen loading state is used only for a first load with nothing on screen.
            // Refresh, load-more and filter reloads pass false, so rows that are already shown
            // stay visible.
            if (page == 1 && lists.size() == 0 && isShowLoading) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            // Example: pro 5 selected, other filters at default, second page gives cid=0, price=0,
            // course=0, pro_id=5, p=2.
            HashMap<String, String> params = new HashMap<>();
            params.put("cid", cateType + "");
            params.put("price", priceType + "");
            params.put("course", courseType + "");
            params.put("pro_id", proType + "");
            params.put("p", page + "");
            // The response is parsed as HomeCourseList and goes to a fresh ListDataListener.
            mApiClient.PostBean(provider, 3, "index/Suit/suitLook", params, HomeCourseList.class, new ListDataListener());
        }
    }

    //获取左部专业
    public void initSelectData() {

        // Sent with no parameters; the answer builds leftlists, rightlists and the recommend row.
        HashMap<String, String> params = new HashMap<>();
        mApiClient.PostBean(provider, 3, "index/Suit/courseType", params, SelectCourseList.class, new SelectDataListener());

    }


    /**
     * Message 0 is the single reset path for every filter change. setNoMore(false) lets load-more
     * work again after an earlier filter reached the end. Because the message is posted rather
     * than handled inline, the reload runs after the current click or result callback returns.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                page = 1;
                mLessonRecyclerView.setNoMore(false);
                lists.clear();
                mHomeLessonAdapter.notifyDataSetChanged();
                initData(false);

            }
        }
    };

    /**
     * Builds the join point with this activity as both this and target and the view as its
     * argument. SingleClickAspect decides whether to proceed; proceeding runs ViewClickClosure,
     * which calls doOnViewClicked. Any Throwable is rethrown unwrapped.
     */
    @OnClick({R.id.home_lesson_select_tag, R.id.home_lesson_toolbar_search})
    public void onViewClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(VIEW_CLICKED_JOIN_POINT, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // 点击先经过防重复点击切面，再执行 doOnViewClicked
            aspect.aroundJoinPoint(new ViewClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static and given the activity explicitly, because ViewClickClosure calls it with the state
     * array built in onViewClicked.
     */
    static final void doOnViewClicked(CourseListActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.home_lesson_select_tag:
                // Does nothing until the filter options have loaded.
                if (activity.leftlists != null && activity.leftlists.size() > 0) {
                    Intent intent = new Intent(activity, SelectLessonTagActivity.class);
                    intent.putExtra("proTag", activity.proTag);
                    intent.putExtra("cateTag", activity.cateTag);
                    intent.putExtra("priceTag", activity.priceTag);
                    intent.putExtra("courseTag", activity.courseTag);
                    // leftlists is created as an ArrayList in onCreate, which makes this cast
                    // hold.
                    intent.putExtra("tags", (Serializable) activity.leftlists);
                    activity.startActivityForResult(intent, 11);
                    // 设置出入动画
                    activity.overridePendingTransition(R.anim.activity_right_in, 0);
                    // Dims this window to 35% while the selector is on top; onResume sets alpha
                    // back to 1 when this activity returns to the front.
                    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                    params.alpha = 0.35f;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity.getWindow().setAttributes(params);
                }


                break;
            case R.id.home_lesson_toolbar_search:
                activity.startActivity(new Intent(activity, SearchActivity.class).putExtra("type",1));
                break;
        }
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 11) {
                List<LessonTagEd> lessonTagEds = (List<LessonTagEd>) data.getSerializableExtra("lessonTagEds");
                lessonTagEdList.clear();
                if (lessonTagEds != null) {
                    for (int i = 0; i < lessonTagEds.size(); i++) {
                        if (lessonTagEds.get(i).getId() != 0) {
                            lessonTagEdList.add(lessonTagEds.get(i));
                        }
                        if (lessonTagEds.get(i).getType() == 1) {
                            proTag = lessonTagEds.get(i);
                            proType = lessonTagEds.get(i).getId();
                        } else if (lessonTagEds.get(i).getType() == 2) {
                            cateTag = lessonTagEds.get(i);
                            cateType = lessonTagEds.get(i).getId();
                        } else if (lessonTagEds.get(i).getType() == 3) {
                            priceTag = lessonTagEds.get(i);
                            priceType = lessonTagEds.get(i).getId();
                        } else if (lessonTagEds.get(i).getType() == 4) {
                            courseTag = lessonTagEds.get(i);
                            courseType = lessonTagEds.get(i).getId();
                        }

                    }
                }
                // Chooses which row to show from the rebuilt chip list, then reloads from page 1.
                if (lessonTagEdList.size() > 0) {
                    mTagRecommendRecyclerview.setVisibility(View.GONE);
                    mLomeLessonTagTop.setVisibility(View.VISIBLE);
                } else {
                    mTagRecommendRecyclerview.setVisibility(View.VISIBLE);
                    mLomeLessonTagTop.setVisibility(View.GONE);
                }
                homeLessonTagEdAdapter.notifyDataSetChanged();
                mHandler.sendEmptyMessage(0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onRefresh() {
        // Rows stay on screen until the response arrives; ListDataListener clears them when page
        // is 1.
        page = 1;

        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Requests the next page; a failure steps page back.
        page++;

        initData(false);
    }


    /**
     * 课程列表数据监听
     */
    private class ListDataListener implements ApiSuccessListener<HomeCourseList> {
        @Override
        public void onComplete(String jsonBody, HomeCourseList result) {


            // When refresh() started this load, the indicators are also stopped after 1 s, and
            // refresh() is allowed again 1.5 s after this response.
            if (isrefresh == false) {
                //延迟1秒结束刷新和加载更多
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mLessonRecyclerView != null) {
                            mLessonRecyclerView.completeRefresh();
                            mLessonRecyclerView.completeLoadMore();
                        }
                    }
                }, 1000);
                //1.5秒后重新允许刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isrefresh = true;
                    }
                }, 1500);
            } else {
                mLessonRecyclerView.completeRefresh();
                mLessonRecyclerView.completeLoadMore();
            }
            // The indicators are also stopped here on every response, before the result is read.
            if (mLessonRecyclerView != null) {
                mLessonRecyclerView.completeRefresh();
                mLessonRecyclerView.completeLoadMore();
                // A null course list returns before the loading layout changes, so a Loading
                // screen that is showing stays up.
                if (null == result.getCourse_info()) {
                    return;
                }
                // An empty first page shows the Empty screen. An empty later page adds nothing and
                // keeps the existing rows.
                if (result.getCourse_info().size() == 0 && page == 1) {//暂无数据
                    mActivityLoading.setStatus(LoadingLayout.Empty);
                } else {
                    mActivityLoading.setStatus(LoadingLayout.Success);
                    // Page 1 replaces the rows. For example, a refresh while 20 rows are shown
                    // clears them, then adds the new page.
                    if (page == 1) {
                        if (!lists.isEmpty()) {
                            lists.clear();
                            mLessonRecyclerView.setLoadMoreEnabled(true);

                        }
                    }
                    lists.addAll(result.getCourse_info());
                    mHomeLessonAdapter.notifyDataSetChanged();
                }
            }

        }

        @Override
        public void onApiError(String requestStr, ApiError apiError) {
            // A first-page failure shows the Error screen; on a later page the page number is
            // stepped back instead. The base activity's handler then runs with the same arguments.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mLessonRecyclerView.completeRefresh();
            mLessonRecyclerView.completeLoadMore();

            CourseListActivity.this.onApiError(requestStr, apiError);
        }

        @Override
        public void onException(String requestStr, Exception e) {
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mLessonRecyclerView.completeRefresh();
            mLessonRecyclerView.completeLoadMore();

            CourseListActivity.this.onException(requestStr, e);
        }
    }

    /**
     * 课程分类筛选数据监听
     */
    private class SelectDataListener implements ApiSuccessListener<SelectCourseList> {
        @Override
        public void onComplete(String jsonBody, SelectCourseList result) {
            // leftlists.get(0) below requires at least one pro entry. The lists are appended to
            // without clearing, which assumes one call per activity as made from onCreate.
            leftlists.addAll(result.getPro_list());
            rightlists.addAll(leftlists.get(0).getCate_list());

            // The recommend row mirrors the pro entries as type-1 tags carrying each entry's pid
            // and name, with the first entry marked selected.
            for (int i = 0; i < leftlists.size(); i++) {
                LessonTagEd lessonTagEd = new LessonTagEd();
                if (i == 0) {
                    lessonTagEd.setIsSel(1);
                } else {
                    lessonTagEd.setIsSel(0);
                }
                lessonTagEd.setId(leftlists.get(i).getPid());
                lessonTagEd.setName(leftlists.get(i).getProjectname());
                lessonTagEd.setType(1);
                recommendLists.add(lessonTagEd);
            }
            homeRecommendTagAdpater.notifyDataSetChanged();
            // Options are loaded, so the selector may open now.
            mHomeLessonSelectTag.setEnabled(true);
        }

        @Override
        public void onApiError(String requestStr, ApiError apiError) {

        }

        @Override
        public void onException(String requestStr, Exception e) {

        }
    }

    /**
     * Scrolls to the top and starts the refresh indicator only while isrefresh is true, then
     * blocks further calls until ListDataListener sets the flag back.
     */
    public void refresh() {
        if (isrefresh == true) {
            mLessonRecyclerView.scrollTo(0, 0);
            mLessonRecyclerView.setRefreshing(true);
            isrefresh = false;
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restores full opacity after SelectLessonTagActivity dimmed this window.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }
}
