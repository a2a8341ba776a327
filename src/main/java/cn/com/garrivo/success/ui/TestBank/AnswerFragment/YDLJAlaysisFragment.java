/*
 * Shows the analysis of a reading-comprehension question: the passage as HTML plus any title
 * images sit above a draggable panel, and the panel holds a ViewPager with one
 * YDLJAlaysisItemFragment per sub-question. Everything is read from the fragment arguments in
 * onCreateView, and initContent and then initView fill the views from that shared state. When
 * alaysistype is 1, every child gets a page. When it is 2, only children whose answer differs from
 * the user's answer get a page, and the counter starts at the first such child. The counter text
 * follows page changes by reading each page's child back out of its own arguments.
 */
package cn.com.garrivo.success.ui.TestBank.AnswerFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.TestQuestionChildBean;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestBankImgAdapter;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.widget.DraggingPanelLayout;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class YDLJAlaysisFragment extends BaseFragment {

    private HtmlTextView ydljAlaysisTvBody;
    private TextView englishYdljAlaysisHeaderName, englishYdljAlaysisSumNum, englishYdljAlaysisNowNum;
    private ViewPager ydljAlaysisViewpager;
    private TestQuestionInfo testQuestionInfo;
    private int SumIndex = 0;
    private int isCollect,isError;
    private String headerName;
    private CurrentNextTypeListener mCurrentNextTypeListener;
    private BackAnswerListener mBackAnswerListener;
    private List<Fragment> fragments;
    private DraggingPanelLayout dragLayout;
    private ScrollView bodyScrollView;
    private RelativeLayout dplDragger;
    private boolean isLook;
    private RecyclerView testBankImgRecyclerview;
    private int alaysistype;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ydlj_alaysis, container, false);
        fragments = new ArrayList<>();
        // getArguments() must be set before this runs, with the question under "ydlj". The other
        // keys fall back to 0, false, null or, for alaysistype, 1.
        testQuestionInfo = getArguments().getParcelable("ydlj");
        SumIndex = getArguments().getInt("SumIndex");
        headerName = getArguments().getString("questionHeader");
        isLook = getArguments().getBoolean("isLook");
        isError = getArguments().getInt("isError",0);
        isCollect = getArguments().getInt("isCollect",0);
        alaysistype = getArguments().getInt("alaysistype", 1);
        // A missing or zero "SumIndex" falls back to the number of children, so four sub-questions
        // give a total label of "/4".
        if (SumIndex == 0) {
            SumIndex = testQuestionInfo.getChildren().size();
        }
        // An empty or missing header is replaced by a fixed default title.
        if (TextUtils.isEmpty(headerName)) {

            headerName = "阅读理解A";
        }
        ydljAlaysisTvBody = view.findViewById(R.id.ydlj_alaysis_tvBody);
        bodyScrollView = view.findViewById(R.id.body_scrollView);
        dplDragger = view.findViewById(R.id.dpl_dragger);
        englishYdljAlaysisHeaderName = view.findViewById(R.id.english_ydlj_alaysis_header_name);
        englishYdljAlaysisSumNum = view.findViewById(R.id.english_ydlj_alaysis_sum_num);
        englishYdljAlaysisNowNum = view.findViewById(R.id.english_ydlj_alaysis_now_num);
        ydljAlaysisViewpager = view.findViewById(R.id.ydlj_alaysis_viewpager);
        dragLayout = view.findViewById(R.id.drag_layout);
        // Both init calls run after every findViewById, because they use the views found above.
        testBankImgRecyclerview = view.findViewById(R.id.test_bank_img_recyclerview);        initContent();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 填充数据
     */
    public void initContent() {
        // The height is only known after layout, so the sizing is posted to run after the panel is
        // measured. For example, a height of 1200 px gives a top min padding of 200 and a bottom
        // min padding of 400 plus dip2px(85). The scroll view gets that same bottom margin, so the
        // passage is not hidden under the panel.
        dragLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = dragLayout.getHeight();//获得拖动面板的高度
                dragLayout.setMinPadding(height / 6, height / 3 + DensityUtil.dip2px(getActivity(), 85));
                ((RelativeLayout.LayoutParams) bodyScrollView.getLayoutParams()).bottomMargin = height / 3 + DensityUtil.dip2px(getActivity(), 85);//主内容布局的距离
            }
        });

        // HtmlHttpImageGetter lets the HtmlTextView fetch images referenced in the title HTML over
        // http.
        ydljAlaysisTvBody.setHtml(testQuestionInfo.getTitle(), new HtmlHttpImageGetter(ydljAlaysisTvBody));
        // The image list shows in a vertical list only when there is at least one title image.
        // Null or empty hides it.
        if (testQuestionInfo.getTitle_image() != null && testQuestionInfo.getTitle_image().size() > 0) {
            testBankImgRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            TestBankImgAdapter mTestBankImgAdapter = new TestBankImgAdapter(getActivity(),testQuestionInfo.getTitle_image());
            testBankImgRecyclerview.setAdapter(mTestBankImgAdapter);
            testBankImgRecyclerview.setLayoutManager(mLayoutManager);
        }else {
            testBankImgRecyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * The list of children must hold at least one entry, since get(0) is read before any check.
     */
    public void initView() {
        englishYdljAlaysisHeaderName.setText(headerName);
        englishYdljAlaysisSumNum.setText("/" + SumIndex);
        List<TestQuestionChildBean> testQuestionChildBeanList = testQuestionInfo.getChildren();
        TestQuestionChildBean firstChild = testQuestionChildBeanList.get(0);
        // In type 2 the counter starts at the first wrongly answered child. If every child is
        // correct, firstChild stays the first child.
        if (alaysistype == 2) {
            for (TestQuestionChildBean child : testQuestionChildBeanList) {
                // Appending "" turns the user answer into a string so it can be compared with the
                // stored answer. For example, answer "2" and user answer 2 count as correct, and
                // answer "2" with user answer 3 counts as wrong.
                if (!child.getAnswer().equals(child.getUserAnswer() + "")) {
                    firstChild = child;
                    break;
                }
            }
        }
        // A testIndex of 0 counts as unset and is shown as "1".
        if (firstChild.getTestIndex() == 0) {
            englishYdljAlaysisNowNum.setText("1");
        } else {
            englishYdljAlaysisNowNum.setText("" + firstChild.getTestIndex());
        }
        // Pages are added in child order. In type 2, correct children are skipped, so page
        // positions no longer match child positions.
        for (int i = 0; i < testQuestionInfo.getChildren().size(); i++) {
            if (alaysistype==1) {
                YDLJAlaysisItemFragment ydljAlaysisItemFragment = new YDLJAlaysisItemFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ydljItem", testQuestionInfo.getChildren().get(i));
                bundle.putParcelable("testQuestionInfo", testQuestionInfo);
                bundle.putBoolean("isLook", isLook);
                bundle.putInt("isError", isError);
                ydljAlaysisItemFragment.setArguments(bundle);
                fragments.add(ydljAlaysisItemFragment);
            }else if (alaysistype==2){
                if (testQuestionInfo.getChildren().get(i).getAnswer().equals(testQuestionInfo.getChildren().get(i).getUserAnswer()+"")){
                    //正确的
                }else {
                    //错误的
                    YDLJAlaysisItemFragment ydljAlaysisItemFragment = new YDLJAlaysisItemFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ydljItem", testQuestionInfo.getChildren().get(i));
                    bundle.putParcelable("testQuestionInfo", testQuestionInfo);
                    bundle.putBoolean("isLook", isLook);
                    ydljAlaysisItemFragment.setArguments(bundle);
                    fragments.add(ydljAlaysisItemFragment);
                }
            }
        }
        ydljAlaysisViewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));

        // The child is taken from the selected page's arguments, not from the child list, because
        // in type 2 page position and child index can differ. An unset testIndex falls back to
        // position + 1.
        ydljAlaysisViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                TestQuestionChildBean pageChild = fragments.get(position).getArguments().getParcelable("ydljItem");
                if (pageChild.getTestIndex() == 0) {
                    englishYdljAlaysisNowNum.setText("" + (position + 1));
                } else {
                    englishYdljAlaysisNowNum.setText("" + pageChild.getTestIndex());
                }
            }
        });

    }

    /**
     * The position indexes the pages, so in type 2 it counts only wrongly answered children.
     */
    public void setCurrentView(int position) {
        ydljAlaysisViewpager.setCurrentItem(position);
    }

    /**
     * The setter stores a callback that takes a question index and an answer value.
     */
    public interface BackAnswerListener {
        void onBackAnswerClick(int testIndex, int answer);
    }

    public void setBackAnswerListener(BackAnswerListener mBackAnswerListener) {
        this.mBackAnswerListener = mBackAnswerListener;
    }

    public interface CurrentNextTypeListener {
        void onCurrentNextTypeClick();
    }

    public void setCurrentNextTypeListener(CurrentNextTypeListener mCurrentNextTypeListener) {
        this.mCurrentNextTypeListener = mCurrentNextTypeListener;

    }

    /**
     * Wraps the fragment list built in initView. getCount is its size, and getItem returns the
     * prebuilt fragment at that position.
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

        /**
         * Leaving this empty skips FragmentPagerAdapter's detach, so a page's fragment stays
         * attached once created, even after it scrolls out of range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    /**
     * Serializes the whole question, children included, with fastjson.
     */
    public String getTestData() {
        return JSON.toJSONString(testQuestionInfo);
    }

    public int getTestType() {
        return testQuestionInfo.getTixing();
    }

    public int getTestNum() {
        return testQuestionInfo.getTest_number();
    }


    /**
     * Returns true only after onCreateView has read a non-null question from the arguments.
     */
    public boolean isInitData() {
        return testQuestionInfo != null;
    }




}
