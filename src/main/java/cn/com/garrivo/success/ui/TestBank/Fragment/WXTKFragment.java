/*
 * Shows one multi-part question: a draggable panel holds the HTML passage and any title images,
 * and below it a ViewPager has one WxtkItemFragment per child question. onCreateView reads the
 * question and header values from arguments, then initContent sizes the panel once it is laid out
 * and initView fills the header and builds the pages. When a page reports an answer, the answer
 * goes to the BackAnswerListener and is cached under a key of test number and child index. The
 * pager then moves to the next child or, after the last one, calls the CurrentNextTypeListener.
 * Both listeners must be set before a page reports an answer.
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

public class WXTKFragment extends BaseFragment {


    private List<Fragment> fragments;
    private ViewPager mViewpager;
    private ScrollView mBodyScrollView;
    private DraggingPanelLayout mDragLayout;
    private HtmlTextView tvBody;
    private RecyclerView englishWxtkImgRecyclerview;
    private TestQuestionInfo testQuestionInfo;
    private TextView mEnglishWxtkHeaderName;
    private TextView mEnglishWxtkSumNum;
    private TextView mEnglishWxtkNowNum;
    /**
     * Total question count, shown after a slash, e.g. 40 gives "/40".
     */
    private int SumIndex = 0;
    private String headerName;
    private ACache aCache;
    private int isCollect;
    private TestBankImgAdapter testBankImgAdapter;
    /**
     * Passed in as arguments and handed back to callers through the accessors at the end of the
     * class.
     */
    private int pagerIndex;
    private int testInfoIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View layout = inflater.inflate(R.layout.fragment_wxtk, container, false);
        aCache = ACache.get(getActivity());
        tvBody = (HtmlTextView) layout.findViewById(R.id.tvBody);
        mViewpager = (ViewPager) layout.findViewById(R.id.wxtk_viewpager);
        mBodyScrollView = (ScrollView) layout.findViewById(R.id.body_scrollView);
        mDragLayout = (DraggingPanelLayout) layout.findViewById(R.id.drag_layout);
        mEnglishWxtkHeaderName = (TextView) layout.findViewById(R.id.english_wxtk_header_name);
        mEnglishWxtkSumNum = (TextView) layout.findViewById(R.id.english_wxtk_sum_num);
        mEnglishWxtkNowNum = (TextView) layout.findViewById(R.id.english_wxtk_now_num);
        englishWxtkImgRecyclerview = (RecyclerView) layout.findViewById(R.id.english_wxtk_img_recyclerview);
        fragments = new ArrayList<>();
        // The question must be present under "wxtk"; initContent and initView use it without a
        // null check.
        testQuestionInfo = getArguments().getParcelable("wxtk");
        SumIndex = getArguments().getInt("SumIndex");
        headerName = getArguments().getString("questionHeader");
        isCollect = getArguments().getInt("isCollect", 0);
        pagerIndex = getArguments().getInt("pagerIndex");
        testInfoIndex = getArguments().getInt("testInfoIndex");
        // Both steps need the views found above and the arguments read here, so they run last.
        initContent();
        initView();
        return layout;
    }


    public void initContent() {
        // Posted so the height is read after layout; read directly here it can still be 0.
        mDragLayout.post(new Runnable() {
            @Override
            public void run() {
                int height1 = mDragLayout.getHeight();
                // With a height of 1200 px and 85 dp converting to 255 px, the two values passed
                // become 200 and 400 + 255 = 655.
                mDragLayout.setMinPadding(height1 / 6, (height1 / 3) + DensityUtil.dip2px(getActivity(), 85));
                RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) mBodyScrollView.getLayoutParams();
                // The scroll view's bottom margin matches the second value, e.g. 655, and is set
                // on the current params object in place.
                params.bottomMargin=(height1 / 3)+DensityUtil.dip2px(getActivity(), 85);
            }
        });
        tvBody.setHtml(testQuestionInfo.getTitle(), new HtmlAssetsImageGetter(tvBody));
    }


    public void initView() {
        mEnglishWxtkHeaderName.setText(headerName);
        mEnglishWxtkSumNum.setText("/" + SumIndex);
        // The counter shows the first child's own test index, e.g. 11, not its page position 0.
        if (testQuestionInfo.getChildren() != null && testQuestionInfo.getChildren().size() > 0) {
            mEnglishWxtkNowNum.setText(testQuestionInfo.getChildren().get(0).getTestIndex() + "");
        }
        if (testQuestionInfo.getTitle_image() != null && testQuestionInfo.getTitle_image().size() > 0) {
            englishWxtkImgRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager layout = new LinearLayoutManager(getActivity());
            testBankImgAdapter = new TestBankImgAdapter(getActivity(), testQuestionInfo.getTitle_image());
            englishWxtkImgRecyclerview.setAdapter(testBankImgAdapter);
            englishWxtkImgRecyclerview.setLayoutManager(layout);
        } else {
            englishWxtkImgRecyclerview.setVisibility(View.GONE);
        }
        // The null check sits in the loop condition, so null or empty children yield a pager with
        // no pages.
        for (int i = 0; testQuestionInfo.getChildren() != null && i < testQuestionInfo.getChildren().size(); i++) {
            WxtkItemFragment itemFragment = new WxtkItemFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("wxtkItem", testQuestionInfo.getChildren().get(i));
            itemFragment.setArguments(bundle);
            // A per-pass copy of i for the listener, since i itself cannot be captured by the
            // anonymous class.
            int index = i;
            // Each answer is reported with the child index, cached as a string under a key such as
            // test_wxtk_7_2 for test number 7 and child 2, and then the pager advances.
            itemFragment.setNextQuestionListener(new WxtkItemFragment.NextQuestionListener() {
                @Override
                public void onNextQuestionClick(int answer) {
                    //回传
                    mBackAnswerListener.onBackAnswerClick(index,answer);
                    //缓存答案
                    aCache.put("test_wxtk_" + testQuestionInfo.getTest_number() + "_" + index, answer + "");
                    // For 5 children, only index 4 hands control to the CurrentNextTypeListener
                    // instead of paging.
                    if (index + 1 == testQuestionInfo.getChildren().size()) {
                        mCurrentNextTypeListener.onCurrentNextTypeClick();
                    } else {
                        mViewpager.setCurrentItem(index + 1);
                    }
                }
            });
            fragments.add(itemFragment);
        }
        // The child fragment manager is used because the pages live inside this fragment.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        mViewpager.setAdapter(viewPagerAdapter);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page positions match child indices because pages were added in child order.
                mEnglishWxtkNowNum.setText(testQuestionInfo.getChildren().get(position).getTestIndex() + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * ViewPager clamps out-of-range pages to the first or last one.
     */
    public void setCurrentView(int currentPage) {
        mViewpager.setCurrentItem(currentPage);
    }

    /**
     * Serializes the question bean with fastjson.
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
     * Serves pages from the same list object that the fragment filled in initView.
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
         * Left empty, so pages moved out of range are not detached and keep their views.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    private BackAnswerListener mBackAnswerListener;


    /**
     * Called with the child's index within this question and the chosen answer.
     */
    public interface BackAnswerListener {
        void onBackAnswerClick(int pagerIndex, int answer);
    }

    public void setBackAnswerListener(BackAnswerListener mBackAnswerListener) {
        this.mBackAnswerListener = mBackAnswerListener;
    }


    private CurrentNextTypeListener mCurrentNextTypeListener;

    public void setCurrentNextTypeListener(CurrentNextTypeListener mCurrentNextTypeListener) {
        this.mCurrentNextTypeListener = mCurrentNextTypeListener;
    }

    /**
     * Called when the last child of this question is answered.
     */
    public interface CurrentNextTypeListener {
        void onCurrentNextTypeClick();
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
}
