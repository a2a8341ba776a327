package cn.com.garrivo.success.ui.TestBank;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.TestBank.TestDataBean;
import cn.com.garrivo.success.bean.TestBank.TestPagerBean;
import cn.com.garrivo.success.ui.TestBank.Fragment.ConditionJudgmentFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.DataAnalysisFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.DoubleSelectFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.EnglishTranslateFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.FillBankFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.LogicGroupFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.SingleSelectFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.TestHintFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.TestResultFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.WXTKFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.WriteTranslateFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.YDLJ7x5Fragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.YDLJFragment;
import cn.com.garrivo.success.view.PopWindows.AnswerCardPopWindows;

import com.alibaba.fastjson.JSON;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one test paper as a ViewPager and tracks the unfinished count and the per-question time.
 * Type "1" counts time up and opens TestReportActivity on submit; type "2" counts down from the
 * mock info and opens MockResultActivity.
 */
public class TestBankStrActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.test_bank_viewpager)
    ViewPager testBankViewpager;
    @BindView(R.id.test_bank_toolbar_paper)
    ImageView mTestBankToolbarPaper;
    boolean isTime = false;
    List<Fragment> fragments = new ArrayList<>();
    private int unDoneNum = 0;
    boolean isWrite = true;
    boolean isLast = false;
    /**
     * 1 means baseTimer counts up, 2 means it counts down. onPageSelected derives each interval's
     * sign from this value.
     */
    private int timeType = 1;
    private int currentIndex = 0;
    /**
     * When true, the page build fills answers from mCache and lowers unDoneNum for each restored
     * item.
     */
    private boolean isReadCache = false;
    private boolean isStartTime = false;
    private int down_start_time;
    private int is_downtime_voice;
    private String downtime_voice;
    private int endTime;
    String testPagerType;
    TestPagerBean testBean;
    String id;
    String mc_id;
    int subjectIndex;
    String url;
    int is_report;
    String comments_rules;
    String m_id;
    int is_repair = 0;
    /**
     * The starting value of baseTimer for type 2, kept to derive the used time at submit.
     */
    long sumTime;
    int is_auto_correct;
    int pro_type;
    int scene_num;
    String correction_url;
    int is_correction;
    String child_type;
    int is_write_free;
    String write_newsprice;
    long baseTimer;
    /**
     * The value baseTimer had at the last page change; each new interval is measured against it.
     */
    private long oldTime = 0;
    private TestResultFragment testResultFragment;
    AnswerCardPopWindows answerCardPopWindows;
    Handler mTimeHandler;
    private ACache mCache;
    /**
     * Message 0 moves the pager one page forward. Most fragments post it instead of calling
     * setCurrentItem directly, so the page change runs after the fragment's callback returns.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // message 0 moves the pager to the next page
            if (message.what == 0) {
                // ViewPager clamps the target item, so posting this on the last page leaves the
                // pager where it is.
                testBankViewpager.setCurrentItem(testBankViewpager.getCurrentItem() + 1);
            }
        }
    };

    /**
     * This adapter serves pages straight from the list it was given. FragmentPagerAdapter keeps
     * the created fragment instances, so the list must already hold the final set when the adapter
     * is attached.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public ViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int index) {
            return fragments.get(index);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


    /**
     * Builds the whole pager from one loaded paper. Each section becomes a hint page followed by
     * one page per question or question group, and the result page comes last. The listener then
     * sets up the timer for the paper type.
     */
    private class ListDataListener implements ApiSuccessListener<TestDataBean> {


        @Override
        public void onComplete(String tag, TestDataBean bean) {
            testBean = bean.getList();
            // unDoneNum starts at the paper's total count and is lowered once per item or child
            // that turns finished. Only the write-type listeners raise it again, when a finished
            // answer is cleared. The result page receives this value on selection.
            unDoneNum = testBean.getNums();
            testPagerType.equals("1");
            // testIndex is the question number shown to the user and starts at 1. Hint pages do
            // not advance it. A single question takes one number; a group takes one per child and
            // none for itself. Example: a section with two single-choice items and a three-child
            // group uses numbers 1, 2, then 3 to 5, while the fragments sit at positions 1, 2 and
            // 3 after the hint at 0.
            int testIndex = 1;
            int fragmentIndex = 0;
            for (int i = 0; i < testBean.getSon().size(); i++) {

                // Each section opens with a hint page that joins the section name and its mark
                // text with a full-width colon.
                TestHintFragment testHintFragment = new TestHintFragment();
                Bundle hintBundle = new Bundle();
                hintBundle.putString("hint", testBean.getSon().get(i).getSon_name() + "：" + testBean.getSon().get(i).getSonmark());
                testHintFragment.setArguments(hintBundle);
                fragments.add(testHintFragment);
                // fragmentIndex always equals the next position in fragments. Every fragments.add
                // below is paired with exactly one fragmentIndex++, and the hint page counts too.
                // The result listener relies on this when it uses the stored index both for
                // setCurrentItem and for fragments.get. Adding a page without incrementing, or the
                // reverse, shifts every later jump.
                fragmentIndex++;

                // A section without an extend list contributes only its hint page.
                if (testBean.getSon().get(i).getExtend() != null) {

                    for (int j = 0; j < testBean.getSon().get(i).getExtend().size(); j++) {
                        // The anonymous listeners below need effectively final copies of the loop
                        // indices. They look the item up again through these indices on every
                        // callback instead of keeping a reference.
                        final int finalI = i;
                        final int finalJ = j;
                        switch (testBean.getSon().get(i).getExtend().get(j).getTixing()) {

                            case 1:

                                SingleSelectFragment singleSelectFragment = new SingleSelectFragment();
                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;

                                Bundle singleSelectBundle = new Bundle();
                                testBean.getSon().get(i).getExtend().get(j).setTestIndex(testIndex);
                                if (isReadCache) {
                                    // Cached answers are read only when isReadCache is set. An
                                    // empty or missing entry leaves the item as loaded. Restoring
                                    // an answer counts the item as finished, the same as answering
                                    // it live.
                                    String answer = mCache.getAsString("test_single_" + testBean.getSon().get(i).getExtend().get(j).getTest_number());
                                    if (!TextUtils.isEmpty(answer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setUserAnswer(answer);
                                        if (testBean.getSon().get(i).getExtend().get(j).getIsFinshe() == 0) {
                                            testBean.getSon().get(i).getExtend().get(j).setIsFinshe(1);
                                            unDoneNum--;
                                        }

                                    }
                                }
                                // SumIndex is the paper's total count, the same for every page,
                                // not this question's number.
                                singleSelectBundle.putParcelable("singleSelect", testBean.getSon().get(i).getExtend().get(j));
                                singleSelectBundle.putInt("SumIndex", testBean.getNums());
                                singleSelectBundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                singleSelectBundle.putInt("pagerIndex", i);
                                singleSelectBundle.putInt("testInfoIndex", j);
                                singleSelectFragment.setArguments(singleSelectBundle);
                                testIndex++;
                                singleSelectFragment.setBackAnswerListener(new SingleSelectFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int index) {
                                        // The chosen option index is stored as a string each time,
                                        // but unDoneNum is lowered only the first time the item
                                        // becomes finished. Answering again does not count twice.
                                        testBean.getSon().get(finalI).getExtend().get(finalJ).setUserAnswer("" + index);
                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getIsFinshe() == 0) {
                                            testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(1);
                                            unDoneNum--;
                                        }
                                    }
                                });
                                singleSelectFragment.setCurrentNextTypeListener(new SingleSelectFragment.CurrentNextTypeListener() {
                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        mHandler.sendEmptyMessage(0);
                                    }
                                });
                                fragments.add(singleSelectFragment);

                                break;
                            case 2:

                                DoubleSelectFragment doubleSelectFragment = new DoubleSelectFragment();
                                Bundle doubleSelectBundle = new Bundle();
                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;
                                testBean.getSon().get(i).getExtend().get(j).setTestIndex(testIndex);
                                if (isReadCache) {
                                    String answer = mCache.getAsString("test_double_" + testBean.getSon().get(i).getExtend().get(j).getTest_number());
                                    if (!TextUtils.isEmpty(answer)) {
                                        // The cached multi-select answer holds option indices
                                        // joined by "-". Each index marks its option with isAnswer
                                        // 1. Bad parts fail the same way as the comma list below.
                                        String[] split = answer.split("-");
                                        for (int x = 0; x < split.length; x++) {
                                            testBean.getSon().get(i).getExtend().get(j).getOptions_mathml().get(Integer.parseInt(split[x])).setIsAnswer(1);
                                        }
                                        if (testBean.getSon().get(i).getExtend().get(j).getIsFinshe() == 0) {
                                            testBean.getSon().get(i).getExtend().get(j).setIsFinshe(1);
                                            unDoneNum--;
                                        }
                                    }
                                }
                                // getAnswer() is split on commas and each part is used as an index
                                // into getOptions_mathml(). A non-numeric part throws
                                // NumberFormatException, and an index outside the option list
                                // throws IndexOutOfBoundsException.
                                String[] split = testBean.getSon().get(i).getExtend().get(j).getAnswer().split(",");
                                for (int x = 0; x < split.length; x++) {
                                    testBean.getSon().get(i).getExtend().get(j).getOptions_mathml().get(Integer.parseInt(split[x])).setIsAnswer(1);
                                }
                                doubleSelectBundle.putParcelable("DoubleSelect", testBean.getSon().get(i).getExtend().get(j));
                                doubleSelectBundle.putInt("SumIndex", testBean.getNums());
                                doubleSelectBundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                doubleSelectBundle.putInt("pagerIndex", i);
                                doubleSelectBundle.putInt("testInfoIndex", j);
                                doubleSelectFragment.setArguments(doubleSelectBundle);
                                doubleSelectFragment.setBackAnswerListener(new DoubleSelectFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int answer, int index) {

                                        // Neither argument is stored here; the selection stays
                                        // inside the fragment. This only flips the item to
                                        // finished once.
                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getIsFinshe() == 0) {
                                            testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(1);
                                            unDoneNum--;
                                        }

                                    }
                                });
                                doubleSelectFragment.setCurrentNextTypeListener(new DoubleSelectFragment.CurrentNextTypeListener() {
                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        // This fragment moves the pager immediately, inside its
                                        // callback, rather than posting message 0.
                                        testBankViewpager.setCurrentItem(testBankViewpager.getCurrentItem() + 1);
                                    }
                                });
                                fragments.add(doubleSelectFragment);
                                testIndex++;

                                break;
                            case 3:

                                FillBankFragment fillBankFragment = new FillBankFragment();
                                Bundle fillbankBundle = new Bundle();
                                // With isWrite false, every fill-in item is taken off unDoneNum
                                // while the pages are built, before any cached answer is read.
                                if (isWrite == false) {
                                    unDoneNum--;
                                }
                                if (isReadCache) {
                                    String imgAnswer = mCache.getAsString("test_fillbank_img_" + testBean.getSon().get(i).getExtend().get(j).getTest_number());
                                    String textAnswer = mCache.getAsString("test_fillbank_content_" + testBean.getSon().get(i).getExtend().get(j).getTest_number());
                                    // Text and image answers are restored independently. If both
                                    // exist, isWrite ends as 2 because the image check runs
                                    // second.
                                    if (!TextUtils.isEmpty(textAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setAnswercontent(textAnswer);
                                        testBean.getSon().get(i).getExtend().get(j).setIsWrite(1);
                                    }
                                    if (!TextUtils.isEmpty(imgAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setAnswerImg(imgAnswer);
                                        testBean.getSon().get(i).getExtend().get(j).setIsWrite(2);
                                    }
                                    if (!TextUtils.isEmpty(textAnswer) || !TextUtils.isEmpty(imgAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setIsFinshe(1);
                                        unDoneNum--;


                                    }
                                }

                                testBean.getSon().get(i).getExtend().get(j).setTestIndex(testIndex);
                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;
                                fillbankBundle.putParcelable("fillbank", testBean.getSon().get(i).getExtend().get(j));
                                fillbankBundle.putInt("SumIndex", testBean.getNums());
                                fillbankBundle.putBoolean("isWrite", isWrite);
                                fillbankBundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                fillbankBundle.putInt("pagerIndex", i);
                                fillbankBundle.putInt("testInfoIndex", j);
                                fillBankFragment.setArguments(fillbankBundle);
                                fillBankFragment.setOnIsFinishListener(new FillBankFragment.onIsFinishListener() {
                                    @Override
                                    public void onIsFinishClick(int isFinish, int writeKind, String answerContent, List<String> imgList) {
                                        // The write-type listeners only count transitions.
                                        // Unfinished to finished lowers unDoneNum, finished to
                                        // unfinished raises it, and finished to finished only
                                        // replaces the stored content. An unfinished item reported
                                        // as still unfinished is left untouched.
                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getIsFinshe() == 0) {
                                            if (isFinish == 1) {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(1);
                                                // writeKind 1 stores typed text in answercontent,
                                                // writeKind 2 stores the image list as a fastjson
                                                // array string in answerImg. Any other writeKind
                                                // changes only the finished flag.
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswerImg(JSON.toJSONString(imgList));
                                                }

                                                unDoneNum--;
                                            }
                                        } else {
                                            if (isFinish == 0) {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(0);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswerImg(JSON.toJSONString(imgList));
                                                }
                                                unDoneNum++;
                                            } else {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(1);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswerImg(JSON.toJSONString(imgList));
                                                }
                                            }
                                        }
                                    }
                                });
                                fragments.add(fillBankFragment);
                                testIndex++;

                                break;
                            case 4:
                                WriteTranslateFragment writeTranslateFragment = new WriteTranslateFragment();
                                Bundle writeTranslateBundle = new Bundle();
                                if (isReadCache) {
                                    String imgAnswer = mCache.getAsString("test_write_img_" + testBean.getSon().get(i).getExtend().get(j).getTest_number());
                                    String textAnswer = mCache.getAsString("test_write_content_" + testBean.getSon().get(i).getExtend().get(j).getTest_number());
                                    if (!TextUtils.isEmpty(textAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setAnswercontent(textAnswer);
                                        testBean.getSon().get(i).getExtend().get(j).setIsWrite(1);
                                    }
                                    if (!TextUtils.isEmpty(imgAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setAnswerImg(imgAnswer);
                                        testBean.getSon().get(i).getExtend().get(j).setIsWrite(2);
                                    }
                                    if (!TextUtils.isEmpty(textAnswer) || !TextUtils.isEmpty(imgAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setIsFinshe(1);
                                        unDoneNum--;
                                    }
                                }
                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;
                                testBean.getSon().get(i).getExtend().get(j).setTestIndex(testIndex);
                                writeTranslateBundle.putParcelable("writeTranslate", testBean.getSon().get(i).getExtend().get(j));
                                writeTranslateBundle.putInt("SumIndex", testBean.getNums());
                                writeTranslateBundle.putBoolean("isWrite", isWrite);
                                writeTranslateBundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                writeTranslateBundle.putInt("pagerIndex", i);
                                writeTranslateBundle.putInt("testInfoIndex", j);
                                writeTranslateFragment.setArguments(writeTranslateBundle);
                                writeTranslateFragment.setOnIsFinishListener(new WriteTranslateFragment.onIsFinishListener() {
                                    @Override
                                    public void onIsFinishClick(int isFinish, int writeKind, String answerContent, List<String> imgList) {
                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getIsFinshe() == 0) {
                                            if (isFinish == 1) {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(1);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswerImg(JSON.toJSONString(imgList));
                                                }

                                                unDoneNum--;
                                            }
                                        } else {
                                            if (isFinish == 0) {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(0);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswerImg(JSON.toJSONString(imgList));
                                                }
                                                unDoneNum++;
                                            } else {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(1);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswerImg(JSON.toJSONString(imgList));
                                                }
                                            }
                                        }
                                    }
                                });
                                fragments.add(writeTranslateFragment);
                                testIndex++;
                                break;
                            case 5:
                                DataAnalysisFragment dataAnalysisFragment = new DataAnalysisFragment();
                                Bundle dataAnalysisBundle = new Bundle();
                                if (isReadCache) {
                                    String imgAnswer = mCache.getAsString("test_data_img_" + testBean.getSon().get(i).getExtend().get(j).getTest_number());
                                    String textAnswer = mCache.getAsString("test_data_content_" + testBean.getSon().get(i).getExtend().get(j).getTest_number());
                                    if (!TextUtils.isEmpty(textAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setAnswercontent(textAnswer);
                                        testBean.getSon().get(i).getExtend().get(j).setIsWrite(1);
                                    }
                                    if (!TextUtils.isEmpty(imgAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setAnswerImg(imgAnswer);
                                        testBean.getSon().get(i).getExtend().get(j).setIsWrite(2);
                                    }
                                    if (!TextUtils.isEmpty(textAnswer) || !TextUtils.isEmpty(imgAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setIsFinshe(1);
                                        unDoneNum--;
                                    }
                                }
                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;
                                testBean.getSon().get(i).getExtend().get(j).setTestIndex(testIndex);
                                dataAnalysisBundle.putParcelable("data_analysis", testBean.getSon().get(i).getExtend().get(j));
                                dataAnalysisBundle.putInt("SumIndex", testBean.getNums());
                                dataAnalysisBundle.putBoolean("isWrite", isWrite);
                                dataAnalysisBundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                dataAnalysisBundle.putInt("pagerIndex", i);
                                dataAnalysisBundle.putInt("testInfoIndex", j);
                                dataAnalysisFragment.setArguments(dataAnalysisBundle);
                                dataAnalysisFragment.setOnIsFinishListener(new DataAnalysisFragment.onIsFinishListener() {
                                    @Override
                                    public void onIsFinishClick(int isFinish, int writeKind, String answerContent, List<String> imgList) {
                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getIsFinshe() == 0) {
                                            if (isFinish == 1) {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(1);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswerImg(JSON.toJSONString(imgList));
                                                }

                                                unDoneNum--;
                                            }
                                        } else {
                                            if (isFinish == 0) {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(0);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswerImg(JSON.toJSONString(imgList));
                                                }
                                                unDoneNum++;
                                            } else {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(1);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswerImg(JSON.toJSONString(imgList));
                                                }
                                            }
                                        }
                                    }
                                });
                                fragments.add(dataAnalysisFragment);
                                testIndex++;
                                break;
                            case 6:
                                ConditionJudgmentFragment conditionJudgmentFragment = new ConditionJudgmentFragment();
                                Bundle conditionJudgmentBundle = new Bundle();
                                if (isReadCache) {
                                    String conditionJudgmentAnswer = mCache.getAsString("test_conditionjudgment_" + testBean.getSon().get(i).getExtend().get(j).getTest_number());
                                    if (!TextUtils.isEmpty(conditionJudgmentAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setUserAnswer(conditionJudgmentAnswer);
                                        if (testBean.getSon().get(i).getExtend().get(j).getIsFinshe() == 0) {
                                            testBean.getSon().get(i).getExtend().get(j).setIsFinshe(1);
                                            unDoneNum--;
                                        }
                                    }
                                }
                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;
                                testBean.getSon().get(i).getExtend().get(j).setTestIndex(testIndex);
                                conditionJudgmentBundle.putParcelable("conditionjudgment", testBean.getSon().get(i).getExtend().get(j));
                                conditionJudgmentBundle.putInt("SumIndex", testBean.getNums());
                                conditionJudgmentBundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                conditionJudgmentBundle.putInt("pagerIndex", i);
                                conditionJudgmentBundle.putInt("testInfoIndex", j);
                                conditionJudgmentFragment.setArguments(conditionJudgmentBundle);
                                conditionJudgmentFragment.setBackAnswerListener(new ConditionJudgmentFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int position, int answer) {

                                        testBean.getSon().get(finalI).getExtend().get(finalJ).setUserAnswer("" + answer);
                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getIsFinshe() == 0) {
                                            testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(1);
                                            unDoneNum--;
                                        }
                                    }
                                });
                                conditionJudgmentFragment.setCurrentNextTypeListener(new ConditionJudgmentFragment.CurrentNextTypeListener() {
                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        mHandler.sendEmptyMessage(0);
                                    }
                                });
                                conditionJudgmentFragment.setAnswerTimeListener(new ConditionJudgmentFragment.AnswerTimeListener() {
                                    @Override
                                    public void onAnswerTimeClick(int testIndex, long timeType) {

                                    }
                                });
                                fragments.add(conditionJudgmentFragment);
                                testIndex++;
                                break;
                            case 7:

                                YDLJFragment ydljFragment = new YDLJFragment();
                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;
                                // Children get consecutive question numbers and their position
                                // inside the group as fragmentIndex. The parent takes a single
                                // pager position, which was reserved just above.
                                for (int s = 0; s < testBean.getSon().get(i).getExtend().get(j).getChildren().size(); s++) {
                                    testBean.getSon().get(i).getExtend().get(j).getChildren().get(s).setTestIndex(testIndex);
                                    testBean.getSon().get(i).getExtend().get(j).getChildren().get(s).setFragmentIndex(s);


                                    if (isReadCache) {
                                        // Cached child answers are keyed by the parent's
                                        // test_number plus "_" and the child position, so the
                                        // order of children must match the order used when they
                                        // were saved.
                                        String answer = mCache.getAsString("test_ydlj_" + testBean.getSon().get(i).getExtend().get(j).getTest_number() + "_" + s);

                                        if (!TextUtils.isEmpty(answer)) {
                                            testBean.getSon().get(i).getExtend().get(j).getChildren().get(s).setUserAnswer(answer);
                                            if (testBean.getSon().get(i).getExtend().get(j).getChildren().get(s).getIsFinish() == 0) {
                                                testBean.getSon().get(i).getExtend().get(j).getChildren().get(s).setIsFinish(1);
                                                unDoneNum--;
                                            }
                                        }

                                    }

                                    testIndex++;
                                }
                                Bundle ydljBundle = new Bundle();
                                ydljBundle.putParcelable("ydlj", testBean.getSon().get(i).getExtend().get(j));

                                ydljBundle.putInt("SumIndex", testBean.getNums());
                                ydljBundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                ydljBundle.putInt("pagerIndex", i);
                                ydljBundle.putInt("testInfoIndex", j);
                                ydljFragment.setArguments(ydljBundle);
                                ydljFragment.setBackAnswerListener(new YDLJFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int testIndex, int answer) {

                                        testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(testIndex).setUserAnswer(answer + "");
                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(testIndex).getIsFinish() == 0) {
                                            testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(testIndex).setIsFinish(1);
                                            unDoneNum--;
                                        }
                                    }
                                });
                                ydljFragment.setCurrentNextTypeListener(new YDLJFragment.CurrentNextTypeListener() {
                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        mHandler.sendEmptyMessage(0);
                                    }
                                });
                                fragments.add(ydljFragment);
                                break;
                            case 8:
                                WXTKFragment wxtkFragment = new WXTKFragment();
                                for (int k = 0; k < testBean.getSon().get(i).getExtend().get(j).getChildren().size(); k++) {
                                    testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setTestIndex(testIndex);
                                    testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setFragmentIndex(k);

                                    if (isReadCache) {
                                        String answer = mCache.getAsString("test_wxtk_" + testBean.getSon().get(i).getExtend().get(j).getTest_number() + "_" + k);

                                        if (!TextUtils.isEmpty(answer)) {
                                            testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setUserAnswer(answer);
                                            if (testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getIsFinish() == 0) {
                                                testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsFinish(1);
                                                unDoneNum--;
                                            }
                                        }

                                    }
                                    testIndex++;
                                }


                                // The parent position is reserved after the children loop. Because
                                // the loop never touches fragmentIndex, this gives the same value
                                // as reserving it first.
                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;
                                Bundle wxtkBundle = new Bundle();
                                wxtkBundle.putParcelable("wxtk", testBean.getSon().get(i).getExtend().get(j));

                                wxtkBundle.putInt("SumIndex", testBean.getNums());
                                wxtkBundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                wxtkBundle.putInt("pagerIndex", i);
                                wxtkBundle.putInt("testInfoIndex", j);
                                wxtkFragment.setArguments(wxtkBundle);
                                wxtkFragment.setBackAnswerListener(new WXTKFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int positionIndex, int answerIndex) {

                                        testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(positionIndex).setUserAnswer(answerIndex + "");
                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(positionIndex).getIsFinish() == 0) {
                                            testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(positionIndex).setIsFinish(1);
                                            unDoneNum--;
                                        }
                                    }
                                });
                                wxtkFragment.setCurrentNextTypeListener(new WXTKFragment.CurrentNextTypeListener() {
                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        mHandler.sendEmptyMessage(0);
                                    }
                                });
                                fragments.add(wxtkFragment);
                                break;
                            case 9:

                                YDLJ7x5Fragment ydlj7x5Fragment = new YDLJ7x5Fragment();

                                for (int k = 0; k < testBean.getSon().get(i).getExtend().get(j).getChildren().size(); k++) {
                                    testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setTestIndex(testIndex);
                                    testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setFragmentIndex(k);

                                    if (isReadCache) {
                                        String answer = mCache.getAsString("test_7x5_" + testBean.getSon().get(i).getExtend().get(j).getTest_number() + "_" + k);

                                        if (!TextUtils.isEmpty(answer)) {
                                            testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setUserAnswer(answer);
                                        }

                                        if (testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getIsFinish() == 0) {
                                            testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsFinish(1);
                                            unDoneNum--;
                                        }
                                    }
                                    testIndex++;
                                }

                                Bundle ydlj7x5Bundle = new Bundle();
                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;
                                ydlj7x5Bundle.putParcelable("ydlj_7x5", testBean.getSon().get(i).getExtend().get(j));
                                ydlj7x5Bundle.putInt("SumIndex", testBean.getNums());
                                ydlj7x5Bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                ydlj7x5Bundle.putInt("pagerIndex", i);
                                ydlj7x5Bundle.putInt("testInfoIndex", j);
                                ydlj7x5Fragment.setArguments(ydlj7x5Bundle);
                                ydlj7x5Fragment.setBackAnswerListener(new YDLJ7x5Fragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int positionIndex, int answerIndex) {

                                        testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(positionIndex).setUserAnswer(answerIndex + "");
                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(positionIndex).getIsFinish() == 0) {
                                            testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(positionIndex).setIsFinish(1);
                                            unDoneNum--;
                                        }
                                    }
                                });
                                ydlj7x5Fragment.setCurrentNextTypeListener(new YDLJ7x5Fragment.CurrentNextTypeListener() {
                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        mHandler.sendEmptyMessage(0);
                                    }
                                });
                                fragments.add(ydlj7x5Fragment);
                                break;
                            case 11:
                                EnglishTranslateFragment englishTranslateFragment = new EnglishTranslateFragment();
                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;
                                // The same child numbering applies as in the other group types.
                                // Cached text and image are restored per child under keys suffixed
                                // with the child position.
                                for (int k = 0; k < testBean.getSon().get(i).getExtend().get(j).getChildren().size(); k++) {
                                    testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setTestIndex(testIndex);
                                    testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setFragmentIndex(k);

                                    if (isReadCache) {
                                        String imgAnswer = mCache.getAsString("test_englishTranslate_img_" + testBean.getSon().get(i).getExtend().get(j).getTest_number() + "_" + k);
                                        String textAnswer = mCache.getAsString("test_englishTranslate_content_" + testBean.getSon().get(i).getExtend().get(j).getTest_number() + "_" + k);
                                        if (!TextUtils.isEmpty(textAnswer)) {
                                            testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setAnswercontent(textAnswer);
                                        }

                                        if (!TextUtils.isEmpty(imgAnswer)) {
                                            testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setAnswerImg(imgAnswer);
                                        }
                                    }
                                    testIndex++;
                                }
                                Bundle englishTranslateBundle = new Bundle();
                                englishTranslateBundle.putParcelable("english_translate", testBean.getSon().get(i).getExtend().get(j));
                                englishTranslateBundle.putBoolean("isWrite", isWrite);
                                englishTranslateBundle.putInt("SumIndex", testBean.getNums());
                                englishTranslateBundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                englishTranslateBundle.putInt("pagerIndex", i);
                                englishTranslateBundle.putInt("testInfoIndex", j);
                                englishTranslateFragment.setArguments(englishTranslateBundle);
                                englishTranslateFragment.setOnIsFinishListener(new EnglishTranslateFragment.onIsFinishListener() {
                                    @Override
                                    public void onIsFinishClick(int isFinish, int writeKind, String answerContent, int position) {
                                        // Only transitions are handled for a child: unfinished to
                                        // finished lowers unDoneNum and finished to unfinished
                                        // raises it. For writeKind 2 the answerContent string
                                        // itself is stored as the image value.
                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).getIsFinish() == 0) {
                                            if (isFinish == 1) {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setIsFinish(1);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setAnswerImg(answerContent);
                                                }

                                                unDoneNum--;
                                            }
                                        } else {
                                            if (isFinish == 0) {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setIsFinish(0);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setAnswerImg(answerContent);
                                                }
                                                unDoneNum++;
                                            }
                                        }
                                    }
                                });
                                fragments.add(englishTranslateFragment);
                                break;
                        }
                    }
                }
            }

            // The result page gets the same testBean object that the listeners update, and is
            // refreshed with updateData on selection.
            testResultFragment = new TestResultFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("testBean", testBean);
            testResultFragment.setArguments(bundle);
            fragments.add(testResultFragment);
            testResultFragment.setBackIndexListener(new TestResultFragment.BackIndexListener() {
                @Override
                public void onBackIndexClick(int fragmentType, int zongHe, int pagerIndex, int childIndex) {
                    // zongHe 1 marks a group question. After moving the pager, the fragment at
                    // pagerIndex is cast by fragmentType and told which child to show. If
                    // fragmentType does not match the fragment actually at that position, the cast
                    // throws ClassCastException.
                    if (zongHe == 1) {

                        testBankViewpager.setCurrentItem(pagerIndex);
                        switch (fragmentType) {
                            case 7:
                                ((YDLJFragment) fragments.get(pagerIndex)).setCurrentView(childIndex);
                                break;
                            case 8:
                                ((WXTKFragment) fragments.get(pagerIndex)).setCurrentView(childIndex);
                                break;
                            case 9:
                                ((YDLJ7x5Fragment) fragments.get(pagerIndex)).setCurrentView(childIndex);
                                break;
                            case 10:
                                ((LogicGroupFragment) fragments.get(pagerIndex)).setCurrentView(childIndex);
                                break;
                            case 11:
                                ((EnglishTranslateFragment) fragments.get(pagerIndex)).setCurrentView(childIndex);
                                break;
                        }
                    } else {
                        testBankViewpager.setCurrentItem(pagerIndex);
                    }

                    // The answer card popup is closed after any jump so the chosen question is
                    // visible.
                    if (answerCardPopWindows != null) {
                        answerCardPopWindows.dismiss();
                    }


                }
            });
            testResultFragment.setOnSubmitListener(new TestResultFragment.onSubmitListener() {
                @Override
                public void onSubmitClick() {

                    if (testPagerType.equals("1")) {
                        // Queued message 0 is removed from mTimeHandler and isTime cleared before
                        // leaving, so nothing queued for the timer is handled after submit.
                        // finish() follows startActivity so back navigation does not return to the
                        // answered paper.
                        if (mTimeHandler != null) {
                            mTimeHandler.removeMessages(0);
                        }
                        isTime = false;
                        // When counting up, baseTimer is already the elapsed time, so it is sent
                        // as useTime unchanged. submitTime is currentTimeMillis divided by 1000,
                        // so it is in whole seconds.
                        startActivity(new Intent(TestBankStrActivity.this, TestReportActivity.class).putExtra("testBeanStr",
                                JSON.toJSONString(testBean)).putExtra("useTime", baseTimer).putExtra("id", id).putExtra("mc_id", mc_id)
                                .putExtra("reportType", testPagerType).putExtra("isSubmit", true).putExtra("isWrite", isWrite).putExtra("submitTime", System.currentTimeMillis() / 1000));
                        finish();
                    } else if (testPagerType.equals("2")) {
                        if (mTimeHandler != null) {
                            mTimeHandler.removeMessages(0);
                        }
                        isTime = false;
                        // The mock result gets used time as sumTime minus the remaining baseTimer.
                        // Example: sumTime 7200 and baseTimer 1800 give 5400. submitTime here is
                        // in milliseconds, while the type 1 report receives seconds.
                        startActivity(new Intent(TestBankStrActivity.this, MockResultActivity.class).putExtra("testBeanStr", JSON.toJSONString(testBean)).putExtra("useTime", sumTime - baseTimer).putExtra("id", id).putExtra("reportType", testPagerType).putExtra("isWrite", isWrite).putExtra("isLast", isLast).putExtra("subjectIndex", subjectIndex).putExtra("url", url).putExtra("is_report", is_report).putExtra("comments_rules", comments_rules).putExtra("m_id", m_id).putExtra("is_auto_correct", is_auto_correct).putExtra("pro_type", pro_type).putExtra("scene_num", scene_num).putExtra("correction_url", correction_url).putExtra("is_correction", is_correction).putExtra("mc_id", mc_id).putExtra("is_repair", is_repair).putExtra("child_type", child_type).putExtra("is_write_free", is_write_free).putExtra("write_newsprice", write_newsprice).putExtra("submitTime", System.currentTimeMillis()));
                        finish();
                    }

                }
            });
            // The adapter is attached only after every page, including the result page, has been
            // added.
            testBankViewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));

            // Three pages on each side of the current one stay created.
            testBankViewpager.setOffscreenPageLimit(3);
            testBankViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {

                    // The result page is always the last entry because it is added after every
                    // question page, so reaching it refreshes the summary with the current answers
                    // and unDoneNum. Without this call the result page keeps showing the counts
                    // from when it was built.
                    if (i + 1 == fragments.size()) {


                        testResultFragment.updateData(testBean, unDoneNum);
                    }
                    currentIndex = i;
                    // The paper button in the toolbar is off on section hint pages and on for
                    // every other page.
                    if (fragments.get(i) instanceof TestHintFragment) {
                        mTestBankToolbarPaper.setEnabled(false);
                    } else {
                        mTestBankToolbarPaper.setEnabled(true);
                    }

                    // start_time is the timer movement since the previous page change, taken as a
                    // difference of baseTimer against oldTime. Counting up (type 1): oldTime 40,
                    // baseTimer 95 gives 55. Counting down (type 2): oldTime 3600, baseTimer 3540
                    // gives 60. oldTime is then moved to baseTimer, so each interval is counted
                    // once.
                    long start_time = 0;
                    if (timeType == 1) {
                        start_time = baseTimer - oldTime;
                        oldTime = baseTimer;
                    } else if (timeType == 2) {
                        start_time = oldTime - baseTimer;
                        oldTime = baseTimer;
                    }
                    // The interval is credited to the fragment just before the newly selected one,
                    // whichever direction the pager moved. Index 0 is skipped. Hint pages and the
                    // result page match none of the checks below, so they get no time. For a group
                    // question the whole interval goes to the parent item, not to a child.
                    int positionIndex = currentIndex - 1;
                    Log.i("timetimetimetimetime", "onPageSelected:--> " + start_time);
                    if (positionIndex > 0) {
                        if (fragments.get(positionIndex) instanceof SingleSelectFragment) {
                            SingleSelectFragment singleSelectFragment = (SingleSelectFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(singleSelectFragment.getPagerIndex()).getExtend().get(singleSelectFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(singleSelectFragment.getPagerIndex()).getExtend().get(singleSelectFragment.getTestInfoIndex()).setUse_time(use_time);

                        } else if (fragments.get(positionIndex) instanceof DoubleSelectFragment) {
                            DoubleSelectFragment doubleSelectFragment = (DoubleSelectFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(doubleSelectFragment.getPagerIndex()).getExtend().get(doubleSelectFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(doubleSelectFragment.getPagerIndex()).getExtend().get(doubleSelectFragment.getTestInfoIndex()).setUse_time(use_time);

                        } else if (fragments.get(positionIndex) instanceof ConditionJudgmentFragment) {
                            ConditionJudgmentFragment conditionJudgmentFragment = (ConditionJudgmentFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(conditionJudgmentFragment.getPagerIndex()).getExtend().get(conditionJudgmentFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(conditionJudgmentFragment.getPagerIndex()).getExtend().get(conditionJudgmentFragment.getTestInfoIndex()).setUse_time(use_time);

                        } else if (fragments.get(positionIndex) instanceof DataAnalysisFragment) {
                            DataAnalysisFragment dataAnalysisFragment = (DataAnalysisFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(dataAnalysisFragment.getPagerIndex()).getExtend().get(dataAnalysisFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(dataAnalysisFragment.getPagerIndex()).getExtend().get(dataAnalysisFragment.getTestInfoIndex()).setUse_time(use_time);

                        } else if (fragments.get(positionIndex) instanceof FillBankFragment) {
                            FillBankFragment fillBankFragment = (FillBankFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(fillBankFragment.getPagerIndex()).getExtend().get(fillBankFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(fillBankFragment.getPagerIndex()).getExtend().get(fillBankFragment.getTestInfoIndex()).setUse_time(use_time);

                        } else if (fragments.get(positionIndex) instanceof LogicGroupFragment) {
                            LogicGroupFragment logicGroupFragment = (LogicGroupFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(logicGroupFragment.getPagerIndex()).getExtend().get(logicGroupFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(logicGroupFragment.getPagerIndex()).getExtend().get(logicGroupFragment.getTestInfoIndex()).setUse_time(use_time);

                        } else if (fragments.get(positionIndex) instanceof WriteTranslateFragment) {
                            WriteTranslateFragment writeTranslateFragment = (WriteTranslateFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(writeTranslateFragment.getPagerIndex()).getExtend().get(writeTranslateFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(writeTranslateFragment.getPagerIndex()).getExtend().get(writeTranslateFragment.getTestInfoIndex()).setUse_time(use_time);

                        } else if (fragments.get(positionIndex) instanceof WXTKFragment) {
                            WXTKFragment wxtkFragment = (WXTKFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(wxtkFragment.getPagerIndex()).getExtend().get(wxtkFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(wxtkFragment.getPagerIndex()).getExtend().get(wxtkFragment.getTestInfoIndex()).setUse_time(use_time);

                        } else if (fragments.get(positionIndex) instanceof YDLJ7x5Fragment) {
                            YDLJ7x5Fragment ydlj7x5Fragment = (YDLJ7x5Fragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(ydlj7x5Fragment.getPagerIndex()).getExtend().get(ydlj7x5Fragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(ydlj7x5Fragment.getPagerIndex()).getExtend().get(ydlj7x5Fragment.getTestInfoIndex()).setUse_time(use_time);

                        } else if (fragments.get(positionIndex) instanceof YDLJFragment) {
                            YDLJFragment ydljFragment = (YDLJFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(ydljFragment.getPagerIndex()).getExtend().get(ydljFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(ydljFragment.getPagerIndex()).getExtend().get(ydljFragment.getTestInfoIndex()).setUse_time(use_time);
                        } else if (fragments.get(positionIndex) instanceof EnglishTranslateFragment) {

                            EnglishTranslateFragment englishTranslateFragment = (EnglishTranslateFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(englishTranslateFragment.getPagerIndex()).getExtend().get(englishTranslateFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(englishTranslateFragment.getPagerIndex()).getExtend().get(englishTranslateFragment.getTestInfoIndex()).setUse_time(use_time);
                        }
                    }

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });


            if (testPagerType.equals("1")) {
                // Counting up starts from oldTime 0, so the first interval is the whole of
                // baseTimer at that moment.
                timeType = 1;
                oldTime = 0;
                initTime();
            } else if (testPagerType.equals("2")) {

                timeType = 2;


                // The countdown voice settings are read from the mock info for both repair and
                // normal runs.
                down_start_time = bean.getMock_info().getDown_start_time();
                is_downtime_voice = bean.getMock_info().getIs_downtime_voice();
                downtime_voice = bean.getMock_info().getDowntime_voice();

                if (is_repair == 0) {
                    endTime = bean.getMock_info().getNow_end_time();

                    // Remaining time is now_end_time minus now_time. A negative value means the
                    // end has already passed, so the screen closes with a toast; zero still starts
                    // the timer. Example: end 1000, now 1060 gives -60 and finishes.
                    baseTimer = bean.getMock_info().getNow_end_time() - bean.getMock_info().getNow_time();

                    if (baseTimer < 0) {
                        Toast.makeText(TestBankStrActivity.this, "本次考试已结束！", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {

                        // sumTime keeps the starting value so the used time can be derived at
                        // submit. oldTime starts equal to it, so the first page change measures
                        // from the start.
                        sumTime = baseTimer;
                        oldTime = baseTimer;
                        initTime();
                        isStartTime = true;
                    }
                } else {
                    endTime = bean.getMock_info().getNow_end_time();

                    // In repair mode the full span from start_time to now_end_time is used,
                    // whatever the current time, and there is no check for a negative result.
                    baseTimer = bean.getMock_info().getNow_end_time() - bean.getMock_info().getStart_time();
                    sumTime = baseTimer;
                    oldTime = baseTimer;
                    initTime();
                    isStartTime = true;
                }


            }

        }

        @Override
        public void onException(String tag, Exception e) {
            // Load failures are handed to the activity's own handlers; no pages are built in that
            // case.
            TestBankStrActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError apiError) {
            TestBankStrActivity.this.onApiError(tag, apiError);
        }
    }

}
