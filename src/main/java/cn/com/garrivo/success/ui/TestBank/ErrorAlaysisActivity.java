/*
 * Shows a swipeable set of wrong-answer analysis pages for the questions passed in the intent as
 * JSON, and lets the user collect or delete the question on screen. onCreate parses the questions
 * into lists, and initData numbers them and builds one argument-filled fragment per question,
 * chosen by its tixing. The fragments go to a pager adapter, and a page listener keeps
 * currentIndex and the collect icon in step with the shown page. Toolbar taps post a testCollect
 * or delErr request through ApiClient. ApiStatusListener then either toggles the question in
 * collectMap or removes the page from both lists, posts a RemoveError on EventBus and refreshes
 * the pager. lists and fragments are parallel lists, so an index into one is used as an index into
 * the other.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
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
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.Message.RemoveError;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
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
import cn.leo.click.SingleClick;

import com.alibaba.fastjson.JSON;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends BaseActivity, whose onException and onApiError handling receives every request failure
 * that ApiStatusListener routes back here.
 */
public class ErrorAlaysisActivity extends BaseActivity {
    @BindView(R.id.error_alaysis_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.error_alaysis_viewpager)
    ViewPager mErrorAlaysisViewpager;
    /**
     * Pager position to open at, read from the intent extra initIndex, and 0 when the extra is
     * absent.
     */
    private int initIndex;
    /**
     * Position of the shown page, used as an index into both fragments and lists by the click
     * handler and by each new ApiStatusListener.
     */
    private int currentIndex;
    /**
     * Questions parsed from the intent, one per top-level page. A completed delete removes the
     * entry at the same index it removes from fragments.
     */
    private List<TestQuestionInfo> lists;
    /**
     * Pages in the same order as lists. The adapter keeps a reference to this same list object, so
     * removals made here change what getItem and getCount report.
     */
    private List<Fragment> fragments = new ArrayList<>();//存放Fragment
    /**
     * Test numbers marked as collected on this screen, stored with the number as both key and
     * value. It starts empty and is only filled by testCollect completions, so every page built in
     * initData receives isCollect 0.
     */
    private Map<Integer, Integer> collectMap = new HashMap<>();
    /**
     * Kept so the delErr completion can call notifyDataSetChanged after removing a page.
     */
    private ErrorAlaysisActivity.ViewPagerAdapter viewPagerAdapter;
    /**
     * isLook, isWrite, isShowHeader and isError are set here and never reassigned. initData copies
     * them into each page's arguments.
     */
    private boolean isLook = true;
    private boolean isWrite = false;
    private boolean isShowHeader = true;
    private int isError = 1;
    /**
     * Sent with every delErr request. It is read once in onCreate and is 0 when the intent has no
     * record_id.
     */
    private int record_id;
    /**
     * Count of top-level items in lists, passed to pages as SumIndex. A composite question counts
     * once, so items of tixing 1, tixing 7 with three children, and tixing 2 give sumNum 3 while
     * question numbers run to 5. It is set once and not lowered by deletes.
     */
    private int sumNum;

    @BindView(R.id.error_alaysis_toolbar_title)
    TextView mTitleTv;
    @BindView(R.id.test_ansewr_toolbar_collect)
    ImageView mTestAnsewrToolbarCollect;
    @BindView(R.id.test_answer_toolbar_answer)
    ImageView mTestAnswerToolbarAnswer;
    @BindView(R.id.test_answer_toolbar_share)
    ImageView mTestAnswerToolbarShare;
    @BindView(R.id.test_ansewr_toolbar_del)
    ImageView testAnsewrToolbarDel;

