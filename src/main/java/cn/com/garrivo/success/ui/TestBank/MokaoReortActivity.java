/*
 * Shows a user's mock-exam score report. The activity takes the exam title and id from its Intent,
 * builds two lists and posts the id to the minScore endpoint. DataListener fills the list objects
 * shared with both adapters, switches between the list and the no-submit text, and writes the
 * participant count and rank line. Tapping a grid cell posts that paper's record ids to
 * userRecordInfo, and InfoDataListener then opens MockTestInfoActivity with the returned details
 * as extras. The list objects are created once in onCreate and handed to the adapters, so they
 * must be filled in place, never reassigned.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.TestBank.TestMokaoSubjectInfo;
import cn.com.garrivo.success.bean.TestBank.TestReport;
import cn.com.garrivo.success.ui.TestBank.Adapter.MokaoReportAdapter;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestMokaoReportInfoAdapter;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MokaoReortActivity extends BaseActivity {
    /**
     * Passed with every PostBean call so that each request is tied to this activity's lifecycle
     * events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.maokao_reprot_tilte)
    TextView mMaokaoReprotTilte;
    @BindView(R.id.maokao_reprot_recyclerview)
    RecyclerView maokaoReprotRecyclerview;
    @BindView(R.id.maokao_reprot_look_recyclerview)
    RecyclerView maokaoReprotLookRecyclerview;
    @BindView(R.id.moako_report_lay)
    LinearLayout moakoReportLay;
    @BindView(R.id.maokao_reprot_join_rank)
    TextView maokaoReprotJoinRank;
    @BindView(R.id.maokao_reprot_no_submit)
    TextView maokaoReprotNoSubmit;
    /**
     * id is filled from the Intent extra named "mc_id", but both requests send it as "m_id", and
     * it is forwarded as the "m_id" extra.
     */
    private String id, title, getScore, join_num;//试卷id  标题 总分数 参加人数
    private MokaoReportAdapter testMokaoReportAdapter;
    private TestMokaoReportInfoAdapter testMokaoReportInfoAdapter;
    /**
     * Backs the vertical list and holds only report entries whose min_score list is non-null and
     * non-empty.
     */
    private List<TestReport.InfoBean> lists;
    private ApiClient mApiClient;
    /**
     * Backs the two-column grid and holds every report entry, unfiltered; the click handler reads
     * from it by index.
     */
    private List<TestReport.InfoBean> infoBeans;
    private List<TestReport.InfoBean> infoReportBeans;
    private ACache aCache;
    /**
     * Set from the tapped grid entry's id just before the record request is sent.
     */
    private String mc_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mokao_reort);
        // Binding must happen before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        aCache = ACache.get(this);
        mApiClient = ApiClient.getInstance(this);
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("mc_id");
        // The lists must exist before initView, because the adapters are built around these same
        // instances and DataListener later fills them in place.
        lists = new ArrayList<>();
        infoBeans = new ArrayList<>();
        infoReportBeans = new ArrayList<>();
        initView();
        // Runs last, so both adapters are attached by the time the report response arrives.
        initData();
    }

    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("模考成绩");
        setSupportActionBar(mToolbar);
        // Turning on the home arrow is what sends android.R.id.home to onOptionsItemSelected.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mMaokaoReprotTilte.setText(title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        maokaoReprotRecyclerview.setLayoutManager(linearLayoutManager);
        testMokaoReportAdapter = new MokaoReportAdapter(this, lists);
        maokaoReprotRecyclerview.setAdapter(testMokaoReportAdapter);

        // Lays out the per-paper grid in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);

        testMokaoReportInfoAdapter = new TestMokaoReportInfoAdapter(this, infoBeans, 1);
        maokaoReprotLookRecyclerview.setAdapter(testMokaoReportInfoAdapter);
        maokaoReprotLookRecyclerview.setLayoutManager(gridLayoutManager);
        testMokaoReportInfoAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The tapped position is offset by one into infoBeans: tapping position 0 reads
                // infoBeans.get(1), and position 2 reads infoBeans.get(3). Numbers become strings
                // by being joined to an empty string.
                getScore = "" + infoBeans.get(position + 1).getTotal_score();
                Map<String, String> map = new HashMap<>();
                mc_id = "" + infoBeans.get(position + 1).getId();
                map.put("mc_id", "" + infoBeans.get(position + 1).getId());
                map.put("m_id", id);
                map.put("test_id", "" + infoBeans.get(position + 1).getTest_id());
                // The request carries the paper record id, the exam id and the test id, and its
                // response goes to InfoDataListener.
                mApiClient.PostBean(provider, 1, "index/tikuMock/userRecordInfo", map, TestMokaoSubjectInfo.class, new InfoDataListener());
            }
        });
    }

    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("m_id", id);
        // Only the exam id is sent, and the TestReport response is handled by DataListener.
        mApiClient.PostBean(provider, 1, "index/tikuMock/minScore", map, TestReport.class, new DataListener());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    @Override
    public void onApiError(String tag, ApiError e) {
        super.onApiError(tag, e);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles the minScore response by filling both lists from one TestReport and writing the
     * greeting line.
     */
    private class DataListener implements ApiSuccessListener<TestReport> {

        @Override
        public void onComplete(String tag, TestReport response) {
            // Example: if info holds A with min_score [x], B with min_score null and C with an
            // empty min_score, only A goes into lists, while infoBeans below receives A, B and C.
            for (int i = 0; i < response.getInfo().size(); i++) {
                if (response.getInfo().get(i).getMin_score() != null && response.getInfo().get(i).getMin_score().size() > 0) {
                    lists.add(response.getInfo().get(i));
                }
            }
            // lists is never null here, so this branch depends only on whether any entry passed
            // the filter; if none did, the list is hidden and the no-submit text is shown.
            if (lists != null && lists.size() > 0) {
                maokaoReprotRecyclerview.setVisibility(View.VISIBLE);
                maokaoReprotNoSubmit.setVisibility(View.GONE);
                testMokaoReportAdapter.notifyDataSetChanged();
            } else {
                maokaoReprotRecyclerview.setVisibility(View.GONE);
                maokaoReprotNoSubmit.setVisibility(View.VISIBLE);
            }
            join_num = "" + response.getUser_num();
            // The greeting joins the logged-in account's nickname, the participant count and
            // getSelf_info(), which is shown as the rank.
            maokaoReprotJoinRank.setText(AccountManager.getInstance(MokaoReortActivity.this).getAccount().nickname + " 您好！ 本次模考共" + response.getUser_num() + "人参加,您的总排名为" + response.getSelf_info() + "名");
            // Appends without clearing first, which is enough because initData is only called from
            // onCreate.
            infoBeans.addAll(response.getInfo());
            testMokaoReportInfoAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String tag, Exception e) {
            // Error callbacks go to the activity's own handlers, which pass them on to
            // BaseActivity.
            MokaoReortActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            MokaoReortActivity.this.onApiError(tag, e);
        }
    }

    /**
     * Handles the record response for a tapped paper by opening the detail screen.
     */
    private class InfoDataListener implements ApiSuccessListener<TestMokaoSubjectInfo> {

        @Override
        public void onComplete(String tag, TestMokaoSubjectInfo response) {
            // Numeric values are turned into strings by joining them to "". reportType "2",
            // isWrite true and isSubmit false are the same for every launch from this screen, and
            // m_id is the exam id from this activity's Intent.
            startActivity(new Intent(MokaoReortActivity.this, MockTestInfoActivity.class)
                    .putExtra("mc_id", "" + response.getUser_info().getMc_id())
                    .putExtra("mr_id", "" + response.getUser_info().getMr_id())
                    .putExtra("reportType", "2")
                    .putExtra("m_id", id)
                    .putExtra("isWrite", true)
                    .putExtra("isSubmit", false)
                    .putExtra("is_report", response.getIs_report())
                    .putExtra("report_url", response.getReport_url())
                    .putExtra("submitTime", response.getUser_info().getCreate_time())
                    .putExtra("first_score", "" + response.getTotal_score())
                    .putExtra("is_write_free", response.getIs_free())
                    .putExtra("is_correction", response.getIs_correction())
                    .putExtra("correction_url", response.getCorrection_url())
                    .putExtra("write_newsprice", response.getWrite_newsprice())
                    .putExtra("comments_rules", response.getComments_rules())
                    .putExtra("sum_score", "" + response.getUser_info().getTotal_score())
                    .putExtra("is_marking", response.getUser_info().getIs_marking())
                    .putExtra("objective_score", "" + response.getUser_info().getObjective_score())
                    .putExtra("subjective_score", "" + response.getUser_info().getSubjective_score()));
        }

        @Override
        public void onException(String tag, Exception e) {
            MokaoReortActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            MokaoReortActivity.this.onApiError(tag, e);
        }
    }
}
