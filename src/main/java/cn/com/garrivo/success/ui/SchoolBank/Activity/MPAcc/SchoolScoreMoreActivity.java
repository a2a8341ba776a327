/*
 * Loads the entries returned by the "index/School/manyMark" endpoint for one school and lists them
 * in a vertical RecyclerView. onCreate binds the views, creates the backing list and reads the
 * "sid" extra before initView sets up the toolbar and adapter and initData posts the request.
 * InfoDataListener appends the reply's mark entries to the list the adapter shares and triggers a
 * redraw. Errors pass through this activity's onException and onApiError to BaseActivity.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity.MPAcc;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.SChoolSCoreBean;
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.SChoolSCoreList;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.MPAcc.SchoolScoreMoreAdapter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolScoreMoreActivity extends BaseActivity {

    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    /**
     * Given to PostBean so the request follows this activity's ActivityEvents.
     */
    private final LifecycleProvider<ActivityEvent> provider
            = NaviLifecycle.createActivityLifecycleProvider(this);
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private ApiClient mApiClient;
    @BindView(R.id.school_score_more_recyclerview)
    RecyclerView schoolScoreMoreRecyclerview;
    private SchoolScoreMoreAdapter scoreMoreAdapter;
    /**
     * The adapter holds this same list, so appending to it is how new rows reach the screen.
     */
    private List<SChoolSCoreBean> lists;
    private String schoolId;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_score_more);
        // Follows setContentView so the ids resolve, and precedes initView, which reads the bound
        // views.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        // Must exist before initView builds the adapter around it.
        lists = new ArrayList<>();
        // Null if no "sid" extra was passed; used unchanged in the request.
        schoolId = getIntent().getStringExtra("sid");
        initView();
        initData();
    }

    public void initView() {

        // Clearing the toolbar title keeps mTitleTv as the only heading shown.
        mToolbar.setTitle("");
        mTitleTv.setText("分数线");

        setSupportActionBar(mToolbar);
        // The up arrow enabled here is handled in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        scoreMoreAdapter = new SchoolScoreMoreAdapter(this, lists);
        schoolScoreMoreRecyclerview.setAdapter(scoreMoreAdapter);
        schoolScoreMoreRecyclerview.setLayoutManager(manager);

    }

    public void initData() {

        Map<String, String> map = new HashMap<>();
        map.put("sid", schoolId);
        // The reply is parsed into SChoolSCoreList and reported to a new InfoDataListener.
        mApiClient.PostBean(provider, 1, "index/School/manyMark",
                map, SChoolSCoreList.class, new InfoDataListener());

    }

    @Override
    public void onException(final String method, final Exception e) {
        super.onException(method, e);
    }

    @Override
    public void onApiError(final String method, final ApiError error) {
        super.onApiError(method, error);
    }

    private class InfoDataListener implements ApiSuccessListener<SChoolSCoreList> {

        @Override
        public void onComplete(final String method, final SChoolSCoreList sChoolSCoreList) {

            // A null or empty mark list leaves the list and the RecyclerView untouched.
            if (sChoolSCoreList.getMark() != null && sChoolSCoreList.getMark().size() > 0) {

                // Adds to existing entries rather than replacing them.
                lists.addAll(sChoolSCoreList.getMark());
                // Needed because the adapter reads the shared list; without it the new rows would
                // not appear.
                scoreMoreAdapter.notifyDataSetChanged();

            }

        }

        @Override
        public void onException(final String method, final Exception err) {
            SchoolScoreMoreActivity.this.onException(method, err);
        }

        @Override
        public void onApiError(final String method, final ApiError err) {
            SchoolScoreMoreActivity.this.onApiError(method, err);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up arrow acts as back; returning true consumes the event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
