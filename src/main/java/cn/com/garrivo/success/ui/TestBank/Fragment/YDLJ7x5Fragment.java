/*
 * Shows a reading passage with seven options for five blanks. The passage is HTML with optional
 * images in a scroll area above a draggable panel, and a ViewPager holds one YDLJ7x5ItemFragment
 * per child question. Each child's answer is saved to ACache, reported through BackAnswerListener,
 * and then either turns to the next page or, on the last child, fires CurrentNextTypeListener. The
 * counter shows the current child's own test index over SumIndex. Both listeners must be set
 * before the first answer. The getters expose the question as JSON, its type and number, and two
 * indices kept for the host.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.os.Bundle;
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

import cn.com.garrivo.success.Cache.ACache;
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

public class YDLJ7x5Fragment extends BaseFragment {
    private TextView mTestBankSumNum, mTestBankNowNum, mEnglishYdljHeaderName;
    private HtmlTextView mTvBody;
    /**
     * SumIndex is the total shown after the slash; isCollect defaults to 0 when the argument is
     * absent.
     */
    private int SumIndex = 0, isCollect;
    private String headerName;
    private RelativeLayout mDplDragger;

    private BackAnswerListener mBackAnswerListener;
    private List<Fragment> fragments;
    private TestQuestionInfo testQuestionInfo;
    private ScrollView mBodyScrollView;
    private ViewPager mViewpager;
    private RecyclerView ydlj7x5ImgRecyclerview;
    private TestBankImgAdapter testBankImgAdapter;
    private CurrentNextTypeListener mCurrentNextTypeListener;
    private DraggingPanelLayout mDragLayout;
    /**
     * These are read from arguments and held only for the host through the getters and setters;
     * this class does not use them for layout.
     */
    private int pagerIndex, testInfoIndex;
    private ACache aCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ydlj_7x5, container, false);
        fragments = new ArrayList<>();
        testQuestionInfo = getArguments().getParcelable("ydlj_7x5");
        SumIndex = getArguments().getInt("SumIndex");
        headerName = getArguments().getString("questionHeader");
        isCollect = getArguments().getInt("isCollect", 0);
        pagerIndex = getArguments().getInt("pagerIndex");
        testInfoIndex = getArguments().getInt("testInfoIndex");
        aCache=ACache.get(getActivity());
        mTvBody = view.findViewById(R.id.tvBody);
        mBodyScrollView = view.findViewById(R.id.body_scrollView);
        mDplDragger = view.findViewById(R.id.dpl_dragger);
        mTestBankSumNum = view.findViewById(R.id.test_bank_sum_num);
        mTestBankNowNum = view.findViewById(R.id.test_bank_now_num);
        mViewpager = view.findViewById(R.id.ydlj_viewpager);
        mDragLayout = view.findViewById(R.id.drag_layout);
        mEnglishYdljHeaderName = view.findViewById(R.id.english_ydlj_header_name);
        ydlj7x5ImgRecyclerview = view.findViewById(R.id.ydlj_7x5_img_recyclerview);
        // Both calls depend on the argument fields and the findViewById results above, so they
        // must come last.
        initContent();
        initView();
        return view;
    }

    public void initContent() {
        // Posting defers the work until after layout, when getHeight() returns the real height.
        // For a height of 1200 px, this passes 200 and 400 plus 85 dp converted to pixels.
        mDragLayout.post(new Runnable() {
            public void run() {
                mDragLayout.setMinPadding(mDragLayout.getHeight() / 6, mDragLayout.getHeight() / 3 + DensityUtil.dip2px(getActivity(), 85));
                //设置内容的bottom边距
                RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) mBodyScrollView.getLayoutParams();
                // The bottom margin uses the same offset as the second setMinPadding argument.
                linearLayoutParams.bottomMargin = mDragLayout.getHeight() / 3 + DensityUtil.dip2px(getActivity(), 85);
            }
        });
        // The title is rendered as HTML, and images referenced in it load through the assets image
        // getter.
        mTvBody.setHtml(testQuestionInfo.getTitle(), new HtmlAssetsImageGetter(mTvBody));

        // The image list is shown only when title_image is non-null and non-empty; otherwise it is
        // removed from layout with GONE.
        if (testQuestionInfo.getTitle_image() != null && testQuestionInfo.getTitle_image().size() > 0) {
            ydlj7x5ImgRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager imgManager = new LinearLayoutManager(getActivity());
            testBankImgAdapter = new TestBankImgAdapter(getActivity(), testQuestionInfo.getTitle_image());
            ydlj7x5ImgRecyclerview.setAdapter(testBankImgAdapter);
            ydlj7x5ImgRecyclerview.setLayoutManager(imgManager);
        } else {
            ydlj7x5ImgRecyclerview.setVisibility(View.GONE);
        }

    }

    public void initView() {
        mTestBankSumNum.setText("/" + SumIndex);
        // The counter starts at the first child's test index, so children must not be empty or
        // get(0) throws.
        mTestBankNowNum.setText(testQuestionInfo.getChildren().get(0).getTestIndex() + "");
        //小节名称
        mEnglishYdljHeaderName.setText(headerName);
        for (int i = 0; i < testQuestionInfo.getChildren().size(); i++) {
            // Each listener captures its own final copy of the loop index, so it reports its own
            // position rather than the loop's last value.
            final int index = i;
            YDLJ7x5ItemFragment itemFragment = new YDLJ7x5ItemFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("ydljItem", testQuestionInfo.getChildren().get(index));
            // The whole parent is passed so every item shows the passage's shared option list.
            bundle.putParcelable("options", testQuestionInfo);
            itemFragment.setArguments(bundle);
            itemFragment.setNextQuestionListener(new YDLJ7x5ItemFragment.NextQuestionListener() {
                @Override
                public void onNextQuestionClick(int answer) {
                  // For test_number 12, child index 2 and answer 4, the key is "test_7x5_12_2" and
                  // the stored value is "4".
                  aCache.put("test_7x5_"+testQuestionInfo.getTest_number()+"_"+index,answer+"");
                    mBackAnswerListener.onBackAnswerClick(index, answer);
                    // With 5 children, index 4 is the last, so the host is told to move to the
                    // next question type; index 1 turns the pager to page 2.
                    if ((index + 1) == testQuestionInfo.getChildren().size()) {
                        mCurrentNextTypeListener.onCurrentNextTypeClick();
                    } else {
                        mViewpager.setCurrentItem( index+1);
                    }
                }
            });
            fragments.add(itemFragment);
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        mViewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(final int position) {
                // The counter shows the child's own test index rather than the zero-based page
                // position.
                mTestBankNowNum.setText(testQuestionInfo.getChildren().get(position).getTestIndex() + "");
            }
        });



    }

    /**
     * Index is the zero-based child position in the pager.
     */
    public void setCurrentView(int index) {
        mViewpager.setCurrentItem(index);
    }

    /**
     * Serves the prebuilt fragment list in order and never creates pages lazily.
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
         * Because super is not called, pages that leave the offscreen window stay attached instead
         * of being detached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    public String getTestData() {
        // fastjson serializes the whole question, including its children list.
        return JSON.toJSONString(testQuestionInfo);
    }

    public int getTestType() {
        return testQuestionInfo.getTixing();
    }

    public int getTestNum() {
        return testQuestionInfo.getTest_number();
    }

    public void setBackAnswerListener(BackAnswerListener mBackAnswerListener) {
        this.mBackAnswerListener = mBackAnswerListener;
    }

    public void setCurrentNextTypeListener(CurrentNextTypeListener mCurrentNextTypeListener) {
        this.mCurrentNextTypeListener = mCurrentNextTypeListener;
    }

    public int getPagerIndex() {
        return pagerIndex;
    }

    public void setPagerIndex(int pagerIndex) {
        this.pagerIndex = pagerIndex;
    }

    public int getTestInfoIndex() {
        return testInfoIndex;
    }

    public void setTestInfoIndex(int testInfoIndex) {
        this.testInfoIndex = testInfoIndex;
    }

    public interface BackAnswerListener {
        void onBackAnswerClick(int index, int answer);
    }

    public interface CurrentNextTypeListener {
        void onCurrentNextTypeClick();
    }

}
