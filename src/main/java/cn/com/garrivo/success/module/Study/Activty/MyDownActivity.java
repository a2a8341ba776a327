/*
 * Shows the user's downloads as two swipeable tabs, one for finished downloads and one for
 * downloads in progress, each a fragment inside a ViewPager. initData creates the fragment list
 * and then calls initView. initView fills the tab titles and the fragments in matching order,
 * builds the MagicIndicator tab strip and attaches the pager adapter. The two lists are parallel:
 * title i labels fragment i. The manage button flips isManage and sends the same manage status to
 * both fragments so they stay in step.
 */
package cn.com.garrivo.success.module.Study.Activty;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityMyDownBinding;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.module.Study.Fragment.MyDownedFragment;
import cn.com.garrivo.success.module.Study.Fragment.MyDowningFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerBoldTitleView;

import org.melrodor.mvp.mvp.IPresent;
import org.melrodor.mvp.router.Router;

public class MyDownActivity extends XActivity<IPresent, ActivityMyDownBinding> {
    /**
     * Tab titles, read by the navigator adapter by index; entry i must label fragments entry i.
     */
    private List<String> mDataList=new ArrayList<>();
    /**
     * Created in initData before initView fills it. MyDownAdapter reads it when the pager asks for
     * pages.
     */
    private List<Fragment> fragments;
    private MyDownedFragment myDownedFragment;
    private MyDowningFragment myDowningFragment;
    private MyDownAdapter myDownAdapter;
    /**
     * Starts false, so the first tap on the manage button enters manage mode.
     */
    private boolean isManage=false;

    /**
     * Launches this screen from any activity through the Router intent builder.
     */
    public static void show(Activity activity) {
        Router.newIntent(activity)
                .to(MyDownActivity.class)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_down;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before initView, which adds both fragments to this list.
        fragments=new ArrayList<>();
        initView();
    }

    @Override
    public IPresent newP() {
        return null;
    }

    public void initView(){
        // Clears the toolbar's built-in title so that only the text in titleToolbarTv shows.
        v.toolbar.setTitle("");
        v.titleToolbarTv.setText("我的下载");
        // The toolbar has to be installed as the action bar before getSupportActionBar is used on
        // the next lines.
        setSupportActionBar(v.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        myDownedFragment=new MyDownedFragment();
        myDowningFragment=new MyDowningFragment();
        // Titles are added in the same order as the fragments below: downloaded first, downloading
        // second.
        mDataList.add("已下载");
        mDataList.add("正在下载");
        fragments.add(myDownedFragment);
        fragments.add(myDowningFragment);

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when there are no titles, so the strip draws no tabs.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                SimplePagerBoldTitleView simplePagerBoldTitleView = new SimplePagerBoldTitleView(context);
                simplePagerBoldTitleView.setText(mDataList.get(index));
                simplePagerBoldTitleView.setTextSize(16);
                simplePagerBoldTitleView.setNormalColor(GetResourcesUitils.getColor(context, R.color.tv_color_99));
                simplePagerBoldTitleView.setSelectedColor(GetResourcesUitils.getColor(context, R.color.tv_color_15));
                // Tapping a title moves the pager. ViewPagerHelper.bind below handles the other
                // direction, from swipe to tab strip.
                simplePagerBoldTitleView.setOnClickListener(view -> v.myDownViewpager.setCurrentItem(index));
                return simplePagerBoldTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20dp width set below, whatever the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#00C87F"));
                return indicator;
            }
        });
        v.myDownTablayout.setNavigator(commonNavigator);
        myDownAdapter=new MyDownAdapter(getSupportFragmentManager());
        v.myDownViewpager.setAdapter(myDownAdapter);
        // With two pages, a limit of 2 keeps both fragments in memory while the user swipes
        // between them.
        v.myDownViewpager.setOffscreenPageLimit(2);
        // Forwards the pager's scroll and selection events to the tab strip so the underline
        // follows swipes.
        ViewPagerHelper.bind(v.myDownTablayout, v.myDownViewpager);

        v.myDownManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving manage mode sends status 0 to both fragments and restores the button
                // label; entering it sends status 1 and shows the exit label in red.
                if(isManage){
                    isManage=false;
                    v.myDownManage.setText("管理");
                    v.myDownManage.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_15));
                    myDownedFragment.setManageStautus(0);
                    myDowningFragment.setManageStautus(0);
                }else{
                    isManage=true;
                    v.myDownManage.setText("退出管理");
                    v.myDownManage.setTextColor(Color.parseColor("#F96158"));
                    myDownedFragment.setManageStautus(1);
                    myDowningFragment.setManageStautus(1);
                }
            }
        });
    }

    /**
     * Serves the same fragment instances that the manage button addresses, taken from the outer
     * fragments list by index.
     */
    class MyDownAdapter extends FragmentPagerAdapter {

        public MyDownAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public ActivityMyDownBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the activity's own inflater; the parameters are not used.
        return ActivityMyDownBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow acts as back, and returning true marks the event as handled.
        if (itemId == android.R.id.home) {
            onBackPressed();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
