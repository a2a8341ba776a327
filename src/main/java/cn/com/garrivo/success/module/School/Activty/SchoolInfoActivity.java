/*
 * Shows one school's details: a header with logo, tag icons, name and city above a tab strip bound
 * to a ViewPager of fragments. initData reads the id and type extras put by show, builds the tabs
 * and pages in initFragment, and only then requests the school info through the presenter. setData
 * fills the header and writes the description into the first page. The type "1" gives six tabs and
 * any other value gives four. mDataList and fragments are filled in the same order, so tab i
 * always shows page i. The school id goes into the arguments of every page except the description
 * page, which gets its text from setData.
 */
package cn.com.garrivo.success.module.School.Activty;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import cn.com.garrivo.success.databinding.ActivitySchoolInfoBinding;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.module.School.Fragment.SchooZhaoshengFragment;
import cn.com.garrivo.success.module.School.Fragment.SchoolDescFragment;
import cn.com.garrivo.success.module.School.Fragment.SchoolFeeFragment;
import cn.com.garrivo.success.module.School.Fragment.SchoolOtherFragment;
import cn.com.garrivo.success.module.School.Fragment.SchoolScoreFragment;
import cn.com.garrivo.success.module.School.Fragment.SchoolTimianFragment;
import cn.com.garrivo.success.module.School.Model.SchoolInfoBean;
import cn.com.garrivo.success.module.School.Present.SchoolInfoPresent;

import java.util.ArrayList;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerBoldTitleView;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.imageloader.ImageLoader;
import org.melrodor.mvp.router.Router;

public class SchoolInfoActivity extends XActivity<SchoolInfoPresent, ActivitySchoolInfoBinding> {
    /**
     * Starts this activity with the school id and type as string extras under the keys "id" and
     * "type", the same keys initData reads back.
     */
    public static void show(Activity activity, String id, String type) {
        Router.newIntent(activity)
                .to(SchoolInfoActivity.class)
                .putString("id", id)
                .putString("type", type)
                .launch();
    }

