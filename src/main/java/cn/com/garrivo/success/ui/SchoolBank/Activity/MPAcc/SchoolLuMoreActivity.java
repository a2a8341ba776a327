/*
 * Loads the entries returned by the "index/School/manyRecruit" endpoint for one school and lists
 * them in a vertical RecyclerView. onCreate binds the views, creates the backing list and reads
 * the "sid" extra, then initView sets up the toolbar and adapter and initData sends the request.
 * InfoDataListener appends the reply's recruit entries to the list the adapter holds and asks it
 * to redraw. Failures go through this activity's onException and onApiError on to BaseActivity.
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
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.SchoolLuBean;
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.SchoolLuList;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.MPAcc.SchoolLuMoreAdapter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolLuMoreActivity extends BaseActivity {

    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.school_lu_more_recyclerview)
    RecyclerView schoolLuMoreRecyclerview;
    /**
     * Passed to PostBean as the lifecycle source, tying the request to this activity's
     * ActivityEvents.
     */
    private final LifecycleProvider<ActivityEvent> provider
            = NaviLifecycle.createActivityLifecycleProvider(this);
    private ApiClient mApiClient;
    private SchoolLuMoreAdapter schoolLuMoreAdapter;
    /**
     * Shared with the adapter created in initView; only appended to, never reassigned.
     */
    private List<SchoolLuBean> lists;
    private String schoolId;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_lu_more);
        // Has to run after setContentView and before initView, which uses the bound fields.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        // Created before initView so the adapter wraps this instance.
        lists = new ArrayList<>();
        // Null when "sid" is absent; sent in the request map as-is.
        schoolId = getIntent().getStringExtra("sid");
        initView();
        initData();
    }

    public void initView() {

        // Empty toolbar title leaves mTitleTv as the only visible heading.
        mToolbar.setTitle("");
        mTitleTv.setText("录取信息");

        setSupportActionBar(mToolbar);
        // The enabled up arrow is delivered to onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        schoolLuMoreAdapter = new SchoolLuMoreAdapter(this, lists);
        schoolLuMoreRecyclerview.setAdapter(schoolLuMoreAdapter);
        schoolLuMoreRecyclerview.setLayoutManager(manager);

    }

    public void initData() {

        Map<String, String> map = new HashMap<>();
        map.put("sid", schoolId);
        // The reply is parsed into SchoolLuList and handed to a new InfoDataListener.
        mApiClient.PostBean(provider, 1, "index/School/manyRecruit", map, SchoolLuList.class, new InfoDataListener());

    }

    @Override
    public void onException(final String method, final Exception e) {
        super.onException(method, e);
    }

    @Override
    public void onApiError(final String method, final ApiError error) {
        super.onApiError(method, error);
    }

    private class InfoDataListener implements ApiSuccessListener<SchoolLuList> {

        @Override
        public void onComplete(final String method, final SchoolLuList schoolLuList) {

            // Nothing changes when the recruit list is null or empty.
            if (schoolLuList.getRecruit() != null && schoolLuList.getRecruit().size() > 0) {

                // Appends, so repeated completions add to the existing rows.
                lists.addAll(schoolLuList.getRecruit());
                // The adapter reads the shared list, so it must be told the data changed before
                // the RecyclerView redraws.
                schoolLuMoreAdapter.notifyDataSetChanged();

            }

        }

        @Override
        public void onException(final String method, final Exception err) {
            SchoolLuMoreActivity.this.onException(method, err);
        }

        @Override
        public void onApiError(final String method, final ApiError err) {
            SchoolLuMoreActivity.this.onApiError(method, err);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back; true consumes the event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
