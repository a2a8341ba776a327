/*
 * Shows a list of HelpFriendBean items fetched from the index/Activity/myActivity endpoint, with a
 * loading layout that reflects no-network, loading, empty, success and error states. onCreate
 * builds the toolbar, loading layout and adapter over the shared list, then initData checks
 * connectivity and posts the request. The reply arrives in MyActivityDataListener, which sets the
 * layout status, adds the items to the list and refreshes the adapter. Tapping an item opens
 * HelpFriendActivity with that item's id and invite_url, and the loading layout's reload button
 * runs initData again.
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
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.help.HelpFriend;
import cn.com.garrivo.success.bean.help.HelpFriendBean;
import cn.com.garrivo.success.ui.HelpFriendActivity;
import cn.com.garrivo.success.ui.User.Adapter.MyActivityAdapter;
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

public class MyActivityActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    private Toolbar mToolbar;
    private TextView mTitle;
    private SuperRecyclerView mActivityList;
    /**
     * Created while the activity is constructed and handed to postData with the request;
     * rxlifecycle providers let a stream be bound to this activity's lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private MyActivityAdapter myActivityAdapter;
    /**
     * Backing list shared by reference with the adapter, so it is created before the adapter and
     * changed in place rather than replaced.
     */
    private List<HelpFriendBean> lists;
    private ApiClient mApiClient;
    private LoadingLayout loadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_activity);
        mApiClient = ApiClient.getInstance(this);

        // initView must run first, because initData uses loadingLayout and the reply listener
        // fills the list and adapter created there.
        initView();
        initData();
    }

    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.my_activity_toolbar);
        mToolbar.setTitle("");
        mTitle = (TextView) findViewById(R.id.tille_toolbar_tv);
        mTitle.setText("我的活动");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lists = new ArrayList<>();
        loadingLayout = (LoadingLayout) findViewById(R.id.my_activity_nodata);
        loadingLayout.setEmptyText("暂无活动");
        // The retry action of the loading layout's no-network or error view runs the whole request
        // again.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData();
            }
        });
        mActivityList = (SuperRecyclerView) findViewById(R.id.my_activity_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mActivityList.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are both switched off, so rows arrive only through
        // initData.
        mActivityList.setRefreshEnabled(false);
        mActivityList.setLoadMoreEnabled(false);
        mActivityList.setLoadingListener(this);
        myActivityAdapter = new MyActivityAdapter(this, lists);
        mActivityList.setAdapter(myActivityAdapter);
        myActivityAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id becomes a String by appending "", and invite_url is passed alongside
                // under the "url" key; position indexes lists directly.
                startActivity(new Intent(MyActivityActivity.this, HelpFriendActivity.class).putExtra("id", lists.get(position).id + "").putExtra("url", lists.get(position).invite_url));
            }
        });
    }

    public void initData() {
        int network = NetUtil.getNetWorkState(this);
        // A state of NETWORK_NONE only sets the layout status and sends no request.
        if (network == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        } else {
            loadingLayout.setStatus(LoadingLayout.Loading);
            // The request carries an empty parameter map.
            final HashMap<String, String> map = new HashMap<>();
            mApiClient.postData(provider, 2, "index/Activity/myActivity", map, HelpFriend.class, new MyActivityDataListener());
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
    public void onApiError(String apiName, ApiError apiError) {
        super.onApiError(apiName, apiError);
    }

    @Override
    public void onException(String apiName, Exception exception) {
        super.onException(apiName, exception);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * Receives the reply to initData's request; each of its three callbacks sets a final status on
     * the loading layout.
     */
    private class MyActivityDataListener implements ApiCompleteListener<HelpFriend> {//接送数据

        @Override
        public void onComplete(String path, HelpFriend helpFriend) {
            // An empty usedBeans shows the empty view with the text set in initView; one or more
            // items switch to the list.
            if (helpFriend.usedBeans.size() == 0) {
                loadingLayout.setStatus(LoadingLayout.Empty);
            } else {
                loadingLayout.setStatus(LoadingLayout.Success);
            }
            // addAll adds the reply's items to the shared list, and notifyDataSetChanged makes the
            // adapter rebind every row from it.
            lists.addAll(helpFriend.usedBeans);
            myActivityAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String s, Exception e) {
            // The error status shows the reload view; the failure is then passed on through the
            // activity's override to BaseActivity.
            loadingLayout.setStatus(LoadingLayout.Error);
            MyActivityActivity.this.onException(s, e);
        }

        @Override
        public void onApiError(String s, ApiError apiError) {
            loadingLayout.setStatus(LoadingLayout.Error);
            MyActivityActivity.this.onApiError(s, apiError);
        }
    }
}
