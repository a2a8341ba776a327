/*
 * Shows the result of a finished mock exam and submits its answers. onCreate reads the paper and
 * settings from the launching Intent and builds one or three result tabs. initData then grades
 * every question of the paper in place, collects per-answer submit records and per-section score
 * summaries, and calls submitPager to post them. The submit listener stores the returned record id
 * in mr_id and passes the graded paper and id to the tab fragments; both answer-review clicks
 * later send that id. Clicks on the layouts and tab titles go through SingleClickAspect via join
 * points and closure classes, which call back into static handlers.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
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
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.Message.MockJoinStatus;
import cn.com.garrivo.success.bean.TestBank.MoKao.MinScore;
import cn.com.garrivo.success.bean.TestBank.MoKao.MockAnswerBean;
import cn.com.garrivo.success.bean.TestBank.MoKao.MockSubmitInfo;
import cn.com.garrivo.success.bean.TestBank.TestPagerBean;
import cn.com.garrivo.success.bean.TestBank.TestSubmitStatus;
import cn.com.garrivo.success.ui.TestBank.Fragment.mock.MockReportFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.mock.MockResultFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.mock.MockSchoolFragment;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.StatusBarUtil;
import cn.com.garrivo.success.view.Dialog.MockFailDialog;
import cn.com.garrivo.success.view.Dialog.MockSuccessDialog;
import cn.com.garrivo.success.widget.LoadDialog;
import cn.leo.click.SingleClickAspect;

import com.alibaba.fastjson.JSON;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class MockResultActivity extends BaseActivity {
    /**
     * Static join point description of onClick(View), built once per class; each click combines it
     * with the target and the clicked view into a JoinPoint for SingleClickAspect.
     */
    private static final JoinPoint.StaticPart ON_CLICK_PART;

    static {
        // The factory records the source name and class, and makeSJP builds the method-execution
        // description once when the class loads.
        Factory factory = new Factory("MockResultActivity.java", MockResultActivity.class);
        ON_CLICK_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.TestBank.MockResultActivity",
                        "android.view.View", "view", "", "void"), 912);
    }

    /**
     * Tab titles for the indicator, set by initFragemnt to all three titles or only the first one;
     * initView's navigator reads it, so it must be filled first.
     */
    List<String> mDataList;
    @BindView(R.id.mock_result_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mock_all_lay)
    LinearLayout mockAllLay;
    @BindView(R.id.mock_comment_lay)
    TextView mockCommentLay;
    @BindView(R.id.mock_error_lay)
    LinearLayout mockErrorLay;

    /**
     * Titles of the three-tab layout, in the same order as the fragments added in initFragemnt;
     * MockPagerAdapter also reads page titles from this array.
     */
    private String[] titles = new String[]{"考试成绩", "智能评估", "院校推荐"};
    /**
     * Single title used when is_reprot is not 1 and only the result fragment is shown.
     */
    private String[] titles1 = new String[]{"考试成绩"};


    @BindView(R.id.mock_result_tablayout)
    MagicIndicator mockResultTablayout;
    @BindView(R.id.mock_result_viewpager)
    ViewPager mockResultViewpager;
    private MockPagerAdapter mockPagerAdapter;
    private List<Fragment> fragments;
    private MockResultFragment mockResultFragment;
    private MockSchoolFragment mockSchoolFragment;
    private MockReportFragment mockReportFragment;
    @BindView(R.id.mock_result_pager_title)
    TextView mockResultPagerTitle;
    @BindView(R.id.mock_result_desc)
    TextView mockResultDesc;
    /**
     * Paper parsed from the testBeanStr extra; initData writes grading flags (isAnswerTrue,
     * isAnswer) back into its questions before it is handed to MockResultFragment.
     */
    TestPagerBean testPagerBean;
    private String id;
    private long submitTime;
    private long useTime;
    /**
     * Whole-paper totals, reset at the start of each initData: correct objective answers, wrong
     * ones (unanswered items included) and the objective score earned.
     */
    private int TrueNum = 0;
    private int ErrorNum = 0;
    private double scoreNum = 0;
    private ApiClient mApiClient;
    private String reportType;
    private String comments_rules;
    /**
     * One MinScore per section plus a final total entry, serialized into the min_score request
     * parameter.
     */
    private List<MinScore> minScores;
    /**
     * Per-answer records sent as test_info; unanswered objective items add no record here.
     */
    private List<MockSubmitInfo> submitInfos;
    private String jsonUrl;
    private boolean isLast;
    private String uid;
    private String m_id;
    private String mc_id;
    private String child_type;
    private int is_repair;
    private String errorJsonUrl;
    private int subjectIndex;
    private int is_reprot;
    private String url;
    private String write_newsprice;
    private int is_write_free;
    private String[] ss = new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * Option letters used to list a question's choices as a comma list; a question can have at
     * most as many options as there are letters here (18).
     */
    private String[] ops = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R"};
    private boolean isJson = false;
    private boolean isErrorJson = false;
    private boolean isSubmitError = false;
    /**
     * Number of written-answer records built, sent as writing_num.
     */
    private int writeNum = 0;
    private LoadDialog loadDialog;
    private int is_correction;
    private String correction_url;
    /**
     * Test numbers of case-4 items whose type is 3, passed to MockResultFragment.update.
     */
    private List<Integer> writeList;
    private int pro_type;
    private int scene_num;
    /**
     * Objective accuracy as a whole percentage, derived from TrueNum and objectiveNum in initData.
     */
    private int accuracy;
    /**
     * Sum of the scores of all objective items, answered or not, sent as sum_objective_score.
     */
    private double sum_objective_score;
    /**
     * Number of objective items graded; group questions add one per child.
     */
    private int objectiveNum;
    private int is_auto_correct;
    /**
     * Record id returned by a successful submit; it stays null until then and is sent by both
     * review clicks.
     */
    private String mr_id;

    /**
     * Lifecycle provider handed to every ApiClient request made from this screen.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * Guard against overlapping submits: true means no request is in flight. submitPager clears it
     * before posting, and every ApiStatusListener callback sets it back.
     */
    private boolean isSubmitIng = true;

    /**
     * The steps run in this order because each uses the previous one's state: init reads is_reprot
     * and the paper, initFragemnt picks tabs and fragments from is_reprot, initView builds the
     * pager over them, and initData grades and submits, and its callback updates those fragments.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentStatus(this);
        setContentView(R.layout.activity_mock_result);
        // Views must be bound before init, which writes to mockResultPagerTitle and
        // mockResultDesc.
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        writeList = new ArrayList<>();
        // Current account id, copied into every MockSubmitInfo built in initData.
        uid = AccountManager.getInstance(this).getAccount().id;
        init();
        initFragemnt();
        initView();
        initData();

    }

    /**
     * Copies the launch extras into fields. Missing int extras fall back to 0 and booleans to
     * false, so every feature gated on a value of 1 stays off unless the caller sets it.
     */
    public void init() {
        mApiClient = ApiClient.getInstance(this);
        minScores = new ArrayList<>();
        submitInfos = new ArrayList<>();
        id = getIntent().getStringExtra("id");
        // The paper travels as a JSON string parsed with fastjson; the title line below
        // dereferences the result, so this extra is required.
        testPagerBean = JSON.parseObject(getIntent().getStringExtra("testBeanStr"), TestPagerBean.class);
        submitTime = getIntent().getLongExtra("submitTime", 0);
        useTime = getIntent().getLongExtra("useTime", 0);
        reportType = getIntent().getStringExtra("reportType");
        comments_rules = getIntent().getStringExtra("comments_rules");
        // Uses the field's current value (false on a new instance) as the default.
        isWrite = getIntent().getBooleanExtra("isWrite", isWrite);
        m_id = getIntent().getStringExtra("m_id");
        mc_id = getIntent().getStringExtra("mc_id");
        child_type = getIntent().getStringExtra("child_type");
        is_repair = getIntent().getIntExtra("is_repair", 0);
        isLast = getIntent().getBooleanExtra("isLast", false);
        subjectIndex = getIntent().getIntExtra("subjectIndex", 0);
        // The extra key is is_report while the field is is_reprot; a value of 1 selects the
        // three-tab layout.
        is_reprot = getIntent().getIntExtra("is_report", 0);
        url = getIntent().getStringExtra("url");
        is_write_free = getIntent().getIntExtra("is_write_free", 0);
        write_newsprice = getIntent().getStringExtra("write_newsprice");
        pro_type = getIntent().getIntExtra("pro_type", 0);
        scene_num = getIntent().getIntExtra("scene_num", 0);
        is_auto_correct = getIntent().getIntExtra("is_auto_correct",0);

        mockResultPagerTitle.setText(testPagerBean.getTest_name());
        // The time shown is the clock when the screen opens, converted to seconds because
        // getStrTime multiplies by 1000.
        mockResultDesc.setText("交卷时间  " + getStrTime(System.currentTimeMillis() / 1000 + ""));
        is_correction = getIntent().getIntExtra("is_correction", 0);
        correction_url = getIntent().getStringExtra("correction_url");
        // Progress dialog shown by initData for the submit and dismissed in each ApiStatusListener
        // callback.
        loadDialog = new LoadDialog(this, false, "交卷中");

    }

    /**
     * With is_reprot == 1 the tabs are result, report and school, in the order the fragments are
     * added here, which matches titles; otherwise there is only the result fragment with its
     * single title. The report and school fragments stay null in the single-tab case, so code that
     * touches them checks is_reprot first.
     */
    public void initFragemnt() {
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

    /**
     * Makes the toolbar the action bar with an up arrow, which onOptionsItemSelected handles, and
     * wires a MagicIndicator navigator to the view pager.
     */
    public void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // With adjust mode off, titles keep their own width and the bar scrolls instead of
        // stretching them to fill it.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows mDataList, so initFragemnt must have run before the navigator
                // asks for titles.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#151515"));
                // Each title gets its own listener that remembers its index; a tap moves the pager
                // to that page.
                simplePagerTitleView.setOnClickListener(new TabClickListener(MockResultActivity.this, index));

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 40dp width set below rather than
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(GetResourcesUitils.getColor(MockResultActivity.this, R.color.mock_result_color));
                return indicator;
            }
        });
        mockResultTablayout.setNavigator(commonNavigator);
        // The adapter serves the fragments list filled by initFragemnt.
        mockPagerAdapter = new MockPagerAdapter(getSupportFragmentManager());
        mockResultViewpager.setAdapter(mockPagerAdapter);

        // With at most three pages, a limit of 3 keeps every page's view alive while the user
        // swipes.
        mockResultViewpager.setOffscreenPageLimit(3);
        // Makes the indicator follow pager scrolls and page changes; taps on titles reach the
        // pager through TabClickListener.
        ViewPagerHelper.bind(mockResultTablayout, mockResultViewpager);
    }

    /**
     * Grades the paper section by section (getSon) and question by question (getExtend), switching
     * on tixing, then calls submitPager. The failure dialog's retry also calls it, so every total
     * and list is reset first; without the resets a retry would double the counts and records.
     * Items with tixing 1, 2, 6, 7, 8 and 9 are scored; 3, 4, 5 and 11 only collect written
     * answers; any other tixing adds nothing.
     */
    public void initData() {
        loadDialog.show();
        submitInfos.clear();
        minScores.clear();
        scoreNum = 0;
        sum_objective_score = 0;
        TrueNum = 0;
        ErrorNum = 0;
        objectiveNum = 0;
        writeNum = 0;
        writeList.clear();
        MockSubmitInfo mockSubmitInfo;
        for (int i = 0; i < testPagerBean.getSon().size(); i++) {
            MinScore score = new MinScore();
            // Per-section tallies: sc is the section score, trueNum and eNum its counts. Unlike
            // the global ErrorNum, eNum counts only answered-but-wrong items, and trueNum also
            // counts written case-4 records.
            double sc = 0;
            int trueNum = 0;
            int eNum = 0;
            for (int j = 0; j < testPagerBean.getSon().get(i).getExtend().size(); j++) {
                switch (testPagerBean.getSon().get(i).getExtend().get(j).getTixing()) {
                    // Single-answer item. A user answer of "-1" means unanswered, which counts as
                    // wrong and builds no record; otherwise the key is compared with the user
                    // answer as strings, and a match adds the item's full score.
                    case 1:
                        if (!testPagerBean.getSon().get(i).getExtend().get(j).getUserAnswer().equals("-1")) {
                            mockSubmitInfo = new MockSubmitInfo();
                            mockSubmitInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                            mockSubmitInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                            mockSubmitInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                            mockSubmitInfo.setUser_answer(testPagerBean.getSon().get(i).getExtend().get(j).getUserAnswer() + "");
                            mockSubmitInfo.setUid(uid);
                            String answer_options = "";
                            // One letter per option, e.g. 4 options give "A,B,C,D".
                            for (int k = 0; k < testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().size(); k++) {
                                if (k == 0) {
                                    answer_options = answer_options + ops[k];
                                } else {
                                    answer_options = answer_options + "," + ops[k];
                                }
                            }
                            mockSubmitInfo.setAnswer_option(answer_options);
                            if (testPagerBean.getSon().get(i).getExtend().get(j).getAnswer().equals(testPagerBean.getSon().get(i).getExtend().get(j).getUserAnswer() + "")) {
                                TrueNum++;
                                trueNum++;
                                mockSubmitInfo.setIs_true(1);
                                scoreNum = scoreNum + testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                                sc = sc + testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                                testPagerBean.getSon().get(i).getExtend().get(j).setIsAnswerTrue(1);
                            } else {
                                ErrorNum++;
                                eNum++;
                                mockSubmitInfo.setIs_true(0);
                                testPagerBean.getSon().get(i).getExtend().get(j).setIsAnswerTrue(0);
                            }

                            submitInfos.add(mockSubmitInfo);
                        } else {
                            ErrorNum++;
                            testPagerBean.getSon().get(i).getExtend().get(j).setIsAnswerTrue(0);
                        }
                        objectiveNum++;
                        // The objective count and the possible score grow for every item, answered
                        // or not, and feed accuracy and sum_objective_score.
                        sum_objective_score = sum_objective_score + testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                        break;
                    // Multiple-choice item: it counts as answered when at least one option has
                    // isSelect == 1.
                    case 2:
                        mockSubmitInfo = new MockSubmitInfo();
                        boolean isDo = false;
                        for (int k = 0; k < testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().size(); k++) {
                            if (testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().get(k).getIsSelect() == 1) {
                                isDo = true;
                                break;
                            }
                        }
                        // The key is a comma list of zero-based option indices, and each one is
                        // marked isAnswer on its option, so "0,2" marks the first and third
                        // options. A non-numeric or out-of-range index throws here.
                        String[] ss = testPagerBean.getSon().get(i).getExtend().get(j).getAnswer().split(",");
                        for (int k = 0; k < ss.length; k++) {
                            testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().get(Integer.parseInt(ss[k])).setIsAnswer(1);
                        }
                        // isErrorQuestion ends true only when the selection equals the key
                        // exactly: a selected non-answer or an unselected answer sets it false and
                        // stops the scan. With key 0,2 over four options, selecting 0 and 2 gives
                        // true; selecting only 0 reaches unselected answer 2 and gives false.
                        boolean isErrorQuestion = false;
                        if (isDo) {
                            for (int k = 0; k < testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().size(); k++) {
                                if (testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().get(k).getIsSelect() == 1) {
                                    if (testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().get(k).getIsAnswer() == 1) {
                                        isErrorQuestion = true;
                                    } else {
                                        isErrorQuestion = false;
                                        break;
                                    }
                                } else {
                                    if (testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().get(k).getIsAnswer() == 1) {
                                        isErrorQuestion = false;
                                        break;
                                    }
                                }
                            }
                        } else {
                            isErrorQuestion = false;
                        }

                        if (isDo) {
                            mockSubmitInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                            mockSubmitInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                            mockSubmitInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                            mockSubmitInfo.setUid(uid);

                            String answer_options = "";
                            for (int h = 0; h < testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().size(); h++) {
                                if (h == 0) {
                                    answer_options = answer_options + ops[h];
                                } else {
                                    answer_options = answer_options + "," + ops[h];
                                }
                            }
                            mockSubmitInfo.setAnswer_option(answer_options);
                            // The selected indices are joined with commas, e.g. "0,2", in the same
                            // format as the key.
                            String user_answer = "";
                            for (int h = 0; h < testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().size(); h++) {
                                if (testPagerBean.getSon().get(i).getExtend().get(j).getOptions_mathml().get(h).getIsSelect() == 1) {
                                    if (TextUtils.isEmpty(user_answer)) {
                                        user_answer = user_answer + h;
                                    } else {
                                        user_answer = user_answer + "," + h;
                                    }
                                }
                            }
                            mockSubmitInfo.setUser_answer(user_answer);
                            // A true value here means a correct answer, scored the same way as in
                            // case 1.
                            if (isErrorQuestion) {
                                TrueNum++;
                                mockSubmitInfo.setIs_true(1);
                                trueNum++;
                                scoreNum = scoreNum + testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                                sc = sc + testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                                testPagerBean.getSon().get(i).getExtend().get(j).setIsAnswerTrue(1);
                            } else {
                                ErrorNum++;
                                eNum++;
                                mockSubmitInfo.setIs_true(0);
                                testPagerBean.getSon().get(i).getExtend().get(j).setIsAnswerTrue(0);
                            }
                            submitInfos.add(mockSubmitInfo);
                        } else {
                            ErrorNum++;
                            testPagerBean.getSon().get(i).getExtend().get(j).setIsAnswerTrue(0);
                        }
                        objectiveNum++;
                        sum_objective_score = sum_objective_score + testPagerBean.getSon().get(i).getExtend().get(j).getScore();

                        break;
                    // Written item; isWrite > 0 means answered. A value of 1 sends the text
                    // content, and any other positive value sends the image list parsed from the
                    // answerImg JSON array. The word count is fixed at 100, and nothing is scored
                    // or counted as objective.
                    case 3:
                        if (testPagerBean.getSon().get(i).getExtend().get(j).getIsWrite() > 0) {
                            mockSubmitInfo = new MockSubmitInfo();
                            mockSubmitInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                            mockSubmitInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                            mockSubmitInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                            mockSubmitInfo.setUid(uid);
                            writeNum++;
                            mockSubmitInfo.setWord_num(100);
                            if (testPagerBean.getSon().get(i).getExtend().get(j).getIsWrite() == 1) {
                                mockSubmitInfo.setAnswer_content(testPagerBean.getSon().get(i).getExtend().get(j).getAnswercontent());
                            } else {
                                List<String> answerImgs = JSON.parseArray(testPagerBean.getSon().get(i).getExtend().get(j).getAnswerImg(), String.class);
                                mockSubmitInfo.setAnswer_img(answerImgs);
                            }
                            mockSubmitInfo.setWrite_type(testPagerBean.getSon().get(i).getExtend().get(j).getIsWrite());
                            submitInfos.add(mockSubmitInfo);
                        }

                        break;
                    // Written item that may be auto-corrected. With isWrite > 0 one record is
                    // built from either text or images, as in case 3, plus the total word count
                    // and the item's full score.
                    case 4:
                        if (testPagerBean.getSon().get(i).getExtend().get(j).getIsWrite() > 0) {
                            mockSubmitInfo = new MockSubmitInfo();
                            mockSubmitInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                            mockSubmitInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                            mockSubmitInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                            mockSubmitInfo.setType_write(testPagerBean.getSon().get(i).getExtend().get(j).getType());
                            mockSubmitInfo.setUid(uid);
                            // Auto-correction is marked for a record only when the screen's
                            // is_auto_correct flag is 1 and the item's type is 3.
                            if(is_auto_correct == 1){
                                if(testPagerBean.getSon().get(i).getExtend().get(j).getType() == 3){
                                    mockSubmitInfo.setIs_auto_correct(1);
                                }else{
                                    mockSubmitInfo.setIs_auto_correct(0);
                                }
                            }else{
                                mockSubmitInfo.setIs_auto_correct(0);
                            }
                            if (!TextUtils.isEmpty(testPagerBean.getSon().get(i).getExtend().get(j).getWords_nums())) {
                                // words_nums must be numeric when present; an empty value leaves
                                // the total word count unset.
                                mockSubmitInfo.setZong_word_num(Integer.parseInt(testPagerBean.getSon().get(i).getExtend().get(j).getWords_nums()));
                            }
                            mockSubmitInfo.setAll_score(testPagerBean.getSon().get(i).getExtend().get(j).getScore());

                            writeNum++;

                            // Only the section trueNum counts the submitted written answer;
                            // TrueNum and the score stay unchanged.
                            trueNum++;
                            if (testPagerBean.getSon().get(i).getExtend().get(j).getIsWrite() == 1) {
                                mockSubmitInfo.setWord_num(100);
                                mockSubmitInfo.setAnswer_content(testPagerBean.getSon().get(i).getExtend().get(j).getAnswercontent());
                            } else {
                                mockSubmitInfo.setWord_num(100);
                                List<String> answerImgs = JSON.parseArray(testPagerBean.getSon().get(i).getExtend().get(j).getAnswerImg(), String.class);
                                mockSubmitInfo.setAnswer_img(answerImgs);
                            }
                            mockSubmitInfo.setWrite_type(testPagerBean.getSon().get(i).getExtend().get(j).getIsWrite());
                            submitInfos.add(mockSubmitInfo);
                        } else {
                            // When isWrite is 0, text and images are checked separately, so an
                            // item with both yields two records: write_type 1 for the text and 2
                            // for the images, each counted in writeNum.
                            if (!TextUtils.isEmpty(testPagerBean.getSon().get(i).getExtend().get(j).getAnswercontent())) {
                                mockSubmitInfo = new MockSubmitInfo();
                                mockSubmitInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                                mockSubmitInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                                mockSubmitInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                                mockSubmitInfo.setType_write(testPagerBean.getSon().get(i).getExtend().get(j).getType());
                                mockSubmitInfo.setUid(uid);
                                if(is_auto_correct == 1){
                                    if(testPagerBean.getSon().get(i).getExtend().get(j).getType() == 3){
                                        mockSubmitInfo.setIs_auto_correct(1);
                                    }else{
                                        mockSubmitInfo.setIs_auto_correct(0);
                                    }
                                }else{
                                    mockSubmitInfo.setIs_auto_correct(0);
                                }
                                if (!TextUtils.isEmpty(testPagerBean.getSon().get(i).getExtend().get(j).getWords_nums())) {
                                    mockSubmitInfo.setZong_word_num(Integer.parseInt(testPagerBean.getSon().get(i).getExtend().get(j).getWords_nums()));
                                }
                                mockSubmitInfo.setAll_score(testPagerBean.getSon().get(i).getExtend().get(j).getScore());

                                writeNum++;

                                trueNum++;

                                mockSubmitInfo.setWord_num(100);
                                mockSubmitInfo.setAnswer_content(testPagerBean.getSon().get(i).getExtend().get(j).getAnswercontent());

                                mockSubmitInfo.setWrite_type(1);
                                submitInfos.add(mockSubmitInfo);
                            }
                            // answerImg is parsed as a JSON string array; null or an empty array
                            // adds no image record.
                            List<String> answerImgs = JSON.parseArray(testPagerBean.getSon().get(i).getExtend().get(j).getAnswerImg(), String.class);
                            if (answerImgs != null && answerImgs.size() > 0) {
                                mockSubmitInfo = new MockSubmitInfo();
                                mockSubmitInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                                mockSubmitInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                                mockSubmitInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                                mockSubmitInfo.setType_write(testPagerBean.getSon().get(i).getExtend().get(j).getType());
                                mockSubmitInfo.setUid(uid);
                                if(is_auto_correct == 1){
                                    if(testPagerBean.getSon().get(i).getExtend().get(j).getType() == 3){
                                        mockSubmitInfo.setIs_auto_correct(1);
                                    }else{
                                        mockSubmitInfo.setIs_auto_correct(0);
                                    }
                                }else{
                                    mockSubmitInfo.setIs_auto_correct(0);
                                }
                                if (!TextUtils.isEmpty(testPagerBean.getSon().get(i).getExtend().get(j).getWords_nums())) {
                                    mockSubmitInfo.setZong_word_num(Integer.parseInt(testPagerBean.getSon().get(i).getExtend().get(j).getWords_nums()));
                                }
                                mockSubmitInfo.setAll_score(testPagerBean.getSon().get(i).getExtend().get(j).getScore());

                                writeNum++;

                                trueNum++;
                                mockSubmitInfo.setWord_num(100);
                                List<String> answerImgs1 = JSON.parseArray(testPagerBean.getSon().get(i).getExtend().get(j).getAnswerImg(), String.class);
                                mockSubmitInfo.setAnswer_img(answerImgs1);
                                mockSubmitInfo.setWrite_type(2);
                                submitInfos.add(mockSubmitInfo);
                            }
                        }


                        // Type-3 items are listed whether or not they were answered; the list goes
                        // to MockResultFragment along with the auto-correct flag.
                        if (testPagerBean.getSon().get(i).getExtend().get(j).getType() == 3) {
                            writeList.add(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                        }

                        break;
                    // Handled like case 3: a written answer record with no scoring.
                    case 5:
                        if (testPagerBean.getSon().get(i).getExtend().get(j).getIsWrite() > 0) {
                            mockSubmitInfo = new MockSubmitInfo();
                            mockSubmitInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                            mockSubmitInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                            mockSubmitInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                            mockSubmitInfo.setUid(uid);

                            writeNum++;
                            mockSubmitInfo.setWord_num(100);
                            if (testPagerBean.getSon().get(i).getExtend().get(j).getIsWrite() == 1) {
                                mockSubmitInfo.setAnswer_content(testPagerBean.getSon().get(i).getExtend().get(j).getAnswercontent());
                            } else {
                                List<String> answerImgs = JSON.parseArray(testPagerBean.getSon().get(i).getExtend().get(j).getAnswerImg(), String.class);
                                mockSubmitInfo.setAnswer_img(answerImgs);
                            }
                            mockSubmitInfo.setWrite_type(testPagerBean.getSon().get(i).getExtend().get(j).getIsWrite());
                            submitInfos.add(mockSubmitInfo);
                        }
                        break;

                    // Scored like case 1, except the option letters are always A to E whatever the
                    // option count.
                    case 6:
                        if (!testPagerBean.getSon().get(i).getExtend().get(j).getUserAnswer().equals("-1")) {
                            mockSubmitInfo = new MockSubmitInfo();
                            mockSubmitInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                            mockSubmitInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                            mockSubmitInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                            mockSubmitInfo.setUser_answer(testPagerBean.getSon().get(i).getExtend().get(j).getUserAnswer() + "");
                            mockSubmitInfo.setUid(uid);
                            mockSubmitInfo.setAnswer_option("A,B,C,D,E");
                            if (testPagerBean.getSon().get(i).getExtend().get(j).getAnswer().equals(testPagerBean.getSon().get(i).getExtend().get(j).getUserAnswer() + "")) {
                                TrueNum++;
                                trueNum++;
                                mockSubmitInfo.setIs_true(1);
                                scoreNum = scoreNum + testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                                sc = sc + testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                                testPagerBean.getSon().get(i).getExtend().get(j).setIsAnswerTrue(1);
                            } else {
                                ErrorNum++;
                                eNum++;
                                mockSubmitInfo.setIs_true(0);
                                testPagerBean.getSon().get(i).getExtend().get(j).setIsAnswerTrue(0);
                            }
                            submitInfos.add(mockSubmitInfo);
                        } else {
                            ErrorNum++;
                            testPagerBean.getSon().get(i).getExtend().get(j).setIsAnswerTrue(0);
                        }
                        objectiveNum++;
                        sum_objective_score = sum_objective_score + testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                        break;
                    // Group item: each child is graded like case 1 and gets its own record,
                    // carrying the parent's test number, the parent's testIndex as child_index and
                    // the child's id. A correct child adds the parent's full score, so a parent
                    // score of 2 with three correct children adds 6; the possible score also grows
                    // by the parent score for each child.
                    case 7:
                        for (int k = 0; k < testPagerBean.getSon().get(i).getExtend().get(j).getChildren().size(); k++) {
                            if (!testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getUserAnswer().equals("-1")) {
                                mockSubmitInfo = new MockSubmitInfo();
                                mockSubmitInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                                mockSubmitInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                                mockSubmitInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                                mockSubmitInfo.setUid(uid);
                                mockSubmitInfo.setChild_index(testPagerBean.getSon().get(i).getExtend().get(j).getTestIndex());
                                mockSubmitInfo.setChild_id(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getId());
                                mockSubmitInfo.setUser_answer(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getUserAnswer() + "");
                                mockSubmitInfo.setIs_child(1);
                                String answer_options = "";
                                for (int m = 0; m < testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getOption().size(); m++) {
                                    if (m == 0) {
                                        answer_options = answer_options + ops[m];
                                    } else {
                                        answer_options = answer_options + "," + ops[m];
                                    }
                                }

                                mockSubmitInfo.setAnswer_option(answer_options);
                                if (testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getAnswer().equals(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getUserAnswer() + "")) {
                                    mockSubmitInfo.setIs_true(1);
                                    TrueNum++;
                                    trueNum++;
                                    scoreNum = scoreNum + testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                                    sc = sc + testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                                    testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsAnswerTrue(1);
                                } else {
                                    ErrorNum++;
                                    eNum++;
                                    mockSubmitInfo.setIs_true(0);
                                    testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsAnswerTrue(0);
                                }
                                submitInfos.add(mockSubmitInfo);
                            } else {
                                ErrorNum++;
                                testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsAnswerTrue(0);
                            }
                            objectiveNum++;
                            sum_objective_score = sum_objective_score + testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                        }
                        break;
                    // Same per-child grading as case 7.
                    case 8:
                        for (int k = 0; k < testPagerBean.getSon().get(i).getExtend().get(j).getChildren().size(); k++) {
                            if (!testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getUserAnswer().equals("-1")) {
                                mockSubmitInfo = new MockSubmitInfo();
                                mockSubmitInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                                mockSubmitInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                                mockSubmitInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                                mockSubmitInfo.setUid(uid);
                                mockSubmitInfo.setChild_index(testPagerBean.getSon().get(i).getExtend().get(j).getTestIndex());
                                mockSubmitInfo.setChild_id(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getId());
                                mockSubmitInfo.setIs_child(1);
                                mockSubmitInfo.setUser_answer(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getUserAnswer() + "");
                                String answer_options = "";
                                for (int m = 0; m < testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getOption().size(); m++) {
                                    if (m == 0) {
                                        answer_options = answer_options + ops[m];
                                    } else {
                                        answer_options = answer_options + "," + ops[m];
                                    }
                                }
                                mockSubmitInfo.setAnswer_option(answer_options);
                                if (testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getAnswer().equals(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getUserAnswer() + "")) {
                                    mockSubmitInfo.setIs_true(1);
                                    TrueNum++;
                                    trueNum++;
                                    scoreNum = scoreNum + testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                                    sc = sc + testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                                    testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsAnswerTrue(1);
                                } else {
                                    ErrorNum++;
                                    eNum++;
                                    mockSubmitInfo.setIs_true(0);
                                    testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsAnswerTrue(0);
                                }
                                submitInfos.add(mockSubmitInfo);
                            } else {
                                ErrorNum++;
                                testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsAnswerTrue(0);
                            }

                            objectiveNum++;
                            sum_objective_score = sum_objective_score + testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                        }
                        break;
                    // Same as case 7, but the option letters come from the parent's option count,
                    // not the child's.
                    case 9:
                        for (int k = 0; k < testPagerBean.getSon().get(i).getExtend().get(j).getChildren().size(); k++) {
                            if (!testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getUserAnswer().equals("-1")) {
                                mockSubmitInfo = new MockSubmitInfo();
                                mockSubmitInfo.setTest_number(testPagerBean.getSon().get(i).getExtend().get(j).getTest_number());
                                mockSubmitInfo.setTixing(testPagerBean.getSon().get(i).getExtend().get(j).getTixing());
                                mockSubmitInfo.setUse_time(testPagerBean.getSon().get(i).getExtend().get(j).getUse_time());
                                mockSubmitInfo.setUid(uid);
                                mockSubmitInfo.setChild_index(testPagerBean.getSon().get(i).getExtend().get(j).getTestIndex());
                                mockSubmitInfo.setChild_id(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getId());
                                mockSubmitInfo.setUser_answer(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getUserAnswer() + "");
                                mockSubmitInfo.setIs_child(1);
                                String answer_options = "";
                                // This loop sizes the letter list by the parent question's
                                // options.
                                for (int m = 0; m < testPagerBean.getSon().get(i).getExtend().get(j).getOption().size(); m++) {
                                    if (m == 0) {
                                        answer_options = answer_options + ops[m];
                                    } else {
                                        answer_options = answer_options + "," + ops[m];
                                    }
                                }
                                mockSubmitInfo.setAnswer_option(answer_options);
                                if (testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getAnswer().equals(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getUserAnswer() + "")) {
                                    mockSubmitInfo.setIs_true(1);
                                    TrueNum++;
                                    trueNum++;
                                    scoreNum = scoreNum + testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                                    sc = sc + testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                                    testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsAnswerTrue(1);
                                } else {
                                    ErrorNum++;
                                    eNum++;
                                    mockSubmitInfo.setIs_true(0);
                                    testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsAnswerTrue(0);
                                }
                                submitInfos.add(mockSubmitInfo);
                            } else {
                                ErrorNum++;
                                testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsAnswerTrue(0);
                            }

                            objectiveNum++;
                            sum_objective_score = sum_objective_score + testPagerBean.getSon().get(i).getExtend().get(j).getScore();
                        }
                        break;
                    // Group of written children: each child with isWrite > 0 gives a record; an
                    // image answer wraps the raw answerImg string as a one-element list instead of
                    // parsing it as JSON.
                    case 11:
                        for (int k = 0; k < testPagerBean.getSon().get(i).getExtend().get(j).getChildren().size(); k++) {
                            mockSubmitInfo = new MockSubmitInfo();
                            if (testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getIsWrite() > 0) {
                                mockSubmitInfo = new MockSubmitInfo();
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
                                    List<String> answerImgs = new ArrayList<>();
                                    answerImgs.add(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getAnswerImg());
                                    mockSubmitInfo.setAnswer_img(answerImgs);
                                }
                                mockSubmitInfo.setWrite_type(testPagerBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getIsWrite());
                                submitInfos.add(mockSubmitInfo);
                            }
                        }

                        break;
                }
            }

            // Recomputed after each section from the running totals, so the value left after the
            // last section covers the whole paper. Example: 3 correct of 4 objective items gives
            // div(3, 4, 2) = 0.75, hence 75; the int cast drops any fraction left after the
            // multiply.
            if (objectiveNum > 0 && TrueNum > 0) {
                accuracy = (int) (div(TrueNum, objectiveNum, 2) * 100);
            } else {
                accuracy = 0;
            }


            // Section summary: name from son_alias plus the section's score and counts.
            score.setErrorNum(eNum);
            score.setName(testPagerBean.getSon().get(i).getSon_alias());
            score.setScore(sc);
            score.setTrueNum(trueNum);

            minScores.add(score);
        }
        // A final entry labelled "总分" carries the whole-paper totals, with unanswered items
        // included in ErrorNum.
        MinScore score1 = new MinScore();
        score1.setName("总分");
        score1.setScore(scoreNum);
        score1.setTrueNum(TrueNum);
        score1.setErrorNum(ErrorNum);
        minScores.add(score1);
        // Submitting comes last, once all records and summaries are built.
        submitPager();
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Building from Double.toString keeps the decimal digits as printed, so 0.1 stays 0.1
        // rather than its binary expansion; HALF_UP then rounds, e.g. div(2, 3, 2) gives 0.67. A
        // zero divisor makes BigDecimal throw ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Posts the graded paper once per attempt. The guard is cleared before the request, so a
     * second call while one is in flight does nothing, and ApiStatusListener sets it back on
     * success or failure. Counts and scores are sent as strings, lists as JSON.
     */
    public void submitPager() {
        if (isSubmitIng) {
            Map<String, String> params = new HashMap<>();
            params.put("test_id", id);
            params.put("mc_id", mc_id);
            params.put("m_id", m_id);
            params.put("type", "" + reportType);
            params.put("use_second", "" + useTime);
            params.put("true_num", "" + TrueNum);
            params.put("err_num", "" + ErrorNum);
            // test_info carries the per-answer records and min_score the section summaries, both
            // as fastjson arrays.
            params.put("test_info", JSON.toJSONString(submitInfos));
            params.put("objective_score", "" + scoreNum);
            params.put("child_type", child_type);
            params.put("min_score", JSON.toJSONString(minScores));
            params.put("is_repair", "" + is_repair);
            params.put("writing_num", "" + writeNum);
            params.put("pro_type", "" + pro_type);
            params.put("scene_num", "" + scene_num);
            params.put("sum_objective_score", "" + sum_objective_score);
            params.put("accuracy", "" + accuracy);
            isSubmitIng = false;

            // The outcome arrives in ApiStatusListener, bound to this activity's lifecycle through
            // provider.
            mApiClient.PostBean(provider, 1, "index/tikuMock/mockRecord", params, TestSubmitStatus.class, new ApiStatusListener());
        }
    }

    /**
     * Does the actual click work once the advice runs the closure. Both review layouts post mr_id
     * to the analysis endpoint and differ only in the listener: MockAnswerListener opens the
     * review with type 1, MockAnswerErrorListener with type 2. mock_comment_lay is bound in
     * onClick but has no case here, so its clicks do nothing. Before a successful submit, mr_id is
     * null and is sent that way.
     */
    static final void handleClick(MockResultActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.mock_all_lay:
                Map<String, String> params = new HashMap<>();
                params.put("mr_id", activity.mr_id);
                activity.mApiClient.PostBean(activity.provider, 1, "index/tikuMock/mockAnalysis", params, MockAnswerBean.class, activity.new MockAnswerListener());
                break;
            case R.id.mock_error_lay:
                Map<String, String> params1 = new HashMap<>();
                params1.put("mr_id", activity.mr_id);
                activity.mApiClient.PostBean(activity.provider, 1, "index/tikuMock/mockAnalysis", params1, MockAnswerBean.class, activity.new MockAnswerErrorListener());
                break;
        }
    }

    /**
     * Butter Knife calls this for the three bound views; the click reaches handleClick only
     * through the closure built here.
     */
    @OnClick({R.id.mock_all_lay, R.id.mock_error_lay, R.id.mock_comment_lay})
    public void onClick(View view) {
        // The handler runs through SingleClickAspect's around advice
        try {
            JoinPoint point = Factory.makeJP(ON_CLICK_PART, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order activity, view, join point must match what
            // MockResultActivityClickClosure.run casts back out.
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new MockResultActivityClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The listeners on this screen route their errors here; both overrides only defer to
     * BaseActivity.
     */
    @Override
    public void onApiError(final String errorStr, final ApiError error) {
        super.onApiError(errorStr, error);
    }

    @Override
    public void onException(String msg, Exception e) {
        super.onException(msg, e);
    }

    // Rethrows any throwable from the advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...) to end the
        // block.
        throw (T) thrown;
    }


    /**
     * Serves the fragments list built by initFragemnt; the page count follows that list, so there
     * are one or three pages.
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
            // Titles come from the three-entry array in either layout; positions stay below the
            // fragment count, which is at most three.
            return titles[position];
        }


    }

    /**
     * 自动批改请求监听
     */
    private class ApiStatusListener1 implements ApiSuccessListener<ApiStatus> {
        /**
         * Success needs no handling here; errors go to the activity's handlers.
         */
        @Override
        public void onComplete(String action_type, ApiStatus status) {


        }

        @Override
        public void onException(String msg, Exception e) {
            MockResultActivity.this.onException(msg, e);
        }

        @Override
        public void onApiError(String code, ApiError apiError) {
            MockResultActivity.this.onApiError(code, apiError);
        }
    }

    /**
     * 提交试卷监听
     */
    private class ApiStatusListener implements ApiSuccessListener<TestSubmitStatus> {
        /**
         * Clears the in-flight guard and the progress dialog first, so a later retry can submit
         * again. Only a positive mr_id counts as a stored record: then the success dialog appears,
         * MockJoinStatus is posted on the default EventBus, and the fragments receive the paper
         * and the id.
         */
        @Override
        public void onComplete(String action_type, TestSubmitStatus status) {
            isSubmitIng = true;
            loadDialog.dismiss();
            Log.i("TAG", "onComplete: ");
            if (status.getMr_id() > 0) {
                MockSuccessDialog mockSuccessDialog = new MockSuccessDialog(MockResultActivity.this);
                mockSuccessDialog.show();
                EventBus.getDefault().post(new MockJoinStatus());
                mr_id = status.getMr_id() + "";
                // The result fragment gets the graded paper, the record and exam ids, the
                // correction settings, the type-3 writeList and scoreNum as text in three
                // positions.
                mockResultFragment.update(testPagerBean, status.getMr_id() + "", m_id, mc_id, is_correction, correction_url, is_auto_correct, writeList, scoreNum + "", 0, scoreNum + "", scoreNum + "");

                // The report and school fragments exist only in the three-tab layout, so they are
                // updated only when is_reprot is 1.
                if (is_reprot == 1) {
                    mockReportFragment.update(url, mc_id,m_id);
                    mockSchoolFragment.update(status.getMr_id() + "", mc_id, m_id, url);
                }
            }
            // The auto-correct request goes out with an empty body whenever the flag is 1,
            // whatever the mr_id check above found; ApiStatusListener1 ignores its result.
            if(is_auto_correct == 1){
                HashMap<String,String> map = new HashMap<>();
                mApiClient.PostBean(provider, 1, "index/yxMock/en_correct", map, ApiStatus.class, new ApiStatusListener1());

            }

        }


        /**
         * Resets the guard so a retry can post again. Continuing in MockFailDialog reruns
         * initData, which regrades from scratch and resubmits; declining closes the screen. The
         * error is also passed on to the activity's handler.
         */
        @Override
        public void onException(String msg, Exception e) {
            loadDialog.dismiss();
            isSubmitIng = true;
            MockFailDialog mockFailDialog = new MockFailDialog(MockResultActivity.this);
            mockFailDialog.setOnSubmitClickListener(new MockFailDialog.onSubmitListener() {
                @Override
                public void onSubmitClick(boolean isGo) {
                    if (isGo) {
                        initData();

                    } else {
                        finish();
                    }
                }
            });
            mockFailDialog.showDialog();
            MockResultActivity.this.onException(msg, e);
        }

        /**
         * Same retry-or-close flow as onException, for API errors.
         */
        @Override
        public void onApiError(String code, ApiError apiError) {
            loadDialog.dismiss();
            isSubmitIng = true;
            MockFailDialog mockFailDialog = new MockFailDialog(MockResultActivity.this);
            mockFailDialog.setOnSubmitClickListener(new MockFailDialog.onSubmitListener() {
                @Override
                public void onSubmitClick(boolean isGo) {
                    if (isGo) {
                        initData();
                    } else {
                        finish();
                    }
                }
            });
            mockFailDialog.showDialog();
            MockResultActivity.this.onApiError(code, apiError);
        }
    }

    /**
     * Read from the launch extras in init and forwarded to TestAnserActivity by both review
     * listeners.
     */
    private boolean isWrite;


    /**
     * The toolbar's up arrow (android.R.id.home) acts like the back button; other items go to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Click listener for one tab title. It keeps the activity and the page index so that
     * handleTabClick can switch the pager after SingleClickAspect's advice runs TabClickClosure.
     * Being static, it reaches the pager only through the stored activity.
     */
    static class TabClickListener implements View.OnClickListener {
        /**
         * Join point description for this listener's onClick, built once per class and combined
         * with each click's view.
         */
        private static final JoinPoint.StaticPart ON_CLICK_PART;

        static {
            Factory factory = new Factory("MockResultActivity.java", TabClickListener.class);
            ON_CLICK_PART = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.TestBank.MockResultActivity$1$1",
                            "android.view.View", "v", "", "void"), 295);
        }

        final MockResultActivity activity;
        final int index;

        TabClickListener(MockResultActivity activity, int index) {
            this.activity = activity;
            this.index = index;
        }

        static final void handleTabClick(TabClickListener listener, View view, JoinPoint point) {
            // Moves the pager to the page whose title was tapped; ViewPagerHelper then updates the
            // indicator.
            listener.activity.mockResultViewpager.setCurrentItem(listener.index);
        }

        @Override
        public void onClick(View v) {
            // The handler runs through SingleClickAspect's around advice
            try {
                JoinPoint point = Factory.makeJP(ON_CLICK_PART, this, this, v);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                Object[] state = {this, v, point};
                // TabClickClosure.run reads the state back in this order: listener, view, join
                // point.
                aspect.aroundJoinPoint(new TabClickClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

    }

    /**
     * Takes epoch seconds as a decimal string, scales them to milliseconds and formats them as
     * yyyy/MM/dd HH:mm in the device's default time zone; e.g. "60" is one minute after the epoch.
     * A non-numeric string makes Long.valueOf throw NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    /**
     * Turns the analysis response into review data with UserAnswerUtils.CreateAnswer, serializes
     * it to JSON and opens TestAnserActivity with type 1 and the isWrite flag.
     */
    private class MockAnswerListener implements ApiSuccessListener<MockAnswerBean> {
        @Override
        public void onComplete(String action_type, MockAnswerBean mockAnswerBean) {
            startActivity(new Intent(MockResultActivity.this, TestAnserActivity.class).putExtra("json", JSON.toJSONString(UserAnswerUtils.CreateAnswer(mockAnswerBean.getTest_info(), mockAnswerBean.getAnswer_accuracy(), mockAnswerBean.getUser_marking_record()))).putExtra("isWrite", isWrite).putExtra("type", 1));
        }

        @Override
        public void onException(String msg, Exception e) {
            MockResultActivity.this.onException(msg, e);
        }

        @Override
        public void onApiError(String code, ApiError apiError) {
            MockResultActivity.this.onApiError(code, apiError);
        }
    }

    /**
     * Same as MockAnswerListener but opens the review with type 2; this extra is the only
     * difference between the two review buttons.
     */
    private class MockAnswerErrorListener implements ApiSuccessListener<MockAnswerBean> {

        @Override
        public void onComplete(String action_type, MockAnswerBean mockAnswerBean) {
            startActivity(new Intent(MockResultActivity.this, TestAnserActivity.class).putExtra("json", JSON.toJSONString(UserAnswerUtils.CreateAnswer(mockAnswerBean.getTest_info(), mockAnswerBean.getAnswer_accuracy(), mockAnswerBean.getUser_marking_record()))).putExtra
                    ("isWrite", isWrite).putExtra("type", 2));
        }

        @Override
        public void onException(String msg, Exception e) {
            MockResultActivity.this.onException(msg, e);
        }

        @Override
        public void onApiError(String code, ApiError apiError) {
            MockResultActivity.this.onApiError(code, apiError);
        }
    }
}
