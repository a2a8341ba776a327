/*
 * Shows the user's paged wrong-answer history in a SuperRecyclerView and opens a detail screen for
 * a tapped record. initData posts the current page number to the error-record endpoint, and
 * ListDataListener merges the result into the list the adapter displays; onRefresh resets page to
 * 1 and onLoadMore increments it before calling initData. Every failure path (no network,
 * exception, API error) rolls page back by one when it is above 1, so the next load-more retries
 * the same page. Tapping an item requests that record's details by mc_id, and InfoDataListener
 * starts TestErrorListActivity with the returned fields. ButterKnife binds views in onCreateView
 * and unbinds them in onDestroyView.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.TestErrorHistoryBean;
import cn.com.garrivo.success.bean.TestBank.TestErrorHistoryInfo;
import cn.com.garrivo.success.bean.TestBank.TestErrorHistoryList;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestErrorHistoryAdapter;
import cn.com.garrivo.success.ui.TestBank.TestErrorListActivity;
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

public class TestErrorHistoryFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Package-visible so the generated binding class can assign these fields directly.
     */
    @BindView(R.id.test_error_pager_loading)
    LoadingLayout mActivityLoading;
    @BindView(R.id.test_error_pager_recyclerview)
    SuperRecyclerView testErrorPagerRecyclerview;


    private TestErrorHistoryAdapter testErrorHistoryAdapter;
    private List<TestErrorHistoryBean> lists;
    private ApiClient mApiClient;
    /**
     * One-based page number shared by refresh, load-more and the response listeners, which read it
     * when the reply arrives rather than when the request was sent.
     */
    private int page = 1;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_test_error_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        mApiClient = ApiClient.getInstance(getActivity());
        // The list must exist before initView because the adapter keeps this same instance;
        // ListDataListener mutates it in place and then notifies the adapter.
        lists = new ArrayList<>();
        initView();
        // Only this first call passes true, so the full-screen Loading state never replaces a list
        // during refresh or load-more.
        initData(true);
        return view;
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        testErrorPagerRecyclerview.setLayoutManager(layoutManager);
        testErrorPagerRecyclerview.setRefreshEnabled(true);
        testErrorPagerRecyclerview.setLoadMoreEnabled(true);
        testErrorPagerRecyclerview.setLoadingListener(this);
        testErrorHistoryAdapter = new TestErrorHistoryAdapter(getActivity(), lists);
        testErrorPagerRecyclerview.setAdapter(testErrorHistoryAdapter);
        testErrorHistoryAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the shared list; the record's mc_id is sent as a string
                // parameter.
                String Ids = lists.get(position).getMc_id() + "";
                getInfo(Ids);
            }
        });
    }

    public void initData(boolean isFrist) {
        // no network connection
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            mActivityLoading.setStatus(LoadingLayout.No_Network);
            testErrorPagerRecyclerview.completeRefresh();
            testErrorPagerRecyclerview.completeLoadMore();
            if (page > 1) {
                page--;
            }
        } else {
            // The full-screen Loading state appears only on the first open, while the list is
            // still empty.
            if (page == 1 && lists.size() == 0 && isFrist) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> params = new HashMap<>();
            params.put("p", page + "");
            mApiClient.PostBean(provider, 1, "index/tkQuestion/userErrRecord", params, TestErrorHistoryList.class, new ListDataListener());
        }
    }

    private class ListDataListener implements ApiSuccessListener<TestErrorHistoryList> {
        @Override
        public void onComplete(String url, TestErrorHistoryList testErrorHistoryList) {
            // The view field is null after onDestroyView unbinds, and a reply can still arrive
            // then, so all view updates are skipped.
            if (testErrorPagerRecyclerview != null) {
                testErrorPagerRecyclerview.completeRefresh();
                testErrorPagerRecyclerview.completeLoadMore();
                // A null list only stops the spinners and leaves the screen state as it was.
                if (testErrorHistoryList.getList() != null) {
                    // Only an empty page 1 sets Empty. An empty later page falls through, adds
                    // nothing, and is then marked as the last page.
                    if (testErrorHistoryList.getList().size() == 0 && page == 1) {
                        mActivityLoading.setStatus(LoadingLayout.Empty);
                    } else {
                        mActivityLoading.setStatus(LoadingLayout.Success);
                        // Refresh replaces the old items only once new data arrives, and turns
                        // load-more back on for the fresh list.
                        if (page == 1 && !lists.isEmpty()) {
                            lists.clear();
                            testErrorPagerRecyclerview.setLoadMoreEnabled(true);
                        }
                        lists.addAll(testErrorHistoryList.getList());
                        testErrorHistoryAdapter.notifyDataSetChanged();
                        // Pages are taken as 10 items, so a later page with fewer, e.g. page 3
                        // returning 4 records, ends loading; page 1 never sets noMore even when
                        // short.
                        if (testErrorHistoryList.getList().size() < 10 && page != 1) {
                            testErrorPagerRecyclerview.setNoMore(true);
                        }
                    }
                }

            }
        }

        @Override
        public void onException(String url, Exception e) {
            if (testErrorPagerRecyclerview != null) {
                // Error covers the screen only for the first page, so a failed load-more keeps the
                // items already shown.
                if (page == 1) {
                    mActivityLoading.setStatus(LoadingLayout.Error);
                }
                testErrorPagerRecyclerview.completeRefresh();
                testErrorPagerRecyclerview.completeLoadMore();
            }
            // The page rollback runs even when views are gone, keeping the counter consistent for
            // the next request.
            if (page > 1) {
                page--;
            }
            TestErrorHistoryFragment.this.onException(url, e);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            if (testErrorPagerRecyclerview != null) {
                if (page == 1) {
                    mActivityLoading.setStatus(LoadingLayout.Error);
                }
                testErrorPagerRecyclerview.completeRefresh();
                testErrorPagerRecyclerview.completeLoadMore();
            }
            if (page > 1) {
                page--;
            }
            TestErrorHistoryFragment.this.onApiError(url, error);
        }
    }

    /**
     * Fetches one record's details; the reply is handled by InfoDataListener.
     */
    public void getInfo(String modelId) {
        Map<String, String> params = new HashMap<>();
        params.put("mc_id", modelId);
        mApiClient.PostBean(provider, 1, "index/tkQuestion/userErrRecordInfo", params, TestErrorHistoryInfo.class, new InfoDataListener());
    }

    private class InfoDataListener implements ApiSuccessListener<TestErrorHistoryInfo> {
        @Override
        public void onComplete(String url, TestErrorHistoryInfo testErrorHistoryInfo) {
            // The detail screen receives the record's fields plus fixed values for reportType and
            // isWrite; submitTime is the time this reply arrived.
            startActivity(new Intent(getActivity(), TestErrorListActivity.class)
                    .putExtra("testBeanStr", testErrorHistoryInfo.getErr_info())
                    .putExtra("useTime", testErrorHistoryInfo.getUse_second())
                    .putExtra("id", testErrorHistoryInfo.getTest_id() + "")
                    .putExtra("mc_id", testErrorHistoryInfo.getMc_id() + "")
                    .putExtra("reportType", "1")
                    .putExtra("isWrite", false)
                    .putExtra("record_id", testErrorHistoryInfo.getRecord_id())
                    .putExtra("submitTime", System.currentTimeMillis()));
        }

        @Override
        public void onException(String url, Exception e) {
            TestErrorHistoryFragment.this.onException(url, e);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            TestErrorHistoryFragment.this.onApiError(url, error);
        }
    }


    /**
     * Both listeners route errors here, so the base class's handling applies to list and detail
     * requests alike.
     */
    @Override
    public void onException(String url, Exception e) {
        super.onException(url, e);
    }

    @Override
    public void onApiError(String url, ApiError error) {
        super.onApiError(url, error);
    }

    @Override
    public void onRefresh() {
        // Old items stay visible until the new first page arrives and ListDataListener clears
        // them.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request; each failure path rolls it back.
        page++;
        initData(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which the response listeners check before using them.
        unbinder.unbind();

    }
}
