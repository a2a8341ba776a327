/*
 * Fetches a paged list of collected news items from index/News/collectList and shows it with
 * pull-to-refresh and load-more. onCreate binds views, sets up the toolbar and list in initView,
 * then loads page 1 through initData. Refresh resets page to 1 and load-more raises it before
 * calling initData again. Each result lands in NewsDataListener, which replaces or appends to the
 * shared newsLists and switches the LoadingLayout among Loading, Empty, Success, Error and
 * No_Network. The page field is the shared state: it is changed before a request and stepped back
 * by the listener when a later page fails.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.News.NewsCollectList;
import cn.com.garrivo.success.bean.News.NewsListBean;
import cn.com.garrivo.success.ui.News.NewsInfoActivity;
import cn.com.garrivo.success.ui.News.NewsListAdapter;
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

public class MyNewsActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.collect_news_recyclerview)
    SuperRecyclerView mCollectNewsRecyclerview;
    @BindView(R.id.collect_news_loading)
    LoadingLayout loadingLayout;


    private NewsListAdapter newsListAdapter;
    /**
     * The adapter and the click handler both read this list instance. The listener clears and
     * appends to it in place, so reassigning it after initView would leave the adapter showing a
     * list nobody updates.
     */
    private List<NewsListBean> newsLists;
    /**
     * 1-based page number sent as "p". It is raised before a load-more request and lowered again
     * if that request fails, so the next load-more retries the same page.
     */
    private int page = 1;
    private AccountManager mAccountManager;
    /**
     * Built in the field initializer so it exists before onCreate sends the first request, and
     * handed to PostBean with each call.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private ApiClient mApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_news);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        newsLists = new ArrayList<>();
        initView();
        initData(true);
    }


    public void initView() {
//        设置toolbar样式
        mToolbar.setTitle("");
        mTitleTv.setText("我的资讯");
        // This instance, not the one created in onCreate, is the one passed to the adapter below.
        newsLists = new ArrayList<>();
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //设置刷新按钮
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload restarts the request with the full-screen loading state. Page is not
                // reset here, so it reloads whatever page is current.
                initData(true);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mCollectNewsRecyclerview.setLayoutManager(layoutManager);
        mCollectNewsRecyclerview.setRefreshEnabled(true);//能刷新
        mCollectNewsRecyclerview.setLoadMoreEnabled(true);//能加载更多
        mCollectNewsRecyclerview.setLoadingListener(this);//回调，刷新接口和加载更多接口
        newsListAdapter = new NewsListAdapter(MyNewsActivity.this, newsLists);
        mCollectNewsRecyclerview.setAdapter(newsListAdapter);
        newsListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the tapped item from newsLists by position. The numeric nid travels as a
                // string extra, so nid 42 is sent as "42".
                startActivity(new Intent(MyNewsActivity.this, NewsInfoActivity.class)
                        .putExtra("url", newsLists.get(position).getUrl())
                        .putExtra("id", "" + newsLists.get(position).getNid()));
            }
        });
    }

    /**
     * ShowLoading only matters on page 1, where the full-screen loading state covers the list.
     * Refresh and load-more pass false, so only the pull indicator shows. When the network state
     * is NETWORK_NONE, no request is sent and the No_Network state is shown.
     */
    public void initData(boolean ShowLoading) {
        //网络监测机制
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        } else {
            if ((page == 1 && ShowLoading)) {
                loadingLayout.setStatus(LoadingLayout.Loading);
            }
            HashMap<String, String> map = new HashMap<>();
            // Page number goes as a string, so page 3 sends p="3".
            map.put("p", page + "");
            // The response or failure is reported to a new NewsDataListener, which reads page when
            // it runs, not when the request was sent.
            mApiClient.PostBean(provider, 3, "index/News/collectList", map, NewsCollectList.class, new NewsDataListener());
        }

    }

    @Override
    public void onException(final String url, Exception e) {
        super.onException(url, e);
    }

    @Override
    public void onApiError(final String url, ApiError e) {
        super.onApiError(url, e);
    }


    @Override
    public void onRefresh() {
        // Only the page is reset. Old items stay in newsLists until a successful page-1 response
        // clears them.
        page = 1;
        initData(false);

    }

    @Override
    public void onLoadMore() {
        // From page 2 this asks for page 3. A success appends it, and a failure makes the listener
        // step page back to 2.
        page = page + 1;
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

    private class NewsDataListener implements ApiSuccessListener<NewsCollectList> {

        @Override
        public void onComplete(String url, NewsCollectList mListBean) {
            // A page-1 response replaces the list. Load-more is re-enabled only when there were
            // old items to clear.
            if (page == 1) {//清空和重新赋值
                if (!newsLists.isEmpty()) {
                    newsLists.clear();
                    mCollectNewsRecyclerview.setLoadMoreEnabled(true);
                }
            }
            // The Empty state appears only for an empty first page. An empty later page still
            // counts as Success and appends nothing.
            if (mListBean.getCollect().size() == 0 && page == 1) {
                loadingLayout.setStatus(LoadingLayout.Empty);
            } else {
                loadingLayout.setStatus(LoadingLayout.Success);
            }
            newsLists.addAll(mListBean.getCollect());//处理好数据
            newsListAdapter.notifyDataSetChanged();
            //刷新和加载更多停止
            mCollectNewsRecyclerview.completeRefresh();
            mCollectNewsRecyclerview.completeLoadMore();
        }

        @Override
        public void onException(String url, Exception e) {//请求网络不成功
            //加载失败
            if (page == 1) {//若是第一页，则添加错误图片
                loadingLayout.setStatus(LoadingLayout.Error);
            } else {
                // Undoes the increment from onLoadMore so the page number matches the items
                // actually shown.
                page--;
            }
            //刷新和加载更多停止
            mCollectNewsRecyclerview.completeRefresh();
            mCollectNewsRecyclerview.completeLoadMore();
            // Passes the failure to the activity's handler after the list indicators are stopped.
            MyNewsActivity.this.onException(url, e);
        }

        @Override
        public void onApiError(String url, ApiError e) {//发生其他错误
            if (page == 1) {//若是第一页，则添加错误图片
                loadingLayout.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mCollectNewsRecyclerview.completeRefresh();
            mCollectNewsRecyclerview.completeLoadMore();
            // As in onException, the UI is settled before the error goes to the activity.
            MyNewsActivity.this.onApiError(url, e);
        }
    }
}
