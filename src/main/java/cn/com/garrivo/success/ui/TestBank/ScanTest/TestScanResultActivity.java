/*
 * Shows the exam question that matches a photographed page. The image path from the launching
 * intent is displayed and handed to RecognizeService for text recognition, and the recognized
 * lines are joined and posted to the question-search endpoint. InfoDataListener merges the
 * returned user statistics into the question (answer state, timing, per-option percentages) by its
 * tixing value, then initFragment places the matching analysis fragment and queries whether the
 * question is collected. The share, rescan and collect buttons all act on the single question held
 * in testQuestionInfo. The LoadingLayout moves from Loading to Success, Empty or Error as the
 * chain ends.
 */
package cn.com.garrivo.success.ui.TestBank.ScanTest;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.TestBank.IsSingleCollectList;
import cn.com.garrivo.success.bean.TestBank.MoKao.MockUserAnswerBean;
import cn.com.garrivo.success.bean.TestBank.ScanResult.ScanResultBean;
import cn.com.garrivo.success.bean.TestBank.SearchTestInfo;
import cn.com.garrivo.success.bean.TestBank.TestQuestionChildBean;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfoOptions;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.ConditionJudgmentAlaysisiFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.DataAlaysisItemFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.EnglishTranslateAlaysisFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.FillBankAlaysisiFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.ItemDoubleAnswerFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.ItemSelectAnswerFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.LogicGroupAlaysisFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.WXTKAlaysisFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.WriteTranslateAlaysisFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.YDLJ7x5AlaysisiFragment;
import cn.com.garrivo.success.ui.TestBank.AnswerFragment.YDLJAlaysisFragment;
import cn.com.garrivo.success.uitils.LogUtil;
import cn.com.garrivo.success.view.PopWindows.ShareScanTestPopWindows;
import cn.leo.click.SingleClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.weavey.loading.lib.LoadingLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One activity instance carries a single search from start to end. The fields testQuestionInfo and
 * isCollect are written by asynchronous listeners and read later by click handlers, so their
 * values depend on which callbacks have already arrived.
 */
