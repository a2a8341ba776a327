/*
 * Shows the combined search result page: it reads the search word from the fragment arguments,
 * posts it to the searchAll endpoint through ApiClient, and fills the course and school lists from
 * the reply, hiding a section whose list comes back empty. The LoadingLayout carries the page
 * state (no network, loading, success, empty, error), and its reload action calls initData again.
 * The two lists are shared with their adapters, so each reply clears and refills them in place
 * before notifying. "More" clicks pass through SingleClickAspect by way of the closure classes and
 * report a type number to the registered onMoreListener.
 */
package cn.com.garrivo.success.ui.Search.Fragment;

import cn.com.garrivo.success.module.School.Activty.SchoolInfoActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.SchoolBank.SchoolListBean;
import cn.com.garrivo.success.bean.Search.SearchAllList;
import cn.com.garrivo.success.bean.course.HomeCourse.HomeCourseBean;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.com.garrivo.success.ui.Search.Adapter.SearchCourseAdapter;
import cn.com.garrivo.success.ui.Search.Adapter.SearchSchoolAdapter;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.leo.click.SingleClickAspect;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 搜索首页
 */
public class SearchAllFragment extends BaseFragment implements View.OnClickListener {
    // 点击事件的切入点，由 SingleClickAspect 防重复点击
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    private static JoinPoint.StaticPart onViewClickedJoinPoint = null;
    //TODO 总搜索 全部数据fragment
    // 课程列表
    private RecyclerView mSearchAllCourseRecyclerview;
    private TextView mSearchAllCourseMore;
    /**
     * Wrapper for the whole course section; onComplete sets it GONE when a reply has no courses
     * and VISIBLE when it has some.
     */
    private LinearLayout mSearchAllCourseLay;
    // 帖子数据列表
    private RecyclerView mSearchAllBbsRecyclerview;
    private TextView mSearchAllBbsMore;
    private LinearLayout mSearchAllBbsLay;
    //  学校列表
    private RecyclerView mSearchAllSchoolRecyclerview;
    private TextView mSearchAllSchoolMore;
    /**
     * Wrapper for the whole school section, shown or hidden by onComplete in the same way as the
     * course section.
     */
    private LinearLayout mSearchAllSchoolLay;
    //  Loading布局
    private LoadingLayout mActivityLoading;

    private SearchCourseAdapter mHomeLessonAdapter;//课程适配器
    private SearchSchoolAdapter mSchoolAdapter;// 学校信息

    /**
     * This same list instance is handed to mHomeLessonAdapter in initView, so it has to be changed
     * in place with clear and addAll; assigning a new list would leave the adapter on the old one.
     */
    private List<HomeCourseBean> mCourseLists;         //  课程数据
    /**
     * Shared with mSchoolAdapter in the same way as mCourseLists, and refilled in place by
     * onComplete.
     */
    private List<SchoolListBean> mSchoolLists;     //  学校数据
    //TODO 网络请求类
    private ApiClient mApiClient;

    /**
     * Current search word: set from the "search" argument in onCreateView, replaced by updata,
     * sent as "word" in initData and passed to both adapters through setKeyWord.
     */
    private String mSearchStr;

    /**
     * Null until setOnItemMoreClickListener is called; onClickBody skips the callback while it is
     * null.
     */
    private onMoreListener mOnItemMoreListener;

