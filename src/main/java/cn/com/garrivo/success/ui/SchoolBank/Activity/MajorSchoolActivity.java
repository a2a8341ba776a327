/*
 * Shows the schools for one major as a row of province tabs above a swipeable pager. onCreate
 * reads the major id and label from the intent. initAddresss parses the bundled Provinces.json
 * asset and builds three lists in step: tab titles, SchoolAddress entries and one
 * MajorSchoolFragment per province. initView then wires those lists into the tab navigator and the
 * pager. The field index holds the current page: the pager callbacks and the selector popup set
 * it, and the popup reads it when it opens. Clicks on the selector icon pass through
 * SingleClickAspect before onViewClickedBody builds and shows the popup.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.MenuItem;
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
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.SchoolBank.SchoolAddress;
import cn.com.garrivo.success.ui.SchoolBank.Fragment.MajorSchoolFragment;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.view.PopWindows.SchoolAddressPopWindows;
import cn.leo.click.SingleClickAspect;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MajorSchoolActivity extends BaseActivity {
    /**
     * Static description of onViewClicked, built once in the static block and combined with this
     * instance into a join point on every click.
     */
    private static JoinPoint.StaticPart onViewClickedJoinPoint = null;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.major_school_title)
    TextView mMajorSchoolTitle;
    @BindView(R.id.major_school_tablayout)
    MagicIndicator mMajorSchoolTablayout;
    @BindView(R.id.major_school_viewpager)
    ViewPager mMajorSchoolViewpager;
    @BindView(R.id.major_school_select)
    ImageView mMajorSchoolSelect;
    //设置一个viewpager对应的adapter
    private HomePagerAdapter adapter;
    //加载view的集合
    private List<Fragment> fragments;
    /**
     * Major id from the intent, -1 when the extra is absent; it is copied into the arguments of
     * every fragment.
     */
    private int majorId;
    private String majorInfo;
    /**
     * Kept in the same order as fragments and mDataList, so one position indexes the province, its
     * page and its tab title.
     */
    private List<SchoolAddress> addresses;
    private SchoolAddressPopWindows mPopWindow;

    static {
        initJoinPoints();
    }

    // Join point describing onViewClicked for the single-click aspect
    private static void initJoinPoints() {
        Factory factory;
        onViewClickedJoinPoint = (factory = new Factory("MajorSchoolActivity.java", MajorSchoolActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                "cn.com.garrivo.success.ui.SchoolBank.Activity.MajorSchoolActivity", "", "", "", "void"), 236);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_school);
        ButterKnife.bind(this);
        // Must exist before initAddresss runs, because that method appends one fragment per
        // province to it.
        fragments = new ArrayList<>();
        majorId = getIntent().getIntExtra("majorId", -1);
        majorInfo = getIntent().getStringExtra("majorinfo");
        // The lists are filled before initView so the navigator and pager adapters see every
        // province when they are attached.
        initAddresss();
        initView();
        initData();
    }

    public void initData() {
    }

    public void initAddresss() {
        mToolbar.setTitle("");
        mTitle.setText("专业院校");
        addresses = new ArrayList<>();
        String json = getJson("Provinces.json");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For an element with id 3, the fragment gets addressId 3 plus the current majorId; a
        // missing id becomes 0 and a missing name becomes an empty title.
        JSONArray jsonArray = jsonObject.optJSONArray("Provinces");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject json_studentInfo_i = null;
            SchoolAddress address = new SchoolAddress();
            try {
                json_studentInfo_i = jsonArray.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            address.setId(json_studentInfo_i.optInt("id", 0));
            address.setName(json_studentInfo_i.optString("name", ""));
            // The name is stored twice: in mDataList for the tab strip, and in the SchoolAddress
            // for the pager title and the popup.
            mDataList.add(json_studentInfo_i.optString("name", ""));
            MajorSchoolFragment majorSchoolFragment = new MajorSchoolFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("addressId", address.getId());
            bundle.putInt("majorId", majorId);
            majorSchoolFragment.setArguments(bundle);
            fragments.add(majorSchoolFragment);
            addresses.add(address);
        }
    }


    public void initView() {
        mToolbar.setTitle("");
        mMajorSchoolTitle.setText(majorInfo);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mMajorSchoolTablayout.setBackgroundColor(Color.WHITE);
        CommonNavigator mReleaseRequirementNavigator = new CommonNavigator(this);
        // Places the selected tab at 35% of the strip width when the strip scrolls to keep it
        // visible.
        mReleaseRequirementNavigator.setScrollPivotX(0.35f);
        mReleaseRequirementNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows mDataList, so it equals the number of provinces parsed.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new SimplePagerTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#a8a8a8"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                // Each tab gets its own listener holding its position; tapping the tab switches
                // the pager to that page.
                colorTransitionPagerTitleView.setOnClickListener(new TitleClickListener(MajorSchoolActivity.this, index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                // The wrapped indicator draws the theme blue fill behind the selected title, which
                // shows in white on top of it.
                indicator.setFillColor(GetResourcesUitils.getColor(MajorSchoolActivity.this, R.color.theme_blue));
                return indicator;
            }
        });
        mMajorSchoolTablayout.setNavigator(mReleaseRequirementNavigator);
        adapter = new HomePagerAdapter(getSupportFragmentManager());
        mMajorSchoolViewpager.setAdapter(adapter);
        mMajorSchoolViewpager.setBackgroundColor(Color.WHITE);
        // Keeps two pages on each side of the current one alive, so nearby province pages are not
        // recreated when swiping back.
        mMajorSchoolViewpager.setOffscreenPageLimit(2);
        mMajorSchoolViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // index follows the position reported while scrolling and on selection; it is the
                // starting position the popup receives.
                index = i;
            }

            @Override
            public void onPageSelected(int i) {
                index = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Forwards pager scroll and selection events to the tab strip so the highlight follows
        // swipes.
        ViewPagerHelper.bind(mMajorSchoolTablayout, mMajorSchoolViewpager);
    }

    /**
     * Current page position, 0 at start; shared by the pager listener, the popup callback and
     * onViewClickedBody.
     */
    int index = 0;

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            // The toolbar up arrow enabled in initView acts as back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    List<String> mDataList = new ArrayList<>();

    /**
     * Reads an asset file line by line and joins the lines with no separator, which keeps JSON
     * valid because line breaks there are only whitespace. On IOException it returns the text read
     * before the failure.
     */
    public String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Serves the prebuilt fragment list and creates no fragments itself, so position i returns the
     * fragment made for province i.
     */
    class HomePagerAdapter extends FragmentPagerAdapter {
        public HomePagerAdapter(FragmentManager fm) {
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
            // The page title comes from addresses at the same position as the fragment.
            return addresses.get(position).getName();
        }
    }

    /**
     * Runs once the aspect lets a selector click through. It opens a popup listing the provinces
     * at the current index; on a choice it stores the position and moves the pager, and the tabs
     * follow through ViewPagerHelper.
     */
    static final void onViewClickedBody(final MajorSchoolActivity activity, JoinPoint point) {
        activity.mPopWindow = new SchoolAddressPopWindows(activity, activity.majorInfo, activity.index, activity.addresses, new SchoolAddressPopWindows.onsubmitListener() {
            @Override
            public void onDownClick(int position) {
                activity.index = position;
                activity.mMajorSchoolViewpager.setCurrentItem(activity.index);
            }
        });
        //显示PopupWindow
        activity.mPopWindow.showAtLocation((View) activity.findViewById(R.id.activity_major_school), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @OnClick(R.id.major_school_select)
    public void onViewClicked() {
        // run the click through the single-click aspect
        try {
            // The join point pairs the static description with this activity as both this and
            // target, with no arguments.
            JoinPoint point = Factory.makeJP(onViewClickedJoinPoint, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, point};
            // The closure carries the activity and the join point; the aspect decides whether to
            // proceed, and proceeding calls onViewClickedBody.
            aspect.aroundJoinPoint(new OnViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the aspect, checked ones included, leaves the method unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given Throwable through an unchecked generic cast, so checked exceptions pass
     * without being wrapped; the declared RuntimeException return lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
