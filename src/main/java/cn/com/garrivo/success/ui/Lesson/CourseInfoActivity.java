/*
 * Runs a course detail screen with an embedded video player, a three-tab pager and a bottom action
 * bar. initData posts the course id, and CourseInfoDataListener copies the returned flags (joined,
 * paid, expired, off shelf, collected, clarity) into fields that decide which bars, buttons and
 * stubs appear. The catalogue fragment then hands over the playlist through ondetaliClick, which
 * picks the video to start with. Every playback start goes through play(), which needs a login and
 * a video id, sets the bitrate, applies the mobile-data policy and records progress; completion,
 * next, list and catalogue clicks move mListPosition before calling it. Network broadcasts update
 * netMobile and can stop online playback on mobile data, and click handlers run through
 * SingleClickAspect before their body methods.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.Message.CourseMessageEvent;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.PolyvPlayerLightView;
import cn.com.garrivo.success.Video.PolyvPlayerMediaController;
import cn.com.garrivo.success.Video.PolyvPlayerPreviewView;
import cn.com.garrivo.success.Video.PolyvPlayerProgressView;
import cn.com.garrivo.success.Video.PolyvPlayerVolumeView;
import cn.com.garrivo.success.Video.util.PolyvErrorMessageUtils;
import cn.com.garrivo.success.Video.util.PolyvScreenUtils;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseVideoActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.Video.SectionList;
import cn.com.garrivo.success.bean.Video.VideoList;
import cn.com.garrivo.success.bean.bbs.BbsCateListBean;
import cn.com.garrivo.success.bean.course.CourseInfoBean;
import cn.com.garrivo.success.net.NetEvent;
import cn.com.garrivo.success.recevier.NetBroadcastReceiver;
import cn.com.garrivo.success.ui.BBS.PublishBbsActivity;
import cn.com.garrivo.success.ui.Chat.CustomerChatActivity;
import cn.com.garrivo.success.ui.Chat.CustomerLeyuActivity;
import cn.com.garrivo.success.ui.Lesson.fragment.CatalogueFragment;
import cn.com.garrivo.success.ui.Lesson.fragment.CommentFragment;
import cn.com.garrivo.success.ui.Lesson.fragment.CourseLoadingFragment;
import cn.com.garrivo.success.ui.Lesson.fragment.RecommendFragemnt;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.Order.ConfirmOrderActivity;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.view.Dialog.GzhQRDialog;
import cn.com.garrivo.success.view.Dialog.RequestPermissionDialog;
import cn.com.garrivo.success.view.Dialog.ShowUrlDialog;
import cn.com.garrivo.success.view.PopWindows.ShareBoardPopWindows;
import cn.com.garrivo.success.widget.statusbar.StatusBarCompat;
import cn.leo.click.SingleClickAspect;

import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoTimeoutListener;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.imsdk.TIMConversationType;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements NetEvent so the network receiver registered in onStart can report changes, and the
 * two catalogue listeners so the catalogue fragment can pass the loaded playlist (ondetaliClick)
 * and row taps (onVideoPlayClick) back here.
 */
public class CourseInfoActivity extends BaseVideoActivity implements View.OnClickListener, NetEvent, CatalogueFragment.VideoDataListener,CatalogueFragment.VideoPlayListener {
    private ImageView mCourseThumb;
    private LinearLayout mJoinLay;
    private TextView mJoinTv;
    private RelativeLayout mCourseThumbLay;
    private ImageView mBackIg,mShareIg;
    private ImageView mSeriesIg;
    private LinearLayout mCollectLay,mServerLay;

    private ImageView mCollectig;
    private AccountManager mAccountManager;
    private ApiClient mApiClient;
    /**
     * isJoin comes from bean.isplan and is set to 1 after a successful instPlan call. 0 means not
     * joined, 1 means joined, and 4 is shown as paying; it is also sent as "isplan" in savetime.
     * pro_id and cate_id must both be nonzero before a forum post can be opened.
     */
    private int isJoin,pro_id,cate_id;
    /**
     * isexpiry and isOut mirror bean.isexpiry and bean.isshelf. 0 in both lets the join button
     * proceed; otherwise it only shows an expired or off-shelf toast.
     */
    private int isexpiry;
    private int isOut;
    private FrameLayout mCourseBottomLay;
    private ImageView mOutIg;// 判断是否是已下架列表
    private AppBarLayout mAppbarlayout;
    @BindView(R.id.course_info_partner_lay)
    FrameLayout mCourseInfoPartnerLay;
    private ShareBoardPopWindows shareBoardPopWindows;
    /**
     * id is read from the "id" extra and sent as suit_id or course_id in every request, and it is
     * passed to all three tab fragments.
     */
    private String id, title, classId;// 课程ID；课程名称；班号
    ViewPager viewPager;
    /**
     * Written by onPageScrolled and read by CourseInfoDataListener, so a data reload shows the
     * buttons that fit the tab currently on screen.
     */
    private int viewPagerPos;
    /**
     * The tab titles and the pager fragments line up by index: 0 recommend, 1 catalogue, 2
     * comment. mDataList is a fixed-size list view over this array.
     */
    private String[] titles = {"介绍","课表", "互动"};
    List<String> mDataList = Arrays.asList(titles);
    private MagicIndicator tabLayout;

    private RecommendFragemnt recommendFragemnt;
    private CatalogueFragment catalogueFragment;
    private CommentFragment commentFragment;

    /**
     * Tracks whether the app bar is expanded, collapsed or in between. Only the offset listener
     * writes it.
     */
    private CollapsingToolbarLayoutState state;
    private CoursePagerAdapter adapter;
    private List<Fragment> fragments;
    private CourseLoadingFragment courseLoadingFragment;
    private FragmentManager manager;
    /**
     * Static join-point descriptors built once in the static initializer. The click entry points
     * pass them to Factory.makeJP on each click.
     */
    private static JoinPoint.StaticPart onViewClickedJp = null;

    @BindView(R.id.course_info_mobile_back)
    ImageView mCourseInfoMobileBack;
    @BindView(R.id.course_info_mobile_share)
    ImageView mCourseInfoMobileShare;
    @BindView(R.id.course_load_fragment)
    FrameLayout mCourseLoadFragment;
    @BindView(R.id.video_mobile_content)
    ImageView mVideoMobileContent;
    @BindView(R.id.video_mobile_layout)
    RelativeLayout mVideoMobileLayout;
    @BindView(R.id.video_mobile_retry)
    TextView mVideoMobileRetry;
    /**
     * Last vertical offset of the app bar, forwarded to the catalogue fragment. It is reset to 0
     * whenever a video is put on screen.
     */
    private int PdfOffset;
    /**
     * Bitrate for online playback. It is set only when bean.clarity or a play() call's hdMax is 1
     * or 2; any other value keeps the previous one, which starts at 0.
     */
    private int PlayBitrate;
    /**
     * 0 or 1 from bean.iscollect. The collect click uses it to choose between the collect and
     * uncollect requests, and their responses flip it.
     */
    private int iscollect = 0;
    private String shareurl,Subtitle;
    /**
     * The playlist the catalogue delivered. ondetaliClick clears and refills this same list
     * object, so the popup adapter, which holds a reference to it, sees each new load.
     */
    List<VideoList> lists;
    /**
     * Code of the video to start from, seeded by bean.section.code. 0 means "use the first video"
     * in ondetaliClick, and a successful join resets it to the first code.
     */
    private int HistoryId;
    @BindView(R.id.publish_course_bbs_btn)
    ImageView mPublishCourseBbsBtn;
    @BindView(R.id.comment_course_bbs_btn)
    ImageView mCommentCourseBbsBtn;
    /**
     * Index into lists of the current video. play() and savetime read it, so callers must set it
     * before calling play().
     */
    int mListPosition=0;
    /**
     * False until the first course info response arrives. That first response only sets it,
     * because the catalogue loads itself; later responses refresh the catalogue.
     */
    private boolean isCatalogueData=false;
    private String thumb;
    @BindView(R.id.course_info_down_btn)
    ImageView mDownCourseBtn;
    private List<SectionList> sectionLists;
    private String pricce;
    private boolean islogin;
    /**
     * Passed to the video view as log parameter 5. It is "0" only when the course is shown
     * (isShowCourse 0) and free (isfree 0), and "1" otherwise.
     */
    private String isRecordLog="0";
    /**
     * From the "action" extra and may be null. Any non-null value makes ondetaliClick return
     * before its network-based start, and only "2" with a login starts the class named by
     * class_id.
     */
    private String action = "1";
    private int is_show_chat;
    private int isfree;
    private static JoinPoint.StaticPart onClickJp = null;
    private TextView mBoottomLine, mBoottomLine1;
    private TextView videoErrorContent, videoErrorRetry;
    LinearLayout videoErrorLayout;

    static {
        initJoinPoints();
    }

