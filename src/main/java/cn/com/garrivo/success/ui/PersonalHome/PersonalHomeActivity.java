/*
 * Shows one user's profile screen, for the user id passed in the intent extra "personal_uid". The
 * screen has a collapsing header with the profile details and, below it, a two-page pager of
 * course and post fragments. onCreate sets up a see-through status bar and binds the views, then
 * wires the app-bar offset listener and the back buttons, and only after that calls initView to
 * build the pager and initData to request the profile. As the app bar scrolls, the toolbar and
 * status bar fade toward white, and the header's controls and title swap using a three-value
 * collapse state. Tapping follow or unfollow posts to the server, and a success status updates the
 * label, the follow flag and the fan count on screen without a refetch.
 */
package cn.com.garrivo.success.ui.PersonalHome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.Personal.PersonalInfo;
import cn.com.garrivo.success.ui.PersonalHome.Fragment.PersonalBbsFragment;
import cn.com.garrivo.success.ui.PersonalHome.Fragment.PersonalCourseFragment;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.widget.ColorFlipPagerTitleView;
import cn.com.garrivo.success.widget.statusbar.StatusBarCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.trello.navi2.component.support.NaviAppCompatActivity;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PersonalHomeActivity extends NaviAppCompatActivity {
    /**
     * Passed as the first argument to each ApiClient request here, which ties those requests to
     * this activity's lifecycle events. It is created in an instance initializer because it needs
     * the activity instance itself.
     */
    private final LifecycleProvider<ActivityEvent> provider ;
    {
		this.provider = NaviLifecycle.createActivityLifecycleProvider(this);
		}

    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    private ApiClient mApiClient;

    @BindView(R.id.personal_home_icon)
    ImageView mPersonalHomeIcon;


    @BindView(R.id.personal_home_name)
    TextView mPersonalHomeName;


    @BindView(R.id.personal_home_thumb)
    ImageView mPersonalHomeThumb;
    @BindView(R.id.personal_home_sex_ig)
    ImageView mPersonalHomeSexIg;
    @BindView(R.id.personal_home_attention_num)
    TextView mPersonalHomeAttentionNum;


    @BindView(R.id.personal_home_fans_num)
    TextView mPersonalHomeFansNum;

    @BindView(R.id.teacher_info_publish_num)
    TextView mPersonalHomePublishNum;

    @BindView(R.id.personal_home_sign)
    TextView mPersonalHomeSign;
    @BindView(R.id.personal_home_toolbar)
    Toolbar personalHomeToolbar;
    @BindView(R.id.personal_home_back_btn)
    ImageButton personalHomeBackBtn;
    @BindView(R.id.personal_home_tablayout)
    MagicIndicator personalHomeTablayout;
    @BindView(R.id.personal_home_viewpager)
    ViewPager personalHomeViewpager;
    @BindView(R.id.personal_home_fans_lay)
    LinearLayout mPersonalHomeFansLay;
    @BindView(R.id.teacher_info_publish_lay)
    LinearLayout mPersonalHomePublishLay;
    @BindView(R.id.personal_home_attention_lay)
    LinearLayout mPersonalHomeAttentionLay;
    @BindView(R.id.personal_home_attention_tv)
    TextView mPersonalHomeAttentionTv;


    private List<Fragment> fragments;
    private PersonalCourseFragment personalCourseFragment;
    private PersonalBbsFragment personalBbsFragment;
    private PersonalPagerAdapter adapter;
    private String userId;
    @BindView(R.id.personal_home_toolbar_back_btn)
    ImageView personalHomeToolbarBackBtn;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTV;
    @BindView(R.id.personal_home_appbarlayout)
    AppBarLayout personalHomeAppbarlayout;
    @BindView(R.id.personal_home_top_lay)
    RelativeLayout personalHomeTopLay;
    /**
     * 1 means the profile is already followed, so the follow tap sends delFollow; any other value
     * sends addFollow. It is seeded from the profile response and changed only after a successful
     * follow response.
     */
    private int is_follow;
    /**
     * The last known header position, kept so the title and top layout are toggled only when the
     * position class changes, not on every offset callback.
     */
    private CollapsingToolbarLayoutState state;
    /**
     * Despite its name, this holds the fan count shown in mPersonalHomeFansNum. It is seeded from
     * getFans_num and changed locally after follow changes, so the number updates without a new
     * request.
     */
    private int attentionNum;

    /**
     * INTERNEDIATE covers every offset strictly between fully expanded and fully collapsed.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    /**
     * The order of steps matters: the window feature is requested before setContentView, views are
     * bound before any listener touches them, and userId and fragments are set before initView and
     * initData read them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Transparent status bar with the layout drawn underneath it
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // On API 21 and up, the translucent flag is cleared and layout is set to fullscreen
            // and stable so the header draws under the status bar;
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_personal_home);
        ButterKnife.bind(this);
        this.mApiClient = ApiClient.getInstance(this);
        // Null if the extra is absent; it is passed on as is to the fragments and to every
        // request.
        this.userId = getIntent().getStringExtra("personal_uid");
        this.fragments = new ArrayList();
        // Starts as EXPANDED to match the zero offset the app bar has when first laid out.
        this.state = CollapsingToolbarLayoutState.EXPANDED;
        this.personalHomeAppbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset runs from 0 when expanded down to minus the total scroll range when
                // collapsed, so the fraction goes from 0 to 1. With a range of 400 and an offset
                // of -100, the fraction is 0.25, and an opaque color's alpha becomes 63, giving a
                // mostly see-through toolbar.
                PersonalHomeActivity.this.personalHomeToolbar.setBackgroundColor(PersonalHomeActivity.this.changeAlpha(PersonalHomeActivity.this.getResources().getColor(R.color.white), (Math.abs(verticalOffset) * 1.0f) / appBarLayout.getTotalScrollRange()));
                // The status bar gets the same faded color, so it blends with the toolbar above
                // the header.
                StatusBarCompat.setStatusBarColor(PersonalHomeActivity.this, PersonalHomeActivity.this.changeAlpha(PersonalHomeActivity.this.getResources().getColor(R.color.white), (Math.abs(verticalOffset) * 1.0f) / appBarLayout.getTotalScrollRange()));
                // The halfway point uses integer division, so a range of 401 switches at 200. Past
                // it, the toolbar's back button replaces the header's one and the follow text
                // takes a darker color against the whitening toolbar.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() / 2) {
                    PersonalHomeActivity.this.personalHomeToolbarBackBtn.setVisibility(View.VISIBLE);
                    PersonalHomeActivity.this.personalHomeBackBtn.setVisibility(View.GONE);
                    PersonalHomeActivity.this.mPersonalHomeAttentionTv.setTextColor(PersonalHomeActivity.this.getResources().getColor(R.color.tv_color_19));
                } else {
                    PersonalHomeActivity.this.personalHomeToolbarBackBtn.setVisibility(View.GONE);
                    PersonalHomeActivity.this.personalHomeBackBtn.setVisibility(View.VISIBLE);
                    PersonalHomeActivity.this.mPersonalHomeAttentionTv.setTextColor(PersonalHomeActivity.this.getResources().getColor(R.color.white));
                }
                // Only reaching full collapse, or moving from COLLAPSED into the middle range,
                // changes which views are shown. The other changes update only the state.
                if (verticalOffset == 0) {
                    if (PersonalHomeActivity.this.state != CollapsingToolbarLayoutState.EXPANDED) {
                        PersonalHomeActivity.this.state = CollapsingToolbarLayoutState.EXPANDED;
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (PersonalHomeActivity.this.state != CollapsingToolbarLayoutState.COLLAPSED) {
                        // When fully collapsed, the name shown as the toolbar title replaces the
                        // header's top layout.
                        PersonalHomeActivity.this.mTitleTV.setVisibility(View.VISIBLE);
                        PersonalHomeActivity.this.personalHomeTopLay.setVisibility(View.GONE);
                        PersonalHomeActivity.this.state = CollapsingToolbarLayoutState.COLLAPSED;
                    }
                } else if (PersonalHomeActivity.this.state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                    if (PersonalHomeActivity.this.state == CollapsingToolbarLayoutState.COLLAPSED) {
                        PersonalHomeActivity.this.mTitleTV.setVisibility(View.GONE);
                        PersonalHomeActivity.this.personalHomeTopLay.setVisibility(View.VISIBLE);
                    }
                    PersonalHomeActivity.this.state = CollapsingToolbarLayoutState.INTERNEDIATE;
                }
            }
        });
        // The offset listener keeps only one of the two back buttons visible at a time, and both
        // close the screen.
        this.personalHomeBackBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PersonalHomeActivity.this.finish();
            }
        });
        this.personalHomeToolbarBackBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PersonalHomeActivity.this.finish();
            }
        });
        initView();
        initData();
    }

    /**
     * Both fragments get the same Bundle carrying the user id. They are added course first, then
     * posts, and the pager uses that position order to pick both the fragment and its title, so
     * the list order must match titles.
     */
    public void initView() {
        Bundle bundle = new Bundle();
        bundle.putString("personal_uid", this.userId);
        this.personalBbsFragment = new PersonalBbsFragment();
        this.personalBbsFragment.setArguments(bundle);
        this.personalCourseFragment = new PersonalCourseFragment();
        this.personalCourseFragment.setArguments(bundle);
        this.fragments.add(this.personalCourseFragment);
        this.fragments.add(this.personalBbsFragment);
        this.personalHomeTablayout.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setBackgroundColor(Color.WHITE);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the two titles across the full indicator width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // mDataList is set by a field initializer, so it already holds the two titles when
                // onCreate runs; the null check makes getCount return 0 otherwise.
                return PersonalHomeActivity.this.mDataList == null ? 0 : PersonalHomeActivity.this.mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(PersonalHomeActivity.this.mDataList.get(index));
                simplePagerTitleView.setTextSize(16.0f);
                simplePagerTitleView.setNormalColor(Color.parseColor("#a8a8a8"));
                simplePagerTitleView.setSelectedColor(GetResourcesUitils.getColor(PersonalHomeActivity.this, R.color.tv_color_19));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The final index captured for each title makes a tap jump to that title's
                        // own page.
                        PersonalHomeActivity.this.personalHomeViewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 10dp width set below. A 3dp radius on a
                // 6dp height fully rounds the line's ends.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 6.0d));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 10.0d));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3.0d));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(Color.parseColor("#00c853"));
                return linePagerIndicator;
            }
        });
        this.personalHomeTablayout.setNavigator(commonNavigator);
        // The adapter returns items from the fragments list built above, so each page shows the
        // same fragment instance.
        this.adapter = new PersonalPagerAdapter(getSupportFragmentManager());
        this.personalHomeViewpager.setAdapter(this.adapter);
        // Forwards the pager's scroll and selection events to the indicator, so the highlighted
        // title and the line follow swipes as well as taps.
        ViewPagerHelper.bind(this.personalHomeTablayout, this.personalHomeViewpager);
    }

    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("personal_uid", this.userId);
        // The response is parsed into PersonalInfo and handed to InfoDataListener, which fills the
        // header.
        this.mApiClient.PostBean(this.provider, 2, "index/Personal/userInfo", map, PersonalInfo.class, new InfoDataListener());
    }

    private class InfoDataListener implements ApiSuccessListener<PersonalInfo> {
        private InfoDataListener() {
        }

        /**
         * Copies the profile into the header views and seeds the two fields that the follow flow
         * later changes, is_follow and attentionNum.
         */
        public void onComplete(String requestUrl, PersonalInfo data) {
            ImageLoader.getSingleton().displayCricleImage(PersonalHomeActivity.this, data.getUserlogo(), PersonalHomeActivity.this.mPersonalHomeIcon);
            PersonalHomeActivity.this.mTitleTV.setText(data.getPname());
            PersonalHomeActivity.this.mPersonalHomeName.setText(data.getPname());
            PersonalHomeActivity.this.mPersonalHomeSign.setText(data.getUser_sign_info());
            // Concatenating with an empty string turns the int count into text for setText.
            PersonalHomeActivity.this.mPersonalHomeAttentionNum.setText("" + data.getAttention_num());
            PersonalHomeActivity.this.mPersonalHomeFansNum.setText("" + data.getFans_num());
            PersonalHomeActivity.this.attentionNum = data.getFans_num();
            // "0" picks one sex icon and "1" the other; any other value leaves the image as it was
            // inflated.
            if (data.getPsex().equals("0")) {
                PersonalHomeActivity.this.mPersonalHomeSexIg.setImageResource(R.drawable.yx_sex_m);
            } else if (data.getPsex().equals("1")) {
                PersonalHomeActivity.this.mPersonalHomeSexIg.setImageResource(R.drawable.yx_sex_w);
            }
            PersonalHomeActivity.this.is_follow = data.getIs_follow();
            // Only 0 shows the follow label; any other value shows the unfollow label, which
            // matches how onViewClicked picks delFollow only for 1.
            if (PersonalHomeActivity.this.is_follow == 0) {
                PersonalHomeActivity.this.mPersonalHomeAttentionTv.setText("＋关注");
            } else {
                PersonalHomeActivity.this.mPersonalHomeAttentionTv.setText("取消关注");
            }
            PersonalHomeActivity.this.mPersonalHomePublishNum.setText("" + data.getPost_num());
        }

        @Override
        public void onApiError(String requestUrl, ApiError error) {
        }

        @Override
        public void onException(String requestUrl, Exception ex) {
        }
    }

    /**
     * Four views are bound, but only three have a branch, so a tap on the publish layout does
     * nothing.
     */
    @OnClick({R.id.personal_home_fans_lay, R.id.personal_home_attention_lay, R.id.personal_home_attention_tv, R.id.teacher_info_publish_lay})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.personal_home_attention_lay) {
            startActivity(new Intent(this, PersonalAttentionActivity.class).putExtra("personal_uid", this.userId));
        } else if (id == R.id.personal_home_attention_tv) {
            // Both requests share AttentionStatusListener, which tells them apart by the request
            // URL it gets back.
            if (this.is_follow == 1) {
                Map<String, String> map = new HashMap<>();
                map.put("personal_uid", this.userId);
                this.mApiClient.postData(this.provider, 2, "index/Personal/delFollow", map, ApiStatus.class, new AttentionStatusListener());
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("personal_uid", this.userId);
            this.mApiClient.postData(this.provider, 2, "index/Personal/addFollow", map, ApiStatus.class, new AttentionStatusListener());
        } else if (id == R.id.personal_home_fans_lay) {
            startActivity(new Intent(this, PersonalFansActivity.class).putExtra("personal_uid", this.userId));
        }
    }

    /**
     * Acts only when the response status is 1; other statuses leave the label, flag and count
     * unchanged.
     */
    private class AttentionStatusListener implements ApiCompleteListener<ApiStatus> {
        private AttentionStatusListener() {
        }

        public void onComplete(String requestUrl, ApiStatus data) {
            if (data.status == 1) {
                if (requestUrl == "index/Personal/addFollow") {
                    Toast.makeText(PersonalHomeActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                    PersonalHomeActivity.this.mPersonalHomeAttentionTv.setText("取消关注");
                    PersonalHomeActivity.this.is_follow = 1;
                    // If 12 fans are shown, a successful follow shows 13 and a later unfollow
                    // shows 12 again.
                    PersonalHomeActivity.this.attentionNum++;
                    PersonalHomeActivity.this.mPersonalHomeFansNum.setText("" + PersonalHomeActivity.this.attentionNum);
                } else if (requestUrl == "index/Personal/delFollow") {
                    Toast.makeText(PersonalHomeActivity.this, "取消关注成功", Toast.LENGTH_SHORT).show();
                    PersonalHomeActivity.this.mPersonalHomeAttentionTv.setText("＋关注");
                    PersonalHomeActivity.this.attentionNum--;
                    PersonalHomeActivity.this.mPersonalHomeFansNum.setText("" + PersonalHomeActivity.this.attentionNum);
                    PersonalHomeActivity.this.is_follow = 0;
                }
            }
        }

        @Override
        public void onApiError(String requestUrl, ApiError error) {
        }

        @Override
        public void onException(String requestUrl, Exception ex) {
        }
    }

    /**
     * Position 0 maps to the course fragment and position 1 to the post fragment, and titles uses
     * the same indices.
     */
    class PersonalPagerAdapter extends FragmentPagerAdapter {
        public PersonalPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return PersonalHomeActivity.this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return PersonalHomeActivity.this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return PersonalHomeActivity.this.titles[position];
        }
    }

    /**
     * The order must stay parallel to the fragments list. Field initializers run in text order, so
     * titles is set before mDataList wraps it as a fixed-size list.
     */
    private String[] titles = {"课程", "动态"};
    List<String> mDataList = Arrays.asList(this.titles);

    // Scales the color's alpha channel by the given fraction
    public int changeAlpha(int color, float fraction) {
        // With opaque white and a fraction of 0.5, the alpha becomes 127, because the cast drops
        // the fraction of 127.5; the red, green and blue values stay the same.
        return Color.argb((int) (((float) Color.alpha(color)) * fraction), Color.red(color), Color.green(color), Color.blue(color));
    }
}
