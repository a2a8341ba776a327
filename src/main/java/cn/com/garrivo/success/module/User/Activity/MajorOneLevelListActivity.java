/*
 * Shows a screen for picking a major, with three pages: a hot-majors page and two list pages built
 * with the arguments 1 and 2. Tapping a tab title or swiping the pager changes the page, and the
 * tab indicator follows. The feedback button opens a popup whose entered major, school and
 * colleges go to the presenter together with the current account's uid, and getFeedbackResult
 * shows the returned message as a toast. Tapping the search bar places one reused search fragment
 * into its frame, and onCancel removes it again. When a screen started with request code 33
 * returns OK, its code and name become this activity's own result and the activity finishes.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityMajorOneLevelListBinding;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.lib.widget.popwindows.MajorFeedbackPopWindows;
import cn.com.garrivo.success.module.User.Fragment.HotMajorFragment;
import cn.com.garrivo.success.module.User.Fragment.MajorListFragment;
import cn.com.garrivo.success.module.User.Fragment.SearchMajorFragment;
import cn.com.garrivo.success.module.User.Present.MajorOneLevelListPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.router.Router;

public class MajorOneLevelListActivity extends XActivity<MajorOneLevelListPresenter, ActivityMajorOneLevelListBinding> implements SearchMajorFragment.onCancelListener, SearchMajorFragment.onSelectListener {
    /**
     * The order here must match the order of fragments added in initView, because tab i shows
     * titles[i] and page i shows fragments.get(i).
     */
    private String[] titles = {"热门专业", "学术硕士", "专业硕士"};
    /**
     * A fixed-size list view over titles with three entries; the navigator adapter uses it for its
     * count and its labels.
     */
    private List<String> mDataList = Arrays.asList(titles);

    private MajorPagerAdapter adapter;
    private List<Fragment> fragments;
    private FragmentManager manager;
    /**
     * The one instance is created in initView and reused each time search is opened, so onCancel
     * can remove the same object it added.
     */
    private SearchMajorFragment searchMajorFragment;

    /**
     * Launches for a result with request code 22, so the caller receives the code and name result
     * set in onActivityResult.
     */
    public static void show(Activity activity) {
        Router.newIntent(activity)
                .to(MajorOneLevelListActivity.class)
                .requestCode(22)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_major_one_level_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // init must run first, because initView adds the three pages to the list that init
        // creates.
        init();
        initView();
    }

    public void init(){
        fragments = new ArrayList<>();
    }

    private void initView() {
        v.toolbarLayout.toolbar.setTitle("");
        v.toolbarLayout.titleToolbarTv.setText("选择专业");

        setSupportActionBar(v.toolbarLayout.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        manager = getSupportFragmentManager();
        // Both listeners are registered once on the reused instance, so onCancel and onSelect
        // reach this activity each time search is shown.
        searchMajorFragment = new SearchMajorFragment();
        searchMajorFragment.setOnCancelListener(this);
        searchMajorFragment.setOnSelectListener(this);

        // Page 0, then list pages built with 1 and 2, in the same order as the three titles.
        fragments.add(new HotMajorFragment());
        fragments.add(new MajorListFragment(1));
        fragments.add(new MajorListFragment(2));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the tab bar's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.setNormalColor(GetResourcesUitils.getColor(context, R.color.tv_color_99));
                simplePagerTitleView.setSelectedColor(GetResourcesUitils.getColor(context, R.color.tv_color_15));
                // index is captured per title, so tapping title 2 selects pager item 2.
                simplePagerTitleView.setOnClickListener(view -> v.majorOneListViewpager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(GetResourcesUitils.getColor(MajorOneLevelListActivity.this, R.color.tv_color_479df));

                return indicator;
            }
        });

        v.majorOneListTablayout.setNavigator(commonNavigator);

        adapter = new MajorPagerAdapter(getSupportFragmentManager());
        v.majorOneListViewpager.setAdapter(adapter);
        // A limit of 3 is at least the page count minus one, so all three fragments stay attached
        // when tabs are switched.
        v.majorOneListViewpager.setOffscreenPageLimit(3);

        // Links pager scrolling and selection to the indicator so the line and title colours
        // follow the current page.
        ViewPagerHelper.bind(v.majorOneListTablayout,v.majorOneListViewpager);

        v.majorFeedback.setOnClickListener(view -> {
            new MajorFeedbackPopWindows(context,(major, school, colleges) -> {
                Map<String,Object> map = new HashMap<>();
                // The uid is read from the current account when the popup's callback fires, not
                // when the button is tapped.
                map.put("uid",AccountManager.getInstance().getAccount().getUid());
                map.put("major",major);
                map.put("school",school);
                map.put("colleges",colleges);

                getP().getMajorFeedback(map);
            }).showAtLocation((View) findViewById(R.id.major_one_level_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        });

        v.majorSearchRl.setOnClickListener(view -> {
            FragmentTransaction transaction = manager.beginTransaction();
            // replace puts the search fragment in place of whatever the frame holds, so repeated
            // taps leave a single copy.
            transaction.replace(R.id.search_major_frameLayout, searchMajorFragment);
            transaction.commit();
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for request 33 are forwarded; any other result is ignored and the
        // activity stays open.
        if(resultCode==RESULT_OK&&requestCode==33){
            String code = data.getStringExtra("code");
            String name = data.getStringExtra("name");
            Intent intent = new Intent();
            intent.putExtra("code",code);
            intent.putExtra("name",name);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home arrow behaves the same as the back button.
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public MajorOneLevelListPresenter newP() {
        return new MajorOneLevelListPresenter();
    }

    @Override
    public ActivityMajorOneLevelListBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflates with the activity's own inflater; the passed inflater and parent are not used.
        return ActivityMajorOneLevelListBinding.inflate(getLayoutInflater());
    }

    public void getFeedbackResult(BaseModel model){
        ToastView.toast(context,model.getMessage());
    }

    @Override
    public void onCancel() {
        FragmentTransaction transaction = manager.beginTransaction();
        // Removing the fragment empties the search frame and uncovers the pager beneath it.
        transaction.remove(searchMajorFragment);
        transaction.commit();
    }

    @Override
    public void onSelect() {

    }

    /**
     * getItem hands back the instances already stored in fragments rather than creating new ones,
     * and getCount follows that list while titles come from the array, so the two must stay the
     * same length.
     */
    class MajorPagerAdapter extends FragmentPagerAdapter {

        public MajorPagerAdapter(FragmentManager fm) {
            super(fm);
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
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }
}
