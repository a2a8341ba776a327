/*
 * Shows the analysis of a translation question that has child items. The question's HTML title and
 * any title images sit above a draggable panel, and the panel's ViewPager holds one
 * EnglishTranslateAlaysisItemFragment per chosen child. onCreateView reads the question and
 * display options from the arguments and finds the views, then runs initContent for the title area
 * and initView for the pages and the counter. pageChildIndexes runs parallel to fragments and maps
 * each page position to its child index, so the counter can follow swipes even when children were
 * filtered out. The host can jump between pages through setCurrentView and read the question back
 * with getTestData, getTestType and getTestNum.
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
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestBankImgAdapter;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.widget.DraggingPanelLayout;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlAssetsImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class EnglishTranslateAlaysisFragment extends BaseFragment {
    private DraggingPanelLayout dragLayout;
    private TextView englishLogicGroupAlaysisHeaderName, englishLogicGroupAlaysisSumNum, englishLogicGroupAlaysisNowNum;
    private HtmlTextView logicGroupAlaysisTvBody;
    private RelativeLayout dplDragger;
    private ScrollView bodyScrollView;
    private TestQuestionInfo testQuestionInfo;
    /**
     * SumIndex is the total shown after the slash. alaysistype picks which children become pages:
     * 1 takes all of them, and 2 takes only those whose user answer differs from the key.
     */
    private int SumIndex = 0, isCollect, alaysistype;
    private String headerName;
    private ViewPager logicGroupAlaysisViewpager;
    private RecyclerView testBankImgRecyclerview;

    private List<Fragment> fragments;
    /**
     * Holds the child index for each entry of fragments, in the same order and with the same
     * length; onPageSelected relies on this pairing.
     */
    private List<Integer> pageChildIndexes;

    private boolean isLook;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_english_translate_alaysis, container, false);
        fragments = new ArrayList<>();
        pageChildIndexes = new ArrayList<>();
        // The arguments are required here. getArguments must be non-null and must hold the
        // question under "english_translate", because the lines below dereference it at once.
        testQuestionInfo = getArguments().getParcelable("english_translate");
        SumIndex = getArguments().getInt("SumIndex");
        headerName = getArguments().getString("questionHeader");
        // isLook defaults to true and alaysistype to 1, so a caller that passes only the question
        // gets every child as a page.
        isLook = getArguments().getBoolean("isLook", true);
        isCollect = getArguments().getInt("isCollect", 0);
        alaysistype = getArguments().getInt("alaysistype", 1);
        // A missing or zero total falls back to the child count; for example, three children give
        // "/3".
        if (SumIndex == 0) {
            SumIndex = testQuestionInfo.getChildren().size();
        }
        if (TextUtils.isEmpty(headerName)) {
            headerName = "英语翻译";
        }

        logicGroupAlaysisTvBody = view.findViewById(R.id.english_translate_alaysis_tvBody);

        bodyScrollView = view.findViewById(R.id.body_scrollView);
        dplDragger = view.findViewById(R.id.dpl_dragger);
        englishLogicGroupAlaysisHeaderName = view.findViewById(R.id.english_translate_alaysis_header_name);
        englishLogicGroupAlaysisSumNum = view.findViewById(R.id.english_translate_alaysis_sum_num);
        englishLogicGroupAlaysisNowNum = view.findViewById(R.id.english_translate_alaysis_now_num);
        logicGroupAlaysisViewpager = view.findViewById(R.id.english_translate_alaysis_viewpager);
        dragLayout = view.findViewById(R.id.drag_layout);
        testBankImgRecyclerview = view.findViewById(R.id.test_bank_img_recyclerview);
        // initContent runs before initView. Both use the fields and views set above, so neither
        // can move ahead of the findViewById calls.
        initContent();
        initView();


        return view;
    }

    public void initContent() {

        // Deferred with post because the panel's height is zero until it has been laid out.
        dragLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = dragLayout.getHeight();
                // Both paddings scale with the measured height. For a height of 1200 px the first
                // is 200 px, and the second is 400 px plus 85 dp converted to pixels.
                dragLayout.setMinPadding(height / 6, height / 3 + DensityUtil.dip2px(getActivity(), 85));
                ((RelativeLayout.LayoutParams) bodyScrollView.getLayoutParams()).bottomMargin = height / 3 + DensityUtil.dip2px(getActivity(), 85);
            }
        });

        // The title is rendered as HTML, and inline images are resolved through the assets image
        // getter.
        logicGroupAlaysisTvBody.setHtml(testQuestionInfo.getTitle(), new HtmlAssetsImageGetter(logicGroupAlaysisTvBody));
        // The image list is shown only when it exists and has at least one entry; otherwise the
        // RecyclerView is set to GONE and takes no space in the layout.
        if (testQuestionInfo.getTitle_image() != null && testQuestionInfo.getTitle_image().size() > 0) {
            testBankImgRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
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
        // Builds the pages in child order, and each page receives its child, the whole question
        // and isLook. An alaysistype other than 1 or 2 adds no pages.
        for (int i = 0; i < testQuestionInfo.getChildren().size(); i++) {
            if (alaysistype == 1) {
                EnglishTranslateAlaysisItemFragment fragment = new EnglishTranslateAlaysisItemFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("english_translate_alaysis_item", testQuestionInfo.getChildren().get(i));
                bundle.putParcelable("testQuestionInfo", testQuestionInfo);

                bundle.putBoolean("isLook", isLook);
                fragment.setArguments(bundle);
                fragments.add(fragment);
                pageChildIndexes.add(i);
            } else if (alaysistype == 2) {
                // The user answer is turned into text by concatenation, so the comparison is
                // textual and a child is kept only when the two texts differ. For example, if
                // children 0 to 3 have children 1 and 3 wrong, the result is two fragments and
                // pageChildIndexes [1, 3].
                if (!testQuestionInfo.getChildren().get(i).getAnswer().equals(testQuestionInfo.getChildren().get(i).getUserAnswer() + "")) {
                    EnglishTranslateAlaysisItemFragment fragment = new EnglishTranslateAlaysisItemFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("english_translate_alaysis_item", testQuestionInfo.getChildren().get(i));
                    bundle.putParcelable("testQuestionInfo", testQuestionInfo);
                    bundle.putBoolean("isLook", isLook);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    pageChildIndexes.add(i);
                }
            }
        }
        // The counter shows the first page's child. A test index of 0 is treated as unnumbered,
        // so the counter starts at 1.
        int firstChild = pageChildIndexes.isEmpty() ? 0 : pageChildIndexes.get(0);
        if (testQuestionInfo.getChildren().get(firstChild).getTestIndex() == 0) {
            englishLogicGroupAlaysisNowNum.setText("1");
        } else {
            englishLogicGroupAlaysisNowNum.setText(testQuestionInfo.getChildren().get(firstChild).getTestIndex() + "");

        }

        // The pages are child fragments of this fragment, so they live in its own child fragment
        // manager.
        logicGroupAlaysisViewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));

        logicGroupAlaysisViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is a page position, which pageChildIndexes translates into a child.
                // Unlike the initial counter, this prints the test index as it is, including 0.
                englishLogicGroupAlaysisNowNum.setText(testQuestionInfo.getChildren().get(pageChildIndexes.get(position)).getTestIndex() + "");

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves the prebuilt fragments list by position. It keeps the list object passed in, so it
     * shares that list with the outer field.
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
         * Because super is not called, pages that are swiped away are not detached from the child
         * fragment manager and stay attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are never destroyed
        }
    }

    /**
     * The argument is a page position in the filtered list, not a child index; with alaysistype 2,
     * page 1 may show child 3.
     */
    public void setCurrentView(int currentNextType) {
        logicGroupAlaysisViewpager.setCurrentItem(currentNextType);
    }

    private BackAnswerListener mBackAnswerListener;

    public interface BackAnswerListener {
        void onBackAnswerClick(int AnswerType, int position);
    }

    public void setBackAnswerListener(BackAnswerListener backAnswerListener) {
        mBackAnswerListener = backAnswerListener;
    }

    private CurrentNextTypeListener mCurrentNextTypeListener;

    public interface CurrentNextTypeListener {
        void onCurrentNextTypeClick();
    }

    public void setCurrentNextTypeListener(CurrentNextTypeListener currentNextTypeListener) {
        mCurrentNextTypeListener = currentNextTypeListener;
    }

    /**
     * Serializes the whole question object with fastjson.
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
     * True once onCreateView has read the question. getTestType and getTestNum dereference it, so
     * they need this to be true first.
     */
    public boolean isInitData() {
        if (testQuestionInfo != null) {
            return true;
        } else {
            return false;
        }
    }
}
