/*
 * Hosts three question-list pages in a ViewPager, with a MagicIndicator tab strip above it, and
 * all three share the category bean passed in the arguments. onCreateView inflates the layout once
 * and hands off to initView. initView builds the three QuestionListFragment children, which differ
 * only in their "type" argument of 1, 2 or 3, then wires the pager adapter, the tab navigator and
 * the indicator binding. A page-change listener keeps selectPosition in step with the pager so
 * that goTop can forward to the list currently in view.
 */
package cn.com.garrivo.success.ui.BBS.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.bbs.BbsCateListBean;
import cn.com.garrivo.success.widget.ChildViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class BbsQuestionsFragment extends BaseFragment {

    /**
     * Read from the "bbsCateListBean" argument, so getArguments() must be non-null or onCreateView
     * throws.
     */
    private BbsCateListBean bbsCateListBean;
    /**
     * Child pages in tab order; HomePagerAdapter overwrites each entry with the instance the
     * FragmentManager actually attaches, so goTop reaches the live fragment.
     */
    private List<Fragment> list;
    private MagicIndicator mTablayout;
    ChildViewPager mViewpager;

    /**
     * Tab labels; titles[i] labels page i, and that page gets "type" i + 1.
     */
    private String[] titles = {"最新", "已回答", "待回答"};

    private HomePagerAdapter adapter;
    /**
     * Fixed-size list view over titles, which TabNavigatorAdapter reads for the tab count and
     * text.
     */
    List<String> mDataList = Arrays.asList(titles);
    View view;
    /**
     * Page that goTop forwards to, starting on the first tab.
     */
    private int selectPosition = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //复用已创建的视图，先从原父布局中移除
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            // Returning the kept view skips initView, so the adapter and listeners set up on the
            // first call stay in place.
            return view;
        }
        view = inflater.inflate(R.layout.fragment_bbs_questions, container, false);
        bbsCateListBean = (BbsCateListBean) getArguments().getSerializable("bbsCateListBean");
        mTablayout = (MagicIndicator) view.findViewById(R.id.bbs_question_tablayout);
        mViewpager = (ChildViewPager) view.findViewById(R.id.bbs_question_viewpager);
        initView();
        return view;
    }

    public void initView() {
        list = new ArrayList<>();
        // 最新
        QuestionListFragment questionListFragment1 = new QuestionListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("bbsCateListBean", bbsCateListBean);
        // Type codes 1, 2 and 3 reach the server as help_type in QuestionListFragment.initData.
        bundle1.putInt("type", 1);
        questionListFragment1.setArguments(bundle1);
        //已回答
        QuestionListFragment questionListFragment2 = new QuestionListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("bbsCateListBean", bbsCateListBean);
        bundle2.putInt("type", 2);
        questionListFragment2.setArguments(bundle2);
        //待回答
        QuestionListFragment questionListFragment3 = new QuestionListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putSerializable("bbsCateListBean", bbsCateListBean);
        bundle3.putInt("type", 3);
        questionListFragment3.setArguments(bundle3);

        list.add(questionListFragment1);
        list.add(questionListFragment2);
        list.add(questionListFragment3);

        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        adapter = new HomePagerAdapter(getChildFragmentManager());

        mViewpager.setAdapter(adapter);
        // A limit of 3 keeps both other pages alive beside the current one, so switching tabs does
        // not rebuild their views.
        mViewpager.setOffscreenPageLimit(3);
        mTablayout.setBackgroundColor(Color.parseColor("#ffffff"));
        final CommonNavigator commonNavigator1 = new CommonNavigator(getActivity());
        commonNavigator1.setScrollPivotX(0.65f);
        // With adjust mode off, tabs keep their own width and the strip can scroll, centring
        // around the 0.65 pivot.
        commonNavigator1.setAdjustMode(false);
        commonNavigator1.setAdapter(new TabNavigatorAdapter(this));
        mTablayout.setNavigator(commonNavigator1);

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // During a swipe this reports the leftmost visible page, so selectPosition can
                // briefly point at the page being left until onPageSelected settles it.
                selectPosition = i;
            }

            @Override
            public void onPageSelected(int i) {
                selectPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Makes the indicator follow pager scrolls and selections; tab taps drive the pager the
        // other way through TabClickListener.
        ViewPagerHelper.bind(mTablayout, mViewpager);
    }


    class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // super.instantiateItem may return a fragment the manager already holds instead of
            // calling getItem, so storing it keeps list pointing at the shown instance.
            list.set(position, (Fragment) item);
            return item;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The cast assumes every entry is a QuestionListFragment, as initView adds them.
     */
    public void goTop() {
        ((QuestionListFragment) list.get(selectPosition)).goTop();
    }
}
