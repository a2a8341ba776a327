/*
 * Shows the subjects returned by the collectSub endpoint in a single list and opens
 * TestCollectListActivity for the tapped subject. onCreate binds the views and creates the shared
 * list, initView sets up the toolbar and an adapter over that list, and initData sends one
 * request. ListDataListener appends the result to the list and moves the loading layout from
 * loading to success, empty or error. Failures go to the activity's own error hooks, which defer
 * to BaseActivity.
 */
package cn.com.garrivo.success.ui.TestBank.ScanTest;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.TestBank.CollectSubjectBean;
import cn.com.garrivo.success.bean.TestBank.CollectSubjectList;
import cn.com.garrivo.success.ui.TestBank.Adapter.CollectSubjectAdapter;
import cn.com.garrivo.success.ui.TestBank.TestCollectListActivity;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TestCollectSubjectActivity extends BaseActivity {

    /**
     * Passed as the first argument of the request in initData, which ties the call to this
     * activity's lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private ApiClient mApiClient;

    @BindView(R.id.tille_toolbar_tv)
    TextView mTitileTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.test_collect_subject_recyclerview)
    SuperRecyclerView testCollectSubjectRecyclerview;
    @BindView(R.id.test_collect_subject_loading)
    LoadingLayout testCollectSubjectLoading;

    /**
     * The same list object is given to the adapter in initView, and the listener appends to it in
     * place before notifying the adapter.
     */
    private List<CollectSubjectBean> lists;
    private CollectSubjectAdapter collectSubjectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_collect_subject);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        // Must exist before initView, because the adapter is built over this list.
        lists = new ArrayList<>();
        // initView runs before initData so the adapter is in place before any response arrives.
        initView();
        initData();
    }

    public void initView() {
        mToolbar.setTitle("");
        mTitileTv.setText("收藏");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        testCollectSubjectRecyclerview.setLayoutManager(layoutManager);
        // Paging and pull-to-refresh are both off, so initData is the only load of this list.
        testCollectSubjectRecyclerview.setLoadMoreEnabled(false);
        testCollectSubjectRecyclerview.setRefreshEnabled(false);
        collectSubjectAdapter = new CollectSubjectAdapter(this, lists);
        testCollectSubjectRecyclerview.setAdapter(collectSubjectAdapter);
        collectSubjectAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The subject id is parsed as an int, so a sid of "12" sends the extra
                // subjectId=12, and a non-numeric sid throws NumberFormatException.
                startActivity(new Intent(TestCollectSubjectActivity.this, TestCollectListActivity.class).putExtra("subjectId", Integer.parseInt(lists.get(position).getSid())));
            }
        });

    }

    public void initData() {
        // The spinner stays up until the listener sets success, empty or error.
        testCollectSubjectLoading.setStatus(LoadingLayout.Loading);
        // The request carries no fields.
        HashMap<String, String> params = new HashMap<>();
        // The response is parsed as CollectSubjectList and handed to ListDataListener.
        mApiClient.PostBean(provider, 1, "index/tkQuestion/collectSub", params, CollectSubjectList.class, new ListDataListener());
    }

    /**
     * Called by ListDataListener after it has set the error state; it only passes the error on to
     * BaseActivity.
     */
    @Override
    public void onApiError(String id, ApiError error) {
        super.onApiError(id, error);
    }

    @Override
    public void onException(String id, Exception e) {
        super.onException(id, e);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // This is the up arrow enabled in initView, and it acts like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class ListDataListener implements ApiSuccessListener<CollectSubjectList> {
        @Override
        public void onComplete(String id, CollectSubjectList response) {
            // Skips the update when the bound recycler field is null, which is its state after the
            // binding's unbind has cleared it.
            if (null != testCollectSubjectRecyclerview) {
                // An empty result leaves the list untouched and shows the empty state.
                if (response.getList().size() > 0){
                    lists.addAll(response.getList());
                    collectSubjectAdapter.notifyDataSetChanged();
                    testCollectSubjectLoading.setStatus(LoadingLayout.Success);
                }else {
                    testCollectSubjectLoading.setStatus(LoadingLayout.Empty);
                }
            }
        }

        @Override
        public void onException(String id, Exception error) {
            // The error state is set before the error is forwarded, so the spinner does not stay
            // up.
            testCollectSubjectLoading.setStatus(LoadingLayout.Error);
            TestCollectSubjectActivity.this.onException(id, error);
        }

        @Override
        public void onApiError(String id, ApiError error) {
            testCollectSubjectLoading.setStatus(LoadingLayout.Error);
            TestCollectSubjectActivity.this.onApiError(id, error);
        }
    }

}
