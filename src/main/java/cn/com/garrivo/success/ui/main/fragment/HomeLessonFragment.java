/*
 * Shows a paged, filterable course list with pull-to-refresh and load-more, a row of project tags
 * and a row of chosen filter chips. When the view is created it fetches the filter options, which
 * fill the project row and enable the filter button, and then requests page 1 of courses. Each of
 * four filters (project, subject, price, course) is kept twice: as a tag object for display and as
 * an id sent with every list request. The filter screen result, a project tag tap and a chip
 * removal all update both and post message 0 to mHandler, which resets paging and reloads. Paging
 * state lives in page and lists, which ListDataListener reads to choose between replacing,
 * appending, Empty, Error and moving page back on failure.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.course.HomeCourse.HomeCourseBean;
import cn.com.garrivo.success.bean.course.HomeCourse.HomeCourseList;
import cn.com.garrivo.success.bean.course.HomeCourse.SelectCourseCateBean;
import cn.com.garrivo.success.bean.course.HomeCourse.SelectCourseList;
import cn.com.garrivo.success.bean.course.HomeCourse.SelectCourseProBean;
import cn.com.garrivo.success.bean.home.LessonTagEd;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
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
import cn.leo.click.SingleClick;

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
import java.util.Map;

/**
 * Serves as both the list's refresh/load-more listener and a swipe refresh listener, and both
 * paths end in initData(false).
 */
