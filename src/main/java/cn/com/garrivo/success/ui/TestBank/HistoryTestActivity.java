/*
 * Shows a paged list of past exam papers for one subject and opens a paper's detail screen on tap.
 * onCreate reads the subject id and an optional subject list from the intent, builds the list and
 * requests page 1. Pull-to-refresh resets page to 1 and load-more increments it; both call
 * initData, which posts the subject id and page number to the yearTruth endpoint. ListDataListener
 * handles the reply: it replaces the rows on page 1 and appends them otherwise. On any failure it
 * rolls page back, so the next load-more retries the same page.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.TestBank.HomeTestSubjectBean;
import cn.com.garrivo.success.bean.TestBank.TestHistoryBean;
import cn.com.garrivo.success.bean.TestBank.TestHistoryList;
import cn.com.garrivo.success.ui.TestBank.Adapter.HistoryTestAdapter;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.view.PopWindows.TestBankProPopWindows;
import cn.leo.click.SingleClick;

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

public class HistoryTestActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.history_test_recyclerview)
  SuperRecyclerView mHistoryTestRecyclerview;
  @BindView(R.id.history_test_list_loading)
  LoadingLayout mActivityLoading;
  private HistoryTestAdapter historyTestAdapter;
  /**
   * Handed directly to the adapter, so every change to it must be followed by notifyDataSetChanged
   * for the rows to update.
   */
  private List<TestHistoryBean> lists;
  private ApiClient mApiClient;
  /**
   * Number of the page last requested, starting at 1; onLoadMore steps it up, onRefresh and a
   * subject change reset it, and the failure paths step it back.
   */
  int page = 1;
  @BindView(R.id.history_info_toolbar_title)
  TextView mTitleTv;
  @BindView(R.id.history_info_toolbar)
  Toolbar mToolbar;
  private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
  List<HomeTestSubjectBean> homeTestSubjectBeans;
  @BindView(R.id.history_info_toolbar_pro)
  TextView historyInfoToolbarPro;

  private TestBankProPopWindows mPopWindow;
  /**
   * Position of the chosen subject in homeTestSubjectBeans. It is handed to the popup so the popup
   * can mark the current choice, and it starts at the first entry.
   */
  int subjiectIndex = 0;
  /**
   * Subject id sent as sid. It is first taken from the intent and later replaced by the popup's
   * choice.
   */
  String id;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_history_test);
    ButterKnife.bind(this);
    mApiClient = ApiClient.getInstance(this);
    lists = new ArrayList<>();
    id = getIntent().getStringExtra("sid");
    homeTestSubjectBeans = (List<HomeTestSubjectBean>) getIntent().getSerializableExtra("lists");
    initView();
    initData(true);
  }

  public void initView() {
    mToolbar.setTitle("");
    mTitleTv.setText("历年真题");
    setSupportActionBar(mToolbar);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // The subject switcher only appears when there is a subject list to pick from, so
    // onViewClicked, which indexes that list, is only reachable then.
    if (homeTestSubjectBeans != null && homeTestSubjectBeans.size() > 0){
      historyInfoToolbarPro.setVisibility(View.VISIBLE);
    } else {
      historyInfoToolbarPro.setVisibility(View.GONE);
    }
    LinearLayoutManager manager = new LinearLayoutManager(this);
    mHistoryTestRecyclerview.setLayoutManager(manager);
    mHistoryTestRecyclerview.setRefreshEnabled(true);
    mHistoryTestRecyclerview.setLoadMoreEnabled(true);
    mHistoryTestRecyclerview.setLoadingListener(this);
    historyTestAdapter = new HistoryTestAdapter(this, lists);
    mHistoryTestRecyclerview.setAdapter(historyTestAdapter);
    historyTestAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
      // The paper's test_id goes as id and the row's own id as mc_id, both converted to strings;
      // type is always 1 from this screen.
      @Override public void onItemClick(View view, int i) {
        startActivity(new Intent(HistoryTestActivity.this, HistoryInfoActivity.class)
            .putExtra("id", lists.get(i).getTest_id() + "")
            .putExtra("mc_id", lists.get(i).getId() + "")
            .putExtra("type", "1")
        );
      }
    });
  }

  /**
   * isload only decides whether the full-screen Loading state may appear. Refresh and load-more
   * pass false and rely on the list's own indicators.
   */
  public void initData(boolean isload) {
    // Without a network no request is made. A load-more page is stepped back (page 3 becomes 2) so
    // the next attempt asks for it again, and both list indicators are stopped so they do not keep
    // spinning.
    if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
      mActivityLoading.setStatus(LoadingLayout.No_Network);
      if (page > 1) {
        page = page - 1;
      }
      mHistoryTestRecyclerview.completeRefresh();
      mHistoryTestRecyclerview.completeLoadMore();
    } else {
      // Example: onCreate calls with page 1, an empty list and isload true, so Loading shows. A
      // pull-to-refresh passes false and leaves the status as it was.
      if (page == 1 && lists.size() == 0 && isload)
      mActivityLoading.setStatus(LoadingLayout.Loading);
      Map<String, String> params = new HashMap<>();
      params.put("sid", id);
      params.put("p", page + "");
      mApiClient.PostBean(provider, 1, "index/tkQuestion/yearTruth", params, TestHistoryList.class,
          new ListDataListener());
    }
  }

  @SingleClick
  @OnClick(R.id.history_info_toolbar_pro) public void onViewClicked() {
    // Picking a subject switches sid, stores the choice through AccountManager and reloads from
    // page 1. The old rows stay until the page-1 reply clears them, so Loading only shows if the
    // list was already empty.
    mPopWindow = new TestBankProPopWindows(HistoryTestActivity.this, new TestBankProPopWindows.onsubmitListener() {
      @Override public void onDownClick(int pos, String name) {
        subjiectIndex = pos;
        id = homeTestSubjectBeans.get(subjiectIndex).getSid() + "";
        historyInfoToolbarPro.setText(name);
        AccountManager.getInstance(HistoryTestActivity.this).updateTestSubject(homeTestSubjectBeans.get(subjiectIndex).getSid());
        page = 1;
        initData(true);
      }
    }, homeTestSubjectBeans, subjiectIndex);
    mPopWindow.showAtLocation((View) findViewById(R.id.history_test_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,0);
  }

  @Override
  public void onApiError(String type, ApiError e) {
    super.onApiError(type, e);
  }

  @Override
  public void onException(String type, Exception e) {
    super.onException(type, e);
  }

  @Override public void onRefresh() {
    page = 1;
    initData(false);
  }

  /**
   * There is no upper bound here; the end of the data is signalled by setNoMore in the reply
   * handler.
   */
  @Override public void onLoadMore() {
    page = page + 1;
    initData(false);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow behaves like the back key.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  private class ListDataListener implements ApiSuccessListener<TestHistoryList> {
    @Override
    public void onComplete(String type, TestHistoryList data) {
      // The binding's unbind nulls this field, so a reply arriving after that is dropped without
      // touching any view.
      if (mHistoryTestRecyclerview != null) {
        mHistoryTestRecyclerview.completeRefresh();
        mHistoryTestRecyclerview.completeLoadMore();
        //更新列表数据
        if (data.getTest_list() != null) {
          // Only an empty first page counts as no data. An empty later page falls through, adds
          // nothing and, being under 10 rows, ends paging.
          if (data.getTest_list() != null && data.getTest_list().size()==0 && page==1){
            mActivityLoading.setStatus(LoadingLayout.Empty);
          }else {
            mActivityLoading.setStatus(LoadingLayout.Success);
            // A fresh first page replaces the old rows and turns load-more back on, since an
            // earlier run of pages may have ended paging.
            if (page == 1 && !lists.isEmpty()) {
              lists.clear();
              mHistoryTestRecyclerview.setLoadMoreEnabled(true);
            }
            lists.addAll(data.getTest_list());
            historyTestAdapter.notifyDataSetChanged();
            // A short page after the first ends paging: page 2 with 7 rows sets no more. A short
            // first page leaves load-more on.
            if (data.getTest_list().size() < 10 && page != 1) {
              mHistoryTestRecyclerview.setNoMore(true);
            }
          }
        }
      }
    }

    @Override
    public void onException(String type, Exception e) {
      // A failed first page shows the error state. A failed later page only rolls page back (4
      // becomes 3) so the next load-more repeats it, and the activity's own handler is still
      // called.
      if (page == 1){
        mActivityLoading.setStatus(LoadingLayout.Error);
      } else {
        page = page - 1;
      }
      mHistoryTestRecyclerview.completeRefresh();
      mHistoryTestRecyclerview.completeLoadMore();
      HistoryTestActivity.this.onException(type, e);
    }

    @Override
    public void onApiError(String type, ApiError error) {
      if (page == 1){
        mActivityLoading.setStatus(LoadingLayout.Error);
      } else {
        page = page - 1;
      }
      mHistoryTestRecyclerview.completeRefresh();
      mHistoryTestRecyclerview.completeLoadMore();
      HistoryTestActivity.this.onApiError(type, error);
    }
  }

}
