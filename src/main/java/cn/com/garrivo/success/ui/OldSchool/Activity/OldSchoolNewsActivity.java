/*
 * Shows a paged list of news items for the school whose id arrives in the launching intent.
 * Pull-to-refresh resets the page counter to 1 and load-more advances it, and both then call
 * initData, which posts the page and school id to the "index/Schools/schoolNew" endpoint.
 * NewsDataListener gets the result, stops both list spinners, and either replaces the shared list
 * (page 1) or appends to it before the adapter redraws. The status overlay moves between loading,
 * empty, error, no-network and success, and its reload button reruns initData with the current
 * page.
 */
package cn.com.garrivo.success.ui.OldSchool.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.College.SchoolNewsBean;
import cn.com.garrivo.success.bean.College.SchoolNewsList;
import cn.com.garrivo.success.ui.News.NewsInfoActivity;
import cn.com.garrivo.success.ui.OldSchool.Adapter.OldSchoolNewsAdapter;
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
 * 最新资讯
 */
public class OldSchoolNewsActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    private Toolbar mToolbar;
    private TextView mTitletv;

    private SuperRecyclerView mNewsList;
    private OldSchoolNewsAdapter schoolNewsAdapter;
    private List<SchoolNewsBean> list;
    private LoadingLayout loadingLayout;

    private ApiClient mApiClient;

    /**
     * School id read from the intent extra "id" and sent as "school_id" with every request.
     */
    private String id;

    /**
     * One-based page number sent as "p". onRefresh sets it to 1, onLoadMore increments it, and
     * NewsDataListener checks for page == 1 to decide whether to clear the list.
     */
    private int page = 1;

    /**
     * Lifecycle provider passed to ApiClient.postData with each request.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_school_news);

        mApiClient = ApiClient.getInstance(this);

        // Read before initData runs so that the first request already carries the school id.
        id = getIntent().getStringExtra("id");

        initView();
        initData();

    }


    public void initView() {

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitletv = (TextView) findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("最新资讯");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadingLayout = (LoadingLayout) findViewById(R.id.school_news_nodata);
        loadingLayout.setEmptyText("暂无数据");
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Requests whatever page is currently stored in page, which is not necessarily
                // page 1.
                initData();

            }
        });

        // 资讯
        list = new ArrayList<>();
        mNewsList = (SuperRecyclerView) findViewById(R.id.school_news_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mNewsList.setLayoutManager(manager);
        mNewsList.setRefreshEnabled(true);
        mNewsList.setLoadMoreEnabled(true);
        mNewsList.setLoadingListener(this);
        // The adapter gets the same list instance that NewsDataListener clears and fills, so
        // changes show up after notifyDataSetChanged.
        schoolNewsAdapter = new OldSchoolNewsAdapter(this, list);
        mNewsList.setAdapter(schoolNewsAdapter);

        schoolNewsAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The tapped item's numeric id is turned into a String by appending "" and sent
                // together with its url.
                startActivity(new Intent(OldSchoolNewsActivity.this, NewsInfoActivity.class)
                        .putExtra("id", list.get(position).id + "")
                        .putExtra("url", list.get(position).url));

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    public void initData() {

        // A state of NETWORK_NONE from NetUtil is treated as offline, and no request is sent.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);

        } else {
            loadingLayout.setStatus(LoadingLayout.Loading);

            Map<String, String> params = new HashMap<>();
            // For example, after one refresh and two load-more calls, page is 3 and this sends
            // p=3.
            params.put("p", page + "");
            params.put("school_id", id);

            // The reply is parsed into SchoolNewsList and delivered to a new NewsDataListener.
            mApiClient.postData(provider, 3, "index/Schools/schoolNew", params, SchoolNewsList.class, new NewsDataListener());

        }

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        page++;
        initData();

    }


    private class NewsDataListener implements ApiCompleteListener<SchoolNewsList> {
        @Override
        public void onComplete(String requestUrl, SchoolNewsList response) {
            // Both indicators are stopped on every success, because the same listener serves both
            // refresh and load-more requests.
            mNewsList.completeRefresh();
            mNewsList.completeLoadMore();

            // Only page 1 chooses between the empty and filled states. A later page that comes
            // back empty still shows success and adds nothing.
            if (page == 1 && response.newsList.isEmpty()) {
                loadingLayout.setStatus(LoadingLayout.Empty);

            } else if (page == 1 && !response.newsList.isEmpty()) {
                loadingLayout.setStatus(LoadingLayout.Success);
                list.clear();
                // Load-more is switched back on whenever a non-empty first page arrives.
                mNewsList.setLoadMoreEnabled(true);
            } else {
                loadingLayout.setStatus(LoadingLayout.Success);
            }

            // Runs in every branch. For an empty page it adds nothing, and the adapter is still
            // told to redraw.
            list.addAll(response.newsList);
            schoolNewsAdapter.notifyDataSetChanged();

        }

        @Override
        public void onApiError(String requestUrl, ApiError error) {
            // The error state offers the reload button. The spinners are stopped, and the error is
            // then passed to the activity's own onApiError.
            loadingLayout.setStatus(LoadingLayout.Error);
            mNewsList.completeRefresh();
            mNewsList.completeLoadMore();
            OldSchoolNewsActivity.this.onApiError(requestUrl, error);

        }

        @Override
        public void onException(String requestUrl, Exception exception) {
            // Exceptions take the same path as API errors: error overlay, spinners stopped, then
            // the activity-level handler.
            loadingLayout.setStatus(LoadingLayout.Error);
            mNewsList.completeRefresh();
            mNewsList.completeLoadMore();
            OldSchoolNewsActivity.this.onException(requestUrl, exception);

        }
    }


    /**
     * Only forwards to BaseActivity, and NewsDataListener reaches BaseActivity's handling through
     * this method.
     */
    @Override
    public void onApiError(String requestUrl, ApiError error) {
        super.onApiError(requestUrl, error);
    }

    @Override
    public void onException(String requestUrl, Exception exception) {
        super.onException(requestUrl, exception);
    }


}