    /**
     * Describes onViewClicked and onClick as method-execution join points. Doing this once per
     * class load leaves each click to build only its dynamic join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CourseInfoActivity.java", CourseInfoActivity.class);
        onViewClickedJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.Lesson.CourseInfoActivity", "android.view.View", "view", "", "void"), 1165);
        onClickJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Lesson.CourseInfoActivity", "android.view.View", "view", "", "void"), 1462);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#191919"));
        setContentView(R.layout.activity_course_info);
        ButterKnife.bind(this);
        // Computes the 16:9 player height that findIdAndNew applies to viewLayout, so it must run
        // before findIdAndNew.
        PolyvScreenUtils.generateHeight16_9(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Registration happens only on Lollipop and above, and onDestroy applies the same
            // check when unregistering. On older systems Event never receives CourseMessageEvent.
            EventBus.getDefault().register(this);
        }
         // All three extras may be missing. A missing id still gets posted, and class_id is only
         // read when action is "2".
         id = getIntent().getStringExtra("id");
         action=getIntent().getStringExtra("action");
         classId=getIntent().getStringExtra("class_id");
        mApiClient = ApiClient.getInstance(this);
        // The catalogue fragment must exist before initView, which gives it the id bundle and puts
        // it in the pager. Registering the listeners here lets it call back with the playlist and
        // row clicks.
        catalogueFragment=new CatalogueFragment();
        catalogueFragment.setVideoDataListener(this);
        catalogueFragment.setVideoPlayListener(this);
        mAccountManager = AccountManager.getInstance(this);
        // Login snapshot taken at creation. onResume compares it with the current login to reload
        // after the user signs in elsewhere.
        islogin=mAccountManager.checkLogin();
        isJoin = 0;
        lists=new ArrayList<>();
        sectionLists=new ArrayList<>();
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // A loading fragment covers the content until the catalogue delivers the playlist.
        // ondetaliClick removes it, and commitAllowingStateLoss avoids an exception if state was
        // already saved.
        transaction.replace(R.id.course_load_fragment, courseLoadingFragment = new CourseLoadingFragment());
        transaction.commitAllowingStateLoss();
        // Order matters: initView needs id and catalogueFragment, findIdAndNew must find videoView
        // and the controller before initVideo attaches listeners to them, and initData runs last
        // so its response finds every view ready.
        initView();
        findIdAndNew();
        initVideo();
        initData();
    }

    public void initView() {
        mCourseThumb = (ImageView) findViewById(R.id.course_info_thumb);
        mJoinTv = (TextView) findViewById(R.id.course_info_join_tv);
        mCourseThumbLay = (RelativeLayout) findViewById(R.id.course_info_thumb_lay);
        mShareIg =(ImageView) findViewById(R.id.course_info_share);
        mBackIg = (ImageView) findViewById(R.id.course_info_back);
        mSeriesIg=(ImageView) findViewById(R.id.course_info_server_btn);
        mBoottomLine=(TextView)findViewById(R.id.bootton_line);
        mBoottomLine1=(TextView)findViewById(R.id.bootton_line1);
        mOutIg=(ImageView)findViewById(R.id.course_out_ig);
        mAppbarlayout=(AppBarLayout)findViewById(R.id.caouser_info_appbarlayout);
        mShareIg.setOnClickListener(this);
        mSeriesIg.setOnClickListener(this);
        mBackIg.setOnClickListener(this);

        viewPager=(ViewPager)findViewById(R.id.course_info_viewpager);
        tabLayout=(MagicIndicator)findViewById(R.id.course_info_tablayout);
        // One bundle holding the course id is shared as arguments by all three tab fragments.
        Bundle bundle=new Bundle();
        bundle.putString("id", id);
        recommendFragemnt=new RecommendFragemnt();
        recommendFragemnt.setArguments(bundle);
        catalogueFragment.setArguments(bundle);
        commentFragment=new CommentFragment();
        commentFragment.setArguments(bundle);
        fragments=new ArrayList<>();

        tabLayout.setBackgroundColor(Color.WHITE);
        // The adapter reads the fragments list lazily, so filling that list after constructing the
        // adapter but before setAdapter is enough.
        adapter=new CoursePagerAdapter(getSupportFragmentManager());
        fragments.add(recommendFragemnt);
        fragments.add(catalogueFragment);
        fragments.add(commentFragment);
        tabLayout.setBackgroundResource(R.drawable.round_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // Builds one plain title per entry in mDataList. Tapping a title selects that page, and
        // returning null from getIndicator means no indicator is drawn under the titles.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.course_info_orange));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every fragment alive. Their views and state are not
        // rebuilt when switching tabs.
        viewPager.setOffscreenPageLimit(3);
        ViewPagerHelper.bind(tabLayout, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly during a drag with the leftmost visible page, so
                // viewPagerPos and the buttons update while scrolling, not only on selection. In
                // this listener the download button is visible only on position 1 when joined, and
                // the forum post button only on position 3 when joined.
                viewPagerPos=position;
                switch (position){
                    case 0:
                        if (isJoin == 1) {
                            if (is_show_chat == 1){
                                mSeriesIg.setVisibility(View.GONE);
                            }else{
                                mSeriesIg.setVisibility(View.GONE);
                            }
                            mDownCourseBtn.setVisibility(View.GONE);
                            mCommentCourseBbsBtn.setVisibility(View.GONE);
                            mPublishCourseBbsBtn.setVisibility(View.GONE);
                        } else {
                            if (is_show_chat == 1){
                                mSeriesIg.setVisibility(View.GONE);
                            }else{
                                mSeriesIg.setVisibility(View.GONE);
                            }
                            mDownCourseBtn.setVisibility(View.GONE);
                            mCommentCourseBbsBtn.setVisibility(View.GONE);
                            mPublishCourseBbsBtn.setVisibility(View.GONE);
                        }

                        break;
                    case 1:
                        if (isJoin==1){
                            mSeriesIg.setVisibility(View.GONE);
                            mDownCourseBtn.setVisibility(View.VISIBLE);
                            mCommentCourseBbsBtn.setVisibility(View.GONE);
                            mPublishCourseBbsBtn.setVisibility(View.GONE);
                        }else{
                            mSeriesIg.setVisibility(View.GONE);
                            mDownCourseBtn.setVisibility(View.GONE);
                            mCommentCourseBbsBtn.setVisibility(View.GONE);
                            mPublishCourseBbsBtn.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        if (isJoin==1){
                            mSeriesIg.setVisibility(View.GONE);
                            mDownCourseBtn.setVisibility(View.GONE);
                            mCommentCourseBbsBtn.setVisibility(View.GONE);
                            mPublishCourseBbsBtn.setVisibility(View.GONE);
                        }else{
                            mSeriesIg.setVisibility(View.GONE);
                            mDownCourseBtn.setVisibility(View.GONE);
                            mCommentCourseBbsBtn.setVisibility(View.GONE);
                            mPublishCourseBbsBtn.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        if (isJoin==1){
                            mSeriesIg.setVisibility(View.GONE);
                            mDownCourseBtn.setVisibility(View.GONE);
                            mCommentCourseBbsBtn.setVisibility(View.GONE);
                            mPublishCourseBbsBtn.setVisibility(View.VISIBLE);
                        }else{
                            mSeriesIg.setVisibility(View.GONE);
                            mDownCourseBtn.setVisibility(View.GONE);
                            mCommentCourseBbsBtn.setVisibility(View.GONE);
                            mPublishCourseBbsBtn.setVisibility(View.GONE);
                        }
                        break;
                }
            }
            @Override
            public void onPageSelected(int position) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mAppbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The raw offset goes to the catalogue on every change. For state, 0 means
                // expanded, and a magnitude at or beyond the total scroll range means collapsed:
                // with a range of 400, -400 is collapsed and -150 is in between.
                PdfOffset=verticalOffset;
                catalogueFragment.setPdfOffset(PdfOffset);
                if (verticalOffset == 0) {
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        state = CollapsingToolbarLayoutState.COLLAPSED;
                    }
                } else {
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                        }
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;
                    }
                }
            }
        });
    }

    public void initData() {
        // Without network, no request is sent and nothing retries automatically. The loading
        // placeholder stays until data arrives.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            return;
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("suit_id", id);
            // The request passes the activity's lifecycle provider. CourseInfoDataListener handles
            // success, and its error callbacks forward to the base class.
            mApiClient.postData(provider, 3, "index/Suit/suitPreheat", params, CourseInfoBean.class, new CourseInfoDataListener());
        }
    }
    // 分享
    public void checkSharePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // RxPermissions emits a single true only when both storage permissions are granted.
            // Otherwise a dialog about the missing permission is shown and nothing is shared.
            // Below Android M the share runs directly.
            getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        //分享
                        ShareCourse();
                    } else {
                        new RequestPermissionDialog(CourseInfoActivity.this).showDialog();
                    }
                }
            });
        } else {
            ShareCourse();
        }
    }
    /**
     * Lifecycle provider created at field initialisation and passed with every API post from this
     * activity.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private void findIdAndNew() {
        videoErrorLayout=(LinearLayout) findViewById(R.id.video_error_layout);
        videoErrorContent=(TextView)findViewById(R.id.video_error_content);
        videoErrorRetry=(TextView)findViewById(R.id.video_error_retry);
        viewLayout = (RelativeLayout) findViewById(R.id.view_layout);
        videoView = (PolyvVideoView) findViewById(R.id.polyv_video_view);
        videoView.setVideoLayout(0);
        mediaController = (PolyvPlayerMediaController) findViewById(R.id.polyv_player_media_controller);
        firstStartView = (PolyvPlayerPreviewView) findViewById(R.id.polyv_player_first_start_view);
        lightView = (PolyvPlayerLightView) findViewById(R.id.polyv_player_light_view);
        volumeView = (PolyvPlayerVolumeView) findViewById(R.id.polyv_player_volume_view);
        progressView = (PolyvPlayerProgressView) findViewById(R.id.polyv_player_progress_view);
        loadingProgress = (ProgressBar) findViewById(R.id.loading_progress);
        // The cast requires viewLayout's parent to be a LinearLayout. The height comes from the
        // 16:9 value computed in onCreate.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewLayout.getLayoutParams();
        lp.height = PolyvScreenUtils.getHeight16_9();
        viewLayout.setLayoutParams(lp);
        // 配置播放器
        mediaController.initConfig(viewLayout);
        videoView.setMediaController(mediaController);
        videoView.setPlayerBufferingIndicator(loadingProgress);
    }

    private void initVideo(){
        // Every setting and listener here targets the current videoView, which is why the retry
        // handler calls this method again after replacing the view.
        videoView.setOpenAd(false);
        videoView.setOpenTeaser(true);
        videoView.setOpenQuestion(false);
        videoView.setOpenSRT(true);
        videoView.setOpenPreload(true, 2);
        videoView.setAutoContinue(true);
        videoView.setNeedGestureDetector(true);
        //播放器准备的监听器
        videoView.setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                mediaController.preparedView();
            }
        });
        //播放器异常信息监听器
        videoView.setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                return true;
            }
        });
        videoView.setOnVideoTimeoutListener(new IPolyvOnVideoTimeoutListener() {
            @Override
            public void onBufferTimeout(int what, int extra) {
                //视频缓冲加载缓慢提示
                Toast.makeText(CourseInfoActivity.this,"视频加载速度缓慢，请切换到低清晰度的视频或调整网络",Toast.LENGTH_LONG).show();
            }
        });
        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int statusCode) {
                // Status codes below 60 are shown to the user as an error toast. Other codes are
                // only logged.
                if (statusCode < 60) {
                    Toast.makeText(CourseInfoActivity.this, "状态错误 " + statusCode, Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("courseinfo", String.format("状态正常 %d", statusCode));
                }
            }
        });
        //播放出错监听器
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int errorReason) {
                // The readable message from the error utility gets the numeric reason appended,
                // and the error overlay shows it with a retry button.
                String message = PolyvErrorMessageUtils.getPlayErrorMessage(errorReason) + "(error code " + errorReason + ")";
                showErrorView(message);
                //返回true代表已处理该错误，不需要弹出错误提示框
                return true;
            }
        });
        //视频播放完成监听器
        videoView.setOnCompletionListener(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {

                // Auto-advances only when a later item exists: with 5 items at index 4 nothing
                // happens. The index advances before the isLook check, so a next item whose isLook
                // is not 1 or 2 becomes current without playing.
                if(mListPosition<lists.size()-1) {
                    mListPosition++;
                    if (lists.get(mListPosition).getIsLook()==1||lists.get(mListPosition).getIsLook()==2){
                        //设置视频标题
                        mediaController.setTitle(lists.get(mListPosition).getVideotitle());
                        /**
                         * 播放
                         * 1.视频vid
                         * 2.视频加载码率
                         * 3.是否自动播放
                         * 4.是否续播
                         */
                        play(lists.get(mListPosition).getUrl(), lists.get(mListPosition).getLocal_ratio(), true, false, lists.get(mListPosition).islocal(), lists.get(mListPosition).getClarity());
                        //列表播放状态
                        setPlaying(lists.get(mListPosition).getCode());
                    }
                }
            }
        });
        //手势监听
        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean isTouchDown, boolean isLandscape) {
                if (!mediaController.isLock()) {
                    int curBrightness = videoView.getBrightness(CourseInfoActivity.this);
                    // Each upward swipe on the left half adds 5 and is capped at 100: a brightness
                    // of 97 becomes 100, not 102. The light view shows the new value. A locked
                    // controller ignores the gesture.
                    int brightness = curBrightness + 5;
                    if (brightness > 100) {
                        brightness = 100;
                    }
                    videoView.setBrightness(CourseInfoActivity.this, brightness);
                    lightView.setViewLightValue(brightness, isLandscape);
                }
            }
        });

        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean isTouchDown, boolean isLandscape) {
                if (!mediaController.isLock()) {
                    int curBrightness = videoView.getBrightness(CourseInfoActivity.this);
                    int brightness = curBrightness - 5;
                    if (brightness < 0) {
                        brightness = 0;
                    }
                    videoView.setBrightness(CourseInfoActivity.this, brightness);
                    lightView.setViewLightValue(brightness, isLandscape);
                }
            }
        });

        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean isTouchDown, boolean isLandscape) {
                if (!mediaController.isLock()) {
                    int curVolume = videoView.getVolume();
                    // Volume steps by 10 and is clamped to 0..100 on both the up and the down
                    // gesture. 95 goes to 100, and 5 going down goes to 0.
                    int volume = curVolume + 10;
                    if (volume > 100) {
                        volume = 100;
                    }
                    videoView.setVolume(volume);
                    volumeView.setViewVolumeValue(volume, isLandscape);
                }
            }
        });

        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean isTouchDown, boolean isLandscape) {
                if (!mediaController.isLock()) {
                    int curVolume = videoView.getVolume();
                    int volume = curVolume - 10;
                    if (volume < 0) {
                        volume = 0;
                    }
                    videoView.setVolume(volume);
                    volumeView.setViewVolumeValue(volume, isLandscape);
                }
            }
        });

        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean isTouchDown, boolean isLandscape) {
                if (!mediaController.isLock()) {
                    // fastForwardPos 0 means no swipe is in progress, so the first event of a
                    // swipe starts from the current position. When the flag named isLandscape is
                    // true the accumulated target is applied with a seek and the marker is
                    // cleared. Otherwise each event moves the target back 10000.
                    if (fastForwardPos == 0)
                        fastForwardPos = videoView.getCurrentPosition();
                    if (isLandscape) {
                        if (fastForwardPos < 0)
                            fastForwardPos = 0;
                        videoView.seekTo(fastForwardPos);
                        if (videoView.isCompletedState())
                            videoView.start();
                        fastForwardPos = 0;
                    } else {
                        fastForwardPos -= 10000;
                        // The target is held at -1 instead of 0 because 0 is the no-swipe marker
                        // and would reread the current position. Starting at 25000, three steps
                        // give 15000, 5000, then -1, and the final seek clamps -1 to 0.
                        if (fastForwardPos <= 0)
                            fastForwardPos = -1;
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isLandscape, false);
                }
            }
        });

        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean isTouchDown, boolean isLandscape) {
                if (!mediaController.isLock()) {
                    // Mirrors the left swipe: each event adds 10000, capped at the duration, and
                    // the event with the isLandscape flag seeks there. It restarts playback if the
                    // video had completed.
                    if (fastForwardPos == 0)
                        fastForwardPos = videoView.getCurrentPosition();
                    if (isLandscape) {
                        if (fastForwardPos > videoView.getDuration())
                            fastForwardPos = videoView.getDuration();
                        videoView.seekTo(fastForwardPos);
                        if (videoView.isCompletedState())
                            videoView.start();
                        fastForwardPos = 0;
                    } else {
                        fastForwardPos += 10000;
                        if (fastForwardPos > videoView.getDuration())
                            fastForwardPos = videoView.getDuration();
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isLandscape, true);
                }
            }
        });

        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean isTouchDown, boolean isLandscape) {
                // Taps toggle the controller only while the player is in a playback state. Before
                // a video is set, taps do nothing.
                if (videoView.isInPlaybackState() && mediaController != null) {
                    if (mediaController.isShowing()) {
                        mediaController.hide();
                    } else {
                        mediaController.show();
                    }
                }
            }
        });
        //播放下一个视频源
        mediaController.setOnItemVideoNextClickListener(new PolyvPlayerMediaController.onVideoNextListener() {
            @Override
            public void onVideoNextClick() {

                // Same advance rule as completion. Nothing happens at the last item, and the index
                // still moves when the next item is not viewable.
                if(mListPosition<lists.size()-1) {
                    mListPosition++;
                    if (lists.get(mListPosition).getIsLook()==1||lists.get(mListPosition).getIsLook()==2){
                        //设置视频标题
                        mediaController.setTitle(lists.get(mListPosition).getVideotitle());
                        /**
                         * 播放
                         * 1.视频vid
                         * 2.视频加载码率
                         * 3.是否自动播放
                         * 4.是否续播
                         */
                        play(lists.get(mListPosition).getUrl(), lists.get(mListPosition).getLocal_ratio(), true, false, lists.get(mListPosition).islocal(), lists.get(mListPosition).getClarity());
                        //按照列表播放状态
                        setPlaying(lists.get(mListPosition).getCode());
                    }
                }
            }
        });

        videoErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry replaces the failed video view with a fresh one in the same parent slot
                // with the same layout params. This keeps the surrounding layout intact.
                videoView.videoViewError();
                videoView.destroy();
                ViewGroup parent = (ViewGroup) videoView.getParent();
                int index = parent.indexOfChild(videoView);
                ViewGroup.LayoutParams params = videoView.getLayoutParams();
                parent.removeView(videoView);
                // The new view has none of the old settings, so the media controller and buffering
                // indicator are reattached here and initVideo below reapplies the options and
                // listeners.
                videoView = new PolyvVideoView(CourseInfoActivity.this);
                parent.addView(videoView, index, params);
                videoView.setVideoLayout(0);
                videoView.setMediaController(mediaController);
                videoView.setPlayerBufferingIndicator(loadingProgress);
                videoErrorLayout.setVisibility(View.GONE);
                initVideo();
                // The current item is replayed only when mListPosition still indexes into lists.
                // With an empty list, retry just resets the player.
                if (mListPosition < lists.size()) {
                    play(lists.get(mListPosition).getUrl(), lists.get(mListPosition).getLocal_ratio(), true, false, lists.get(mListPosition).islocal(), lists.get(mListPosition).getClarity());
                }
            }
        });
        //播放集合
        mediaController.setOnItemVideoListClickListener(new PolyvPlayerMediaController.onVideoListListener() {
            @Override
            public void onVideoListClick() {
                //展示视频列表
                showVideoList();
            }
        });
        mediaController.setOnItemVideoPauseClickListener(new PolyvPlayerMediaController.onVideoPauseListener() {
            @Override
            public void onVideoPauseClick(boolean isPaused) {
            }
        });
        mediaController.setOnItemVideoFullClickListener(new PolyvPlayerMediaController.onVideoFullListener() {
            @Override
            public void onVideoFullClick() {
                if(catalogueFragment!=null){
                    // Entering full screen closes the catalogue fragment's popup so it does not
                    // stay over the player.
                    catalogueFragment.DissPop();
                }
            }
        });
        mediaController.setOnItemVideoBackClickListener(new PolyvPlayerMediaController.onVideoBackListener() {
            @Override
            public void onVideoBackClick() {
                finish();
            }
        });
        mediaController.setOnItemVideoShareClickListener(new PolyvPlayerMediaController.onVideoShareListener() {
            @Override
            public void onVideoShareClick() {
                checkSharePermission();
            }
        });
        mediaController.setOnFullStatusClickListener(new PolyvPlayerMediaController.onFullSatusListener() {
            @Override
            public void onFullSatusClick(int FullSatus) {
            }
        });
    }

    /**
     * Reassigned by the retry handler, so listeners and methods must read this field at call time
     * and not keep their own reference.
     */
    private PolyvVideoView videoView = null;
    PolyvPlayerMediaController mediaController = null;
    private PolyvPlayerPreviewView firstStartView = null;
    private PolyvPlayerLightView lightView = null;
    private PolyvPlayerVolumeView volumeView = null;
    private PolyvPlayerProgressView progressView = null;
    private ProgressBar loadingProgress = null;

    private RelativeLayout viewLayout = null;
    private PopupWindow listpopupWindow;// 展示视频列表
    private View listpopupWindowView;

    /**
     * Target position of an ongoing horizontal swipe. 0 means none is in progress, and -1 stands
     * for the start of the video.
     */
    private int fastForwardPos = 0;

    /**
     * 播放视频：本地视频使用 local_ratio，在线视频使用 PlayBitrate；hdMax 决定清晰度
     */
    public void play(String vid, int local_ratio, boolean playNow, boolean autoContinue, boolean isMustFromLocal, int hdMax) {
        // Returns silently when the user is not logged in or the video id is empty. Callers still
        // update titles and playing marks in those cases.
        if (!mAccountManager.checkLogin())
            return;
        if (TextUtils.isEmpty(vid))
            return;
        // hdMax 1 or 2 sets both the online bitrate and the controller's clarity. Other values
        // leave PlayBitrate as the course info or an earlier call set it.
        if (hdMax == 1) {
            PlayBitrate=1;
            mediaController.setHdGone(1);
        } else if (hdMax == 2) {
            PlayBitrate = 2;
            mediaController.setHdGone(2);
        }
        // The previous source is released and the controller, loading bar and first-start cover
        // are cleared before a new video is set, so one play() call replaces whatever was playing.
        videoView.release();
        mediaController.hide();
        loadingProgress.setVisibility(View.GONE);
        firstStartView.hide();
        /**
         * 传递一些视频信息
         */
        videoView.setViewLogParam3(id);
        videoView.setViewLogParam4("1");
        videoView.setViewLogParam5(isRecordLog);
        if (!isMustFromLocal)
        {
            // When getiswatch() is 1, Wi-Fi plays at once. Mobile data shows the warning dialog
            // unless the current item's isdown is 3, and no video is set in that case. Any other
            // network state plays. This reads lists at mListPosition, so the index must point at
            // the video being played.
            if (mAccountManager.getiswatch() == 1) {
                if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_WIFI) {
                    videoView.setVidWithStudentId(vid, PlayBitrate, isMustFromLocal, mAccountManager.getAccount().id);
                } else if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_MOBILE && lists.get(mListPosition).getIsdown()!=3) {
                    // Shows the warning and does not set a video; confirming the dialog closes
                    // this activity.
                    showNetPlay();

                } else {
                    videoView.setVidWithStudentId(vid, PlayBitrate, isMustFromLocal, mAccountManager.getAccount().id);
                }
            } else {
                // Without the watch restriction, playNow true starts at once. Otherwise the
                // preview cover is shown and the video is set only when the user taps start.
                if (playNow) {
                    videoView.setVidWithStudentId(vid, PlayBitrate, isMustFromLocal, mAccountManager.getAccount().id);
                } else {
                    firstStartView.setCallback(new PolyvPlayerPreviewView.Callback() {
                        @Override
                        public void onClickStart() {
                            videoView.setVidWithStudentId(vid, PlayBitrate, isMustFromLocal, mAccountManager.getAccount().id);
                        }
                    });
                    firstStartView.show(vid);
                }
            }
        }else{
            // Local playback uses the caller's local_ratio instead of PlayBitrate and skips every
            // network check.
            videoView.setVidWithStudentId(vid, local_ratio, isMustFromLocal, mAccountManager.getAccount().id);

        }
        videoView.getRouteCount();
        // Progress is recorded only when some network is available. savetime reads lists at
        // mListPosition, so that index must be valid here.
        if(NetUtil.getNetWorkState(this)!=NetUtil.NETWORK_NONE){
            savetime();
        }
        // Reapplies the last reported network state. On Wi-Fi this calls start, and on mobile data
        // with the watch restriction it can release online playback again.
        isNetConnect();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape, Back first returns an unlocked player to portrait. A locked player
        // swallows Back entirely, and only portrait lets Back close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (PolyvScreenUtils.isLandscape(this) && mediaController != null&&!mediaController.isLock()) {
                mediaController.changeToPortrait();
                return true;
            }
            if (PolyvScreenUtils.isLandscape(this) && mediaController != null&&mediaController.isLock()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    // 暂停后回到页面时是否恢复播放
    private boolean isPlay = false;
    @Override
    protected void onResume() {
        super.onResume();
        // Runs when the user was logged out at creation and is logged in now. islogin is not
        // updated here, so after such a login the reload repeats on each later resume.
        if (!islogin) {
            if (AccountManager.getInstance(CourseInfoActivity.this).checkLogin()) {
                initData();
                catalogueFragment.refrsh();
                adapter.notifyDataSetChanged();
            }
        }
        // isPlay is true after onPause or onStop and false after network handling stopped
        // playback, so the video resumes only when the activity itself paused it.
        if (isPlay) {
            videoView.onActivityResume();
        }
        mediaController.resume();
    }

      @Override
    protected void onDestroy() {
        // Releases the player and unregisters the network receiver and EventBus. Each is guarded
        // so it matches what onStart and onCreate actually registered.
        super.onDestroy();
        videoView.destroy();
        firstStartView.hide();
        mediaController.disable();
        if (netBroadcastReceiver != null) {
            unregisterReceiver(netBroadcastReceiver);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    /**
     * Posts the current class code, course id, class_status "1" and the joined flag.
     * ApiStatusListener handles none of this path in onComplete, so success shows nothing.
     */
    public void savetime(){
        Map<String, String> PageviewParams = new HashMap<>();
        PageviewParams.put("class_id", "" + lists.get(mListPosition).getCode());
        PageviewParams.put("suit_id", id);
        PageviewParams.put("class_status", "1");
        PageviewParams.put("isplan", "" + isJoin);
        mApiClient.postData(provider, 3, "index/Suit/recordTime", PageviewParams, ApiStatus.class, new ApiStatusListener());
    }
    /**
     * 视频播放状态
     *
     * @param action 当前播放视频的 code
     */
    public void setPlaying(int action) {
        // The catalogue gets the code first. Then every list item with that code gets isPlay 1 and
        // every other item 0: codes [11, 12, 13] with action 12 become [0, 1, 0]. The popup
        // adapter colours rows from this flag.
        catalogueFragment.setPlaying(action);
        for(int i=0;i<lists.size();i++){
            if (action==lists.get(i).getCode()){
                lists.get(i).setIsPlay(1);
            }else{
                lists.get(i).setIsPlay(0);
            }
        }
    }

    private NetBroadcastReceiver netBroadcastReceiver;
    /**
     * Last state reported by the receiver. It stays at its default until the first broadcast
     * arrives, so isNetConnect does nothing for network states it does not list.
     */
    private int netMobile;

    // 网络状态改变之后改变的状态
    @Override
    public void onNetChange(int netMobile) {
        // The new state is stored before isNetConnect runs, because isNetConnect reads the field
        // and not the argument.
        this.netMobile = netMobile;
        isNetConnect();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check registers the receiver only once across repeated start and stop cycles.
        // It is unregistered only in onDestroy.
        if (netBroadcastReceiver == null) {
            netBroadcastReceiver = new NetBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(netBroadcastReceiver, filter);
            netBroadcastReceiver.setNetEvent(this);
        }
    }

    // 判断网络状态 切换操作
    private void isNetConnect() {
        // Wi-Fi resumes the video view. Mobile data with the watch restriction stops online
        // (non-local) playback, clears isPlay so onResume will not restart it, and shows the
        // warning. No network only clears isPlay.
        switch (netMobile) {
            case NetUtil.NETWORK_WIFI:
                videoView.start();
                break;
            case NetUtil.NETWORK_MOBILE:
                if (mAccountManager.getiswatch() == 1) {
                    if (videoView.isPlayState()) {
                        if (!videoView.isLocalPlay()) {
                            isPlay = false;
                            videoView.release();
                            showNetPlay();
                        }
                    }
                }
                break;
            case NetUtil.NETWORK_NONE://无网络
                isPlay = false;
                break;
        }
    }
    @Override
    public void ondetaliClick(final List<VideoList> lists, List<SectionList> sectionList) {
        // The incoming lists are copied into the activity's own list objects (clear then addAll).
        // The popup adapter and later index lookups then keep working on the same instances.
        this.lists.clear();
        sectionLists.clear();
        this.lists.addAll(lists);
        sectionLists.addAll(sectionList);
        FragmentTransaction transaction = manager.beginTransaction();
        // The playlist has arrived, so the loading cover is taken down before any playback
        // decision.
        transaction.remove(courseLoadingFragment);
        transaction.commitAllowingStateLoss();
        // With a non-null action the method returns after this block. Only action "2" with a login
        // searches for the item whose code, as text, equals class_id ("1024" matches code 1024)
        // and plays it with local ratio 0.
        if(action!=null){
            if (action.equals("2")&&mAccountManager.checkLogin()){
                //判断班号
                for(int i=0;i<lists.size();i++){
                    if (classId.equals(""+lists.get(i).getCode())){
                        mCourseThumbLay.setVisibility(View.GONE);
                        viewLayout.setVisibility(View.VISIBLE);
                        mediaController.setTitle(lists.get(i).getVideotitle());
                        // mListPosition is set to this item, so savetime and the mobile check
                        // inside play use it.
                        mListPosition=i;
                        play(lists.get(i).getUrl(),  0,true, false, lists.get(i).islocal(), lists.get(i).getClarity());
                        setPlaying(lists.get(i).getCode());
                        break;
                    }
                }
            }
            return;
        }
        // Without an action, the start depends on the network. The isLook check uses the item at
        // the current mListPosition (0 on first load), while the video actually started is the one
        // whose code equals HistoryId.
        int  NetWorkState = NetUtil.getNetWorkState(this);
        if(lists.size()>0){
            //WIFI网络
            if (NetWorkState==NetUtil.NETWORK_WIFI){
                if (lists.get(mListPosition).getIsLook()==1||lists.get(mListPosition).getIsLook()==2){
                    PdfOffset=0;
                    catalogueFragment.setPdfOffset(PdfOffset);
                    mCourseThumbLay.setVisibility(View.GONE);
                    viewLayout.setVisibility(View.VISIBLE);
                    mediaController.setTitle(lists.get(mListPosition).getVideotitle());
                    // HistoryId 0 falls back to the first video's code. If no item matches
                    // HistoryId, the player area is shown but nothing plays.
                    if (HistoryId == 0) {
                        HistoryId = lists.get(0).getCode();
                    }
                    // On Wi-Fi the history item starts online at once (isMustFromLocal false). The
                    // catalogue is scrolled to it and marked as playing.
                    for(int i=0;i<lists.size();i++){
                        if (HistoryId==lists.get(i).getCode()){
                            mListPosition=i;
                            play(lists.get(i).getUrl(),  lists.get(mListPosition).getLocal_ratio(), true, false, false, lists.get(mListPosition).getClarity());
                            setPlaying(lists.get(mListPosition).getCode());
                            catalogueFragment.ScrollCurrentCourse(mListPosition);
                            break;
                        }
                    }
                }
            } else if (NetWorkState==NetUtil.NETWORK_MOBILE){
                //移动网络
                if (lists.get(mListPosition).getIsLook()==1||lists.get(mListPosition).getIsLook()==2){
                    PdfOffset=0;
                    catalogueFragment.setPdfOffset(PdfOffset);
                    mCourseThumbLay.setVisibility(View.GONE);
                    viewLayout.setVisibility(View.VISIBLE);
                    mediaController.setTitle(lists.get(mListPosition).getVideotitle());
                    // On mobile data nothing plays here. The mobile overlay shows the video's SD
                    // size, and tapping video_mobile_content starts it through onViewClickedBody.
                    mVideoMobileLayout.setVisibility(View.VISIBLE);
                    if (HistoryId == 0) {
                        HistoryId = lists.get(0).getCode();
                    }
                    for(int i=0;i<lists.size();i++){
                        if (HistoryId==lists.get(i).getCode()){
                            mListPosition=i;
                            // Example: an SD size of 5242880 bytes is shown as 5.00MB by
                            // getFormatSize.
                            mVideoMobileRetry.setText("正在使用移动网络 当前视频"+getFormatSize(lists.get(mListPosition).getSd_size()));
                            setPlaying(lists.get(mListPosition).getCode());
                            catalogueFragment.ScrollCurrentCourse(mListPosition);
                            break;
                        }
                    }
                }
            }
        }
    }
    /**
     * Divides by 1024 step by step and returns the first unit where the value is at least 1,
     * rounded half-up to two places. 1536 gives 1.50KB and 5242880 gives 5.00MB.
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        double megaByte;
        double gigaByte;
        double teraBytes;
        // Below 1024 the raw double is concatenated, so 500 prints as "500.0Byte", without
        // rounding.
        if (kiloByte < 1) {
            return size + "Byte";
        }

        megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Building the BigDecimal from Double.toString keeps the short decimal form of the
            // double, so rounding works on the digits a user would see.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // Values of 1024 GB or more end here as TB. This step builds the BigDecimal from the
        // double itself before the same two-place half-up rounding.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }
    @Override
    public void onVideoPlayClick(int mListPosition) {
        // The index is updated before the viewability check, so a tap on an item whose isLook is
        // not 1 or 2 still becomes the current index without playing.
        this.mListPosition = mListPosition;
        if (lists.get(mListPosition).getIsLook()==1||lists.get(this.mListPosition).getIsLook()==2){
            PdfOffset=0;
            catalogueFragment.setPdfOffset(PdfOffset);
            mCourseThumbLay.setVisibility(View.GONE);
            viewLayout.setVisibility(View.VISIBLE);
            mediaController.setTitle(lists.get(this.mListPosition).getVideotitle());
            play(lists.get(this.mListPosition).getUrl(),  lists.get(this.mListPosition).getLocal_ratio(), true, false, lists.get(this.mListPosition).islocal(), lists.get(this.mListPosition).getClarity());
            setPlaying(lists.get(this.mListPosition).getCode());
        }
    }
    /**
     * Handles the plain status responses. onComplete picks its reaction by the request path, and
     * paths it does not list, such as the progress record, produce no reaction.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String path, ApiStatus bean) {
            // Join result: status 1 joins, 2 reports failure and 3 asks for payment. Other status
            // values do nothing.
            if (path=="index/Suit/instPlan"){
                switch (bean.status){
                    case 1:
                        Toast.makeText(CourseInfoActivity.this, "加入学习计划成功", Toast.LENGTH_SHORT).show();
                        // On a successful join the bottom bar goes, the catalogue and footers
                        // update, and HistoryId is reset to the first video (0 when the list is
                        // empty) before the course info is fetched again.
                        isJoin=1;
                        if (mCourseBottomLay != null) {
                            mCourseBottomLay.setVisibility(View.GONE);
                        }
                        catalogueFragment.refrsh();
                        recommendFragemnt.removeFootView();
                        if(lists.size()>0){
                            HistoryId=lists.get(0).getCode();
                        }else{
                            HistoryId=0;
                        }
                        // The new fetch runs CourseInfoDataListener with isplan 1. It refreshes
                        // the catalogue because isCatalogueData is already true, and it switches
                        // to the catalogue tab.
                        initData();
                        break;
                    case 2:
                        Toast.makeText(CourseInfoActivity.this, "加入学习计划失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(CourseInfoActivity.this, "请支付课程费用", Toast.LENGTH_SHORT).show();
                        break;
                }
            }else if (path=="index/News/instComment"){
                Toast.makeText(CourseInfoActivity.this, "评论发表成功", Toast.LENGTH_SHORT).show();
            }else if (path=="index/Suit/wantClass"){
                // The collect icon only exists in the paid bottom bar, which is also the only
                // place the collect button lives. This branch and the next flip iscollect so the
                // next tap sends the opposite request.
                iscollect=1;
                mCollectig.setImageResource(R.mipmap.success_collect_icon_full);
                Toast.makeText(CourseInfoActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
            } else if (path=="index/Suit/noWant"){
                iscollect=0;
                mCollectig.setImageResource(R.mipmap.course_info_collect);
                Toast.makeText(CourseInfoActivity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
            }
        }
        @Override
        public void onException(String path, Exception e) {
            // Both error paths defer to the activity's handlers, which pass them to the base
            // activity.
            CourseInfoActivity.this.onException(path, e);
        }
        @Override
        public void onApiError(String path, ApiError error) {
            CourseInfoActivity.this.onApiError(path, error);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void showVideoList() {
        //展示视频列表
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new popup and inflated view are built on every call, so the list always reflects the
        // current lists and play flags.
        listpopupWindowView = layoutInflater.inflate(R.layout.switch_video_dialog, null);
        // 240 dp wide, full height, and focusable because of the last argument.
        listpopupWindow = new PopupWindow(listpopupWindowView, DensityUtil.dip2px(this, 240), ViewGroup.LayoutParams.MATCH_PARENT,true);
        listpopupWindow.setBackgroundDrawable(new BitmapDrawable());

        ListView listview = (ListView) listpopupWindowView.findViewById(R.id.switch_dialog_list);
        // 往ListView里添加数据
        listview.setAdapter(new VideoListAdapter(lists,this));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> myAdapter, View myView, int myItemId, long mylng) {
                // Tapping the row that is already current does nothing and leaves the popup open.
                // Any other row becomes current, plays if viewable, and closes the popup.
                if(mListPosition!=myItemId) {
                    mListPosition = myItemId;
                    if (lists.get(mListPosition).getIsLook()==1||lists.get(mListPosition).getIsLook()==2){
                        //设置视频标题
                        mediaController.setTitle(lists.get(myItemId).getVideotitle());
                        play(lists.get(myItemId).getUrl(), lists.get(mListPosition).getLocal_ratio(), true, false, lists.get(myItemId).islocal(), lists.get(mListPosition).getClarity());
                        setPlaying(lists.get(myItemId).getCode());
                    }
                    listpopupWindow.dismiss();
                }
            }
        });

        listpopupWindow.setAnimationStyle(R.style.popupAnimation);   //动画设置
        getWindowManager().getDefaultDisplay().getWidth();
        // Anchored to the top right of the window with no offset, so the list slides in along the
        // right edge.
        listpopupWindow.showAtLocation(listview, Gravity.RIGHT | Gravity.TOP, 0, 0);
    }

    /**
     * Rows for the video list popup. It reads titles and play flags straight from the list it was
     * given, and the click handler uses the row position, not getItem.
     */
    class VideoListAdapter extends BaseAdapter {
        private List<VideoList> lists;
        private Context context;
        public VideoListAdapter(List<VideoList> lists, Context context) {
            this.lists = lists;
            this.context = context;
        }

        @Override
        public int getCount() {
            return lists.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled rows reuse the ViewHolder stored in the view's tag, so findViewById runs
            // only when a row is first inflated.
            final ViewHolder holder;
            LayoutInflater inflater = LayoutInflater.from(context);
            // 判断view是否被初始化
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.switch_video_dialog_item, null);
                holder = new ViewHolder();
                // 初始化一些必要的控件
                holder.tvName = (TextView) convertView.findViewById(R.id.video_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvName.setText(lists.get(position).getVideotitle());
            // The row marked isPlay 1 by setPlaying is drawn green, and every other row white.
            if (lists.get(position).getIsPlay()==1){
                holder.tvName.setTextColor(Color.parseColor("#58cd96"));
            }else{
                holder.tvName.setTextColor(Color.WHITE);
            }
            return convertView;
        }

        public class ViewHolder {
            //封装好的ViewHolder
            TextView tvName;
        }
    }
    /**
     * 时间转换
     *
     * @param time
     * @return
     */
    public static String getStrTime(String time) {
        // Converts a Unix time in seconds to a yyyy-MM-dd date in the device's default time zone.
        // "86400" gives 1970-01-02 in UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Long.valueOf throws NumberFormatException for null or non-numeric input, and the value
        // is multiplied by 1000 because Date takes milliseconds.
        long lcc = Long.valueOf(time);
        return sdf.format(new Date(lcc * 1000));
    }

    /**
     * Serves the fragments list by index. Page count and titles come from the fragments list and
     * the titles array, which both hold three entries.
     */
    class CoursePagerAdapter extends FragmentPagerAdapter{
        public CoursePagerAdapter(FragmentManager fm) {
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

    private class CourseInfoDataListener implements ApiCompleteListener<CourseInfoBean> {
        @Override
        public void onComplete(String path, CourseInfoBean bean) {
            // The response fields are copied into activity state first, because the click
            // handlers, play() and savetime read these fields later and not the bean.
            thumb=bean.src;
            title=bean.title;
            isJoin = bean.isplan;
            pricce=bean.nowprice;
            cate_id=bean.bbs_cate_id;
            pro_id=bean.bbs_pro_id;
            isexpiry=bean.isexpiry;
            isOut=bean.isshelf;
            isfree=bean.isfree;
            iscollect=bean.iscollect;
            shareurl=bean.courseShare;
            Subtitle=bean.subtitle;
            // The section code from the response becomes the video ondetaliClick starts on.
            HistoryId=bean.section.code;
            is_show_chat = bean.is_show_chat;
            // Recording log flag: "0" only for a shown (isShowCourse 0) free (isfree 0) course,
            // "1" in every other combination.
            if (bean.isShowCourse==0&&isfree==0){
                isRecordLog="0";
            }else{
                isRecordLog="1";
            }


            // The share button shows only when isShowCourse is 0. The expired and off-shelf
            // branches below hide it again.
            if (bean.isShowCourse==0){
                //是否显示该线上课程为0可以分享否则不能分享；
                mShareIg.setVisibility(View.VISIBLE);
            }else{
                mShareIg.setVisibility(View.GONE);
            }
            // Joined users see the player area and everyone else the course cover. ondetaliClick
            // may later switch to the player when a viewable video starts.
            if (isJoin==1){
                mCourseThumbLay.setVisibility(View.GONE);
                viewLayout.setVisibility(View.VISIBLE);
            }else{
                mCourseThumbLay.setVisibility(View.VISIBLE);
                viewLayout.setVisibility(View.GONE);
            }
            ImageLoader.getSingleton().displayCourseImage(bean.src, CourseInfoActivity.this, mCourseThumb);
            // Clarity 1 or 2 sets the default online bitrate and the controller's clarity before
            // any play() call. Other values leave them unchanged.
            if (bean.clarity == 1) {
                PlayBitrate = 1;
                mediaController.setHdGone(1);
            } else if (bean.clarity == 2) {
                PlayBitrate = 2;
                mediaController.setHdGone(2);
            }
            //是否已下架
            if (bean.isshelf == 0) {
                // 判断在断期之中
                if (bean.isexpiry == 0) {
                    // 判断是否有学习计划
                    if (isJoin == 0) {// 没有学习计划
                        // This block runs for a course that is on shelf (isshelf 0) and not
                        // expired (isexpiry 0). A user who has not joined gets no action buttons
                        // and, for a shown course, a bottom bar: join plus service for free
                        // courses, and collect, join and service for paid ones.
                        mSeriesIg.setVisibility(View.GONE);
                        mCommentCourseBbsBtn.setVisibility(View.GONE);
                        mDownCourseBtn.setVisibility(View.GONE);
                        mPublishCourseBbsBtn.setVisibility(View.GONE);

                        //判断课程是否是收费课程.
                        if (isfree == 0) {
                            // The null check inflates the bottom bar once. A ViewStub leaves the
                            // hierarchy after inflating, so a second response must not try again.
                            if (mCourseBottomLay == null) {
                                if (bean.isShowCourse==0){
                                    ViewStub stubForCourse = (ViewStub) findViewById(R.id.viewstub_join_free);
                                    stubForCourse.inflate();
                                    mCourseBottomLay = (FrameLayout) findViewById(R.id.lay_course_info_bottom);
                                    mJoinLay = (LinearLayout) findViewById(R.id.course_info_join_lay);
                                    mJoinLay.setOnClickListener(CourseInfoActivity.this);
                                    mServerLay=(LinearLayout)findViewById(R.id.course_info_server_lay);
                                    mServerLay.setOnClickListener(CourseInfoActivity.this);
                                }
                            }
                        } else if (isfree == 1) { // 收费课程
                            if (mCourseBottomLay == null) {
                                if (bean.isShowCourse==0){
                                    ViewStub stubForCourse = (ViewStub) findViewById(R.id.viewstub_course_pay);
                                    stubForCourse.inflate();
                                    mCourseBottomLay = (FrameLayout) findViewById(R.id.lay_course_info_bottom);
                                    mCollectLay = (LinearLayout) findViewById(R.id.course_info_collect_lay);
                                    mJoinLay = (LinearLayout) findViewById(R.id.course_info_join_lay);
                                    mCollectig = (ImageView) findViewById(R.id.course_info_collect_ig);
                                    mServerLay=(LinearLayout)findViewById(R.id.course_info_server_lay);
                                    mServerLay.setOnClickListener(CourseInfoActivity.this);
                                    mCollectLay.setOnClickListener(CourseInfoActivity.this);
                                    mJoinLay.setOnClickListener(CourseInfoActivity.this);
                                    // The paid bar's collect icon starts from the collected state
                                    // in the response.
                                    if (iscollect == 0) {
                                        mCollectig.setImageResource(R.mipmap.course_info_collect);
                                    } else if (iscollect == 1) {
                                        mCollectig.setImageResource(R.mipmap.success_collect_icon_full);
                                    }
                                }
                            }
                        }
                    } else if (isJoin == 1) {
                        // Joined users get the same per-tab button visibility as the pager
                        // listener, taken from the tab last recorded in viewPagerPos.
                        switch (viewPagerPos){
                            case 0:
                                if (is_show_chat == 1){
                                    mSeriesIg.setVisibility(View.GONE);
                                }else{
                                    mSeriesIg.setVisibility(View.GONE);
                                }
                                mDownCourseBtn.setVisibility(View.GONE);
                                mCommentCourseBbsBtn.setVisibility(View.GONE);
                                mPublishCourseBbsBtn.setVisibility(View.GONE);
                                break;
                            case 1:
                                if (is_show_chat == 1){
                                    mSeriesIg.setVisibility(View.GONE);
                                }else{
                                    mSeriesIg.setVisibility(View.GONE);
                                }
                                mCommentCourseBbsBtn.setVisibility(View.GONE);
                                mDownCourseBtn.setVisibility(View.VISIBLE);
                                mPublishCourseBbsBtn.setVisibility(View.GONE);
                                break;
                            case 2:
                                mSeriesIg.setVisibility(View.GONE);
                                mDownCourseBtn.setVisibility(View.GONE);
                                mCommentCourseBbsBtn.setVisibility(View.GONE);
                                mPublishCourseBbsBtn.setVisibility(View.GONE);
                                break;
                            case 3:
                                mSeriesIg.setVisibility(View.GONE);
                                mDownCourseBtn.setVisibility(View.GONE);
                                mCommentCourseBbsBtn.setVisibility(View.GONE);
                                mPublishCourseBbsBtn.setVisibility(View.VISIBLE);
                                break;
                        }
                        if (mCourseBottomLay != null) {
                            mCourseBottomLay.setVisibility(View.GONE);
                        }
                        // Joined users need no join prompts, so the bottom bar and both fragments'
                        // footers are removed.
                        recommendFragemnt.removeFootView();
                        catalogueFragment.removeFootView();
                    } else if (isJoin == 4) {
                        // A pending payment (isJoin 4) only relabels the join text. The join click
                        // then answers with a wait message.
                        mJoinTv.setText("支付中");
                    }
                } else {// 已过期
                    mShareIg.setVisibility(View.GONE);
                    // Expired course: the expiry stub is inflated. The null check covers later
                    // responses, when the stub has already been replaced.
                    ViewStub stubForExpiry = (ViewStub) findViewById(R.id.viewstub_course_expiry);
                    if (stubForExpiry != null) {
                        stubForExpiry.inflate();
                    }
                }
            } else {// 已下架
                // Off-shelf course: the off-shelf marker shows, sharing is hidden, and the
                // off-shelf stub is inflated once like the expiry stub.
                mOutIg.setVisibility(View.VISIBLE);
                mShareIg.setVisibility(View.GONE);// 不能分享
                ViewStub stubForExpiry = (ViewStub) findViewById(R.id.viewstub_course_out);
                if (stubForExpiry != null) {
                    stubForExpiry.inflate();
                }
            }

            if(isJoin==0){

            }else if (isJoin==1){
                // Joined users land on the catalogue tab at index 1.
                viewPager.setCurrentItem(1);
            }
            // The first response only sets the flag, because the catalogue loads itself at start.
            // Later responses, after joining, paying or logging in, ask it to reload.
            if(isCatalogueData){
                catalogueFragment.refrsh();
            }else{
                isCatalogueData=true;
            }
        }
        @Override
        public void onException(String path, Exception e) {
            CourseInfoActivity.this.onException(path, e);
        }

        @Override
        public void onApiError(String path, ApiError error) {
            CourseInfoActivity.this.onApiError(path, error);
        }
    }

    // 关于app的分享
    private UMShareListener umShareListener = new UMShareListener() {
        // All share callbacks are empty, so a share outcome changes nothing on this screen. The
        // listener exists only to be passed to the share board.
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * ButterKnife routes these views' clicks here. The method wraps the click in a join point and
     * hands it to SingleClickAspect's around advice, which decides whether onViewClickedBody runs.
     */
    @OnClick({R.id.course_info_down_btn, R.id.comment_course_bbs_btn, R.id.publish_course_bbs_btn, R.id.video_mobile_content, R.id.course_info_mobile_back, R.id.course_info_mobile_share})
    public void onViewClicked(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(onViewClickedJp, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArray = new Object[]{this, view, makeJP};
            // Throwables from the advice are rethrown unchanged through rethrow, so checked
            // exceptions leave without being wrapped.
            aspectOf.aroundJoinPoint(new CourseInfoActivity$AjcClosure1(objArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Receives the activity as a parameter instead of using this, because the aspect's closure
     * calls it statically.
     */
    static final void onViewClickedBody(CourseInfoActivity courseInfoActivity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.comment_course_bbs_btn:
                // The comment, download and forum post actions require a login and open the login
                // screen otherwise.
                if (courseInfoActivity.mAccountManager.checkLogin()) {
                    Intent intent1 = new Intent(courseInfoActivity, SendCommentActivity.class);
                    intent1.putExtra("id", courseInfoActivity.id);
                    intent1.putExtra("comment_type", "2");
                    // Opened for result with request 17 and a slide-up animation. onActivityResult
                    // reacts only to request 1, so this result is not handled here.
                    courseInfoActivity.startActivityForResult(intent1, 17);
                    courseInfoActivity.overridePendingTransition(R.anim.activity_up, 0);
                } else {
                    LoginActivity.show(courseInfoActivity);
                }
                return;
            case R.id.course_info_mobile_back:
                courseInfoActivity.finish();
                return;
            case R.id.course_info_mobile_share:
                courseInfoActivity.checkSharePermission();
                return;
            case R.id.course_info_down_btn:
                if (courseInfoActivity.mAccountManager.checkLogin()) {
                    Intent intent = new Intent(courseInfoActivity, CourseDownActivity.class);
                    // The section list is sent as one serialized extra. sectionLists is created as
                    // an ArrayList, which makes the cast hold.
                    intent.putExtra("videolist", (Serializable) courseInfoActivity.sectionLists);
                    intent.putExtra("title", courseInfoActivity.title);
                    intent.putExtra("id", courseInfoActivity.id);
                    intent.putExtra("thumb", courseInfoActivity.thumb);
                    courseInfoActivity.startActivity(intent);
                } else {
                    LoginActivity.show(courseInfoActivity);
                }
                return;
            case R.id.publish_course_bbs_btn:
                if (courseInfoActivity.mAccountManager.checkLogin()) {
                    // A forum post needs both the forum parent id and the category id. If either
                    // is 0 the user gets a no-board toast instead.
                    if (!(courseInfoActivity.pro_id == 0 || courseInfoActivity.cate_id == 0)) {
                        //跳转发表话题
                        BbsCateListBean bbsCateListBean = new BbsCateListBean();
                        bbsCateListBean.setPid(courseInfoActivity.pro_id);
                        bbsCateListBean.setId(courseInfoActivity.cate_id);
                        bbsCateListBean.setCate_type(2);
                        // Opens the post screen with a category of type 2, question type 1 and the
                        // course id, for result with request 4.
                        courseInfoActivity.startActivityForResult(new Intent(courseInfoActivity, PublishBbsActivity.class).putExtra("bbsCateListBean", bbsCateListBean).putExtra("question_type", 1).putExtra("id", courseInfoActivity.id), 4);
                        return;
                    }
                    Toast.makeText(courseInfoActivity, "未找到问答板块", Toast.LENGTH_SHORT).show();
                    return;
                }
                LoginActivity.show(courseInfoActivity);
                return;
            case R.id.video_mobile_content:
                // Confirms playback on mobile data: hides the overlay and plays the current item
                // online (isMustFromLocal false), using the index ondetaliClick set.
                courseInfoActivity.mVideoMobileLayout.setVisibility(View.GONE);
                courseInfoActivity.play(courseInfoActivity.lists.get(courseInfoActivity.mListPosition).getUrl(), courseInfoActivity.lists.get(courseInfoActivity.mListPosition).getLocal_ratio(), true, false, false, courseInfoActivity.lists.get(courseInfoActivity.mListPosition).getClarity());
                return;
            default:
                return;
        }

    }

    public void ShareCourse() {

        if (!TextUtils.isEmpty(shareurl)) {
            // Shares only when the course info returned a share URL. The subtitle is passed
            // through Html.fromHtml so tags become plain text.
            shareBoardPopWindows = new ShareBoardPopWindows(CourseInfoActivity.this,
                    title,
                    Html.fromHtml(Subtitle).toString(),
                    thumb,
                    shareurl,
                    umShareListener,
                    new ShareBoardPopWindows.onReportListener() {
                        @Override
                        public void oReportClick(int i) {
                            // Extra share board actions: 1 opens the QR dialog, and 2 copies the
                            // share URL to the clipboard and shows the URL dialog. Other codes are
                            // ignored.
                            switch (i) {
                                case 1:
                                    GzhQRDialog gzhQRDialog = new GzhQRDialog(CourseInfoActivity.this);
                                    gzhQRDialog.showDialog();
                                    break;
                                case 2:
                                    if (!TextUtils.isEmpty(shareurl)) {
                                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        clipboard.setText(shareurl);
                                        new ShowUrlDialog(CourseInfoActivity.this).show();
                                    }
                                    break;
                                default:
                                    break;
                            }

                        }
                    });
            shareBoardPopWindows.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // The share board is anchored bottom-centre on the partner layout.
            shareBoardPopWindows.showAtLocation((View) findViewById(R.id.course_info_partner_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Same wrapping as onViewClicked, for views given this activity as their listener in
            // code: the aspect decides whether onClickBody runs.
            JoinPoint makeJP = Factory.makeJP(onClickJp, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, v, makeJP};
            aspectOf.aroundJoinPoint(new CourseInfoActivity$AjcClosure3(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onClickBody(CourseInfoActivity courseInfoActivity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.course_info_back:
                courseInfoActivity.finish();
                return;
            case R.id.course_info_collect_lay:
                if (AccountManager.getInstance(courseInfoActivity).checkLogin()) {
                    // The collect toggle sends noWant when collected and wantClass when not, both
                    // with type "3". ApiStatusListener then flips iscollect and the icon.
                    if (courseInfoActivity.iscollect == 1) {
                        Map<String, String> params = new HashMap<>();
                        params.put("course_id", courseInfoActivity.id);
                        params.put("type", "3");
                        courseInfoActivity.mApiClient.postData(courseInfoActivity.provider, 3, "index/Suit/noWant", params, ApiStatus.class, courseInfoActivity.new ApiStatusListener());
                    } else if (courseInfoActivity.iscollect == 0) {
                        Map<String, String> params2 = new HashMap<>();
                        params2.put("course_id", courseInfoActivity.id);
                        params2.put("type", "3");
                        courseInfoActivity.mApiClient.postData(courseInfoActivity.provider, 3, "index/Suit/wantClass", params2, ApiStatus.class, courseInfoActivity.new ApiStatusListener());
                    }
                } else {
                    LoginActivity.show(courseInfoActivity);
                }
                return;
            case R.id.course_info_join_lay:
                // The join button needs a login, then an on-shelf and unexpired course. A pending
                // payment (isJoin 4) only gets a wait toast, a free course joins directly, and a
                // paid course opens the order screen.
                if (!AccountManager.getInstance(courseInfoActivity).checkLogin()) {
                    LoginActivity.show(courseInfoActivity);
                } else if (courseInfoActivity.isOut == 0) {
                    if (courseInfoActivity.isexpiry == 0) {
                        if (courseInfoActivity.isJoin == 4) {
                            Toast.makeText(courseInfoActivity, "支付中，请耐心等待", Toast.LENGTH_SHORT).show();
                        } else if (courseInfoActivity.isfree == 0) {
                            Map<String, String> params3 = new HashMap<>();
                            params3.put("suit_id", courseInfoActivity.id);
                            courseInfoActivity.mApiClient.postData(courseInfoActivity.provider, 3, "index/Suit/instPlan", params3, ApiStatus.class, courseInfoActivity.new ApiStatusListener());
                        } else if (courseInfoActivity.isfree == 1) {

                            // Request 1 makes onActivityResult fetch the course info again after
                            // the order screen closes.
                            courseInfoActivity.startActivityForResult(new Intent(courseInfoActivity, ConfirmOrderActivity.class).putExtra("id", courseInfoActivity.id), 1);
                        }
                    } else {
                        Toast.makeText(courseInfoActivity, "该课程已过期！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(courseInfoActivity, "该课程已下架！", Toast.LENGTH_SHORT).show();
                }
                return;
            case R.id.course_info_server_btn:
                // The service button opens the customer service screen with the course id and type
                // "1", without a login check.
                courseInfoActivity.startActivity(new Intent(courseInfoActivity, CustomerLeyuActivity.class).putExtra("id", courseInfoActivity.id).putExtra("type", "1"));
                return;
            case R.id.course_info_server_lay:
                if (AccountManager.getInstance(courseInfoActivity).checkLogin()) {
                    // Chat needs a login and a network. With no network the tap does nothing, and
                    // the chat receives the course id, title, cover, share URL and price.
                    if (NetUtil.getNetWorkState(courseInfoActivity) != NetUtil.NETWORK_NONE) {
                        Intent intent = new Intent(courseInfoActivity, CustomerChatActivity.class);
                        intent.putExtra("identify", "service1");
                        intent.putExtra("type", TIMConversationType.C2C);
                        intent.putExtra("shopid", courseInfoActivity.id);
                        intent.putExtra("shoptitle", courseInfoActivity.title);
                        intent.putExtra("shopthumb", courseInfoActivity.thumb);
                        intent.putExtra("shopurl", courseInfoActivity.shareurl);
                        intent.putExtra("shopprice", courseInfoActivity.pricce);
                        intent.putExtra("shoptype", 1);
                        courseInfoActivity.startActivity(intent);
                        return;
                    }
                    return;
                }
                LoginActivity.show(courseInfoActivity);
                return;
            case R.id.course_info_share:
                courseInfoActivity.checkSharePermission();
                return;
            default:
                return;
        }
    }

    // 不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, and T is inferred as RuntimeException at the call site, so any
        // Throwable can be thrown without a throws clause. The return type lets callers write
        // throw rethrow(th).
        throw (T) thrown;
    }

    @Override
    public void onApiError(String path, ApiError error) {
        super.onApiError(path, error);
    }

    @Override
    public void onException(String path, Exception e) {
        super.onException(path, e);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 (the order screen) is handled, and it reloads the course info whatever
        // the result code, so a completed payment shows up as joined.
        if (requestCode == 1) {
            initData();
        }
    }

    /**
     * Warns about mobile data. The only button closes the dialog and finishes the activity, so the
     * video cannot be started from this dialog.
     */
    public void showNetPlay() {
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(this);
        localBuilder.setTitle("网络提醒");
        localBuilder.setMessage("您正在使用非WIFI环境下进行播放，将会产生流量费用。如想继续播放，请在设置内进行设置。");
        localBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                paramDialogInterface.dismiss();
                CourseInfoActivity.this.finish();
            }
        });
        localBuilder.show();
    }

    /**
     * activity暂停时暂停播放
     */
    @Override
    protected void onPause() {
        super.onPause();
        // onPause and onStop both pause and set isPlay, so either one leads onResume to call
        // onActivityResume.
        videoView.pause();
        isPlay = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.pause();
        isPlay = true;
    }

    /**
     * Any course message event reloads the catalogue on the main thread. It arrives only when
     * onCreate registered for events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(CourseMessageEvent event) {
        if (catalogueFragment != null) {
            catalogueFragment.refrsh();
        }
    }

    /**
     * Written by the app bar offset listener and read only by that listener.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button behaves like Back, which lets the player's landscape handling in
        // onKeyDown apply.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Shows the player error overlay with the given message. The retry button hides it again after
     * rebuilding the video view.
     */
    public void showErrorView(String message) {
        videoErrorLayout.setVisibility(View.VISIBLE);
        videoErrorContent.setText(message);
    }
}