    /**
     * Lifecycle provider that is passed both to ApiClient.PostBean and to
     * StartCourseUitils.startCourse.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    static {
        // Runs once when the class loads, so both static parts are set before onClick or
        // onViewClicked hand them to Factory.makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SearchAllFragment.java", SearchAllFragment.class);
        // Each static part records a method-execution signature (declaring class, method name,
        // parameter type and name, return type) that describes the clicked method to the aspect.
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Search.Fragment.SearchAllFragment",
                "android.view.View", "v", "", "void"), 238);
        onViewClickedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                "cn.com.garrivo.success.ui.Search.Fragment.SearchAllFragment", "android.view.View", "view", "",
                "void"), 328);
    }

    //初始化布局
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_search_all, container, false);
        //TODO 初始化网络请求类
        mApiClient = ApiClient.getInstance(getActivity());
        //TODO  取出传进来的搜索字段
        mSearchStr = getArguments().getString("search");
        //TODO 初始化List
        mCourseLists = new ArrayList<>();
        // Both lists must exist before initView, because the adapters are built around these exact
        // instances.
        mSchoolLists = new ArrayList<>();

        mSearchAllCourseRecyclerview = (RecyclerView) view.findViewById(R.id.search_all_course_recyclerview);
        mSearchAllCourseMore = (TextView) view.findViewById(R.id.search_all_course_more);
        mSearchAllCourseLay = (LinearLayout) view.findViewById(R.id.search_all_course_lay);

        mSearchAllBbsRecyclerview = (RecyclerView) view.findViewById(R.id.search_all_bbs_recyclerview);
        mSearchAllBbsMore = (TextView) view.findViewById(R.id.search_all_bbs_more);
        mSearchAllBbsLay = (LinearLayout) view.findViewById(R.id.search_all_bbs_lay);

        mSearchAllSchoolRecyclerview = (RecyclerView) view.findViewById(R.id.search_all_school_recyclerview);
        mSearchAllSchoolMore = (TextView) view.findViewById(R.id.search_all_school_more);
        mSearchAllSchoolLay = (LinearLayout) view.findViewById(R.id.search_all_school_lay);

        mActivityLoading = (LoadingLayout) view.findViewById(R.id.search_all_loading);
        //TODO 设置事件
        mSearchAllCourseMore.setOnClickListener(this);
        mSearchAllBbsMore.setOnClickListener(this);
        mSearchAllSchoolMore.setOnClickListener(this);
        //TODO 初始化控件和数据
        initView();
        initData(true);
        return view;
    }

    /**
     * Wires the LoadingLayout and the three RecyclerViews; it needs the views found in
     * onCreateView and both lists already created.
     */
    public void initView() {
        //TODO  设置LoadingLayut的点击事件
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
        mActivityLoading.setEmptyText("暂无搜索结果");
        //TODO 配置学校列表
        LinearLayoutManager mSchoolLayout = new LinearLayoutManager(getActivity());
        mSchoolAdapter = new SearchSchoolAdapter(getActivity(), mSchoolLists);
        mSchoolAdapter.setKeyWord(mSearchStr);
        mSearchAllSchoolRecyclerview.setNestedScrollingEnabled(false);
        mSearchAllSchoolRecyclerview.setAdapter(mSchoolAdapter);
        mSearchAllSchoolRecyclerview.setLayoutManager(mSchoolLayout);
        //TODO 配置帖子列表
        LinearLayoutManager mBbsLayout = new LinearLayoutManager(getActivity());
        mSearchAllBbsRecyclerview.setNestedScrollingEnabled(false);
        mSearchAllBbsRecyclerview.setLayoutManager(mBbsLayout);
        //TODO 配置课程列表
        LinearLayoutManager mLessonLayout = new LinearLayoutManager(getActivity());
        mHomeLessonAdapter = new SearchCourseAdapter(getActivity(), mCourseLists);
        mHomeLessonAdapter.setKeyWord(mSearchStr);
        mSearchAllCourseRecyclerview.setNestedScrollingEnabled(false);
        mSearchAllCourseRecyclerview.setAdapter(mHomeLessonAdapter);
        mSearchAllCourseRecyclerview.setLayoutManager(mLessonLayout);
        mHomeLessonAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Reads the course at i + 1 in mCourseLists and opens it by id (as a string) and
                // type; for example, a tap with i = 0 reads mCourseLists.get(1).
                StartCourseUitils.getInstance(getActivity())
                        .startCourse(provider, "" +
                                        mCourseLists.get(i + 1).getCourse_id(),
                                mCourseLists.get(i + 1).getCourse_type());
            }
        });
        //TODO 为适配器添加点击事件
        mSchoolAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The school id is passed as a String extra under "id", converted by
                // concatenating with "".
                startActivity(new Intent(getActivity(), SchoolInfoActivity.class).putExtra("id",
                        "" + mSchoolLists.get(position + 1).getSchool_id()).putExtra("type", "0"));
            }
        });
    }

    public void initData(boolean isShowLoading) {
        // With no network the request is skipped and the page shows
        // No_Network, whose reload retries.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            //TODO 没有网络的时候显示没有网络的页面
            mActivityLoading.setStatus(LoadingLayout.No_Network);
            return;
        }
        // Loading stays on screen until ListDataListener replaces it with Success, Empty or Error.
        mActivityLoading.setStatus(LoadingLayout.Loading);
        Map<String,String> dataMap = new HashMap<>();
        dataMap.put("word",mSearchStr);
        // The reply goes to a new ListDataListener, which fills the lists and sets the final page
        // status.
        mApiClient.PostBean(provider, 0x00000002, "index/User/searchAll", dataMap, SearchAllList.class, new ListDataListener());
    }


    /**
     * Callbacks for the search request; each one replaces the Loading status that initData set.
     */
    private class ListDataListener implements ApiSuccessListener<SearchAllList> {
        @Override
        public void onComplete(String requestUrl, SearchAllList bean) {
            // Set to Success first; the all-empty branch below then overrides it with Empty.
            mActivityLoading.setStatus(LoadingLayout.Success);
            // Both lists are cleared before refilling, so results for a new word are not appended
            // to those of the previous word.
            mSchoolLists.clear();
            mCourseLists.clear();
            //TODO 根据拿到的列表数据隐藏View
            if (bean.getSchool().isEmpty() && bean.getCourse().isEmpty() && bean.getPosts().isEmpty()){
                mActivityLoading.setStatus(LoadingLayout.Empty);
            }else{
                if (!bean.getCourse().isEmpty()){
                    // 显示课程View并加载数据
                    mSearchAllCourseLay.setVisibility(View.VISIBLE);
                    mCourseLists.addAll(bean.getCourse());
                    mHomeLessonAdapter.notifyDataSetChanged();
                } else {
                    mSearchAllCourseLay.setVisibility(View.GONE);
                }
                if (!bean.getSchool().isEmpty()){
                    // 显示学校View并加载数据
                    mSearchAllSchoolLay.setVisibility(View.VISIBLE);
                    mSchoolLists.addAll(bean.getSchool());
                    mSchoolAdapter.notifyDataSetChanged();
                } else {
                    mSearchAllSchoolLay.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onException(String requestUrl, Exception exception) {
            // The Error page's reload calls initData(true); after setting it, the failure is
            // passed on to the fragment's own handler.
            mActivityLoading.setStatus(LoadingLayout.Error);
            SearchAllFragment.this.onException(requestUrl, exception);
        }

        @Override
        public void onApiError(String requestUrl, ApiError error) {
            mActivityLoading.setStatus(LoadingLayout.Error);
            SearchAllFragment.this.onApiError(requestUrl, error);
        }
    }

    // 更新搜索关键字并重新加载数据
    public void updata(String search) {

        // May be called before onCreateView: the null checks then skip the adapters and the
        // reload, and onCreateView later takes the word from the "search" argument instead of this
        // value.
        mSearchStr = search;
        if (mHomeLessonAdapter != null){
            mHomeLessonAdapter.setKeyWord(mSearchStr);
        }

        if (mSchoolAdapter != null){
            mSchoolAdapter.setKeyWord(mSearchStr);
        }
        // mActivityLoading is assigned only in onCreateView, so this check also confirms that the
        // views exist before initData uses them.
        if (mActivityLoading != null) {
            initData(false);
        }
    }

    // 点击"更多"，通知监听者对应的类型
    static final void onClickBody(SearchAllFragment fragment, View view, JoinPoint point) {
        // Maps the clicked view id to the type number passed to ondMoreClick (1 course, 2 posts, 3
        // school); any other id does nothing.
        switch (view.getId()){
            case R.id.search_all_course_more:
                if (fragment.mOnItemMoreListener != null)
                    fragment.mOnItemMoreListener.ondMoreClick(1);
                break;
            case R.id.search_all_bbs_more:
                if (fragment.mOnItemMoreListener != null)
                    fragment.mOnItemMoreListener.ondMoreClick(2);
                break;
            case R.id.search_all_school_more:
                if (fragment.mOnItemMoreListener != null)
                    fragment.mOnItemMoreListener.ondMoreClick(3);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Builds a JoinPoint for this call and hands SingleClickAspect a closure around
            // onClickBody; the body runs only if the aspect proceeds with that closure.
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Order matters: the closure reads the fragment from slot 0, the view from slot 1 and
            // the join point from slot 2.
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new SearchAllFragmentOnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the aspect, checked or not, is thrown on unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onException(String requestUrl, Exception exception) {
        // Only delegates to BaseFragment; ListDataListener calls it after setting the Error
        // status.
        super.onException(requestUrl, exception);
    }

    @Override
    public void onApiError(String requestUrl, ApiError error) {
        super.onApiError(requestUrl, error);
    }

    static final void onViewClickedBody(SearchAllFragment fragment, View view, JoinPoint point) {
        // Uses the same id-to-type mapping as onClickBody but calls the listener directly, so
        // setOnItemMoreClickListener must have been called before these clicks arrive.
        switch (view.getId()){
            case R.id.search_all_course_more:
                fragment.mOnItemMoreListener.ondMoreClick(1);
                break;
            case R.id.search_all_bbs_more:
                fragment.mOnItemMoreListener.ondMoreClick(2);
                break;
            case R.id.search_all_school_more:
                fragment.mOnItemMoreListener.ondMoreClick(3);
                break;
        }
    }

    /**
     * SearchAllFragment_ViewBinding attaches this method to the same three "more" views.
     */
    @OnClick({R.id.search_all_course_more, R.id.search_all_bbs_more, R.id.search_all_school_more})
    public void onViewClicked(View view) {
        try {
            JoinPoint point = Factory.makeJP(onViewClickedJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // Wraps the call the same way as onClick, but the closure ends in onViewClickedBody.
            aspect.aroundJoinPoint(new SearchAllFragmentOnViewClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * Receives the section type for a "more" click: 1 for courses, 2 for posts, 3 for schools.
     */
    public interface onMoreListener{
        void ondMoreClick(int type);
    }

    public void setOnItemMoreClickListener(onMoreListener listener){
        // Replaces any earlier listener; passing null stops the callbacks from onClickBody.
        mOnItemMoreListener = listener;
    }

    // 原样抛出被包装调用中的异常，不需声明受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
