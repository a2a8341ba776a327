/*
 * Sets the activity_school_submit layout, obtains the ApiClient and creates an empty string list,
 * then calls initView and initData, whose bodies are empty in this class. InfoDataListener's
 * onComplete does nothing, and its error callbacks pass failures to this activity's onException
 * and onApiError, which defer to BaseActivity. The home menu item is treated as back.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity.MPAcc;

import android.os.Bundle;
import android.view.MenuItem;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.MPAccSchoolInfo;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.SchoolListAdapter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.List;

public class SchoolSubmitActivity extends BaseActivity {

    private ApiClient mApiClient;
    /**
     * Created at field initialisation from this activity, as in the other screens, for use as a
     * PostBean lifecycle source.
     */
    private final LifecycleProvider<ActivityEvent> provider
            = NaviLifecycle.createActivityLifecycleProvider(this);
    private SchoolListAdapter schoolListAdapter;
    private List<String> lists;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_school_submit);
        mApiClient = ApiClient.getInstance(this);
        lists = new ArrayList<>();

        initView();
        initData();

    }

    public void initView() {
    }

    public void initData() {

    }

    @Override
    public void onException(final String method, final Exception e) {
        super.onException(method, e);
    }

    @Override
    public void onApiError(final String method, final ApiError error) {
        super.onApiError(method, error);
    }

    /**
     * Error callbacks pass through this activity to BaseActivity; a completed reply produces no
     * change.
     */
    private class InfoDataListener implements ApiSuccessListener<MPAccSchoolInfo> {

        @Override
        public void onComplete(final String method, final MPAccSchoolInfo mPAccSchoolInfo) {

        }

        @Override
        public void onException(final String method, final Exception err) {
            SchoolSubmitActivity.this.onException(method, err);
        }

        @Override
        public void onApiError(final String method, final ApiError err) {
            SchoolSubmitActivity.this.onApiError(method, err);
        }
    }

    /**
     * android.R.id.home triggers back and is consumed; any other item goes to BaseActivity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
