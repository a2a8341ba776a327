/*
 * Shows the results of a submitted mock test. It reads scores, ids and flags from its Intent and
 * builds either one result page or, when the report flag is 1, three pages (MockResultFragment,
 * MockReportFragment, MockSchoolFragment). It then fills those pages once the mockAnalysis request
 * returns. onCreate runs init, initFragemnt, initView and initData in that order: the fragment
 * list and mDataList must exist before the pager and NavigatorAdapter read them, and the request
 * callback writes into fragments those steps created. The answer data kept in testPagerBean is
 * later serialized into the Intent for TestAnserActivity when the all-answers or wrong-answers row
 * is clicked.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.TestBank.MoKao.MinScore;
import cn.com.garrivo.success.bean.TestBank.MoKao.MockAnswerBean;
import cn.com.garrivo.success.bean.TestBank.MoKao.MockSubmitInfo;
import cn.com.garrivo.success.bean.TestBank.TestPagerBean;
import cn.com.garrivo.success.ui.TestBank.Fragment.mock.MockReportFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.mock.MockResultFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.mock.MockSchoolFragment;
import cn.com.garrivo.success.uitils.StatusBarUtil;
import cn.com.garrivo.success.widget.LoadDialog;
import cn.leo.click.SingleClickAspect;

import com.alibaba.fastjson.JSON;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MockTestInfoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Static description of this class's onClick method, built once in the static block below. On
     * each click it is combined with the target and the clicked view to form the JoinPoint handed
     * to SingleClickAspect.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    static {
        Factory factory = new Factory("MockTestInfoActivity.java", MockTestInfoActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.TestBank.MockTestInfoActivity", "android.view.View", "view", "", "void"),341);
    }

    @BindView(R.id.mock_result_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mock_result_pager_title)
    TextView mockResultPagerTitle;
    @BindView(R.id.mock_comment_lay)
    TextView mockCommentLay;
    @BindView(R.id.mock_all_lay)
    LinearLayout mockAllLay;
    @BindView(R.id.mock_error_lay)
    LinearLayout mockErrorLay;
    @BindView(R.id.mock_result_tablayout)
    MagicIndicator mockResultTablayout;
    @BindView(R.id.mock_result_viewpager)
    ViewPager mockResultViewpager;
    @BindView(R.id.mock_result_desc)
    TextView mockResultDesc;

    /**
     * Tab titles for the three-page layout, in the same order as the fragments added in
     * initFragemnt. MockPagerAdapter also reads page titles from this array in single-page mode;
     * position 0 holds the same title in both arrays.
     */
    private String[] titles = {"考试成绩","智能评估","院校推荐"};

    /**
     * Single tab title used when the report flag is not 1.
     */
    private String[] titles1 = {"考试成绩"};
    /**
     * Pages in pager order. MockPagerAdapter takes its item count from this list, and
     * NavigatorAdapter takes its tab count from mDataList, which initFragemnt sizes to match.
     */
    private List<Fragment> fragments;

    private String subjective_score;
    private ApiClient mApiClient;
    private List<MinScore> minScores;
    private List<MockSubmitInfo> submitInfos;
    private String sum_score;
    private int is_marking;
    private String objective_score;
    private String mr_id;
    private long submitTime;
    private LoadDialog loadDialog;
    private long useTime;
    private boolean isWrite;
    private int is_repair;
    private String write_newsprice;
    TestPagerBean testPagerBean;
    private MockPagerAdapter mockPagerAdapter;
    private MockResultFragment mockResultFragment;
    private String uid;
    private String id;
    /**
     * is_reprot holds the "is_report" extra; only the value 1 selects the three-page layout.
     */
    private int is_reprot, is_write_free,scene_num,is_auto_correct,pro_type,is_correction;
    private String m_id;
    private String mc_id;
    private String child_type;
    private String url;
    private String reportType;
    /**
     * Test numbers of the items selected in onComplete, passed to the result fragment.
     */
    private List<Integer> writeList;
    private boolean isLast;
    private int subjectIndex;
    private String comments_rules;
    private MockReportFragment mockReportFragment;
    private MockSchoolFragment mockSchoolFragment;
    private String correction_url;
    private int TrueNum = 0;
    private int ErrorNum = 0;
    private String jsonUrl;
    private String errorJsonUrl;
    private double scoreNum=0.00;
    /**
     * Lifecycle provider created from this activity and passed to each PostBean request.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * Package-private so NavigatorAdapter can read the tab titles; set by initFragemnt.
     */
    List<String> mDataList;
    private String[] ss = new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private String[] ops = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",};

    private boolean isJson = false;
    private boolean isErrorJson = false;
    private boolean isSubmitError =false;
    private int writeNum=0;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_test_info);
        // Must follow setContentView so every @BindView field resolves; initView and the request
        // callback use those views.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        fragments = new ArrayList<>();
        writeList = new ArrayList<>();
        uid = AccountManager.getInstance(this).getAccount().id;
        init();
        // Depends on is_reprot, which init has just read from the Intent.
        initFragemnt();
        initView();
        initData();
    }

    @Override
    public void onRefresh() {

    }


    public void init() {
        mApiClient = ApiClient.getInstance(this);
        minScores = new ArrayList<>();
        submitInfos = new ArrayList<>();

        loadDialog = new LoadDialog(this, true, "提交中");
        sum_score = getIntent().getStringExtra("sum_score");
        is_marking = getIntent().getIntExtra("is_marking", 0);
        objective_score = getIntent().getStringExtra("objective_score");
        subjective_score = getIntent().getStringExtra("subjective_score");
        mr_id = getIntent().getStringExtra("mr_id");
        submitTime = (long) getIntent().getIntExtra("submitTime", 0);
        useTime = getIntent().getLongExtra("useTime", 0);
        reportType = getIntent().getStringExtra("reportType");
        comments_rules = getIntent().getStringExtra("comments_rules");
        isWrite = getIntent().getBooleanExtra("isWrite", isWrite);
        m_id = getIntent().getStringExtra("m_id");
        mc_id = getIntent().getStringExtra("mc_id");
        child_type = getIntent().getStringExtra("child_type");
        is_repair = getIntent().getIntExtra("is_repair", 0);
        isLast = getIntent().getBooleanExtra("isLast", false);
        subjectIndex = getIntent().getIntExtra("subjectIndex", 0);
        is_reprot = getIntent().getIntExtra("is_report", 0);
        url = getIntent().getStringExtra("report_url");
        is_write_free = getIntent().getIntExtra("is_write_free", 0);
        write_newsprice = getIntent().getStringExtra("write_newsprice");
        pro_type = getIntent().getIntExtra("pro_type",0);
        scene_num = getIntent().getIntExtra("scene_num",0);
        is_auto_correct = getIntent().getIntExtra("is_auto_correct",0);
        is_correction = getIntent().getIntExtra("is_correction",0);
        correction_url =getIntent().getStringExtra("correction_url");
    }


    public void initFragemnt(){
        // Any value other than 1, including the default 0 when the extra is absent, gives the
        // single-page layout.
        if (is_reprot == 1) {
            mDataList = Arrays.asList(titles);
            mockResultFragment = new MockResultFragment();
            mockSchoolFragment = new MockSchoolFragment();
            mockReportFragment = new MockReportFragment();
            fragments.add(mockResultFragment);
            fragments.add(mockReportFragment);
            fragments.add(mockSchoolFragment);
        } else {
            mDataList = Arrays.asList(titles1);
            mockResultFragment = new MockResultFragment();
            fragments.add(mockResultFragment);
        }
    }

    public void initView() {
        // The toolbar title is left empty; the test name is shown in mockResultPagerTitle once the
        // response arrives.
        mToolbar.setTitle("");
        // After setSupportActionBar the support action bar is this toolbar, so the
        // getSupportActionBar calls below operate on it.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Shows the up arrow, which onOptionsItemSelected handles as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        // NavigatorAdapter reads mDataList, so initFragemnt must already have run.
        commonNavigator.setAdapter(new NavigatorAdapter(this));
        mockResultTablayout.setNavigator(commonNavigator);
        mockPagerAdapter = new MockPagerAdapter(getSupportFragmentManager());
        mockResultViewpager.setAdapter(mockPagerAdapter);
        // There are at most three pages, so a limit of 3 keeps every page within range and none is
        // torn down when scrolled away.
        mockResultViewpager.setOffscreenPageLimit(3);
        // Links the indicator to the pager so tab selection follows page scrolls.
        ViewPagerHelper.bind(mockResultTablayout, mockResultViewpager);

    }

    public void initData() {
        //题目数据
        Map<String, String> pagerParmars = new HashMap<>();
        // mr_id comes from the Intent and is null if that extra was not supplied.
        pagerParmars.put("mr_id", mr_id);
        // Request id 1. The response is parsed into MockAnswerBean, and both success and failure
        // are delivered to MockAnswerErrorListener.
        mApiClient.PostBean(provider, 1,"index/tikuMock/mockAnalysis", pagerParmars, MockAnswerBean.class, new MockAnswerErrorListener());
    }


    @Override
    public void onApiError(String requestId, ApiError error) {
        super.onApiError(requestId, error);

    }

    @Override
    public void onException(String requestId, Exception e) {
        super.onException(requestId, e);

    }

    /**
     * Forwards errors and exceptions to the activity's handlers, which defer to BaseActivity. On
     * success it builds testPagerBean and pushes the data into the pages.
     */
    private class MockAnswerErrorListener implements ApiSuccessListener<MockAnswerBean> {
        @Override
        public void onApiError(String requestId, ApiError error) {
            MockTestInfoActivity.this.onApiError(requestId, error);
        }

        @Override
        public void onException(String requestId, Exception e) {
            MockTestInfoActivity.this.onException(requestId, e);
        }

        @Override
        public void onComplete(String requestId, MockAnswerBean response) {
            // Merges the test content, per-question accuracy and the user's marking record into a
            // single TestPagerBean.
            testPagerBean = UserAnswerUtils.CreateAnswer(response.getTest_info(), response.getAnswer_accuracy(), response.getUser_marking_record());
            mockResultPagerTitle.setText(testPagerBean.getTest_name());
            // submitTime is in seconds; getStrTime turns it into milliseconds before formatting.
            mockResultDesc.setText("交卷时间  " + getStrTime(submitTime + ""));
            // Walks every son group and each extend item inside it, adding the test number of
            // items whose tixing is 4 and type is 3. Example: a group whose items have test
            // numbers 5 and 6, where only 6 matches, adds 6 to writeList.
            for (int i = 0; i < testPagerBean.getSon().size(); i++) {
                for (int j = 0; j < testPagerBean.getSon().get(i).getExtend().size(); j++) {
                    if (testPagerBean.getSon().get(i).getExtend().get(j).getTixing() == 4 && testPagerBean.getSon().get(i).getExtend().get(j).getType() == 3) {
                        writeList.add(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                    }
                }
            }
            // The result fragment exists in both layouts, so it is always updated.
            mockResultFragment.update(testPagerBean,mr_id,m_id,mc_id,is_correction,correction_url,is_auto_correct,writeList,sum_score,is_marking,objective_score,subjective_score);
            // The report and school fragments are created only when is_reprot is 1, so this guard
            // prevents calling update on null.
            if (is_reprot==1){
                mockReportFragment.update(url,mc_id,m_id);
                mockSchoolFragment.update(mr_id,mc_id,m_id,url);
            }
        }
    }


    /**
     * Serves the prebuilt fragments by position; it creates no fragments of its own.
     */
    class MockPagerAdapter extends FragmentPagerAdapter {

        public MockPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Handles the up arrow enabled in initView by behaving like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Treats cc_time as a decimal count of seconds since the epoch. For example, "90" becomes
     * 90000 ms, and the result is formatted as year/month/day hour:minute in the default time
     * zone. A non-numeric string makes Long.valueOf throw NumberFormatException. A new
     * SimpleDateFormat is created on each call.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }


    // The click is routed through SingleClickAspect, which runs handleClick via ClickClosure.
    @OnClick({R.id.mock_all_lay, R.id.mock_error_lay, R.id.mock_comment_lay})
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body of the click, run by the closure once SingleClickAspect lets it proceed. Both answer
     * rows open TestAnserActivity with testPagerBean as JSON plus isWrite: type 1 for the
     * all-answers row and type 2 for the error row. The comment row does nothing here.
     */
    static final void handleClick(MockTestInfoActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.mock_all_lay:
                activity.startActivity(new Intent(activity, TestAnserActivity.class).putExtra("json", JSON.toJSONString(activity.testPagerBean)).putExtra("isWrite", activity.isWrite).putExtra("type", 1));
                break;
            case R.id.mock_error_lay:
                activity.startActivity(new Intent(activity, TestAnserActivity.class).putExtra("json", JSON.toJSONString(activity.testPagerBean)).putExtra("isWrite", activity.isWrite).putExtra("type", 2));
                break;
            case R.id.mock_comment_lay:
                break;
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type only lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
