/*
 * Lists the score lines that the markInfo request returns for one school. onCreate reads a String
 * id extra and sets up a toolbar and a SuperRecyclerView whose adapter is bound to a shared list.
 * It then posts the school id, and on success the listener appends the returned lines to that list
 * and notifies the adapter. The load dialog is dismissed on success, on exception and on API error
 * alike.
 */
package cn.com.garrivo.success.ui.OldSchool.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.College.CollegeLineList;
import cn.com.garrivo.success.bean.College.MoreLineBean;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.MoreLineAdapter;
import cn.com.garrivo.success.widget.LoadDialog;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OldSchoolMoreLineActivity extends BaseActivity {
    private ApiClient mApiClient;
    private LoadDialog loadDialog;
    /**
     * Gives postData a source of this activity's lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private String id;
    private Toolbar mToolbar;
    private TextView mTitletv;
    private SuperRecyclerView mLineList;
    private MoreLineAdapter moreLineAdapter;
    /**
     * A backing list shared with moreLineAdapter. The listener adds to it in place, so the adapter
     * must keep this same instance.
     */
    private List<MoreLineBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_school_more_line);
        mApiClient = ApiClient.getInstance(this);
        loadDialog = new LoadDialog(this, true, "加载中");
        // OldSchoolInfoActivity.onClickAround puts this extra as a String. If it is absent,
        // getStringExtra returns null, and null is placed under "school_id".
        id = getIntent().getStringExtra("id");
        // initView must run first, because it creates the list and the adapter that the response
        // callback uses.
        initView();
        initData();


    }

    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("历年分数线");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        list = new ArrayList<MoreLineBean>();
        mLineList = findViewById(R.id.more_line_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mLineList.setLayoutManager(layoutManager);
        // Refresh and load-more are both off, so the request made in onCreate is the only load.
        mLineList.setRefreshEnabled(false);
        mLineList.setLoadMoreEnabled(false);
        moreLineAdapter = new MoreLineAdapter(this, list);
        mLineList.setAdapter(moreLineAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void initData() {
        loadDialog.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("school_id", id);
        // The response is parsed as CollegeLineList and delivered to MoreLineDataListener.
        mApiClient.postData(provider, 3, "index/Schools/markInfo", params, CollegeLineList.class, new MoreLineDataListener());
    }

    private class MoreLineDataListener implements ApiCompleteListener<CollegeLineList> {

        @Override
        public void onComplete(String url, CollegeLineList collegeLineList) {
            loadDialog.dismiss();
            // Appends rather than replaces, so the returned collegeLineList field must be non-null
            // for addAll. notifyDataSetChanged then rebinds every row.
            list.addAll(collegeLineList.collegeLineList);
            moreLineAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String url, Exception exception) {
            // Both failure paths close the dialog before passing the error to this activity's
            // handler, which defers to BaseActivity.
            loadDialog.dismiss();
            OldSchoolMoreLineActivity.this.onException(url, exception);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            loadDialog.dismiss();
            OldSchoolMoreLineActivity.this.onApiError(url, error);
        }
    }

    @Override
    public void onException(String url, Exception exception) {
        super.onException(url, exception);
    }

    @Override
    public void onApiError(String url, ApiError error) {
        super.onApiError(url, error);
    }
}
