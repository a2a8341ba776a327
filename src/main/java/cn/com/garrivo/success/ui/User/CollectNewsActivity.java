/*
 * Shows the user's saved news as a list of NewsListBean rows that supports pull-to-refresh and
 * load-more, with a toolbar and a back button. NewsListAdapter draws the newsLists list. The
 * activity is the list's loading listener: onRefresh resets page and onLoadMore advances it, and
 * both then call initData without the loading state. onCreate and the LoadingLayout reload button
 * call initData with it. initView must run before initData, because initData writes to
 * loadingLayout and initView is what looks it up. Tapping a row opens NewsInfoActivity with that
 * row's url and id.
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
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.News.NewsListBean;
import cn.com.garrivo.success.ui.News.NewsInfoActivity;
import cn.com.garrivo.success.ui.News.NewsListAdapter;
import cn.com.garrivo.success.uitils.NetUtil;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectNewsActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    private Toolbar mToolbar;
    private TextView mTitletv;
    private ApiClient mApiClient;
    private SuperRecyclerView mNewsList;
    private List<NewsListBean> newsLists;
    private NewsListAdapter newsListAdapter;
    private LoadingLayout loadingLayout;
    /**
     * This is the 1-based page number sent as "p". Only page 1 may switch the LoadingLayout to
     * Loading.
     */
    private int page = 1;
    private AccountManager mAccountManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_news);
        mApiClient = ApiClient.getInstance(this);
        initView();
        initData(true);
    }

    public void initView() {
        mToolbar = (Toolbar)findViewById(R.id.collect_news_toolbar);
        mToolbar.setTitle("");
        mTitletv = (TextView)findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("我的新闻");
        // The list is created before the adapter so that the adapter and the click handler share
        // this one instance.
        newsLists = new ArrayList<>();
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadingLayout = (LoadingLayout) findViewById(R.id.collect_news_empty_lay);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });

        mNewsList = (SuperRecyclerView)findViewById(R.id.collect_news_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mNewsList.setLayoutManager(layoutManager);
        mNewsList.setRefreshEnabled(true);
        mNewsList.setLoadMoreEnabled(true);
        mNewsList.setLoadingListener(this);
        newsListAdapter = new NewsListAdapter(this, newsLists);
        mNewsList.setAdapter(newsListAdapter);
        newsListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the same newsLists the adapter renders, so the row and its data
                // line up. The nid is joined with "" so the id extra is stored as a String.
                startActivity(new Intent(CollectNewsActivity.this, NewsInfoActivity.class).putExtra("url",newsLists.get(position).getUrl())
                .putExtra("id",""+newsLists.get(position).getNid()));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            //返回键
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * With no network this sets No_Network and returns. A load-more that stops here has
     * still advanced page. showLoading matters only on page 1, so refresh and load-more never set
     * Loading.
     */
    public void initData(boolean showLoading) {
        if(NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);
            return;
        }
        if(page == 1) {
            if(showLoading) {
                loadingLayout.setStatus(LoadingLayout.Loading);
            }
        }

        Map<String, String> paramsMap = new HashMap<>();
        // The number is sent as text, so page 3 goes in as "3" under key "p".
        paramsMap.put("p", page + "");
    }

    @Override
    public void onException(String path, Exception e) {
        super.onException(path, e);
    }

    @Override
    public void onApiError(String path, ApiError error) {
        super.onApiError(path, error);
    }

    @Override
    public void onRefresh() {
        // page is reset before initData so that a refresh starts again from the first page.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // page is incremented before the call, so the first load-more after page 1 asks for page
        // 2.
        page++;
        initData(false);
    }
}
