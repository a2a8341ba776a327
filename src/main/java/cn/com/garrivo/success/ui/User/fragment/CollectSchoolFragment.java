/*
 * Shows the user's collected schools as a paged list with pull-to-refresh and load-more, and opens
 * a school's detail screen on tap. A shared page counter drives the requests: onRefresh sets it to
 * 1, onLoadMore increments it, and initData posts it as "p" to the school collect-list endpoint.
 * ListDataListener replaces the list on page 1 and appends later pages. It marks the list as
 * having no more items when a later page comes back short, and rolls page back after a failed
 * later page. LoadingLayout reports the loading, empty, error and no-network states.
 */
package cn.com.garrivo.success.ui.User.fragment;

import android.content.Intent;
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
import cn.com.garrivo.success.bean.SchoolBank.SchoolList;
import cn.com.garrivo.success.bean.SchoolBank.SchoolListBean;
import cn.com.garrivo.success.ui.SchoolBank.Activity.CollectSchoolInfoActivity;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.SchoolListAdapter;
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

/**
 * 院校收藏列表
 */
public class CollectSchoolFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    private SuperRecyclerView mCollectSchoolRecyclerview;
    private ApiClient mApiClient;
    private int page = 1;
    /**
     * Backing list handed to SchoolListAdapter in initView; replies fill this same instance in
     * place.
     */
    private List<SchoolListBean> lists;
    private SchoolListAdapter mSchoolAdapter;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private LoadingLayout loadingLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_collect_school, container, false);
        mCollectSchoolRecyclerview = view.findViewById(R.id.collect_school_recyclerview);
        loadingLayout = view.findViewById(R.id.collect_school_loading);
        lists = new ArrayList<>();
        mApiClient = ApiClient.getInstance(getActivity());
        // init replaces the lists and mApiClient values set just above, so it must run before
        // initView, because the adapter keeps whichever list exists when it is built.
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
        mCollectSchoolRecyclerview.setLayoutManager(linearLayoutManager);
        mCollectSchoolRecyclerview.setRefreshEnabled(true);
        mCollectSchoolRecyclerview.setLoadMoreEnabled(true);
        mCollectSchoolRecyclerview.setLoadingListener(this);
        mSchoolAdapter = new SchoolListAdapter(getActivity(), lists);
        mCollectSchoolRecyclerview.setAdapter(mSchoolAdapter);
        mSchoolAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes lists directly; school_id becomes a String by concatenation
                // for the "schoolId" extra.
                startActivity(new Intent(getActivity(), CollectSchoolInfoActivity.class)
                        .putExtra("schoolId", lists.get(position).getSchool_id() + ""));
            }
        });
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A retry from the loading layout reloads the current page, showing Loading if
                // that page is 1.
                initData(true);
            }
        });



    }

    public void initData(boolean ifShowLoading) {

        // Without a network no request is made, so neither the list nor page changes here.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);

        } else {
            // Loading appears only for page 1 on an explicit load; refresh and load-more pass
            // false.
            if (page == 1 && ifShowLoading) {
                loadingLayout.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> map = new HashMap<>();
            // The page is posted as a string, such as "3" for the third page.
            map.put("p", page + "");
            mApiClient.PostBean(provider, 3, "index/School/schoolCollectList", map, SchoolList.class, new ListDataListener());


        }


    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next reply clear and replace the list.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request; the failure handlers undo it.
        page++;
        initData(false);
    }

    @Override
    public void onApiError(String tag, ApiError error) {
        // Passes through to BaseFragment; the listener calls it after restoring page and stopping
        // the indicators.
        super.onApiError(tag, error);
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    private class ListDataListener implements ApiSuccessListener<SchoolList> {
        @Override
        public void onComplete(String tag, SchoolList result) {
            // The reply is applied only while the recycler field is set; otherwise the layout is
            // put into Error.
            if (mCollectSchoolRecyclerview != null) {
                // The indicators stop first, whichever gesture started the request.
                mCollectSchoolRecyclerview.completeRefresh();
                mCollectSchoolRecyclerview.completeLoadMore();

                // An empty first page shows Empty and leaves lists untouched, so items from an
                // earlier load stay in it.
                if (result.getList().size() == 0 && page == 1) {
                    loadingLayout.setStatus(LoadingLayout.Empty);
                } else {
                    loadingLayout.setStatus(LoadingLayout.Success);
                    // A first page with items clears the old ones and re-enables load-more, which
                    // undoes any earlier setNoMore.
                    if (page == 1 && !lists.isEmpty()) {
                        lists.clear();
                        mSchoolAdapter.notifyDataSetChanged();
                        mCollectSchoolRecyclerview.setLoadMoreEnabled(true);

                    }

                    // Later pages are appended after the existing items.
                    lists.addAll(result.getList());
                    mSchoolAdapter.notifyDataSetChanged();
                    // fewer than a full page means there is nothing more to load
                    if (result.getList().size() < 10 && page != 1) {
                        // For example, page 3 returning 4 items stops further loads, but page 1
                        // returning 4 items does not, so load-more can still request page 2.
                        mCollectSchoolRecyclerview.setNoMore(true);
                    }
                }
            } else {
                loadingLayout.setStatus(LoadingLayout.Error);
            }
        }

        @Override
        public void onException(String tag, Exception e) {
            // A failed first page shows Error; a failed later page steps page back, e.g. 4 to 3,
            // so the next load-more asks for 4 again.
            if (page == 1)
                loadingLayout.setStatus(LoadingLayout.Error);
            else
                page--;
            mCollectSchoolRecyclerview.completeRefresh();
            mCollectSchoolRecyclerview.completeLoadMore();
            CollectSchoolFragment.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            // Same recovery as onException before the error goes to the fragment's onApiError.
            if (page == 1)
                loadingLayout.setStatus(LoadingLayout.Error);
            else
                page--;
            mCollectSchoolRecyclerview.completeRefresh();
            mCollectSchoolRecyclerview.completeLoadMore();
            CollectSchoolFragment.this.onApiError(tag, error);
        }
    }
}
