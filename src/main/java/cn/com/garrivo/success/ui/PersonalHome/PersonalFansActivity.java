/*
 * Shows a paged list of the fans of the user whose id arrives in the "personal_uid" intent extra.
 * onCreate binds the views, sets page to 1 and builds the shared lists before initView wires the
 * adapter, loading screen and row clicks, then initData asks for the first page. initData posts
 * the uid and page number to "index/Personal/fansList", and InfoDataListener appends each result
 * to lists and switches the LoadingLayout between loading, empty, success and error. onLoadMore
 * advances page before each request, and a failed request steps it back so the same page is asked
 * for again.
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

/**
 * 【描述】： 粉丝列表
 */
public class PersonalFansActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by ButterKnife.bind in onCreate; the response callback checks
     * mPersonalFansRecyclerview for null before touching the views.
     */
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.personal_fans_recyclerview)
    SuperRecyclerView mPersonalFansRecyclerview;
    @BindView(R.id.personal_fans_loading)
    LoadingLayout mActivityLoading;

    /**
     * 1-based page number sent as "p"; the response callback compares it with 1 to tell a first
     * page from a later one.
     */
    private int page;
    /**
     * Handed to every PostBean call so the request is tied to this activity's lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private ApiClient mApiClient;
    /**
     * The same instance is given to the adapter, so rows change only by mutating this list and
     * then calling notifyDataSetChanged.
     */
    private List<PersonalFansBean> lists;
    private PersonalFansAdapter personalFansAdapter;
    private String personal_uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_fans);
        // Null if the extra is missing; the value is sent as is in the request.
        personal_uid = getIntent().getStringExtra("personal_uid");
        // Must come before initView, which uses every bound field.
        ButterKnife.bind(this);
        page = 1;
        mApiClient = ApiClient.getInstance(this);;
        // Created before initView because the adapter is built around this exact instance.
        lists=new ArrayList<>();
        initView();
        initData(true);
    }

    public void initView() {
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retries the current page with the full-screen loading state allowed.
                initData(true);
            }
        });
        mActivityLoading.setEmptyText("暂无任何粉丝");
        mToolbar.setTitle("");
        mTitleTv.setText("粉丝");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        personalFansAdapter=new PersonalFansAdapter(PersonalFansActivity.this,lists);
        mPersonalFansRecyclerview.setAdapter(personalFansAdapter);
        mPersonalFansRecyclerview.setLoadingListener(this);
        mPersonalFansRecyclerview.setLoadMoreEnabled(true);
        // Only load-more paging is used; pull-to-refresh stays off, so onRefresh is never relied
        // on.
        mPersonalFansRecyclerview.setRefreshEnabled(false);
        mPersonalFansRecyclerview.setLayoutManager(linearLayoutManager);
        personalFansAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View itemView, int position) {
                // Prefixing with "" turns the bean's uid into a String extra; position indexes
                // lists directly, so lists and adapter must stay in step.
                startActivity(new Intent(PersonalFansActivity.this,PersonalHomeActivity.class).putExtra("personal_uid",""+lists.get(position).getPersonal_uid()));
            }
        });
    }
    /**
     * isLoading only matters for the first, empty request: onCreate and reload pass true to show
     * the loading screen, while load-more passes false so the current rows stay visible.
     */
    public void initData(boolean isLoading) {
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {//没有网络
            mActivityLoading.setStatus(LoadingLayout.No_Network);
        } else {
            //有网络
            if (page == 1 && lists.size() == 0&&isLoading) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> params = new HashMap<>();
            params.put("personal_uid", personal_uid);
            params.put("p", page + "");
            // The parsed PersonalFansList goes to a new InfoDataListener, which reads page when it
            // runs, so page must not change again before the reply arrives.
            mApiClient.PostBean(provider, 2, "index/Personal/fansList", params, PersonalFansList.class, new InfoDataListener());
        }

    }

    @Override
    public void onLoadMore() {
        // Increment happens before the request; onFailed undoes it if the request fails.
        page++;
        initData(false);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home)  // 点击返回图标事件
        {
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
        public void onComplete(String tag, PersonalFansList info) {
            // Skips all UI work if the bound view is gone by the time the reply arrives.
            if(mPersonalFansRecyclerview!=null){
                // Both spinners are stopped because the reply may answer either an initial load or
                // a load-more.
                mPersonalFansRecyclerview.completeRefresh();
                mPersonalFansRecyclerview.completeLoadMore();
                // A null list leaves the status and rows untouched.
                if(info.getList()!=null){
                    // Only an empty first page shows the empty screen; an empty later page falls
                    // through, adds nothing and, being under 10, turns on no-more.
                    if(info.getList().size()==0&&page==1){
                        mActivityLoading.setStatus(LoadingLayout.Empty);
                    }else{
                        mActivityLoading.setStatus(LoadingLayout.Success);
                        if(page==1){
                            // A new first page replaces old rows and turns load-more back on in
                            // case setNoMore had stopped it.
                            if(!lists.isEmpty()){
                                lists.clear();
                                personalFansAdapter.notifyDataSetChanged();
                                mPersonalFansRecyclerview.setLoadMoreEnabled(true);
                            }
                        }
                        lists.addAll(info.getList());
                        personalFansAdapter.notifyDataSetChanged();
                        // A later page with fewer than 10 rows is taken as the last: page 3
                        // returning 4 rows sets no-more; a short first page does not, so load-more
                        // can still ask for page 2.
                        if(info.getList().size()<10&&page!=1){
                            mPersonalFansRecyclerview.setNoMore(true);
                        }
                    }
                }
            }

        }

        @Override
        public void onApiError(String tag, ApiError info) {
            onFailed();
        }

        @Override
        public void onException(String tag, Exception e) {
            onFailed();
        }

        /**
         * Shared by API errors and exceptions.
         */
        private void onFailed() {
            // The failed page is not counted, so the next load asks for it again.
            if (page > 1) {
                // Never goes below 1, e.g. a failed page 3 rolls back to 2, so the next load-more
                // asks for page 3 again.
                page--;
            }
            if (mPersonalFansRecyclerview != null) {
                mPersonalFansRecyclerview.completeRefresh();
                mPersonalFansRecyclerview.completeLoadMore();
                // The error screen is shown only when there is nothing to display; rows already
                // loaded stay on screen.
                if (lists.isEmpty()) {
                    mActivityLoading.setStatus(LoadingLayout.Error);
                }
            }
        }
    }

}