public class TestScanResultActivity extends BaseActivity {
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    /**
     * Container that initFragment replaces with the analysis fragment chosen by the question's
     * tixing.
     */
    @BindView(R.id.test_analysis_frgment)
    FrameLayout testAnalysisFrgment;
    @BindView(R.id.test_sacn_image)
    ImageView testSacnImage;
    /**
     * Its image is switched between the collected and uncollected drawables only through
     * setCollectStatus.
     */
    @BindView(R.id.test_scan_result_collect)
    ImageView testScanResultCollect;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.scan_test_again)
    TextView scanTestAgain;
    /**
     * Share entry, shown only for tixing 1, 4 and 6 and hidden for the other known types by
     * initFragment.
     */
    @BindView(R.id.scan_test_out)
    LinearLayout scanTestOut;
    /**
     * Reports how the recognize-and-search chain ended through the Loading, Empty, Error and
     * Success statuses.
     */
    @BindView(R.id.scan_result_loading)
    LoadingLayout mScanResultLoading;
    /**
     * Shared by the search, collect-query and collect requests, and assigned in onCreate before
     * any of them can run.
     */
    private ApiClient mApiClient;
    /**
     * Neither flag is assigned anywhere after this declaration, so every analysis fragment
     * receives false for both isLook and isShowHeader.
     */
    private boolean isLook = false;
    private boolean isShowHeader = false;
    /**
     * Supplies the transactions that swap the analysis fragment. It is assigned before initView
     * starts the chain that ends in initFragment.
     */
    private FragmentManager manager;
    /**
     * Image file path read once from the intent extra "path". It is used both for the preview and
     * as the recognition input.
     */
    String path;
    /**
     * Collected flag: 1 means the filled icon, 0 the empty one. IsCollectListener sets it,
     * ApiStatusListener flips it, and onViewClicked passes it to collect as question_type.
     */
    private int isCollect;
    /**
     * Null until the search returns a non-null bean, then set to that bean's list. The statistics
     * merge mutates it in place, and the fragment, share window and collect request all read it.
     */
    private TestQuestionInfo testQuestionInfo;
    /**
     * Lifecycle provider created from this activity at construction and handed to every ApiClient
     * call made here.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * Holds the most recent share window; each click on the share button builds a new one.
     */
    private ShareScanTestPopWindows shareScanTestPopWindows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks the bound ids up in the
        // inflated view tree.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_scan_result);
        ButterKnife.bind(this);
        // mApiClient and manager are assigned before initView, because initView starts the
        // recognition whose callbacks lead to initData and initFragment, and those use both.
        mApiClient = ApiClient.getInstance(this);
        manager = getSupportFragmentManager();

        // The intent must carry the "path" extra: new File(null) throws NullPointerException, so a
        // missing extra ends onCreate before the toolbar or recognition are set up.
        path = getIntent().getStringExtra("path");
        // The preview is set straight from the file and does not depend on whether recognition or
        // search later succeed.
        testSacnImage.setImageURI(Uri.fromFile(new File(path)));
        initView();
    }

    public void initView() {
        // The toolbar's own title is blanked so that the heading shown is the text initFragment
        // writes into mTitleTv.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // setSupportActionBar must run first, or getSupportActionBar would not return this
        // toolbar. The up arrow enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // the empty text is set before any status change, so it is in place whenever a no-result
        // path sets Empty
        mScanResultLoading.setEmptyText("十分抱歉，暂未搜索到有关试题！");
        // Loading stays on until one of the outcomes in onResult or in the search listeners
        // replaces it
        mScanResultLoading.setStatus(LoadingLayout.Loading);
        // Recognition runs on the saved image file, and the listener gets the raw response text.
        // All later steps of the chain start from onResult.
        RecognizeService.recAccurateBasic(this, path, new RecognizeService.ServiceListener() {
            @Override
            public void onResult(String result) {
                // an empty response, unparseable JSON, an empty line list and joined text that is
                // empty all end in the same status, Empty
                if (TextUtils.isEmpty(result)) {
                    mScanResultLoading.setStatus(LoadingLayout.Empty);
                } else {
                    // The bean starts as null so that a JSONException leaves it null. That case
                    // sets Empty inside the catch and again at the null check below, which ends in
                    // the same status.
                    ScanResultBean scanResultBean = null;
                    try {
                        scanResultBean = JSON.parseObject(result, ScanResultBean.class);
                    } catch (JSONException e) {
                        mScanResultLoading.setStatus(LoadingLayout.Empty);
                    }
                    if (scanResultBean == null) {
                        mScanResultLoading.setStatus(LoadingLayout.Empty);
                    } else {
                        // A parsed response still counts as no result when words_result is null or
                        // holds no lines.
                        if (scanResultBean.getWords_result() != null && scanResultBean.getWords_result().size() > 0) {
                            // join all recognized lines into one search text
                            String word = "";
                            for (int i = 0; i < scanResultBean.getWords_result().size(); i++) {
                                // Lines are joined with no separator, so recognized lines "ab" and
                                // "cd" are searched as "abcd".
                                word = word + scanResultBean.getWords_result().get(i).getWords();
                            }
                            LogUtil.d("result", word);
                            // The joined text is empty only when every line's words are empty, for
                            // example two lines of "" joined give "".
                            if (TextUtils.isEmpty(word)) {
                                mScanResultLoading.setStatus(LoadingLayout.Empty);
                            } else {
                                // Only non-empty recognized text reaches the network search; every
                                // earlier exit stays on the device and shows Empty.
                                initData(word);
                            }
                        } else {
                            mScanResultLoading.setStatus(LoadingLayout.Empty);
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts the joined text as the single form field "word" to the search endpoint. The reply is
     * parsed as SearchTestInfo and goes to InfoDataListener, which decides between Success, Empty
     * and Error.
     */
    public void initData(String word) {
        Map<String, String> args = new HashMap<>();
        args.put("word", word);
        mApiClient.PostBean(provider, 1, "index/tkQuestion/seaTest", args, SearchTestInfo.class, new InfoDataListener());
    }

    /**
     * Maps the search reply onto testQuestionInfo. Statistics are merged per question type before
     * the fragment that shows them is created, so every field the fragment reads from its
     * arguments is already set.
     */
    private class InfoDataListener implements ApiSuccessListener<SearchTestInfo> {

        @Override
        public void onComplete(String type, final SearchTestInfo resultBean) {
            // Only a null bean shows Empty here. A bean whose list is null and that has no
            // statistics reaches initFragment(null), which returns at once, and the status still
            // becomes Success.
            if (resultBean != null) {
                testQuestionInfo = resultBean.getList();
                // Statistics are merged only when user_accuracy is present; otherwise the question
                // is shown exactly as the server returned it.
                if (resultBean.getUser_accuracy() != null) {
                    testQuestionInfo = resultBean.getList();
                    // The tixing values are the same ones initFragment switches on. Type 10 and
                    // any unknown value fall to default, so their question is shown without merged
                    // statistics.
                    switch (testQuestionInfo.getTixing()) {
                        case 1:
                            MockUserAnswerBean accuracy1 = resultBean.getUser_accuracy();
                            if (accuracy1 != null) {
                                testQuestionInfo.setUserAnswer(accuracy1.getUser_answer());
                                // A user answer of "-1" marks the question as not attempted, so
                                // both the finished and the correct flags are 0.
                                if (accuracy1.getUser_answer().equals("-1")) {
                                    testQuestionInfo.setIsFinshe(0);
                                    testQuestionInfo.setIsAnswerTrue(0);
                                } else {
                                    testQuestionInfo.setIsFinshe(1);
                                    // Correctness is exact string equality between the user answer
                                    // and answer_mathml: "B" against "B" gives 1, while any
                                    // difference in case or spacing gives 0.
                                    if (accuracy1.getUser_answer().equals(testQuestionInfo.getAnswer_mathml())) {
                                        testQuestionInfo.setIsAnswerTrue(1);
                                    } else {
                                        testQuestionInfo.setIsAnswerTrue(0);
                                    }
                                }
                                testQuestionInfo.setUse_time(accuracy1.getUse_time());
                                testQuestionInfo.setAvg_time((long) accuracy1.getAvg_time());
                                // percentage of users who picked each option
                                for (int i = 0; i < testQuestionInfo.getOptions_mathml().size(); i++) {
                                    TestQuestionInfoOptions singleselectChildBeanList = testQuestionInfo.getOptions_mathml().get(i);
                                    // Option index i takes counter A to K in order, so an option
                                    // at index 11 or above gets no scale.
                                    if (i == 0) {
                                        // Each share is count / total_num * 100 in float,
                                        // truncated by the int cast: answerA 3 of total 8 gives
                                        // 37.5, stored as 37, so shares can sum below 100. With
                                        // total_num 0, a zero count gives NaN, which casts to 0,
                                        // and a nonzero count gives Infinity, which casts to
                                        // Integer.MAX_VALUE.
                                        int int_a = (int) ((float) accuracy1.getAnswerA() / (float) accuracy1.getTotal_num() * 100);
                                        singleselectChildBeanList.setScale(int_a);
                                    } else if (i == 1) {
                                        int int_b = (int) ((float) accuracy1.getAnswerB() / (float) accuracy1.getTotal_num() * 100);
                                        singleselectChildBeanList.setScale(int_b);
                                    } else if (i == 2) {
                                        int int_c = (int) ((float) accuracy1.getAnswerC() / (float) accuracy1.getTotal_num() * 100);
                                        singleselectChildBeanList.setScale(int_c);
                                    } else if (i == 3) {
                                        int int_d = (int) ((float) accuracy1.getAnswerD() / (float) accuracy1.getTotal_num() * 100);
                                        singleselectChildBeanList.setScale(int_d);
                                    } else if (i == 4) {
                                        int int_e = (int) ((float) accuracy1.getAnswerE() / (float) accuracy1.getTotal_num() * 100);
                                        singleselectChildBeanList.setScale(int_e);
                                    } else if (i == 5) {
                                        int int_f = (int) ((float) accuracy1.getAnswerF() / (float) accuracy1.getTotal_num() * 100);
                                        singleselectChildBeanList.setScale(int_f);
                                    } else if (i == 6) {
                                        int int_g = (int) ((float) accuracy1.getAnswerG() / (float) accuracy1.getTotal_num() * 100);
                                        singleselectChildBeanList.setScale(int_g);
                                    } else if (i == 7) {
                                        int int_h = (int) ((float) accuracy1.getAnswerH() / (float) accuracy1.getTotal_num() * 100);
                                        singleselectChildBeanList.setScale(int_h);
                                    } else if (i == 8) {
                                        int int_i = (int) ((float) accuracy1.getAnswerI() / (float) accuracy1.getTotal_num() * 100);
                                        singleselectChildBeanList.setScale(int_i);
                                    } else if (i == 9) {
                                        int int_j = (int) ((float) accuracy1.getAnswerJ() / (float) accuracy1.getTotal_num() * 100);
                                        singleselectChildBeanList.setScale(int_j);
                                    } else if (i == 10) {
                                        int int_k = (int) ((float) accuracy1.getAnswerK() / (float) accuracy1.getTotal_num() * 100);
                                        singleselectChildBeanList.setScale(int_k);
                                    }
                                }
                            }
                            break;
                        // Multiple choice: the user's picks and the correct options are marked on
                        // the option list itself, and the list also receives the percentage
                        // scales.
                        case 2:
                            MockUserAnswerBean accuracy2 = resultBean.getUser_accuracy();
                            if (accuracy2 != null) {
                                testQuestionInfo.setUserAnswer(accuracy2.getUser_answer());
                                testQuestionInfo.setUse_time(accuracy2.getUse_time());
                                testQuestionInfo.setAvg_time((long) accuracy2.getAvg_time());
                                // A user answer other than "-1" is read as comma-separated,
                                // zero-based option indices: "0,2" sets isSelect on options 0 and
                                // 2. Each piece must be a numeric index inside the option list.
                                if (!accuracy2.getUser_answer().equals("-1")) {
                                    String[] user_answrList = accuracy2.getUser_answer().split(",");
                                    for (int i = 0; i < user_answrList.length; i++) {
                                        int anwerIndex = Integer.parseInt(user_answrList[i]);
                                        Log.i("xxxxxxxxxx", "CreateAnswer: -->" + anwerIndex);
                                        testQuestionInfo.getOptions_mathml().get(anwerIndex).setIsSelect(1);
                                    }
                                }
                                if (accuracy2.getUser_answer().equals("-1")) {
                                    testQuestionInfo.setIsFinshe(0);
                                    testQuestionInfo.setIsAnswerTrue(0);
                                } else {
                                    testQuestionInfo.setIsFinshe(1);
                                    // The whole answer string is compared, so "0,2" and "2,0"
                                    // count as different answers even though they select the same
                                    // options.
                                    if (accuracy2.getUser_answer().equals(testQuestionInfo.getAnswer_mathml())) {
                                        testQuestionInfo.setIsAnswerTrue(1);
                                    } else {
                                        testQuestionInfo.setIsAnswerTrue(0);
                                    }
                                }
                                // Correct options come from getAnswer, not answer_mathml, parsed
                                // as the same index list. This runs whether or not the user
                                // answered, so an unattempted question still shows which options
                                // are right.
                                String[] trueAnswer = testQuestionInfo.getAnswer().split(",");
                                for (int i = 0; i < trueAnswer.length; i++) {
                                    int anwerIndex = Integer.parseInt(trueAnswer[i]);
                                    testQuestionInfo.getOptions_mathml().get(anwerIndex).setIsAnswer(1);
                                }
                                // Same index-to-counter mapping and truncating percentage as the
                                // single-choice case.
                                for (int i = 0; i < testQuestionInfo.getOptions_mathml().size(); i++) {
                                    TestQuestionInfoOptions doubleselectChildBeanList = testQuestionInfo.getOptions_mathml().get(i);
                                    if (i == 0) {
                                        int int_a = (int) ((float) accuracy2.getAnswerA() / (float) accuracy2.getTotal_num() * 100);
                                        doubleselectChildBeanList.setScale(int_a);
                                    } else if (i == 1) {
                                        int int_b = (int) ((float) accuracy2.getAnswerB() / (float) accuracy2.getTotal_num() * 100);
                                        doubleselectChildBeanList.setScale(int_b);
                                    } else if (i == 2) {
                                        int int_c = (int) ((float) accuracy2.getAnswerC() / (float) accuracy2.getTotal_num() * 100);
                                        doubleselectChildBeanList.setScale(int_c);
                                    } else if (i == 3) {
                                        int int_d = (int) ((float) accuracy2.getAnswerD() / (float) accuracy2.getTotal_num() * 100);
                                        doubleselectChildBeanList.setScale(int_d);
                                    } else if (i == 4) {
                                        int int_e = (int) ((float) accuracy2.getAnswerE() / (float) accuracy2.getTotal_num() * 100);
                                        doubleselectChildBeanList.setScale(int_e);
                                    } else if (i == 5) {
                                        int int_f = (int) ((float) accuracy2.getAnswerF() / (float) accuracy2.getTotal_num() * 100);
                                        doubleselectChildBeanList.setScale(int_f);
                                    } else if (i == 6) {
                                        int int_g = (int) ((float) accuracy2.getAnswerG() / (float) accuracy2.getTotal_num() * 100);
                                        doubleselectChildBeanList.setScale(int_g);
                                    } else if (i == 7) {
                                        int int_h = (int) ((float) accuracy2.getAnswerH() / (float) accuracy2.getTotal_num() * 100);
                                        doubleselectChildBeanList.setScale(int_h);
                                    } else if (i == 8) {
                                        int int_i = (int) ((float) accuracy2.getAnswerI() / (float) accuracy2.getTotal_num() * 100);
                                        doubleselectChildBeanList.setScale(int_i);
                                    } else if (i == 9) {
                                        int int_j = (int) ((float) accuracy2.getAnswerJ() / (float) accuracy2.getTotal_num() * 100);
                                        doubleselectChildBeanList.setScale(int_j);
                                    } else if (i == 10) {
                                        int int_k = (int) ((float) accuracy2.getAnswerK() / (float) accuracy2.getTotal_num() * 100);
                                        doubleselectChildBeanList.setScale(int_k);
                                    }
                                }
                            }
                            break;
                        // Fill-in question: no option scales are computed, only timing, the write
                        // type and the stored answer.
                        case 3:
                            MockUserAnswerBean accuracy3 = resultBean.getUser_accuracy();
                            if (accuracy3 != null) {
                                testQuestionInfo.setUse_time(accuracy3.getUse_time());
                                testQuestionInfo.setAvg_time((long) accuracy3.getAvg_time());
                                testQuestionInfo.setIsWrite(accuracy3.getWrite_type());
                                // write_type 0 means nothing was written (unfinished). 2 carries
                                // an answer image and 1 carries text content. Any other value
                                // counts as finished but copies neither field: write_type 3 gives
                                // isFinshe 1 with no content set
                                if (accuracy3.getWrite_type() == 0) {
                                    testQuestionInfo.setIsFinshe(0);
                                } else {
                                    testQuestionInfo.setIsFinshe(1);
                                }
                                if (accuracy3.getWrite_type() == 2) {
                                    testQuestionInfo.setAnswerImg(accuracy3.getAnswer_img());
                                } else if (accuracy3.getWrite_type() == 1) {
                                    testQuestionInfo.setAnswercontent(accuracy3.getAnswer_content());
                                }
                            }
                            break;
                        // Same write_type rules as case 3, with the two steps in the other order.
                        // They touch different fields, so the order does not change the result.
                        case 4:
                            MockUserAnswerBean accuracy4 = resultBean.getUser_accuracy();
                            if (accuracy4 != null) {
                                testQuestionInfo.setUse_time(accuracy4.getUse_time());
                                testQuestionInfo.setAvg_time((long) accuracy4.getAvg_time());
                                testQuestionInfo.setIsWrite(accuracy4.getWrite_type());
                                if (accuracy4.getWrite_type() == 2) {
                                    testQuestionInfo.setAnswerImg(accuracy4.getAnswer_img());
                                } else if (accuracy4.getWrite_type() == 1) {
                                    testQuestionInfo.setAnswercontent(accuracy4.getAnswer_content());
                                }
                                if (accuracy4.getWrite_type() == 0) {
                                    testQuestionInfo.setIsFinshe(0);
                                } else {
                                    testQuestionInfo.setIsFinshe(1);
                                }
                            }
                            break;
                        // Same write_type handling as cases 3 and 4, applied to the top-level
                        // question.
                        case 5:
                            MockUserAnswerBean accuracy5 = resultBean.getUser_accuracy();
                            if (accuracy5 != null) {
                                testQuestionInfo.setUse_time(accuracy5.getUse_time());
                                testQuestionInfo.setAvg_time((long) accuracy5.getAvg_time());
                                testQuestionInfo.setIsWrite(accuracy5.getWrite_type());
                                if (accuracy5.getWrite_type() == 2) {
                                    testQuestionInfo.setAnswerImg(accuracy5.getAnswer_img());
                                } else if (accuracy5.getWrite_type() == 1) {
                                    testQuestionInfo.setAnswercontent(accuracy5.getAnswer_content());
                                }
                                if (accuracy5.getWrite_type() == 0) {
                                    testQuestionInfo.setIsFinshe(0);
                                } else {
                                    testQuestionInfo.setIsFinshe(1);
                                }
                            }
                            break;
                        case 6:
                            // condition-sufficiency questions always use these five fixed options
                            MockUserAnswerBean accuracy6 = resultBean.getUser_accuracy();
                            if (accuracy6 != null) {
                                // User answer, "-1" handling and exact-string correctness work as
                                // in single choice, with answer_mathml as the reference.
                                testQuestionInfo.setUserAnswer(accuracy6.getUser_answer());
                                testQuestionInfo.setUse_time(accuracy6.getUse_time());
                                testQuestionInfo.setAvg_time((long) accuracy6.getAvg_time());
                                if (accuracy6.getUser_answer().equals("-1")) {
                                    testQuestionInfo.setIsFinshe(0);
                                    testQuestionInfo.setIsAnswerTrue(0);
                                } else {
                                    testQuestionInfo.setIsFinshe(1);
                                    if (accuracy6.getUser_answer().equals(testQuestionInfo.getAnswer_mathml())) {
                                        testQuestionInfo.setIsAnswerTrue(1);
                                    } else {
                                        testQuestionInfo.setIsAnswerTrue(0);
                                    }
                                }
                                // A fresh list replaces whatever options the server sent, so only
                                // these five built options reach the fragment.
                                List<TestQuestionInfoOptions> options = new ArrayList<>();
                                // The index chain builds the options in a fixed order, and
                                // counters A to E fill their scales with the same truncating
                                // formula, e.g. answerC 1 of total 4 gives 25.
                                for (int i = 0; i < 5; i++) {
                                    TestQuestionInfoOptions optionsBean = null;
                                    if (i == 0) {
                                        optionsBean = new TestQuestionInfoOptions();
                                        optionsBean.setOpttitlexml("条件(1)充分,但条件(2)不充分.");
                                        int int_a = (int) ((float) accuracy6.getAnswerA() / (float) accuracy6.getTotal_num() * 100);
                                        optionsBean.setScale(int_a);
                                        options.add(optionsBean);
                                    } else if (i == 1) {
                                        optionsBean = new TestQuestionInfoOptions();
                                        optionsBean.setOpttitlexml("条件(2)充分,但条件(1)不充分.");
                                        int int_b = (int) ((float) accuracy6.getAnswerB() / (float) accuracy6.getTotal_num() * 100);
                                        optionsBean.setScale(int_b);
                                        options.add(optionsBean);
                                    } else if (i == 2) {
                                        optionsBean = new TestQuestionInfoOptions();
                                        optionsBean.setOpttitlexml("条件(1)和(2)单独都不充分,但条件(1)和条件(2)联合起来充分.");
                                        int int_c = (int) ((float) accuracy6.getAnswerC() / (float) accuracy6.getTotal_num() * 100);
                                        optionsBean.setScale(int_c);
                                        options.add(optionsBean);
                                    } else if (i == 3) {
                                        optionsBean = new TestQuestionInfoOptions();
                                        optionsBean.setOpttitlexml("条件(1)充分,条件(2)也充分.");
                                        int int_d = (int) ((float) accuracy6.getAnswerD() / (float) accuracy6.getTotal_num() * 100);
                                        optionsBean.setScale(int_d);
                                        options.add(optionsBean);
                                    } else if (i == 4) {
                                        optionsBean = new TestQuestionInfoOptions();
                                        optionsBean.setOpttitlexml("条件(1)和(2)单独都不充分,条件(1)和条件(2)联合起来也不充分.");
                                        int int_e = (int) ((float) accuracy6.getAnswerE() / (float) accuracy6.getTotal_num() * 100);
                                        optionsBean.setScale(int_e);
                                        options.add(optionsBean);
                                    }
                                }
                                testQuestionInfo.setOptions_mathml(options);
                            } else {
                                List<TestQuestionInfoOptions> options = new ArrayList<>();
                                for (int i = 0; i < 5; i++) {
                                    TestQuestionInfoOptions optionsBean = null;
                                    if (i == 0) {
                                        optionsBean = new TestQuestionInfoOptions();
                                        optionsBean.setOpttitlexml("条件(1)充分,但条件(2)不充分.");
                                        options.add(optionsBean);
                                    } else if (i == 1) {
                                        optionsBean = new TestQuestionInfoOptions();
                                        optionsBean.setOpttitlexml("条件(2)充分,但条件(1)不充分.");
                                        options.add(optionsBean);
                                    } else if (i == 2) {
                                        optionsBean = new TestQuestionInfoOptions();
                                        optionsBean.setOpttitlexml("条件(1)和(2)单独都不充分,但条件(1)和条件(2)联合起来充分.");
                                        options.add(optionsBean);
                                    } else if (i == 3) {
                                        optionsBean = new TestQuestionInfoOptions();
                                        optionsBean.setOpttitlexml("条件(1)充分,条件(2)也充分.");
                                        options.add(optionsBean);
                                    } else if (i == 4) {
                                        optionsBean = new TestQuestionInfoOptions();
                                        optionsBean.setOpttitlexml("条件(1)和(2)单独都不充分,条件(1)和条件(2)联合起来也不充分.");
                                        options.add(optionsBean);
                                    }
                                }
                                testQuestionInfo.setOptions_mathml(options);
                            }
                            break;
                        // Reading comprehension: the one user_accuracy object is applied to every
                        // child, so each child gets the same user answer and correctness is
                        // checked against that child's own answer.
                        case 7:
                            // With no children the loop body never runs, so not even use_time and
                            // avg_time are copied to the parent.
                            for (int i = 0; i < testQuestionInfo.getChildren().size(); i++) {
                                MockUserAnswerBean accuracy7 = resultBean.getUser_accuracy();
                                if (accuracy7 != null) {
                                    // Parent timing is rewritten on each pass with the same
                                    // values, so the result equals a single write.
                                    testQuestionInfo.setUse_time(accuracy7.getUse_time());
                                    testQuestionInfo.setAvg_time((long) accuracy7.getAvg_time());
                                    testQuestionInfo.getChildren().get(i).setUserAnswer(accuracy7.getUser_answer());
                                    if (accuracy7.getUser_answer().equals("-1")) {
                                        testQuestionInfo.getChildren().get(i).setIsFinish(0);
                                        testQuestionInfo.getChildren().get(i).setIsAnswerTrue(0);
                                    } else {
                                        testQuestionInfo.getChildren().get(i).setIsFinish(1);
                                        if (accuracy7.getUser_answer().equals(testQuestionInfo.getChildren().get(i).getAnswer())) {
                                            testQuestionInfo.getChildren().get(i).setIsAnswerTrue(1);
                                        } else {
                                            testQuestionInfo.getChildren().get(i).setIsAnswerTrue(0);
                                        }
                                    }
                                    // Each child's own option list receives scales from the shared
                                    // counters, so children with the same number of options show
                                    // identical percentages.
                                    for (int j = 0; j < testQuestionInfo.getChildren().get(i).getOption().size(); j++) {
                                        if (j == 0) {
                                            int int_a = (int) ((float) accuracy7.getAnswerA() / (float) accuracy7.getTotal_num() * 100);
                                            testQuestionInfo.getChildren().get(i).getOption().get(j).setScale(int_a);
                                        } else if (j == 1) {
                                            int int_b = (int) ((float) accuracy7.getAnswerB() / (float) accuracy7.getTotal_num() * 100);
                                            testQuestionInfo.getChildren().get(i).getOption().get(j).setScale(int_b);
                                        } else if (j == 2) {
                                            int int_c = (int) ((float) accuracy7.getAnswerC() / (float) accuracy7.getTotal_num() * 100);
                                            testQuestionInfo.getChildren().get(i).getOption().get(j).setScale(int_c);
                                        } else if (j == 3) {
                                            int int_d = (int) ((float) accuracy7.getAnswerD() / (float) accuracy7.getTotal_num() * 100);
                                            testQuestionInfo.getChildren().get(i).getOption().get(j).setScale(int_d);
                                        } else if (j == 4) {
                                            int int_e = (int) ((float) accuracy7.getAnswerE() / (float) accuracy7.getTotal_num() * 100);
                                            testQuestionInfo.getChildren().get(i).getOption().get(j).setScale(int_e);
                                        } else if (j == 5) {
                                            int int_f = (int) ((float) accuracy7.getAnswerF() / (float) accuracy7.getTotal_num() * 100);
                                            testQuestionInfo.getChildren().get(i).getOption().get(j).setScale(int_f);
                                        } else if (j == 6) {
                                            int int_g = (int) ((float) accuracy7.getAnswerG() / (float) accuracy7.getTotal_num() * 100);
                                            testQuestionInfo.getChildren().get(i).getOption().get(j).setScale(int_g);
                                        } else if (j == 8) {
                                            int int_h = (int) ((float) accuracy7.getAnswerH() / (float) accuracy7.getTotal_num() * 100);
                                            testQuestionInfo.getChildren().get(i).getOption().get(j).setScale(int_h);
                                        } else if (j == 9) {
                                            int int_i = (int) ((float) accuracy7.getAnswerI() / (float) accuracy7.getTotal_num() * 100);
                                            testQuestionInfo.getChildren().get(i).getOption().get(j).setScale(int_i);
                                        }
                                    }
                                }
                            }
                            break;
                        // Cloze questions are merged exactly like case 7: one shared answer and
                        // shared counters for every child, with correctness judged against each
                        // child's own answer.
                        case 8:
                            for (int i = 0; i < testQuestionInfo.getChildren().size(); i++) {
                                MockUserAnswerBean accuracy8 = resultBean.getUser_accuracy();
                                if (accuracy8 != null) {
                                    testQuestionInfo.setUse_time(accuracy8.getUse_time());
                                    testQuestionInfo.setAvg_time((long) accuracy8.getAvg_time());
                                    testQuestionInfo.getChildren().get(i).setUserAnswer(accuracy8.getUser_answer());
                                    if (accuracy8.getUser_answer().equals("-1")) {
                                        testQuestionInfo.getChildren().get(i).setIsFinish(0);
                                        testQuestionInfo.getChildren().get(i).setIsAnswerTrue(0);
                                    } else {
                                        testQuestionInfo.getChildren().get(i).setIsFinish(1);
                                        if (accuracy8.getUser_answer().equals(testQuestionInfo.getChildren().get(i).getAnswer())) {
                                            testQuestionInfo.getChildren().get(i).setIsAnswerTrue(1);
                                        } else {
                                            testQuestionInfo.getChildren().get(i).setIsAnswerTrue(0);
                                        }
                                    }
                                    for (int j = 0; j < testQuestionInfo.getChildren().get(i).getOption().size(); j++) {
                                        if (j == 0) {
                                            int int_a = (int) ((float) accuracy8.getAnswerA() / (float) accuracy8.getTotal_num() * 100);
                                            testQuestionInfo.getChildren().get(i).getOption().get(j).setScale(int_a);
                                        } else if (j == 1) {
                                            int int_b = (int) ((float) accuracy8.getAnswerB() / (float) accuracy8.getTotal_num() * 100);
                                            testQuestionInfo.getChildren().get(i).getOption().get(j).setScale(int_b);
                                        } else if (j == 2) {
                                            int int_c = (int) ((float) accuracy8.getAnswerC() / (float) accuracy8.getTotal_num() * 100);
                                            testQuestionInfo.getChildren().get(i).getOption().get(j).setScale(int_c);
                                        } else if (j == 3) {
                                            int int_d = (int) ((float) accuracy8.getAnswerD() / (float) accuracy8.getTotal_num() * 100);
                                            testQuestionInfo.getChildren().get(i).getOption().get(j).setScale(int_d);
                                        } else if (j == 4) {
                                            int int_e = (int) ((float) accuracy8.getAnswerE() / (float) accuracy8.getTotal_num() * 100);
                                            testQuestionInfo.getChildren().get(i).getOption().get(j).setScale(int_e);
                                        } else if (j == 5) {
                                            int int_f = (int) ((float) accuracy8.getAnswerF() / (float) accuracy8.getTotal_num() * 100);
                                            testQuestionInfo.getChildren().get(i).getOption().get(j).setScale(int_f);
                                        } else if (j == 6) {
                                            int int_g = (int) ((float) accuracy8.getAnswerG() / (float) accuracy8.getTotal_num() * 100);
                                            testQuestionInfo.getChildren().get(i).getOption().get(j).setScale(int_g);
                                        } else if (j == 8) {
                                            int int_h = (int) ((float) accuracy8.getAnswerH() / (float) accuracy8.getTotal_num() * 100);
                                            testQuestionInfo.getChildren().get(i).getOption().get(j).setScale(int_h);
                                        } else if (j == 9) {
                                            int int_i = (int) ((float) accuracy8.getAnswerI() / (float) accuracy8.getTotal_num() * 100);
                                            testQuestionInfo.getChildren().get(i).getOption().get(j).setScale(int_i);
                                        }
                                    }
                                }
                            }
                            break;
                        // Answers and correctness are set per child, but the scales go to the
                        // parent's option list. That list is rewritten with the same values once
                        // for each child.
                        case 9:
                            for (int i = 0; i < testQuestionInfo.getChildren().size(); i++) {
                                MockUserAnswerBean accuracy9 = resultBean.getUser_accuracy();
                                if (accuracy9 != null) {
                                    testQuestionInfo.setUse_time(accuracy9.getUse_time());
                                    testQuestionInfo.setAvg_time((long) accuracy9.getAvg_time());
                                    testQuestionInfo.getChildren().get(i).setUserAnswer(accuracy9.getUser_answer());
                                    if (accuracy9.getUser_answer().equals("-1")) {
                                        testQuestionInfo.getChildren().get(i).setIsFinish(0);
                                        testQuestionInfo.getChildren().get(i).setIsAnswerTrue(0);
                                    } else {
                                        testQuestionInfo.getChildren().get(i).setIsFinish(1);
                                        if (accuracy9.getUser_answer().equals(testQuestionInfo.getChildren().get(i).getAnswer())) {
                                            testQuestionInfo.getChildren().get(i).setIsAnswerTrue(1);
                                        } else {
                                            testQuestionInfo.getChildren().get(i).setIsAnswerTrue(0);
                                        }
                                    }
                                    for (int j = 0; j < testQuestionInfo.getOption().size(); j++) {
                                        if (j == 0) {
                                            int int_a = (int) ((float) accuracy9.getAnswerA() / (float) accuracy9.getTotal_num() * 100);
                                            testQuestionInfo.getOption().get(j).setScale(int_a);
                                        } else if (j == 1) {
                                            int int_b = (int) ((float) accuracy9.getAnswerB() / (float) accuracy9.getTotal_num() * 100);
                                            testQuestionInfo.getOption().get(j).setScale(int_b);
                                        } else if (j == 2) {
                                            int int_c = (int) ((float) accuracy9.getAnswerC() / (float) accuracy9.getTotal_num() * 100);
                                            testQuestionInfo.getOption().get(j).setScale(int_c);
                                        } else if (j == 3) {
                                            int int_d = (int) ((float) accuracy9.getAnswerD() / (float) accuracy9.getTotal_num() * 100);
                                            testQuestionInfo.getOption().get(j).setScale(int_d);
                                        } else if (j == 4) {
                                            int int_e = (int) ((float) accuracy9.getAnswerE() / (float) accuracy9.getTotal_num() * 100);
                                            testQuestionInfo.getOption().get(j).setScale(int_e);
                                        } else if (j == 5) {
                                            int int_f = (int) ((float) accuracy9.getAnswerF() / (float) accuracy9.getTotal_num() * 100);
                                            testQuestionInfo.getOption().get(j).setScale(int_f);
                                        } else if (j == 6) {
                                            int int_g = (int) ((float) accuracy9.getAnswerG() / (float) accuracy9.getTotal_num() * 100);
                                            testQuestionInfo.getOption().get(j).setScale(int_g);
                                        } else if (j == 8) {
                                            int int_h = (int) ((float) accuracy9.getAnswerH() / (float) accuracy9.getTotal_num() * 100);
                                            testQuestionInfo.getOption().get(j).setScale(int_h);
                                        } else if (j == 9) {
                                            int int_i = (int) ((float) accuracy9.getAnswerI() / (float) accuracy9.getTotal_num() * 100);
                                            testQuestionInfo.getOption().get(j).setScale(int_i);
                                        }
                                    }
                                }
                            }
                            break;
                        // Per-child translation: every child takes the same write_type, answer
                        // image or text and finished flag from the single accuracy object. A
                        // write_type of 0 marks the child unfinished.
                        case 11:
                            for (int i = 0; i < testQuestionInfo.getChildren().size(); i++) {
                                MockUserAnswerBean accuracy11 = resultBean.getUser_accuracy();
                                if (accuracy11 != null) {
                                    testQuestionInfo.setUse_time(accuracy11.getUse_time());
                                    testQuestionInfo.setAvg_time((long) accuracy11.getAvg_time());
                                    testQuestionInfo.getChildren().get(i).setIsWrite(accuracy11.getWrite_type());
                                    if (accuracy11.getWrite_type() == 2) {
                                        testQuestionInfo.getChildren().get(i).setAnswerImg(accuracy11.getAnswer_img());
                                    } else if (accuracy11.getWrite_type() == 1) {
                                        testQuestionInfo.getChildren().get(i).setAnswercontent(accuracy11.getAnswer_content());
                                    }
                                    if (accuracy11.getWrite_type() == 0) {
                                        testQuestionInfo.getChildren().get(i).setIsFinish(0);
                                    } else {
                                        testQuestionInfo.getChildren().get(i).setIsFinish(1);
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                // The fragment is placed whenever the bean is non-null, with or without
                // statistics. Success is set after the transaction is queued, so the loading cover
                // lifts as the fragment is attached.
                initFragment(testQuestionInfo);
                mScanResultLoading.setStatus(LoadingLayout.Success);
            } else {
                mScanResultLoading.setStatus(LoadingLayout.Empty);
            }
        }

        @Override
        public void onException(String type, Exception e) {
            // Base error handling runs first, then the cover shows Error in place of the Loading
            // state set in initView.
            TestScanResultActivity.this.onException(type, e);
            // failures use Error, while every no-result path uses Empty, so the two outcomes
            // stay separate on screen
            mScanResultLoading.setStatus(LoadingLayout.Error);
        }

        @Override
        public void onApiError(String type, ApiError apiError) {
            TestScanResultActivity.this.onApiError(type, apiError);
            // API-level errors end in the same Error status as exceptions.
            mScanResultLoading.setStatus(LoadingLayout.Error);
        }
    }


    /**
     * Chooses the analysis fragment by tixing, hands it the question, sets the heading and the
     * share button, then starts the collect query. A null question returns before any view changes
     * and before the query.
     */
    public void initFragment(TestQuestionInfo info) {
        if (info == null) {
            return;
        }
        switch (info.getTixing()) {
            case 1:
                mTitleTv.setText("单选题");
                ItemSelectAnswerFragment itemSelectAnswerFragment = new ItemSelectAnswerFragment();
                Bundle bundle1 = new Bundle();
                // each fragment type is given the question under its own key
                bundle1.putParcelable("singleselect", info);
                // Both flags are passed unchanged to every fragment type.
                bundle1.putBoolean("isLook", isLook);
                bundle1.putBoolean("isShowHeader", isShowHeader);
                itemSelectAnswerFragment.setArguments(bundle1);
                FragmentTransaction transaction1 = manager.beginTransaction();
                transaction1.replace(R.id.test_analysis_frgment, itemSelectAnswerFragment);
                // commitAllowingStateLoss lets the transaction run even when the search reply
                // arrives after the activity state was saved, where commit would throw
                // IllegalStateException. The replacement may then be missing after the activity is
                // recreated.
                transaction1.commitAllowingStateLoss();
                // Only types 1, 4 and 6 show the share button. Every other known type hides it,
                // and an unknown type leaves it as the layout set it.
                scanTestOut.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTitleTv.setText("多选题");
                ItemDoubleAnswerFragment itemDoubleAnswerFragment = new ItemDoubleAnswerFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("doubleselect", info);
                bundle2.putBoolean("isLook", isLook);
                bundle2.putBoolean("isShowHeader", isShowHeader);
                itemDoubleAnswerFragment.setArguments(bundle2);
                FragmentTransaction transaction2 = manager.beginTransaction();
                transaction2.replace(R.id.test_analysis_frgment, itemDoubleAnswerFragment);
                transaction2.commitAllowingStateLoss();
                scanTestOut.setVisibility(View.GONE);
                break;
            case 3:
                mTitleTv.setText("填空题");
                FillBankAlaysisiFragment fillBankAlaysisiFragment = new FillBankAlaysisiFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putParcelable("fill_bank", info);
                bundle3.putBoolean("isLook", isLook);
                bundle3.putBoolean("isShowHeader", isShowHeader);
                fillBankAlaysisiFragment.setArguments(bundle3);
                FragmentTransaction transaction3 = manager.beginTransaction();
                transaction3.replace(R.id.test_analysis_frgment, fillBankAlaysisiFragment);
                transaction3.commitAllowingStateLoss();
                scanTestOut.setVisibility(View.GONE);
                break;
            case 4:
                mTitleTv.setText("写作翻译");
                WriteTranslateAlaysisFragment writeTranslateAlaysisFragment = new WriteTranslateAlaysisFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putParcelable("writeTranslate", info);
                bundle4.putBoolean("isLook", isLook);
                bundle4.putBoolean("isShowHeader", isShowHeader);
                writeTranslateAlaysisFragment.setArguments(bundle4);
                FragmentTransaction transaction4 = manager.beginTransaction();
                transaction4.replace(R.id.test_analysis_frgment, writeTranslateAlaysisFragment);
                transaction4.commitAllowingStateLoss();
                scanTestOut.setVisibility(View.VISIBLE);
                break;
            case 5:
                // No heading is set for this type, so mTitleTv keeps the text it already had.
                DataAlaysisItemFragment dataAlaysisItemFragment = new DataAlaysisItemFragment();
                Bundle bundle5 = new Bundle();
                bundle5.putParcelable("dataAlaysis", info);
                bundle5.putBoolean("isLook", isLook);
                bundle5.putBoolean("isShowHeader", isShowHeader);
                dataAlaysisItemFragment.setArguments(bundle5);
                FragmentTransaction transaction5 = manager.beginTransaction();
                transaction5.replace(R.id.test_analysis_frgment, dataAlaysisItemFragment);
                transaction5.commitAllowingStateLoss();
                scanTestOut.setVisibility(View.GONE);
                break;
            case 6:
                mTitleTv.setText("条件充分性判断");
                ConditionJudgmentAlaysisiFragment conditionJudgmentAlaysisiFragment = new ConditionJudgmentAlaysisiFragment();
                Bundle bundle6 = new Bundle();
                bundle6.putParcelable("condition_judgment", info);
                bundle6.putBoolean("isLook", isLook);
                bundle6.putBoolean("isShowHeader", isShowHeader);
                conditionJudgmentAlaysisiFragment.setArguments(bundle6);
                FragmentTransaction transaction6 = manager.beginTransaction();
                transaction6.replace(R.id.test_analysis_frgment, conditionJudgmentAlaysisiFragment);
                transaction6.commitAllowingStateLoss();
                scanTestOut.setVisibility(View.VISIBLE);
                break;
            case 7:
                mTitleTv.setText("阅读理解");
                YDLJAlaysisFragment yDLJAlaysisFragment = new YDLJAlaysisFragment();
                Bundle bundle7 = new Bundle();
                bundle7.putParcelable("ydlj", info);
                bundle7.putBoolean("isLook", isLook);
                bundle7.putBoolean("isShowHeader", isShowHeader);
                yDLJAlaysisFragment.setArguments(bundle7);
                FragmentTransaction transaction7 = manager.beginTransaction();
                transaction7.replace(R.id.test_analysis_frgment, yDLJAlaysisFragment);
                transaction7.commitAllowingStateLoss();
                scanTestOut.setVisibility(View.GONE);
                break;
            case 8:
                mTitleTv.setText("完型填空");
                WXTKAlaysisFragment wxtkAlaysisFragment = new WXTKAlaysisFragment();
                Bundle bundle8 = new Bundle();
                bundle8.putParcelable("wxtk", info);
                bundle8.putBoolean("isLook", isLook);
                bundle8.putBoolean("isShowHeader", isShowHeader);
                wxtkAlaysisFragment.setArguments(bundle8);
                FragmentTransaction transaction8 = manager.beginTransaction();
                transaction8.replace(R.id.test_analysis_frgment, wxtkAlaysisFragment);
                transaction8.commitAllowingStateLoss();
                scanTestOut.setVisibility(View.GONE);
                break;
            case 9:
                mTitleTv.setText("阅读理解");
                // Uses the same "ydlj" argument key as case 7 but a different fragment class.
                YDLJ7x5AlaysisiFragment yDLJ7x5AlaysisiFragment = new YDLJ7x5AlaysisiFragment();
                Bundle bundle9 = new Bundle();
                bundle9.putParcelable("ydlj", info);
                bundle9.putBoolean("isLook", isLook);
                bundle9.putBoolean("isShowHeader", isShowHeader);
                yDLJ7x5AlaysisiFragment.setArguments(bundle9);
                FragmentTransaction transaction9 = manager.beginTransaction();
                transaction9.replace(R.id.test_analysis_frgment, yDLJ7x5AlaysisiFragment);
                transaction9.commitAllowingStateLoss();
                scanTestOut.setVisibility(View.GONE);
                break;
            case 10:
                mTitleTv.setText("一拖多");
                LogicGroupAlaysisFragment logicGroupFragment = new LogicGroupAlaysisFragment();
                Bundle bundle10 = new Bundle();
                bundle10.putParcelable("logic_group", info);
                bundle10.putBoolean("isLook", isLook);
                bundle10.putBoolean("isShowHeader", isShowHeader);
                logicGroupFragment.setArguments(bundle10);
                FragmentTransaction transaction10 = manager.beginTransaction();
                transaction10.replace(R.id.test_analysis_frgment, logicGroupFragment);
                transaction10.commitAllowingStateLoss();
                scanTestOut.setVisibility(View.GONE);
                break;
            case 11:
                // As with type 5, the heading text is left unchanged.
                EnglishTranslateAlaysisFragment englishTranslateAlaysisFragment = new EnglishTranslateAlaysisFragment();
                Bundle bundle11 = new Bundle();
                bundle11.putParcelable("english_translate", info);
                bundle11.putBoolean("isLook", isLook);
                bundle11.putBoolean("isShowHeader", isShowHeader);
                englishTranslateAlaysisFragment.setArguments(bundle11);
                FragmentTransaction transaction11 = manager.beginTransaction();
                transaction11.replace(R.id.test_analysis_frgment, englishTranslateAlaysisFragment);
                transaction11.commitAllowingStateLoss();
                scanTestOut.setVisibility(View.GONE);
                break;
            // An unknown type places no fragment and changes no heading, yet the collect query
            // below still runs and InfoDataListener still shows Success.
            default:
                break;
        }
        // The collect query runs for every non-null question, after the fragment is queued. The
        // test number is sent as its decimal string, e.g. 1024 becomes "1024".
        isCollect(info.getTest_number() + "");
    }

    /**
     * Asks the server whether the question with this test number is collected, with the fixed type
     * "2". The reply goes to IsCollectListener, which sets the icon.
     */
    public void isCollect(String test_number) {
        Map<String, String> args = new HashMap<>();
        args.put("test_number", test_number);
        args.put("type", "2");
        mApiClient.PostBean(provider, 1, "index/tkQuestion/isCollect", args, IsSingleCollectList.class, new IsCollectListener());
    }

    private class IsCollectListener implements ApiSuccessListener<IsSingleCollectList> {
        @Override
        public void onComplete(String type, IsSingleCollectList isCollectBean) {
            // The question counts as collected only when a reply came back and its test_number
            // equals the current question's. Any other reply, including null, sets 0, and the icon
            // is refreshed in both cases.
            if (isCollectBean != null && isCollectBean.getTest_number() == (testQuestionInfo.getTest_number())) {
                isCollect = 1;
                setCollectStatus(isCollect);
            } else {
                isCollect = 0;
                setCollectStatus(isCollect);
            }
        }

        @Override
        public void onException(String type, Exception e) {
            // On failure isCollect keeps its earlier value (0 on first load) and the icon is not
            // changed.
            TestScanResultActivity.this.onException(type, e);
        }

        @Override
        public void onApiError(String type, ApiError error) {
            TestScanResultActivity.this.onApiError(type, error);
        }
    }

    /**
     * Posts a collect request in which every number is sent as its decimal string. The reply only
     * signals completion to ApiStatusListener, which flips the local state.
     */
    public void collect(int tixing, String test_info, int test_id, int test_number, int question_type, int sid) {
        Map<String, String> args = new HashMap<>();
        args.put("tixing", tixing + "");
        args.put("test_info", test_info);
        args.put("test_id", test_id + "");
        args.put("test_number", test_number + "");
        args.put("sid", sid + "");
        // onViewClicked passes the current isCollect as question_type, so a question shown as
        // collected sends type "2" and any other value sends type "1".
        if (question_type == 1) {
            args.put("type", "2");
        } else {
            args.put("type", "1");
        }
        // Uses postData with an ApiCompleteListener, unlike the two searches, which use PostBean
        // with an ApiSuccessListener.
        mApiClient.postData(provider, 1, "index/tkQuestion/testCollect", args, ApiStatus.class, new ApiStatusListener());
    }


    /**
     * Keeps the local collected flag in step with the server after a collect request.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String type, ApiStatus status) {
            // toggle the collected state after a successful request
            if (isCollect == 1) {
                // The status object is not read. Any onComplete flips the flag, e.g. 0 becomes 1
                // and the filled icon appears.
                isCollect = 0;
                setCollectStatus(isCollect);
            } else {
                isCollect = 1;
                setCollectStatus(isCollect);
            }
        }

        @Override
        public void onException(String type, Exception e) {
            // On failure the flag and icon stay as they were, so the icon still shows the last
            // state the server confirmed.
            TestScanResultActivity.this.onException(type, e);
        }

        @Override
        public void onApiError(String type, ApiError error) {
            TestScanResultActivity.this.onApiError(type, error);
        }
    }

    /**
     * The parameter shadows the field. Callers pass the field, so the icon always mirrors
     * isCollect: 1 gives the collected drawable and any other value the empty one.
     */
    public void setCollectStatus(int isCollect) {
        if (isCollect == 1) {
            testScanResultCollect.setImageResource(R.drawable.test_bank_collected);
        } else {
            testScanResultCollect.setImageResource(R.drawable.test_bank_collect);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initView arrives as android.R.id.home and acts like the back
        // key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onApiError(String type, ApiError apiError) {
        // Only forwards to BaseActivity; the inner listeners reach it through
        // TestScanResultActivity.this.
        super.onApiError(type, apiError);
    }

    @Override
    public void onException(String type, Exception e) {
        // Only forwards to BaseActivity, like onApiError above.
        super.onException(type, e);
    }

    // repeated clicks are filtered by SingleClickAspect
    @OnClick({R.id.scan_test_out, R.id.scan_test_again, R.id.test_scan_result_collect})
    @SingleClick
    public void onViewClicked(View view) {
        // Each handled id acts on the question most recently stored by InfoDataListener.
        switch (view.getId()) {
            case R.id.scan_test_out:
                // The window is built from the current question, which is null until a search
                // result has been stored.
                shareScanTestPopWindows = new ShareScanTestPopWindows(this, testQuestionInfo);
                shareScanTestPopWindows.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // Anchored to the root layout test_scan_result_lay at bottom center with no
                // offset. Adjust-resize input mode lets the keyboard resize the window rather than
                // cover it.
                shareScanTestPopWindows.showAtLocation((View) findViewById(R.id.test_scan_result_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.scan_test_again:
                // Opens the capture screen for a new photo. This activity stays on the back stack
                // beneath it.
                startActivity(new Intent(this, TakePhoteActivity.class));
                break;
            // The current isCollect goes in as question_type, so the request type follows the
            // icon's present state. The icon itself flips only when ApiStatusListener completes.
            case R.id.test_scan_result_collect:
                // the screen holds no paper or subject id for the question, so none is sent. The
                // icon is shown before any question is found, and then collects nothing
                if (testQuestionInfo != null) collect(testQuestionInfo.getTixing(), JSON.toJSONString(testQuestionInfo), 0, testQuestionInfo.getTest_number(), isCollect, 0);
                break;
        }
    }
}
