/*
 * Shows a mock exam score report as a list. onCreate binds the views, reads the "title" and
 * "mc_id" extras, sets up the toolbar and a RecyclerView whose adapter wraps the lists field, then
 * posts the id as "m_id" to "index/tikuMock/minScore". DataListener appends the returned info
 * items to that same list and refreshes the adapter. A click on the info text is wrapped in a join
 * point and passed through SingleClickAspect, which runs onViewClickedBody via
 * TestMokaoReortClosure.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.TestBank.MokaoReportInfoBean;
import cn.com.garrivo.success.bean.TestBank.TestReport;
import cn.com.garrivo.success.ui.TestBank.Adapter.MokaoReportAdapter;
import cn.leo.click.SingleClickAspect;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TestMokaoReortActivity extends BaseActivity {

    /**
     * Static description of the onViewClicked execution, filled once by the static initializer so
     * it exists before any click builds a join point from it.
     */
    private static JoinPoint.StaticPart onViewClickedPart = null;

    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.test_mokao_title)
    TextView testMokaoTitle;
    @BindView(R.id.test_mokao_report_num)
    TextView testMokaoReportNum;
    @BindView(R.id.test_mokao_report_rank)

    TextView testMokaoReportRank;
    @BindView(R.id.test_mokao_report_recyclerview)
    RecyclerView testMokaoReportRecyclerview;
    @BindView(R.id.test_mokao_report_info)
    TextView testMokaoReportInfo;
    private List<TestReport.InfoBean> lists;
    private MokaoReportAdapter testMokaoReportAdapter;
    private ApiClient mApiClient;
    private String id, title;
    private List<MokaoReportInfoBean> infoBeans;
    /**
     * Lifecycle provider handed to PostBean so the request is tied to this activity's lifecycle
     * events; it is created with the instance, before onCreate runs.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TestMokaoReortActivity.java", TestMokaoReortActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "cn.com.garrivo.success.ui.TestBank.TestMokaoReortActivity", "", "", "", "void"), 129);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_mokao_reort);
        // Binding must come before initView, which uses the toolbar and list fields that stay null
        // until bound.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("mc_id");
        // The adapter keeps this list instance and DataListener adds to it, so it is created here,
        // before initView, and never replaced.
        lists = new ArrayList<>();
        infoBeans = new ArrayList<>();
        initView();
        // Runs after initView because the response handler refreshes testMokaoReportAdapter, which
        // initView creates.
        initData();
    }

    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("模考成绩");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        testMokaoReportRecyclerview.setLayoutManager(layoutManager);
        testMokaoReportAdapter = new MokaoReportAdapter(this, lists);
        testMokaoReportRecyclerview.setAdapter(testMokaoReportAdapter);

    }

    public void initData() {
        Map<String, String> mapReport = new HashMap<>();

        mapReport.put("m_id", id);
        mApiClient.PostBean(provider, 1, "index/tikuMock/minScore", mapReport, TestReport.class, new DataListener());


    }


    @OnClick(R.id.test_mokao_report_info)
    public void onViewClicked() {
        // Runs the click body through SingleClickAspect.
        try {
            JoinPoint point = Factory.makeJP(onViewClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            // State order is activity then join point, matching the casts in
            // TestMokaoReortClosure.run.
            aspect.aroundJoinPoint(new TestMokaoReortClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onViewClickedBody(TestMokaoReortActivity activity, JoinPoint point) {
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it: the cast to T is erased,
     * so the original exception passes through unchanged, and the RuntimeException return type
     * only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The toolbar's up arrow acts as the back key; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class DataListener implements ApiSuccessListener<TestReport> {

        @Override
        public void onComplete(String url, TestReport testReport) {
            // Appends rather than replaces, so a second successful response would add its rows
            // after the first.
            lists.addAll(testReport.getInfo());
            testMokaoReportAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String url, Exception exception) {
            // The outer class name is needed because this inner class has a method with the same
            // name and signature; unqualified, the call would recurse into itself.
            TestMokaoReortActivity.this.onException(url, exception);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            TestMokaoReortActivity.this.onApiError(url, error);
        }
    }
}
