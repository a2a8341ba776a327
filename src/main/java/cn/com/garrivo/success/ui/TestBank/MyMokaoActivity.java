/*
 * Shows the user's own mock exams in a paged, pull-to-refresh list and opens the detail screen for
 * a tapped exam. onCreate binds views, builds the list and adapter in initView, then calls
 * initData for page 1. onRefresh resets page to 1 and onLoadMore increments it before calling
 * initData again. ListDataListener reads the shared page counter and lists when each response
 * arrives, and the failure and offline paths step page back so the next load-more asks for the
 * same page. Tapping a row posts that row's m_id, and InfoDataListener opens MockDetailActivity
 * with the returned bean.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Intent;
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
import cn.com.garrivo.success.bean.TestBank.MoKao.TestMokaoBean;
import cn.com.garrivo.success.bean.TestBank.MyMoakoBean;
import cn.com.garrivo.success.bean.TestBank.MyMoakoList;
import cn.com.garrivo.success.ui.TestBank.Adapter.MyMoakoAdapter;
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

public class MyMokaoActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Backing list shared with the adapter by reference; replies append to it or clear it, then
     * notify the adapter.
     */
    private List<MyMoakoBean> lists;
    private MyMoakoAdapter myMoakoAdapter;
    /**
     * One-based number of the page being requested or last loaded; lowered again when a later page
     * fails.
     */
    private int page = 1;
    private ApiClient mApiClient;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.my_mokao_recyclerview)
    SuperRecyclerView mMyMokaoRecyclerview;
    @BindView(R.id.my_mokao_loading)
    LoadingLayout mActivityLoading;
    /**
     * Lifecycle provider handed to every PostBean call made by this activity.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mokao);
        // Binding must run before initView, which uses the bound toolbar and recycler view.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        // Created before initView because the adapter is built around this same list instance.
        lists = new ArrayList<>();
        initView();
        // true lets this first load show the Loading state; refresh and load-more pass false so
        // rows already shown stay visible.
        initData(true);
    }

    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("我的模考");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mMyMokaoRecyclerview.setLayoutManager(linearLayoutManager);
        mMyMokaoRecyclerview.setRefreshEnabled(true);

        mMyMokaoRecyclerview.setLoadMoreEnabled(true);
        mMyMokaoRecyclerview.setLoadingListener(this);

        myMoakoAdapter = new MyMoakoAdapter(this, lists);
        mMyMokaoRecyclerview.setAdapter(myMoakoAdapter);
        myMoakoAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Fetches the tapped exam by its m_id; InfoDataListener then opens the detail
                // screen.
                getMockInfo("" + lists.get(position).getM_id());
            }
        });

    }

    /**
     * Posts a single m_id and hands the reply to InfoDataListener.
     */
    public void getMockInfo(String mid) {
        Map<String, String> map = new HashMap<>();
        map.put("m_id", mid);
        mApiClient.PostBean(provider, 1, "index/tikuMock/onceMock", map, TestMokaoBean.class, new InfoDataListener());
    }

    public void initData(boolean flag) {

        // When offline, no request is sent and the loading layout shows No_Network.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            mActivityLoading.setStatus(LoadingLayout.No_Network);
            // Undoes the increment from onLoadMore so the next attempt asks for the same page;
            // page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            // Both indicators are stopped because the call may have come from either a refresh or
            // a load-more.
            mMyMokaoRecyclerview.completeRefresh();
            mMyMokaoRecyclerview.completeLoadMore();
        } else {
            // Loading is shown only for the very first load: page 1, nothing listed yet and flag
            // true.
            if (page == 1 && lists.size() == 0 && flag) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            Map map = new HashMap();
            // The page is sent as a string, e.g. page 3 becomes "3".
            map.put("p", page + "");
            mApiClient.PostBean(provider, 1, "index/tikuMock/userMock", map, MyMoakoList.class, new ListDataListener());
        }
    }

    private class ListDataListener implements ApiSuccessListener<MyMoakoList> {

        @Override
        public void onComplete(String requestType, MyMoakoList info) {
            if (mMyMokaoRecyclerview != null) {
                mMyMokaoRecyclerview.completeRefresh(); //请求完成一定要执行此方法
                mMyMokaoRecyclerview.completeLoadMore();//请求完成一定要执行此方法
                // A null info list leaves the screen and the rows unchanged.
                if (info.getInfo() != null) {
                    // An empty first page shows Empty; an empty later page falls through and
                    // adds nothing.
                    if (info.getInfo().size() == 0 && page == 1) {
                        mActivityLoading.setStatus(LoadingLayout.Empty);
                    } else {
                        mActivityLoading.setStatus(LoadingLayout.Success);
                        if (page == 1) {
                            // A page-1 reply replaces the existing rows, as after pull-to-refresh,
                            // and turns load-more back on.
                            if (!lists.isEmpty()) {
                                lists.clear();
                                mMyMokaoRecyclerview.setLoadMoreEnabled(true);
                            }
                        }
                        lists.addAll(info.getInfo());
                        myMoakoAdapter.notifyDataSetChanged();
                        // A later page with fewer than 10 items marks the end, e.g. 7 items on
                        // page 3; a short first page does not.
                        if (info.getInfo().size() < 10 && page != 1) {
                            mMyMokaoRecyclerview.setNoMore(true);
                        }
                    }
                }
            }
        }

        @Override
        public void onException(String requestType, Exception exception) {
            // Only a failed first page replaces the screen with Error; a failed later page
            // keeps the rows already shown.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                // Rolls back the load-more increment so the same page is requested again.
                page--;
            }
            mMyMokaoRecyclerview.completeRefresh(); //请求完成一定要执行此方法
            mMyMokaoRecyclerview.completeLoadMore();//请求完成一定要执行此方法
            // Forwards to the activity's own handler after the list state is restored.
            MyMokaoActivity.this.onException(requestType, exception);
        }

        @Override
        public void onApiError(String requestType, ApiError exception) {
            // Same page handling as onException, applied to error replies from the API.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mMyMokaoRecyclerview.completeRefresh(); //请求完成一定要执行此方法
            mMyMokaoRecyclerview.completeLoadMore();//请求完成一定要执行此方法
            MyMokaoActivity.this.onApiError(requestType, exception);
        }
    }

    private class InfoDataListener implements ApiSuccessListener<TestMokaoBean> {
        @Override
        public void onComplete(String requestType, TestMokaoBean info) {
            // Opens the detail screen with the fetched bean and a bgType of 0.
            MyMokaoActivity.this.startActivity(new Intent(MyMokaoActivity.this, MockDetailActivity.class).putExtra("testMokaoBean", info).putExtra("bgType", 0));
        }

        @Override
        public void onException(String requestType, Exception exception) {
            MyMokaoActivity.this.onException(requestType, exception);
        }

        @Override
        public void onApiError(String requestType, ApiError exception) {
            MyMokaoActivity.this.onApiError(requestType, exception);
        }
    }

    @Override
    public void onApiError(String requestType, ApiError exception) {
        super.onApiError(requestType, exception);
    }

    @Override
    public void onException(String requestType, Exception exception) {
        super.onException(requestType, exception);
    }

    @Override
    public void onRefresh() {
        // Back to page 1 so ListDataListener clears the existing rows before adding the reply.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request is sent; the offline and failure paths step it back.
        page++;
        initData(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow, enabled in initView, acts as the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