    /**
     * Collect and delete act on the question at currentIndex. Delete takes the test number from
     * that page, and a page of a type not listed sends no request.
     */
    @OnClick({R.id.test_ansewr_toolbar_collect, R.id.test_answer_toolbar_share, R.id.test_answer_toolbar_answer, R.id.test_ansewr_toolbar_del})
    @SingleClick
    public void onViewClicked(View view) {
        // Completed deletes shrink both lists, so currentIndex can point at or past the end of
        // either one. Both sizes are checked because reading from either list out of range would
        // throw.
        if (currentIndex >= lists.size() || currentIndex >= fragments.size()) return;
        switch (view.getId()) {
            case R.id.test_ansewr_toolbar_collect:
                // The screen holds no paper or subject id for the question, so both go as 0.
                TestQuestionInfo question = lists.get(currentIndex);
                // type is 1 when collectMap already holds this test number, and collect turns that
                // into "2". An unrecorded number passes 0, which collect sends as "1".
                collect(question.getTixing(), JSON.toJSONString(question), 0, question.getTest_number(), collectMap.get(question.getTest_number()) != null ? 1 : 0, 0);
                break;
            // The test number sent comes from the page object through getTestNum, not from lists,
            // so every fragment class in use needs its own branch here.
            case R.id.test_ansewr_toolbar_del:
                if (fragments.get(currentIndex) instanceof ItemSelectAnswerFragment) {
                    delTest(((ItemSelectAnswerFragment) fragments.get(currentIndex)).getTestNum());
                } else if (fragments.get(currentIndex) instanceof ItemDoubleAnswerFragment) {
                    delTest(((ItemDoubleAnswerFragment) fragments.get(currentIndex)).getTestNum());
                } else if (fragments.get(currentIndex) instanceof ConditionJudgmentAlaysisiFragment) {
                    delTest(((ConditionJudgmentAlaysisiFragment) fragments.get(currentIndex)).getTestNum());
                } else if (fragments.get(currentIndex) instanceof DataAlaysisItemFragment) {
                    delTest(((DataAlaysisItemFragment) fragments.get(currentIndex)).getTestNum());
                } else if (fragments.get(currentIndex) instanceof FillBankAlaysisiFragment) {
                    delTest(((FillBankAlaysisiFragment) fragments.get(currentIndex)).getTestNum());
                } else if (fragments.get(currentIndex) instanceof LogicGroupAlaysisFragment) {
                    delTest(((LogicGroupAlaysisFragment) fragments.get(currentIndex)).getTestNum());
                } else if (fragments.get(currentIndex) instanceof WriteTranslateAlaysisFragment) {
                    delTest(((WriteTranslateAlaysisFragment) fragments.get(currentIndex)).getTestNum());
                } else if (fragments.get(currentIndex) instanceof WXTKAlaysisFragment) {
                    delTest(((WXTKAlaysisFragment) fragments.get(currentIndex)).getTestNum());
                } else if (fragments.get(currentIndex) instanceof YDLJ7x5AlaysisiFragment) {
                    delTest(((YDLJ7x5AlaysisiFragment) fragments.get(currentIndex)).getTestNum());
                } else if (fragments.get(currentIndex) instanceof YDLJAlaysisFragment) {
                    delTest(((YDLJAlaysisFragment) fragments.get(currentIndex)).getTestNum());
                } else if (fragments.get(currentIndex) instanceof EnglishTranslateAlaysisFragment) {
                    delTest(((EnglishTranslateAlaysisFragment) fragments.get(currentIndex)).getTestNum());
                }
                break;
        }
    }

    /**
     * Request failures reach this method from ApiStatusListener. Nothing on this screen is changed
     * on failure, so collectMap, the icon and the pages stay as they were.
     */
    @Override
    public void onException(String message, Exception e) {
        super.onException(message, e);
    }

    @Override
    public void onApiError(String message, ApiError e) {
        super.onApiError(message, e);
    }

