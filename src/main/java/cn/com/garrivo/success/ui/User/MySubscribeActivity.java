/*
 * Shows a paged list of live sessions fetched from index/live/userAbout, with pull-to-refresh and
 * load-more. onCreate sets up the views and then calls initData, which posts the current page
 * number; ListDataListener adds the reply to the shared lists, and the adapter redraws from it.
 * The page field is the shared cursor: refresh resets it to 1, load-more increments it, and a
 * page-1 reply replaces the rows instead of appending. Tapping an item opens a live room or posts
 * a subscribe request; a successful request reloads page 1 and broadcasts a change.
 */
package cn.com.garrivo.success.ui.User;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.Living.OpenLivingBean;
import cn.com.garrivo.success.bean.Living.SubscribeList;
import cn.com.garrivo.success.ui.Living.CourseLivingActivity;
import cn.com.garrivo.success.ui.Living.RecordLiveActivity;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.main.adapter.OpenLivingAdapter;
import cn.com.garrivo.success.uitils.NetUtil;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySubscribeActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    private Toolbar mToolbar;
    private TextView mTitletv;
    private ApiClient mApiClient;
    private LoadingLayout loadingLayout;
    private SuperRecyclerView mRecyclerView;
    /**
     * A 1-based page index sent as "p". onRefresh, onLoadMore and a successful subscribe call
     * change it before each fetch.
     */
    private int page = 1;
    /**
     * The same list object is handed to the adapter and is only ever cleared and appended to,
     * never replaced.
     */
    private List<OpenLivingBean> lists;
    private OpenLivingAdapter openLivingAdapter;
    /**
     * Passed with each request so the client can tie the call to this activity's lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_subscribe);
        mApiClient = ApiClient.getInstance(this);
        // initView must run before initData, because initData uses loadingLayout and the reply
        // handler uses mRecyclerView and the adapter.
        initView();
        initData(true);
    }

    public void initView() {
        mToolbar = findViewById(R.id.my_subscribe_toolbar);
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("我的预约");
        // Created here, before the adapter below receives it.
        lists = new ArrayList<>();
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadingLayout = findViewById(R.id.my_subscribe_empty_lay);
        // Reloading from an error or no-network screen fetches the current page again, with the
        // full loading state shown.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
        mRecyclerView = findViewById(R.id.my_subscribe_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setLoadingListener(this);
        openLivingAdapter = new OpenLivingAdapter(this, lists);
        mRecyclerView.setAdapter(openLivingAdapter);
        openLivingAdapter.setOnItemInfoClickListener(new OpenLivingAdapter.onInfoListener() {
            @Override
            public void onInfoClick(int position) {
                // When logged in, status 1 does nothing and status 2 opens the live room with the
                // item's id and liveId. Status 3 posts to liveAbout, sending the id as
                // live_about_id when isSubscibe is 1 and as live_class_id otherwise. Other status
                // values do nothing; when not logged in, the login screen opens.
                if (AccountManager.getInstance(MySubscribeActivity.this).checkLogin()) {
                    switch (lists.get(position).status) {
                        case 1:
                            break;
                        case 2:
                            startActivity(new Intent(MySubscribeActivity.this, CourseLivingActivity.class).putExtra("id", "" + lists.get(position).id).putExtra("suitid", "" + lists.get(position).liveId));
                            break;
                        case 3:
                            if (lists.get(position).isSubscibe == 1) {
                                Map map = new HashMap();
                                map.put("live_about_id", "" + lists.get(position).id);
                                mApiClient.postData(provider, 3, "index/live/liveAbout", map, ApiStatus.class, new ApiStatusListener());
                            } else {
                                Map map = new HashMap();
                                map.put("live_class_id", "" + lists.get(position).id);
                                mApiClient.postData(provider, 3, "index/live/liveAbout", map, ApiStatus.class, new ApiStatusListener());
                            }
                            break;
                    }
                } else {
                    LoginActivity.show(MySubscribeActivity.this);
                }
            }
        });
        openLivingAdapter.setOnItemDetaliClickListener(new OpenLivingAdapter.onDetaliListener() {
            @Override
            public void ondetaliClick(int position) {
                // The detail tap skips the login check and passes only liveId.
                startActivity(new Intent(MySubscribeActivity.this, RecordLiveActivity.class).putExtra("id", "" + lists.get(position).liveId));
            }
        });
    }

    /**
     * islocal only decides whether the full-screen loading state is shown, and only for page 1.
     * Refresh and load-more pass false because the list shows its own indicators. With no network,
     * no request is sent and the caller's change to page stays in effect.
     */
    public void initData(boolean islocal) {
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        } else {
            if (page == 1 && islocal) {
                loadingLayout.setStatus(LoadingLayout.Loading);
            }
            Map map = new HashMap();
            map.put("p", page + "");
            mApiClient.postData(provider, 3, "index/live/userAbout", map, SubscribeList.class, new ListDataListener());
        }
    }

    @Override
    public void onApiError(String apiName, ApiError error) {
        super.onApiError(apiName, error);
    }

    @Override
    public void onException(String apiName, Exception error) {
        super.onException(apiName, error);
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class ListDataListener implements ApiCompleteListener<SubscribeList> {

        @Override
        public void onComplete(String apiName, SubscribeList response) {
            mRecyclerView.completeRefresh();
            mRecyclerView.completeLoadMore();
            // A page-1 reply drops the old rows and turns load-more back on. For example, with
            // pages 1 to 3 shown, a refresh sets page to 1, and this step clears the rows before
            // the fresh page is added.
            if (page == 1 && !lists.isEmpty()) {
                lists.clear();
                mRecyclerView.setLoadMoreEnabled(true);
            }
            // Empty is shown only when the first page has no rows. An empty later page keeps the
            // Success state and adds nothing.
            if (response.lists.size() == 0 && page == 1) {
                loadingLayout.setStatus(LoadingLayout.Empty);
            } else {
                loadingLayout.setStatus(LoadingLayout.Success);
            }
            lists.addAll(response.lists);
            openLivingAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String apiName, Exception error) {
            // Any failure, even on a later page, switches the whole layout to Error. Both list
            // indicators are stopped so the list is not left spinning.
            loadingLayout.setStatus(LoadingLayout.Error);
            mRecyclerView.completeRefresh();
            mRecyclerView.completeLoadMore();
            MySubscribeActivity.this.onException(apiName, error);
        }

        @Override
        public void onApiError(String apiName, ApiError error) {
            loadingLayout.setStatus(LoadingLayout.Error);
            mRecyclerView.completeRefresh();
            mRecyclerView.completeLoadMore();
            MySubscribeActivity.this.onApiError(apiName, error);
        }
    }

    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String apiName, ApiStatus response) {
            // Only status 1 counts as success. It resets to page 1, reloads with the loading state
            // shown, and broadcasts the action string to any registered receiver.
            if (response.status == 1) {
                page = 1;
                initData(true);
                Intent intent = new Intent();
                intent.setAction("com.success.mab.subscribe");
                sendBroadcast(intent);
            }
        }

        @Override
        public void onException(String apiName, Exception error) {
            MySubscribeActivity.this.onException(apiName, error);
        }

        @Override
        public void onApiError(String apiName, ApiError error) {
            MySubscribeActivity.this.onApiError(apiName, error);
        }
    }
}
