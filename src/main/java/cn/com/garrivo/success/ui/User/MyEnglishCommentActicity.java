/*
 * Lists the user's English corrections from the index/tikuMock/Correction endpoint, page by page,
 * with pull-to-refresh and load-more on the SuperRecyclerView. The page counter is the shared
 * state: onRefresh resets it to 1, onLoadMore increments it, and initData sends it as parameter p.
 * When there is no network or a request fails, the counter is stepped back so the same page is
 * requested again. ListDataListener merges each reply into lists, which the adapter displays, and
 * sets the LoadingLayout status.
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
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.TestBank.MyEnglishCommentBean;
import cn.com.garrivo.success.bean.TestBank.MyEnglishCommentList;
import cn.com.garrivo.success.ui.User.Adapter.MyEnglishCommentAdapter;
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
 * 我的英语批改
 */
public class MyEnglishCommentActicity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.my_english_comment_loading)
    LoadingLayout mActivityLoading;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.my_english_comment_recyclerview)
    SuperRecyclerView myEnglishCommentRecyclerview;
    /**
     * Page that initData will request next. Example: if loading page 3 fails it drops back to 2,
     * so the next load-more asks for page 3 again.
     */
    private int page = 1;
    private List<MyEnglishCommentBean> lists;
    private MyEnglishCommentAdapter myEnglishCommentAdapter;
    private ApiClient mApiClient;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_english_comment_acticity);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        lists = new ArrayList<>();
        initView();
        initData(true);
    }

    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("我的英语批改");
        // The reload button on the loading layout requests the current page again with the loading
        // status shown.
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
        this.setSupportActionBar(mToolbar);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        myEnglishCommentRecyclerview.setLayoutManager(linearLayoutManager);
        myEnglishCommentRecyclerview.setRefreshEnabled(true);
        myEnglishCommentRecyclerview.setLoadMoreEnabled(true);
        myEnglishCommentRecyclerview.setLoadingListener(this);
        myEnglishCommentAdapter = new MyEnglishCommentAdapter(this, lists);
        myEnglishCommentRecyclerview.setAdapter(myEnglishCommentAdapter);
        myEnglishCommentAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped item's id to the detail screen as a string.
                startActivity(new Intent(MyEnglishCommentActicity.this, EnglishCommentInfoActicity.class).putExtra("id",lists.get(position).getId()+""));
            }
        });

    }

    /**
     * isShow controls only the full-screen loading state, and that state appears only on page 1
     * while nothing has been loaded yet.
     */
    public void initData(boolean isShow) {
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            // no network
            mActivityLoading.setStatus(LoadingLayout.No_Network);
            // With no network, the load-more increment is undone so the page is not skipped; page
            // 1 is never decremented.
            if (page > 1) {
                page--;
            }
        } else {
            if (page == 1) {
                if (lists.size() == 0) {
                    if (isShow) {
                        // loading
                        mActivityLoading.setStatus(LoadingLayout.Loading);
                    }
                }
            }
            Map<String, String> params = new HashMap<>();
            params.put("p", page + "");
            mApiClient.PostBean(provider, 1, "index/tikuMock/Correction",
                    params, MyEnglishCommentList.class, new ListDataListener());
        }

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


    private class ListDataListener implements ApiSuccessListener<MyEnglishCommentList> {

        @Override
        public void onComplete(String InterfaceName, MyEnglishCommentList myEnglishCommentList) {
            // Ends both the refresh and the load-more spinners before the data is handled; if the
            // bound view is already gone, the reply is ignored.
            if (myEnglishCommentRecyclerview != null) {
                myEnglishCommentRecyclerview.completeRefresh();
                myEnglishCommentRecyclerview.completeLoadMore();
            } else {
                return;
            }
            if (myEnglishCommentList.getList() != null) {
                // An empty first page shows the empty state. An empty later page takes the success
                // branch instead, adding nothing to the list.
                if (myEnglishCommentList.getList().size() == 0 && page == 1) {
                    // empty
                    mActivityLoading.setStatus(LoadingLayout.Empty);
                } else {
                    // success
                    mActivityLoading.setStatus(LoadingLayout.Success);
                    // A first-page reply while items are already shown means a refresh, so old
                    // items are replaced and load-more is re-enabled after a previous setNoMore.
                    if (page == 1 && !lists.isEmpty()) {
                        lists.clear();
                        myEnglishCommentRecyclerview.setLoadMoreEnabled(true);
                    }
                    lists.addAll(myEnglishCommentList.getList());
                    myEnglishCommentAdapter.notifyDataSetChanged();
                    // A later page with fewer than 10 items, for example 6, marks the end of the
                    // data; a short first page does not.
                    if (myEnglishCommentList.getList().size() < 10 && page != 1) {
                        myEnglishCommentRecyclerview.setNoMore(true);
                    }
                }
            }
        }

        @Override
        public void onException(String InterfaceName, Exception e) {
            // Undoes the onLoadMore increment so the failed page is requested again on the next
            // load.
            if (page > 1) {
                page--;
            }
            MyEnglishCommentActicity.this.onException(InterfaceName, e);

        }

        @Override
        public void onApiError(String InterfaceName, ApiError e) {
            if (page > 1) {
                page--;
            }
            MyEnglishCommentActicity.this.onApiError(InterfaceName, e);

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
    public void onApiError(String interfaceName, ApiError error) {
        super.onApiError(interfaceName, error);
    }

    @Override
    public void onException(String InterfaceName, Exception e) {
        super.onException(InterfaceName, e);
    }
}
