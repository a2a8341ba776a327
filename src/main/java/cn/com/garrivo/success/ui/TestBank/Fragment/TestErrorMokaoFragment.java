/*
 * Shows the user's wrong-answer mock exams as a paged list with pull-to-refresh and load-more, and
 * opens an exam's wrong answers when a row is tapped. onCreateView binds the views and builds the
 * adapter over the shared lists, then initData posts the current page number. ListDataListener
 * merges each reply into lists and sets the LoadingLayout status. Tapping a row posts that exam's
 * mc_id, and InfoDataListener starts TestErrorListActivity with the reply. The page field is
 * shared by both paths: onRefresh resets it to 1, onLoadMore raises it before the request, and
 * failure handlers lower it again.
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
import cn.com.garrivo.success.bean.TestBank.TestErrorMokaoBean;
import cn.com.garrivo.success.bean.TestBank.TestErrorMokaoInfo;
import cn.com.garrivo.success.bean.TestBank.TestErrorMokaoList;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestErrorMokaoAdapter;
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

public class TestErrorMokaoFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.test_error_mokao_recyclerview)
    SuperRecyclerView testErrorMokaoRecyclerview;
    @BindView(R.id.test_error_mokao_loading)
    LoadingLayout mActivityLoading;
    /**
     * Set in onCreateView and released in onDestroyView; unbinding nulls the bound views, which
     * the listeners' null checks depend on.
     */
    Unbinder unbinder;
    /**
     * One-based page number sent as "p"; it always holds the page being requested or last loaded.
     */
    private int page = 1;
    private ApiClient mApiClient;
    /**
     * Backing list shared with the adapter, so it is cleared and filled in place and never
     * replaced.
     */
    private List<TestErrorMokaoBean> lists;
    private TestErrorMokaoAdapter testErrorMokaoAdapter;
    /**
     * Passed as the lifecycle provider to both PostBean calls in this fragment.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_error_mokao, container, false);
        unbinder = ButterKnife.bind(this, view);
        mApiClient = ApiClient.getInstance(getActivity());
        // Must exist before initView, which hands this same list to the adapter.
        lists = new ArrayList<>();
        initView();
        // The first load passes true, so the full-screen Loading state shows while page 1 is
        // fetched.
        initData(true);
        return view;
    }

    public void initView(){
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        testErrorMokaoRecyclerview.setLayoutManager(layoutManager);
        testErrorMokaoRecyclerview.setRefreshEnabled(true);
        testErrorMokaoRecyclerview.setLoadMoreEnabled(true);
        testErrorMokaoRecyclerview.setLoadingListener(this);

        testErrorMokaoAdapter = new TestErrorMokaoAdapter(getActivity(), lists);
        testErrorMokaoRecyclerview.setAdapter(testErrorMokaoAdapter);

        testErrorMokaoAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes lists directly, and the id is sent as a string.
                getInfo(lists.get(position).getMc_id()+"");
            }
        });

    }

    /**
     * Sends the request for the current page; showLoading only matters for the first load of an
     * empty list, while refreshes and load-more pass false and rely on the list's own spinners.
     */
    public void initData(boolean showLoading){
        int type = NetUtil.getNetWorkState(getActivity());
        // With no network, no request is sent and the spinners stop; the reload button on the
        // No_Network screen calls initData(true) again, for the page that was not fetched.
        if (type == NetUtil.NETWORK_NONE) {
            mActivityLoading.setStatus(LoadingLayout.No_Network);
            testErrorMokaoRecyclerview.completeRefresh();
            testErrorMokaoRecyclerview.completeLoadMore();
        } else {
            // The Loading screen is shown only when nothing is on screen yet; a later page or a
            // reload of a non-empty list keeps the current rows visible.
            if(page == 1 && lists.size() == 0 && showLoading){
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> params = new HashMap<String, String>();
            params.put("p", page + "");
            mApiClient.PostBean(provider, 1, "index/tikuMock/userErrMock", params, TestErrorMokaoList.class, new ListDataListener());
        }
    }

    public void getInfo(String id){
        Map<String, String> params = new HashMap<String, String>();
        params.put("mc_id", id);
        mApiClient.PostBean(provider, 1, "index/tikuMock/userErrMockInfo", params, TestErrorMokaoInfo.class, new InfoDataListener());
    }
    private class ListDataListener implements ApiSuccessListener<TestErrorMokaoList> {
        @Override
        public void onComplete(String url, TestErrorMokaoList response) {
            // The reply can arrive after onDestroyView has unbound the views; the null check then
            // skips all view work.
            if(testErrorMokaoRecyclerview != null){
                testErrorMokaoRecyclerview.completeRefresh();
                testErrorMokaoRecyclerview.completeLoadMore();

                // A null list stops both spinners but leaves the status as it was, so the Loading
                // screen can stay up.
                if(response.getInfo() == null){
                    return;
                }

                // Only an empty first page means no data; an empty later page falls into the else
                // branch, appends nothing and ends paging.
                if(response.getInfo().size() == 0 && page==1){
                    mActivityLoading.setStatus(LoadingLayout.Empty);
                }else {
                    mActivityLoading.setStatus(LoadingLayout.Success);
                    // A refresh replaces the rows instead of appending, and load-more is enabled
                    // again in case an earlier page ended paging.
                    if(page == 1 && !lists.isEmpty()){
                        lists.clear();
                        testErrorMokaoRecyclerview.setLoadMoreEnabled(true);
                    }
                    lists.addAll(response.getInfo());
                    testErrorMokaoAdapter.notifyDataSetChanged();
                    // Fewer than 10 rows on a later page marks the end, e.g. page 3 returning 4
                    // rows adds them and stops further load-more; page 1 never sets this flag.
                    if (response.getInfo().size() < 10 && page != 1) {
                        testErrorMokaoRecyclerview.setNoMore(true);
                    }
                }
            }
        }

        @Override
        public void onException(String url, Exception exception) {
            if (testErrorMokaoRecyclerview != null) {
                // Only a failed first page replaces the screen with Error; a failed later page
                // keeps the loaded rows.
                if (page == 1) {
                    mActivityLoading.setStatus(LoadingLayout.Error);
                }
                testErrorMokaoRecyclerview.completeRefresh();
                testErrorMokaoRecyclerview.completeLoadMore();
            }
            // Undoes onLoadMore's increment so the next pull asks for the same page again: page 2
            // fails, page goes back to 1, and the next load-more requests 2. This runs even when
            // the views are gone.
            if (page > 1) {
                page--;
            }
            TestErrorMokaoFragment.this.onException(url, exception);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            if (testErrorMokaoRecyclerview != null) {
                if (page == 1) {
                    mActivityLoading.setStatus(LoadingLayout.Error);
                }
                testErrorMokaoRecyclerview.completeRefresh();
                testErrorMokaoRecyclerview.completeLoadMore();
            }
            // Same rollback as onException, so an API error on a later page is retried rather than
            // skipped.
            if (page > 1) {
                page--;
            }
            TestErrorMokaoFragment.this.onApiError(url, error);
        }
    }

    private class InfoDataListener implements ApiSuccessListener<TestErrorMokaoInfo> {
        @Override
        public void onComplete(String url, TestErrorMokaoInfo response) {
            // Passes the exam's err_info, used seconds, record id, test and mc ids (as strings), reportType
            // "1", isWrite false and the current time as submitTime.
            startActivity(new Intent(getActivity(), TestErrorListActivity.class)
                    .putExtra("testBeanStr", response.getErr_info())
                    .putExtra("useTime", response.getUse_second())
                    .putExtra("id", response.getTest_id()+"")
                    .putExtra("mc_id", response.getMc_id()+"")
                    .putExtra("reportType", "1")
                    .putExtra("isWrite", false)
                    .putExtra("record_id", response.getRecord_id())
                    .putExtra("submitTime", System.currentTimeMillis()));
        }

        /**
         * Detail failures only go to the fragment's handlers; the list and its status are
         * untouched.
         */
        @Override
        public void onException(String url, Exception exception) {
            TestErrorMokaoFragment.this.onException(url, exception);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            TestErrorMokaoFragment.this.onApiError(url, error);
        }
    }

    /**
     * Target of both listeners' error paths; it passes straight to BaseFragment.
     */
    @Override
    public void onApiError(String url, ApiError error) {
        super.onApiError(url, error);
    }

    @Override
    public void onException(String url, Exception exception) {
        super.onException(url, exception);
    }

    @Override
    public void onRefresh() {
        // Restarting from page 1 makes the next reply replace the list instead of appending.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request is sent; the failure handlers lower it again if the page is
        // not loaded.
        page++;
        initData(false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why the reply handlers check for null before touching
        // them.
        unbinder.unbind();
    }
}
