/*
 * Shows how many users collected one school and who they are. onCreate reads the school id from
 * the launching intent and creates two empty lists, and initView gives those same list objects to
 * two adapters. One request is then posted, and its listener appends the returned users and
 * other-school entries to the lists and fills four count labels. The adapters hold the very lists
 * the listener appends to, so notifyDataSetChanged is what makes new data appear. Taps on the more
 * and start labels pass through SingleClickAspect and ViewClickClosure into
 * onViewClickedAroundBody, which opens the next screen with the school id.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import cn.com.garrivo.success.module.School.Activty.SchoolInfoActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.SchoolBank.CollectSchoolInfoBean;
import cn.com.garrivo.success.bean.SchoolBank.CollectSchoolInfoListBean;
import cn.com.garrivo.success.bean.SchoolBank.CollectSchoolInfoUserBean;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.SchoolCollectOtherAdapter;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.SchoolCollectPeopleAdapter;
import cn.leo.click.SingleClickAspect;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CollectSchoolInfoActivity extends BaseActivity {

    /**
     * Built once by the static initializer and shared by every instance; each click makes a fresh
     * JoinPoint from it.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTittleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.collect_school_info_sprint)
    TextView mCollectSchoolInfoSprint;
    @BindView(R.id.collect_school_info_main)
    TextView mCollectSchoolInfoMain;
    @BindView(R.id.collect_school_info_bottom)
    TextView mCollectSchoolInfoBottom;
    @BindView(R.id.collect_school_info_select)
    SuperRecyclerView mCollectSchoolInfoSelect;
    @BindView(R.id.collect_school_info_more_tv)
    TextView mCollectSchoolInfoMoreTv;
    @BindView(R.id.collect_school_info_other)
    SuperRecyclerView mCollectSchoolInfoOther;
    @BindView(R.id.collect_school_info_sum)
    TextView mCollectSchoolInfoSum;
    @BindView(R.id.collect_school_info_start)
    TextView mCollectSchoolInfoStart;
    /**
     * Created while the fields initialize, with this activity as its source, and passed to the
     * PostBean call as the request's lifecycle source.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private ApiClient mApiClient;
    /**
     * Read from the "schoolId" intent extra, so it is null when the extra is absent; it is
     * forwarded unchanged to the request and to both screens opened from here.
     */
    private String schoolId;
    /**
     * Shared with SchoolCollectPeopleAdapter; only the listener changes it, and only by appending.
     */
    private List<CollectSchoolInfoUserBean> userlists;
    private SchoolCollectPeopleAdapter schoolCollectPeopleAdapter;
    /**
     * Shared with SchoolCollectOtherAdapter; only the listener changes it, and only by appending.
     */
    private List<CollectSchoolInfoListBean> schoollists;
    private SchoolCollectOtherAdapter schoolCollectOtherAdapter;

    static {
        initJoinPoints();
    }

    // Describes onViewClicked for the click aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("CollectSchoolInfoActivity.java", CollectSchoolInfoActivity.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "cn.com.garrivo.success.ui.SchoolBank.Activity.CollectSchoolInfoActivity", "android.view.View",
                        "view", "", "void"), 128);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_school_info);
        // Must follow setContentView, since binding looks the views up in the window's content.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        Intent intent = getIntent();
        schoolId = intent.getStringExtra("schoolId");
        // Both lists are created before initView so that the adapters receive these instances
        // rather than null.
        userlists = new ArrayList<>();
        schoollists = new ArrayList<>();
        initView();
        // Runs after initView because the response listener notifies the adapters that initView
        // creates.
        initData();
    }

    public void initView() {
        mToolbar.setTitle("");
        mTittleTv.setText("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //初始化已选择
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mCollectSchoolInfoSelect.setLayoutManager(linearLayoutManager);
        // Load-more and pull-to-refresh are both off, because this list shows one fixed response.
        mCollectSchoolInfoSelect.setLoadMoreEnabled(false);
        mCollectSchoolInfoSelect.setRefreshEnabled(false);
        schoolCollectPeopleAdapter = new SchoolCollectPeopleAdapter(this, userlists);
        mCollectSchoolInfoSelect.setAdapter(schoolCollectPeopleAdapter);

        //其他的信息
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        mCollectSchoolInfoOther.setLayoutManager(linearLayoutManager1);
        mCollectSchoolInfoOther.setLoadMoreEnabled(false);
        mCollectSchoolInfoOther.setRefreshEnabled(false);
        schoolCollectOtherAdapter = new SchoolCollectOtherAdapter(this, schoollists);
        mCollectSchoolInfoOther.setAdapter(schoolCollectOtherAdapter);
    }

    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("school_id", schoolId);
        // The only request this screen makes; InfoDataListener handles success and routes
        // exceptions and API errors back to this activity.
        mApiClient.PostBean(provider, 3, "index/School/collectDate", map, CollectSchoolInfoBean.class, new InfoDataListener());
    }

    /**
     * Static, with the activity passed in, because ViewClickClosure calls it with values unpacked
     * from its state array; an id that matches neither case does nothing.
     */
    static final void onViewClickedAroundBody(CollectSchoolInfoActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.collect_school_info_more_tv:
                activity.startActivity(new Intent(activity, CollectSchoolInfoMoreActivity.class).putExtra("schoolId", activity.schoolId));
                break;
            case R.id.collect_school_info_start:
                // SchoolInfoActivity gets the school under the key "id" plus a "type" of "0",
                // unlike the more screen, which uses "schoolId".
                activity.startActivity(new Intent(activity, SchoolInfoActivity.class).putExtra("id", activity.schoolId).putExtra("type", "0"));
                break;
        }
    }

    // The click is dispatched through SingleClickAspect, which runs onViewClickedAroundBody
    @OnClick({R.id.collect_school_info_more_tv, R.id.collect_school_info_start})
    public void onViewClicked(View view) {
        try {
            // The activity serves as both this and target, and the clicked view is the single
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order is fixed: ViewClickClosure.run reads index 0 as the activity, 1 as the
            // view and 2 as the join point.
            Object[] state = {this, view, joinPoint};
            // The aspect's around advice receives the closure; the switch in
            // onViewClickedAroundBody runs only when that closure's run is invoked.
            aspect.aroundJoinPoint(new ViewClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onViewClicked as it was thrown.
            throw rethrow(throwable);
        }
    }

    /**
     * Delegates to BaseActivity; InfoDataListener forwards request exceptions here.
     */
    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    /**
     * Delegates to BaseActivity; InfoDataListener forwards API errors here.
     */
    @Override
    public void onApiError(String tag, ApiError e) {
        super.onApiError(tag, e);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow, enabled in initView, acts as back.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted at runtime; the
        // RuntimeException return type lets callers write throw rethrow(...) and need nothing
        // after it.
        throw (T) thrown;
    }

    private class InfoDataListener implements ApiSuccessListener<CollectSchoolInfoBean> {

        @Override
        public void onComplete(String tag, CollectSchoolInfoBean response) {
            // Null or empty lists are skipped; non-empty ones are appended after whatever the
            // lists already hold.
            if (response.getList() != null && response.getList().size() > 0) {
                schoollists.addAll(response.getList());
            }
            if (response.getUser_info() != null && response.getUser_info().size() > 0) {
                userlists.addAll(response.getUser_info());
            }
            // Both adapters are notified even when nothing was added.
            schoolCollectPeopleAdapter.notifyDataSetChanged();
            schoolCollectOtherAdapter.notifyDataSetChanged();
            // Only the first count entry is read; if its S1 count is 12, this label reads
            // "12人选择了该院校", and the three labels below show their own counts followed by "人", such
            // as "5人".
            mCollectSchoolInfoSum.setText(response.getCount().get(0).getS1_count() + "人选择了该院校");
            mCollectSchoolInfoSprint.setText(response.getCount().get(0).getS2_count() + "人");
            mCollectSchoolInfoMain.setText(response.getCount().get(0).getS3_count() + "人");
            mCollectSchoolInfoBottom.setText(response.getCount().get(0).getS4_count() + "人");
        }

        @Override
        public void onException(String tag, Exception e) {
            CollectSchoolInfoActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            CollectSchoolInfoActivity.this.onApiError(tag, e);
        }
    }
}
