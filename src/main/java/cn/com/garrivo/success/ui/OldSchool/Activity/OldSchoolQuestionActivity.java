/*
 * Lists common questions for the school id from the intent, fetched once from the
 * "index/Schools/lookProblem" endpoint with no page parameter. initData checks connectivity, shows
 * the loading overlay and posts the school id. CollegeDataListener then sets the empty or success
 * state and appends the returned questions to the list the adapter draws. Tapping a question opens
 * QRWebActivity with that question's url. Errors and exceptions show the error overlay, whose
 * reload button calls initData again.
 */
package cn.com.garrivo.success.ui.OldSchool.Activity;

import cn.com.garrivo.success.ui.User.QRWebActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.College.QuestionBean;
import cn.com.garrivo.success.bean.College.QuestionList;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.SchoolQuestionAdapter;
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
 * 常见问题
 */
public class OldSchoolQuestionActivity extends BaseActivity {

    private Toolbar mToolbar;
    private TextView mTitletv;

    private SuperRecyclerView mQuestionList;
    private SchoolQuestionAdapter schoolQuestionAdapter;
    /**
     * Shared with SchoolQuestionAdapter. CollegeDataListener adds to it, and the click handler
     * reads from it by position.
     */
    private List<QuestionBean> list;
    private LoadingLayout loadingLayout;

    private ApiClient mApiClient;

    private String id;

    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_school_question);

        mApiClient = ApiClient.getInstance(this);

        // Read before initData so that the request carries the id as "school_id".
        id = getIntent().getStringExtra("id");

        initView();
        initData();

    }


    public void initView() {

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitletv = (TextView) findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("常见问题");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadingLayout = (LoadingLayout) findViewById(R.id.school_question_nodata);
        loadingLayout.setEmptyText("暂无数据");
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Sends the same request as the first load, since no page number is involved.
                initData();

            }
        });

        // 问题列表
        list = new ArrayList<>();
        mQuestionList = (SuperRecyclerView) findViewById(R.id.school_question_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mQuestionList.setLayoutManager(manager);
        mQuestionList.setLoadMoreEnabled(true);
        schoolQuestionAdapter = new SchoolQuestionAdapter(this, list);
        mQuestionList.setAdapter(schoolQuestionAdapter);

        schoolQuestionAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Only the tapped question's url is passed on, and position indexes the same list
                // the adapter displays.
                startActivity(new Intent(OldSchoolQuestionActivity.this, QRWebActivity.class)
                        .putExtra("url", list.get(position).url));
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


    public void initData() {

        // When there is no network, no request is sent and the overlay shows its no-network state.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);

        } else {
            loadingLayout.setStatus(LoadingLayout.Loading);

            Map<String, String> params = new HashMap<>();
            params.put("school_id", id);

            // The reply is parsed as QuestionList and handed to a new CollegeDataListener.
            mApiClient.postData(provider, 3, "index/Schools/lookProblem", params, QuestionList.class, new CollegeDataListener());

        }

    }


    private class CollegeDataListener implements ApiCompleteListener<QuestionList> {
        @Override
        public void onComplete(String requestUrl, QuestionList response) {

            // An empty result shows the empty overlay and any other result shows success. In both
            // cases the questions are then appended, so an empty result adds nothing.
            if (response.questionListList.size() == 0) {
                loadingLayout.setStatus(LoadingLayout.Empty);
            } else {
                loadingLayout.setStatus(LoadingLayout.Success);
            }
            list.addAll(response.questionListList);
            schoolQuestionAdapter.notifyDataSetChanged();

        }

        @Override
        public void onApiError(String requestUrl, ApiError error) {
            // The error state lets the user retry through reload. The error is then handed to the
            // activity override below, which defers to BaseActivity.
            loadingLayout.setStatus(LoadingLayout.Error);
            OldSchoolQuestionActivity.this.onApiError(requestUrl, error);

        }

        @Override
        public void onException(String requestUrl, Exception exception) {
            // Exceptions get the same error overlay and are then routed to the activity-level
            // handler.
            loadingLayout.setStatus(LoadingLayout.Error);
            OldSchoolQuestionActivity.this.onException(requestUrl, exception);

        }
    }


    /**
     * Forwards straight to BaseActivity; CollegeDataListener reaches BaseActivity's handling
     * through this method.
     */
    @Override
    public void onException(String requestUrl, Exception exception) {
        super.onException(requestUrl, exception);
    }

    @Override
    public void onApiError(String requestUrl, ApiError error) {
        super.onApiError(requestUrl, error);
    }


}
