/*
 * Shows a paged list of integral-use records from "index/Integral/integralList" with
 * pull-to-refresh and load more. The page field is state shared by every path: onRefresh resets it
 * to 1, onLoadMore increments it, and initData sends it as "p". MyIntegralDataListener reads page
 * when a reply arrives to decide whether to replace the list, which LoadingLayout status to show,
 * and whether to stop load more. When a later page fails or there is no network, page is stepped
 * back so the next attempt asks for the same page.
 */
package cn.com.garrivo.success.ui.User;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.Integral.MyIntegralBean;
import cn.com.garrivo.success.bean.Integral.MyIntegralList;
import cn.com.garrivo.success.ui.User.Adapter.MyIntegralAdapter;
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

public class UseIntegralActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.use_integal_recyclerview)
    SuperRecyclerView mUseIntegalRecyclerview;
    /**
     * The adapter holds this same instance, which is cleared and appended in place and then
     * followed by notifyDataSetChanged, so it must never be reassigned.
     */
    private List<MyIntegralBean> lists;
    private MyIntegralAdapter myIntegralAdapter;
    /**
     * Created from this activity at construction and handed to PostBean with each request.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private ApiClient mApiClient;
    /**
     * One-based page number sent as "p"; a reply that arrives while it is 1 is treated as a fresh
     * first page.
     */
    private int page = 1;
    @BindView(R.id.use_integral_loading)
    LoadingLayout loadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_integral);
        // Binding must come before initView, which uses the bound fields; without it they would be
        // null.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        // Created before initView because the adapter is constructed around this list.
        lists = new ArrayList<>();
        initView();
        initData(true);
    }

    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("积分使用记录");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadingLayout.setEmptyText("暂无使用记录");
        // Retrying from a status screen requests the current page with the full-screen loading
        // state.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mUseIntegalRecyclerview.setLayoutManager(layoutManager);
        mUseIntegalRecyclerview.setLoadingListener(this);
        mUseIntegalRecyclerview.setRefreshEnabled(true);
        // Load more can be switched off by the listener after a short page, and is switched back
        // on when a first-page reply replaces the list.
        mUseIntegalRecyclerview.setLoadMoreEnabled(true);
        myIntegralAdapter = new MyIntegralAdapter(this, lists);
        mUseIntegalRecyclerview.setAdapter(myIntegralAdapter);
        myIntegralAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {

            }
        });
    }

    /**
     * state true shows the loading screen for a first-page fetch. Refresh and load more pass
     * false, so the list's own indicators show instead. With no network no request is sent: a
     * load more is rolled back and keeps the records shown, any other fetch shows the no-network
     * status.
     */
    public void initData(boolean state) {
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            // no network
            mUseIntegalRecyclerview.completeLoadMore();
            // Both indicators are stopped because either gesture can lead here.
            mUseIntegalRecyclerview.completeRefresh();
            // Example: a load more from page 2 raises page to 3, and this sets it back to 2, so
            // the next load more asks for 3 again. A refresh (page 1) or a first load falls
            // through and shows No_Network.
            if (!state && page > 1) page--;
            else loadingLayout.setStatus(LoadingLayout.No_Network);
        } else {
            // A refresh also arrives with page 1, but passes false, so the old rows stay visible
            // instead of a loading screen.
            if (page == 1 && state) {
                // loading
                loadingLayout.setStatus(LoadingLayout.Loading);
            }

            Map<String, String> map = new HashMap<>();
            map.put("p", page + "");
            // Each request gets its own listener, which reads page when the reply arrives, not
            // when it is sent.
            mApiClient.PostBean(provider, 2, "index/Integral/integralList", map, MyIntegralList.class, new MyIntegralDataListener());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Old records stay on screen until the reply comes; the listener clears them when it sees
        // page 1.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request is sent, and is rolled back if the request fails.
        page++;
        initData(false);
    }

    @Override
    public void onApiError(String url, ApiError error) {
        super.onApiError(url, error);
    }

    @Override
    public void onException(String url, Exception exception) {
        super.onException(url, exception);
    }

    private class MyIntegralDataListener implements ApiSuccessListener<MyIntegralList> {

        @Override
        public void onComplete(String url, MyIntegralList response) {

            // Both are completed because this one listener handles replies for both refresh and
            // load more.
            mUseIntegalRecyclerview.completeLoadMore();
            mUseIntegalRecyclerview.completeRefresh();
            // Clearing waits for the reply, so a refresh never shows a blank list while loading.
            // It also re-enables the load more that a short last page may have turned off.
            if (page == 1 && !lists.isEmpty()) {
                lists.clear();
                mUseIntegalRecyclerview.setLoadMoreEnabled(true);
            }

            // Empty is shown only when the first page has no rows; an empty later page keeps
            // Success so the existing rows stay.
            if (response.getList().size() == 0 && page == 1) {
                // empty
                loadingLayout.setStatus(LoadingLayout.Empty);
            } else {
                // content
                loadingLayout.setStatus(LoadingLayout.Success);
            }

            // A short page after the first is treated as the last. For example, page 3 returning 4
            // rows turns off load more and shows the no-more footer. A short first page does not
            // trigger this, so scrolling still asks for page 2.
            if (response.getList().size() < 10 && page != 1) {
                mUseIntegalRecyclerview.setLoadMoreEnabled(false);
                mUseIntegalRecyclerview.setNoMore(true);
            }

            // The new rows are appended after the checks above; on page 1 the list was already
            // cleared above.
            lists.addAll(response.getList());
            myIntegralAdapter.notifyDataSetChanged();
        }

        /**
         * A failure on page 1 shows the Error screen. A later page steps page back (4 becomes 3)
         * and keeps the rows, so a retry asks for page 4 again.
         */
        @Override
        public void onException(String url, Exception exception) {
            // error
            if (page == 1) loadingLayout.setStatus(LoadingLayout.Error); else page--;
            mUseIntegalRecyclerview.completeLoadMore();
            mUseIntegalRecyclerview.completeRefresh();
            UseIntegralActivity.this.onException(url, exception);
        }

        @Override
        public void onApiError(String url, ApiError exception) {
            // Same handling as onException, then the error is forwarded to the activity's
            // onApiError.
            if (page == 1) loadingLayout.setStatus(LoadingLayout.Error); else page--;
            mUseIntegalRecyclerview.completeLoadMore();
            mUseIntegalRecyclerview.completeRefresh();
            UseIntegralActivity.this.onApiError(url, exception);
        }
    }
}
