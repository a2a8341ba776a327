/*
 * Shows a two-tab forum screen: a ViewPager with a recommend page and a group page, under a
 * MagicIndicator tab bar built from titles. onCreate builds the fragment list, the tab navigator
 * and the pager adapter, then ViewPagerHelper.bind links the tab bar to the pager so swipes move
 * the indicator. Tapping a tab title calls setCurrentItem through TitleClickListener. The publish
 * and search buttons go through onViewClicked. refresh forwards to bbsRecommendFragment, which
 * instantiateItem keeps pointing at the fragment the pager actually holds.
 */
package cn.com.garrivo.success.ui.BBS;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.Search.SearchActivity;
import cn.com.garrivo.success.ui.main.fragment.BbsGroupFragment;
import cn.com.garrivo.success.ui.main.fragment.BbsRecommendFragment;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.widget.ColorFlipPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lrq.com.addpopmenu.PopMenu;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BbsMainActivity extends BaseActivity {

    /**
     * Order matters: index 0 is the recommend fragment and index 1 the group fragment, matching
     * the order they are added to list.
     */
    private String[] titles = {"推荐", "进圈"};
    @BindView(R.id.home_bbs_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.home_bbs_tablayout)
    MagicIndicator mTablayout;
    @BindView(R.id.home_bbs_viewpager)
    ViewPager mViewpager;
    @BindView(R.id.publish_bbs_btn)
    ImageView mPublishBbsBtn;
    @BindView(R.id.home_bbs_toolbar_title)
    TextView mTitle;
    @BindView(R.id.home_bbs_toolbar_search)
    ImageView mSearch;

    private BbsRecommendFragment bbsRecommendFragment;
    private BbsGroupFragment bbsGroupFragment;
    private List<Fragment> list;
    private HomePagerAdapter adapter;
    /**
     * Fixed-size list backed by titles, so getCount and getTitleView see the same two entries as
     * getPageTitle.
     */
    List<String> mDataList = Arrays.asList(titles);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbs_main);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);
        mToolbar.setTitle("");
        // The title is blanked before the toolbar becomes the action bar, so no default title text
        // appears in it.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The up arrow's click arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        list = new ArrayList<>();
        bbsRecommendFragment = new BbsRecommendFragment();
        bbsGroupFragment = new BbsGroupFragment();
        list.add(bbsRecommendFragment);
        list.add(bbsGroupFragment);
        mTablayout.setBackgroundColor(Color.WHITE);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setBackgroundColor(Color.WHITE);
        navigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles across the full width instead of using a scrolling strip.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title starts in #373737 and switches to the theme blue when its page is
                // selected.
                SimplePagerTitleView pagerTitleView = new ColorFlipPagerTitleView(context);
                pagerTitleView.setText(mDataList.get(index));
                pagerTitleView.setTextSize(15);
                pagerTitleView.setNormalColor(Color.parseColor("#373737"));
                pagerTitleView.setSelectedColor(GetResourcesUitils.getColor(BbsMainActivity.this, R.color.theme_blue));
                // Tapping title 1 calls setCurrentItem(1); the pager then drives the indicator
                // through the ViewPagerHelper binding.
                pagerTitleView.setOnClickListener(new TitleClickListener(BbsMainActivity.this, index));
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the fixed 10dp width rather than sizing it to the
                // title. The 3dp radius is half the 6dp height, so both ends are fully rounded.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#00c853"));
                return indicator;
            }
        });
        mTablayout.setNavigator(navigator);
        adapter = new HomePagerAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(adapter);
        mViewpager.setBackgroundColor(Color.WHITE);
        // With only two pages, this keeps both fragments alive, so switching tabs does not destroy
        // either one.
        mViewpager.setOffscreenPageLimit(2);
        ViewPagerHelper.bind(mTablayout, mViewpager);
    }

    /**
     * Inner, not static, so it can read the activity's list and titles.
     */
    class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Called only when the FragmentManager has no fragment for this position yet.
            return list.get(i);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After the activity is recreated, the FragmentManager restores its fragments, and
            // super returns that restored instance instead of calling getItem. Updating the field
            // here keeps refresh() aimed at the fragment that is actually shown, not at the unused
            // one created in onCreate.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (fragment instanceof BbsRecommendFragment) {
                bbsRecommendFragment = (BbsRecommendFragment) fragment;
            }
            return fragment;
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

    /**
     * Both ids are wired here by the binding class. Any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.publish_bbs_btn, R.id.home_bbs_toolbar_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publish_bbs_btn:
                // Publishing needs a logged-in account; otherwise the login screen opens instead.
                if (AccountManager.getInstance(BbsMainActivity.this).checkLogin()) {
                    startActivity(new Intent(BbsMainActivity.this, PublishBbsActivity.class));
                } else {
                    LoginActivity.show(BbsMainActivity.this);
                }
                break;
            case R.id.home_bbs_toolbar_search:
                startActivity(new Intent(this, SearchActivity.class).putExtra("type", 2));
                break;
        }
    }

    /**
     * Does nothing while bbsRecommendFragment is null, that is, before onCreate has run.
     */
    public void refresh() {
        if (bbsRecommendFragment != null) {
            bbsRecommendFragment.refresh();
        }
    }

    private PopMenu mPopMenu;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Consumes the up-arrow click by acting as back; every other item goes to the
            // superclass.
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static, so it holds only the explicit activity reference and the tab index it was built
     * with.
     */
    static class TitleClickListener implements View.OnClickListener {
      final BbsMainActivity activity;

      final int index;

      TitleClickListener(BbsMainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
      }

      @Override
      public void onClick(View v) {
        // Reads mViewpager when the click happens, not when the listener is created.
        activity.mViewpager.setCurrentItem(index);
      }
    }
}
