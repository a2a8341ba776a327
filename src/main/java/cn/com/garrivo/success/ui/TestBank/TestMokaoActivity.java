/*
 * Screen of subjects fetched from the server: a collapsing header with a background image, a tab
 * strip, and a pager of MockListFragment pages. onCreate binds the views and moves the toolbar
 * below a transparent status bar. It then links header scrolling to toolbar fading and back-icon
 * switching, and posts the request if a network is present. ListDataListener appends to fragments
 * and mDataList in step, then attaches the navigator and pager adapter and binds them with
 * ViewPagerHelper. Back-icon clicks pass through SingleClickAspect before onClick_aroundBody0
 * closes the screen, and API failures go to the BaseActivity handlers.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.mock.MockSubjectList;
import cn.com.garrivo.success.ui.TestBank.Fragment.mock.MockListFragment;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.statusbar.StatusBarCompat;
import cn.leo.click.SingleClickAspect;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaeger.library.StatusBarUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TestMokaoActivity extends BaseActivity {

    /**
     * Static description of onClick's execution, set once by the static initializer; each click's
     * join point is built from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.test_mock_bg)
    ImageView testMockBg;
    @BindView(R.id.test_mock_toolbar_back_btn)
    ImageView testMockToolbarBackBtn;
    @BindView(R.id.test_mock_toolbar_back_bt)
    RelativeLayout testMockToolbarBackBt;
    @BindView(R.id.test_mock_toolbar)
    Toolbar testMockToolbar;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.test_mock_tablayout)
    MagicIndicator testMockTablayout;
    @BindView(R.id.test_mock_appbarlayout)
    AppBarLayout testMockAppbarlayout;
    @BindView(R.id.test_mock_pager)
    ViewPager testMockPager;
    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.test_mock_ll)
    LinearLayout testMockLl;
    @BindView(R.id.test_mock_toolbar_back_black)
    ImageView testMockToolbarBackBlack;

    /**
     * Handed to PostBean with the request so the request can follow this activity's lifecycle
     * events; it is created as a field so it exists before onCreate runs.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    /**
     * Pages for MockPagerAdapter; entry i pairs with title i in mDataList because onComplete
     * appends both in the same loop.
     */
    private List<Fragment> fragments;

    private MockPagerAdapter mockPagerAdapter;

    private CollapsingToolbarLayoutState state;
    private ApiClient mApiClient;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("TestMokaoActivity.java", TestMokaoActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.TestBank.TestMokaoActivity",
                "android.view.View", "view", "", "void"), 110);
    }

    /**
     * Body of the click handler, reached only when the closure runs; both back icons close the
     * screen, and any other id does nothing.
     */
    static final void onClick_aroundBody0(TestMokaoActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.test_mock_toolbar_back_btn:
                activity.finish();
                break;
            case R.id.test_mock_toolbar_back_black:
                activity.finish();
                break;
        }
    }

    // Click handling is routed through SingleClickAspect to suppress repeated clicks
    @OnClick({R.id.test_mock_toolbar_back_btn, R.id.test_mock_toolbar_back_black})
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Order must be this, view, point to match the casts in
            // TestMokaoActivity$AjcClosure1.run.
            Object[] os = {this, view, point};
            aspect.aroundJoinPoint(new TestMokaoActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_mokao);
        // ButterKnife.bind must follow setContentView so the window's views exist, and it must
        // precede initStatus and initView, which use the bound toolbar and app bar.
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        fragments = new ArrayList<>();
        mApiClient = ApiClient.getInstance(this);
        initStatus();
        initView();
        initData();
    }


    public void initView() {
        testMockAppbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fraction of the header scrolled away: verticalOffset is 0 when fully expanded
                // and minus the total scroll range when collapsed, so alp runs from 0 to 1. For
                // example, an offset of -150 with a range of 300 gives 0.5.
                float alp = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange());
                // The toolbar and status bar fade from transparent white to opaque white as the
                // header collapses, because alp scales only the alpha channel.
                testMockToolbar.setBackgroundColor(changeAlpha(0xffffffff, alp));
                StatusBarCompat.setStatusBarColor(TestMokaoActivity.this, changeAlpha(0xffffffff, alp));
                // Fully expanded shows testMockToolbarBackBtn; any other fraction, including fully
                // collapsed, shows testMockToolbarBackBlack.
                if (alp == 0) {
                    groupChange(1.0f, 1);
                } else if (alp == 1) {
                    groupChange(alp, 2);
                } else {
                    groupChange(alp, 0);
                }
            }
        });
    }

    public void initData() {
        // With no network nothing is requested, so the tabs and pager stay empty; initData is
        // called only from onCreate here.
        if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
            HashMap<String, String> params = new HashMap<>();
            // Sends an empty parameter map; the reply, or an error, arrives in a new
            // ListDataListener.
            mApiClient.PostBean(provider, 1, "index/yxMock/mockSubject", params, MockSubjectList.class, new ListDataListener());
        }
    }

    /**
     * Pager adapter that reads its pages and count from the fragments list at the time of each
     * call.
     */
    class MockPagerAdapter extends FragmentPagerAdapter {

        public MockPagerAdapter(FragmentManager fm) {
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

    class ListDataListener implements ApiSuccessListener<MockSubjectList> {
        /**
         * Exposes the outer activity so TabNavigatorAdapter and its title listeners can reach
         * mDataList and testMockPager.
         */
        final TestMokaoActivity activity = TestMokaoActivity.this;

        private ListDataListener() {
        }

        @Override
        public void onComplete(String Tag, MockSubjectList listdata) {
            // The header image loads before the list check, so it shows even when no subjects come
            // back.
            ImageLoader.getSingleton().displayImage(listdata.getCover_img(), TestMokaoActivity.this, testMockBg);
            // A null or empty list leaves the tab strip and pager without adapters.
            if (listdata.getList() != null && listdata.getList().size() > 0) {
                for (int i = 0; i < listdata.getList().size(); i++) {
                    MockListFragment mockListFragment = new MockListFragment();
                    Bundle bundle = new Bundle();
                    // Each page receives its subject's pro_type as an argument, and the matching
                    // pro_name becomes its tab title, which keeps fragments and mDataList aligned
                    // by index.
                    bundle.putInt("pro_type", listdata.getList().get(i).getPro_type());
                    mockListFragment.setArguments(bundle);
                    fragments.add(mockListFragment);
                    mDataList.add(listdata.getList().get(i).getPro_name());
                }

                CommonNavigator commonNavigator = new CommonNavigator(TestMokaoActivity.this);
                // With adjust mode off, titles keep their natural widths and the strip scrolls,
                // instead of titles sharing its width equally.
                commonNavigator.setAdjustMode(false);
                commonNavigator.setAdapter(new TestMokaoActivity$ListDataListener$TabNavigatorAdapter(this));
                testMockTablayout.setNavigator(commonNavigator);
                // The pager adapter is created only after the loop, when fragments already holds
                // every page.
                mockPagerAdapter = new MockPagerAdapter(getSupportFragmentManager());
                testMockPager.setAdapter(mockPagerAdapter);
                // Keeps up to three pages on each side of the current one alive, so moving among
                // nearby subjects does not rebuild them.
                testMockPager.setOffscreenPageLimit(3);

                // Passes pager scrolling and page selection on to the indicator; taps on a title
                // go the other way through TitleClickListener.
                ViewPagerHelper.bind(testMockTablayout, testMockPager);
            }
        }

        @Override
        public void onException(String code, Exception exception) {
            // Both failure callbacks forward to the activity's overrides, which pass them on to
            // BaseActivity.
            TestMokaoActivity.this.onException(code, exception);
        }

        @Override
        public void onApiError(String code, ApiError error) {
            TestMokaoActivity.this.onApiError(code, error);
        }
    }

    /**
     * Tab titles, one per subject; TabNavigatorAdapter reads this list through
     * ListDataListener.activity.
     */
    List<String> mDataList = new ArrayList<>();

    @Override
    public void onApiError(String errorCode, ApiError error) {
        super.onApiError(errorCode, error);
    }

    @Override
    public void onException(String code, Exception exception) {
        super.onException(code, exception);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button acts like the system back button and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * 时间戳转成 月-日 时间
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
        // cc_time is in seconds since the epoch and is multiplied by 1000 for Date; for example,
        // "86400" formats as 01/02 when the default zone is UTC. Input that is null or not numeric
        // throws NumberFormatException.
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    public void groupChange(float alph, int position) {
        // Only position picks the icon: 1 shows testMockToolbarBackBtn, 0 and 2 show
        // testMockToolbarBackBlack, and any other value leaves visibility unchanged.
        switch (position) {
            case 1:
                testMockToolbarBackBtn.setVisibility(View.VISIBLE);
                testMockToolbarBackBlack.setVisibility(View.GONE);
                break;
            case 0:
                testMockToolbarBackBtn.setVisibility(View.GONE);
                testMockToolbarBackBlack.setVisibility(View.VISIBLE);
                break;
            case 2:
                testMockToolbarBackBtn.setVisibility(View.GONE);
                testMockToolbarBackBlack.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void initStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The status bar is made transparent over the header image, so the toolbar is pushed
            // down by the bar's height to keep its back icons below the bar.
            StatusBarUtil.setTransparentForImageView(this, null);
            int statusBarHeight = getStatusBarHeight(this);
            // The cast holds only while the toolbar's parent in the layout is the
            // CollapsingToolbarLayout.
            CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) testMockToolbar
                    .getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            testMockToolbar.setLayoutParams(layoutParams);
        }
    }

    private int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 if the platform has no such dimension, and getDimensionPixelSize
        // then throws Resources.NotFoundException.
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * @param fraction 颜色值透明度 0--1
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Keeps the RGB channels and scales only the alpha; for example, 0xffffffff with 0.5 gives
        // alpha (int)(255 * 0.5) = 127, which is 0x7fffffff.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * The unchecked cast to T lets any Throwable from the aspect leave onClick unwrapped, although
     * onClick declares no checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
