/*
 * Shows a question that has child questions: the parent's HTML body sits in a draggable panel, and
 * a ViewPager holds one EnglishTranslateItemFragment for each child. onCreateView reads the parent
 * question and its flags from the arguments and finds the views by id. initContent then sizes the
 * panel once layout is known, and initView builds the child pages. Page changes update the
 * displayed question number and the current index, which onActivityResult uses to forward results
 * to the visible child. Finish events from the children are passed up through onIsFinishListener
 * with the child's position added.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.content.Intent;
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

public class EnglishTranslateFragment extends BaseFragment {
    private DraggingPanelLayout mDragLayout;
    private ViewPager mViewpager;
    private TextView mTestBankSumNum;
    /**
     * Child page fragments in the same order as testQuestionInfo's children, so a pager position
     * is also a child index.
     */
    private List<Fragment> fragments;
    private int SumIndex = 0;
    /**
     * Pager position of the visible child; it starts at 0 to match the pager's first page.
     */
    private int currentIndex = 0;
    private TestQuestionInfo testQuestionInfo;
    private TextView mTestBankNowNum;
    private TestBankImgAdapter testBankImgAdapter;
    private TextView mEnglishTranslateHeaderName;
    private RecyclerView mEnglishTranslateImgRecyclerview;
    private RelativeLayout mDplDragger;
    private HtmlTextView mTvBody;
    private ScrollView mBodyScrollView;
    private String headerName;
    /**
     * Read from the arguments and passed unchanged to every child page.
     */
    private boolean isWrite;
    private int isCollect;
    private BackAnswerListener mBackAnswerListener;
    private CurrentNextTypeListener mCurrentNextTypeListener;
    private int pagerIndex;
    private int testInfoIndex;
    private onIsFinishListener onIsFinishListener;

    /**
     * Carries what each child reports, with the child's index added as the fourth argument.
     */
    public interface onIsFinishListener {
        void onIsFinishClick(int isTPO, int state, String mathml, int index);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_english_translate, container, false);
        fragments = new ArrayList<>();
        // Needs non-null arguments holding the parent question under "english_translate"; absent
        // int keys read as 0, and isCollect falls back to 0.
        testQuestionInfo = getArguments().getParcelable("english_translate");
        SumIndex = getArguments().getInt("SumIndex");
        headerName = getArguments().getString("questionHeader");
        isWrite = getArguments().getBoolean("isWrite");
        isCollect = getArguments().getInt("isCollect", 0);
        pagerIndex = getArguments().getInt("pagerIndex");
        testInfoIndex = getArguments().getInt("testInfoIndex");
        mTvBody = view.findViewById(R.id.tvBody);
        mBodyScrollView = view.findViewById(R.id.body_scrollView);
        mDplDragger = view.findViewById(R.id.dpl_dragger);
        mTestBankSumNum = view.findViewById(R.id.test_bank_sum_num);
        mTestBankNowNum = view.findViewById(R.id.test_bank_now_num);
        mViewpager = view.findViewById(R.id.english_translate_viewpager);
        mDragLayout = (DraggingPanelLayout) view.findViewById(R.id.drag_layout);
        mEnglishTranslateHeaderName = view.findViewById(R.id.english_translate_header_name);
        mEnglishTranslateImgRecyclerview = view.findViewById(R.id.english_translate_img_recyclerview);
        // Both calls need the views found above, and initView also needs the question read from
        // the arguments.
        initContent();
        initView();
        return view;
    }

    public void initContent() {
        // Posting delays the sizing until after the layout pass, when getHeight returns the
        // measured panel height instead of 0.
        mDragLayout.post(new Runnable() {
            @Override
            public void run() {
                int mtotalHeight = mDragLayout.getHeight();
                // With a 1200 px panel at a density of 2, 85 dp is 170 px, so the two minimum
                // paddings are 200 px and 570 px.
                mDragLayout.setMinPadding(mtotalHeight / 6, mtotalHeight / 3 + DensityUtil.dip2px(getActivity(), 85));
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBodyScrollView.getLayoutParams();
                // The scroll view's bottom margin gets the same value as the second padding.
                layoutParams.bottomMargin = mtotalHeight / 3 + DensityUtil.dip2px(getActivity(), 85);
            }
        });

        //换行，图片的加载
        mTvBody.setHtml(testQuestionInfo.getTitle(), new HtmlAssetsImageGetter(mTvBody));
    }

    public void initView() {
        mTestBankSumNum.setText("/" + SumIndex);
        // The header starts at the first child's index, so the question needs at least one child
        // or get(0) throws.
        mTestBankNowNum.setText(testQuestionInfo.getChildren().get(0).getTestIndex() + "");
        mEnglishTranslateHeaderName.setText(headerName);
        if (testQuestionInfo.getTitle_image() != null && testQuestionInfo.getTitle_image().size() > 0) {
            mEnglishTranslateImgRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            testBankImgAdapter = new TestBankImgAdapter(getActivity(), testQuestionInfo.getTitle_image());
            mEnglishTranslateImgRecyclerview.setAdapter(testBankImgAdapter);
            mEnglishTranslateImgRecyclerview.setLayoutManager(linearLayoutManager);
        } else {
            mEnglishTranslateImgRecyclerview.setVisibility(View.GONE);
        }
        for (int i = 0; i < testQuestionInfo.getChildren().size(); i++) {
            EnglishTranslateItemFragment englishTranslateItemFragment = new EnglishTranslateItemFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("english_translate_item", testQuestionInfo.getChildren().get(i));
            bundle.putParcelable("english_translate", testQuestionInfo);
            bundle.putBoolean("isWrite", isWrite);
            // Copied into a final local so each anonymous listener reports its own child position
            // rather than the loop counter.
            final int index = i;
            englishTranslateItemFragment.setArguments(bundle);
            englishTranslateItemFragment.setOnIsFinishListener(new EnglishTranslateItemFragment.onIsFinishListener() {
                @Override
                public void onIsFinishClick(int isTPO, int state, String mathml) {
                    // Forwards the child's result with its position added; the host must set
                    // onIsFinishListener before any child finishes.
                    onIsFinishListener.onIsFinishClick(isTPO,state,mathml,index);
                }
            });
            fragments.add(englishTranslateItemFragment);
        }

        // The child pages use getChildFragmentManager, so this fragment owns them rather than the
        // activity.
        mViewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tracks the visible child for onActivityResult and shows that child's own
                // question index; selecting page 2 shows the index of children[2].
                currentIndex = position;
                mTestBankNowNum.setText(testQuestionInfo.getChildren().get(position).getTestIndex() + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes the result only to the child on the visible page; the other pages do not receive
        // it.
        fragments.get(currentIndex).onActivityResult(requestCode, resultCode, data);
    }

    public void setCurrentView(int currentPosition) {
        // Moves the pager to the given child position; when the position changes, onPageSelected
        // updates currentIndex and the displayed number.
        mViewpager.setCurrentItem(currentPosition);
    }

    public String getTestData() {
        // Serializes the parent question, children included, with fastjson.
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

    public void setOnIsFinishListener(onIsFinishListener onIsFinishListener){
        this.onIsFinishListener = onIsFinishListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface BackAnswerListener {
        void onBackAnswerClick(int testIndex, int isCorrect);
    }

    public interface CurrentNextTypeListener {
        void onCurrentNextTypeClick();
    }


    /**
     * Supplies the prebuilt child fragments by position.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public ViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);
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
         * The empty body skips the superclass detach, so child pages swiped out of view keep their
         * fragments and views.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    /**
     * Value handed in through the "pagerIndex" argument; the setter replaces it without touching
     * any view.
     */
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