    private String id;
    private String type;
    /**
     * Pages shown by the ViewPager, in tab order; its size must equal mDataList's size so every
     * title has a page.
     */
    private List<Fragment> fragments;
    /**
     * Tab titles in page order, filled once in initFragment and read by the navigator adapter.
     */
    private List<String> mDataList = new ArrayList<>();
    /**
     * Kept as a field because setData writes the school description into it after the info reply
     * arrives.
     */
    private SchoolDescFragment schoolDescFragment;

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Must run before getData so that schoolDescFragment exists by the time setData writes
        // into it.
        initFragment();
        getData();

    }

    public void initFragment() {
        // Clears the toolbar's own title so that the text set on titleToolbarTv is what shows.
        v.toolbarLayout.toolbar.setTitle("");
        v.toolbarLayout.titleToolbarTv.setText("院校详情");
        // setSupportActionBar has to come before getSupportActionBar; the up arrow it enables
        // raises android.R.id.home, which onOptionsItemSelected treats as back.
        setSupportActionBar(v.toolbarLayout.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        fragments = new ArrayList<Fragment>();
        // Type "1" adds six titles; any other value adds only the first four of the same titles in
        // the same order.
        if (type.equals("1")) {
            mDataList.add("院校介绍");
            mDataList.add("历年分数线");
            mDataList.add("历年学费");
            mDataList.add("招生人数");
            mDataList.add("提面批次");
            mDataList.add("院校信息");
        } else {
            mDataList.add("院校介绍");
            mDataList.add("历年分数线");
            mDataList.add("历年学费");
            mDataList.add("招生人数");
        }
        schoolDescFragment = new SchoolDescFragment();
        SchoolScoreFragment schoolScoreFragment = new SchoolScoreFragment();
        // Each page except the description page receives the school id under "id" in its
        // arguments.
        Bundle scoreBundle = new Bundle();
        scoreBundle.putString("id", id);
        schoolScoreFragment.setArguments(scoreBundle);
        SchoolFeeFragment schoolFeeFragment = new SchoolFeeFragment();
        Bundle feeBundle = new Bundle();
        feeBundle.putString("id", id);
        schoolFeeFragment.setArguments(feeBundle);
        SchooZhaoshengFragment schooZhaoshengFragment = new SchooZhaoshengFragment();
        Bundle zhaoshengBundle = new Bundle();
        zhaoshengBundle.putString("id", id);
        schooZhaoshengFragment.setArguments(zhaoshengBundle);
        SchoolTimianFragment schoolTimianFragment = new SchoolTimianFragment();
        Bundle timianBundle = new Bundle();
        timianBundle.putString("id", id);
        schoolTimianFragment.setArguments(timianBundle);
        SchoolOtherFragment schoolOtherFragment = new SchoolOtherFragment();
        Bundle otherBundle = new Bundle();
        otherBundle.putString("id", id);
        schoolOtherFragment.setArguments(otherBundle);
        // Mirrors the title branch above: for type "1" pages 0 to 5 match titles 0 to 5, otherwise
        // pages 0 to 3 match titles 0 to 3.
        if (type.equals("1")) {
            fragments.add(schoolDescFragment);
            fragments.add(schoolScoreFragment);
            fragments.add(schoolFeeFragment);
            fragments.add(schooZhaoshengFragment);
            fragments.add(schoolTimianFragment);
            fragments.add(schoolOtherFragment);
        } else {
            fragments.add(schoolDescFragment);
            fragments.add(schoolScoreFragment);
            fragments.add(schoolFeeFragment);
            fragments.add(schooZhaoshengFragment);
        }
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerBoldTitleView simplePagerTitleView = new SimplePagerBoldTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(GetResourcesUitils.getColor(context, R.color.tv_color_99));
                simplePagerTitleView.setSelectedColor(GetResourcesUitils.getColor(context, R.color.tv_color_15));
                // A title click moves the pager to the same index, which is correct only because
                // titles and pages share their order.
                simplePagerTitleView.setOnClickListener(view -> v.schoolInfoViewpager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the fixed line width set below: 20 dp wide, with 3 dp height
                // and corner radius, each converted to pixels by dip2px.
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
        v.schoolInfoTablayout.setNavigator(commonNavigator);
        CourseListAdapter adapter = new CourseListAdapter(getSupportFragmentManager());
        v.schoolInfoViewpager.setAdapter(adapter);
        // Links the tab strip to the pager so that swipes move the selected title and indicator;
        // both the navigator and the pager adapter are set before this call.
        ViewPagerHelper.bind(v.schoolInfoTablayout, v.schoolInfoViewpager);

    }

    @Override
    public SchoolInfoPresent newP() {
        return new SchoolInfoPresent();
    }

    @Override
    public ActivitySchoolInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the activity's own inflater rather than the one passed in, and the
        // container argument is not used.
        return ActivitySchoolInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * The request always carries the school id. uid is added only when AccountManager reports a
     * logged-in account, so a guest's map holds just "id".
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        if (AccountManager.getInstance().checkLogin()) {
            map.put("uid", AccountManager.getInstance().getAccount().getUid());
        }
        getP().getSchoolInfo(map);
    }

    public void setData(SchoolInfoBean bean) {
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the bundled
        // school_logo_icon; any other value is loaded as a circular image.
        if (TextUtils.isEmpty(bean.getSchool_src())) {
            v.schoolInfoLogoIg.setImageResource(R.drawable.school_logo_icon);
        } else {
            ImageLoader.getSingleton()
                    .displayCircleImage(context, bean.getSchool_src(), v.schoolInfoLogoIg);
        }

        // Each of the first three tag icons follows one flag: a value of 1 shows it and any other
        // value hides it.
        if (bean.getIs_985() == 1) {
            v.schoolTagIcon2.setVisibility(View.VISIBLE);
        } else {
            v.schoolTagIcon2.setVisibility(View.GONE);
        }
        if (bean.getIs_211() == 1) {
            v.schoolTagIcon3.setVisibility(View.VISIBLE);
        } else {
            v.schoolTagIcon3.setVisibility(View.GONE);
        }
        if (bean.getIs_two_flow() == 1) {
            v.schoolTagIcon1.setVisibility(View.VISIBLE);
        } else {
            v.schoolTagIcon1.setVisibility(View.GONE);
        }
        // Fallback tag. With is_985=0, is_211=0 and is_two_flow=0, icons 1 to 3 are hidden and
        // icon 4 is shown; if any of the three flags is 1, icon 4 is hidden.
        if (bean.getIs_985() == 0 && bean.getIs_211() == 0 && bean.getIs_two_flow() != 1) {
            v.schoolTagIcon4.setVisibility(View.VISIBLE);
        } else {
            v.schoolTagIcon4.setVisibility(View.GONE);
        }

        v.schoolInfoName.setText(bean.getSchool_name());
        v.schoolInfoAddress.setText("所在城市：" + bean.getArea());
        // Relies on schoolDescFragment being created in initFragment, which initData ensures by
        // calling it before getData.
        schoolDescFragment.setText(bean.getSchool_desc());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This local shadows the id field; it holds the menu item id, not the school id.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_info;
    }


    /**
     * Serves pages straight from the fragments list, so its count and order follow whatever
     * initFragment built.
     */
    class CourseListAdapter extends FragmentPagerAdapter {

        public CourseListAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // position runs from 0 to getCount() - 1 and matches the title at the same index in
            // mDataList.
            return fragments.get(position);

        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
