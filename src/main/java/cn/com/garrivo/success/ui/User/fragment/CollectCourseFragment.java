/*
 * Pages through the courses the user has collected, using the same pattern as the forum-post list:
 * pull-to-refresh, load-more, a page counter sent as p, and a LoadingLayout that shows Loading,
 * Empty, Error or No_Network. onRefresh resets page to 1 and onLoadMore raises it.
 * ListDataListener replaces the rows on page 1, appends them on later pages, and steps page back
 * when a later page fails. Tapping a row passes the course id and type to StartCourseUitils.
 */
package cn.com.garrivo.success.ui.User.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.course.CollectCourseList;
import cn.com.garrivo.success.bean.course.HomeCourse.HomeCourseBean;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.com.garrivo.success.ui.main.adapter.HomeLessonAdapter;
import cn.com.garrivo.success.uitils.NetUtil;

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

public class CollectCourseFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    private ApiClient mApiClient;
    private SuperRecyclerView mCollectCourseRecyclerview;
    private HomeLessonAdapter mHomeLessonAdapter;
    private List<HomeCourseBean> lists;
    /**
     * This is the 1-based page number sent as p. onLoadMore raises it and the failure handlers
     * lower it again for pages after the first.
     */
    private int page = 1;
    private LoadingLayout loadingLayout;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_collect_course, container, false);
        mCollectCourseRecyclerview = view.findViewById(R.id.collect_course_recyclerview);
        loadingLayout = view.findViewById(R.id.collect_course_loading);
        mApiClient = ApiClient.getInstance(getActivity());
        lists = new ArrayList<>();
        // init creates the list again, and that second list is the one initView hands to the
        // adapter and the listener fills.
        init();
        initView();
        initData(true);
        return view;
    }

    public void init() {
        lists = new ArrayList<>();
        mApiClient = ApiClient.getInstance(getActivity());
    }

    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mCollectCourseRecyclerview.setLayoutManager(linearLayoutManager);
        mCollectCourseRecyclerview.setRefreshEnabled(true);
        mCollectCourseRecyclerview.setLoadMoreEnabled(true);
        mCollectCourseRecyclerview.setLoadingListener(this);
        mHomeLessonAdapter = new HomeLessonAdapter(getActivity(), lists);
        mCollectCourseRecyclerview.setAdapter(mHomeLessonAdapter);

        mHomeLessonAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The course id is sent as a string together with the course type, and the
                // lifecycle provider is passed along with them.
                StartCourseUitils.getInstance(getActivity())
                        .startCourse(provider, lists.get(position).getCourse_id() + "", lists.get(position).getCourse_type());
            }
        });

        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
    }

    public void initData(boolean isShowLoading) {
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        } else {
            // The full-screen Loading state is shown only for the first page on a first load or
            // reload. Refresh and load-more use the recycler's own indicator.
            if (page == 1 && isShowLoading) {
                loadingLayout.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> params = new HashMap<>();
            params.put("p", page + "");
            mApiClient.PostBean(provider, 3, "index/Suit/wantClassList", params, CollectCourseList.class, new ListDataListener());
        }
    }

    private class ListDataListener implements ApiSuccessListener<CollectCourseList> {

        @Override
        public void onComplete(String url, CollectCourseList userCourse) {
            if (mCollectCourseRecyclerview != null) {
                mCollectCourseRecyclerview.completeRefresh();
                mCollectCourseRecyclerview.completeLoadMore();
                // An empty first page shows Empty. An empty later page appends nothing and
                // leaves paging on.
                if (userCourse.getCourse().size() == 0 && page == 1) {
                    loadingLayout.setStatus(LoadingLayout.Empty);
                } else {
                    loadingLayout.setStatus(LoadingLayout.Success);
                    // On page 1 the old rows are cleared first, so a refresh replaces the list.
                    // Load-more is switched back on in case an earlier short page turned paging
                    // off.
                    if (page == 1 && !lists.isEmpty()) {
                        lists.clear();
                        mHomeLessonAdapter.notifyDataSetChanged();
                        mCollectCourseRecyclerview.setLoadMoreEnabled(true);
                    }
                    lists.addAll(userCourse.getCourse());
                    mHomeLessonAdapter.notifyDataSetChanged();
                    // A later page with fewer than 10 courses sets noMore. For example, page 2
                    // returning 6 courses ends paging, while a short page 1 does not.
                    if (userCourse.getCourse().size() < 10 && page != 1) {
                        mCollectCourseRecyclerview.setNoMore(true);
                    }
                }
            } else {
                loadingLayout.setStatus(LoadingLayout.Error);
            }

        }

        @Override
        public void onException(String url, Exception exception) {
            // A failure shows Error only on page 1. Later pages keep their rows, and both
            // indicators are still stopped.
            if (page == 1) {
                loadingLayout.setStatus(LoadingLayout.Error);
            } else {
                // This undoes onLoadMore's increment. For example, page 4 fails, page returns to
                // 3, and the next load-more asks for 4 again.
                page--;
            }
            mCollectCourseRecyclerview.completeRefresh();
            mCollectCourseRecyclerview.completeLoadMore();
            CollectCourseFragment.this.onException(url, exception);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            // Same as onException: only page 1 shows Error, and a later page is stepped back
            // before both indicators are stopped.
            if (page == 1) {
                loadingLayout.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mCollectCourseRecyclerview.completeRefresh();
            mCollectCourseRecyclerview.completeLoadMore();
            CollectCourseFragment.this.onApiError(url, error);
        }
    }

    @Override
    public void onRefresh() {
        // The response for page 1 clears the existing rows before adding the new ones.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        page++;
        initData(false);
    }

    /**
     * The listener forwards errors here, and this override only passes them on to BaseFragment, as
     * onException below does.
     */
    @Override
    public void onApiError(String url, ApiError error) {
        super.onApiError(url, error);
    }

    @Override
    public void onException(String url, Exception exception) {
        super.onException(url, exception);
    }
}
