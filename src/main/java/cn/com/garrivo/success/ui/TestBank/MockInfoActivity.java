/*
 * Shows one mock exam's detail page. onCreate reads the exam id m_id from the intent, builds three
 * tabbed fragments and posts m_id to the mock-info endpoint. The response is stored in
 * mockInfoBean and fills the header, the price and type labels and the bottom action bar. Later
 * taps, the buy popup and join requests all read that stored bean, so they rely on the first
 * response having arrived. Joining posts to the user-join endpoint and handles success, a
 * scene-change prompt or an already-answered notice. A MockJoinStatus event reloads the page, and
 * collapsing the app bar fades the toolbar to white and swaps the back icon.
 */
package cn.com.garrivo.success.ui.TestBank;

import cn.com.garrivo.success.ui.User.QRWebActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import cn.com.garrivo.success.bean.Message.MockJoinStatus;
import cn.com.garrivo.success.bean.TestBank.MoKao.MockJoinResult;
import cn.com.garrivo.success.bean.mock.MockInfoBean;
import cn.com.garrivo.success.ui.Order.MokaoOrderActivity;
import cn.com.garrivo.success.ui.TestBank.Fragment.mock.MockInfoFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.mock.MockRankFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.mock.MockScoreFragment;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.view.Dialog.MockJoinTipDialog;
import cn.com.garrivo.success.view.Dialog.MokaoAgainDialog;
import cn.com.garrivo.success.view.PopWindows.MockBuyPopWindows;
import cn.com.garrivo.success.widget.statusbar.StatusBarCompat;
import cn.leo.click.SingleClickAspect;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaeger.library.StatusBarUtil;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模考详情页
 */
public class MockInfoActivity extends BaseActivity {

    /**
     * Join-point description of onViewClicked, built once by the static initializer; onViewClicked
     * passes it to Factory.makeJP on every tap, so it must be set before any click arrives.
     */
    private static JoinPoint.StaticPart viewClickedPart = null;

