/*
 * Shows the user's collected questions for one subject as a paged, pull-to-refresh list, and opens
 * ScanQrTestActivity with an item's test info when that item is tapped. onCreate reads the subject
 * id, binds the views and requests page 1. Pull-to-refresh resets the page to 1 and load-more
 * advances it; both then call initData, which posts the page and subject id to the collect-list
 * endpoint. ListDataListener fills the shared lists that the adapter displays, or steps the page
 * back if the request fails.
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
import cn.com.garrivo.success.bean.TestBank.TestCollectBean;
import cn.com.garrivo.success.bean.TestBank.TestCollectList;
import cn.com.garrivo.success.ui.TestBank.Adapter.ErrorListAdapter;
import cn.com.garrivo.success.ui.TestBank.ScanTest.ScanQrTestActivity;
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

public class TestCollectListActivity extends BaseActivity implements SuperRecyclerView.LoadingListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.test_collect_list_recyclerview)
    SuperRecyclerView mTestCollectListRecyclerview;
    @BindView(R.id.test_collect_list_loading)
    LoadingLayout mActivityLoading;

    ErrorListAdapter errorListAdapter;

    /**
     * Built from this activity's lifecycle events and passed to every PostBean call made here.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    /**
     * The same list instance is given to the adapter and read by the item click handler, so it is
     * changed in place and never replaced.
     */
    private List<TestCollectBean> lists;

    private ApiClient mApiClient;
  /**
   * 1-based number of the last requested page; it is changed before a request is sent and rolled
   * back if that request fails.
   */
  private int page = 1;
  private int sid;
  int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_test_collect_list);
      ButterKnife.bind(this);
      type=getIntent().getIntExtra("type",0);
      // Defaults to 0 when the extra is absent, and that 0 is then sent as the sid parameter.
      sid=getIntent().getIntExtra("subjectId",0);
      mApiClient = ApiClient.getInstance(this);
      lists = new ArrayList<>();
      initView();
      initData(true);

    }

    public void initView() {
      mToolbar.setTitle("");
      mTitleTv.setText("收藏");
      // Reloading from the error or no-network state calls initData(true) without resetting page,
      // so it retries the page that was last requested.
      mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
        @Override
        public void onReload(View v) {
          initData(true);

        }
      });
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mTestCollectListRecyclerview.setLayoutManager(layoutManager);
        mTestCollectListRecyclerview.setRefreshEnabled(true);
        mTestCollectListRecyclerview.setLoadMoreEnabled(true);
        mTestCollectListRecyclerview.setLoadingListener(this);
      // The adapter is handed lists itself, so the notifyDataSetChanged call made after lists
      // changes is what redraws the rows.
      errorListAdapter = new ErrorListAdapter(this,lists,2);
        mTestCollectListRecyclerview.setAdapter(errorListAdapter);
      errorListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int postion) {
          // Passes the tapped entry's test info under the key testQuestionInfo, using the click
          // position as an index into lists.
          startActivity(new Intent(TestCollectListActivity.this, ScanQrTestActivity.class).putExtra("testQuestionInfo",lists.get(postion).getTest_info()));
        }
      });

    }

    /**
     * With no network this shows No_Network and sends nothing, and a load-more page advance is
     * undone. The full-screen Loading state appears only on the first load or a reload, while
     * page 1 is empty.
     */
    public void initData(boolean isRefresh) {
      if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
        mActivityLoading.setStatus(LoadingLayout.No_Network);
        if (!isRefresh && page > 1) {
          page--;
        }
        mTestCollectListRecyclerview.completeRefresh();
        mTestCollectListRecyclerview.completeLoadMore();
      } else {
        if (page == 1 && lists.size() == 0 && isRefresh) {
          mActivityLoading.setStatus(LoadingLayout.Loading);
        }
          Map<String, String> map = new HashMap<>();
          map.put("p",page+"");
          map.put("sid", sid + "");
          mApiClient.PostBean(provider, 1, "index/tkQuestion/conllectList", map, TestCollectList.class, new ListDataListener());
      }

    }

  @Override
  public void onRefresh() {
    // Passes false, so a pull-to-refresh never switches to the full-screen Loading state; the old
    // rows stay visible until page 1 arrives and replaces them.
    page = 1;
    initData(false);
  }

  @Override
  public void onLoadMore() {
    // Incremented before the request; on failure undoLoadMore steps it back, so going from page 2,
    // a failed load leaves page at 2 and the next load-more asks for 3 again.
    page++;
    initData(false);
  }



  @Override
    public void onApiError(String requestUrl, ApiError apiError) {
      super.onApiError(requestUrl, apiError);
    }

    @Override
    public void onException(String requestUrl, Exception exception) {
      super.onException(requestUrl, exception);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home ) {
            onBackPressed();
          return true;
        }
        return super.onOptionsItemSelected(item);}

    private class ListDataListener implements ApiSuccessListener<TestCollectList>  {

          @Override
          public void onComplete(String tag, final TestCollectList response) {

            // A null recycler view means the bound views have been cleared, so a late response is
            // ignored entirely.
            if (mTestCollectListRecyclerview != null) {
              mTestCollectListRecyclerview.completeRefresh();
              mTestCollectListRecyclerview.completeLoadMore();
              // A null list changes nothing beyond ending the refresh and load-more spinners.
              if (response.getList() != null) {
                // An empty first page shows the Empty state; an empty later page falls to the else
                // branch and, because 0 is below 10, ends paging.
                if (response.getList().size() == 0 && page == 1) {
                  mActivityLoading.setStatus(LoadingLayout.Empty);
                } else {
                  mActivityLoading.setStatus(LoadingLayout.Success);

                  // Page 1 replaces the contents instead of appending to them, and load-more is
                  // re-enabled in case an earlier load had marked the end.
                  if (page == 1 && !lists.isEmpty()) {
                    lists.clear();
                    mTestCollectListRecyclerview.setLoadMoreEnabled(true);
                  }
                  lists.addAll(response.getList());
                  errorListAdapter.notifyDataSetChanged();
                  // Fewer than 10 rows on a later page marks the end, for example page 3 returning
                  // 4 rows; a short page 1 does not, so load-more can still fire once more for
                  // page 2.
                  if (response.getList().size() < 10 && page != 1) {
                    mTestCollectListRecyclerview.setNoMore(true);
                  }
                }
              }
            }
          }

      @Override
      public void onException(String tag, Exception exception) {
        undoLoadMore();
        TestCollectListActivity.this.onException(tag,exception);
      }

      /**
       * Runs on any failure, for refresh as well as load-more; after a refresh page is already 1
       * and stays there.
       */
      private void undoLoadMore() {
        if (page > 1) {
          page--;
        }
        if (mTestCollectListRecyclerview != null) {
          mTestCollectListRecyclerview.completeRefresh();
          mTestCollectListRecyclerview.completeLoadMore();
        }
      }

      @Override
      public void onApiError(String tag, ApiError apiError) {
        undoLoadMore();
        TestCollectListActivity.this.onApiError(tag,apiError);
      }
    }
}
