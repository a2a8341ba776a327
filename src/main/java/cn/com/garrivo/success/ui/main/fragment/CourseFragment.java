/*
 * Shows a paged, filtered list of courses. The three filter ints come from the constructor and are
 * sent with every request together with the page number. onCreateView wires a LoadingLayout for
 * status screens and reload, builds the list and adapter, and calls initData(true). Refresh and
 * load-more adjust page and call initData(false). CourseDataListener stops the spinners, sets
 * Empty, Success or Error on the LoadingLayout, and replaces or appends rows. A later page with
 * fewer than ten items marks the end of the list. Clicks go through SingleClickAspect before
 * reaching onClick_aroundBody0.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.course.CourseList;
import cn.com.garrivo.success.bean.course.CourseListBean;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.com.garrivo.success.ui.main.adapter.CourseListAdapter;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.leo.click.SingleClickAspect;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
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

public class CourseFragment extends BaseFragment
    implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Describes the onClick method. It is built once in the static initializer and reused by every
     * onClick call to create its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private SuperRecyclerView mCourseList;
    private CourseListAdapter courseListAdapter;
    private ApiClient mApiClient;
    private final LifecycleProvider<ActivityEvent> provider =
        NaviLifecycle.createActivityLifecycleProvider(this);


    private List<CourseListBean> courses;

    private int page = 1;
    /**
     * The three filters are sent as typeid, suit_isfree and suit_people. With the no-argument
     * constructor all three stay 0.
     */
    private int typeStr;
    private int priceStr;
    private int sortStr;
    private LoadingLayout mActivityLoading;

    static {
        ajc$preClinit();
    }

    // Join point metadata for the single-click aspect woven around onClick
    private static void ajc$preClinit() {
        Factory factory = new Factory("CourseFragment.java", CourseFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.main.fragment.CourseFragment",
                "android.view.View", "view", "", "void"), 132);
    }

    public CourseFragment() {

    }

    public CourseFragment(int typeStr, int priceStr, int sortStr) {
        this.typeStr = typeStr;
        this.priceStr = priceStr;
        this.sortStr = sortStr;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mApiClient = ApiClient.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View layout = inflater.inflate(R.layout.fragment_classify, container, false);
        mActivityLoading = (LoadingLayout) layout.findViewById(R.id.activity_loading);
        // Reload asks again with showLoading true but keeps the current page, so after a failed
        // page 1 it asks for page 1.
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {

                initData(true);
            }
        });

        // Reset on every view creation, so a rebuilt view starts from an empty list at page 1.
        courses = new ArrayList<>();
        page = 1;

        mCourseList = layout.findViewById(R.id.home_course_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mCourseList.setLayoutManager(layoutManager);
        mCourseList.setRefreshEnabled(true);
        mCourseList.setLoadMoreEnabled(true);
        mCourseList.setLoadingListener(this);
        courseListAdapter = new CourseListAdapter(getActivity(), courses);
        mCourseList.setAdapter(courseListAdapter);
        courseListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Hands the tapped course's id, as a string, to StartCourseUitils along with the
                // provider.
                StartCourseUitils.getInstance(getActivity()).startCourse(provider,"" + (courses.get(position).id),1);
            }
        });


        initData(true);
        return layout;
    }

    /**
     * 获取数据
     *
     * @param showLoading 是否显示加载动画
     */
    public void initData(boolean showLoading) {

        // With no network, no request is sent and the layout is set to No_Network.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            mActivityLoading.setStatus(LoadingLayout.No_Network);
            return;
        }
        // Loading is set only for a page-1 load with showLoading over a non-empty list. Refresh
        // and load-more pass false, so only the swipe spinner shows.
        if (page == 1) {
            if (courses.size() > 0) if (showLoading) mActivityLoading.setStatus(LoadingLayout.Loading);
        }
        // Every request repeats all three filters. Only "p" changes between refresh and load-more.
        Map<String, String> params = new HashMap<>();
        params.put("p", page + "");
        params.put("typeid", typeStr + "");
        params.put("suit_isfree", priceStr + "");
        params.put("suit_people", sortStr + "");

        mApiClient.postData(provider, 3, "index/Suit/suitLook", params, CourseList.class,
            new CourseDataListener());
    }

    // Routed through the single-click aspect, which guards against repeated clicks
    @Override
    public void onClick(View view) {
        try {
            // Packs this fragment, the view and the join point as closure state. The aspect's
            // around advice decides whether the closure runs, and so whether onClick_aroundBody0
            // is reached.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new CourseFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the aspect, checked or not, leaves onClick unchanged and
            // unwrapped.
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onApiError(String url, ApiError error) {
        super.onApiError(url, error);

    }

    @Override public void onException(String url, Exception exception) {
        super.onException(url, exception);

    }


    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        page++;
        initData(false);
    }

    /**
     * Target reached through CourseFragment$AjcClosure1 once the aspect lets a click through.
     */
    static final void onClick_aroundBody0(CourseFragment fragment, View view, JoinPoint point) {

    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown from a method that declares none.
     * The RuntimeException return type lets callers write "throw rethrow$(...)", so the catch
     * block ends in a throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private class CourseDataListener implements ApiCompleteListener<CourseList> {

        @Override
        public void onComplete(String url, CourseList bookList) {

            // Both spinners stop before any status is chosen, so a refresh or a load-more ends
            // whatever the result.
            mCourseList.completeRefresh();
            mCourseList.completeLoadMore();
            // An empty first page shows Empty. Any other result shows the list with Success.
            if (bookList.CourseList.size() == 0 && page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Empty);
            } else {
                mActivityLoading.setStatus(LoadingLayout.Success);
                if (page == 1) {
                    // The adapter is told about the clear at once, before the new rows are added
                    // and it is notified again.
                    if (!courses.isEmpty()) {
                        courses.clear();
                        courseListAdapter.notifyDataSetChanged();
                        mCourseList.setLoadMoreEnabled(true);
                    }
                }
                courses.addAll(bookList.CourseList);

                courseListAdapter.notifyDataSetChanged();
                // A short page ends the list only after page 1. For example, page 3 with 7 items
                // calls setNoMore(true), while page 1 with 7 items leaves load-more on.
                if (bookList.CourseList.size() < 10) {
                    //说明已经最后一页
                    if (page != 1)
                        mCourseList.setNoMore(true);
                }
            }
        }

        @Override public void onException(String url, Exception exception) {
            // The error screen (Error) replaces the list only for page 1. A failed later page
            // keeps the rows already shown.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                // Stepping back means the next load-more asks for the same page again: a failed
                // page 4 sets page to 3, and the next load-more asks for 4.
                page--;
            }
            mCourseList.completeRefresh();
            mCourseList.completeLoadMore();
            CourseFragment.this.onException(url, exception);

        }

        @Override
        public void onApiError(String url, ApiError error) {
            // Same rule as for exceptions: Error only on page 1, and a later page steps back
            // without clearing the list.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mCourseList.completeRefresh();
            mCourseList.completeLoadMore();
            CourseFragment.this.onApiError(url, error);

        }
    }
}
