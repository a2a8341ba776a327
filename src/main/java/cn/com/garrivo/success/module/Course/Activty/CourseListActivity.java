/*
 * Shows a tabbed list of courses grouped by project. On start it reads an optional "id" extra,
 * sets up the toolbar with a back arrow and asks the presenter for the course column list. When
 * setData receives a result, each project becomes one CourseListFragment page that carries its pid
 * as "project_id", and its name becomes a tab title. The title strip and the ViewPager are then
 * bound so that swiping and tapping stay in step. The fragments and mDataList lists are shared by
 * both adapters and must be filled before either adapter is attached.
 */
package cn.com.garrivo.success.module.Course.Activty;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import cn.com.garrivo.success.databinding.ActivityCourseListBinding;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.module.Course.Fragment.CourseListFragment;
import cn.com.garrivo.success.module.Course.Model.CourseColumnResult;
import cn.com.garrivo.success.module.Course.Present.CourseListAPresent;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.melrodor.mvp.router.Router;

public class CourseListActivity extends XActivity<CourseListAPresent, ActivityCourseListBinding> {
    private List<Fragment> fragments;
    private CourseListAdapter courseListAdapter;
    /**
     * Tab titles, kept index-aligned with fragments; both lists grow together and only inside
     * setData.
     */
    private List<String> mDataList = new ArrayList<>();
    /**
     * Project pid used to choose the starting tab; it is null when the screen is opened through
     * the one-argument show.
     */
    private String id;

    public static void show(Activity activity) {
        Router.newIntent(activity)
                .to(CourseListActivity.class)
                .launch();
    }

    /**
     * Puts the project id under the key "id", which initData reads back to preselect that
     * project's tab.
     */
    public static void show(Activity activity, String id) {
        Router.newIntent(activity)
                .to(CourseListActivity.class)
                .putString("id", id)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");

        // Created before getData so that setData has a list to append pages to.
        fragments = new ArrayList<>();

        initView();

        getData();
    }


    @Override
    public CourseListAPresent newP() {
        return new CourseListAPresent();
    }

    @Override
    public ActivityCourseListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityCourseListBinding.inflate(getLayoutInflater());
    }

    public void initView() {

        v.toolbarLayout.toolbar.setTitle("");
        v.toolbarLayout.titleToolbarTv.setText("课程");//标题内容
        setSupportActionBar(v.toolbarLayout.toolbar);

        //打开返回键
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    //获取课程栏目数据
    public void getData() {
        getP().CourseColumnList();
    }

    /**
     * Builds the pages only when the project list is non-null and non-empty; otherwise no
     * navigator or pager adapter is attached. Each call appends to the existing lists rather than
     * replacing them.
     */
    public void setData(CourseColumnResult result) {

        if (null != result.getProject() && result.getProject().size() > 0) {
            // Stays 0 when id is empty or matches no pid, so the first tab is shown. Example: id
            // "7" with pids 3, 7, 9 gives index 1.
            int currentIndex = 0;
            for (int i = 0; i < result.getProject().size(); i++) {
                Bundle bundle = new Bundle();
                CourseListFragment courseListFragment = new CourseListFragment();
                // Concatenating with "" turns the pid into a String, the same form used to compare
                // it with id below.
                bundle.putString("project_id", "" + result.getProject().get(i).getPid());
                courseListFragment.setArguments(bundle);
                fragments.add(courseListFragment);
                mDataList.add(result.getProject().get(i).getProjectname());

                // If several projects share the same pid, the last match wins because the loop
                // keeps overwriting currentIndex.
                if (!TextUtils.isEmpty(id) && id.equals("" + result.getProject().get(i).getPid())) {
                    currentIndex = i;
                }
            }


            CommonNavigator commonNavigator = new CommonNavigator(context);
            // With adjust mode off, titles keep their own width and the strip scrolls, instead of
            // being spread evenly across the screen.
            commonNavigator.setAdjustMode(false);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return mDataList == null ? 0 : mDataList.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                    simplePagerTitleView.setText(mDataList.get(index));
                    simplePagerTitleView.setTextSize(14);
                    simplePagerTitleView.setNormalColor(GetResourcesUitils.getColor(context, R.color.tv_color_99));
                    simplePagerTitleView.setSelectedColor(GetResourcesUitils.getColor(context, R.color.tv_color_15));
                    // Tapping a title moves the pager; the other direction, pager to strip, comes
                    // from ViewPagerHelper.bind below.
                    simplePagerTitleView.setOnClickListener(view -> v.courseListViewpager.setCurrentItem(index));

                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // MODE_EXACTLY draws the line at the fixed width set below, 20dp, rather than
                    // at the width of the title text.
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
            v.courseListTablayout.setNavigator(commonNavigator);
            courseListAdapter = new CourseListAdapter(getSupportFragmentManager());
            v.courseListViewpager.setAdapter(courseListAdapter);
            // Keeps up to three pages on each side of the current one alive, so nearby tabs are
            // not rebuilt while swiping.
            v.courseListViewpager.setOffscreenPageLimit(3);
            ViewPagerHelper.bind(v.courseListTablayout, v.courseListViewpager);

            // Done after binding so that the indicator also jumps to the preselected tab.
            v.courseListViewpager.setCurrentItem(currentIndex);

        }

    }


    /**
     * Reads the activity's fragments list directly, so its pages and count follow whatever setData
     * has appended.
     */
    class CourseListAdapter extends FragmentPagerAdapter {

        public CourseListAdapter(FragmentManager fm) {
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

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_course_list;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initView arrives as android.R.id.home and is handled like the
        // back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
