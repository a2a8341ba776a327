/*
 * Grades a finished practice paper or mock-exam paper on the device, submits the per-question
 * results and shows a report. onCreate reads the paper (as JSON) and the report settings from the
 * launching intent. initView fills the header for the report type and formats the submit and
 * elapsed times. initData then walks every section and question, marks each objective answer right
 * or wrong, counts correct, wrong and written items, and collects MockSubmitInfo records in shared
 * fields that submitPager sends only after the walk. The graded bean, now carrying its right/wrong
 * marks, feeds the result card list and is serialized for the answer screens opened from the two
 * buttons.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import cn.com.garrivo.success.bean.TestBank.MoKao.MockSubmitInfo;
import cn.com.garrivo.success.bean.TestBank.TestPagerBean;
import cn.com.garrivo.success.bean.TestBank.TestSubmitStatus;
import cn.com.garrivo.success.ui.TestBank.Adapter.MockResultCardAdapter;
import cn.com.garrivo.success.widget.LoadDialog;
import cn.leo.click.SingleClick;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Two report types are handled: 1 (past papers) and 2 (mock contest). Both switches on reportType
 * skip other values, which leaves the two stat layouts at their XML visibility.
 */
public class TestReportActivity extends BaseActivity {

    /**
     * Paper parsed from the testBeanStr extra. initData changes it in place (isAnswerTrue,
     * isAnswer), and this same object is then handed to the card adapter and serialized for the
     * answer screens.
     */
    TestPagerBean testPagerBean;
    @BindView(R.id.test_bank_toolbar)
    Toolbar mTestBankToolbar;
    @BindView(R.id.test_bank_toolbar_title)
    TextView mTitleTv;
    @BindView(R.id.test_repeor_all_answer)
    TextView mTestRepeorAllAnswer;
    @BindView(R.id.test_repeor_false_answer)
    TextView mTestRepeorFalseAnswer;
    @BindView(R.id.test_repoet_true_num)
    TextView mTestRepoetTrueNum;
    @BindView(R.id.test_report_reyclerview)
    SuperRecyclerView mTestReportReyclerview;
    @BindView(R.id.test_report_type_tv)
    TextView mTestReportTypeTv;
    @BindView(R.id.test_report_time_tv)
    TextView mTestReportTimeTv;
    @BindView(R.id.test_report_accuracy_tv)
    TextView mTestReportAccuracyTv;
    @BindView(R.id.test_report_average_score)
    TextView mTestReportAverageScore;
    @BindView(R.id.test_reprot_use_time_tv)
    TextView mTestReprotUseTimeTv;
    @BindView(R.id.test_report_sum_socre)
    TextView testReportSumSocre;
    @BindView(R.id.test_report_history_lay)
    LinearLayout testReportHistoryLay;
    @BindView(R.id.test_reprot_use_first_score)
    TextView testReprotUseFirstScore;
    @BindView(R.id.test_report_rank)
    TextView testReportRank;
    @BindView(R.id.test_report_get_socre)
    TextView testReportGetSocre;
    @BindView(R.id.test_report_is_marking)
    TextView testReportIsMarking;
    @BindView(R.id.test_report_mokao_lay)
    LinearLayout testReportMokaoLay;
    @BindView(R.id.test_repoet_true_type)
    TextView testRepoetTrueType;
    @BindView(R.id.test_report_join_num)
    TextView testReportJoinNum;
    private TestPagerBean errorTestPagerBean;
    private MockResultCardAdapter reportAnswerHeaderAdapter;
    /**
     * Option letters by zero-based index, used to build the comma-separated answer_option list. A
     * question with more than 18 options would index past the end of this array.
     */
    private String[] ops = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R"};
    private String id;
    /**
     * Counts of items found right and wrong in initData. Unanswered objective items count as
     * wrong, and written items count in neither. Both are sent by submitPager, and TrueNum also
     * drives the shown count and the accuracy.
     */
    private int TrueNum = 0;
    private int ErrorNum = 0;
    private double scoreNum = 0;
    /**
     * Sum of the score of every objective item, answered or not, shown as the answerable score.
     * Written types 3, 4, 5 and 11 add nothing to it.
     */
    private double canScore = 0;
    private String reportType;
    private ApiClient mApiClient;
    /**
     * isWrite is only passed on to the answer screens. isSubmit defaults to true, so a missing
     * extra still submits the paper.
     */
    private boolean isWrite, isSubmit;
    /**
     * submitTime is a timestamp in seconds, since getStrTime multiplies it by 1000; useTime is
     * elapsed seconds.
     */
    private long submitTime;
    private long useTime;
    private String uid;
    private String mc_id;
    private String beat;
    /**
     * Records built during grading: one per answered objective item or child, and one per written
     * answer. Unanswered items add none. The whole list is serialized as test_info.
     */
    private List<MockSubmitInfo> submitInfos;
    /**
     * Mock contest figures are taken as strings and shown with a unit suffix appended. A missing
     * extra is null and appears as the text "null".
     */
    private String join_num;
    private String first_score;
    private String getSocre;
    private String rank;
    /**
     * In mock mode a value of 1 hides the marking notice; the default 0 shows it.
     */
    private int is_marking;
    /**
     * Created at construction from this activity and handed to the API client together with the
     * submit request.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private LoadDialog loadDialog;
    /**
     * Count of written answers added to submitInfos, sent as writing_num.
     */
    private int writeNum = 0;


