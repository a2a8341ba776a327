/*
 * Shows one multiple-answer question inside a pager of test questions: onCreateView binds the
 * views through ButterKnife, reads the question and its position data from the fragment arguments,
 * and initView fills the counters, header, HTML title, option list and optional title images. Each
 * option tap flips that option's isSelect flag in place on the question object, reports the tap to
 * the host through BackAnswerListener, and caches the selected option indexes under a key built
 * from the question number. Because the selections are kept on the question object itself,
 * getTestData returns JSON that reflects the current choices. The host must register
 * BackAnswerListener before the user can tap an option.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
import cn.com.garrivo.success.ui.TestBank.Adapter.DoubleQuestionAdapter;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestBankImgAdapter;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class DoubleSelectFragment extends BaseFragment {
    @BindView(R.id.double_select_sum_num)
    TextView mDoubleSelectSumNum;
    @BindView(R.id.double_select_now_num)
    TextView mDoubleSelectNowNum;
    @BindView(R.id.double_select_child_text)
    HtmlTextView mDoubleSelectChildText;
    @BindView(R.id.double_select_child_recyclerview)
    SuperRecyclerView mDoubleSelectChildRecyclerview;
    @BindView(R.id.double_select_header_name)
    TextView mDoubleSelectHeaderName;
    @BindView(R.id.double_select_img_recyclerview)
    RecyclerView mDoubleSelectImgRecyclerview;
    @BindView(R.id.doubel_loading)
    LoadingLayout mActivityLoading;
    private List<Fragment> fragments = new ArrayList<>();
    private TestQuestionInfo testQuestionInfo;
    private int index = 0;
    /**
     * Total question count shown after a slash, so 20 renders as "/20".
     */
    private int SumIndex = 0;
    private String headerName;
    private BackAnswerListener mBackAnswerListener;
    private DoubleQuestionAdapter doubleQuestionAdapter;
    private CurrentNextTypeListener mCurrentNextTypeListener;
    private AnswerTimeListener answerTimeListener;
    private long startTime;
    private long endTime;
    private long time;
    private int isCollect;
    Unbinder unbinder;
    private TestBankImgAdapter testBankImgAdapter;
    private ACache aCache;
    private int pagerIndex;
    private int testInfoIndex;
    Map<Integer, Long> timeMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_double_select, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments() must be non-null, with the question parcelable under "DoubleSelect" plus
        // the keys read below; absent int keys read as 0, and isCollect falls back to 0
        // explicitly.
        testQuestionInfo = getArguments().getParcelable("DoubleSelect");
        aCache = ACache.get(getActivity());
        SumIndex = getArguments().getInt("SumIndex");
        headerName = getArguments().getString("questionHeader");
        isCollect = getArguments().getInt("isCollect", 0);
        pagerIndex = getArguments().getInt("pagerIndex");
        testInfoIndex = getArguments().getInt("testInfoIndex");
        // The loading state lasts only while initView runs, and initView runs synchronously here,
        // so Success is set before the view is returned.
        mActivityLoading.setStatus(LoadingLayout.Loading);
        initView();
        return view;
    }

    public void initView() {
        mDoubleSelectSumNum.setText("/" + SumIndex);
        mDoubleSelectNowNum.setText(testQuestionInfo.getTestIndex() + "");
        mDoubleSelectHeaderName.setText(headerName);
        mDoubleSelectChildText.setHtml(testQuestionInfo.getTitle_mathml());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter receives the question's option list; the click handler below changes those
        // option objects and then refreshes the adapter.
        doubleQuestionAdapter = new DoubleQuestionAdapter(getActivity(), testQuestionInfo.getOptions_mathml(), 1);
        mDoubleSelectChildRecyclerview.setAdapter(doubleQuestionAdapter);
        // Load-more and pull-to-refresh are turned off so the list stays a fixed list of options.
        mDoubleSelectChildRecyclerview.setLoadMoreEnabled(false);
        mDoubleSelectChildRecyclerview.setRefreshEnabled(false);
        mDoubleSelectChildRecyclerview.setLayoutManager(linearLayoutManager);
        // The image list is shown only when the title has at least one image; a null or empty list
        // hides it with GONE so it takes no space.
        if (testQuestionInfo.getTitle_image() != null && testQuestionInfo.getTitle_image().size() > 0) {
            mDoubleSelectImgRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
            testBankImgAdapter = new TestBankImgAdapter(getActivity(), testQuestionInfo.getTitle_image());
            mDoubleSelectImgRecyclerview.setAdapter(testBankImgAdapter);
            mDoubleSelectImgRecyclerview.setLayoutManager(linearLayoutManager1);
        } else {
            mDoubleSelectImgRecyclerview.setVisibility(View.GONE);
        }
        doubleQuestionAdapter.setSelectClickListener(new DoubleQuestionAdapter.onSelectClickListener() {
            @Override
            public void onSelectClickClick(int position) {
                // Toggles the tapped option: 1 becomes 0 and any other value becomes 1, so several
                // options can be selected at once.
                if (testQuestionInfo.getOptions_mathml().get(position).getIsSelect() == 1) {
                    testQuestionInfo.getOptions_mathml().get(position).setIsSelect(0);
                } else {
                    testQuestionInfo.getOptions_mathml().get(position).setIsSelect(1);
                }
                doubleQuestionAdapter.notifyDataSetChanged();
                // Reports the question's index and the tapped position to the host; the listener
                // must already be set, or this call throws NullPointerException.
                mBackAnswerListener.onBackAnswerClick(testQuestionInfo.getTestIndex(), position);
                // Each tap rebuilds the whole selection as dash-joined option indexes in ascending
                // order: with options 0 and 2 selected the string is "0-2", and with none selected
                // it is empty.
                String double_select = "";
                for (int i = 0; i < testQuestionInfo.getOptions_mathml().size(); i++) {
                    if (testQuestionInfo.getOptions_mathml().get(i).getIsSelect() == 1) {
                        double_select = double_select + (double_select.isEmpty() ? "" : "-") + i;
                    }
                }
                // Overwrites the cached answer for this question number, so clearing every option
                // stores an empty string rather than removing the entry.
                aCache.put("test_double_" + testQuestionInfo.getTest_number(), double_select);
            }
        });
        mActivityLoading.setStatus(LoadingLayout.Success);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records when the page became visible; each resume resets it.
        startTime = System.currentTimeMillis();
        getUserVisibleHint();
    }

    /**
     * Serializes the whole question with fastjson, including the isSelect flags changed by option
     * taps.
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

    public void setBackAnswerListener(BackAnswerListener mBackAnswerListener) {
        this.mBackAnswerListener = mBackAnswerListener;
    }

    public void setCurrentNextTypeListener(CurrentNextTypeListener mCurrentNextTypeListener) {
        this.mCurrentNextTypeListener = mCurrentNextTypeListener;
    }

    public void setAnswerTimeListener(AnswerTimeListener listener) {
        this.answerTimeListener = listener;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which nulls the bound view fields; a second unbind
        // throws.
        unbinder.unbind();
    }

    public interface BackAnswerListener {
        /**
         * This fragment passes the tapped option position as the second argument.
         */
        void onBackAnswerClick(int testIndex, int isCorrect);
    }

    public interface CurrentNextTypeListener {
        void onCurrentNextTypeClick();
    }

    public interface AnswerTimeListener {
        void onAnswerTimeClick(int testNumber, long time);
    }

    public TextView getmDoubleSelectSumNum() {
        return mDoubleSelectSumNum;
    }

    public void setmDoubleSelectSumNum(TextView mDoubleSelectSumNum) {
        this.mDoubleSelectSumNum = mDoubleSelectSumNum;
    }


    /**
     * Pager adapter over a fixed fragment list; getItem and getCount read the list directly, so
     * the list must not change once a pager uses it.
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
         * 判断是否由对象生成界面
         */
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Matches a page to its fragment by comparing the pager's child view with the
            // fragment's root view.
            return arg0 == ((Fragment) arg1).getView();
        }

        /**
         * 不销毁position位置的界面
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The superclass call, which would detach the fragment, is left out, so fragments
            // paged out of view keep their views.
            Fragment fagment = (Fragment) object;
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
