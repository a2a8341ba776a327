/*
 * Sets up a study screen with a tab strip over a ViewPager and a download button. initData creates
 * the shared fragments list and then calls initFragment, which fills that list with one child
 * page. initFragment then builds a CommonNavigator that draws one bold title per entry of
 * mDataList and binds it to the pager. StudyPager serves pages from fragments and titles from the
 * titles array, so both must stay index-aligned. The download button checks login at click time
 * and opens either the download list or the login screen.
 */
package cn.com.garrivo.success.module.Main.Fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentHomeStudyBinding;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.module.Login.Activty.LoginActivity;
import cn.com.garrivo.success.module.Study.Activty.MyDownActivity;
import cn.com.garrivo.success.module.Study.Fragment.StudyCourseFragment;
import cn.com.garrivo.success.module.Study.Fragment.SyudyStatisticsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerHomeTitleView;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.mvp.IPresent;

public class HomeStudyFragment extends XFragment<IPresent, FragmentHomeStudyBinding> {

    /**
     * Created in initData; StudyPager reads it for every count and item, so it must exist before
     * the adapter is attached in initFragment.
     */
    private List<Fragment> fragments;
    /**
     * Tab labels; the navigator reads them through mDataList, and getPageTitle indexes this array
     * by pager position.
     */
    private String[] titles = new String[]{"学习"};
    /**
     * Arrays.asList gives a fixed-size list backed by titles, so it always has the same length as
     * the array and cannot be added to or removed from.
     */
    private List<String> mDataList = Arrays.asList(titles);

    private StudyCourseFragment studyCourseFragment;
    private SyudyStatisticsFragment syudyStatisticsFragment;
    private StudyPager studyPager;

    /**
     * Looks the system dimension up by name; getIdentifier returns 0 when no such resource exists,
     * so the method then returns 0 instead of throwing.
     */
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be created before initFragment runs, because initFragment adds the first page to
        // this list.
        fragments = new ArrayList<>();
        initFragment();
    }

    public void initFragment() {

        studyCourseFragment = new StudyCourseFragment();
        syudyStatisticsFragment = new SyudyStatisticsFragment();
        fragments.add(studyCourseFragment);
        // In adjust mode the titles share the navigator's width instead of scrolling, which suits
        // the single title here.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 tabs if the list is missing; otherwise one tab per title, so with the
                // one title this is 1.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerHomeTitleView simplePagerTitleView = new SimplePagerHomeTitleView(context);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // index runs from 0 to getCount() - 1, so with one title it is only ever 0.
                simplePagerTitleView.setText(mDataList.get(index));
                // The size is in density-independent units, so 20 scales with screen density
                // rather than raw pixels.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                simplePagerTitleView.setNormalColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_AD));
                simplePagerTitleView.setSelectedColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_15));
                // Tapping a title selects the pager page with the same index, which relies on
                // title order matching page order in fragments.
                simplePagerTitleView.setOnClickListener(view -> v.homeStudyViewpager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With no indicator drawn, the selected tab shows only through the switch from the
                // normal colour to the selected colour.
                return null;
            }
        });
        // The navigator is attached, the pager gets its adapter, and only then does
        // ViewPagerHelper.bind connect them, so scroll and selection events reach a navigator that
        // already has its titles.
        v.homeStudyTablayout.setNavigator(commonNavigator);
        // Uses the child fragment manager so the pages live inside this fragment's lifecycle
        // rather than the activity's.
        studyPager = new StudyPager(getChildFragmentManager());
        v.homeStudyViewpager.setAdapter(studyPager);
        // Keeps up to two pages on each side of the current one alive; with a single page there is
        // nothing extra to retain.
        v.homeStudyViewpager.setOffscreenPageLimit(2);
        ViewPagerHelper.bind(v.homeStudyTablayout, v.homeStudyViewpager);

        // Login is checked at each click, not once at setup, so logging in or out later changes
        // where the button goes.
        v.homeStudyDowm.setOnClickListener(view -> {
            if (AccountManager.getInstance().checkLogin()) {
                MyDownActivity.show(context);
            } else {
                LoginActivity.show(context);
            }
        });
    }

    /**
     * A non-static inner class, so it reads the outer fragment's current fragments list and titles
     * array directly.
     */
    class StudyPager extends FragmentPagerAdapter {
        public StudyPager(@NonNull FragmentManager fm) {
            super(fm);
        }
        @NonNull
        @Override
        public Fragment getItem(int position) {
            // position comes from getCount(), so it stays within 0 to fragments.size() - 1.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same position as getItem, so titles needs at least as many entries as
            // fragments or this index goes out of range.
            return titles[position];
        }
    }

    @Override
    public FragmentHomeStudyBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater and ignores container, so the view is not
        // attached to a parent here.
        return FragmentHomeStudyBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_study;
    }

    @Override
    public IPresent newP() {
        // Returning null means this screen has no presenter.
        return null;
    }


}
