/*
 * Lists admissions entries (招生信息) for one school. onCreate reads the "sid" extra, builds the
 * adapter over an empty list, then initData posts the id to index/School/manyPeople. When the
 * response arrives, InfoDataListener appends its people to the shared list and tells the adapter
 * to redraw. Errors go to the activity's overrides, which pass them to BaseActivity. The order in
 * onCreate matters because the callback uses the adapter created in initView.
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
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.SchoolZhaoBean;
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.SchoolZhaoList;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.MPAcc.SchoolZhaoMoreAdapter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolZhaoMoreActivity extends BaseActivity {

    /**
     * Shared with the adapter. The shown code only appends to it and never clears it, so each
     * successful response adds its rows after any already present.
     */
    private  List<SchoolZhaoBean>lists;
    @BindView(R.id.school_zhao_more_recyclerview)
    RecyclerView schoolZhaoMoreRecyclerview;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private ApiClient mApiClient;
    private SchoolZhaoMoreAdapter schoolZhaoMoreAdapter;
    /**
     * Sent as the "sid" request parameter. It is null if the intent lacks that extra.
     */
    private String schoolId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_zhao_more);
        ButterKnife.bind(this);
        // Read before initData runs, because initData puts this value into the request.
        schoolId=getIntent().getStringExtra("sid");
        mApiClient= ApiClient.getInstance(this);
        lists=new ArrayList<>();
        initView();
        initData();
    }

    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("招生信息");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        schoolZhaoMoreAdapter=new SchoolZhaoMoreAdapter(this,lists);
        schoolZhaoMoreRecyclerview.setAdapter(schoolZhaoMoreAdapter);
        schoolZhaoMoreRecyclerview.setLayoutManager(linearLayoutManager);
    }

    /**
     * Posts a single "sid" parameter. PostBean parses the reply into SchoolZhaoList and hands it
     * to a fresh InfoDataListener. The provider and the number 1 are passed to ApiClient as they
     * are.
     */
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("sid",schoolId);
        mApiClient.PostBean(provider, 1, "index/School/manyPeople", params, SchoolZhaoList.class, new SchoolZhaoMoreActivity.InfoDataListener());
    }

    private  class InfoDataListener implements ApiSuccessListener<SchoolZhaoList>{
        @Override
        public void onComplete(String response, SchoolZhaoList bean) {
            // A null or empty people list leaves both the list and the adapter untouched, so the
            // screen stays blank. For example, a reply with 3 people adds 3 rows, and a later
            // reply with 2 more makes 5.
            if (bean.getPeople()!=null && bean.getPeople().size()>0){
                lists.addAll(bean.getPeople());
                // Redraws every row, since the append is not reported to the adapter by position.
                schoolZhaoMoreAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onException(String errCode, Exception e) {
            SchoolZhaoMoreActivity.this.onException(errCode, e);
        }

        @Override
        public void onApiError(String errCode, ApiError e) {
            SchoolZhaoMoreActivity.this.onApiError(errCode, e);
        }
    }

    /**
     * Only passes to BaseActivity. This and onApiError receive the errors forwarded by
     * InfoDataListener.
     */
    @Override
    public void onException(String errCode, Exception error) {
        super.onException(errCode, error);
    }

    @Override
    public void onApiError(String errCode, ApiError error) {
        super.onApiError(errCode, error);
    }

    /**
     * Treats the toolbar's up arrow, enabled in initView, as back. Any other item goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();// 退出
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