    /**
     * Every extra is read before initView and initData run, because both read these fields.
     * ButterKnife.bind must come first so the bound views are set before initView uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_report);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        id = getIntent().getStringExtra("id");
        mc_id = getIntent().getStringExtra("mc_id");
        String str = getIntent().getStringExtra("testBeanStr");
        beat = getIntent().getStringExtra("beat");
        submitInfos = new ArrayList<>();
        // testBeanStr must describe a paper with sections, because every grading step dereferences
        // getSon() on the result.
        testPagerBean = JSON.parseObject(str, TestPagerBean.class);
        errorTestPagerBean = new TestPagerBean();
        submitTime = getIntent().getLongExtra("submitTime", 0);
        useTime = getIntent().getLongExtra("useTime", 0);
        reportType = getIntent().getStringExtra("reportType");
        isWrite = getIntent().getBooleanExtra("isWrite", false);
        isSubmit = getIntent().getBooleanExtra("isSubmit", true);
        first_score = getIntent().getStringExtra("first_score");
        rank = getIntent().getStringExtra("rank");
        join_num = getIntent().getStringExtra("join_num");
        getSocre = getIntent().getStringExtra("get_score");
        is_marking = getIntent().getIntExtra("is_marking", 0);
        // The logged-in account id is stamped on every submit record.
        uid = AccountManager.getInstance(this).getAccount().id;
        // The dialog reads "交卷中" (handing in the paper) while the submission is pending.
        loadDialog = new LoadDialog(TestReportActivity.this, false, "交卷中");

        initView();
        initData();


    }


    /**
     * Sets up the toolbar with an up arrow, which onOptionsItemSelected handles. Picks the title
     * and which stat layout is visible from reportType, then formats the times. reportType must be
     * a numeric string, because Integer.parseInt throws on null or text.
     */
    public void initView() {
        mTestBankToolbar.setTitle("");
        setSupportActionBar(mTestBankToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        switch (Integer.parseInt(reportType)) {
            case 1:
                mTitleTv.setText("历年真题");
                mTestReportTypeTv.setText("练习类型：历年真题练习");
                testReportHistoryLay.setVisibility(View.VISIBLE);
                testReportMokaoLay.setVisibility(View.GONE);
                break;
            case 2:
                mTitleTv.setText("模考大赛");

                mTestReportTypeTv.setText("练习类型：模考大赛");
                testReportHistoryLay.setVisibility(View.GONE);
                testReportMokaoLay.setVisibility(View.VISIBLE);
                // Mock contest figures are shown exactly as passed in; nothing is parsed or
                // checked.
                testReportJoinNum.setText(join_num + "人");
                testReprotUseFirstScore.setText(first_score + "分");
                testReportRank.setText(rank + "名");
                break;
        }

        // submitTime defaults to 0 when the extra is missing, which formats as the Unix epoch in
        // the device time zone.
        mTestReportTimeTv.setText("交卷时间：" + getStrTime(submitTime + ""));


        // Splits useTime seconds into two-digit fields. For 3725: hours 3725/3600=1 gives "01",
        // minutes (3725%3600)/60=2 gives "02", seconds 3725%60=5 gives "05".
        String hours = new DecimalFormat("00").format(useTime / 3600);
        String minute = new DecimalFormat("00").format((useTime % 3600) / 60);
        String second = new DecimalFormat("00").format(useTime % 60);

        // The hours field is shown only when the time is above one hour, so 3725 displays
        // "01:02:05" while 125 displays "02:05".
        if (useTime > 3600) {
            mTestReprotUseTimeTv.setText(hours + ":" + minute + ":" + second);
        } else {
            mTestReprotUseTimeTv.setText(minute + ":" + second);
        }

    }

    /**
     * Grades the paper in one pass over sections (getSon) and their questions (getExtend),
     * switching on the question type from getTixing. Types 1, 2 and 6 and the child-based types 7,
     * 8 and 9 are graded and counted. Types 3, 4, 5 and 11 only collect written answers, and any
     * other type is skipped. The counters and submitInfos are fields that only grow, so running
     * this twice would double them.
     */
    public void initData() {

        // The dialog opens before grading and is closed by the submission callback, or right
        // after grading when nothing is submitted.
        loadDialog.show();
        List<MinScore> minScores = new ArrayList<>();
        for (int i = 0; i < testPagerBean.getSon().size(); i++) {
            MinScore minScore = new MinScore();
            for (int j = 0; j < testPagerBean.getSon().get(i).getExtend().size(); j++) {
                switch (testPagerBean.getSon().get(i).getExtend().get(j).getTixing()) {
                    // Single answer: "-1" in userAnswer means unanswered. That item counts as
                    // wrong and sends no record, but its score still goes into canScore.
                    case 1:
                        if (testPagerBean.getSon().get(i).getExtend().get(j).getUserAnswer().equals("-1")) {
                            ErrorNum++;
                            testPagerBean.getSon().get(i).getExtend().get(j).setIsAnswerTrue(0);
                        } else {
                            MockSubmitInfo testSubInfo = new MockSubmitInfo();
                            testSubInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                            testSubInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                            testSubInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                            testSubInfo.setUser_answer(testPagerBean.getSon().get(i).getExtend().get(j).getUserAnswer() + "");
                            testSubInfo.setUid(uid);

                            // Lists every option letter, not only the chosen one: three options
                            // give "A,B,C".
                            String options = "";
                            for (int k = 0; k < testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().size(); k++) {
                                if (k == 0) {
                                    options = options + ops[k];
                                } else {
                                    options = options + "," + ops[k];
                                }
                            }
                            testSubInfo.setAnswer_option(options);

                            // Correctness is an exact string match between the key and the user's
                            // answer, with no trimming or case folding.
                            if (testPagerBean.getSon().get(i).getExtend().get(j).getAnswer().equals(testPagerBean.getSon().get(i).getExtend().get(j).getUserAnswer() + "")) {
                                // A correct item adds its score to scoreNum and sets isAnswerTrue
                                // to 1 on the bean that the adapter and the answer screens
                                // receive.
                                TrueNum++;
                                testSubInfo.setIs_true(1);
                                scoreNum += testPagerBean.getSon().get(i).getExtend().get(j).getScore();

                                testPagerBean.getSon().get(i).getExtend().get(j).setIsAnswerTrue(1);
                            } else {
                                ErrorNum++;
                                testSubInfo.setIs_true(0);
                                testPagerBean.getSon().get(i).getExtend().get(j).setIsAnswerTrue(0);
                            }
                            submitInfos.add(testSubInfo);
                        }
                        canScore += testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                        break;
                    // Multiple answer: the choices live as isSelect flags on each option, not in
                    // userAnswer.
                    case 2:
                        MockSubmitInfo testSubInfo = new MockSubmitInfo();

                        // flag records whether anything was selected at all. With nothing selected
                        // the item counts as wrong and no record is sent.
                        boolean flag = false;
                        for (int k = 0; k < testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().size(); k++) {
                            if (testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().get(k).getIsSelect() == 1) {
                                flag = true;
                                break;
                            }
                        }
                        // getAnswer must be comma-separated zero-based option indexes, each within
                        // the option list. Each index marks its option with isAnswer=1 on the
                        // bean, so later views can show the key. An empty or non-numeric piece
                        // throws NumberFormatException.
                        String answers[] = testPagerBean.getSon().get(i).getExtend().get(j).getAnswer().split(",");
                        for (int k = 0; k < answers.length; k++) {
                            testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().get(Integer.parseInt(answers[k])).setIsAnswer(1);
                        }

                        // correct only if the selected options are exactly the answer options
                        boolean isTrue = false;
                        // Worked example with answer "0,2". Selecting 0 and 2 leaves isTrue true.
                        // Selecting only 0 breaks at option 2, which is an answer but not
                        // selected. Selecting 0, 1 and 2 breaks at option 1, which is selected but
                        // not an answer.
                        if (flag) {
                            for (int k = 0; k < testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().size(); k++) {
                                if (testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().get(k).getIsSelect() == 1) {
                                    if ((testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().get(k).getIsAnswer() == 1)
                                    ) {
                                        isTrue = true;
                                    } else {
                                        isTrue = false;
                                        break;
                                    }
                                } else {
                                    if ((testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().get(k).getIsAnswer() == 1)
                                    ) {
                                        isTrue = false;
                                        break;
                                    }

                                }

                            }
                        }
                        if (flag) {
                            testSubInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                            testSubInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                            testSubInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                            testSubInfo.setUid(uid);
                            String options = "";
                            for (int k = 0; k < testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().size(); k++) {
                                if (k == 0) {
                                    options = options + ops[k];
                                } else {
                                    options = options + "," + ops[k];
                                }
                            }
                            testSubInfo.setAnswer_option(options);

                            // The user answer is sent as the selected indexes, for example "0,2",
                            // not as letters.
                            String optionsFlag = "";
                            for (int k = 0; k < testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().size(); k++) {

                                if (testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().get(k).getIsSelect() == 1) {

                                    if (TextUtils.isEmpty(optionsFlag)) {
                                        optionsFlag = optionsFlag + k;
                                    } else {
                                        optionsFlag = optionsFlag + "," + k;
                                    }
                                }
                            }
                            testSubInfo.setUser_answer(optionsFlag);

                            if (isTrue) {
                                TrueNum++;
                                testSubInfo.setIs_true(1);
                                scoreNum += testPagerBean.getSon().get(i).getExtend().get(j).getScore();

                                testPagerBean.getSon().get(i).getExtend().get(j).setIsAnswerTrue(1);
                            } else {
                                ErrorNum++;
                                testSubInfo.setIs_true(0);
                                testPagerBean.getSon().get(i).getExtend().get(j).setIsAnswerTrue(0);
                            }
                            submitInfos.add(testSubInfo);
                        } else {
                            ErrorNum++;
                            testPagerBean.getSon().get(i).getExtend().get(j).setIsAnswerTrue(0);
                        }
                        canScore += testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                        break;
                    // Written answer, sent only when getIsWrite is above 0. A value of 1 sends the
                    // typed text; any other positive value sends getAnswerImg parsed as a JSON
                    // array of strings. word_num is always sent as 100, and no right/wrong or
                    // score is counted.
                    case 3:
                        if (testPagerBean.getSon().get(i).getExtend().get(j).getIsWrite() > 0) {
                            MockSubmitInfo mockSubmitInfo = new MockSubmitInfo();
                            mockSubmitInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                            mockSubmitInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                            mockSubmitInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                            mockSubmitInfo.setUid(uid);
                            writeNum++;
                            mockSubmitInfo.setWord_num(100);
                            if (testPagerBean.getSon().get(i).getExtend().get(j).getIsWrite() == 1) {
                                mockSubmitInfo.setAnswer_content(testPagerBean.getSon().get(i).getExtend().get(j).getAnswercontent());
                            } else {
                                mockSubmitInfo.setAnswer_img(JSON.parseArray(testPagerBean.getSon().get(i).getExtend().get(j).getAnswerImg(), String.class));
                            }
                            mockSubmitInfo.setWrite_type(testPagerBean.getSon().get(i).getExtend().get(j).getIsWrite());
                            submitInfos.add(mockSubmitInfo);
                        }
                        break;
                    // Same as type 3, plus the full score and the expected word count from
                    // getWords_nums.
                    case 4:
                        if (testPagerBean.getSon().get(i).getExtend().get(j).getIsWrite() > 0) {
                            MockSubmitInfo mockSubmitInfo = new MockSubmitInfo();
                            mockSubmitInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                            mockSubmitInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                            mockSubmitInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                            mockSubmitInfo.setUid(uid);
                            // An empty word count is left out; a non-numeric one throws
                            // NumberFormatException.
                            if (!TextUtils.isEmpty(testPagerBean.getSon().get(i).getExtend().get(j).getWords_nums())) {
                                mockSubmitInfo.setZong_word_num(Integer.parseInt(testPagerBean.getSon().get(i).getExtend().get(j).getWords_nums()));
                            }

                            mockSubmitInfo.setAll_score(testPagerBean.getSon().get(i).getExtend().get(j).getScore());
                            writeNum++;
                            mockSubmitInfo.setWord_num(100);
                            if (testPagerBean.getSon().get(i).getExtend().get(j).getIsWrite() == 1) {
                                mockSubmitInfo.setAnswer_content(testPagerBean.getSon().get(i).getExtend().get(j).getAnswercontent());
                            } else {
                                mockSubmitInfo.setAnswer_img(JSON.parseArray(testPagerBean.getSon().get(i).getExtend().get(j).getAnswerImg(), String.class));
                            }
                            mockSubmitInfo.setWrite_type(testPagerBean.getSon().get(i).getExtend().get(j).getIsWrite());
                            submitInfos.add(mockSubmitInfo);
                        }
                        break;
                    // Handled the same way as type 3.
                    case 5:
                        if (testPagerBean.getSon().get(i).getExtend().get(j).getIsWrite() > 0) {
                            MockSubmitInfo mockSubmitInfo = new MockSubmitInfo();
                            mockSubmitInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                            mockSubmitInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                            mockSubmitInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                            mockSubmitInfo.setUid(uid);
                            writeNum++;
                            mockSubmitInfo.setWord_num(100);
                            if (testPagerBean.getSon().get(i).getExtend().get(j).getIsWrite() == 1) {
                                mockSubmitInfo.setAnswer_content(testPagerBean.getSon().get(i).getExtend().get(j).getAnswercontent());
                            } else {
                                mockSubmitInfo.setAnswer_img(JSON.parseArray(testPagerBean.getSon().get(i).getExtend().get(j).getAnswerImg(), String.class));
                            }
                            mockSubmitInfo.setWrite_type(testPagerBean.getSon().get(i).getExtend().get(j).getIsWrite());
                            submitInfos.add(mockSubmitInfo);
                        }
                        break;
                    // Graded like type 1, except answer_option is always the five letters
                    // "A,B,C,D,E" whatever the option count.
                    case 6:
                        if (testPagerBean.getSon().get(i).getExtend().get(j).getUserAnswer().equals("-1")) {
                            ErrorNum++;
                            testPagerBean.getSon().get(i).getExtend().get(j).setIsAnswerTrue(0);

                        } else {
                            MockSubmitInfo testSubInfo1 = new MockSubmitInfo();
                            testSubInfo1.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                            testSubInfo1.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                            testSubInfo1.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                            testSubInfo1.setUser_answer(testPagerBean.getSon().get(i).getExtend().get(j).getUserAnswer() + "");
                            testSubInfo1.setUid(uid);
                            String answerOption = "A,B,C,D,E";
                            testSubInfo1.setAnswer_option(answerOption);
                            if (testPagerBean.getSon().get(i).getExtend().get(j).getAnswer().equals(testPagerBean.getSon().get(i).getExtend().get(j).getUserAnswer() + "")) {
                                TrueNum++;
                                testSubInfo1.setIs_true(1);
                                scoreNum += testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                                testPagerBean.getSon().get(i).getExtend().get(j).setIsAnswerTrue(1);
                            } else {
                                ErrorNum++;
                                testSubInfo1.setIs_true(0);
                                testPagerBean.getSon().get(i).getExtend().get(j).setIsAnswerTrue(0);

                            }
                            submitInfos.add(testSubInfo1);
                        }
                        canScore += testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                        break;
                    // Each child is graded as its own single-answer item. Score and canScore use
                    // the parent's getScore once per child, so a parent scoring 2 with 3 children
                    // adds 6 to canScore.
                    case 7:
                        for (int k = 0; k < testPagerBean.getSon().get(i).getExtend().get(j).getChildren().size(); k++) {
                            // A child answer of "-1" means unanswered: it counts as wrong and
                            // sends no record, yet still adds to canScore.
                            if (testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getUserAnswer().equals("-1")) {
                                ErrorNum++;
                                testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsAnswerTrue(0);
                            } else {
                                MockSubmitInfo mockSubInfo = new MockSubmitInfo();
                                mockSubInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                                mockSubInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                                mockSubInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                                mockSubInfo.setUid(uid);
                                // child_index is the parent's index, shared by all of its
                                // children; child_id tells the children apart.
                                mockSubInfo.setChild_index(testPagerBean.getSon().get(i).getExtend().get(j).getTestIndex());
                                mockSubInfo.setChild_id(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getId());
                                mockSubInfo.setUser_answer(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getUserAnswer() + "");
                                mockSubInfo.setIs_child(1);
                                String answerOptions = "";
                                for (int l = 0; l < testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getOption().size(); l++) {
                                    if (l == 0) {
                                        answerOptions = answerOptions + ops[l];
                                    } else {
                                        answerOptions = answerOptions + "," + ops[l];
                                    }
                                }
                                mockSubInfo.setAnswer_option(answerOptions);
                                if (testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getAnswer().equals(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getUserAnswer() + "")) {
                                    mockSubInfo.setIs_true(1);
                                    TrueNum++;
                                    scoreNum += testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                                    testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsAnswerTrue(1);
                                } else {
                                    ErrorNum++;
                                    mockSubInfo.setIs_true(0);
                                    testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsAnswerTrue(0);
                                }
                                submitInfos.add(mockSubInfo);
                            }
                            canScore += testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                        }
                        break;
                    // Like type 7, except the letter list comes from the parent's option list, so
                    // every child is sent the same answer_option.
                    case 9:
                        for (int k = 0; k < testPagerBean.getSon().get(i).getExtend().get(j).getChildren().size(); k++) {

                            if (testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getUserAnswer().equals("-1")) {
                                ErrorNum++;
                                testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsAnswerTrue(0);
                            } else {
                                MockSubmitInfo mockSubInfo = new MockSubmitInfo();
                                mockSubInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                                mockSubInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                                mockSubInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                                mockSubInfo.setUid(uid);
                                mockSubInfo.setChild_index(testPagerBean.getSon().get(i).getExtend().get(j).getTestIndex());
                                mockSubInfo.setChild_id(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getId());
                                mockSubInfo.setUser_answer(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getUserAnswer() + "");
                                mockSubInfo.setIs_child(1);
                                String answerOptions = "";
                                // The letter count follows the parent's getOption(), not the
                                // child's.
                                for (int l = 0; l < testPagerBean.getSon().get(i).getExtend().get(j).getOption().size(); l++) {
                                    if (l == 0) {
                                        answerOptions = answerOptions + ops[l];
                                    } else {
                                        answerOptions = answerOptions + "," + ops[l];
                                    }
                                }
                                mockSubInfo.setAnswer_option(answerOptions);
                                if (testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getAnswer().equals(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getUserAnswer() + "")) {
                                    mockSubInfo.setIs_true(1);
                                    TrueNum++;
                                    scoreNum += testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                                    testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsAnswerTrue(1);
                                } else {
                                    ErrorNum++;
                                    mockSubInfo.setIs_true(0);
                                    testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsAnswerTrue(0);
                                }
                                submitInfos.add(mockSubInfo);
                            }
                            canScore += testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                        }
                        break;
                    // Same as type 7, with letters taken from each child's own options. Its place
                    // after case 9 has no effect on the switch.
                    case 8:
                        for (int k = 0; k < testPagerBean.getSon().get(i).getExtend().get(j).getChildren().size(); k++) {

                            if (testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getUserAnswer().equals("-1")) {
                                ErrorNum++;
                                testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsAnswerTrue(0);
                            } else {
                                MockSubmitInfo mockSubInfo = new MockSubmitInfo();
                                mockSubInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                                mockSubInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                                mockSubInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                                mockSubInfo.setUid(uid);
                                mockSubInfo.setChild_index(testPagerBean.getSon().get(i).getExtend().get(j).getTestIndex());
                                mockSubInfo.setChild_id(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getId());
                                mockSubInfo.setIs_child(1);
                                mockSubInfo.setUser_answer(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getUserAnswer() + "");
                                String answerOptions = "";
                                for (int l = 0; l < testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getOption().size(); l++) {
                                    if (l == 0) {
                                        answerOptions = answerOptions + ops[l];
                                    } else {
                                        answerOptions = answerOptions + "," + ops[l];
                                    }
                                }
                                mockSubInfo.setAnswer_option(answerOptions);
                                if (testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getAnswer().equals(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getUserAnswer() + "")) {
                                    mockSubInfo.setIs_true(1);
                                    TrueNum++;
                                    scoreNum += testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                                    testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsAnswerTrue(1);
                                } else {
                                    ErrorNum++;
                                    mockSubInfo.setIs_true(0);
                                    testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsAnswerTrue(0);
                                }
                                submitInfos.add(mockSubInfo);
                            }

                            canScore += testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                        }
                        break;
                    // Children with written answers. A child is sent only when both it and its
                    // parent have getIsWrite above 0, and the choice of text or images follows the
                    // child's value. Nothing is graded or added to canScore.
                    case 11:
                        for (int k = 0; k < testPagerBean.getSon().get(i).getExtend().get(j).getChildren().size(); k++) {
                            MockSubmitInfo testSubInfo2 = new MockSubmitInfo();
                            if (testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getIsWrite() > 0) {
                                if (testPagerBean.getSon().get(i).getExtend().get(j).getIsWrite() > 0) {
                                    MockSubmitInfo mockSubmitInfo = new MockSubmitInfo();
                                    mockSubmitInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                                    mockSubmitInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                                    mockSubmitInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                                    mockSubmitInfo.setUid(uid);
                                    mockSubmitInfo.setChild_index(testPagerBean.getSon().get(i).getExtend().get(j).getTestIndex());
                                    mockSubmitInfo.setChild_id(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getId());
                                    mockSubmitInfo.setIs_child(1);
                                    writeNum++;
                                    mockSubmitInfo.setWord_num(100);
                                    if (testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getIsWrite() == 1) {
                                        mockSubmitInfo.setAnswer_content(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getAnswercontent());
                                    } else {
                                        mockSubmitInfo.setAnswer_img(JSON.parseArray(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getAnswerImg(), String.class));
                                    }
                                    mockSubmitInfo.setWrite_type(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getIsWrite());
                                    submitInfos.add(mockSubmitInfo);
                                }
                            }
                        }
                        break;
                }
            }
        }
        // Runs after the grading loop because it sends the counters and submitInfos built there.
        // The request completes asynchronously, so the view setup below does not wait for it.
        // An old record (isSubmit false) is only shown, with the beat it was stored with.
        if (isSubmit) submitPager(); else { mTestReportAverageScore.setText(beat); loadDialog.dismiss(); }
        // Set here for every report type; the reportType switch below then overwrites it.
        testReportSumSocre.setText("总分：" + testPagerBean.getSum_score() + "分（可作答得分" + (int) canScore + "）");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TestReportActivity.this);
        // The adapter receives the graded sections, so it sees the isAnswerTrue and isAnswer marks
        // set above.
        reportAnswerHeaderAdapter = new MockResultCardAdapter(TestReportActivity.this, testPagerBean.getSon(), 0);
        mTestReportReyclerview.setAdapter(reportAnswerHeaderAdapter);
        // Pull-to-refresh and load-more are both turned off, because the list is a fixed result
        // card.
        mTestReportReyclerview.setLoadMoreEnabled(false);
        mTestReportReyclerview.setRefreshEnabled(false);
        mTestReportReyclerview.setLayoutManager(linearLayoutManager);
        // Type 1 shows the local count of correct items with the unit "道". Type 2 shows the
        // get_score extra with the unit "分" and uses it as the total, so the displayed score does
        // not come from the local grading.
        switch (Integer.parseInt(reportType)) {
            case 1:
                mTestRepoetTrueNum.setText(TrueNum + "");
                testRepoetTrueType.setText("道");
                testReportSumSocre.setText("总分：" + testPagerBean.getSum_score() + "分（可作答得分" + (int) canScore + "）");
                break;
            case 2:
                mTestRepoetTrueNum.setText(getSocre + "");
                testRepoetTrueType.setText("分");

                testReportSumSocre.setText("总分：" + getSocre + "分");
                // is_marking 1 hides the marking notice; any other value shows it.
                if (is_marking == 1) {
                    testReportIsMarking.setVisibility(View.GONE);
                } else {
                    testReportIsMarking.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Rounds to two decimals before formatting, so the percentage lands on whole points: 7
        // right out of 9 gives 0.78, shown as "78.00%". A paper whose getNums() is 0 makes
        // BigDecimal.divide throw ArithmeticException.
        String scoreAccuracy = new DecimalFormat("0.00%").format(div(TrueNum, testPagerBean.getNums(), 2));
        mTestReportAccuracyTv.setText(scoreAccuracy);


    }

    /**
     * Both buttons open TestAnserActivity with the whole graded paper as JSON; only type differs,
     * 1 for all answers and 2 for wrong answers. The JSON carries the marks set in initData, so
     * these screens depend on grading having run.
     */
    @OnClick({R.id.test_repeor_all_answer, R.id.test_repeor_false_answer})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.test_repeor_all_answer:
                startActivity(new Intent(TestReportActivity.this, TestAnserActivity.class)
                        .putExtra("json", JSON.toJSONString(testPagerBean))
                        .putExtra("isWrite", isWrite)
                        .putExtra("type", 1)
                );
                break;
            case R.id.test_repeor_false_answer:
                startActivity(new Intent(TestReportActivity.this, TestAnserActivity.class)
                        .putExtra("json", JSON.toJSONString(testPagerBean))
                        .putExtra("isWrite", isWrite)
                        .putExtra("type", 2)
                );
                break;
        }
    }