    /**
     * The order of steps matters here. The layout must be set before ButterKnife.bind can find the
     * views. initView and initData run after both because they use the bound toolbar and pager,
     * and mApiClient is ready before any tap can send a request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_alaysis);

        mApiClient = ApiClient.getInstance(this);
        ButterKnife.bind(this);

        // The extra must hold a JSON array of TestQuestionInfo objects, and each element becomes
        // one top-level page.
        String json = getIntent().getStringExtra("json");//获取传进来的lists
        initIndex = getIntent().getIntExtra("initIndex", 0);
        record_id = getIntent().getIntExtra("record_id", 0);
        lists = new ArrayList<>();
        // The parsed entries are copied into the ArrayList created above, which completed deletes
        // later remove from by index.
        lists.addAll(JSON.parseArray(json, TestQuestionInfo.class));
        sumNum = lists.size();
        initView();
        initData();
    }

    /**
     * Clears the toolbar's title before installing it as the action bar and turns on the up arrow.
     * A tap on that arrow reaches onOptionsItemSelected as android.R.id.home.
     */
    public void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        //给左上角图标的左边加上一个返回的图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Builds one page per question in a single pass. number is the question number shown to the
     * user and index is the page position. Types 1 to 6 take one number each, while types 7 to 11
     * give one number to each child and none to the parent. For example, tixing 1, then tixing 7
     * with three children, then tixing 2 gives testIndex 1, child numbers 2, 3 and 4, then 5, and
     * page indexes 0, 1 and 2.
     */
    public void initData() {
        int number = 1;
        int index = 0;
        // Pages line up with lists by position only while every tixing is between 1 and 11. Any
        // other value matches no case and adds no page.
        for (int i = 0; i < lists.size(); i++) {
            switch (lists.get(i).getTixing()) {
                case 1:
                    lists.get(i).setTestIndex(number);
                    number++;
                    ItemSelectAnswerFragment itemSelectAnswerFragment = new ItemSelectAnswerFragment();
                    Bundle singleselect = new Bundle();
                    lists.get(i).setFragmentAnalysisiIndex(index);
                    index++;
                    // Each type stores its question under its own argument key. For this type the
                    // key is singleselect.
                    singleselect.putParcelable("singleselect", lists.get(i));
                    singleselect.putInt("SumIndex", sumNum);
                    singleselect.putInt("isError", isError);
                    // The inner equals compares an entry with itself, so any entry found gives
                    // isCollect 1 and no entry gives 0. Every case below uses the same check.
                    if (collectMap.get(lists.get(i).getTest_number()) != null) {
                        if (collectMap.get(lists.get(i).getTest_number()).equals(collectMap.get(lists.get(i).getTest_number()))) {
                            singleselect.putInt("isCollect", 1);
                        }
                    } else {
                        singleselect.putInt("isCollect", 0);
                    }
                    singleselect.putBoolean("isLook", isLook);
                    singleselect.putBoolean("isShowHeader", isShowHeader);
                    itemSelectAnswerFragment.setArguments(singleselect);
                    fragments.add(itemSelectAnswerFragment);
                    break;
                case 2:
                    lists.get(i).setTestIndex(number);
                    number++;
                    ItemDoubleAnswerFragment itemDoubleAnswerFragment = new ItemDoubleAnswerFragment();
                    lists.get(i).setFragmentAnalysisiIndex(index);
                    index++;
                    // Unlike the other types, this bundle carries no SumIndex.
                    Bundle doubleselect = new Bundle();
                    doubleselect.putParcelable("doubleselect", lists.get(i));
                    doubleselect.putBoolean("isLook", isLook);
                    doubleselect.putInt("isError", isError);
                    doubleselect.putBoolean("isShowHeader", isShowHeader);
                    if (collectMap.get(lists.get(i).getTest_number()) != null) {
                        if (collectMap.get(lists.get(i).getTest_number()).equals(collectMap.get(lists.get(i).getTest_number()))) {
                            doubleselect.putInt("isCollect", 1);
                        }
                    } else {
                        doubleselect.putInt("isCollect", 0);
                    }
                    itemDoubleAnswerFragment.setArguments(doubleselect);
                    fragments.add(itemDoubleAnswerFragment);
                    break;
                // Types 3, 4 and 5 are the only ones whose arguments also carry isWrite.
                case 3:
                    lists.get(i).setTestIndex(number);
                    number++;
                    FillBankAlaysisiFragment fillBankFragment = new FillBankAlaysisiFragment();
                    lists.get(i).setFragmentAnalysisiIndex(index);
                    index++;
                    Bundle fill_bank = new Bundle();
                    fill_bank.putParcelable("fill_bank", lists.get(i));
                    fill_bank.putInt("SumIndex", sumNum);
                    fill_bank.putBoolean("isLook", isLook);
                    fill_bank.putBoolean("isWrite", isWrite);
                    fill_bank.putInt("isError", isError);
                    fill_bank.putBoolean("isShowHeader", isShowHeader);
                    if (collectMap.get(lists.get(i).getTest_number()) != null) {
                        if (collectMap.get(lists.get(i).getTest_number()).equals(collectMap.get(lists.get(i).getTest_number()))) {
                            fill_bank.putInt("isCollect", 1);
                        }
                    } else {
                        fill_bank.putInt("isCollect", 0);
                    }
                    fillBankFragment.setArguments(fill_bank);
                    fragments.add(fillBankFragment);
                    break;
                case 4:
                    lists.get(i).setTestIndex(number);
                    number++;
                    WriteTranslateAlaysisFragment writeTranslateFragment = new WriteTranslateAlaysisFragment();
                    lists.get(i).setFragmentAnalysisiIndex(index);
                    index++;
                    Bundle writeTranslate = new Bundle();
                    writeTranslate.putParcelable("writeTranslate", lists.get(i));
                    writeTranslate.putInt("SumIndex", sumNum);
                    writeTranslate.putBoolean("isLook", isLook);
                    writeTranslate.putInt("isError", isError);
                    writeTranslate.putBoolean("isShowHeader", isShowHeader);
                    writeTranslate.putBoolean("isWrite", isWrite);
                    if (collectMap.get(lists.get(i).getTest_number()) != null) {
                        if (collectMap.get(lists.get(i).getTest_number()).equals(collectMap.get(lists.get(i).getTest_number()))) {
                            writeTranslate.putInt("isCollect", 1);
                        }
                    } else {
                        writeTranslate.putInt("isCollect", 0);
                    }
                    writeTranslateFragment.setArguments(writeTranslate);
                    fragments.add(writeTranslateFragment);
                    break;
                // A single question, numbered and placed like types 1 to 4, under the key
                // dataAlaysis.
                case 5:
                    lists.get(i).setTestIndex(number);
                    number++;
                    DataAlaysisItemFragment dataAlaysisFragment = new DataAlaysisItemFragment();
                    lists.get(i).setFragmentAnalysisiIndex(index);
                    index++;
                    Bundle dataAlaysis = new Bundle();
                    dataAlaysis.putParcelable("dataAlaysis", lists.get(i));
                    dataAlaysis.putInt("SumIndex", sumNum);
                    dataAlaysis.putBoolean("isLook", isLook);
                    dataAlaysis.putInt("isError", isError);
                    dataAlaysis.putBoolean("isShowHeader", isShowHeader);
                    dataAlaysis.putBoolean("isWrite", isWrite);
                    if (collectMap.get(lists.get(i).getTest_number()) != null) {
                        if (collectMap.get(lists.get(i).getTest_number()).equals(collectMap.get(lists.get(i).getTest_number()))) {
                            dataAlaysis.putInt("isCollect", 1);
                        }
                    } else {
                        dataAlaysis.putInt("isCollect", 0);
                    }
                    dataAlaysisFragment.setArguments(dataAlaysis);
                    fragments.add(dataAlaysisFragment);
                    break;
                // The last single-question type. Each type from here on is a parent whose children
                // take the question numbers.
                case 6:
                    lists.get(i).setTestIndex(number);
                    number++;
                    ConditionJudgmentAlaysisiFragment conditionJudgmentFragment = new ConditionJudgmentAlaysisiFragment();
                    lists.get(i).setFragmentAnalysisiIndex(index);
                    index++;
                    Bundle condition_judgment = new Bundle();
                    condition_judgment.putParcelable("condition_judgment", lists.get(i));
                    condition_judgment.putBoolean("isLook", isLook);
                    condition_judgment.putInt("SumIndex", sumNum);
                    condition_judgment.putInt("isError", isError);
                    condition_judgment.putBoolean("isShowHeader", isShowHeader);
                    if (collectMap.get(lists.get(i).getTest_number()) != null) {
                        if (collectMap.get(lists.get(i).getTest_number()).equals(collectMap.get(lists.get(i).getTest_number()))) {
                            condition_judgment.putInt("isCollect", 1);
                        }
                    } else {
                        condition_judgment.putInt("isCollect", 0);
                    }
                    conditionJudgmentFragment.setArguments(condition_judgment);
                    fragments.add(conditionJudgmentFragment);
                    break;
                // The numbering loop runs before the page is made and gives each child the next
                // number in turn. The parent's own testIndex is not set here.
                case 7:
                    for (int j = 0; j < lists.get(i).getChildren().size(); j++) {
                        lists.get(i).getChildren().get(j).setTestIndex(number);
                        number++;
                    }
                    YDLJAlaysisFragment ydljFragment = new YDLJAlaysisFragment();
                    lists.get(i).setFragmentAnalysisiIndex(index);
                    index++;
                    // A child's FragmentAnalysisIndex is its position inside the parent, counting
                    // from 0. It is not a pager position.
                    for (int j = 0; j < lists.get(i).getChildren().size(); j++) {
                        lists.get(i).getChildren().get(j).setFragmentAnalysisIndex(j);
                    }
                    Bundle ydlj = new Bundle();
                    ydlj.putParcelable("ydlj", lists.get(i));
                    ydlj.putInt("SumIndex", sumNum);
                    ydlj.putBoolean("isLook", isLook);
                    ydlj.putInt("isError", isError);
                    ydlj.putBoolean("isShowHeader", isShowHeader);
                    if (collectMap.get(lists.get(i).getTest_number()) != null) {
                        if (collectMap.get(lists.get(i).getTest_number()).equals(collectMap.get(lists.get(i).getTest_number()))) {
                            ydlj.putInt("isCollect", 1);
                        }
                    } else {
                        ydlj.putInt("isCollect", 0);
                    }
                    ydljFragment.setArguments(ydlj);
                    fragments.add(ydljFragment);
                    break;
                // Composite question handled like type 7, with its page arguments stored under the
                // key wxtk.
                case 8:
                    for (int j = 0; j < lists.get(i).getChildren().size(); j++) {
                        lists.get(i).getChildren().get(j).setTestIndex(number);
                        number++;
                    }
                    WXTKAlaysisFragment wxtkFragment = new WXTKAlaysisFragment();
                    lists.get(i).setFragmentAnalysisiIndex(index);
                    index++;
                    for (int j = 0; j < lists.get(i).getChildren().size(); j++) {
                        lists.get(i).getChildren().get(j).setFragmentAnalysisIndex(j);
                    }
                    Bundle wxtk = new Bundle();
                    wxtk.putParcelable("wxtk", lists.get(i));
                    wxtk.putInt("SumIndex", sumNum);
                    wxtk.putBoolean("isLook", isLook);
                    wxtk.putInt("isError", isError);
                    wxtk.putBoolean("isShowHeader", isShowHeader);
                    if (collectMap.get(lists.get(i).getTest_number()) != null) {
                        if (collectMap.get(lists.get(i).getTest_number()).equals(collectMap.get(lists.get(i).getTest_number()))) {
                            wxtk.putInt("isCollect", 1);
                        }
                    } else {
                        wxtk.putInt("isCollect", 0);
                    }
                    wxtkFragment.setArguments(wxtk);
                    fragments.add(wxtkFragment);
                    break;
                // Composite question numbered like type 7. The page class is different, but its
                // arguments go under the key ydlj, the same key type 7 uses.
                case 9:
                    for (int j = 0; j < lists.get(i).getChildren().size(); j++) {
                        lists.get(i).getChildren().get(j).setTestIndex(number);
                        number++;
                    }
                    YDLJ7x5AlaysisiFragment ydlj7x5Fragment = new YDLJ7x5AlaysisiFragment();
                    lists.get(i).setFragmentAnalysisiIndex(index);
                    index++;
                    for (int j = 0; j < lists.get(i).getChildren().size(); j++) {
                        lists.get(i).getChildren().get(j).setFragmentAnalysisIndex(j);
                    }
                    Bundle ydlj7x5 = new Bundle();
                    ydlj7x5.putParcelable("ydlj", lists.get(i));
                    ydlj7x5.putInt("SumIndex", sumNum);
                    ydlj7x5.putInt("isError", isError);
                    ydlj7x5.putBoolean("isLook", isLook);
                    ydlj7x5.putBoolean("isShowHeader", isShowHeader);
                    if (collectMap.get(lists.get(i).getTest_number()) != null) {
                        if (collectMap.get(lists.get(i).getTest_number()).equals(collectMap.get(lists.get(i).getTest_number()))) {
                            ydlj7x5.putInt("isCollect", 1);
                        }
                    } else {
                        ydlj7x5.putInt("isCollect", 0);
                    }
                    ydlj7x5Fragment.setArguments(ydlj7x5);
                    fragments.add(ydlj7x5Fragment);
                    break;
                // Composite question numbered like type 7, with its arguments stored under
                // logic_group.
                case 10:
                    for (int j = 0; j < lists.get(i).getChildren().size(); j++) {
                        lists.get(i).getChildren().get(j).setTestIndex(number);
                        number++;
                    }
                    LogicGroupAlaysisFragment logicGroupFragment = new LogicGroupAlaysisFragment();
                    lists.get(i).setFragmentAnalysisiIndex(index);
                    index++;
                    for (int j = 0; j < lists.get(i).getChildren().size(); j++) {
                        lists.get(i).getChildren().get(j).setFragmentAnalysisIndex(j);
                    }
                    Bundle logic_group = new Bundle();
                    logic_group.putParcelable("logic_group", lists.get(i));
                    logic_group.putInt("SumIndex", sumNum);
                    logic_group.putInt("isError", isError);
                    logic_group.putBoolean("isLook", isLook);
                    logic_group.putBoolean("isShowHeader", isShowHeader);
                    if (collectMap.get(lists.get(i).getTest_number()) != null) {
                        if (collectMap.get(lists.get(i).getTest_number()).equals(collectMap.get(lists.get(i).getTest_number()))) {
                            logic_group.putInt("isCollect", 1);
                        }
                    } else {
                        logic_group.putInt("isCollect", 0);
                    }
                    logicGroupFragment.setArguments(logic_group);
                    fragments.add(logicGroupFragment);
                    break;
                // Composite question numbered like type 7, with its arguments stored under
                // english_translate.
                case 11:
                    for (int j = 0; j < lists.get(i).getChildren().size(); j++) {
                        lists.get(i).getChildren().get(j).setTestIndex(number);
                        number++;
                    }
                    EnglishTranslateAlaysisFragment englishTranslateFragment = new EnglishTranslateAlaysisFragment();
                    lists.get(i).setFragmentAnalysisiIndex(index);
                    index++;
                    for (int j = 0; j < lists.get(i).getChildren().size(); j++) {
                        lists.get(i).getChildren().get(j).setFragmentAnalysisIndex(j);
                    }
                    Bundle english_translate = new Bundle();
                    english_translate.putParcelable("english_translate", lists.get(i));
                    english_translate.putInt("SumIndex", sumNum);
                    english_translate.putInt("isError", isError);
                    english_translate.putBoolean("isLook", isLook);
                    english_translate.putBoolean("isShowHeader", isShowHeader);
                    if (collectMap.get(lists.get(i).getTest_number()) != null) {
                        if (collectMap.get(lists.get(i).getTest_number()).equals(collectMap.get(lists.get(i).getTest_number()))) {
                            english_translate.putInt("isCollect", 1);
                        }
                    } else {
                        english_translate.putInt("isCollect", 0);
                    }
                    englishTranslateFragment.setArguments(english_translate);
                    fragments.add(englishTranslateFragment);
                    break;
            }
        }
        // The adapter is given the same fragments list object, so removals made later become
        // visible to the pager at the next notifyDataSetChanged.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        mErrorAlaysisViewpager.setAdapter(viewPagerAdapter);
        // currentIndex is only ever set in onPageSelected, and both the delete button and the
        // page a delErr request is made for rely on it.
        mErrorAlaysisViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentIndex = i;
                // Each branch repeats the same lookup for a different fragment class. A new page
                // class would need a branch here as well as in onViewClicked.
                if (fragments.get(currentIndex) instanceof ItemSelectAnswerFragment) {
                    ItemSelectAnswerFragment itemSelectAnswerFragment = (ItemSelectAnswerFragment) fragments.get(currentIndex);
                    if (itemSelectAnswerFragment.isInitData()) {
                        if (collectMap.get((itemSelectAnswerFragment.getTestNum())) != null) {
                            if (collectMap.get(itemSelectAnswerFragment.getTestNum()).equals(collectMap.get(itemSelectAnswerFragment.getTestNum()))) {
                                setCollectStatus(1);
                            }
                        } else {
                            setCollectStatus(0);
                        }
                    }
                } else if (fragments.get(currentIndex) instanceof ItemDoubleAnswerFragment) {
                    ItemDoubleAnswerFragment itemDoubleAnswerFragment = (ItemDoubleAnswerFragment) fragments.get(currentIndex);
                    if (itemDoubleAnswerFragment.isInitData()) {
                        if (collectMap.get((itemDoubleAnswerFragment.getTestNum())) != null) {
                            if (collectMap.get(itemDoubleAnswerFragment.getTestNum()).equals(collectMap.get(itemDoubleAnswerFragment.getTestNum()))) {
                                setCollectStatus(1);
                            }
                        } else {
                            setCollectStatus(0);
                        }
                    }
                } else if (fragments.get(currentIndex) instanceof ConditionJudgmentAlaysisiFragment) {
                    ConditionJudgmentAlaysisiFragment conditionJudgmentFragment = (ConditionJudgmentAlaysisiFragment) fragments.get(currentIndex);
                    if (conditionJudgmentFragment.isInitData()) {
                        if (collectMap.get((conditionJudgmentFragment.getTestNum())) != null) {
                            if (collectMap.get(conditionJudgmentFragment.getTestNum()).equals(collectMap.get(conditionJudgmentFragment.getTestNum()))) {
                                setCollectStatus(1);
                            }
                        } else {
                            setCollectStatus(0);
                        }
                    }
                } else if (fragments.get(currentIndex) instanceof DataAlaysisItemFragment) {
                    DataAlaysisItemFragment dataAlaysisFragment = (DataAlaysisItemFragment) fragments.get(currentIndex);
                    if (dataAlaysisFragment.isInitData()) {
                        if (collectMap.get((dataAlaysisFragment.getTestNum())) != null) {
                            if (collectMap.get(dataAlaysisFragment.getTestNum()).equals(collectMap.get(dataAlaysisFragment.getTestNum()))) {
                                setCollectStatus(1);
                            }
                        } else {
                            setCollectStatus(0);
                        }
                    }

                } else if (fragments.get(currentIndex) instanceof FillBankAlaysisiFragment) {
                    FillBankAlaysisiFragment fillBankFragment = (FillBankAlaysisiFragment) fragments.get(currentIndex);
                    if (fillBankFragment.isInitData()) {
                        if (collectMap.get((fillBankFragment.getTestNum())) != null) {
                            if (collectMap.get(fillBankFragment.getTestNum()).equals(collectMap.get(fillBankFragment.getTestNum()))) {
                                setCollectStatus(1);
                            }
                        } else {
                            setCollectStatus(0);
                        }
                    }
                } else if (fragments.get(currentIndex) instanceof LogicGroupAlaysisFragment) {
                    LogicGroupAlaysisFragment logicGroupFragment = (LogicGroupAlaysisFragment) fragments.get(currentIndex);
                    if (logicGroupFragment.isInitData()) {
                        if (collectMap.get((logicGroupFragment.getTestNum())) != null) {
                            if (collectMap.get(logicGroupFragment.getTestNum()).equals(collectMap.get(logicGroupFragment.getTestNum()))) {
                                setCollectStatus(1);
                            }
                        } else {
                            setCollectStatus(0);
                        }
                    }
                } else if (fragments.get(currentIndex) instanceof WriteTranslateAlaysisFragment) {
                    WriteTranslateAlaysisFragment writeTranslateFragment = (WriteTranslateAlaysisFragment) fragments.get(currentIndex);
                    if (writeTranslateFragment.isInitData()) {
                        if (collectMap.get((writeTranslateFragment.getTestNum())) != null) {
                            if (collectMap.get(writeTranslateFragment.getTestNum()).equals(collectMap.get(writeTranslateFragment.getTestNum()))) {
                                setCollectStatus(1);
                            }
                        } else {
                            setCollectStatus(0);
                        }
                    }
                } else if (fragments.get(currentIndex) instanceof WXTKAlaysisFragment) {
                    WXTKAlaysisFragment wxtkFragment = (WXTKAlaysisFragment) fragments.get(currentIndex);
                    if (wxtkFragment.isInitData()) {
                        if (collectMap.get((wxtkFragment.getTestNum())) != null) {
                            if (collectMap.get(wxtkFragment.getTestNum()).equals(collectMap.get(wxtkFragment.getTestNum()))) {
                                setCollectStatus(1);
                            }
                        } else {
                            setCollectStatus(0);
                        }
                    }
                } else if (fragments.get(currentIndex) instanceof YDLJ7x5AlaysisiFragment) {
                    YDLJ7x5AlaysisiFragment ydlj7x5Fragment = (YDLJ7x5AlaysisiFragment) fragments.get(currentIndex);
                    if (ydlj7x5Fragment.isInitData()) {
                        if (collectMap.get((ydlj7x5Fragment.getTestNum())) != null) {
                            if (collectMap.get(ydlj7x5Fragment.getTestNum()).equals(collectMap.get(ydlj7x5Fragment.getTestNum()))) {
                                setCollectStatus(1);
                            }
                        } else {
                            setCollectStatus(0);
                        }
                    }
                } else if (fragments.get(currentIndex) instanceof YDLJAlaysisFragment) {
                    YDLJAlaysisFragment ydljFragment = (YDLJAlaysisFragment) fragments.get(currentIndex);
                    if (ydljFragment.isInitData()) {
                        if (collectMap.get((ydljFragment.getTestNum())) != null) {
                            if (collectMap.get(ydljFragment.getTestNum()).equals(collectMap.get(ydljFragment.getTestNum()))) {
                                setCollectStatus(1);
                            }
                        } else {
                            setCollectStatus(0);
                        }
                    }
                } else if (fragments.get(currentIndex) instanceof EnglishTranslateAlaysisFragment) {
                    EnglishTranslateAlaysisFragment englishTranslateFragment = (EnglishTranslateAlaysisFragment) fragments.get(currentIndex);
                    if (englishTranslateFragment.isInitData()) {
                        if (collectMap.get(englishTranslateFragment.getTestNum()) != null) {
                            if (collectMap.get(englishTranslateFragment.getTestNum()).equals(collectMap.get(englishTranslateFragment.getTestNum()))) {
                                setCollectStatus(1);
                            }
                        } else {
                            setCollectStatus(0);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // initIndex is a pager position. It lands on the matching entry of lists only while the
        // two lists line up by index.
        mErrorAlaysisViewpager.setCurrentItem(initIndex);

    }

    /**
     * A FragmentPagerAdapter over a list built up front. Every fragment is created in initData,
     * even though the pager attaches only some of them at a time.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * The same list object as the activity's fragments field, so getItem and getCount reflect
         * pages removed by delErr.
         */
        private List<Fragment> fragments;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the instance already built in initData. No fragment is created here.
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * A page is kept under its question's test number, so after a delete each page finds its
         * own fragment, with its own state, at its new position. Kept by position, the next page
         * took the deleted page's state, its sub-question pages among it.
         */
        @Override
        public long getItemId(int i) {
            // Reads the activity's lists by position, so lists must still match fragments whenever
            // the pager asks. The delErr completion removes from both lists before it notifies the
            // adapter.
            return lists.get(i).getTest_number();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes every page count as changed on notifyDataSetChanged,
            // so after a delete the pager drops its pages and places them again by getItemId.
            // Without it, the removed page could stay on screen and later pages would keep their
            // old positions.
            return POSITION_NONE;
        }
    }

    /**
     * Assigned in onCreate. Both collect and delTest post their requests through it.
     */
    private ApiClient mApiClient;

    /**
     * A new listener is created for every request, so its page field records the page shown when
     * the request was sent. A collect completion reads currentIndex at the time the response
     * arrives instead.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {
        // The page shown when the request was made.
        private final Fragment page = currentIndex < fragments.size() ? fragments.get(currentIndex) : null;

        @Override
        public void onComplete(String apiName, ApiStatus result) {
            // A testCollect completion flips the question's entry in collectMap and the icon.
            if (apiName.equals("index/tkQuestion/testCollect")) {
                // The question used is the one at currentIndex when the response arrives, which
                // can differ from the page that was shown when the tap was made.
                int test_number = lists.get(currentIndex).getTest_number();
                // remove returns null when the number was absent, and then it is added. For
                // example, 42 absent becomes 42 mapped to 42 and the collected icon, and the next
                // completion for 42 removes it and shows the plain icon.
                if (collectMap.remove(test_number) == null) collectMap.put(test_number, test_number);
                setCollectStatus(collectMap.containsKey(test_number) ? 1 : 0);
            }
            if (apiName.equals("index/tikuMock/delErr")) {
                // indexOf finds where the page sits now, after any earlier deletes. A result of -1
                // means the page has already been removed, for example by an earlier completion
                // for the same page, and then nothing is posted or removed.
                int index = fragments.indexOf(page);
                if (index < 0) return;
                // The event must be built before the removals below. Once lists.remove runs,
                // index points at the following item, and that item's test number would be
                // sent instead.
                EventBus.getDefault().post(new RemoveError(lists.get(index).getTest_number()));
                // The same index is removed from lists and then from fragments, so the two stay
                // aligned before the adapter is notified and reads getItemId.
                lists.remove(index);
                fragments.remove(index);
                viewPagerAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onException(String apiName, Exception e) {
            // Passes the failure to the activity's handler, which forwards it to BaseActivity.
            ErrorAlaysisActivity.this.onException(apiName, e);
        }

        @Override
        public void onApiError(String apiName, ApiError e) {
            ErrorAlaysisActivity.this.onApiError(apiName, e);
        }
    }

    /**
     * Created as a field initializer from this activity and passed to every postData call made on
     * this screen.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    /**
     * Posts a collect request for one question. Passing type 1 sends "2", and any other value
     * sends "1". On completion ApiStatusListener records the new state in collectMap and the
     * icon.
     */
    public void collect(int tixing, String test_info, int test_id, int test_number, int type, int sid) {
        // Every value is sent as a string. Numbers go in decimal form, and test_info holds the
        // whole question serialized as JSON.
        Map<String, String> map = new HashMap<>();
        map.put("tixing", "" + tixing);
        map.put("test_info", test_info);
        map.put("test_id", "" + test_id);
        map.put("test_number", "" + test_number);
        map.put("sid", "" + sid);
        if (type == 1) {
            map.put("type", "2");
        } else {
            map.put("type", "1");
        }
        mApiClient.postData(provider, 1, "index/tkQuestion/testCollect", map, ApiStatus.class, new ApiStatusListener());
    }

    /**
     * Posts a delErr request for one test number under this screen's record_id. A completed
     * request removes the matching page, and a failure leaves all pages in place.
     */
    public void delTest(int test_number) {
        Map<String, String> map = new HashMap<>();
        map.put("record_id", "" + record_id);
        map.put("test_number", "" + test_number);
        // The listener is built here, so it captures the page at currentIndex at the moment of the
        // tap.
        mApiClient.postData(provider, 1, "index/tikuMock/delErr", map, ApiStatus.class, new ApiStatusListener());

    }

    /**
     * A value of 1 shows the collected drawable, and any other value shows the plain one.
     */
    public void setCollectStatus(int is_collect) {
        if (is_collect == 1) {
            mTestAnsewrToolbarCollect.setImageResource(R.drawable.test_bank_collected);
        } else {
            mTestAnsewrToolbarCollect.setImageResource(R.drawable.test_bank_collect);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initView arrives as android.R.id.home and acts as back. Other
        // menu items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
