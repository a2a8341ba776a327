/*
 * Shows the analysis of a grouped question. The shared stem (an HTML title plus an optional image
 * list) sits in a draggable panel above a ViewPager that holds one LogicGroupAlaysisItemFragment
 * per chosen child question. onCreateView reads the arguments, then initContent fills the stem and
 * sizes the panel once it is laid out, and initView builds the pages and keeps the "n/total"
 * counter in step with the selected page. With alaysistype 1 every child gets a page; with 2 only
 * children whose user answer differs from the correct answer do, and pageChildIndex maps each page
 * back to its child. The remaining methods store listeners and expose the question's JSON, type
 * and number.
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

import org.sufficientlysecure.htmltextview.HtmlAssetsImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 逻辑组合解析！
 */
public class LogicGroupAlaysisFragment extends BaseFragment {
    private ViewPager logicGroupAlaysisViewpager;
    private TestQuestionInfo testQuestionInfo;
    private List<Fragment> fragments;
    private CurrentNextTypeListener mCurrentNextTypeListener;
    private BackAnswerListener mBackAnswerListener;
    private TextView englishLogicGroupAlaysisHeaderName;
    private TextView englishLogicGroupAlaysisSumNum;
    private TextView englishLogicGroupAlaysisNowNum;
    private int isError;
    private boolean isLook;
    private HtmlTextView logicGroupAlaysisTvBody;
    private RelativeLayout dplDragger;
    private ScrollView bodyScrollView;
    private DraggingPanelLayout dragLayout;
    private int SumIndex = 0;
    private String headerName;
    private RecyclerView testBankImgRecyclerview;
    private int isCollect;
    /**
     * A value of 1 pages every child and 2 pages only wrongly answered children. Any other value
     * builds no pages.
     */
    private int alaysistype;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_logic_group_alaysis, container, false);
        fragments = new ArrayList<>();
        testQuestionInfo = getArguments().getParcelable("logic_group");
        SumIndex = getArguments().getInt("SumIndex");
        headerName = getArguments().getString("questionHeader");
        // Here isLook defaults to true when the argument is missing.
        isLook = getArguments().getBoolean("isLook", true);
        isCollect = getArguments().getInt("isCollect", 0);
        alaysistype = getArguments().getInt("alaysistype", 1);
        // The fallback is the field's current value, which is 0 on a fresh fragment.
        isError = getArguments().getInt("isError", isError);
        // With no "SumIndex" argument the total becomes the number of children, so four children
        // show "/4". The children list must therefore be non-null.
        if (SumIndex == 0) {
            SumIndex = testQuestionInfo.getChildren().size();
        }
        if (TextUtils.isEmpty(headerName)) {
            headerName = "一拖多";
        }
        logicGroupAlaysisTvBody = (HtmlTextView) view.findViewById(R.id.logic_group_alaysis_tvBody);
        bodyScrollView = view.findViewById(R.id.body_scrollView);
        dplDragger = view.findViewById(R.id.dpl_dragger);
        englishLogicGroupAlaysisHeaderName = (TextView) view.findViewById(R.id.english_logic_group_alaysis_header_name);
        englishLogicGroupAlaysisSumNum = (TextView) view.findViewById(R.id.english_logic_group_alaysis_sum_num);
        englishLogicGroupAlaysisNowNum = (TextView) view.findViewById(R.id.english_logic_group_alaysis_now_num);
        logicGroupAlaysisViewpager = (ViewPager) view.findViewById(R.id.logic_group_alaysis_viewpager);
        dragLayout = view.findViewById(R.id.drag_layout);
        testBankImgRecyclerview = view.findViewById(R.id.test_bank_img_recyclerview);
        initContent();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void initContent() {
        // The work is posted so that it runs after layout, when getHeight returns the real size.
        // For example, a height of 1200 px gives a minimum padding of 200 and 400 + 60dp, and the
        // scroll view's bottom margin becomes 400.
        dragLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = dragLayout.getHeight();
                dragLayout.setMinPadding(height / 6, height / 3 + DensityUtil.dip2px(getActivity(), 60));
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bodyScrollView.getLayoutParams();
                params.bottomMargin = height / 3;
            }
        });
        // HtmlAssetsImageGetter resolves images referenced in the title HTML from the app's
        // assets.
        logicGroupAlaysisTvBody.setHtml(testQuestionInfo.getTitle(), new HtmlAssetsImageGetter(logicGroupAlaysisTvBody));
        if (testQuestionInfo.getTitle_image() != null && testQuestionInfo.getTitle_image().size() > 0) {
            testBankImgRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            // The images appear in a vertical list because LinearLayoutManager is vertical by
            // default.
            TestBankImgAdapter testBankImgAdapter = new TestBankImgAdapter(getActivity(), testQuestionInfo.getTitle_image());
            testBankImgRecyclerview.setAdapter(testBankImgAdapter);
            testBankImgRecyclerview.setLayoutManager(linearLayoutManager);
        } else {
            testBankImgRecyclerview.setVisibility(View.GONE);
        }

    }

    public void initView() {
        englishLogicGroupAlaysisHeaderName.setText(headerName);
        englishLogicGroupAlaysisSumNum.setText("/" + SumIndex);
        // pageChildIndex maps each page position to a child index. It grows in the same order as
        // fragments, so both lists stay aligned.
        final List<Integer> pageChildIndex = new ArrayList<>();
        for (int i = 0; i < testQuestionInfo.getChildren().size(); i++) {
            if (alaysistype == 1) {
                LogicGroupAlaysisItemFragment logicGroupItemFragment = new LogicGroupAlaysisItemFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("logic_group_item", testQuestionInfo.getChildren().get(i));
                bundle.putParcelable("testQuestionInfo", testQuestionInfo);
                bundle.putBoolean("isLook", isLook);
                bundle.putInt("isError", isError);
                logicGroupItemFragment.setArguments(bundle);
                fragments.add(logicGroupItemFragment);
                pageChildIndex.add(i);
            } else if (alaysistype == 2) {
                String answer = testQuestionInfo.getChildren().get(i).getAnswer();
                // userAnswer is joined with "" so it is compared as text. For example, with answer
                // "B", a user answer of "B" is skipped, while a null user answer becomes "null"
                // and gets a page.
                if (!answer.equals(testQuestionInfo.getChildren().get(i).getUserAnswer() + "")) {
                    LogicGroupAlaysisItemFragment logicGroupItemFragment = new LogicGroupAlaysisItemFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("logic_group_item", testQuestionInfo.getChildren().get(i));
                    bundle.putParcelable("testQuestionInfo", testQuestionInfo);
                    bundle.putBoolean("isLook", isLook);
                    logicGroupItemFragment.setArguments(bundle);
                    fragments.add(logicGroupItemFragment);
                    pageChildIndex.add(i);
                }
            }

        }
        // The counter shows the first page's child. As in the single-choice header, a child
        // index of 0 is shown as 1.
        int firstChild = pageChildIndex.isEmpty() ? 0 : pageChildIndex.get(0);
        // When no page was built, firstChild falls back to child 0, so the counter still shows the
        // first child.
        if (testQuestionInfo.getChildren().get(firstChild).getTestIndex() == 0) {
            englishLogicGroupAlaysisNowNum.setText("1");
        } else {
            englishLogicGroupAlaysisNowNum.setText(testQuestionInfo.getChildren().get(firstChild).getTestIndex() + "");
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        ViewPagerAdapter logicGroupAlaysisAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        logicGroupAlaysisViewpager.setAdapter(logicGroupAlaysisAdapter);
        logicGroupAlaysisViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // With alaysistype 2 and wrong children 1 and 3, selecting page 1 shows child 3's test
            // index.
            @Override
            public void onPageSelected(int position) {
                // Maps the page position to its child. With alaysistype 1, page n is child n.
                englishLogicGroupAlaysisNowNum.setText(testQuestionInfo.getChildren().get(pageChildIndex.get(position)).getTestIndex() + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public interface CurrentNextTypeListener {
        void onCurrentNextTypeClick();
    }

    public interface BackAnswerListener {
        void onBackAnswerClick(int testType, int currentResult);
    }

    /**
     * The adapter serves the prebuilt fragments list in order and never creates pages itself.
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
         * destroyItem is left empty, so a page that scrolls out of range is never detached and
         * keeps its state.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }


    }

    /**
     * currentIndex is a page position, not a child index. With alaysistype 2 the two can differ.
     * The pager exists only after onCreateView.
     */
    public void setCurrentView(int currentIndex) {
        logicGroupAlaysisViewpager.setCurrentItem(currentIndex);
    }

    /**
     * The listener is only stored here.
     */
    public void setBackAnswerListener(BackAnswerListener backAnswerListener) {
        mBackAnswerListener = backAnswerListener;
    }

    /**
     * The listener is only stored here.
     */
    public void setCurrentNextTypeListener(CurrentNextTypeListener currentNextTypeListener) {
        mCurrentNextTypeListener = currentNextTypeListener;
    }

    /**
     * The result is the whole question including its children, serialised by fastjson.
     */
    public String getTestData() {
        return JSON.toJSONString(testQuestionInfo);
    }

    public int getTestType() {
        return testQuestionInfo.getTixing();
    }

    /**
     * Unlike isInitData, this call needs the question to be loaded, because it reads
     * testQuestionInfo without a null check.
     */
    public int getTestNum() {
        return testQuestionInfo.getTest_number();
    }

    /**
     * Callers can check this before calling the getters above, which read testQuestionInfo
     * directly.
     */
    public boolean isInitData() {
        return testQuestionInfo != null;
    }

}
