package cn.com.garrivo.success.ui.TestBank;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import cn.com.garrivo.success.bean.TestBank.HistoryTestPager;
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
 * Shows a loaded test paper in a ViewPager: per section, a hint page followed by one page per
 * supported question, then a result page. testPagerType "1" uses a count-up timer and submits to
 * TestReportActivity. "2" submits to MockResultActivity.
 */
public class TestBankStrActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.test_bank_viewpager)
    ViewPager testBankViewpager;
    List<Fragment> fragments = new ArrayList<>();
    TestPagerBean testBean;
    private TestResultFragment testResultFragment;
    /**
     * Count of unanswered questions, handed to the result page.
     */
    private int unDoneNum = 0;
    boolean isWrite = true;
    private ACache mCache;
    private int timeType = 1;//计时器类型  1为正计时，2为倒计时
    private int currentIndex = 0;//当前容器中fragment

    @BindView(R.id.test_bank_toolbar_paper)
    ImageView mTestBankToolbarPaper;
    AnswerCardPopWindows answerCardPopWindows;

    String testPagerType;
    /**
     * Read as elapsed time in count-up mode and as remaining time in countdown mode.
     */
    long baseTimer;
    Handler mTimeHandler;
    boolean isTime = false;
    private boolean isReadCache = false;//设置是否缓存

    /**
     * position is a plain index into the list it was given. The adapter reads that same list, so
     * its order is the page order.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    /**
     * Created without a Looper, so it runs on the thread that builds the activity, the main
     * thread. Message 0 moves the pager one page forward. Any other what value is ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                testBankViewpager.setCurrentItem(testBankViewpager.getCurrentItem() + 1);
            }
        }
    };

    /**
     * baseTimer reading at the last page change. The next change measures from it.
     */
    private long oldTime = 0;

    // 模考

    int subjectIndex;
    String url;
    int is_report;
    String comments_rules;
    String m_id;
    int is_auto_correct;
    int pro_type;
    int scene_num;
    String correction_url;
    int is_correction;
    String mc_id;
    boolean isLast;
    int is_repair = 0;
    String child_type;
    int is_write_free;
    String write_newsprice;
    String id;

    /**
     * Total time of the mock paper. Its use time is sumTime - baseTimer.
     */
    long sumTime;



    /**
     * Builds the pages from the loaded paper. It numbers the questions, records each question's
     * page index, restores cached answers and keeps unDoneNum in step.
     */
    private class HistoryListDataListener implements ApiSuccessListener<HistoryTestPager> {
        @Override
        public void onComplete(String tag, HistoryTestPager data) {
            testBean = data.getTest_info();
            // unDoneNum starts from the paper's total. It is lowered for each question that
            // becomes finished, from the cache or from a page callback, and raised when a written
            // answer goes back to unfinished. Example: 20 questions with 3 restored from the cache
            // leave 17.
            unDoneNum = testBean.getNums();
            testPagerType.equals("1");
            int testNum = 1;//记录真题做题序号
            // j always equals fragments.size() at the moment a page is added, as long as fragments
            // starts empty. The stored fragment index is later used directly as the pager position
            // and as the index into fragments when jumping back from the result page.
            int j = 0;//记录fragment序号
            for (int i = 0; i < testBean.getSon().size(); i++) {
                TestHintFragment testHintFragment = new TestHintFragment();
                Bundle bundle = new Bundle();
                // The hint text is the section name, a full-width colon, then the section's mark
                // string.
                bundle.putString("hint", testBean.getSon().get(i).getSon_name() + "：" + testBean.getSon().get(i).getSonmark());
                testHintFragment.setArguments(bundle);
                fragments.add(testHintFragment);
                j++;

                // A section without an extend list still gets its hint page but no question pages.
                if (testBean.getSon().get(i).getExtend() != null) {
                    for (int k = 0; k < testBean.getSon().get(i).getExtend().size(); k++) {
                        switch (testBean.getSon().get(i).getExtend().get(k).getTixing()) {
                            case 1://单选
                                SingleSelectFragment singleSelectFragment = new SingleSelectFragment();
                                // 记录fragment序号
                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;
                                Bundle tixing_1_bundle = new Bundle();
                                //记录真题做题序号
                                testBean.getSon().get(i).getExtend().get(k).setTestIndex(testNum);
                                // Cached answers are restored only when isReadCache is set, and it
                                // defaults to false.
                                if(isReadCache)
                                {
                                    //读取单选题缓存答案
                                    String userAnswer = mCache.getAsString("test_single_" + testBean.getSon().get(i).getExtend().get(k).getTest_number());
                                    if (!TextUtils.isEmpty(userAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(k).setUserAnswer(userAnswer);
                                        if (testBean.getSon().get(i).getExtend().get(k).getIsFinshe() == 0) {
                                            testBean.getSon().get(i).getExtend().get(k).setIsFinshe(1);
                                            unDoneNum -= 1;
                                        }
                                    }
                                }

                                tixing_1_bundle.putParcelable("singleSelect", testBean.getSon().get(i).getExtend().get(k));
                                // SumIndex carries the paper's total count, the same for every
                                // page.
                                tixing_1_bundle.putInt("SumIndex", testBean.getNums());
                                tixing_1_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_1_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_1_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                singleSelectFragment.setArguments(tixing_1_bundle);
                                testNum++;

                                final int finalI1 = i;
                                final int finalK1 = k;
                                // Callbacks look the question up again through the testBean field
                                // on every call, using the captured indices. They see whatever
                                // testBean holds at that time. The chosen position is stored as a
                                // string, e.g. 2 becomes "2". A repeat answer overwrites it
                                // without touching the count.
                                singleSelectFragment.setBackAnswerListener(new SingleSelectFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int position) {
                                        testBean.getSon().get(finalI1).getExtend().get(finalK1).setUserAnswer(position + "");
                                        //答题逻辑
                                        if (testBean.getSon().get(finalI1).getExtend().get(finalK1).getIsFinshe() == 0) {
                                            testBean.getSon().get(finalI1).getExtend().get(finalK1).setIsFinshe(1);
                                            unDoneNum -= 1;
                                        }
                                    }
                                });
                                singleSelectFragment.setCurrentNextTypeListener(new SingleSelectFragment.CurrentNextTypeListener() {
                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        // Posting instead of calling setCurrentItem here defers
                                        // the page change until this callback has returned.
                                        mHandler.sendEmptyMessage(0);
                                    }
                                });
                                fragments.add(singleSelectFragment);
                                // continue skips the testNum++ after the switch. This case already
                                // advanced testNum above, so a break here would count the question
                                // twice.
                                continue;

                            case 2://多选
                                DoubleSelectFragment doubleSelectFragment = new DoubleSelectFragment();
                                Bundle tixing_2_bundle = new Bundle();
                                // 记录fragment序号

                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;
                                //记录真题做题序号
                                testBean.getSon().get(i).getExtend().get(k).setTestIndex(testNum);

                                if(isReadCache)
                                {
                                    //读取缓存多选题选项状态
                                    String multitype = mCache.getAsString("test_double_" + testBean.getSon().get(i).getExtend().get(k).getTest_number());

                                    if (!TextUtils.isEmpty(multitype)) {
                                        // The cached multi-choice state is the chosen option
                                        // indices joined by "-", so "1-3" flags options 1 and 3.
                                        // Parsing follows the same rules as the answer string
                                        // below.
                                        String[] stringArrayPosition = multitype.split("-");
                                        for (int m = 0; m < stringArrayPosition.length; m++) {
                                            testBean.getSon().get(i).getExtend().get(k)
                                                    .getOptions_mathml().get(Integer.parseInt(stringArrayPosition[m]))
                                                    .setIsAnswer(1);
                                        }
                                        if (testBean.getSon().get(i).getExtend().get(k).getIsFinshe() == 0) {
                                            testBean.getSon().get(i).getExtend().get(k).setIsFinshe(1);
                                            unDoneNum -= 1;
                                        }
                                    }
                                }


                                // Every option whose index appears in the comma-separated answer
                                // is flagged with setIsAnswer(1), whether or not isReadCache is
                                // set. Indices are positions in getOptions_mathml(), so "0,2"
                                // flags the first and third option. A non-numeric entry throws
                                // NumberFormatException and an index past the list throws
                                // IndexOutOfBoundsException, which stops the whole build.
                                String[] stringArrayPosition = testBean.getSon().get(i).getExtend().get(k).getAnswer().split(",");
                                for (int l = 0; l < stringArrayPosition.length; l++) {
                                    testBean.getSon().get(i).getExtend().get(k)
                                            .getOptions_mathml().get(Integer.parseInt(stringArrayPosition[l])).setIsAnswer(1);
                                }
                                tixing_2_bundle.putParcelable("DoubleSelect", testBean.getSon().get(i).getExtend().get(k));
                                tixing_2_bundle.putInt("SumIndex", testBean.getNums());
                                tixing_2_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_2_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_2_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                doubleSelectFragment.setArguments(tixing_2_bundle);

                                final int finalI2 = i;
                                final int finalK2 = k;
                                doubleSelectFragment.setBackAnswerListener(new DoubleSelectFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int select_sum, int submintTimeEnd_num) {

                                        //答题逻辑
                                        if (testBean.getSon().get(finalI2).getExtend().get(finalK2).getIsFinshe() == 0) {
                                            testBean.getSon().get(finalI2).getExtend().get(finalK2).setIsFinshe(1);
                                            unDoneNum -= 1;
                                        }

                                    }
                                });
                                doubleSelectFragment.setCurrentNextTypeListener(new DoubleSelectFragment.CurrentNextTypeListener() {
                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        // Advances the pager at once. The other types post message
                                        // 0 to mHandler, so their move happens on a later pass of
                                        // the message loop.
                                        testBankViewpager.setCurrentItem(testBankViewpager.getCurrentItem() + 1);
                                    }
                                });
                                fragments.add(doubleSelectFragment);
                                break;
                            case 3://填空
                                FillBankFragment fillBankFragment = new FillBankFragment();
                                Bundle tixing_3_bundle = new Bundle();
                                //记录填空题是否可书写
                                if (!isWrite) {
                                    unDoneNum -= 1;
                                }

                                if(isReadCache)
                                {
                                    //读取图片话填空题缓存
                                    String localImgs = mCache.getAsString("test_fillbank_img_" + testBean.getSon().get(i).getExtend().get(k).getTest_number());
                                    //读取输入填空题缓存
                                    String writeStr = mCache.getAsString("test_fillbank_content_" + testBean.getSon().get(i).getExtend().get(k).getTest_number());

                                    if (!TextUtils.isEmpty(writeStr)) {
                                        testBean.getSon().get(i).getExtend().get(k).setAnswercontent(writeStr);
                                        // If both text and images are cached, the image branch
                                        // runs last, so isWrite ends at 1 with both fields set.
                                        // The cache path stores text with isWrite 2 and images
                                        // with isWrite 1. The page callback below stores text with
                                        // 1 and images with 2.
                                        testBean.getSon().get(i).getExtend().get(k).setIsWrite(2);
                                    }
                                    if (!TextUtils.isEmpty(localImgs)) {
                                        testBean.getSon().get(i).getExtend().get(k).setAnswerImg(localImgs);
                                        testBean.getSon().get(i).getExtend().get(k).setIsWrite(1);
                                    }

                                    // Either cached part alone marks the question finished and
                                    // lowers the count.
                                    if (!TextUtils.isEmpty(writeStr) || !TextUtils.isEmpty(localImgs)) {
                                        testBean.getSon().get(i).getExtend().get(k).setIsFinshe(1);
                                        unDoneNum -= 1;
                                    }
                                }

                                //记录真题做题序号
                                testBean.getSon().get(i).getExtend().get(k).setTestIndex(testNum);
                                // 记录fragment序号

                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;


                                tixing_3_bundle.putParcelable("fillbank", testBean.getSon().get(i).getExtend().get(k));
                                tixing_3_bundle.putInt("SumIndex", testBean.getNums());
                                tixing_3_bundle.putBoolean("isWrite", isWrite);
                                tixing_3_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_3_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_3_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                fillBankFragment.setArguments(tixing_3_bundle);

                                final int finalI3 = i;
                                final int finalK3 = k;
                                // Only state changes move the count. Unfinished to finished lowers
                                // it, finished back to unfinished raises it. A report matching the
                                // current state stores nothing. isTextWrite 1 keeps imageStrs as
                                // answer text; 2 stores the image list as a JSON array.
                                fillBankFragment.setOnIsFinishListener(new FillBankFragment.onIsFinishListener() {
                                    @Override
                                    public void onIsFinishClick(int isFinished, int isTextWrite, String imageStrs, List<String> images) {
                                        //答题逻辑
                                        if (testBean.getSon().get(finalI3).getExtend().get(finalK3).getIsFinshe() == 0) {
                                            if (isFinished == 1) {
                                                testBean.getSon().get(finalI3).getExtend().get(finalK3).setIsFinshe(1);
                                                if (isTextWrite == 1) {
                                                    testBean.getSon().get(finalI3).getExtend().get(finalK3).setIsWrite(1);
                                                    testBean.getSon().get(finalI3).getExtend().get(finalK3).setAnswercontent(imageStrs);
                                                } else if (isTextWrite == 2) {
                                                    testBean.getSon().get(finalI3).getExtend().get(finalK3).setIsWrite(2);
                                                    testBean.getSon().get(finalI3).getExtend().get(finalK3).setAnswerImg(JSON.toJSONString(images));
                                                }
                                                unDoneNum -= 1;
                                            }

                                        } else {
                                            if (isFinished == 0) {
                                                testBean.getSon().get(finalI3).getExtend().get(finalK3).setIsFinshe(0);
                                                if (isTextWrite == 1) {
                                                    testBean.getSon().get(finalI3).getExtend().get(finalK3).setIsWrite(1);
                                                    testBean.getSon().get(finalI3).getExtend().get(finalK3).setAnswercontent(imageStrs);
                                                } else if (isTextWrite == 2) {
                                                    testBean.getSon().get(finalI3).getExtend().get(finalK3).setIsWrite(2);
                                                    testBean.getSon().get(finalI3).getExtend().get(finalK3).setAnswerImg(JSON.toJSONString(images));
                                                }
                                                unDoneNum += 1;
                                            }
                                        }
                                    }
                                });
                                fragments.add(fillBankFragment);
                                break;
                            case 4://写译
                                WriteTranslateFragment writeTranslateFragment = new WriteTranslateFragment();
                                Bundle tixing_4_bundle = new Bundle();

                                if(isReadCache)
                                {
                                    //读取图片话写译题缓存
                                    String localImgs = mCache.getAsString("test_write_img_" + testBean.getSon().get(i).getExtend().get(k).getTest_number());
                                    //读取输入写译题缓存
                                    String writeStr = mCache.getAsString("test_write_content_" + testBean.getSon().get(i).getExtend().get(k).getTest_number());

                                    if (!TextUtils.isEmpty(writeStr)) {
                                        testBean.getSon().get(i).getExtend().get(k).setAnswercontent(writeStr);
                                        testBean.getSon().get(i).getExtend().get(k).setIsWrite(2);

                                    }
                                    if (!TextUtils.isEmpty(localImgs)) {
                                        testBean.getSon().get(i).getExtend().get(k).setAnswerImg(localImgs);
                                        testBean.getSon().get(i).getExtend().get(k).setIsWrite(1);
                                    }

                                    if (!TextUtils.isEmpty(writeStr) || !TextUtils.isEmpty(localImgs)) {
                                        testBean.getSon().get(i).getExtend().get(k).setIsFinshe(1);
                                        unDoneNum -= 1;
                                    }
                                }

                                //记录真题做题序号
                                testBean.getSon().get(i).getExtend().get(k).setTestIndex(testNum);
                                // 记录fragment序号

                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;

                                tixing_4_bundle.putParcelable("writeTranslate", testBean.getSon().get(i).getExtend().get(k));
                                tixing_4_bundle.putInt("SumIndex", testBean.getNums());
                                tixing_4_bundle.putBoolean("isWrite", isWrite);
                                tixing_4_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_4_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_4_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                writeTranslateFragment.setArguments(tixing_4_bundle);

                                final int finalI4 = i;
                                final int finalK4 = k;
                                // Same transitions as the fill-in callback. The flag and the text
                                // or JSON image list are stored only when the finished state
                                // changes.
                                writeTranslateFragment.setOnIsFinishListener(new WriteTranslateFragment.onIsFinishListener() {

                                    @Override
                                    public void onIsFinishClick(int isFinished, int isTextWrite, String imageStrs, List<String> images) {
                                        //答题逻辑
                                        if (testBean.getSon().get(finalI4).getExtend().get(finalK4).getIsFinshe() == 0) {
                                            if (isFinished == 1) {
                                                testBean.getSon().get(finalI4).getExtend().get(finalK4).setIsFinshe(1);
                                                if (isTextWrite == 1) {
                                                    testBean.getSon().get(finalI4).getExtend().get(finalK4).setIsWrite(1);
                                                    testBean.getSon().get(finalI4).getExtend().get(finalK4).setAnswercontent(imageStrs);
                                                } else if (isTextWrite == 2) {
                                                    testBean.getSon().get(finalI4).getExtend().get(finalK4).setIsWrite(2);
                                                    testBean.getSon().get(finalI4).getExtend().get(finalK4).setAnswerImg(JSON.toJSONString(images));
                                                }
                                                unDoneNum -= 1;
                                            }

                                        } else {
                                            if (isFinished == 0) {
                                                testBean.getSon().get(finalI4).getExtend().get(finalK4).setIsFinshe(0);
                                                if (isTextWrite == 1) {
                                                    testBean.getSon().get(finalI4).getExtend().get(finalK4).setIsWrite(1);
                                                    testBean.getSon().get(finalI4).getExtend().get(finalK4).setAnswercontent(imageStrs);
                                                } else if (isTextWrite == 2) {
                                                    testBean.getSon().get(finalI4).getExtend().get(finalK4).setIsWrite(2);
                                                    testBean.getSon().get(finalI4).getExtend().get(finalK4).setAnswerImg(JSON.toJSONString(images));
                                                }
                                                unDoneNum += 1;
                                            }
                                        }

                                    }
                                });
                                fragments.add(writeTranslateFragment);
                                break;
                            case 5://数据分析
                                DataAnalysisFragment dataAnalysisFragment = new DataAnalysisFragment();
                                Bundle tixing_5_bundle = new Bundle();

                                if(isReadCache)
                                {
                                    //读取图片话数据分析题缓存
                                    String localImgs = mCache.getAsString("test_data_img_" + testBean.getSon().get(i).getExtend().get(k).getTest_number());
                                    //读取输入数据分析题缓存
                                    String writeStr = mCache.getAsString("test_data_content_" + testBean.getSon().get(i).getExtend().get(k).getTest_number());

                                    if (!TextUtils.isEmpty(writeStr)) {
                                        testBean.getSon().get(i).getExtend().get(k).setAnswercontent(writeStr);
                                        testBean.getSon().get(i).getExtend().get(k).setIsWrite(2);

                                    }
                                    if (!TextUtils.isEmpty(localImgs)) {
                                        testBean.getSon().get(i).getExtend().get(k).setAnswerImg(localImgs);
                                        testBean.getSon().get(i).getExtend().get(k).setIsWrite(1);
                                    }

                                    if (!TextUtils.isEmpty(writeStr) || !TextUtils.isEmpty(localImgs)) {
                                        testBean.getSon().get(i).getExtend().get(k).setIsFinshe(1);
                                        unDoneNum -= 1;
                                    }
                                }


                                //记录真题做题序号
                                testBean.getSon().get(i).getExtend().get(k).setTestIndex(testNum);
                                // 记录fragment序号
                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;

                                tixing_5_bundle.putParcelable("data_analysis", testBean.getSon().get(i).getExtend().get(k));
                                tixing_5_bundle.putInt("SumIndex", testBean.getNums());
                                tixing_5_bundle.putBoolean("isWrite", isWrite);
                                tixing_5_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_5_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_5_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                dataAnalysisFragment.setArguments(tixing_5_bundle);

                                final int finalI5 = i;
                                final int finalK5 = k;
                                // Same transitions as the fill-in callback. The flag and the text
                                // or JSON image list are stored only when the finished state
                                // changes.
                                dataAnalysisFragment.setOnIsFinishListener(new DataAnalysisFragment.onIsFinishListener() {
                                    @Override
                                    public void onIsFinishClick(int isFinished, int isTextWrite, String imageStrs, List<String> images) {
                                        //答题逻辑
                                        if (testBean.getSon().get(finalI5).getExtend().get(finalK5).getIsFinshe() == 0) {
                                            if (isFinished == 1) {
                                                testBean.getSon().get(finalI5).getExtend().get(finalK5).setIsFinshe(1);
                                                if (isTextWrite == 1) {
                                                    testBean.getSon().get(finalI5).getExtend().get(finalK5).setIsWrite(1);
                                                    testBean.getSon().get(finalI5).getExtend().get(finalK5).setAnswercontent(imageStrs);
                                                } else if (isTextWrite == 2) {
                                                    testBean.getSon().get(finalI5).getExtend().get(finalK5).setIsWrite(2);
                                                    testBean.getSon().get(finalI5).getExtend().get(finalK5).setAnswerImg(JSON.toJSONString(images));
                                                }
                                                unDoneNum -= 1;
                                            }

                                        } else {
                                            if (isFinished == 0) {
                                                testBean.getSon().get(finalI5).getExtend().get(finalK5).setIsFinshe(0);
                                                if (isTextWrite == 1) {
                                                    testBean.getSon().get(finalI5).getExtend().get(finalK5).setIsWrite(1);
                                                    testBean.getSon().get(finalI5).getExtend().get(finalK5).setAnswercontent(imageStrs);
                                                } else if (isTextWrite == 2) {
                                                    testBean.getSon().get(finalI5).getExtend().get(finalK5).setIsWrite(2);
                                                    testBean.getSon().get(finalI5).getExtend().get(finalK5).setAnswerImg(JSON.toJSONString(images));
                                                }
                                                unDoneNum += 1;
                                            }
                                        }
                                    }
                                });
                                fragments.add(dataAnalysisFragment);
                                break;
                            case 6://判断题
                                ConditionJudgmentFragment conditionJudgmentFragment = new ConditionJudgmentFragment();
                                Bundle tixing_6_bundle = new Bundle();

                                if(isReadCache)
                                {
                                    //读取判断题缓存答案
                                    String userAnswer = mCache.getAsString("test_conditionjudgment_" + testBean.getSon().get(i).getExtend().get(k).getTest_number());

                                    if (!TextUtils.isEmpty(userAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(k).setUserAnswer(userAnswer);
                                        if (testBean.getSon().get(i).getExtend().get(k).getIsFinshe() == 0) {
                                            testBean.getSon().get(i).getExtend().get(k).setIsFinshe(1);
                                            unDoneNum -= 1;
                                        }
                                    }
                                }


                                //记录真题做题序号
                                testBean.getSon().get(i).getExtend().get(k).setTestIndex(testNum);
                                // 记录fragment序号

                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;

                                tixing_6_bundle.putParcelable("conditionjudgment", testBean.getSon().get(i).getExtend().get(k));
                                tixing_6_bundle.putInt("SumIndex", testBean.getNums());
                                tixing_6_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_6_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_6_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                conditionJudgmentFragment.setArguments(tixing_6_bundle);

                                final int finalI6 = i;
                                final int finalK6 = k;
                                conditionJudgmentFragment.setBackAnswerListener(new ConditionJudgmentFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int position, int itemIndex) {
                                        // The judgment page stores itemIndex, not position, as the
                                        // answer.
                                        testBean.getSon().get(finalI6).getExtend().get(finalK6).setUserAnswer(itemIndex + "");

                                        //答题逻辑
                                        if (testBean.getSon().get(finalI6).getExtend().get(finalK6).getIsFinshe() == 0) {
                                            testBean.getSon().get(finalI6).getExtend().get(finalK6).setIsFinshe(1);
                                            unDoneNum -= 1;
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
                                    public void onAnswerTimeClick(int position, long answerTime) {
                                    }
                                });
                                fragments.add(conditionJudgmentFragment);
                                break;
                            case 7://阅读理解
                                YDLJFragment ydljFragment = new YDLJFragment();

                                //记录fragment序号
                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;

                                // Each child takes the next question number, so a group of 4 uses
                                // four numbers but only one pager page.
                                for (int m = 0; m < testBean.getSon().get(i).getExtend().get(k).getChildren().size(); m++) {
                                    //记录真题做题序号
                                    testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setTestIndex(testNum);
                                    // 记录fragment序号
                                    testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setFragmentIndex(m);

                                    if(isReadCache)
                                    {
                                        //读取阅读理解缓存答案
                                        String userAnswer = mCache.getAsString("test_ydlj_" + testBean.getSon().get(i).getExtend().get(k).getTest_number() + "_" + m);

                                        if (!TextUtils.isEmpty(userAnswer)) {
                                            testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setUserAnswer(userAnswer);
                                            if (testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).getIsFinish() == 0) {
                                                testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setIsFinish(1);
                                                unDoneNum -= 1;
                                            }
                                        }
                                    }
                                    testNum++;
                                }
                                Bundle tixing_7_bundle = new Bundle();
                                tixing_7_bundle.putParcelable("ydlj", testBean.getSon().get(i).getExtend().get(k));
                                tixing_7_bundle.putInt("SumIndex", testBean.getNums());
                                tixing_7_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_7_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_7_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                ydljFragment.setArguments(tixing_7_bundle);

                                final int finalI7 = i;
                                final int finalK7 = k;
                                ydljFragment.setBackAnswerListener(new YDLJFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int position, int itemIndex) {
                                        // position is the child within the group and itemIndex the
                                        // chosen option.
                                        testBean.getSon().get(finalI7).getExtend().get(finalK7).getChildren().get(position).setUserAnswer(itemIndex + "");

                                        //答题逻辑
                                        if (testBean.getSon().get(finalI7).getExtend().get(finalK7).getChildren().get(position).getIsFinish() == 0) {
                                            testBean.getSon().get(finalI7).getExtend().get(finalK7).getChildren().get(position).setIsFinish(1);
                                            unDoneNum -= 1;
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
                                continue;
                            case 8://完形填空
                                WXTKFragment wxtkFragment = new WXTKFragment();

                                for (int m = 0; m < testBean.getSon().get(i).getExtend().get(k).getChildren().size(); m++) {
                                    //记录真题做题序号
                                    testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setTestIndex(testNum);
                                    // 记录fragment序号
                                    testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setFragmentIndex(m);


                                    if(isReadCache)
                                    {
                                        //读取完型填空缓存答案
                                        String userAnswer = mCache.getAsString("test_wxtk_" + testBean.getSon().get(i).getExtend().get(k).getTest_number() + "_" + m);

                                        if (!TextUtils.isEmpty(userAnswer)) {
                                            testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setUserAnswer(userAnswer);
                                            if (testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).getIsFinish() == 0) {
                                                testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setIsFinish(1);
                                                unDoneNum -= 1;
                                            }
                                        }
                                    }
                                    testNum++;
                                }

                                //记录fragment序号
                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;

                                Bundle tixing_8_bundle = new Bundle();
                                tixing_8_bundle.putParcelable("wxtk", testBean.getSon().get(i).getExtend().get(k));
                                tixing_8_bundle.putInt("SumIndex", testBean.getNums());
                                tixing_8_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_8_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_8_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                wxtkFragment.setArguments(tixing_8_bundle);

                                final int finalI8 = i;
                                final int finalK8 = k;
                                wxtkFragment.setBackAnswerListener(new WXTKFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int position, int itemIndex) {
                                        testBean.getSon().get(finalI8).getExtend().get(finalK8).getChildren().get(position).setUserAnswer(itemIndex + "");
                                        //答题逻辑
                                        if (testBean.getSon().get(finalI8).getExtend().get(finalK8).getChildren().get(position).getIsFinish() == 0) {
                                            testBean.getSon().get(finalI8).getExtend().get(finalK8).getChildren().get(position).setIsFinish(1);
                                            unDoneNum -= 1;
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
                                continue;
                            case 9://七选五
                                YDLJ7x5Fragment ydlj7x5Fragment = new YDLJ7x5Fragment();

                                for (int m = 0; m < testBean.getSon().get(i).getExtend().get(k).getChildren().size(); m++) {
                                    //记录真题做题序号
                                    testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setTestIndex(testNum);
                                    // 记录fragment序号
                                    testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setFragmentIndex(m);

                                    if(isReadCache)
                                    {
                                        //读取七选五缓存答案
                                        String userAnswer = mCache.getAsString("test_7x5_" + testBean.getSon().get(i).getExtend().get(k).getTest_number() + "_" + m);

                                        if (!TextUtils.isEmpty(userAnswer)) {
                                            testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setUserAnswer(userAnswer);
                                            if (testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).getIsFinish() == 0) {
                                                testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setIsFinish(1);
                                                unDoneNum -= 1;
                                            }
                                        }
                                    }
                                    testNum++;
                                }

                                Bundle tixing_9_bundle = new Bundle();

                                //记录fragment序号
                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;

                                tixing_9_bundle.putParcelable("ydlj_7x5", testBean.getSon().get(i).getExtend().get(k));
                                tixing_9_bundle.putInt("SumIndex", testBean.getNums());
                                tixing_9_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_9_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_9_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                ydlj7x5Fragment.setArguments(tixing_9_bundle);

                                final int finalI9 = i;
                                final int finalK9 = k;
                                ydlj7x5Fragment.setBackAnswerListener(new YDLJ7x5Fragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int position, int itemIndex) {
                                        testBean.getSon().get(finalI9).getExtend().get(finalK9).getChildren().get(position).setUserAnswer(itemIndex + "");

                                        if (testBean.getSon().get(finalI9).getExtend().get(finalK9).getChildren().get(position).getIsFinish() == 0) {
                                            testBean.getSon().get(finalI9).getExtend().get(finalK9).getChildren().get(position).setIsFinish(1);
                                            unDoneNum -= 1;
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
                                continue;
                            case 11://英译汉
                                EnglishTranslateFragment englishTranslateFragment = new EnglishTranslateFragment();

                                //记录fragment序号
                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;

                                for (int m = 0; m < testBean.getSon().get(i).getExtend().get(k).getChildren().size(); m++) {
                                    //记录真题做题序号
                                    testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setTestIndex(testNum);
                                    // 记录fragment序号
                                    testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setFragmentIndex(m);
                                    // Cached translations restore only text and images. They
                                    // neither mark the child finished nor change unDoneNum.
                                    if(isReadCache)
                                    {
                                        //读取图片话英译汉缓存
                                        String localImgs = mCache.getAsString("test_englishTranslate_img_" + testBean.getSon().get(i).getExtend().get(k).getTest_number() + "_" + m);
                                        //读取输入英译汉缓存
                                        String writeStr = mCache.getAsString("test_englishTranslate_content_" + testBean.getSon().get(i).getExtend().get(k).getTest_number() + "_" + m);

                                        if (!TextUtils.isEmpty(writeStr)) {
                                            testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setAnswercontent(writeStr);
                                        }
                                        if (!TextUtils.isEmpty(localImgs)) {
                                            testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setAnswerImg(localImgs);
                                        }
                                    }
                                    testNum++;
                                }

                                Bundle tixing_11_bundle = new Bundle();
                                tixing_11_bundle.putParcelable("english_translate", testBean.getSon().get(i).getExtend().get(k));
                                tixing_11_bundle.putBoolean("isWrite", isWrite);
                                tixing_11_bundle.putInt("SumIndex", testBean.getNums());
                                tixing_11_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_11_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_11_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                englishTranslateFragment.setArguments(tixing_11_bundle);

                                final int finalI11 = i;
                                final int finalK11 = k;
                                // Here itemIndex picks the child inside the group, and imageStrs
                                // goes into answerImg as it is, not as a JSON list. Transitions
                                // follow the fill-in rules, per child.
                                englishTranslateFragment.setOnIsFinishListener(new EnglishTranslateFragment.onIsFinishListener() {
                                    @Override
                                    public void onIsFinishClick(int isFinish, int isTextWrite, String imageStrs, int itemIndex) {
                                        //答题逻辑
                                        if (testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).getIsFinish() == 0) {
                                            if (isFinish == 1) {
                                                testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setIsFinish(1);
                                                if (isTextWrite == 1) {
                                                    testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setIsWrite(1);
                                                    testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setAnswercontent(imageStrs);
                                                } else if (isTextWrite == 2) {
                                                    testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setIsWrite(2);
                                                    testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setAnswerImg(imageStrs);
                                                }
                                                unDoneNum -= 1;
                                            }

                                        } else {
                                            if (isFinish == 0) {
                                                testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setIsFinish(0);
                                                if (isTextWrite == 1) {
                                                    testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setIsWrite(1);
                                                    testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setAnswercontent(imageStrs);
                                                } else if (isTextWrite == 2) {
                                                    testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setIsWrite(2);
                                                    testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setAnswerImg(imageStrs);
                                                }
                                                unDoneNum += 1;
                                            }
                                        }

                                    }
                                });

                                fragments.add(englishTranslateFragment);
                                continue;
                            // Unknown types, 10 included, get no page, no question number and no
                            // fragment index. j stays equal to the list position of the next page
                            // added.
                            default:
                                continue;
                        }
                        // Only types 2 to 6 reach this line, because they end with break. Types 1,
                        // 7, 8, 9 and 11 end with continue since they already advanced testNum
                        // themselves. Turning a break into continue, or the reverse, shifts every
                        // later question number. Example: a single choice, then a reading group of
                        // 4, then a fill-in are numbered 1, 2 to 5, and 6.
                        testNum++;
                    }
                }
            }


            // The result page is added after all questions, so its position is always
            // fragments.size() - 1. onPageSelected relies on that.
            testResultFragment = new TestResultFragment();
            Bundle testResultFragmentBundle = new Bundle();
            testResultFragmentBundle.putParcelable("testBean", testBean);
            testResultFragment.setArguments(testResultFragmentBundle);
            fragments.add(testResultFragment);

            testResultFragment.setBackIndexListener(new TestResultFragment.BackIndexListener() {
                @Override
                public void onBackIndexClick(int typeIndex, int isChild, int Index, int childIndex) {
                    // isChild 1 means the target lies inside a group page. The pager jumps to the
                    // group, then the group shows child childIndex. typeIndex must match the
                    // fragment class at Index, or the cast throws ClassCastException.
                    if (isChild == 1) {
                        testBankViewpager.setCurrentItem(Index);
                        switch (typeIndex) {
                            case 7:
                                ((YDLJFragment) fragments.get(Index)).setCurrentView(childIndex);
                                break;
                            case 8:
                                ((WXTKFragment) fragments.get(Index)).setCurrentView(childIndex);
                                break;
                            case 9:
                                ((YDLJ7x5Fragment) fragments.get(Index)).setCurrentView(childIndex);
                                break;
                            case 10:
                                ((LogicGroupFragment) fragments.get(Index)).setCurrentView(childIndex);
                                break;
                            case 11:
                                ((EnglishTranslateFragment) fragments.get(Index)).setCurrentView(childIndex);
                                break;
                            default:
                                break;
                        }
                    } else {
                        testBankViewpager.setCurrentItem(Index);
                    }
                    // The answer card popup may never have been created, hence the null check.
                    if (answerCardPopWindows != null)
                        answerCardPopWindows.dismiss();
                }
            });
            testResultFragment.setOnSubmitListener(new TestResultFragment.onSubmitListener() {

                @Override
                public void onSubmitClick() {


                    // Only paper types "1" and "2" leave the screen on submit. Any other value
                    // does nothing here.
                    if (testPagerType.equals("1")) {
                        // Pending what-0 messages on mTimeHandler are dropped and isTime cleared
                        // before leaving the screen.
                        if (mTimeHandler != null)
                            mTimeHandler.removeMessages(0);
                        isTime = false;

                        // For type "1", useTime is the count-up reading itself and submitTime is
                        // in seconds.
                        startActivity(new Intent(TestBankStrActivity.this, TestReportActivity.class).
                                putExtra("testBeanStr", JSON.toJSONString(testBean)).
                                putExtra("useTime", baseTimer).
                                putExtra("id",id ).
                                putExtra("mc_id", mc_id).
                                putExtra("reportType", testPagerType).
                                putExtra("isSubmit", true).
                                putExtra("isWrite", isWrite).
                                putExtra("submitTime",System.currentTimeMillis()/1000));
                        // Finishing drops this screen from the back stack, so going back from the
                        // report does not return to the answering pages.
                        finish();

                    } else if (testPagerType.equals("2")) {

                        if (mTimeHandler != null)
                            mTimeHandler.removeMessages(0);
                        isTime = false;

                        // For type "2", useTime is the total minus what remains: sumTime 3600 and
                        // baseTimer 1200 give 2400. submitTime here is in milliseconds, not
                        // seconds as in the type "1" branch.
                        startActivity(new Intent(TestBankStrActivity.this, MockResultActivity.class).
                                putExtra("testBeanStr", JSON.toJSONString(testBean)).
                                putExtra("useTime", sumTime - baseTimer).
                                putExtra("id", id).
                                putExtra("reportType", testPagerType).
                                putExtra("isWrite", isWrite).
                                putExtra("isLast", isLast).
                                putExtra("subjectIndex", subjectIndex).
                                putExtra("url", url).
                                putExtra("is_report", is_report).
                                putExtra("comments_rules", comments_rules).
                                putExtra("m_id", m_id).
                                putExtra("is_auto_correct", is_auto_correct).
                                putExtra("pro_type",pro_type).
                                putExtra("scene_num",scene_num).
                                putExtra("correction_url", correction_url).
                                putExtra("is_correction", is_correction).
                                putExtra("mc_id", mc_id).
                                putExtra("is_repair", is_repair).
                                putExtra("child_type", child_type).
                                putExtra("is_write_free", is_write_free).
                                putExtra("write_newsprice", write_newsprice).
                                putExtra("submitTime",System.currentTimeMillis()));
                        finish();
                    }

                }
            });

            // The adapter reads this same list object, so it must be complete, result page
            // included, before setAdapter.
            testBankViewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
            // Up to three pages on each side of the current one are kept alive.
            testBankViewpager.setOffscreenPageLimit(3);
            testBankViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The result page is always last. Selecting the final position pushes the
                    // current answers and undone count to it each time it is shown.
                    if (position + 1 == fragments.size())
                        testResultFragment.updateData(testBean, unDoneNum);
                    currentIndex = position;
                    // The toolbar paper button is disabled on hint pages and enabled on question
                    // and result pages.
                    if (fragments.get(position) instanceof TestHintFragment) {
                        mTestBankToolbarPaper.setEnabled(false);
                    } else {

                        mTestBankToolbarPaper.setEnabled(true);
                    }
                    // In count-up mode (timeType 1) the span is baseTimer - oldTime, e.g. 95 - 60
                    // = 35. In countdown mode (2) it is oldTime - baseTimer, e.g. 600 - 560 = 40.
                    // oldTime then takes the current reading, so the next page change measures
                    // from here.
                    long newTime = 0;
                    if (timeType == 1) {
                        newTime = baseTimer - oldTime;
                        oldTime = baseTimer;
                    } else if (timeType == 2) {
                        newTime = oldTime - baseTimer;
                        oldTime = baseTimer;
                    }
                    // Time is credited to the page just before the selected one, whichever way the
                    // user moved. Index 0 is always the first hint page, so j > 0 skips it. Hint
                    // pages elsewhere match no branch below, so their time is not stored anywhere.
                    int j = position - 1;//去除说明页
                    Log.i("timetimetimetimetime", "onPageSelected:--> " + newTime);
                    if (j > 0) {
                        if (fragments.get(j) instanceof SingleSelectFragment) {
                            SingleSelectFragment singleSelectFragment = (SingleSelectFragment) fragments.get(j);
                            // The pagerIndex and testInfoIndex put into each page's bundle locate
                            // its question in testBean. The new span is added to the time already
                            // stored there, so repeated visits accumulate.
                            newTime += testBean.getSon().get(singleSelectFragment.getPagerIndex()).getExtend().
                                    get(singleSelectFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(singleSelectFragment.getPagerIndex()).getExtend().
                                    get(singleSelectFragment.getTestInfoIndex()).setUse_time(newTime);


                        } else if (fragments.get(j) instanceof DoubleSelectFragment) {
                            DoubleSelectFragment doubleSelectFragment = (DoubleSelectFragment) fragments.get(j);
                            newTime += testBean.getSon().get(doubleSelectFragment.getPagerIndex()).getExtend().
                                    get(doubleSelectFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(doubleSelectFragment.getPagerIndex()).getExtend().
                                    get(doubleSelectFragment.getTestInfoIndex()).setUse_time(newTime);

                        } else if (fragments.get(j) instanceof ConditionJudgmentFragment) {
                            ConditionJudgmentFragment conditionJudgmentFragment = (ConditionJudgmentFragment) fragments.get(j);
                            newTime += testBean.getSon().get(conditionJudgmentFragment.getPagerIndex()).getExtend().
                                    get(conditionJudgmentFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(conditionJudgmentFragment.getPagerIndex()).getExtend().
                                    get(conditionJudgmentFragment.getTestInfoIndex()).setUse_time(newTime);

                        } else if (fragments.get(j) instanceof DataAnalysisFragment) {
                            DataAnalysisFragment dataAnalysisFragment = (DataAnalysisFragment) fragments.get(j);
                            newTime += testBean.getSon().get(dataAnalysisFragment.getPagerIndex()).getExtend().
                                    get(dataAnalysisFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(dataAnalysisFragment.getPagerIndex()).getExtend().
                                    get(dataAnalysisFragment.getTestInfoIndex()).setUse_time(newTime);

                        } else if (fragments.get(j) instanceof FillBankFragment) {
                            FillBankFragment fillBankFragment = (FillBankFragment) fragments.get(j);
                            newTime += testBean.getSon().get(fillBankFragment.getPagerIndex()).getExtend().
                                    get(fillBankFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(fillBankFragment.getPagerIndex()).getExtend().
                                    get(fillBankFragment.getTestInfoIndex()).setUse_time(newTime);

                        } else if (fragments.get(j) instanceof LogicGroupFragment) {
                            LogicGroupFragment logicGroupFragment = (LogicGroupFragment) fragments.get(j);
                            newTime += testBean.getSon().get(logicGroupFragment.getPagerIndex()).getExtend().
                                    get(logicGroupFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(logicGroupFragment.getPagerIndex()).getExtend().
                                    get(logicGroupFragment.getTestInfoIndex()).setUse_time(newTime);
                        } else if (fragments.get(j) instanceof WriteTranslateFragment) {
                            WriteTranslateFragment writeTranslateFragment = (WriteTranslateFragment) fragments.get(j);
                            newTime += testBean.getSon().get(writeTranslateFragment.getPagerIndex()).getExtend().
                                    get(writeTranslateFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(writeTranslateFragment.getPagerIndex()).getExtend().
                                    get(writeTranslateFragment.getTestInfoIndex()).setUse_time(newTime);
                        } else if (fragments.get(j) instanceof WXTKFragment) {
                            WXTKFragment wxtkFragment = (WXTKFragment) fragments.get(j);
                            newTime += testBean.getSon().get(wxtkFragment.getPagerIndex()).getExtend().
                                    get(wxtkFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(wxtkFragment.getPagerIndex()).getExtend().
                                    get(wxtkFragment.getTestInfoIndex()).setUse_time(newTime);
                        } else if (fragments.get(j) instanceof YDLJ7x5Fragment) {
                            YDLJ7x5Fragment ydlj7x5Fragment = (YDLJ7x5Fragment) fragments.get(j);
                            newTime += testBean.getSon().get(ydlj7x5Fragment.getPagerIndex()).getExtend().
                                    get(ydlj7x5Fragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(ydlj7x5Fragment.getPagerIndex()).getExtend().
                                    get(ydlj7x5Fragment.getTestInfoIndex()).setUse_time(newTime);
                        } else if (fragments.get(j) instanceof YDLJFragment) {
                            YDLJFragment ydljFragment = (YDLJFragment) fragments.get(j);
                            newTime += testBean.getSon().get(ydljFragment.getPagerIndex()).getExtend().
                                    get(ydljFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(ydljFragment.getPagerIndex()).getExtend().
                                    get(ydljFragment.getTestInfoIndex()).setUse_time(newTime);
                        } else if (fragments.get(j) instanceof EnglishTranslateFragment) {
                            EnglishTranslateFragment englishTranslateFragment = (EnglishTranslateFragment) fragments.get(j);
                            newTime += testBean.getSon().get(englishTranslateFragment.getPagerIndex()).getExtend().
                                    get(englishTranslateFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(englishTranslateFragment.getPagerIndex()).getExtend().
                                    get(englishTranslateFragment.getTestInfoIndex()).setUse_time(newTime);
                        }


                    }


                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Only type "1" starts the count-up timer here. oldTime is reset to 0 so the first
            // page's span is the full reading.
            if (testPagerType.equals("1")) {
                timeType = 1;
                oldTime = 0;
                initTime();
            }


        }

        /**
         * Failures go to the activity's own handlers, and no pages are built.
         */
        @Override
        public void onException(String tag, Exception ex) {
            TestBankStrActivity.this.onException(tag, ex);

        }

        @Override
        public void onApiError(String tag, ApiError error) {
            TestBankStrActivity.this.onApiError(tag, error);

        }
    }
}
