/*
 * Shows the answer analysis for a finished paper: onCreate parses the paper JSON from the intent
 * into testBean, and initData walks its sections and their questions, building one analysis
 * fragment per page for a ViewPager. With type 1 every question of types 1 to 11 gets a page; with
 * type 2 only questions flagged wrong get one, and fill-in questions depend on isWrite instead.
 * Numbering written onto the beans during that pass lives in the shared testBean, which is also
 * handed to the answer-card popup. The popup's callback moves the pager to a page and, for grouped
 * types, to a child question inside it. isCollect fills collectMap from a request and then
 * rebuilds pages, and collect posts one question's collection change.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.TestBank.IsCollectList;
import cn.com.garrivo.success.bean.TestBank.TestMainBean;
import cn.com.garrivo.success.bean.TestBank.TestPagerBean;
import cn.com.garrivo.success.bean.TestBank.TestPagerChildExtend;
import cn.com.garrivo.success.bean.TestBank.TestQuestionChildBean;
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
import cn.com.garrivo.success.ui.TestBank.Fragment.TestResultFragment;
import cn.com.garrivo.success.view.PaletteView;
import cn.com.garrivo.success.view.PopWindows.AnalusisCardPopWindows;

import com.alibaba.fastjson.JSON;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hosts the analysis pager. State is set up in onCreate, then initData fills fragments from
 * testBean. After that, the page listener and the answer-card popup only read and move through
 * that list.
 */
public class TestAnserActivity extends BaseActivity {
    @BindView(R.id.test_ansewer_toolbar)
    Toolbar mTestAnsewerToolbar;
    @BindView(R.id.test_ansewer_toolbar_title)
    TextView mTestAnsewerToolbarTitle;
    @BindView(R.id.test_ansewer_viewpager)
    ViewPager mTestAnsewerViewpager;
    @BindView(R.id.test_answer_toolbar_answer_title)
    TextView testAnswerToolbarAnswerTitle;
    @BindView(R.id.test_answer_toolbar_answer)
    ImageView mTestAnswerToolbarAnswer;
    @BindView(R.id.test_answer_toolbar_answer_lay)
    LinearLayout testAnswerToolbarAnswerLay;
    @BindView(R.id.test_answer_lay)
    LinearLayout testAnswerLay;

