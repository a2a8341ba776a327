/*
 * Lists every user who collected a school, one page at a time. onCreate reads the school id,
 * initView attaches a load-more list to an adapter that shares userlists, and initData posts
 * school_id and the current page as p. Scrolling to the end calls onLoadMore, which advances page
 * before requesting. The listener appends each response's users, notifies the adapter and ends the
 * load-more state. page is the only cursor, and only onLoadMore and onRefresh change it.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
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
import cn.com.garrivo.success.bean.SchoolBank.CollectSchoolInfoUserBean;
import cn.com.garrivo.success.bean.SchoolBank.CollectschoolInfoMoreList;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.SchoolCollectPeopleAdapter;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectSchoolInfoMoreActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.collect_school_info_more_recyclerview)
    SuperRecyclerView mRecyclerview;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private ApiClient mApiClient;
    private String schoolId;
    private List<CollectSchoolInfoUserBean> userlists;
    private SchoolCollectPeopleAdapter schoolCollectPeopleAdapter;
    /**
     * One-based page number sent as p; after two load-more rounds it is 3.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_school_info_more);
        ButterKnife.bind(this);
        userlists = new ArrayList<>();
        Intent intent = getIntent();
        // The same "schoolId" extra that CollectSchoolInfoActivity puts when it opens this screen.
        schoolId = intent.getStringExtra("schoolId");
        mApiClient = ApiClient.getInstance(this);
        initView();
        initData();
    }

    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        // Load-more is on and pull-to-refresh is off, so scrolling to the end is how further pages
        // are fetched.
        mRecyclerview.setLoadMoreEnabled(true);
        mRecyclerview.setRefreshEnabled(false);
        // This activity receives the list's onLoadMore and onRefresh callbacks.
        mRecyclerview.setLoadingListener(this);
        schoolCollectPeopleAdapter = new SchoolCollectPeopleAdapter(this, userlists);
        mRecyclerview.setAdapter(schoolCollectPeopleAdapter);
    }

    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("school_id", schoolId);
        // The map holds strings, so page 2 is sent as "2".
        map.put("p", page + "");
        mApiClient.PostBean(provider, 3, "index/School/collectDates", map, CollectschoolInfoMoreList.class, new InfoDataListener());
    }


    @Override
    public void onRefresh() {
        // Resets the cursor to the first page and requests it again; the listener appends that
        // page to userlists as it does any other.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the first load-more after the initial page-1 call
        // asks for page 2.
        page++;
        initData();
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    @Override
    public void onApiError(String tag, ApiError e) {
        super.onApiError(tag, e);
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

    private class InfoDataListener implements ApiSuccessListener<CollectschoolInfoMoreList> {

        @Override
        public void onComplete(String tag, CollectschoolInfoMoreList response) {
            // Pages are appended in arrival order, so page 2's users follow page 1's.
            userlists.addAll(response.getUser_info());
            schoolCollectPeopleAdapter.notifyDataSetChanged();
            // Ends the list's load-more state once the page is in, after the adapter has been
            // notified.
            mRecyclerview.completeLoadMore();
        }

        @Override
        public void onException(String tag, Exception e) {
            CollectSchoolInfoMoreActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            CollectSchoolInfoMoreActivity.this.onApiError(tag, e);
        }
    }
}