public class HomeLessonFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.home_lesson_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.home_lesson_toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.home_lesson_toolbar_search)
    ImageView mHomeLessonToolbarSearch;//搜索按钮
    @BindView(R.id.home_lesson_select_tag)
    ImageView mHomeLessonSelectTag;//筛选按钮
    @BindView(R.id.home_lesson_recyclerview)//recyclerview
    SuperRecyclerView mLessonRecyclerView;
    @BindView(R.id.home_lesson_tag_top)//顶部已选择标签
    RecyclerView mLomeLessonTagTop;

    @BindView(R.id.home_lesson_tag_recommend)
    RecyclerView mTagRecommendRecyclerview;//热门推荐标签
    @BindView(R.id.home_lesson_drawerlayout)//侧滑菜单
    LinearLayout homeLessonDrawerlayout;
    @BindView(R.id.home_lesson_loading)
    LoadingLayout mActivityLoading;

    /**
     * Holds the ButterKnife binding made in onCreateView, which onDestroyView releases.
     */
    Unbinder unbinder;
    private HomeLessonAdapter mHomeLessonAdapter;
    /**
     * Page number sent as p. On success, 1 replaces the list and larger values append to it.
     * onLoadMore raises it before the request, and failures lower it again.
     */
    private int page = 1;
    /**
     * Backing list of mHomeLessonAdapter, which keeps this reference, so the list is cleared and
     * filled in place and never reassigned after initView.
     */
    private List<HomeCourseBean> lists;
    private ApiClient mApiClient;
    private ACache mACache;
    /**
     * Lifecycle provider handed to every API request and to StartCourseUitils.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * Filter ids sent with each list request as course, price, pro_id and cid. Every default tag
     * has id 0, so 0 is what is sent while a filter is unset.
     */
    private int courseType = 0;
    private int priceType = 0;
    private int proType = 0;//项目id
    private int cateType = 0;//科目id
    /**
     * Project options from the courseType request. While this list is empty the filter button does
     * nothing, and the whole list is passed to the filter screen.
     */
    private List<SelectCourseProBean> leftlists;
    /**
     * Holds the subject options of the first project, filled by SelectDataListener.
     */
    private List<SelectCourseCateBean> rightlists;
    private List<String> tags;//筛选标签原始数据
    /**
     * One type-1 tag per project, built from leftlists. isSel marks the highlighted entry.
     */
    private List<LessonTagEd> recommendLists;//推荐标签列表数据
    /**
     * Chips for filters whose id is non-zero. Whenever this list is non-empty it is shown in place
     * of the recommend row.
     */
    private List<LessonTagEd> lessonTagEdList;//上边已选择标签列表数据
    private HomeLessonTagAdapter homeLessonTagAdapter;
    private HomeRecommendTagAdpater homeRecommendTagAdpater;
    private SelectCourseProAdapter leftadapter;
    private SelectCourseCateAdapter rightadapter;
    private HomeLessonTagEdAdapter homeLessonTagEdAdapter;
    private String mSelectProStr = "全部";//项目名称
    private String mSelectCateStr = "不限";//科目名称

    /**
     * refresh() clears this flag and ListDataListener sets it back. While it is false, onComplete
     * closes the refresh indicators after a delay.
     */
    private boolean isrefresh = true;//是否是刷新

    /**
     * Current tag for each filter type: course 4, price 3, project 1, subject 2. They are sent to
     * the filter screen so it can show the current choice, and onCreateView gives each its id-0
     * default.
     */
    private LessonTagEd courseTag = new LessonTagEd();
    private LessonTagEd priceTag = new LessonTagEd();
    private LessonTagEd proTag = new LessonTagEd();
    private LessonTagEd cateTag = new LessonTagEd();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_lesson, container, false);
        unbinder = ButterKnife.bind(this, view);
        mApiClient = ApiClient.getInstance(getActivity());
        mACache = ACache.get(getActivity());
        // These are reset on every view creation, so a recreated view starts again from page 1
        // with empty lists that the new adapters then share.
        page = 1;
        lists = new ArrayList<>();
        leftlists = new ArrayList<>();
        rightlists = new ArrayList<>();
        recommendLists = new ArrayList<>();
        lessonTagEdList = new ArrayList<>();
        // Stays disabled until SelectDataListener has the project list that the filter screen
        // needs.
        mHomeLessonSelectTag.setEnabled(false);
        // These id-0 defaults match what onDelTagClick restores, so a cleared filter and a fresh
        // one look the same to the filter screen.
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

        // initView creates the adapters over the lists above, and it must run before either
        // request can call notifyDataSetChanged on them.
        initView();
        initCache();
        initSelectData();//筛选列表接口数据
        // true lets initData show the Loading state for this first, empty load.
        initData(true);
        return view;
    }

    /**
     * Single entry point for reloading after any filter change. Message 0 returns to page 1, lifts
     * the no-more state, empties the list and requests with the current filter ids. Passing false
     * keeps Loading from covering the screen even though the list is now empty.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {//筛选项变化，刷新数据
                page = 1;
                mLessonRecyclerView.setNoMore(false);
                lists.clear();
                mHomeLessonAdapter.notifyDataSetChanged();
                initData(false);
            }
        }
    };


    @SingleClick
    @OnClick({R.id.home_lesson_select_tag, R.id.home_lesson_toolbar_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_lesson_toolbar_search://搜索
                startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("type", 1));
                break;
            case R.id.home_lesson_select_tag://筛选
                // Nothing happens until the project list has loaded, since the filter screen is
                // built from it.
                if (leftlists != null && leftlists.size() > 0) {
                    Intent intent = new Intent(getActivity(), SelectLessonTagActivity.class);
                    intent.putExtra("proTag", proTag);
                    intent.putExtra("cateTag", cateTag);
                    intent.putExtra("priceTag", priceTag);
                    intent.putExtra("courseTag", courseTag);
                    // leftlists is the ArrayList made in onCreateView, which is Serializable.
                    intent.putExtra("tags", (Serializable) leftlists);
                    // The host activity starts the screen with request code 11, so the result
                    // reaches that activity's onActivityResult. The handler below checks the same
                    // code.
                    getActivity().startActivityForResult(intent, 11);
                    getActivity().overridePendingTransition(R.anim.activity_right_in, 0);
                    // Dims the host window to 35% opacity while the filter screen slides in from
                    // the right.
                    WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                    attributes.alpha = 0.35f;
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getActivity().getWindow().setAttributes(attributes);
                }
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each returned tag overwrites the current tag and id of its type, and only tags with a
        // non-zero id become chips. Example: a reply of project id 5 and subject id 0 leaves one
        // chip, with proType 5 and cateType 0.
        if (resultCode == Activity.RESULT_OK && requestCode == 11) {
            List<LessonTagEd> lessonTagEds = (List<LessonTagEd>) data.getSerializableExtra("lessonTagEds");
            lessonTagEdList.clear();
            // With a null list the chips are cleared, but the filter ids keep their previous
            // values.
            if (lessonTagEds != null) {
                for (int i = 0; i < lessonTagEds.size(); i++) {
                    if (lessonTagEds.get(i).getId() != 0) {
                        lessonTagEdList.add(lessonTagEds.get(i));
                    }
                    if(lessonTagEds.get(i).getType() == 1){
                        proTag = lessonTagEds.get(i);
                        proType = lessonTagEds.get(i).getId();
                    }else if(lessonTagEds.get(i).getType() == 2){
                        cateTag = lessonTagEds.get(i);
                        cateType = lessonTagEds.get(i).getId();
                    }else if(lessonTagEds.get(i).getType() == 3){
                        priceTag = lessonTagEds.get(i);
                        priceType = lessonTagEds.get(i).getId();
                    }else if(lessonTagEds.get(i).getType() == 4){
                        courseTag = lessonTagEds.get(i);
                        courseType = lessonTagEds.get(i).getId();
                    }
                }
            }
            // Either the chips or the recommend row is shown, depending on whether any chip
            // remains.
            if (lessonTagEdList.size() > 0) {
                mTagRecommendRecyclerview.setVisibility(View.GONE);
                mLomeLessonTagTop.setVisibility(View.VISIBLE);
            } else {
                mTagRecommendRecyclerview.setVisibility(View.VISIBLE);
                mLomeLessonTagTop.setVisibility(View.GONE);
            }
            homeLessonTagEdAdapter.notifyDataSetChanged();
            // Reloads from page 1 with the new ids.
            mHandler.sendEmptyMessage(0);
        }

    }


    @Override
    public boolean onBackPressed() {
        super.onBackPressed();
        return false;
    }

    public void initCache() {

    }

    public void initView() {
        mToolbarTitle.setText("课程");

        // A retry from the Error or No_Network state requests again with isChecked true, so
        // Loading shows again if the list is still empty on page 1.
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mHomeLessonAdapter = new HomeLessonAdapter(getActivity(), lists);
        mLessonRecyclerView.setAdapter(mHomeLessonAdapter);
        mLessonRecyclerView.setLoadingListener(this);
        mLessonRecyclerView.setLoadMoreEnabled(true);
        mLessonRecyclerView.setRefreshEnabled(true);
        mLessonRecyclerView.setLayoutManager(mLinearLayoutManager);
        mHomeLessonAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the tapped course, passing its id as a string and its course_type.
                StartCourseUitils.getInstance(getActivity()).startCourse(provider, lists.get(position).getCourse_id() + "", lists.get(position).getCourse_type());
            }
        });
        // Horizontal row of chosen filter chips over lessonTagEdList.
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        homeLessonTagEdAdapter = new HomeLessonTagEdAdapter(getActivity(), lessonTagEdList);
        mLomeLessonTagTop.setAdapter(homeLessonTagEdAdapter);
        mLomeLessonTagTop.setLayoutManager(manager);

        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        homeRecommendTagAdpater = new HomeRecommendTagAdpater(getActivity(), recommendLists);
        mTagRecommendRecyclerview.setAdapter(homeRecommendTagAdpater);
        mTagRecommendRecyclerview.setLayoutManager(linearLayoutManager);
        // Selects the project at index i + 1 of recommendLists and clears the flag on all others.
        // Example: a tap with i = 2 selects recommendLists[3] and sends its id as pro_id. When i
        // is the last index no entry matches, so all entries are deselected and proTag and proType
        // keep their values.
        homeRecommendTagAdpater.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                for (int j = 0; j < recommendLists.size(); j++) {
                    if (j == i + 1) {
                        // proTag is changed in place, so the tag the filter screen receives next
                        // carries this project.
                        proTag.setType(1);
                        proTag.setName(recommendLists.get(j).getName());
                        proTag.setId(recommendLists.get(j).getId());
                        proTag.setIsSel(1);
                        proType = recommendLists.get(j).getId();
                        recommendLists.get(j).setIsSel(1);
                    } else {
                        recommendLists.get(j).setIsSel(0);
                    }
                }
                homeRecommendTagAdpater.notifyDataSetChanged();
                // The list is emptied here, and message 0 empties it again before reloading.
                lists.clear();
                mHomeLessonAdapter.notifyDataSetChanged();
                mHandler.sendEmptyMessage(0);
            }
        });

        // Removing a chip resets that filter to its id-0 default, drops the chip and reloads from
        // page 1.
        homeLessonTagEdAdapter.setOnDelTagListener(new HomeLessonTagEdAdapter.onDelTagListener() {
            @Override
            public void onDelTagClick(int position) {
                if (lessonTagEdList.get(position).getType() == 1) {
                    // Assigning a new object leaves the removed chip untouched. After
                    // onActivityResult, the current tag and the chip can be the same object.
                    LessonTagEd ed = new LessonTagEd();
                    ed.setType(1);
                    ed.setId(0);
                    ed.setName("热门");
                    proTag = ed;
                    proType = ed.getId();
                } else if (lessonTagEdList.get(position).getType() == 2) {
                    LessonTagEd ed = new LessonTagEd();
                    ed.setType(2);
                    ed.setId(0);
                    ed.setName("不限");
                    cateTag = ed;
                    cateType = ed.getId();
                } else if (lessonTagEdList.get(position).getType() == 3) {
                    LessonTagEd ed = new LessonTagEd();
                    ed.setType(3);
                    ed.setId(0);
                    ed.setName("全部");
                    priceTag = ed;
                    priceType = ed.getId();
                } else if (lessonTagEdList.get(position).getType() == 4) {
                    LessonTagEd ed = new LessonTagEd();
                    ed.setType(4);
                    ed.setId(0);
                    ed.setName("全部");
                    courseTag = ed;
                    courseType = ed.getId();
                }

                // The removal comes after the type checks, because the type is read from this
                // entry.
                lessonTagEdList.remove(position);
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
        });

    }

    public void initData(boolean isChecked) {
        // With no network the No_Network state is shown and no request is sent. The page number
        // stays as it was.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            mActivityLoading.setStatus(LoadingLayout.No_Network);
            return;
        }
        // Loading is shown only for a first, empty load requested with isChecked.
        // Refresh, load-more and filter changes keep the current content on screen.
        if (page == 1 && lists.size() == 0 && isChecked) {
            mActivityLoading.setStatus(LoadingLayout.Loading);
        }
        // Example: with project 5 chosen, the other filters at their defaults, and page 2, the
        // request sends cid 0, price 0, course 0, pro_id 5 and p 2.
        Map<String, String> param = new HashMap<String, String>();
        param.put("cid", cateType + "");
        param.put("price", priceType + "");
        param.put("course", courseType + "");
        param.put("pro_id", proType + "");
        param.put("p", page + "");

        // Every reply, success or failure, goes to ListDataListener. That listener reads page as
        // it is when the reply arrives, not as it was when the request was sent.
        mApiClient.PostBean(provider, 3, "index/Suit/suitLook", param, HomeCourseList.class, new ListDataListener());
    }

    /**
     * Applies a course page to lists according to the current page, and settles the refresh
     * indicators and the loading status.
     */
    private class ListDataListener implements ApiSuccessListener<HomeCourseList> {

        @Override
        public void onComplete(String method, HomeCourseList response) {
            // isrefresh false means the load came from refresh(). The indicators close after 1000
            // ms and isrefresh is set back after 1500 ms, so refresh() stays blocked until then.
            if (!isrefresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mLessonRecyclerView != null) {
                            mLessonRecyclerView.completeRefresh();
                            mLessonRecyclerView.completeLoadMore();
                        }
                    }
                }, 1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isrefresh = true;
                    }
                }, 1500);
            } else if (mLessonRecyclerView != null) {
                mLessonRecyclerView.completeRefresh();
                mLessonRecyclerView.completeLoadMore();
            }
            if (mLessonRecyclerView != null) {
                mLessonRecyclerView.completeRefresh();
                mLessonRecyclerView.completeLoadMore();

                // A null course_info leaves both the list and the status as they are.
                if (response.getCourse_info() == null) {
                    return;
                }
                // An empty first page shows Empty. An empty later page adds nothing.
                if (response.getCourse_info().size() == 0 && page == 1) {
                    mActivityLoading.setStatus(LoadingLayout.Empty);
                    return;
                }
                mActivityLoading.setStatus(LoadingLayout.Success);
                // Page 1 with items already shown is a refresh, so the old items are removed and
                // load-more is switched back on.
                if (page == 1 && !lists.isEmpty()) {
                    lists.clear();
                    mLessonRecyclerView.setLoadMoreEnabled(true);
                }

                lists.addAll(response.getCourse_info());
                mHomeLessonAdapter.notifyDataSetChanged();
                // Fewer than 10 items on a later page ends load-more. Example: page 3 with 4 items
                // sets no-more, but page 1 with 4 items does not, so a load-more of page 2 can
                // still run.
                if (response.getCourse_info().size() < 10 && page != 1) {
                    mLessonRecyclerView.setNoMore(true);
                }
            }


        }

        @Override
        public void onException(String method, Exception exception) {
            // Only a first-page failure replaces the content with Error. A failed
            // load-more keeps the items already shown.
            isrefresh = true;
            // Moving page back means the next load-more asks for the failed page again. Example:
            // if page 3 fails, page becomes 2 and the next onLoadMore sends p 3.
            if (page > 1) {
                page--;
            } else if (mActivityLoading != null) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            }
            if (mLessonRecyclerView != null) {
                mLessonRecyclerView.completeRefresh();
                mLessonRecyclerView.completeLoadMore();
            }
            // Passes the failure on to the fragment's own onException handling.
            HomeLessonFragment.this.onException(method, exception);
        }

        @Override
        public void onApiError(String method, ApiError error) {
            // Same handling as onException, for an error reply from the API.
            isrefresh = true;
            if (page > 1) {
                page--;
            } else if (mActivityLoading != null) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            }
            if (mLessonRecyclerView != null) {
                mLessonRecyclerView.completeRefresh();
                mLessonRecyclerView.completeLoadMore();
            }
            HomeLessonFragment.this.onApiError(method, error);
        }
    }

    /**
     * Requests the project and subject options with no parameters, once per onCreateView.
     */
    public void initSelectData() {
        Map<String, String> param = new HashMap<String, String>();
        mApiClient.PostBean(provider, 3, "index/Suit/courseType", param, SelectCourseList.class, new SelectDataListener());
    }

    private class SelectDataListener implements ApiSuccessListener<SelectCourseList> {

        @Override
        public void onComplete(String method, SelectCourseList response) {
            // Relies on at least one project being returned, because get(0) reads the first
            // project's subjects into rightlists.
            leftlists.addAll(response.getPro_list());
            rightlists.addAll(leftlists.get(0).getCate_list());
            // Builds one type-1 tag per project from its pid and projectname, with only the first
            // marked as selected.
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
            // Only from this point can the filter screen be opened.
            mHomeLessonSelectTag.setEnabled(true);
        }

        /**
         * A failure leaves the filter button disabled and the project row empty.
         */
        @Override
        public void onException(String method, Exception exception) {
        }

        @Override
        public void onApiError(String method, ApiError error) {
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // A refresh keeps the current items until the reply arrives, and onComplete then replaces
        // them because page is 1.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request, and a failure in ListDataListener lowers it again.
        page++;
        initData(false);
    }

    public void refresh() {
        // Repeated calls are ignored until the response handler re-arms isrefresh, 1500 ms after a
        // list, or at once when the request fails.
        if (isrefresh) {
            mLessonRecyclerView.scrollTo(0, 0);
            // Clearing isrefresh below makes onComplete close the indicators after its delay
            // instead of at once.
            mLessonRecyclerView.setRefreshing(true);
            isrefresh = false;
        }
    }

}