    @BindView(R.id.mock_info_pager)
    ViewPager mockInfoPager;
    @BindView(R.id.mock_info_type)
    TextView mockInfoType;
    @BindView(R.id.mock_info_toolbar)
    Toolbar mockInfoToolbar;
    @BindView(R.id.mock_info_toolbar_back_btn)
    ImageView mockInfoToolbarBackBtn;
    @BindView(R.id.mock_info_toolbar_back_black)
    ImageView mockInfoToolbarBackBlack;
    @BindView(R.id.mock_info_toolbar_back_bt)
    RelativeLayout mockInfoToolbarBackBt;
    @BindView(R.id.mock_info_title)
    TextView mockInfoTitle;
    @BindView(R.id.mock_info_scale_num)
    TextView mockInfoScaleNum;
    @BindView(R.id.mock_info_tuan_rule)
    RelativeLayout mockInfoTuanRule;
    @BindView(R.id.mock_info_tuan_right)
    ImageView mockInfoTuanRight;
    @BindView(R.id.mock_info_appbarlayout)
    AppBarLayout mockInfoAppbarlayout;
    @BindView(R.id.mock_info_buy_type)
    RelativeLayout mockInfoBuyType;
    @BindView(R.id.mock_info_bottom_tuan)
    LinearLayout mockInfoBottomTuan;
    @BindView(R.id.mock_info_bottom_zhuli)
    LinearLayout mockInfoBottomZhuli;
    @BindView(R.id.mock_info_bottom_buy)
    LinearLayout mockInfoBottomBuy;
    @BindView(R.id.mock_info_bottom_lay)
    LinearLayout mockInfoBottomLay;
    @BindView(R.id.mock_info_bottom_join)
    TextView mockInfoBottomJoin;
    @BindView(R.id.mock_info_bottom_join_lay)
    LinearLayout mockInfoBottomJoinLay;
    @BindView(R.id.mock_info_bottom_price)
    TextView mockInfoBottomPrice;
    @BindView(R.id.mock_info_price)
    TextView mockInfoPrice;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.mock_info_bg)
    ImageView mockInfoBg;
    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.mock_info_ll)
    LinearLayout mockInfoLl;
    /**
     * Tab labels in pager order (exam, overall score assessment, ranking); index i must describe
     * fragments.get(i), and MockInfoPager.getPageTitle reads this array directly.
     */
    private String[] titles = new String[]{"考试", "总成绩评估", "成绩排名"};
    /**
     * Arrays.asList gives a fixed-size list backed by titles; TitleNavigatorAdapter reads this
     * field for its tab count and text, so both tab sources stay in step.
     */
    List<String> mDataList = Arrays.asList(titles);
    @BindView(R.id.mock_info_tablayout)
    MagicIndicator mockInfoTablayout;
    private List<Fragment> fragments;
    private MockInfoFragment mockInfoFragment;
    private MockScoreFragment mockScoreFragment;
    private MockRankFragment mockRankFragment;
    private MockInfoPager mockInfoPagerAdapter;
    private ApiClient mApiClient;
    /**
     * Lifecycle provider handed to every ApiClient.PostBean call, so requests are tied to this
     * activity's lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * Exam id from the "m_id" intent extra; it is sent with the info request, the join requests
     * and each fragment's arguments, and is null if the extra is absent.
     */
    private String m_id;
    /**
     * Last mock-info response, set first thing in AllSunmitStatusListener.onComplete; the popup
     * listeners and most click cases dereference it, so they assume a response has already
     * arrived.
     */
    private MockInfoBean mockInfoBean;
    private MockBuyPopWindows mockBuyPopWindows;
    /**
     * Selected purchase option, 1 basic exam, 2 fine-marking service, 3 mock analysis package, 4
     * fine-marking package, matching the popup ids; it is passed to MokaoOrderActivity.
     */
    private int buyType = 1;
    /**
     * Holds the last isHide value given to groupChange: 0 mid-scroll, 1 fully expanded, 2 fully
     * collapsed.
     */
    private int lastState = 1;
    private CollapsingToolbarLayoutState state;

    static {
        // Runs once at class load so viewClickedPart is ready before the first click.
        initStaticParts();
    }

    /**
     * Describes onViewClicked (name, declaring class, View parameter, void return) as a
     * method-execution join point for the click aspect.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("MockInfoActivity.java", MockInfoActivity.class);
        viewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.TestBank.MockInfoActivity",
                        "android.view.View", "view", "", "void"), 353);
    }

    /**
     * EXPANDED：完全展开状态的回调
     * INTERNEDIATE：滑动过程中的回调
     */
    private enum CollapsingToolbarLayoutState {
        /**
         * COLLAPSED is the fully collapsed state; the three values name the app bar's scroll
         * states.
         */
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the @BindView fields are looked up
        // in the inflated layout.
        setContentView(R.layout.activity_mock_info);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        m_id = getIntent().getStringExtra("m_id");
        // The subscriber is registered only on API 21 and above, so MockJoinStatus reloads happen
        // only there; onDestroy uses the same check when unregistering.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            EventBus.getDefault().register(this);
        }
        // Order matters: views and the popup exist after initView, and initFragment creates
        // mockScoreFragment and mockInfoFragment before initData's response handler calls into
        // them.
        initView();
        initStatus();
        initFragment();
        initData();
    }

    /**
     * Keeps the RGB channels and scales only the alpha by fraction. Example: Color.WHITE (alpha
     * 255) with fraction 0.4 gives alpha (int) 102, a partly transparent white.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * 初始化状态栏
     */
    private void initStatus() {
        // From KitKat on, the status bar is made transparent over the header image, and the
        // toolbar is pushed down by the status bar height so it is not drawn underneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTransparentForImageView(this, null);
            int statusBarHeight = getStatusBarHeight(this);

            // The cast assumes the toolbar's parent is a CollapsingToolbarLayout; a different
            // parent would throw ClassCastException.
            CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) mockInfoToolbar.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            // 设置属性
            mockInfoToolbar.setLayoutParams(layoutParams);

        }
    }

    private int getStatusBarHeight(Context context) {
        // Looks up the platform dimen "status_bar_height"; if it is missing, getIdentifier returns
        // 0 and getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Creates the buy popup and its two listeners and hooks the app-bar scroll listener; the
     * listeners read mockInfoBean, which is set only after the info response.
     */
    public void initView() {
        mockBuyPopWindows = new MockBuyPopWindows(MockInfoActivity.this);
        mockBuyPopWindows.setOnBuyListener(new MockBuyPopWindows.onBuyListener() {
            @Override
            public void oBuyClick(int id) {
                // The tapped id picks the price sent to the order screen: 1 mock_newsprice, 2
                // fine_batch_newsprice, 3 mock_package, 4 fine_batch_package. buyType comes from
                // the last selection or from the loaded defaults, not from this id.
                if (id == 1) {
                    MokaoOrderActivity.show(MockInfoActivity.this, m_id, mockInfoBean.getInfo().getTitle(), mockInfoBean.getInfo().getMock_newsprice(), buyType, mockInfoBean.getInfo().getStart_time(), mockInfoBean.getInfo().getEnd_time());
                } else if (id == 2) {
                    MokaoOrderActivity.show(MockInfoActivity.this, m_id, mockInfoBean.getInfo().getTitle(), mockInfoBean.getInfo().getFine_batch_newsprice(), buyType, mockInfoBean.getInfo().getStart_time(), mockInfoBean.getInfo().getEnd_time());
                } else if (id == 3) {
                    MokaoOrderActivity.show(MockInfoActivity.this, m_id, mockInfoBean.getInfo().getTitle(), mockInfoBean.getInfo().getMock_package(), buyType, mockInfoBean.getInfo().getStart_time(), mockInfoBean.getInfo().getEnd_time());
                } else if (id == 4) {
                    MokaoOrderActivity.show(MockInfoActivity.this, m_id, mockInfoBean.getInfo().getTitle(), mockInfoBean.getInfo().getFine_batch_package(), buyType, mockInfoBean.getInfo().getStart_time(), mockInfoBean.getInfo().getEnd_time());
                }
                // The popup is dismissed for every id, including ones outside 1 to 4 that open no
                // order.
                mockBuyPopWindows.dismiss();
            }
        });
        mockBuyPopWindows.setOnSelectListener(new MockBuyPopWindows.onSelectListener() {
            @Override
            public void onSelectClick(int id) {
                // Each option id sets buyType to the same number and shows that option's price on
                // both price labels and its name in mockInfoType; an id outside 1 to 4 changes
                // nothing.
                if (id == 1) {
                    buyType = 1;
                    mockInfoPrice.setText(mockInfoBean.getInfo().getMock_newsprice());
                    mockInfoBottomPrice.setText("¥" + mockInfoBean.getInfo().getMock_newsprice());
                    mockInfoType.setText("基础考试");
                } else if (id == 2) {
                    buyType = 2;
                    mockInfoPrice.setText(mockInfoBean.getInfo().getFine_batch_newsprice());
                    mockInfoBottomPrice.setText("¥" + mockInfoBean.getInfo().getFine_batch_newsprice());
                    mockInfoType.setText("精批服务");
                } else if (id == 3) {
                    buyType = 3;
                    mockInfoPrice.setText(mockInfoBean.getInfo().getMock_package());
                    mockInfoBottomPrice.setText("¥" + mockInfoBean.getInfo().getMock_package());
                    mockInfoType.setText("模考解析包");
                } else if (id == 4) {
                    buyType = 4;
                    mockInfoPrice.setText(mockInfoBean.getInfo().getFine_batch_package());
                    mockInfoBottomPrice.setText("¥" + mockInfoBean.getInfo().getFine_batch_package());
                    mockInfoType.setText("模考精批包");
                }
            }
        });
        // Maps the scroll position to a toolbar and status-bar tint and to a back-icon state.
        mockInfoAppbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // fraction runs from 0 (fully expanded) to 1 (fully collapsed). Example:
                // verticalOffset -150 with a total scroll range of 300 gives 0.5, so white gets
                // alpha (int)(255 × 0.5) = 127.
                float fraction = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange());
                mockInfoToolbar.setBackgroundColor(changeAlpha(Color.WHITE, fraction));
                StatusBarCompat.setStatusBarColor(MockInfoActivity.this, changeAlpha(Color.WHITE, fraction));
                // The exact ends choose states 1 and 2, and anything in between chooses state 0.
                if (fraction == 0) {
                    groupChange(1, 1);
                } else if (fraction == 1) {
                    groupChange(1, 2);
                } else {
                    groupChange(fraction, 0);
                }
            }
        });
    }

    /**
     * The icon choice follows isHide, which is recorded in lastState. State 1 shows
     * mockInfoToolbarBackBtn, states 0 and 2 show mockInfoToolbarBackBlack, and any other value
     * leaves both icons as they were.
     */
    public void groupChange(float fraction, int isHide) {
        lastState = isHide;

        switch (lastState) {
            case 0: {
                mockInfoToolbarBackBtn.setVisibility(View.GONE);
                mockInfoToolbarBackBlack.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {

                mockInfoToolbarBackBtn.setVisibility(View.VISIBLE);
                mockInfoToolbarBackBlack.setVisibility(View.GONE);
                break;
            }
            case 2: {
                mockInfoToolbarBackBtn.setVisibility(View.GONE);
                mockInfoToolbarBackBlack.setVisibility(View.VISIBLE);
                break;
            }
        }


    }

    /**
     * Requests the exam details for m_id. It is called from onCreate and again on each
     * MockJoinStatus event, and the response is handled by AllSunmitStatusListener.
     */
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("m_id", m_id);
        mApiClient.PostBean(provider, 1, "index/yxMock/mockShowInfo", map, MockInfoBean.class, new AllSunmitStatusListener());
    }

    /**
     * Runs the real click handling once SingleClickAspect lets the call through. Every case except
     * the back buttons reads activity.mockInfoBean.
     */
    static final void handleViewClick(MockInfoActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.mock_info_bottom_buy:
            case R.id.mock_info_buy_type:
                // The popup is shown at the bottom, centered, anchored to the mock_info_ll
                // container.
                activity.mockBuyPopWindows.showAtLocation((View) activity.findViewById(R.id.mock_info_ll), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.mock_info_toolbar_back_btn:
            case R.id.mock_info_toolbar_back_black:
                activity.finish();
                break;
            case R.id.mock_info_bottom_tuan:
            case R.id.mock_info_tuan_rule:
                // Opens the group-buy rules page from tuan_bao_url inside QRWebActivity.
                activity.startActivity(new Intent(activity, QRWebActivity.class).putExtra("url", activity.mockInfoBean.getInfo().getTuan_bao_url()));
                break;
            case R.id.mock_info_bottom_zhuli:
                // When mock_isfree is 1, this button opens the help page with the share image,
                // link, title and description. Otherwise it sends the same join request as the
                // join button.
                if (activity.mockInfoBean.getInfo().getMock_isfree() == 1) {
                    Intent intent = new Intent(activity, QRWebActivity.class);
                    intent.putExtra("url", activity.mockInfoBean.getHelp().getUrl());
                    intent.putExtra("thumb", activity.mockInfoBean.getHelp().getImg());
                    intent.putExtra("shareUrl", activity.mockInfoBean.getHelp().getHelp_url());
                    intent.putExtra("title", activity.mockInfoBean.getHelp().getTitle());
                    intent.putExtra("desc", activity.mockInfoBean.getHelp().getDesc());
                    intent.putExtra("m_id", activity.m_id);
                    activity.startActivity(intent);
                } else {
                    // The join request carries m_id and the exam's scene_num;
                    // MockJoinStatusListener handles the result.
                    Map<String, String> map = new HashMap<>();
                    map.put("m_id", activity.m_id + "");
                    map.put("scene_num", activity.mockInfoBean.getInfo().getScene_num() + "");
                    activity.mApiClient.PostBean(activity.provider, 1, "index/tikuMock/userJoin", map, MockJoinResult.class, activity.new MockJoinStatusListener());

                }
                break;
            case R.id.mock_info_bottom_join_lay:
                // The join button sends a request only when mock_isfree is 0; for other values the
                // tap does nothing.
                if (activity.mockInfoBean.getInfo().getMock_isfree() == 0) {
                    Map<String, String> map = new HashMap<>();
                    map.put("m_id", activity.m_id + "");
                    map.put("scene_num", activity.mockInfoBean.getInfo().getScene_num() + "");
                    activity.mApiClient.PostBean(activity.provider, 1, "index/tikuMock/userJoin", map, MockJoinResult.class, activity.new MockJoinStatusListener());
                }
                break;
        }
    }

    // Clicks go through SingleClickAspect, which filters repeated taps before handleViewClick runs
    @OnClick({R.id.mock_info_toolbar_back_btn, R.id.mock_info_toolbar_back_black,
            R.id.mock_info_bottom_zhuli, R.id.mock_info_bottom_buy, R.id.mock_info_bottom_tuan, R.id.mock_info_buy_type,
            R.id.mock_info_bottom_join_lay, R.id.mock_info_tuan_rule})
    public void onViewClicked(View view) {
        try {
            // Pairs the static join point with this activity as target and the tapped view as
            // argument.
            JoinPoint joinPoint = Factory.makeJP(viewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order this, view, joinPoint must match the casts in MockInfoActivityClosure.run.
            Object[] state = {this, view, joinPoint};
            // The aspect receives the closure and decides whether to run it; when it runs, the
            // closure calls handleViewClick.
            aspect.aroundJoinPoint(new MockInfoActivityClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked or not, is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so a checked exception escapes without being
     * declared. The RuntimeException return type lets callers write "throw sneakyThrow(...)", but
     * the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Handles the exam-detail response: it sets the header, the default purchase option and which
     * bottom actions are visible, then passes the data to the popup and the first tab.
     */
    private class AllSunmitStatusListener implements ApiSuccessListener<MockInfoBean> {
        @Override
        public void onComplete(String callbackName, MockInfoBean result) {
            mockInfoTitle.setText(result.getInfo().getTitle());
            // Must be stored before the branches below, which read mockInfoBean rather than
            // result.
            mockInfoBean = result;
            mockInfoScaleNum.setText("已报名：" + result.getInfo().getUser_num());
            // Relies on initFragment having created mockScoreFragment before this response
            // arrives.
            mockScoreFragment.setJoinNum(result.getInfo().getUser_num(), result.getInfo().getTitle());
            ImageLoader.getSingleton().displayImage(result.getInfo().getMock_src(), MockInfoActivity.this, mockInfoBg);
            // When is_join is 1, the whole bottom bar is hidden and the price and type labels
            // follow mock_type, using the same 1 to 4 mapping as the popup.
            if (result.getInfo().getIs_join() == 1) {
                mockInfoBottomTuan.setVisibility(View.GONE);
                mockInfoBottomZhuli.setVisibility(View.GONE);
                mockInfoBottomBuy.setVisibility(View.GONE);
                mockInfoBottomJoinLay.setVisibility(View.GONE);
                mockInfoBottomLay.setVisibility(View.GONE);
                if (result.getInfo().getMock_type() == 1) {
                    buyType = 1;
                    mockInfoPrice.setText(mockInfoBean.getInfo().getMock_newsprice());
                    mockInfoBottomPrice.setText("¥" + mockInfoBean.getInfo().getMock_newsprice());
                    mockInfoType.setText("基础考试");
                } else if (result.getInfo().getMock_type() == 2) {
                    buyType = 2;
                    mockInfoPrice.setText(mockInfoBean.getInfo().getFine_batch_newsprice());
                    mockInfoBottomPrice.setText("¥" + mockInfoBean.getInfo().getFine_batch_newsprice());
                    mockInfoType.setText("精批服务");
                } else if (result.getInfo().getMock_type() == 3) {
                    buyType = 3;
                    mockInfoPrice.setText(mockInfoBean.getInfo().getMock_package());
                    mockInfoBottomPrice.setText("¥" + mockInfoBean.getInfo().getMock_package());
                    mockInfoType.setText("模考解析包");
                } else if (result.getInfo().getMock_type() == 4) {
                    buyType = 4;
                    mockInfoPrice.setText(mockInfoBean.getInfo().getFine_batch_package());
                    mockInfoBottomPrice.setText("¥" + mockInfoBean.getInfo().getFine_batch_package());
                    mockInfoType.setText("模考精批包");
                }

            } else {
                // For a user who has not joined, the bottom bar is shown and its contents depend
                // on mock_isfree, is_fine_batch, help and is_tuan_bao.
                mockInfoBottomLay.setVisibility(View.VISIBLE);
                // When both mock_isfree and is_fine_batch are 0, only the join button stays, the
                // price reads "0.00", and the group-buy flags are not consulted.
                if (result.getInfo().getMock_isfree() == 0 && result.getInfo().getIs_fine_batch() == 0) {
                    mockInfoBuyType.setVisibility(View.GONE);
                    mockInfoBottomTuan.setVisibility(View.GONE);
                    mockInfoBottomZhuli.setVisibility(View.GONE);
                    mockInfoBottomBuy.setVisibility(View.GONE);
                    mockInfoTuanRule.setVisibility(View.GONE);
                    mockInfoBottomJoinLay.setVisibility(View.VISIBLE);
                    mockInfoPrice.setText("0.00");
                } else {
                    // From here on the join button starts hidden; only the mock_isfree == 0 branch
                    // below shows it again.
                    mockInfoBottomJoinLay.setVisibility(View.GONE);
                    // Fine-batch exams default to option 2. The help button shows when mock_isfree
                    // is 0, or otherwise only if the response carries help data.
                    if (result.getInfo().getIs_fine_batch() == 1) {
                        mockInfoBuyType.setVisibility(View.VISIBLE);
                        mockInfoPrice.setText(result.getInfo().getFine_batch_newsprice());
                        mockInfoBottomPrice.setText("¥" + result.getInfo().getFine_batch_newsprice());
                        mockInfoType.setText("精批服务");
                        buyType = 2;
                        if (result.getInfo().getMock_isfree() == 0) {
                            mockInfoBottomZhuli.setVisibility(View.VISIBLE);
                        } else {
                            if (mockInfoBean.getHelp() != null) {
                                mockInfoBottomZhuli.setVisibility(View.VISIBLE);
                            } else {
                                mockInfoBottomZhuli.setVisibility(View.GONE);
                            }
                        }
                    } else if (result.getInfo().getMock_isfree() == 0) {
                        // mock_isfree 0 without fine batch shows only the join button with a
                        // "0.00" price.
                        mockInfoBottomJoinLay.setVisibility(View.VISIBLE);
                        mockInfoBuyType.setVisibility(View.GONE);
                        mockInfoBottomZhuli.setVisibility(View.GONE);
                        mockInfoBottomBuy.setVisibility(View.GONE);
                        mockInfoPrice.setText("0.00");
                    } else {
                        // Otherwise the default is option 1, the basic exam. The help button ends
                        // up visible only if help data exists, since the null check overrides the
                        // earlier VISIBLE.
                        mockInfoPrice.setText(result.getInfo().getMock_newsprice());
                        mockInfoBottomPrice.setText("¥" + result.getInfo().getMock_newsprice());
                        mockInfoType.setText("基础考试");
                        buyType = 1;
                        mockInfoBuyType.setVisibility(View.VISIBLE);
                        mockInfoBottomZhuli.setVisibility(View.VISIBLE);
                        // Example: is_join 0, mock_isfree 1, is_fine_batch 0, no help and
                        // is_tuan_bao 1 leads here, giving buyType 1, the help button gone and
                        // both group-buy views shown.
                        if (mockInfoBean.getHelp() != null) {
                            mockInfoBottomZhuli.setVisibility(View.VISIBLE);
                        } else {
                            mockInfoBottomZhuli.setVisibility(View.GONE);
                        }

                    }
                    // is_tuan_bao controls the bottom group-buy button and the header rule link
                    // together.
                    if (result.getInfo().getIs_tuan_bao() == 1) {
                        mockInfoBottomTuan.setVisibility(View.VISIBLE);
                        mockInfoTuanRule.setVisibility(View.VISIBLE);
                    } else {
                        mockInfoBottomTuan.setVisibility(View.GONE);
                        mockInfoTuanRule.setVisibility(View.GONE);
                    }
                }
            }
            // These two calls run for every response, joined or not.
            mockBuyPopWindows.setData(result);
            mockInfoFragment.setLists(result.getInfo().getList(), result.getInfo().getMock_info(), result.getInfo().getCourse(), mockInfoBean.getInfo().getIs_repair(), mockInfoBean);
        }

        @Override
        public void onException(String callbackName, Exception e) {
            MockInfoActivity.this.onException(callbackName, e);
        }

        @Override
        public void onApiError(String callbackName, ApiError e) {
            MockInfoActivity.this.onApiError(callbackName, e);
        }
    }

    /**
     * Builds the three tab pages in the order of titles, each with m_id as its argument, and wires
     * the tab strip to the pager.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        mockInfoFragment = new MockInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("m_id", m_id);
        mockInfoFragment.setArguments(bundle);
        mockScoreFragment = new MockScoreFragment();
        mockRankFragment = new MockRankFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("m_id", m_id);
        mockRankFragment.setArguments(bundle1);
        Bundle bundle2 = new Bundle();
        bundle2.putString("m_id", m_id);
        mockScoreFragment.setArguments(bundle2);
        // The add order (info, score, rank) is the page order and must match titles.
        fragments.add(mockInfoFragment);
        fragments.add(mockScoreFragment);
        fragments.add(mockRankFragment);
        // A buy tap inside the first tab opens the same popup as the bottom buy button.
        mockInfoFragment.setBuyClickListener(new MockInfoFragment.onBuyClickListener() {
            @Override
            public void onBuyClickClick(int type) {
                mockBuyPopWindows.showAtLocation((View) findViewById(R.id.mock_info_ll), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        // adjustMode false lets the tab titles keep their own widths instead of being spread
        // evenly.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new TitleNavigatorAdapter(MockInfoActivity.this));
        mockInfoTablayout.setNavigator(commonNavigator);
        mockInfoTablayout.setNavigator(commonNavigator);
        mockInfoPagerAdapter = new MockInfoPager(getSupportFragmentManager());
        mockInfoPager.setAdapter(mockInfoPagerAdapter);
        // A limit of 3 covers both other pages of the three, so no tab page is dropped while
        // swiping.
        mockInfoPager.setOffscreenPageLimit(3);
        // Keeps the indicator's selection and scroll position in step with the pager.
        ViewPagerHelper.bind(mockInfoTablayout, mockInfoPager);


    }

    /**
     * Serves pages from the fragments list, with titles taken from titles by the same index.
     */
    class MockInfoPager extends FragmentPagerAdapter {
        public MockInfoPager(FragmentManager fm) {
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

        /**
         * Reads titles directly, so a position beyond its three entries throws
         * ArrayIndexOutOfBoundsException.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

    /**
     * The isRegistered check avoids unregistering a subscriber that was never registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    /**
     * Any posted MockJoinStatus re-requests the exam details on the main thread, so the page
     * reflects the new join state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MockJoinStatus mockJoinStatus) {
        initData();
    }

    /**
     * Handles user-join responses from the bottom buttons and from the change-scene confirmation.
     */
    private class MockJoinStatusListener implements ApiSuccessListener<MockJoinResult> {
        @Override
        public void onComplete(String callbackName, final MockJoinResult result) {
            if (callbackName == "index/tikuMock/userJoin") {
                // Status 1 is a successful join. Only the local is_join flag is updated, without
                // re-rendering. MockSuccessActivity opens unless the exam's status is 2.
                if (result.getStatus() == 1) {
                    Toast.makeText(MockInfoActivity.this, "报名成功", Toast.LENGTH_SHORT).show();
                    mockInfoBean.getInfo().setIs_join(1);
                    if (mockInfoBean.getInfo().getStatus() == 1) {
                        MockSuccessActivity.show(MockInfoActivity.this);
                    } else if (mockInfoBean.getInfo().getStatus() == 2) {

                    } else {
                        MockSuccessActivity.show(MockInfoActivity.this);
                    }
                } else if (result.getStatus() == 2) {
                    // Status 2 means another scene of the same round is already joined; the dialog
                    // names it and offers to switch.
                    MockJoinTipDialog mockAgainDialog = new MockJoinTipDialog(MockInfoActivity.this);
                    mockAgainDialog.setOnSubmitClickListener(new MokaoAgainDialog.onSubmitListener() {
                        @Override
                        public void onSubmitClick() {
                            Map<String, String> map = new HashMap<>();
                            // The resend uses the info id instead of m_id and adds is_true "2".
                            // Its result goes to a new listener of this class, so it gets the same
                            // handling.
                            map.put("m_id", mockInfoBean.getInfo().getId() + "");
                            map.put("scene_num", mockInfoBean.getInfo().getScene_num() + "");
                            map.put("is_true", "2");
                            mApiClient.PostBean(provider, 1, "index/tikuMock/userJoin", map, MockJoinResult.class, new MockJoinStatusListener());
                        }
                    });
                    mockAgainDialog.showDialog("报名提醒", "您已报名本轮次中的" + result.getInfo().getTitle() + "-" + result.getInfo().getMock_tag() + ",是否确证更改报名场次？", "更改", "取消", true);
                } else if (result.getStatus() == 3) {//已作答
                    // Status 3 means the other scene has been answered already; the dialog only
                    // informs, its submit action does nothing, and no second button is shown.
                    // Other status values produce no feedback.
                    MockJoinTipDialog mockAgainDialog = new MockJoinTipDialog(MockInfoActivity.this);
                    mockAgainDialog.setOnSubmitClickListener(new MokaoAgainDialog.onSubmitListener() {
                        @Override
                        public void onSubmitClick() {

                        }
                    });
                    mockAgainDialog.showDialog("报名提醒", "您已报名本轮次中的" + result.getInfo().getTitle() + "-" + result.getInfo().getMock_tag() + ",并已作答，无法更换其他场次的考试？", "确认", "", false);
                }
            }
        }

        @Override
        public void onException(String callbackName, Exception e) {
            MockInfoActivity.this.onException(callbackName, e);
        }

        /**
         * The server's error message is shown as a toast before the shared error handling runs.
         */
        @Override
        public void onApiError(String callbackName, ApiError e) {
            Toast.makeText(MockInfoActivity.this, e.getErrorMessage(), Toast.LENGTH_SHORT).show();
            MockInfoActivity.this.onApiError(callbackName, e);
        }
    }

}
