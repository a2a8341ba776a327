/*
 * Shows a paged list of courses from "index/Suit/wantClassList" with load more and pull-to-refresh
 * turned off. Views are looked up in initView. page starts at 1, onLoadMore raises it, and
 * initData sends it as "p". CollectDataListener reads page on each reply to decide whether to
 * replace the list and which status to show. page is never reset or stepped back, and any failure
 * or lack of network switches to a full status screen.
 */
package cn.com.garrivo.success.ui.User;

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
import cn.com.garrivo.success.bean.course.WantCourseBean;
import cn.com.garrivo.success.bean.course.WantCourseList;
import cn.com.garrivo.success.ui.User.Adapter.WantCourseAdapter;
import cn.com.garrivo.success.uitils.NetUtil;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WantCourseActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    private TextView mTitletv;
    private Toolbar mToolbar;
    private SuperRecyclerView mCollectList;
    private List<WantCourseBean> collectSectionBeanList;
    private WantCourseAdapter wantCourseAdapter;
    private ApiClient mApiClient;
    private LoadingLayout loadingLayout;
    /**
     * One-based page number; only onLoadMore changes it, always upward.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_want_course);
        mApiClient = ApiClient.getInstance(this);
        initView();
        // initView must run first, since it assigns the views and the list that initData and the
        // listener use.
        initData(true);
    }

    public void initView() {
        mToolbar = findViewById(R.id.want_course_toolbar);
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("我的收藏");
        loadingLayout = findViewById(R.id.want_course_empty_lay);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
        // Created before the adapter, which keeps this instance; it is later cleared and appended
        // in place.
        collectSectionBeanList = new ArrayList<>();
        mCollectList = findViewById(R.id.want_course_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mCollectList.setLayoutManager(layoutManager);
        // With pull-to-refresh off, only load more and reload drive fetches after the first.
        mCollectList.setRefreshEnabled(false);
        mCollectList.setLoadMoreEnabled(true);
        mCollectList.setLoadingListener(this);
        wantCourseAdapter = new WantCourseAdapter(this, collectSectionBeanList);
        mCollectList.setAdapter(wantCourseAdapter);
        wantCourseAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {

            }
        });
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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
     * opt true shows the full-screen Loading screen, but only on page 1. With no network,
     * No_Network is shown whatever the caller, and page is not rolled back. For example, a load
     * more from page 1 leaves page at 2, so a reload then asks for page 2 without the Loading
     * screen.
     */
    public void initData(boolean opt) {
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            // no network
            loadingLayout.setStatus(LoadingLayout.No_Network);
        } else {
            if (page == 1 && opt) {
                // loading
                loadingLayout.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> map = new HashMap<>();
            map.put("p", page + "");
            // Each request gets its own CollectDataListener, which reads page when the reply
            // arrives, not when it was sent.
            mApiClient.post("index/Suit/wantClassList", map, WantCourseList.class, new CollectDataListener());
        }
    }

    @Override
    public void onApiError(String url, ApiError error) {
        super.onApiError(url, error);
    }

    @Override
    public void onException(String url, Exception exception) {
        super.onException(url, exception);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request and never lowered, even when the request fails.
        page++;
        initData(false);
    }

    @Override
    public void onRefresh() {

    }

    private class CollectDataListener implements ApiCompleteListener<WantCourseList> {
        @Override
        public void onComplete(String url, WantCourseList response) {
            mCollectList.completeLoadMore();
            // On page 1 the old rows are replaced, and load more is switched back on.
            if (page == 1 && !collectSectionBeanList.isEmpty()) {
                collectSectionBeanList.clear();
                mCollectList.setLoadMoreEnabled(true);
            }
            // Empty is shown only when the first page has no rows; an empty later page keeps
            // Success.
            if (response.wantCourseBeanList.size() == 0 && page == 1) {
                // empty
                loadingLayout.setStatus(LoadingLayout.Empty);
            } else {
                // content
                loadingLayout.setStatus(LoadingLayout.Success);
            }
            // There is no last-page check here, so load more stays enabled and each further scroll
            // asks for the next page.
            collectSectionBeanList.addAll(response.wantCourseBeanList);
            wantCourseAdapter.notifyDataSetChanged();
        }

        /**
         * Any failure, even a load more on page 3, replaces the list with the Error screen. page
         * keeps its raised value, so a retry asks for that same page.
         */
        @Override
        public void onException(String url, Exception exception) {
            // error
            loadingLayout.setStatus(LoadingLayout.Error);
            mCollectList.completeLoadMore();
            WantCourseActivity.this.onException(url, exception);
        }

        @Override
        public void onApiError(String url, ApiError exception) {
            // Same handling as onException, then the error is forwarded to the activity's
            // onApiError.
            loadingLayout.setStatus(LoadingLayout.Error);
            mCollectList.completeLoadMore();
            WantCourseActivity.this.onApiError(url, exception);
        }
    }
}
