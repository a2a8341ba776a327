/*
 * Loads the entries returned by the "index/School/manyTuition" endpoint for one school and shows
 * them in a vertical RecyclerView. onCreate binds the views, reads the "sid" extra and creates the
 * backing list, then initView sets up the toolbar and adapter before initData sends the request.
 * InfoDataListener receives the reply, appends its tuition entries to the list the adapter already
 * holds and tells the adapter to redraw. Failures reported to the listener go to this activity's
 * onException and onApiError, which hand them to BaseActivity.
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
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.SchoolFeeBean;
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.SchoolFeeList;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.MPAcc.SchoolFeeMoreAdapter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolFeeMoreActivity extends BaseActivity {

    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    /**
     * Built once from this activity and passed to PostBean as the lifecycle source, so the request
     * is tied to this activity's ActivityEvents.
     */
    private final LifecycleProvider<ActivityEvent> provider
            = NaviLifecycle.createActivityLifecycleProvider(this);
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private ApiClient mApiClient;
    @BindView(R.id.school_fee_more_recyclerview)
    RecyclerView schoolFeeMoreRecyclerview;
    private String schoolId;
    private SchoolFeeMoreAdapter schoolFeeMoreAdapter;
    /**
     * The same list instance is given to the adapter in initView, so entries appended here reach
     * the adapter without reassigning anything.
     */
    private List<SchoolFeeBean> lists;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_fee_more);
        // Must follow setContentView so the bound ids can be found in the inflated layout, and
        // must precede initView, which uses those fields.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        // Null if the caller did not supply "sid"; the value goes into the request map unchanged.
        schoolId = getIntent().getStringExtra("sid");
        // Created before initView because the adapter keeps this exact reference.
        lists = new ArrayList<>();
        initView();
        initData();
    }

    public void initView() {

        // The toolbar's own title is cleared so that only mTitleTv shows the heading.
        mToolbar.setTitle("");
        mTitleTv.setText("学费信息");
        setSupportActionBar(mToolbar);
        // setSupportActionBar above makes this non-null; the up arrow it enables arrives in
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        schoolFeeMoreAdapter = new SchoolFeeMoreAdapter(this, lists);
        schoolFeeMoreRecyclerview.setAdapter(schoolFeeMoreAdapter);
        schoolFeeMoreRecyclerview.setLayoutManager(manager);
    }

    public void initData() {

        Map<String, String> map = new HashMap<>();
        map.put("sid", schoolId);
        // The reply is parsed into SchoolFeeList and delivered to a fresh InfoDataListener, which
        // reports back into this activity.
        mApiClient.PostBean(provider, 1, "index/School/manyTuition", map, SchoolFeeList.class, new InfoDataListener());

    }

    @Override
    public void onException(final String method, final Exception e) {
        super.onException(method, e);
    }

    @Override
    public void onApiError(final String method, final ApiError error) {
        super.onApiError(method, error);
    }

    private class InfoDataListener implements ApiSuccessListener<SchoolFeeList> {

        @Override
        public void onComplete(final String method, final SchoolFeeList schoolFeeList) {

            // A null or empty tuition list leaves both the list and the screen unchanged.
            if (schoolFeeList.getTuition() != null && schoolFeeList.getTuition().size() > 0) {

                // Entries are appended, so each call adds to whatever the list already holds.
                lists.addAll(schoolFeeList.getTuition());
                // Needed because the adapter reads the shared list; without it the RecyclerView
                // would keep showing the old rows.
                schoolFeeMoreAdapter.notifyDataSetChanged();

            }

        }

        @Override
        public void onException(final String method, final Exception err) {
            SchoolFeeMoreActivity.this.onException(method, err);
        }

        @Override
        public void onApiError(final String method, final ApiError err) {
            SchoolFeeMoreActivity.this.onApiError(method, err);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the up arrow enabled in initView; returning true marks the event consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
