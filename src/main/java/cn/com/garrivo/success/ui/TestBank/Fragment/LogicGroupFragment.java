/*
 * Shows one group of related questions: the shared body HTML and any title images sit in a
 * draggable top panel, and each child question gets its own LogicGroupItemFragment page in an
 * inner ViewPager. onCreateView reads the parent TestQuestionInfo and its counters from the
 * arguments and looks up the views, then runs initContent and initView, which both use those
 * fields. When a child reports an answer, the fragment stores it in ACache and forwards it through
 * BackAnswerListener. It then either moves the pager to the next child or, after the last child,
 * calls CurrentNextTypeListener, so both listeners must be set before any option is picked.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.os.Bundle;
import android.os.Parcelable;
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

/**
 * 逻辑单元Fragment    内部ViewPager实现滑动
 */

public class LogicGroupFragment extends BaseFragment {

    private ACache aCache;
    private ViewPager mViewpager;
    private TestQuestionInfo testQuestionInfo;
    private TextView mTestBankSumNum;
    private TextView mTestBankNowNum;
    private HtmlTextView mTvBody;
    //顶部父布局
    private RelativeLayout mDplDragger;
    private DraggingPanelLayout mDragLayout;
    private List<Fragment> fragments;
    //题数
    private int SumIndex = 0;
    //顶部文章标题
    private String headerName;
    private TextView mEnglishYdljHeaderName;
    private RecyclerView mLogicGroupImgRecyclerview;
    private TestBankImgAdapter testBankImgAdapter;
    //是否收藏
    private int isCollect;
    //向上一级返回 所选答案
    private BackAnswerListener mBackAnswerListener;
    private CurrentNextTypeListener mCurrentNextTypeListener;
    /**
     * Read from the "pagerIndex" argument and then only read or replaced through getPagerIndex and
     * setPagerIndex.
     */
    private int pagerIndex;
    //试题index
    private int testInfoIndex;
    private ScrollView mBodyScrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_logic_group, container, false);

        fragments = new ArrayList<>();

        // getArguments() must be non-null and hold a "logic_group" parcelable; the int arguments
        // read below fall back to 0 when absent.
        testQuestionInfo = getArguments().getParcelable("logic_group");

        SumIndex = getArguments().getInt("SumIndex");

        headerName = getArguments().getString("questionHeader");

        isCollect = getArguments().getInt("isCollect", 0);

        pagerIndex = getArguments().getInt("pagerIndex");

        testInfoIndex = getArguments().getInt("testInfoIndex");

        aCache = ACache.get(getActivity());
        mTvBody = view.findViewById(R.id.tvBody);
        mBodyScrollView = view.findViewById(R.id.body_scrollView);
        mDplDragger = view.findViewById(R.id.dpl_dragger);
        mTestBankSumNum = view.findViewById(R.id.test_bank_sum_num);
        mTestBankNowNum = view.findViewById(R.id.test_bank_now_num);
        mViewpager = view.findViewById(R.id.logic_group_viewpager);
        mDragLayout = view.findViewById(R.id.drag_layout);
        mEnglishYdljHeaderName = view.findViewById(R.id.english_ydlj_header_name);
        mLogicGroupImgRecyclerview = view.findViewById(R.id.logic_group_img_recyclerview);

        initContent();
        initView();

        return view;
    }

    public void initContent() {
        //设置DragLayout拖动控制点,此处设置控件距上方 1/6   距下方 1/3
        mDragLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = mDragLayout.getHeight();
                mDragLayout.setMinPadding(height / 6, height / 3 + DensityUtil.dip2px(getActivity(), 60));
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBodyScrollView.getLayoutParams();
                layoutParams.bottomMargin = height / 3;
            }
        });

        // HtmlAssetsImageGetter loads any img tags in the HTML title from the app's assets.
        mTvBody.setHtml(testQuestionInfo.getTitle(), new HtmlAssetsImageGetter(mTvBody));
    }

    public void initView() {
        mTestBankSumNum.setText("/" + SumIndex);
        // Starts the counter at the first child's testIndex, so the group needs at least one child
        // or get(0) throws.
        mTestBankNowNum.setText(testQuestionInfo.getChildren().get(0).getTestIndex() + "");
        mEnglishYdljHeaderName.setText(headerName);
        //顶部图片显示
        if (testQuestionInfo.getTitle_image() == null || testQuestionInfo.getTitle_image().size() <= 0) {
            mLogicGroupImgRecyclerview.setVisibility(View.GONE);
        } else {
            mLogicGroupImgRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            testBankImgAdapter = new TestBankImgAdapter(getActivity(), testQuestionInfo.getTitle_image());
            mLogicGroupImgRecyclerview.setAdapter(testBankImgAdapter);
            mLogicGroupImgRecyclerview.setLayoutManager(manager);
        }

        //下方ViewPager页数填充Fragment
        for (int i = 0; i < testQuestionInfo.getChildren().size(); i++) {
            LogicGroupItemFragment fragment = new LogicGroupItemFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("logic_group_item", (Parcelable) testQuestionInfo.getChildren().get(i));
            fragment.setArguments(bundle);

            // The final copy gives each anonymous listener its own child index instead of the
            // changing loop variable.
            final int index = i;

            LogicGroupItemFragment.NextQuestionListener listener = new LogicGroupItemFragment.NextQuestionListener() {
                @Override
                public void onNextQuestionClick(int Position) {
                    //向上返回点击的 答案
                    aCache.put("test_7x5_" + testQuestionInfo.getTest_number() + "_" + index, Position + "");
                    mBackAnswerListener.onBackAnswerClick(index, Position);

                    // With 5 children, index 4 gives 4 + 1 == 5, so control goes back to the
                    // parent; any earlier index pages forward to index + 1.
                    if ((index + 1) == testQuestionInfo.getChildren().size()) {
                        mCurrentNextTypeListener.onCurrentNextTypeClick();
                    } else {
                        mViewpager.setCurrentItem(index + 1);
                    }
                }
            };
            fragment.setNextQuestionListener(listener);
            fragments.add(fragment);
        }

        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        mViewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the counter in step with both swipes and setCurrentItem calls, including
                // the automatic advance after an answer.
                mTestBankNowNum.setText(testQuestionInfo.getChildren().get(position).getTestIndex() + "");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Only valid after onCreateView, because mViewpager is assigned there.
     */
    public void setCurrentView(int position) {
        mViewpager.setCurrentItem(position);
    }

    /**
     * Serializes the current testQuestionInfo object with fastjson.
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
     * Serves the page fragments built in initView; getItem returns those existing instances
     * instead of creating new ones.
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

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    //向上级返回   所选中的答案
    public void setBackAnswerListener(BackAnswerListener backAnswerListener) {
        mBackAnswerListener = backAnswerListener;
    }

    /**
     * position is the child index and answer is the chosen option position within that child.
     */
    public interface BackAnswerListener {
        void onBackAnswerClick(int position, int answer);
    }

    //设置回调监听
    public void setCurrentNextTypeListener(CurrentNextTypeListener currentNextTypeListener) {
        mCurrentNextTypeListener = currentNextTypeListener;
    }

    /**
     * Called once the last child of the group has been answered.
     */
    public interface CurrentNextTypeListener {
        void onCurrentNextTypeClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
