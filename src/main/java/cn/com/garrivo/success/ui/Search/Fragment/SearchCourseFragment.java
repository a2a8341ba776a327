/*
 * Shows the paged results of a course search inside a fragment. onCreateView reads the keyword
 * from the "search" argument and builds the list in initView. initData then posts the keyword and
 * page to index/User/searchCourse, and ListDataListener fills the list, replaces it or ends paging
 * from the reply's course list. The page field is advanced by onLoadMore only when a network is
 * present, reset by updata and onRefresh, and stepped back when a later page fails. Tapping a
 * result hands the course id and type to StartCourseUitils.
 */
package cn.com.garrivo.success.ui.Search.Fragment;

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
import cn.com.garrivo.success.bean.Search.SearchCourseList;
import cn.com.garrivo.success.bean.course.HomeCourse.HomeCourseBean;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.com.garrivo.success.ui.Search.Adapter.SearchCourseAdapter;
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

public class SearchCourseFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    private SearchCourseAdapter mHomeLessonAdapter;
    private LoadingLayout mActivityLoading;
    private ApiClient mApiClient;
    /**
     * Page number sent as "p". It is advanced by onLoadMore and stepped back by the failure
     * callbacks of a later page.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter; changes to it are announced with notifyDataSetChanged.
     */
    private List<HomeCourseBean> lists;
    private SuperRecyclerView searchCourseRecyclerview;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private String mSearchStr;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_search_course,container,false);
        searchCourseRecyclerview = (SuperRecyclerView) view.findViewById(R.id.search_course_recyclerview);
        mActivityLoading = (LoadingLayout) view.findViewById(R.id.search_course_loading);
        // Requires arguments holding "search". getArguments returns null when no arguments were
        // set, and this call would then throw.
        mSearchStr=getArguments().getString("search");
        mApiClient = ApiClient.getInstance(getActivity());
        page = 1;
        lists = new ArrayList<>();
        initView();
        initData(true);
        return view;
    }

    public void initView() {
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
        mActivityLoading.setEmptyText("暂无搜索结果");

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        mHomeLessonAdapter = new SearchCourseAdapter(getActivity(), lists);
        mHomeLessonAdapter.setKeyWord(mSearchStr);
        searchCourseRecyclerview.setAdapter(mHomeLessonAdapter);
        searchCourseRecyclerview.setLoadingListener(this);
        searchCourseRecyclerview.setLoadMoreEnabled(true);
        searchCourseRecyclerview.setRefreshEnabled(false);
        searchCourseRecyclerview.setLayoutManager(manager);
        mHomeLessonAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The course id is passed as a string, together with the course type and this
                // fragment's lifecycle provider.
                StartCourseUitils.getInstance(getActivity()).startCourse(provider, lists.get(position).getCourse_id() + "", lists.get(position).getCourse_type());
            }
        });

    }

    public void initData(boolean setLoadView) {
        // With no network the screen shows No_Network and no request is sent.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            // Unlike load-more, this path always switches the screen to No_Network. onLoadMore
            // checks the network itself before advancing the page.
            mActivityLoading.setStatus(LoadingLayout.No_Network);
        } else {
            // Loading is shown only for the first page of an empty list when the caller passes
            // true; the other callers pass false.
            if (page == 1 && lists.size() == 0 && setLoadView) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> map = new HashMap<>();
            map.put("word", mSearchStr);
            map.put("p", "" + page);
            // The listener reads the shared page field when the reply arrives, not the value sent.
            mApiClient.PostBean(provider, 2, "index/User/searchCourse", map, SearchCourseList.class, new ListDataListener());

        }
    }
    /**
     * Starts a search for a new keyword from page 1. Before the view exists the adapter is null,
     * so only the keyword and page are stored and no request is sent.
     */
    public void updata(String search) {
        mSearchStr=search;
        page = 1;
        if (mHomeLessonAdapter != null) {
            mHomeLessonAdapter.setKeyWord(mSearchStr);
            initData(false);
        }
    }

    private class ListDataListener implements ApiSuccessListener<SearchCourseList> {
        @Override
        public void onComplete(String apiName, SearchCourseList datas) {
            if(null==searchCourseRecyclerview){
                return;
            }
            searchCourseRecyclerview.completeRefresh();
            searchCourseRecyclerview.completeLoadMore();
            // A reply with no course list only stops the spinners and leaves the loading state
            // unchanged.
            if (datas.getCourse() != null) {
                // An empty first page shows Empty. An empty later page adds nothing and, being
                // under 10, ends paging.
                if (datas.getCourse().size() == 0 && page == 1) {
                    mActivityLoading.setStatus(LoadingLayout.Empty);
                } else {
                    mActivityLoading.setStatus(LoadingLayout.Success);
                    // The first page of a new keyword or a refresh replaces the earlier results.
                    // Load-more is re-enabled because a previous search may have set no-more.
                    if (page == 1 && !lists.isEmpty()) {
                        lists.clear();
                        mHomeLessonAdapter.notifyDataSetChanged();
                        searchCourseRecyclerview.setLoadMoreEnabled(true);
                    }
                    lists.addAll(datas.getCourse());
                    mHomeLessonAdapter.notifyDataSetChanged();
                    // Fewer than 10 courses on a later page ends paging. For example, page 2
                    // returning 7 courses appends them and sets no-more.
                    if (datas.getCourse().size() < 10 && page != 1) {
                        searchCourseRecyclerview.setNoMore(true);
                    }
                }
            }

        }

        @Override
        public void onException(String apiName, Exception ex) {
            // A failed first page shows Error, which offers reload. A failed later page steps the
            // counter back, so page 4 failing leaves page at 3 for the next attempt.
            if (page == 1)
                mActivityLoading.setStatus(LoadingLayout.Error);
            else
                page--;
            searchCourseRecyclerview.completeRefresh();
            searchCourseRecyclerview.completeLoadMore();
            SearchCourseFragment.this.onException(apiName, ex);
        }

        @Override
        public void onApiError(String apiName, ApiError apiError) {
            if (page == 1)
                mActivityLoading.setStatus(LoadingLayout.Error);
            else
                page--;
            searchCourseRecyclerview.completeRefresh();
            searchCourseRecyclerview.completeLoadMore();
            // Hands the failure to BaseFragment after the local state has been restored.
            SearchCourseFragment.this.onApiError(apiName, apiError);
        }
    }
    @Override
    public void onApiError(String apiName, ApiError apiError) {
        super.onApiError(apiName, apiError);
    }

    @Override
    public void onException(String apiName, Exception ex) {
        super.onException(apiName, ex);
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1 without the Loading view, and onComplete replaces the list with the
        // reply.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // When offline, load-more is stopped before page is advanced, so no step back is needed.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            searchCourseRecyclerview.completeLoadMore();
            return;
        }
        page++;
        initData(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