    /**
     * Initialised to an empty list in onCreate; nothing in this class reads it afterwards.
     */
    private List<TestMainBean> lists;
    /**
     * Comes from the "type" extra and defaults to 1. Value 1 builds a page for every question.
     * Value 2 builds pages only for questions flagged wrong. Fill-in questions are the exception:
     * outside value 1 they follow isWrite instead. The value is also passed to most fragments and
     * to the answer-card popup.
     */
    private int alaysistype;
    /**
     * The parsed paper. initData mutates it in place, setting each question's number and page
     * index, so the popup built in onViewClicked sees those numbers.
     */
    private TestPagerBean testBean;
    /**
     * Pages in pager order. A page's position here is the index the popup callback passes back to
     * setCurrentItem and uses for its casts. initData adds to this list without clearing it.
     */
    List<Fragment> fragments = new ArrayList<>();
    AnalusisCardPopWindows analusisCardPopWindows;
    /**
     * Always false here. It is copied into every fragment's arguments under "isLook".
     */
    private boolean isLook = false;
    private boolean isWrite;
    /**
     * Always true here. It is copied into every fragment's arguments under "isShowHeader".
     */
    private boolean isShowHeader = true;
    /**
     * Tracks the last page the pager reported as selected. It stays 0 until the first page change,
     * because onPageSelected does not fire for the initial page.
     */
    private int currentIndex;
    /**
     * Keyed by test_number. IsCollectListener stores each collected question's number as both key
     * and value. A present key makes initData pass isCollect 1, and an absent key makes it pass 0.
     */
    private Map<Integer, Integer> collectMap = new HashMap<>();
    private ApiClient mApiClient;
    /**
     * Ties the lifecycle of the API requests made in isCollect and collect to this activity's
     * lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private TestResultFragment testResultFragment;
    private long baseTimer;
    private PaletteView mPaletteView;
    private PopupWindow popupWindow;
    private View popupWindowView;
    private ImageView back, mPaperClose, paint, eraser, recome, clear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, because the bound toolbar and pager fields
        // are null until then.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_anser);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        lists = new ArrayList<>();
        // The whole paper arrives as one JSON string in the "json" extra and is parsed by fastjson
        // into TestPagerBean below.
        String json = getIntent().getStringExtra("json");
        alaysistype = getIntent().getIntExtra("type", 1);
        // Uses the field's own initial value, false, as the default when the extra is absent.
        isWrite = getIntent().getBooleanExtra("isWrite", isWrite);

        // Parsing has to happen before initData, which dereferences testBean at once.
        testBean = JSON.parseObject(json, TestPagerBean.class);
        // initView sets up the toolbar and initData builds the pages. Both run synchronously here,
        // so the pager is populated before the first frame. isCollect is not called from onCreate,
        // so collectMap is empty at this point and every page gets isCollect 0.
        initView();
        initData();
    }

    /**
     * Installs the bound Toolbar as the action bar. The home/up arrow it shows is handled in
     * onOptionsItemSelected.
     */
    public void initView() {
        // The visible title is a separate TextView in the layout, so the toolbar's own title is
        // blanked to avoid showing the activity label beside it.
        mTestAnsewerToolbar.setTitle("");
        setSupportActionBar(mTestAnsewerToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Builds all pages in a single pass over testBean's sections (getSon) and each section's
     * questions (getExtend), dispatching on the question type getTixing. Three counters run
     * through the pass. index gives each answerable item a running number starting at 1. i gives
     * each page built with type 1 its position. indexDataAlaysis gives each page built otherwise
     * its position. Because i or indexDataAlaysis rise only when a fragment is added, the stored
     * page index equals that fragment's position in fragments, provided the list started empty.
     */
    public void initData() {
        // Worked example with type 1 and one section holding a single choice, a tixing-7 group of
        // 3 children, then a multiple choice. The numbers become 1, then 2 to 4 for the children,
        // then 5, and the pages are 0, 1 and 2. With type 2, if only the group (one child wrong)
        // and the multiple choice are flagged, those two get error indexes 0 and 1.
        int index = 1, indexDataAlaysis = 0, i = 0;
        for (int x = 0; x < testBean.getSon().size(); x++) {
            for (int j = 0; j < testBean.getSon().get(x).getExtend().size(); j++) {

                // Types 1 to 6 are single questions, numbered with one index each. Types 7 to 11
                // are groups whose children each take an index. Any other tixing value gets
                // neither a number nor a page.
                switch (testBean.getSon().get(x).getExtend().get(j).getTixing()) {
                    case 1:
                        // The question number is assigned before any mode check, so questions that
                        // get no page in type 2 still consume a number. Numbering therefore stays
                        // the same across both modes.
                        testBean.getSon().get(x).getExtend().get(j).setTestIndex(index);
                        index++;

                        // For each page, every branch below follows the same pattern. It stores
                        // the page position on the bean, packs the bean as a Parcelable under a
                        // key specific to its type, and adds the common flags before appending the
                        // fragment.
                        if (alaysistype == 1) {
                            ItemSelectAnswerFragment itemSelectAnswerFragment = new ItemSelectAnswerFragment();
                            Bundle bundleItemSelectAnswer = new Bundle();
                            testBean.getSon().get(x).getExtend().get(j).setFragmentAnalysisiIndex(i);
                            i = i + 1;
                            bundleItemSelectAnswer.putParcelable("singleselect", testBean.getSon().get(x).getExtend().get(j));
                            bundleItemSelectAnswer.putInt("SumIndex", testBean.getNums());
                            // Both lookups read the same key, so when an entry exists the two
                            // values are equal and "isCollect" is 1. A missing entry gives 0.
                            Integer collect, isCollect;
                            isCollect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                            if (isCollect != null) {
                                collect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                if (isCollect.equals(collect)) {
                                    bundleItemSelectAnswer.putInt("isCollect", 1);
                                }
                            } else {
                                bundleItemSelectAnswer.putInt("isCollect", 0);
                            }
                            bundleItemSelectAnswer.putString("questionHeader", testBean.getSon().get(x).getSon_name());
                            bundleItemSelectAnswer.putBoolean("isLook", isLook);
                            bundleItemSelectAnswer.putBoolean("isShowHeader", isShowHeader);
                            itemSelectAnswerFragment.setArguments(bundleItemSelectAnswer);
                            fragments.add(itemSelectAnswerFragment);
                        } else if (alaysistype == 2) {
                            // Only a getIsAnswerTrue() of exactly 0 produces a page. Any other
                            // value, including 1, skips the question, though its number was
                            // already assigned.
                            if (testBean.getSon().get(x).getExtend().get(j).getIsAnswerTrue() == 0) {
                                ItemSelectAnswerFragment itemSelectAnswerFragment = new ItemSelectAnswerFragment();
                                // Pages in this mode are indexed on a separate counter and stored
                                // with setFragmentErrorIndex, leaving the type-1 field untouched.
                                testBean.getSon().get(x).getExtend().get(j).setFragmentErrorIndex(indexDataAlaysis);
                                indexDataAlaysis++;
                                Bundle bundleItemSelectAnswer = new Bundle();
                                bundleItemSelectAnswer.putParcelable("singleselect", testBean.getSon().get(x).getExtend().get(j));
                                bundleItemSelectAnswer.putInt("SumIndex", testBean.getNums());
                                Integer collect, isCollect;
                                isCollect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                if (isCollect != null) {
                                    collect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                    if (isCollect.equals(collect)) {
                                        bundleItemSelectAnswer.putInt("isCollect", 1);
                                    }
                                } else {
                                    bundleItemSelectAnswer.putInt("isCollect", 0);
                                }
                                bundleItemSelectAnswer.putString("questionHeader", testBean.getSon().get(x).getSon_name());
                                bundleItemSelectAnswer.putBoolean("isLook", isLook);
                                bundleItemSelectAnswer.putBoolean("isShowHeader", isShowHeader);
                                itemSelectAnswerFragment.setArguments(bundleItemSelectAnswer);
                                fragments.add(itemSelectAnswerFragment);
                            }
                        }

                        break;
                    // Multiple choice. Unlike single choice, these bundles carry "alaysistype" but
                    // carry neither "SumIndex" nor "questionHeader".
                    case 2:
                        testBean.getSon().get(x).getExtend().get(j).setTestIndex(index);
                        index++;
                        if (alaysistype == 1) {
                            ItemDoubleAnswerFragment itemDoubleAnswerFragment = new ItemDoubleAnswerFragment();
                            testBean.getSon().get(x).getExtend().get(j).setFragmentAnalysisiIndex(i);
                            i = i + 1;
                            Bundle bundleItemDoubleAnswer = new Bundle();
                            bundleItemDoubleAnswer.putParcelable("doubleselect", testBean.getSon().get(x).getExtend().get(j));
                            bundleItemDoubleAnswer.putBoolean("isLook", isLook);
                            bundleItemDoubleAnswer.putBoolean("isShowHeader", isShowHeader);
                            bundleItemDoubleAnswer.putInt("alaysistype", alaysistype);
                            Integer collect, isCollect;
                            isCollect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                            if (isCollect != null) {
                                collect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                if (isCollect.equals(collect)) {
                                    bundleItemDoubleAnswer.putInt("isCollect", 1);
                                }
                            } else {
                                bundleItemDoubleAnswer.putInt("isCollect", 0);
                            }
                            itemDoubleAnswerFragment.setArguments(bundleItemDoubleAnswer);
                            fragments.add(itemDoubleAnswerFragment);
                        } else if (alaysistype == 2) {
                            if (testBean.getSon().get(x).getExtend().get(j).getIsAnswerTrue() == 0) {
                                ItemDoubleAnswerFragment itemDoubleAnswerFragment = new ItemDoubleAnswerFragment();
                                testBean.getSon().get(x).getExtend().get(j).setFragmentErrorIndex(indexDataAlaysis);
                                indexDataAlaysis++;
                                Bundle bundleItemDoubleAnswer = new Bundle();
                                bundleItemDoubleAnswer.putParcelable("doubleselect", testBean.getSon().get(x).getExtend().get(j));
                                bundleItemDoubleAnswer.putBoolean("isLook", isLook);
                                bundleItemDoubleAnswer.putBoolean("isShowHeader", isShowHeader);
                                Integer collect, isCollect;
                                isCollect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                if (isCollect != null) {
                                    collect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                    if (isCollect.equals(collect)) {
                                        bundleItemDoubleAnswer.putInt("isCollect", 1);
                                    }
                                } else {
                                    bundleItemDoubleAnswer.putInt("isCollect", 0);
                                }
                                bundleItemDoubleAnswer.putInt("alaysistype", alaysistype);
                                itemDoubleAnswerFragment.setArguments(bundleItemDoubleAnswer);
                                fragments.add(itemDoubleAnswerFragment);
                            }
                        }

                        break;
                    // Fill-in questions. With type 1 the page is always built and also receives
                    // "isWrite".
                    case 3:
                        testBean.getSon().get(x).getExtend().get(j).setTestIndex(index);
                        index++;
                        if (alaysistype == 1) {
                            FillBankAlaysisiFragment fillBankAlaysisiFragment = new FillBankAlaysisiFragment();
                            testBean.getSon().get(x).getExtend().get(j).setFragmentAnalysisiIndex(i);
                            i = i + 1;
                            Bundle bundleFillBankAlaysis = new Bundle();
                            bundleFillBankAlaysis.putParcelable("fill_bank", testBean.getSon().get(x).getExtend().get(j));
                            bundleFillBankAlaysis.putInt("SumIndex", testBean.getNums());
                            bundleFillBankAlaysis.putBoolean("isLook", isLook);
                            bundleFillBankAlaysis.putBoolean("isWrite", isWrite);
                            bundleFillBankAlaysis.putBoolean("isShowHeader", isShowHeader);
                            Integer collect, isCollect;
                            isCollect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                            if (isCollect != null) {
                                collect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                if (isCollect.equals(collect)) {
                                    bundleFillBankAlaysis.putInt("isCollect", 1);
                                }
                            } else {
                                bundleFillBankAlaysis.putInt("isCollect", 0);
                            }
                            bundleFillBankAlaysis.putInt("alaysistype", alaysistype);
                            bundleFillBankAlaysis.putString("questionHeader", testBean.getSon().get(x).getSon_name());
                            fillBankAlaysisiFragment.setArguments(bundleFillBankAlaysis);
                            fragments.add(fillBankAlaysisiFragment);
                        } else if (isWrite) {
                            if (testBean.getSon().get(x).getExtend().get(j).getIsTrue() == 0) {
                                FillBankAlaysisiFragment fillBankAlaysisiFragment = new FillBankAlaysisiFragment();
                                testBean.getSon().get(x).getExtend().get(j).setFragmentErrorIndex(indexDataAlaysis);
                                indexDataAlaysis++;
                                Bundle bundleFillBankAlaysis = new Bundle();
                                bundleFillBankAlaysis.putParcelable("fill_bank", testBean.getSon().get(x).getExtend().get(j));
                                bundleFillBankAlaysis.putInt("SumIndex", testBean.getNums());
                                bundleFillBankAlaysis.putBoolean("isLook", isLook);
                                bundleFillBankAlaysis.putBoolean("isShowHeader", isShowHeader);
                                Integer collect, isCollect;
                                isCollect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                if (isCollect != null) {
                                    collect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                    if (isCollect.equals(collect)) {
                                        bundleFillBankAlaysis.putInt("isCollect", 1);
                                    }
                                } else {
                                    bundleFillBankAlaysis.putInt("isCollect", 0);
                                }
                                bundleFillBankAlaysis.putBoolean("isWrite", isWrite);
                                bundleFillBankAlaysis.putInt("alaysistype", alaysistype);
                                bundleFillBankAlaysis.putString("questionHeader", testBean.getSon().get(x).getSon_name());
                                fillBankAlaysisiFragment.setArguments(bundleFillBankAlaysis);
                                fragments.add(fillBankAlaysisiFragment);
                            }
                        }

                        break;
                    // Type 4 gets a page only with type 1; otherwise it is numbered but never
                    // shown.
                    case 4:
                        testBean.getSon().get(x).getExtend().get(j).setTestIndex(index);
                        index++;
                        if (alaysistype == 1) {
                            WriteTranslateAlaysisFragment writeTranslateAlaysisFragment = new WriteTranslateAlaysisFragment();
                            testBean.getSon().get(x).getExtend().get(j).setFragmentAnalysisiIndex(i);
                            i = i + 1;
                            Bundle bundleWriteTranslate = new Bundle();
                            bundleWriteTranslate.putParcelable("writeTranslate", testBean.getSon().get(x).getExtend().get(j));
                            bundleWriteTranslate.putInt("SumIndex", testBean.getNums());
                            bundleWriteTranslate.putBoolean("isLook", isLook);
                            bundleWriteTranslate.putBoolean("isShowHeader", isShowHeader);
                            bundleWriteTranslate.putBoolean("isWrite", isWrite);
                            Integer collect, isCollect;
                            isCollect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                            if (isCollect != null) {
                                collect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                if (isCollect.equals(collect)) {
                                    bundleWriteTranslate.putInt("isCollect", 1);
                                }
                            } else {
                                bundleWriteTranslate.putInt("isCollect", 0);
                            }
                            bundleWriteTranslate.putInt("alaysistype", alaysistype);
                            bundleWriteTranslate.putString("questionHeader", testBean.getSon().get(x).getSon_name());
                            writeTranslateAlaysisFragment.setArguments(bundleWriteTranslate);
                            fragments.add(writeTranslateAlaysisFragment);
                        }

                        break;
                    // Type 5 gets a page only with type 1, and its bundle also carries "isWrite".
                    case 5:
                        testBean.getSon().get(x).getExtend().get(j).setTestIndex(index);
                        index++;
                        if (alaysistype == 1) {
                            DataAlaysisItemFragment dataAlaysisItemFragment = new DataAlaysisItemFragment();
                            testBean.getSon().get(x).getExtend().get(j).setFragmentAnalysisiIndex(i);
                            i = i + 1;
                            Bundle bundleDataAlaysis = new Bundle();
                            bundleDataAlaysis.putParcelable("dataAlaysis", testBean.getSon().get(x).getExtend().get(j));
                            bundleDataAlaysis.putInt("SumIndex", testBean.getNums());
                            bundleDataAlaysis.putBoolean("isLook", isLook);
                            bundleDataAlaysis.putBoolean("isShowHeader", isShowHeader);
                            bundleDataAlaysis.putBoolean("isWrite", isWrite);
                            bundleDataAlaysis.putInt("alaysistype", alaysistype);
                            Integer collect, isCollect;
                            isCollect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                            if (isCollect != null) {
                                collect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                if (isCollect.equals(collect)) {
                                    bundleDataAlaysis.putInt("isCollect", 1);
                                }
                            } else {
                                bundleDataAlaysis.putInt("isCollect", 0);
                            }
                            bundleDataAlaysis.putString("questionHeader", testBean.getSon().get(x).getSon_name());
                            dataAlaysisItemFragment.setArguments(bundleDataAlaysis);
                            fragments.add(dataAlaysisItemFragment);
                        }

                        break;
                    // Type 6 follows the single-choice filtering rule: with type 2, only a
                    // getIsAnswerTrue() of 0 produces a page. Its bundle omits "questionHeader".
                    case 6:
                        testBean.getSon().get(x).getExtend().get(j).setTestIndex(index);
                        index++;
                        if (alaysistype == 1) {
                            ConditionJudgmentAlaysisiFragment conditionJudgmentAlaysisiFragment = new ConditionJudgmentAlaysisiFragment();
                            testBean.getSon().get(x).getExtend().get(j).setFragmentAnalysisiIndex(i);
                            i = i + 1;
                            Bundle bundleConditionJudgment = new Bundle();
                            bundleConditionJudgment.putParcelable("condition_judgment", testBean.getSon().get(x).getExtend().get(j));
                            bundleConditionJudgment.putBoolean("isLook", isLook);
                            bundleConditionJudgment.putInt("SumIndex", testBean.getNums());
                            bundleConditionJudgment.putBoolean("isShowHeader", isShowHeader);
                            Integer collect, isCollect;
                            isCollect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                            if (isCollect != null) {
                                collect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                if (isCollect.equals(collect)) {
                                    bundleConditionJudgment.putInt("isCollect", 1);
                                }
                            } else {
                                bundleConditionJudgment.putInt("isCollect", 0);
                            }
                            bundleConditionJudgment.putInt("alaysistype", alaysistype);
                            conditionJudgmentAlaysisiFragment.setArguments(bundleConditionJudgment);
                            fragments.add(conditionJudgmentAlaysisiFragment);
                        } else if (alaysistype == 2) {
                            if (testBean.getSon().get(x).getExtend().get(j).getIsAnswerTrue() == 0) {
                                ConditionJudgmentAlaysisiFragment conditionJudgmentAlaysisiFragment = new ConditionJudgmentAlaysisiFragment();
                                testBean.getSon().get(x).getExtend().get(j).setFragmentErrorIndex(indexDataAlaysis);
                                indexDataAlaysis++;
                                Bundle bundleConditionJudgment = new Bundle();
                                bundleConditionJudgment.putInt("SumIndex", testBean.getNums());
                                bundleConditionJudgment.putBoolean("isLook", isLook);
                                bundleConditionJudgment.putBoolean("isShowHeader", isShowHeader);
                                Integer collect, isCollect;
                                isCollect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                if (isCollect != null) {
                                    collect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                    if (isCollect.equals(collect)) {
                                        bundleConditionJudgment.putInt("isCollect", 1);
                                    }
                                } else {
                                    bundleConditionJudgment.putInt("isCollect", 0);
                                }
                                bundleConditionJudgment.putInt("alaysistype", alaysistype);
                                bundleConditionJudgment.putParcelable("condition_judgment", testBean.getSon().get(x).getExtend().get(j));
                                conditionJudgmentAlaysisiFragment.setArguments(bundleConditionJudgment);
                                fragments.add(conditionJudgmentAlaysisiFragment);
                            }
                        }

                        break;
                    // Reading-style group. The parent takes no number itself. Each child takes the
                    // next index, so a group of 3 children starting at 2 uses 2, 3 and 4, and the
                    // following question gets 5.
                    case 7:
                        for (int k = 0; k < testBean.getSon().get(x).getExtend().get(j).getChildren().size(); k++) {
                            testBean.getSon().get(x).getExtend().get(j).getChildren().get(k).setTestIndex(index);
                            index++;
                        }
                        // With type 1, the group becomes a single page. Each child's
                        // setFragmentAnalysisIndex records its position inside the group, from 0
                        // to size minus 1, which setCurrentView later uses to select the child.
                        if (alaysistype == 1) {
                            YDLJAlaysisFragment YDLJItemFragment = new YDLJAlaysisFragment();
                            testBean.getSon().get(x).getExtend().get(j).setFragmentAnalysisiIndex(i);
                            i = i + 1;
                            for (int sum = 0; sum < testBean.getSon().get(x).getExtend().get(j).getChildren().size(); sum++) {
                                testBean.getSon().get(x).getExtend().get(j).getChildren().get(sum).setFragmentAnalysisIndex(sum);
                            }

                            Bundle bundleYDLJ = new Bundle();
                            bundleYDLJ.putParcelable("ydlj", testBean.getSon().get(x).getExtend().get(j));
                            bundleYDLJ.putInt("SumIndex", testBean.getNums());
                            bundleYDLJ.putBoolean("isLook", isLook);
                            bundleYDLJ.putBoolean("isShowHeader", isShowHeader);
                            Integer collect, isCollect;
                            isCollect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                            if (isCollect != null) {
                                collect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                if (isCollect.equals(collect)) {
                                    bundleYDLJ.putInt("isCollect", 1);
                                }
                            } else {
                                bundleYDLJ.putInt("isCollect", 0);
                            }
                            bundleYDLJ.putInt("alaysistype", alaysistype);
                            bundleYDLJ.putString("questionHeader", testBean.getSon().get(x).getSon_name());
                            YDLJItemFragment.setArguments(bundleYDLJ);
                            fragments.add(YDLJItemFragment);
                        } else if (alaysistype == 2) {
                            // Starts from the child count and subtracts one for each correct
                            // child. What remains is the number of wrong children. Example: 4
                            // children with 1 correct leaves 3.
                            int errorTigNum = testBean.getSon().get(x).getExtend().get(j).getChildren().size();
                            for (int sum = 0; sum < testBean.getSon().get(x).getExtend().get(j).getChildren().size(); sum++) {
                                // The user's answer is turned into a string by concatenation
                                // before comparison, so a null user answer becomes the text "null"
                                // and counts as wrong unless the answer is that same text. Only
                                // wrong children get their in-group index set; correct ones keep
                                // whatever value they had.
                                if (testBean.getSon().get(x).getExtend().get(j).getChildren().get(sum).getAnswer().equals("" + testBean.getSon().get(x).getExtend().get(j).getChildren().get(sum).getUserAnswer())) {
                                    errorTigNum--;
                                } else {
                                    testBean.getSon().get(x).getExtend().get(j).getChildren().get(sum).setFragmentAnalysisIndex(sum);
                                }
                            }

                            // Builds the group page only when at least one child is wrong. An
                            // all-correct group is left out of type 2 and does not advance
                            // indexDataAlaysis.
                            if (errorTigNum > 0) {
                                YDLJAlaysisFragment YDLJItemFragment = new YDLJAlaysisFragment();
                                Bundle bundleYDLJ = new Bundle();
                                testBean.getSon().get(x).getExtend().get(j).setFragmentErrorIndex(indexDataAlaysis);
                                indexDataAlaysis++;
                                bundleYDLJ.putParcelable("ydlj", testBean.getSon().get(x).getExtend().get(j));
                                bundleYDLJ.putInt("SumIndex", testBean.getNums());
                                bundleYDLJ.putBoolean("isLook", isLook);
                                bundleYDLJ.putBoolean("isShowHeader", isShowHeader);
                                Integer collect, isCollect;
                                isCollect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                if (isCollect != null) {
                                    collect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                    if (isCollect.equals(collect)) {
                                        bundleYDLJ.putInt("isCollect", 1);
                                    }
                                } else {
                                    bundleYDLJ.putInt("isCollect", 0);
                                }
                                bundleYDLJ.putInt("alaysistype", alaysistype);
                                bundleYDLJ.putString("questionHeader", testBean.getSon().get(x).getSon_name());
                                YDLJItemFragment.setArguments(bundleYDLJ);
                                fragments.add(YDLJItemFragment);
                            }
                        }

                        break;
                    // Cloze-style group. Its numbering and filtering rules are the same as type 7,
                    // but the bean goes under the "wxtk" key.
                    case 8:
                        for (int k = 0; k < testBean.getSon().get(x).getExtend().get(j).getChildren().size(); k++) {
                            testBean.getSon().get(x).getExtend().get(j).getChildren().get(k).setTestIndex(index);
                            index++;
                        }
                        if (alaysistype == 1) {
                            WXTKAlaysisFragment wXTKAlaysisFragment = new WXTKAlaysisFragment();
                            testBean.getSon().get(x).getExtend().get((j)).setFragmentAnalysisiIndex(i);
                            i = i + 1;
                            for (int sum = 0; sum < testBean.getSon().get(x).getExtend().get(j).getChildren().size(); sum++) {
                                testBean.getSon().get(x).getExtend().get(j).getChildren().get(sum).setFragmentAnalysisIndex(sum);
                            }
                            Bundle bundleWXTK = new Bundle();
                            bundleWXTK.putParcelable("wxtk", testBean.getSon().get(x).getExtend().get(j));
                            bundleWXTK.putInt("SumIndex", testBean.getNums());
                            bundleWXTK.putBoolean("isLook", isLook);
                            bundleWXTK.putBoolean("isShowHeader", isShowHeader);
                            Integer collect, isCollect;
                            isCollect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                            if (isCollect != null) {
                                collect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                if (isCollect.equals(collect)) {
                                    bundleWXTK.putInt("isCollect", 1);
                                }
                            } else {
                                bundleWXTK.putInt("isCollect", 0);
                            }
                            bundleWXTK.putInt("alaysistype", alaysistype);
                            bundleWXTK.putString("questionHeader", testBean.getSon().get(x).getSon_name());
                            wXTKAlaysisFragment.setArguments(bundleWXTK);
                            fragments.add(wXTKAlaysisFragment);
                        } else if (alaysistype == 2) {
                            int errorTigNum = testBean.getSon().get(x).getExtend().get(j).getChildren().size();
                            for (int sum = 0; sum < testBean.getSon().get(x).getExtend().get(j).getChildren().size(); sum++) {
                                if (testBean.getSon().get(x).getExtend().get(j).getChildren().get(sum).getAnswer().equals("" + testBean.getSon().get(x).getExtend().get(j).getChildren().get(sum).getUserAnswer())) {
                                    errorTigNum--;
                                } else {
                                    testBean.getSon().get(x).getExtend().get(j).getChildren().get(sum).setFragmentAnalysisIndex(sum);
                                }
                            }
                            if (errorTigNum > 0) {
                                WXTKAlaysisFragment wXTKAlaysisFragment = new WXTKAlaysisFragment();
                                testBean.getSon().get(x).getExtend().get((j)).setFragmentErrorIndex(indexDataAlaysis);
                                indexDataAlaysis++;
                                Bundle bundleWXTK = new Bundle();
                                bundleWXTK.putParcelable("wxtk", testBean.getSon().get(x).getExtend().get(j));
                                bundleWXTK.putInt("SumIndex", testBean.getNums());
                                bundleWXTK.putBoolean("isLook", isLook);
                                bundleWXTK.putBoolean("isShowHeader", isShowHeader);
                                Integer collect, isCollect;
                                isCollect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                if (isCollect != null) {
                                    collect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                    if (isCollect.equals(collect)) {
                                        bundleWXTK.putInt("isCollect", 1);
                                    }
                                } else {
                                    bundleWXTK.putInt("isCollect", 0);
                                }
                                bundleWXTK.putInt("alaysistype", alaysistype);
                                bundleWXTK.putString("questionHeader", testBean.getSon().get(x).getSon_name());
                                wXTKAlaysisFragment.setArguments(bundleWXTK);
                                fragments.add(wXTKAlaysisFragment);
                            }
                        }

                        break;
                    // Like type 7, this group's bean goes under the "ydlj" key, but it uses
                    // YDLJ7x5AlaysisiFragment. The popup callback's cast for type 9 depends on
                    // that pairing.
                    case 9:
                        for (int k = 0; k < testBean.getSon().get(x).getExtend().get(j).getChildren().size(); k++) {
                            testBean.getSon().get(x).getExtend().get(j).getChildren().get(k).setTestIndex(index);
                            index++;
                        }
                        if (alaysistype == 1) {
                            YDLJ7x5AlaysisiFragment ydlj7x5AlaysisiFragment = new YDLJ7x5AlaysisiFragment();
                            testBean.getSon().get(x).getExtend().get(j).setFragmentAnalysisiIndex(i);
                            i = i + 1;
                            for (int sum = 0; sum < testBean.getSon().get(x).getExtend().get(j).getChildren().size(); sum++) {
                                testBean.getSon().get(x).getExtend().get(j).getChildren().get(sum).setFragmentAnalysisIndex(sum);
                            }
                            Bundle bundleYDLJ7x5 = new Bundle();
                            bundleYDLJ7x5.putParcelable("ydlj", testBean.getSon().get(x).getExtend().get(j));
                            bundleYDLJ7x5.putInt("SumIndex", testBean.getNums());
                            bundleYDLJ7x5.putString("questionHeader", testBean.getSon().get(x).getSon_name());
                            bundleYDLJ7x5.putBoolean("isLook", isLook);
                            bundleYDLJ7x5.putBoolean("isShowHeader", isShowHeader);
                            Integer collect, isCollect;
                            isCollect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                            if (isCollect != null) {
                                collect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                if (isCollect.equals(collect)) {
                                    bundleYDLJ7x5.putInt("isCollect", 1);
                                }
                            } else {
                                bundleYDLJ7x5.putInt("isCollect", 0);
                            }
                            bundleYDLJ7x5.putInt("alaysistype", alaysistype);
                            ydlj7x5AlaysisiFragment.setArguments(bundleYDLJ7x5);
                            fragments.add(ydlj7x5AlaysisiFragment);
                        } else if (alaysistype == 2) {
                            int errorTigNum = testBean.getSon().get(x).getExtend().get(j).getChildren().size();
                            for (int sum = 0; sum < testBean.getSon().get(x).getExtend().get(j).getChildren().size(); sum++) {
                                if (testBean.getSon().get(x).getExtend().get(j).getChildren().get(sum).getAnswer().equals("" + testBean.getSon().get(x).getExtend().get(j).getChildren().get(sum).getUserAnswer())) {
                                    errorTigNum--;
                                } else {
                                    testBean.getSon().get(x).getExtend().get(j).getChildren().get(sum).setFragmentAnalysisIndex(sum);
                                }
                            }
                            if (errorTigNum > 0) {
                                YDLJ7x5AlaysisiFragment ydlj7x5AlaysisiFragment = new YDLJ7x5AlaysisiFragment();
                                Bundle bundleYDLJ7x5 = new Bundle();
                                testBean.getSon().get(x).getExtend().get(j).setFragmentErrorIndex(indexDataAlaysis);
                                indexDataAlaysis++;
                                bundleYDLJ7x5.putParcelable("ydlj", testBean.getSon().get(x).getExtend().get(j));
                                bundleYDLJ7x5.putInt("SumIndex", testBean.getNums());
                                bundleYDLJ7x5.putString("questionHeader", testBean.getSon().get(x).getSon_name());
                                bundleYDLJ7x5.putBoolean("isLook", isLook);
                                bundleYDLJ7x5.putBoolean("isShowHeader", isShowHeader);
                                Integer collect, isCollect;
                                isCollect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                if (isCollect != null) {
                                    collect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                    if (isCollect.equals(collect)) {
                                        bundleYDLJ7x5.putInt("isCollect", 1);
                                    }
                                } else {
                                    bundleYDLJ7x5.putInt("isCollect", 0);
                                }
                                bundleYDLJ7x5.putInt("alaysistype", alaysistype);
                                ydlj7x5AlaysisiFragment.setArguments(bundleYDLJ7x5);
                                fragments.add(ydlj7x5AlaysisiFragment);
                            }
                        }

                        break;
                    // Group stored under "logic_group". It follows the same numbering and
                    // wrong-child filtering as type 7.
                    case 10:
                        for (int k = 0; k < testBean.getSon().get(x).getExtend().get(j).getChildren().size(); k++) {
                            testBean.getSon().get(x).getExtend().get(j).getChildren().get(k).setTestIndex(index);
                            index++;
                        }
                        if (alaysistype == 1) {
                            LogicGroupAlaysisFragment logicGroupAlaysisFragment = new LogicGroupAlaysisFragment();
                            testBean.getSon().get(x).getExtend().get((j)).setFragmentAnalysisiIndex(i);
                            i = i + 1;
                            for (int sum = 0; sum < testBean.getSon().get(x).getExtend().get(j).getChildren().size(); sum++) {
                                testBean.getSon().get(x).getExtend().get(j).getChildren().get(sum).setFragmentAnalysisIndex(sum);
                            }
                            Bundle bundleLogicGroup = new Bundle();
                            bundleLogicGroup.putParcelable("logic_group", testBean.getSon().get(x).getExtend().get(j));
                            bundleLogicGroup.putInt("SumIndex", testBean.getNums());
                            bundleLogicGroup.putString("questionHeader", testBean.getSon().get(x).getSon_name());
                            bundleLogicGroup.putBoolean("isLook", isLook);
                            bundleLogicGroup.putBoolean("isShowHeader", isShowHeader);
                            Integer collect, isCollect;
                            isCollect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                            if (isCollect != null) {
                                collect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                if (isCollect.equals(collect)) {
                                    bundleLogicGroup.putInt("isCollect", 1);
                                }
                            } else {
                                bundleLogicGroup.putInt("isCollect", 0);
                            }
                            bundleLogicGroup.putInt("alaysistype", alaysistype);
                            logicGroupAlaysisFragment.setArguments(bundleLogicGroup);
                            fragments.add(logicGroupAlaysisFragment);
                        } else if (alaysistype == 2) {
                            int errorTigNum = testBean.getSon().get(x).getExtend().get(j).getChildren().size();
                            for (int sum = 0; sum < testBean.getSon().get(x).getExtend().get(j).getChildren().size(); sum++) {
                                if (testBean.getSon().get(x).getExtend().get(j).getChildren().get(sum).getAnswer().equals("" + testBean.getSon().get(x).getExtend().get(j).getChildren().get(sum).getUserAnswer())) {
                                    errorTigNum--;
                                } else {
                                    testBean.getSon().get(x).getExtend().get(j).getChildren().get(sum).setFragmentAnalysisIndex(sum);
                                }
                            }
                            if (errorTigNum > 0) {
                                LogicGroupAlaysisFragment logicGroupAlaysisFragment = new LogicGroupAlaysisFragment();
                                testBean.getSon().get(x).getExtend().get((j)).setFragmentErrorIndex(indexDataAlaysis);
                                indexDataAlaysis++;
                                Bundle bundleLogicGroup = new Bundle();
                                bundleLogicGroup.putParcelable("logic_group", testBean.getSon().get(x).getExtend().get(j));
                                bundleLogicGroup.putInt("SumIndex", testBean.getNums());
                                bundleLogicGroup.putString("questionHeader", testBean.getSon().get(x).getSon_name());
                                bundleLogicGroup.putBoolean("isLook", isLook);
                                bundleLogicGroup.putBoolean("isShowHeader", isShowHeader);
                                Integer collect, isCollect;
                                isCollect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                if (isCollect != null) {
                                    collect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                    if (isCollect.equals(collect)) {
                                        bundleLogicGroup.putInt("isCollect", 1);
                                    }
                                } else {
                                    bundleLogicGroup.putInt("isCollect", 0);
                                }
                                bundleLogicGroup.putInt("alaysistype", alaysistype);
                                logicGroupAlaysisFragment.setArguments(bundleLogicGroup);
                                fragments.add(logicGroupAlaysisFragment);
                            }
                        }

                        break;
                    // Group stored under "english_translate". Its children are numbered as in the
                    // other groups, but a page is built only with type 1.
                    case 11:
                        for (int k = 0; k < testBean.getSon().get(x).getExtend().get(j).getChildren().size(); k++) {
                            testBean.getSon().get(x).getExtend().get(j).getChildren().get(k).setTestIndex(index);
                            index++;
                        }
                        if (alaysistype == 1) {
                            EnglishTranslateAlaysisFragment englishTranslateAlaysisFragment = new EnglishTranslateAlaysisFragment();
                            testBean.getSon().get(x).getExtend().get(j).setFragmentAnalysisiIndex(i);
                            i = i + 1;
                            for (int sum = 0; sum < testBean.getSon().get(x).getExtend().get(j).getChildren().size(); sum++) {
                                testBean.getSon().get(x).getExtend().get(j).getChildren().get(sum).setFragmentAnalysisIndex(sum);
                            }
                            Bundle bundleEnglishTranslate = new Bundle();
                            bundleEnglishTranslate.putParcelable("english_translate", testBean.getSon().get(x).getExtend().get(j));
                            bundleEnglishTranslate.putInt("SumIndex", testBean.getNums());
                            bundleEnglishTranslate.putString("questionHeader", testBean.getSon().get(x).getSon_name());
                            bundleEnglishTranslate.putBoolean("isLook", isLook);
                            bundleEnglishTranslate.putBoolean("isShowHeader", isShowHeader);
                            Integer collect, isCollect;
                            isCollect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                            if (isCollect != null) {
                                collect = collectMap.get(testBean.getSon().get(x).getExtend().get(j).getTest_number());
                                if (isCollect.equals(collect)) {
                                    bundleEnglishTranslate.putInt("isCollect", 1);
                                }
                            } else {
                                bundleEnglishTranslate.putInt("isCollect", 0);
                            }
                            bundleEnglishTranslate.putInt("alaysistype", alaysistype);
                            englishTranslateAlaysisFragment.setArguments(bundleEnglishTranslate);
                            fragments.add(englishTranslateAlaysisFragment);
                        }

                        break;
                }
            }
        }
        // The adapter receives the same list object this method fills, so its positions match the
        // page indexes stored on the beans above.
        mTestAnsewerViewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // Only selection is tracked: currentIndex mirrors the pager position. Scroll callbacks are
        // left empty.
        mTestAnsewerViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Opens the answer card. A new popup is built on every tap from the current testBean and
     * alaysistype, so it reflects the numbering that initData last wrote.
     */
    @OnClick(R.id.test_answer_toolbar_answer_lay)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.test_answer_toolbar_answer_lay:
                analusisCardPopWindows = new AnalusisCardPopWindows(this, testBean, alaysistype);
                // The callback arguments are type (a question type), isChildId (1 when a child
                // inside a group was picked), index (the page position in fragments), childIndex
                // (position inside the group) and tag. Tags 1 and 2 are handled identically. Any
                // other tag does nothing and leaves the popup open.
                analusisCardPopWindows.setBackIndexListener(new AnalusisCardPopWindows.BackIndexListener() {
                    @Override
                    public void onBackIndexClick(int type, int isChildId, int index, int childIndex, int tag) {
                        if (tag == 1) {
                            // Grouped questions need two steps. First the pager moves to the
                            // group's page, then that page is told which child to display.
                            if (isChildId == 1) {
                                mTestAnsewerViewpager.setCurrentItem(index);
                                // Each cast assumes the fragment at index was built for that type
                                // in initData, mapping 7 to 11 to the classes below. A mismatched
                                // type or index would throw ClassCastException or
                                // IndexOutOfBoundsException. Types outside 7 to 11 only move the
                                // pager.
                                switch (type) {
                                    case 7:
                                        YDLJAlaysisFragment ydljAlaysisFragment = (YDLJAlaysisFragment) fragments.get(index);
                                        ydljAlaysisFragment.setCurrentView(childIndex);
                                        break;
                                    case 8:
                                        WXTKAlaysisFragment wxtkAlaysisFragment = (WXTKAlaysisFragment) fragments.get(index);
                                        wxtkAlaysisFragment.setCurrentView(childIndex);
                                        break;
                                    case 9:
                                        YDLJ7x5AlaysisiFragment ydlj7x5AlaysisiFragment = (YDLJ7x5AlaysisiFragment) fragments.get(index);
                                        ydlj7x5AlaysisiFragment.setCurrentView(childIndex);
                                        break;
                                    case 10:
                                        LogicGroupAlaysisFragment logicGroupAlaysisFragment = (LogicGroupAlaysisFragment) fragments.get(index);
                                        logicGroupAlaysisFragment.setCurrentView(childIndex);
                                        break;
                                    case 11:
                                        EnglishTranslateAlaysisFragment englishTranslateAlaysisFragment = (EnglishTranslateAlaysisFragment) fragments.get(index);
                                        englishTranslateAlaysisFragment.setCurrentView(childIndex);
                                        break;
                                }
                            } else {
                                mTestAnsewerViewpager.setCurrentItem(index);
                            }

                            // The popup is closed only after navigation, so the pager is already
                            // on the chosen page when the card disappears.
                            if (analusisCardPopWindows != null) {
                                analusisCardPopWindows.dismiss();
                            }
                        } else if (tag == 2) {
                            if (isChildId == 1) {
                                mTestAnsewerViewpager.setCurrentItem(index);
                                switch (type) {
                                    case 7:
                                        YDLJAlaysisFragment ydljAlaysisFragment = (YDLJAlaysisFragment) fragments.get(index);
                                        ydljAlaysisFragment.setCurrentView(childIndex);
                                        break;
                                    case 8:
                                        WXTKAlaysisFragment wxtkAlaysisFragment = (WXTKAlaysisFragment) fragments.get(index);
                                        wxtkAlaysisFragment.setCurrentView(childIndex);
                                        break;
                                    case 9:
                                        YDLJ7x5AlaysisiFragment ydlj7x5AlaysisiFragment = (YDLJ7x5AlaysisiFragment) fragments.get(index);
                                        ydlj7x5AlaysisiFragment.setCurrentView(childIndex);
                                        break;
                                    case 10:
                                        LogicGroupAlaysisFragment logicGroupAlaysisFragment = (LogicGroupAlaysisFragment) fragments.get(index);
                                        logicGroupAlaysisFragment.setCurrentView(childIndex);
                                        break;
                                    case 11:
                                        EnglishTranslateAlaysisFragment englishTranslateAlaysisFragment = (EnglishTranslateAlaysisFragment) fragments.get(index);
                                        englishTranslateAlaysisFragment.setCurrentView(childIndex);
                                        break;
                                }
                            } else {
                                mTestAnsewerViewpager.setCurrentItem(index);
                            }

                            if (analusisCardPopWindows != null) {
                                analusisCardPopWindows.dismiss();
                            }
                        }

                    }
                });
                // Anchored to the root answer layout at bottom center with no offset.
                analusisCardPopWindows.showAtLocation((View) findViewById(R.id.test_answer_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    /**
     * Serves the prebuilt fragments by position instead of creating them. FragmentPagerAdapter
     * keeps visited fragments attached, so each page is created at most once per adapter.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        /**
         * Returns the instance stored at that position in the list.
         */
        @Override
        public Fragment getItem(int position) {
            //得到当前的fragment
            Fragment fragment = fragments.get(position);

            return fragment;
        }

        /**
         * The page count is read live from the list, so additions to it are counted once the pager
         * refreshes.
         */
        @Override
        public int getCount() {
            return fragments.size();
        }
    }


    /**
     * Requests the user's collected questions and, through IsCollectListener, rebuilds the pages
     * once the answer arrives. Nothing is sent while testBean is null.
     */
    public void isCollect() {
        if (testBean != null) {
            Map<String, String> params = new HashMap<>();
            params.put("type", 1 + "");
            // The fixed "type" of 1 is the only parameter. The response is mapped to
            // IsCollectList.
            mApiClient.PostBean(provider, 1, "index/tkQuestion/isCollect", params, IsCollectList.class, new IsCollectListener());
        }
    }

    /**
     * Every outcome ends in initData. A failed request still gets pages built, just with
     * collectMap left as it was.
     */
    private class IsCollectListener implements ApiSuccessListener<IsCollectList> {

        @Override
        public void onComplete(String requestUrl, IsCollectList response) {
            for (int x = 0; x < response.getList().size(); x++) {
                // Stores the number as both key and value. initData only checks for presence, so
                // the stored value does not affect the flag.
                collectMap.put(response.getList().get(x).getTest_number(), response.getList().get(x).getTest_number());
            }
            // initData runs again after the map is filled, so the new pages carry isCollect 1 for
            // collected questions. Because fragments is not cleared, these pages are added after
            // any built earlier.
            initData();
        }

        @Override
        public void onException(String requestUrl, Exception e) {
            TestAnserActivity.this.onException(requestUrl, e);
            // Error handling goes to the activity first, then pages are built anyway.
            initData();
        }

        @Override
        public void onApiError(String requestUrl, ApiError error) {
            TestAnserActivity.this.onApiError(requestUrl, error);
            initData();
        }
    }

    /**
     * Posts one question's collection change with its type, text, id, number and sid as string
     * form fields. The result is not used to update collectMap or any page.
     */
    public void collect(int tixing, String tit, int id, int testNumber, int position, int sid) {
        Map<String, String> params = new HashMap<>();
        params.put("tixing", tixing + "");
        params.put("test_info", tit);
        params.put("test_id", id + "");
        params.put("test_number", testNumber + "");
        params.put("sid", sid + "");
        // A position of exactly 1 sends type 2; any other value, including 0, sends type 1.
        if (position == 1) {
            params.put("type", 2 + "");
        } else {
            params.put("type", 1 + "");
        }

        // Uses postData with ApiStatusListener, whose success handler is empty, so a successful
        // call has no visible effect here.
        mApiClient.postData(provider, 1, "index/tkQuestion/testCollect", params, ApiStatus.class, new ApiStatusListener());
    }


    /**
     * Only failures matter here: both are forwarded to the activity's error handlers, which
     * delegate to BaseActivity.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String requestUrl, ApiStatus response) {

        }

        @Override
        public void onException(String requestUrl, Exception e) {
            TestAnserActivity.this.onException(requestUrl, e);
        }

        @Override
        public void onApiError(String requestUrl, ApiError error) {
            TestAnserActivity.this.onApiError(requestUrl, error);
        }
    }

    /**
     * Delegates straight to BaseActivity. Both listeners route exceptions through this method.
     */
    @Override
    public void onException(String requestUrl, Exception e) {
        super.onException(requestUrl, e);
    }

    /**
     * Delegates straight to BaseActivity. Both listeners route API errors through this method.
     */
    @Override
    public void onApiError(String requestUrl, ApiError error) {
        super.onApiError(requestUrl, error);
    }

    /**
     * The toolbar's up arrow, enabled in initView, acts as the back button. Other items fall
     * through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only forwards to the superclass, so results still reach any fragments that started
     * activities.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
