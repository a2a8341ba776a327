/*
 * Builds an order-list screen with three tabs, where each page is its own MyOrderAllFragment and
 * the pages differ only in the "type" argument "0", "1" or "2". initData calls initView, which
 * fills fragments, builds a scrolling tab strip from mDataList, and gives the pager a
 * HomePagerAdapter that reads fragments and titles from the enclosing activity.
 * ViewPagerHelper.bind links the strip and the pager, so a swipe moves the tab highlight and a tab
 * tap sets the pager page. Page i, titles[i] and tab i line up only because the list and the array
 * are filled in the same order.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityMyOrderBinding;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.module.User.Fragment.MyOrderAllFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.melrodor.mvp.mvp.IPresent;
import org.melrodor.mvp.router.Router;

public class MyOrderActivity extends XActivity<IPresent, ActivityMyOrderBinding> {
    private List<Fragment> fragments;//fragment集合
    private HomePagerAdapter adapter;//适配器
    /**
     * Tab labels in page order: index 0 labels the type "0" fragment, index 1 the type "1" one and
     * index 2 the type "2" one; both getPageTitle and mDataList read from this array.
     */
    private String[] titles = new String[]{"全部", "待付款", "已完成"};

    public static void show(Activity activity) {
        Router.newIntent(activity)
                .to(MyOrderActivity.class)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        initView();
    }

    public void initView() {
        v.toolbar.setTitle("");
        setSupportActionBar(v.toolbar);
        // getSupportActionBar() returns the toolbar set just above; the home-as-up arrow enabled
        // here is handled in onOptionsItemSelected.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        fragments = new ArrayList<>();
        MyOrderAllFragment allFragment = new MyOrderAllFragment();
        Bundle argument = new Bundle();
        argument.putString("type", "0");
        allFragment.setArguments(argument);
        MyOrderAllFragment myOrderBillDialog = new MyOrderAllFragment();
        Bundle arguments = new Bundle();
        arguments.putString("type", "1");
        myOrderBillDialog.setArguments(arguments);
        MyOrderAllFragment myOrderBillFinished = new MyOrderAllFragment();
        Bundle mArgument = new Bundle();
        mArgument.putString("type", "2");
        myOrderBillFinished.setArguments(mArgument);
        // The add order fixes the page indices (0 is type "0", 1 is type "1", 2 is type "2"), and
        // it must stay aligned with titles.
        fragments.add(allFragment);
        fragments.add(myOrderBillDialog);
        fragments.add(myOrderBillFinished);
        CommonNavigator commonNavi = new CommonNavigator(this);
        // With adjust mode off, each title keeps its own width and the strip scrolls, instead of
        // the screen width being split evenly among the tabs.
        commonNavi.setAdjustMode(false);
        commonNavi.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from mDataList (3 entries) while the pager counts fragments
                // (3 entries); the two must match, or a tap at index i would ask the pager for a
                // page it lacks.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView smhrPvTitle = new SimplePagerTitleView(context);
                smhrPvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                smhrPvTitle.setText(mDataList.get(index));
                smhrPvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                smhrPvTitle.setNormalColor(GetResourcesUitils.getColor(context, R.color.tv_color_66));
                smhrPvTitle.setSelectedColor(GetResourcesUitils.getColor(context, R.color.tv_color_15));
                // index is the tab's own position, captured as final; setting the pager item then
                // moves the indicator through the ViewPagerHelper binding.
                smhrPvTitle.setOnClickListener(view -> v.cpMyorderViewpager.setCurrentItem(index));
                return smhrPvTitle;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator smhrLinPi = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below, whatever the
                // width of the title.
                smhrLinPi.setMode(LinePagerIndicator.MODE_EXACTLY);//固定线宽
                smhrLinPi.setLineHeight(UIUtil.dip2px(context, 4));
                smhrLinPi.setLineWidth(UIUtil.dip2px(context, 20));
                smhrLinPi.setRoundRadius(UIUtil.dip2px(context, 3));
                // The accelerating start edge and the decelerating end edge move at different
                // speeds during a swipe, so the line stretches and then shrinks into place.
                smhrLinPi.setStartInterpolator(new AccelerateInterpolator());
                smhrLinPi.setEndInterpolator(new DecelerateInterpolator(2.0f));
                smhrLinPi.setColors(GetResourcesUitils.getColor(MyOrderActivity.this, R.color.tv_color_479df));
                return smhrLinPi;
            }
        });
        v.midMyorderDanghang.setNavigator(commonNavi);
        //创建适配器
        adapter = new HomePagerAdapter(getSupportFragmentManager());
        //给viewpager绑定数据
        v.cpMyorderViewpager.setAdapter(adapter);
        // A limit of 3 exceeds the two neighbours any of the three pages can have, so all pages
        // stay alive and switching tabs does not rebuild their views.
        v.cpMyorderViewpager.setOffscreenPageLimit(3);
        //最后将magic_indicator 和viewpager绑定在一起
        ViewPagerHelper.bind(v.midMyorderDanghang, v.cpMyorderViewpager);
    }

    /**
     * Non-static inner class, so it can read the activity's fragments and titles; it holds no data
     * of its own.
     */
    class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the instance built in initView; FragmentPagerAdapter calls this only when
            // the fragment manager has no fragment attached for that position.
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position outside 0..2 throws ArrayIndexOutOfBoundsException, since titles has
            // three entries.
            return titles[position];
        }
    }

    @Override
    public ActivityMyOrderBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return ActivityMyOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }


    /**
     * Declared after titles, and field initializers run in textual order, so the array is already
     * set here; Arrays.asList wraps it as a fixed-size list backed by that array.
     */
    private List<String> mDataList = Arrays.asList(titles);

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // android.R.id.home is the up arrow enabled in initView, and it acts as back.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public IPresent newP() {
        // No presenter is created; nothing in this class calls getP().
        return null;
    }
}
