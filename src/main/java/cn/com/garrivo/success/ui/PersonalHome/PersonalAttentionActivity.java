/*
 * Lists the accounts a given user follows, fetched page by page, and opens a user's home page when
 * a row is tapped. The user id arrives as the personal_uid intent extra. onCreate binds the views,
 * initView wires up the toolbar, list and reload handler, and initData(true) requests page 1. The
 * page counter is shared state: onLoadMore raises it before each request, InfoDataListener appends
 * results and marks the end of data, and the error path lowers it again so the same page can be
 * retried.
 */
package cn.com.garrivo.success.ui.PersonalHome;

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
import cn.com.garrivo.success.bean.Personal.PersonalFansBean;
import cn.com.garrivo.success.bean.Personal.PersonalFansList;
import cn.com.garrivo.success.ui.PersonalHome.Adapter.PersonalFansAdapter;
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

public class PersonalAttentionActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    private PersonalFansAdapter personalFansAdapter;
    private String personal_uid;
    private List<PersonalFansBean> lists;
    private ApiClient mApiClient;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private int page;//页数
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.personal_attention_recyclerview)
    SuperRecyclerView mPersonalFansRecyclerview;
    @BindView(R.id.personal_attention_loading)
    LoadingLayout mActivityLoading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_attention);
        personal_uid = getIntent().getStringExtra("personal_uid");
        // Binding must come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        page = 1;
        mApiClient = ApiClient.getInstance(this);
        lists = new ArrayList<>();
        initView();
        initData(true);
    }

    public void initView() {
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retries with the current page, which after a failed first load is still page 1.
                initData(true);
            }
        });
        mActivityLoading.setEmptyText("暂无任何关注");
        mToolbar.setTitle("");
        mTitleTv.setText("关注");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        personalFansAdapter = new PersonalFansAdapter(this, lists);
        mPersonalFansRecyclerview.setAdapter(personalFansAdapter);
        mPersonalFansRecyclerview.setLoadingListener(this);
        // Only load-more paging is enabled; pull-to-refresh stays off, so the empty onRefresh has
        // nothing to handle.
        mPersonalFansRecyclerview.setLoadMoreEnabled(true);
        mPersonalFansRecyclerview.setRefreshEnabled(false);
        mPersonalFansRecyclerview.setLayoutManager(layoutManager);
        personalFansAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The uid is turned into text and passed on under the same personal_uid key this
                // activity reads from its own intent.
                startActivity(new Intent(PersonalAttentionActivity.this, PersonalHomeActivity.class).putExtra("personal_uid", lists.get(position).getPersonal_uid() + ""));
            }
        });
    }

    public void initData(boolean b) {
        // With no network, only the No_Network state is shown and no request is sent; the page
        // counter is not touched here.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {//没有网络
            mActivityLoading.setStatus(LoadingLayout.No_Network);
        } else {
            // The full-screen loading state appears only for a first load that asked for it;
            // load-more calls pass false and leave the layout as it is.
            if (page == 1 && lists.size() == 0 && b) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> params = new HashMap<>();
            params.put("personal_uid", personal_uid);
            params.put("p", page + "");
            mApiClient.PostBean(provider, 2, "index/Personal/followList", params, PersonalFansList.class, new InfoDataListener());
        }
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; onApiError steps it back if that page fails.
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

    @Override
    public void onRefresh() {

    }

    private class InfoDataListener implements ApiSuccessListener<PersonalFansList> {

        @Override
        public void onComplete(String tag, PersonalFansList response) {
            // Skips all work if the list view field is null.
            if (mPersonalFansRecyclerview != null) {
                mPersonalFansRecyclerview.completeRefresh();
                mPersonalFansRecyclerview.completeLoadMore();
                if (response.getList() != null) {
                    // An empty first page shows the empty state, while an empty later page falls
                    // through, adds nothing and, being under 10 rows, ends paging.
                    if (response.getList().size() == 0 && page == 1) {
                        mActivityLoading.setStatus(LoadingLayout.Empty);
                    } else {
                        mActivityLoading.setStatus(LoadingLayout.Success);
                        // A page-1 response that arrives while rows exist is a reload, so the old
                        // rows are dropped and paging is turned back on.
                        if (page == 1 && !lists.isEmpty()) {
                            lists.clear();
                            personalFansAdapter.notifyDataSetChanged();
                            mPersonalFansRecyclerview.setLoadMoreEnabled(true);
                        }
                        lists.addAll(response.getList());
                        personalFansAdapter.notifyDataSetChanged();
                        // A page counts as full at 10 rows: page 3 returning 7 items sets no more,
                        // while a short page 1 does not.
                        if (response.getList().size() < 10 && page != 1) {
                            mPersonalFansRecyclerview.setNoMore(true);
                        }
                    }
                }
            }
        }

        /**
         * Errors stop the indicators, step a load-more page back, and show the error state on a first load.
         */
        @Override
        public void onApiError(String tag, ApiError e) {
            if (mPersonalFansRecyclerview != null) {
                mPersonalFansRecyclerview.completeRefresh();
                mPersonalFansRecyclerview.completeLoadMore();
                if (page > 1) {
                    page--;
                } else if (lists.isEmpty()) {
                    mActivityLoading.setStatus(LoadingLayout.Error);
                }
            }
        }

        @Override
        public void onException(String tag, Exception e) {
            // Exceptions reuse the API error path with a null error, which onApiError does not
            // read.
            onApiError(tag, null);
        }
    }
}
