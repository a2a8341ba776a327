/*
 * Shows the groups the user follows as a paged list with pull-to-refresh and load-more, posting
 * the page number as "p" to "index/Category/userFollow". The shared page counter ties the flow
 * together: onRefresh resets it to 1 and onLoadMore raises it, both before calling initData. The
 * ListDataListener callbacks then read it to choose between replacing and appending rows, and to
 * undo the raise when a request fails. The LoadingLayout wrapping the list switches between
 * loading, empty, error, no-network and success states, and its reload button restarts the
 * first-page load.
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
import cn.com.garrivo.success.bean.bbs.BbsCateBean;
import cn.com.garrivo.success.bean.bbs.MyGroupList;
import cn.com.garrivo.success.ui.BBS.BbsListActivity;
import cn.com.garrivo.success.ui.User.Adapter.MyGroupAdapter;
import cn.com.garrivo.success.uitils.NetUtil;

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

public class MyGroupFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    private SuperRecyclerView myGroupRecyclerview;
    private MyGroupAdapter myGroupAdapter;
    private List<BbsCateBean> lists;
    /**
     * 1-based page index sent with each request; it changes only in onRefresh, onLoadMore and the
     * rollback paths that undo a failed load-more.
     */
    private int page = 1;
    /**
     * Lifecycle provider handed to every ApiClient request made by this fragment.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.
            createActivityLifecycleProvider(this);
    private LoadingLayout loadingLayout;
    private ApiClient mApiClient;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_group, container, false);
        myGroupRecyclerview = (SuperRecyclerView) view.findViewById(R.id.my_group_recyclerview);
        loadingLayout = (LoadingLayout) view.findViewById(R.id.my_group_loadlay);
        // The order matters: init creates lists and mApiClient, which the adapter built in
        // initView and the request sent by initData both need.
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
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        myGroupRecyclerview.setLayoutManager(manager);
        myGroupRecyclerview.setRefreshEnabled(true);
        myGroupRecyclerview.setLoadMoreEnabled(true);
        myGroupRecyclerview.setLoadingListener(this);
        myGroupAdapter = new MyGroupAdapter(getActivity(), lists);
        myGroupRecyclerview.setAdapter(myGroupAdapter);
        myGroupAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is used directly as an index into lists, the same list the adapter was
                // given, and the tapped BbsCateBean goes to BbsListActivity as a Serializable
                // extra.
                startActivity(new Intent(getActivity(), BbsListActivity.class).putExtra("bbsCateBean", (Serializable) lists.get(position)));
            }
        });
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
    }

    /**
     * is is true only for the first load and for the reload button, which then show the Loading
     * status; refresh and load-more pass false because the list widget shows its own spinner.
     */
    public void initData(boolean is) {
        int netState = NetUtil.getNetWorkState(getActivity());
        // When NetUtil reports NETWORK_NONE, no request is sent: a load-more is rolled back and keeps the
        // items shown, any other load shows the no-network status.
        if (netState == NetUtil.NETWORK_NONE) {
            if (page > 1)
                page--;
            else
                loadingLayout.setStatus(LoadingLayout.No_Network);
            // Both completion calls are made because this branch can be reached from either
            // gesture, and either spinner may be running.
            myGroupRecyclerview.completeRefresh();
            myGroupRecyclerview.completeLoadMore();
        } else {

            if (page == 1 && is) {
                loadingLayout.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> data = new HashMap<>();
            // The page goes out as a decimal string, for example page 3 becomes "3".
            data.put("p", "" + page);
            mApiClient.PostBean(provider, 1, "index/Category/userFollow", data, MyGroupList.class,
                    new ListDataListener());
        }

    }

    private class ListDataListener implements ApiSuccessListener<MyGroupList> {
        @Override
        public void onComplete(String apiPath, MyGroupList apiData) {
            if (myGroupRecyclerview != null) {
                myGroupRecyclerview.completeRefresh();
                myGroupRecyclerview.completeLoadMore();
                // Only an empty first page shows Empty; an empty later page takes the else branch
                // and appends nothing.
                if (apiData.getPost_list().size() == 0 && page == 1) {
                    loadingLayout.setStatus(LoadingLayout.Empty);
                } else {
                    loadingLayout.setStatus(LoadingLayout.Success);
                    // A first-page result replaces the old rows instead of adding to them, and
                    // load-more is switched back on in case an earlier short page set no-more.
                    if (page == 1 && !lists.isEmpty()) {
                        lists.clear();
                        myGroupAdapter.notifyDataSetChanged();
                        myGroupRecyclerview.setLoadMoreEnabled(true);
                    }
                    lists.addAll(apiData.getPost_list());
                    myGroupAdapter.notifyDataSetChanged();
                    // A later page with fewer than 10 rows marks the end; for example page 3
                    // returning 4 items calls setNoMore(true). A short first page leaves load-more
                    // enabled.
                    if (apiData.getPost_list().size() < 10 && page != 1) {
                        myGroupRecyclerview.setNoMore(true);
                    }
                }

            } else {
                loadingLayout.setStatus(LoadingLayout.Error);
            }
        }


        @Override
        public void onException(String apiPath, Exception ex) {
            // For page 1 the Error status is shown; otherwise the increment from onLoadMore is
            // undone, so a load-more that fails on page 4 leaves page at 3 and the next attempt
            // asks for page 4 again.
            if (page == 1)
                loadingLayout.setStatus(LoadingLayout.Error);
            else
                page--;
            myGroupRecyclerview.completeRefresh();
            myGroupRecyclerview.completeLoadMore();
            // The failure is then passed to the fragment's own handler, which calls
            // BaseFragment's.
            MyGroupFragment.this.onException(apiPath, ex);
        }

        @Override
        public void onApiError(String apiPath, ApiError apiError) {
            // Same rollback rule as onException, for errors reported by the API rather than
            // thrown.
            if (page == 1)
                loadingLayout.setStatus(LoadingLayout.Error);
            else
                page--;
            myGroupRecyclerview.completeRefresh();
            myGroupRecyclerview.completeLoadMore();
            MyGroupFragment.this.onApiError(apiPath, apiError);


        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next result replace the whole list.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request, so the request carries the next page number.
        page++;
        initData(false);
    }


    @Override
    public void onApiError(String apiPath, ApiError apiError) {
        super.onApiError(apiPath, apiError);
    }

    @Override
    public void onException(String apiPath, Exception ex) {
        super.onException(apiPath, ex);
    }


}
