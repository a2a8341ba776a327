/*
 * Shows one reading item: its HTML passage and optional images sit in a drag panel layout, and
 * each sub-question gets its own page in a ViewPager. onCreateView reads the arguments first,
 * because initContent and initView both read testQuestionInfo. When a child page reports a chosen
 * option, this fragment caches it and passes it on through BackAnswerListener. It then either
 * moves to the next page or, after the last sub-question, fires CurrentNextTypeListener. Both
 * listeners must be set before any option is chosen. The callers read pagerIndex and testInfoIndex
 * back unchanged.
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

public class YDLJFragment extends BaseFragment {
    private DraggingPanelLayout mDragLayout;
    private HtmlTextView mTvBody;
    private ViewPager mViewpager;
    private TextView mTestBankSumNum;
    private TextView mTestBankNowNum;
    private RelativeLayout mDplDragger;
    private ScrollView mBodyScrollView;
    /**
     * Total shown after the slash in the counter, e.g. 20 gives "/20"; it is not the child count
     * of this item.
     */
    private int SumIndex = 0; //题目总数
    private List<Fragment> fragments;
    private TestQuestionInfo testQuestionInfo;
    private ACache aCache;
    private TextView mEnglishYdljHeaderName;
    private RecyclerView mEnglishYdljImgRecyclerview;
    private TestBankImgAdapter testBankImgAdapter;
    private String headerName;
    private int isCollect;
    private int pagerIndex;
    private int testInfoIndex; //题目集合的角标

    private BackAnswerListener mBackAnswerListener;
    private CurrentNextTypeListener mCurrentNextTypeListener;


    public interface BackAnswerListener {
        void onBackAnswerClick(int testIndex, int userAnswer);
    }

    public interface CurrentNextTypeListener {
        void onCurrentNextTypeClick();
    }

    /**
     * 创建fragment，返回视图，并将用到的数据保存
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_ydlj, container, false);
        aCache = ACache.get(getActivity());
        mTvBody = (HtmlTextView) view.findViewById(R.id.tvBody);
        mBodyScrollView = (ScrollView) view.findViewById(R.id.body_scrollView);
        mDplDragger = (RelativeLayout) view.findViewById(R.id.dpl_dragger);
        mTestBankSumNum = (TextView) view.findViewById(R.id.test_bank_sum_num);
        mTestBankNowNum = (TextView) view.findViewById(R.id.test_bank_now_num);
        mViewpager = (ViewPager) view.findViewById(R.id.ydlj_viewpager);
        mDragLayout = (DraggingPanelLayout) view.findViewById(R.id.drag_layout);
        mEnglishYdljHeaderName = (TextView) view.findViewById(R.id.english_ydlj_header_name);
        mEnglishYdljImgRecyclerview = (RecyclerView) view.findViewById(R.id.english_ydlj_img_recyclerview);
        fragments = new ArrayList<>();

        // Every argument must be in place before the init calls below; a missing "ydlj" parcel
        // leaves testQuestionInfo null, and initContent then throws.
        testQuestionInfo = getArguments().getParcelable("ydlj");
        SumIndex = getArguments().getInt("SumIndex");
        headerName = getArguments().getString("questionHeader");
        isCollect = getArguments().getInt("isCollect", 0);
        pagerIndex = getArguments().getInt("pagerIndex");
        testInfoIndex = getArguments().getInt("testInfoIndex");
        initContent();
        initView();
        return view;
    }

    public void initContent() {
        // The size is read inside post() because before layout getHeight() returns 0 and every
        // derived value would be zero.
        mDragLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = mDragLayout.getHeight();
                // With a height of 1200 px and a density of 2, the values are 200 and 400 + 170 =
                // 570.
                mDragLayout.setMinPadding(height / 6, height / 3 + DensityUtil.dip2px(getActivity(), 85));
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBodyScrollView.getLayoutParams();
                // The scroll body's bottom margin uses the same value as the second setMinPadding
                // argument, so the passage ends where that panel offset begins.
                params.bottomMargin = height / 3 + DensityUtil.dip2px(getActivity(), 85);
            }
        });
        mTvBody.setHtml(testQuestionInfo.getTitle(), new HtmlAssetsImageGetter(mTvBody));
    }

    public void initView() {
        mTestBankSumNum.setText("/" + SumIndex);
        // The counter starts at the first child's own test index, so the children list must not be
        // empty or get(0) throws.
        mTestBankNowNum.setText("" + testQuestionInfo.getChildren().get(0).getTestIndex());
        mEnglishYdljHeaderName.setText(headerName);
        // A null or empty image list hides the image list entirely instead of showing an empty
        // one.
        if (testQuestionInfo.getTitle_image() != null && testQuestionInfo.getTitle_image().size() > 0) {
            mEnglishYdljImgRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            testBankImgAdapter = new TestBankImgAdapter(getActivity(), testQuestionInfo.getTitle_image());
            mEnglishYdljImgRecyclerview.setAdapter(testBankImgAdapter);
            mEnglishYdljImgRecyclerview.setLayoutManager(layoutManager);
        } else {
            mEnglishYdljImgRecyclerview.setVisibility(View.GONE);
        }

        for (int i = 0; i < testQuestionInfo.getChildren().size(); i++) {
            YDLJItemFragment ydljItemFragment = new YDLJItemFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("ydljItem", testQuestionInfo.getChildren().get(i));
            ydljItemFragment.setArguments(bundle);
            // The loop variable is copied into a final local so the anonymous listener below can
            // use it; each page keeps its own index.
            final int index = i;
            ydljItemFragment.setNextQuestionListener(new YDLJItemFragment.NextQuestionListener() {
                @Override
                public void onNextQuestionClick(int position) {
                    // The key joins the test number and the child index, so test 12, child 2,
                    // option 3 stores "3" under "test_ydlj_12_2".
                    aCache.put("test_ydlj_" + testQuestionInfo.getTest_number() + "_" + index, position + "");

                    mBackAnswerListener.onBackAnswerClick(index, position);
                    //这里面需要判断一下，如果是当前大题的最后一小题
                    if ((index + 1) == testQuestionInfo.getChildren().size()) {
                        mCurrentNextTypeListener.onCurrentNextTypeClick();
                    } else {
                        mViewpager.setCurrentItem(index + 1);
                    }

                }
            });
            fragments.add(ydljItemFragment);
        }
        // Pages go in the child fragment manager, because their host is this fragment and not the
        // activity.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        mViewpager.setAdapter(viewPagerAdapter);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter follows manual swipes as well as the automatic page turns after an
                // answer.
                mTestBankNowNum.setText("" + testQuestionInfo.getChildren().get(position).getTestIndex());


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //*****************************下方是为了外部调取一些方法*****************************************//
    //手动跳转ViewPager当前页面
    public void setCurrentView(int pagerPosition) {
        // The position must lie between 0 and the child count minus one; ViewPager limits any
        // other value to that range.
        mViewpager.setCurrentItem(pagerPosition);
    }

    //返回fragment数据
    public String getTestData() {
        // Serializes the whole question info with fastjson, including any answers that child pages
        // wrote into their beans.
        return JSON.toJSONString(testQuestionInfo);
    }

    //返回当前题目的类型
    public int getTestType() {
        return testQuestionInfo.getTixing();
    }

    public int getTestNum() {
        return testQuestionInfo.getTest_number();
    }


    //******************************************下方是设置监听*********************************************//

    public void setBackAnswerListener(BackAnswerListener onBackAnswerListener) {
        this.mBackAnswerListener = onBackAnswerListener;
    }

    public void setCurrentNextTypeListener(CurrentNextTypeListener onBackAnswerListener) {
        this.mCurrentNextTypeListener = onBackAnswerListener;
    }


    //******************************************下方是定义类*******************************************//
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Shares the same list instance as the outer fragment, so the pages come in child order.
         */
        private List<Fragment> fragments;

        public ViewPagerAdapter(FragmentManager manager, List<Fragment> fragments) {
            super(manager);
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
         * With an empty body the adapter never detaches a page fragment as it leaves the visible
         * range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

    }

    public int getPagerIndex() {
        return pagerIndex;
    }

    public int getTestInfoIndex() {
        return testInfoIndex;
    }
}