    /**
     * @param time
     * @return 时间戳转字符串 年月日, 时分
     */
    public static String getStrTime(String time) {
        String timeString = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");// 出现的格式
        // time must be a decimal count of seconds, or Long.valueOf throws NumberFormatException.
        // The result uses the device default time zone, so "0" yields the epoch as local time.
        long l = Long.valueOf(time);
        timeString = sdf.format(new Date(l * 1000L));// 时间戳转换成时间
        return timeString;
    }


    /**
     * 两数相除(四舍五入，保留指定位数小数)
     */
    public static double div(double v1, double v2, int scale) {
        // A negative scale is rejected before any division.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Going through Double.toString gives the short decimal of each double, so 0.1 stays 0.1
        // rather than its long binary expansion. With HALF_UP rounding, div(2, 3, 2) is 0.67 and
        // div(1, 3, 2) is 0.33. A zero v2 throws ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    /**
     * Sends the grading result as form fields: counts and seconds as decimal strings, and every
     * collected record as one JSON array under test_info. It reads the counters and submitInfos,
     * so it must follow the grading loop.
     */
    public void submitPager() {
        Map<String, String> parms = new HashMap<>();
        parms.put("test_id", id);
        parms.put("type", reportType + "");
        parms.put("use_second", useTime + "");
        parms.put("true_num", TrueNum + "");
        parms.put("err_num", ErrorNum + "");
        parms.put("writing_num",writeNum+"");
        parms.put("test_info", JSON.toJSONString(submitInfos));

        // Posts to index/tkQuestion/truthRecord and parses the reply as TestSubmitStatus. Every
        // outcome goes to ApiStatusListener.
        mApiClient.PostBean(provider, 1, "index/tkQuestion/truthRecord", parms, TestSubmitStatus.class, new ApiStatusListener());
    }

    /**
     * Each of the three outcomes dismisses loadDialog, so the dialog shown in initData closes
     * whether the request succeeds, throws or returns an API error.
     */
    private class ApiStatusListener implements ApiSuccessListener<TestSubmitStatus> {
        @Override
        public void onComplete(String url, TestSubmitStatus response) {
            // The success toast appears only when status is 1. The dialog is dismissed and the
            // beat text is set whatever the status.
            if (response.getStatus() == 1) {
                Toast.makeText(TestReportActivity.this, "提交成功！", Toast.LENGTH_SHORT).show();
            }
            loadDialog.dismiss();
            mTestReportAverageScore.setText(response.getBeat());
        }


        @Override
        public void onException(String url, Exception e) {
            loadDialog.dismiss();
            // Errors are passed to the activity's own handlers, which forward them to
            // BaseActivity.
            TestReportActivity.this.onException(url, e);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            loadDialog.dismiss();
            TestReportActivity.this.onApiError(url, error);
        }
    }

    /**
     * Only forwards to BaseActivity; the listener reaches BaseActivity's handling through these
     * two methods.
     */
    @Override
    public void onException(String url, Exception e) {
        super.onException(url, e);
    }

    @Override
    public void onApiError(String url, ApiError error) {
        super.onApiError(url, error);
    }

    /**
     * The toolbar up arrow enabled in initView arrives as android.R.id.home and acts like the back
     * key.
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
