/*
 * A single page counter drives the screen. onCreate and reload request page 1, pull-to-refresh
 * resets it to 1 and load-more increments it, and each path calls initData, which posts the page,
 * school id and category id to the news endpoint. NewsDataListener reads the same counter to
 * decide whether the response replaces the list (page 1) or is appended to it. Each of its
 * callbacks stops both list spinners, and the LoadingLayout shows the whole-screen loading,
 * no-network, empty, success and error states.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import cn.com.garrivo.success.ui.User.QRWebActivity;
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
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.SchoolBank.SchoolNewsInfo;
import cn.com.garrivo.success.bean.SchoolBank.SchoolNewsList;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.SchoolNewsAdapter;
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
 * Paged list of one school's news in one category. The school id, category id and title come from
 * intent extras, and tapping a row opens that item's URL in QRWebActivity.
 */
public class SchoolNewsListActivity extends BaseActivity implements
        SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    private TextView mTitletv;
    private Toolbar mToolbar;
    private String id;
    private LoadingLayout loadingLayout;
    private SuperRecyclerView mNewsList;
    private List<SchoolNewsInfo> list;
    private SchoolNewsAdapter schoolNewsAdapter;
    private String title;
    private String cateId;
    /**
     * A 1-based page number shared by the request and the response handler. Only page 1 resets the
     * list.
     */
    private int page = 1;
    private ApiClient mApiClient;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);//生命周期管理

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_news_list);
        mApiClient = ApiClient.getInstance(this);
        id = getIntent().getStringExtra("schoolId");
        cateId = getIntent().getStringExtra("cateId");
        title = getIntent().getStringExtra("title");
        initView();
        initData(true);
    }

    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitletv = (TextView) findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText(title);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadingLayout = (LoadingLayout) findViewById(R.id.school_news_nodata);
        loadingLayout.setEmptyText("暂无数据");
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {

            @Override
            public void onReload(View v) {
                // Going back to page 1 makes the response replace the list rather than add to it.
                page = 1;
                initData(true);
            }
        });
        //初始化列表栏目
        list = new ArrayList<>();
        // The same list object is given to the adapter and read by the click handler, and
        // onComplete follows its clear and addAll with notifyDataSetChanged.
        mNewsList = (SuperRecyclerView) findViewById(R.id.school_news_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mNewsList.setLayoutManager(linearLayoutManager);
        mNewsList.setRefreshEnabled(true);
        mNewsList.setLoadMoreEnabled(true);
        mNewsList.setLoadingListener(this);
        schoolNewsAdapter = new SchoolNewsAdapter(this, list);
        mNewsList.setAdapter(schoolNewsAdapter);
        schoolNewsAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                startActivity(new Intent(SchoolNewsListActivity.this, QRWebActivity.class).
                        putExtra("url", list.get(position).getUrl()));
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

    /**
     * isFresh is true only from onCreate and reload, which show the full-screen loading state.
     * Refresh and load-more pass false because they start from the list's own gestures.
     */
    public void initData(final boolean isFresh) {
        // A state of NETWORK_NONE is shown as no network, and no request is sent.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        } else {
            if (isFresh) {
                loadingLayout.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> maps = new HashMap<>();
            // The page is sent as text, so page 3 becomes "3".
            maps.put("p", page + "");
            maps.put("school_id", id);
            maps.put("cate_id", cateId);
            mApiClient.PostBean(provider, 3, "index/School/schoolNew", maps,
                    SchoolNewsList.class, new NewsDataListener());
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // The counter moves before the request, so the response for page 2 is appended after the
        // rows of page 1.
        page++;
        initData(false);
    }

    private class NewsDataListener implements ApiSuccessListener<SchoolNewsList> {

        @Override
        public void onComplete(String id, SchoolNewsList dto) {
            // Both completions are called whatever triggered the request, so the refresh and
            // load-more spinners stop in either case.
            mNewsList.completeRefresh();
            mNewsList.completeLoadMore();
            // Page 1 with no items shows the empty state. Page 1 with items switches to success,
            // clears earlier rows and re-enables load-more. For later pages neither branch runs
            // and the items are only appended, so 10 rows plus a second page of 10 gives 20.
            if (page == 1&&dto.getList().isEmpty()){
                loadingLayout.setStatus(LoadingLayout.Empty);
            }else if (page == 1&&!dto.getList().isEmpty()){
                loadingLayout.setStatus(LoadingLayout.Success);
                list.clear();
                mNewsList.setLoadMoreEnabled(true);
            }
            // Appending an empty page-1 list leaves list unchanged, so the empty state stands.
            list.addAll(dto.getList());
            schoolNewsAdapter.notifyDataSetChanged();
        }


        @Override
        public void onException(String id, Exception e) {
            // The error state covers the screen whichever page failed, and handling then passes to
            // the activity's onException.
            loadingLayout.setStatus(LoadingLayout.Error);
            mNewsList.completeRefresh();
            mNewsList.completeLoadMore();
            SchoolNewsListActivity.this.onException(id, e);
        }

        @Override
        public void onApiError(String id, ApiError e) {
            loadingLayout.setStatus(LoadingLayout.Error);
            mNewsList.completeRefresh();
            mNewsList.completeLoadMore();
            SchoolNewsListActivity.this.onApiError(id, e);
        }
    }

    @Override
    public void onException(String id, Exception e) {
        super.onException(id, e);
    }

    @Override
    public void onApiError(String id, ApiError e) {
        super.onApiError(id, e);
    }
}
