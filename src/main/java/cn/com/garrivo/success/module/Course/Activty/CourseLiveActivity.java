/*
 * Runs one live class screen: it plays the class's FLV stream in a live player SDK view, hosts the
 * chat fragment in a tab pager, and asks the presenter for live-room and course data, which
 * setData and setCourseInfo then apply to the player, chat permissions, courseware and share
 * entries. View changes go through the main-thread Handler mHandler, because the java.util.Timer
 * tasks for hiding controls, switching the decoder and auto-exiting dialogs run on timer threads.
 * Message codes are 3 and 4 to hide or show the controls, 9 to fade the cover once video arrives,
 * 11 to show the error layer, and 7 or 17 to release the player and finish. Once setData runs, a
 * second Handler counts watched seconds, saves them to a local database every 5 seconds, and
 * builds a heartbeat payload every 30 seconds. Leaving sets isLeave in releaseLive, so onDestroy
 * sends a custom exit message to the chat room.
 */
package cn.com.garrivo.success.module.Course.Activty;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.garrivo.success.Base.AppConfig;
import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityCourseLiveBinding;
import cn.com.garrivo.success.lib.DB.CourseTimeDb;
import cn.com.garrivo.success.lib.Message.KickedOffline;
import cn.com.garrivo.success.lib.Message.RefreshLiveFinish;
import cn.com.garrivo.success.lib.model.ShareModel;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.lib.widget.dialog.LivingInfoDialog;
import cn.com.garrivo.success.lib.widget.dialog.LivingLeaveDialog;
import cn.com.garrivo.success.lib.widget.popwindows.CourseDescPopWindows;
import cn.com.garrivo.success.lib.widget.popwindows.SharePopWindows;
import cn.com.garrivo.success.module.Course.Fragment.CourseLiveChatFragment;
import cn.com.garrivo.success.module.Course.Fragment.CourseLiveInfoFragment;
import cn.com.garrivo.success.module.Course.Fragment.CourseLivePdfFragment;
import cn.com.garrivo.success.module.Course.Model.CourseCateBean;
import cn.com.garrivo.success.module.Course.Model.CourseInfoBean;
import cn.com.garrivo.success.module.Course.Model.CourseInfoImg;
import cn.com.garrivo.success.module.Course.Model.CourseInfoTeacher;
import cn.com.garrivo.success.module.Course.Model.CourseLiveBean;
import cn.com.garrivo.success.module.Course.Model.CourseSectionBean;
import cn.com.garrivo.success.module.Course.Model.CourseSocket;
import cn.com.garrivo.success.module.Course.Model.CourseSocketType;
import cn.com.garrivo.success.module.Course.Present.CourseLivePresent;
import cn.com.garrivo.success.module.Login.Activty.LoginActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.rxbus.RxBus;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.SocketListener;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.response.ErrorResponse;

import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.event.BusProvider;
import org.melrodor.mvp.net.ApiUtils;
import org.melrodor.mvp.router.Router;
import org.melrodor.mvp.widget.statusbar.StatusBarCompat;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class CourseLiveActivity extends XActivity<CourseLivePresent, ActivityCourseLiveBinding> {
    /**
     * A java.util.Timer runs its tasks on its own background thread, so FullTimerTask only posts
     * message 3 and never touches views directly.
     */
    private final Timer timer = new Timer(); //控制栏隐藏计时器
    /**
     * VideoGone replaces this on each call and cancels the previous one, so only the latest
     * 3-second countdown can hide the controls.
     */
    private FullTimerTask mTimerTask;   //控制栏隐藏任务
    /**
     * Built by initFragment and read directly by CourseListAdapter; it holds one entry, the chat
     * fragment, matching the single title added to mDataList.
     */
    private List<Fragment> fragments;  //fragment数组
    /**
     * Tab titles for the navigator; index i here labels pager item i, so the sizes of this list
     * and fragments must stay equal.
     */
    private final List<String> mDataList = new ArrayList<>();   //标题
    /**
     * Set to true only by the play event that reports an interruption, and back to false by
     * PLAY_EVT_RTMP_STREAM_BEGIN.
     */
    private boolean isPlayer = false;   //直播是否中断

    /**
     * Live class id from the intent; it is also sent as live_class_id and section_id, keys the
     * CourseTimeDb rows, and is the cate id posted in RefreshLiveFinish.
     */
    private String id;
    /**
     * The play-record socket payloads parse this with Integer.parseInt, as they do chapter_id and
     * id, so all three must be numeric strings when the socket switch is on.
     */
    private String course_id;
    /**
     * Handed to the chat fragment and used as the group id for the exit message; the two-argument
     * show overload never sets it, so it is null on that path.
     */
    private String chatRoomId;
    private String chapter_id;
    private String pushId;  //推流ID
    private String pushUrl; //播放链接
    private LivingLeaveDialog mleaveDialog; //离开弹窗
    /**
     * Cleared by VideoTimerTask once it restarts with hardware decoding; after that onNetStatus
     * never schedules another switch, so the switch happens at most once per screen.
     */
    private boolean isVideoPlay = true; //是否可以切换硬件解码
    private final Timer videoTimer = new Timer(); //硬解计时器
    /**
     * Pending low-frame-rate task; onNetStatus and onPause cancel it when the rate recovers or the
     * page pauses.
     */
    private TimerTask videotask;   //硬解任务
    /**
     * True while no low-frame-rate task is pending; it stops onNetStatus from scheduling a second
     * task on every status callback below 10 fps.
     */
    private boolean isVideoFps = true;  //硬解标识
    private String live_pdf;    //课件地址
    private int is_down_pdf;    //是否可下载
    private String live_pdf_name;   //课件名称
    private String live_pdf_size;   //课件大小
    private String name;    //直播间名称
    /**
     * Set only in releaseLive and checked in onDestroy, so the exit signal goes out only when the
     * screen is left through releaseLive.
     */
    private boolean isLeave = false;    //是否发送退出直播间信令
    /**
     * Message 9 fades the cover only while this is true and then clears it; message 11 sets it
     * again, so the next first frame fades the cover once more.
     */
    private boolean isShareVideo = true;    //视频封面是否仍在显示
    private boolean isFull = false; //是否全屏
    private TXLivePlayer mLivePlayer;   //拉流SDK
    private TXLivePlayConfig mPlayConfig;   //播放配置
    private CourseLiveChatFragment courseLiveChatFragment;  //互动fragment
    private CourseLiveInfoFragment courseLiveInfoFragment;  //介绍fragment
    /**
     * Tracks whether the control bars are shown; the player area click flips it to choose between
     * hiding now and showing with a new countdown.
     */
    private boolean isShow = false; //控制栏显示状态
    private List<CourseInfoImg> courseInfoImgs; //简介轮播图集合
    private List<CourseInfoTeacher> courseInfoTeachers; //老师集合
    /**
     * Runs InfoTimerTask 5 seconds after each info dialog to leave the page if the user does
     * nothing.
     */
    private final Timer InfoTimer = new Timer();  //信息框自动退出计时器

    private ShareModel shareModel;  //分享模型

    /**
     * Seconds counted by mTimeHandler, one per tick, since the last upload; updatePlayDuration
     * sets it back to 0.
     */
    private long baseTimer; //已播放时间
    private Handler mTimeHandler;   //已播放时间计时处理器
    /**
     * Epoch seconds: startTime is set when setData starts playback and endTime when the leave
     * dialog is answered; completionPlayRecord uses endTime minus startTime.
     */
    private int startTime;
    private int endTime;
    private AccountManager accountManager;
    /**
     * Cache bounds for the player config: FAST is the auto-adjust minimum, and SMOOTH is both the
     * auto-adjust maximum and the fixed cache after VideoTimerTask switches decoders.
     */
    private static final float CACHE_TIME_FAST = 1.0f;
    private static final float CACHE_TIME_SMOOTH = 5f;

    /**
     * 提供一个静态跳转共用方法
     *
     * @param activity
     * @param id
     * @param course_id
     */
    public static void show(Activity activity, String id, String course_id, String chapter_id, String chatRoomId, String pushId) {
        // The extra keys here must match the getStringExtra keys in initData; this overload fills
        // all five.
        Router.newIntent(activity)
                .to(CourseLiveActivity.class)
                .putString("id", id)
                .putString("course_id", course_id)
                .putString("chapter_id", chapter_id)
                .putString("chatRoomId", chatRoomId)
                .putString("pushId", pushId)
                .launch();
    }

    /**
     * Only id and course_id are put, so chatRoomId, chapter_id and pushId read back as null in
     * initData.
     */
    public static void show(Activity activity, String id, String course_id) {
        Router.newIntent(activity)
                .to(CourseLiveActivity.class)
                .putString("id", id)
                .putString("course_id", course_id)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // All intent extras are read before the init calls below, because initFragment needs
        // chatRoomId and getData needs id.
        id = getIntent().getStringExtra("id");
        course_id = getIntent().getStringExtra("course_id");
        chatRoomId = getIntent().getStringExtra("chatRoomId");
        chapter_id = getIntent().getStringExtra("chapter_id");
        pushId = getIntent().getStringExtra("pushId");
        courseInfoImgs = new ArrayList<>();
        courseInfoTeachers = new ArrayList<>();
        accountManager = AccountManager.getInstance();
        // The socket listener is added only when the app switch equals 1; onDestroy removes it
        // under the same condition, so the two stay paired.
        if (AppConfig.getInstance(context).getSwitchSocket() == 1) {
            WebSocketHandler.getDefault().addListener(socketListener);
        }
        // Order matters: initFragment creates courseLiveChatFragment, which the player listener
        // set up in initLive calls on disconnect, and initLive must create mLivePlayer before
        // setData calls startPlay on it.
        initView();
        initClick();
        initFragment();
        initLive();
        getData();
        getCourseData();
        // When a KickedOffline event arrives, login data is cleared, the login screen opens and
        // this screen finishes; onDestroy unregisters this subscriber from the bus.
        BusProvider.getBus().subscribe(this, KickedOffline.class, new RxBus.Callback<KickedOffline>() {
            @Override
            public void onEvent(KickedOffline kickedOffline) {
                ToastView.toast(context, "您已在其他端登陆！");
                AccountManager.getInstance().clearLoginInfo();
                LoginActivity.show(context);
                finish();
            }
        });
    }


    @Override
    public CourseLivePresent newP() {   //初始化P
        return new CourseLivePresent();
    }

    @Override
    public ActivityCourseLiveBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the activity's own inflater; the inflater and container passed in are not
        // used.
        return ActivityCourseLiveBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化Fragment
     */
    public void initFragment() {
        fragments = new ArrayList<>();
        // mDataList is a final field that is appended to, so running initFragment a second time
        // would add a duplicate title.
        mDataList.add("互动");
        courseLiveChatFragment = new CourseLiveChatFragment();
        Bundle bundle = new Bundle();
        // The room id goes in through the arguments Bundle, so it must be set before the fragment
        // is attached by the pager.
        bundle.putString("chatRoomId", chatRoomId);
        courseLiveChatFragment.setArguments(bundle);
        // A kicked-out signal from the chat shows the info dialog, which leaves the page on
        // confirm or after 5 seconds.
        courseLiveChatFragment.setOnOutListener(isOut -> {
            if (isOut)
                showInfoDialog("直播结束", "由于您的不正当操作或言论，您已被踢出直播间。详细信息请咨询客服");
        });
        courseLiveChatFragment.setOnFinishListener(isFinish -> {
            if (isFinish) {
                // Posts the finish event with this live class id so subscribers elsewhere can
                // update, then tells the user and leaves through the same dialog path.
                RefreshLiveFinish finish = new RefreshLiveFinish();
                finish.setCateId(id);
                BusProvider.getBus().post(finish);
                showInfoDialog("直播结束", "本次直播已结束，感谢您的收看与支持");
            }
        });
        courseLiveChatFragment.setOnRefreshListener(() -> {
        });
        courseLiveInfoFragment = new CourseLiveInfoFragment();
        CourseLivePdfFragment courseLivePdfFragment = new CourseLivePdfFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("id", course_id);
        courseLivePdfFragment.setArguments(bundle1);
        fragments.add(courseLiveChatFragment);
        // onShowPdf uses the courseware fields filled by setData, so before setData runs it passes
        // null names and a download flag of 0.
        courseLiveChatFragment.setOnShowFragmentListener(new CourseLiveChatFragment.onShowFragmentListener() {
            @Override
            public void onShowPdf() {
                CoursePdfActivity.show(context, course_id, is_down_pdf, id, live_pdf, live_pdf_name);
            }

            @Override
            public void onShowDetail() {
                // The popup gets the same list objects that setCourseInfo appends to, so it shows
                // whatever course images and teachers have arrived by the time it opens.
                new CourseDescPopWindows(context, courseInfoImgs, courseInfoTeachers).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        //初始化navigator
        CommonNavigator mNavigator = new CommonNavigator(context);
        // Adjust mode spreads the titles evenly across the navigator width instead of letting it
        // scroll.
        mNavigator.setAdjustMode(true);
        mNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {  //初始化标题
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(GetResourcesUitils.getColor(context, R.color.tv_color_99));
                simplePagerTitleView.setSelectedColor(GetResourcesUitils.getColor(context, R.color.tv_color_15));
                // A title click only moves the pager; ViewPagerHelper.bind at the end of this
                // method moves the indicator back when the pager is swiped.
                simplePagerTitleView.setOnClickListener(view -> v.courseLiveViewpager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {   //选中指示线样式
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(Color.parseColor("#00C87F"));
                return indicator;
            }
        });
        v.courseLiveTablayout.setNavigator(mNavigator);
        v.courseLiveViewpager.setAdapter(new CourseListAdapter(getSupportFragmentManager()));
        // Keeps up to 6 pages on each side alive, so the pages here are never destroyed and
        // rebuilt while switching tabs.
        v.courseLiveViewpager.setOffscreenPageLimit(6);   //预加载
        ViewPagerHelper.bind(v.courseLiveTablayout, v.courseLiveViewpager);  //绑定
    }

    /**
     * Course带参Fragment适配器
     */
    class CourseListAdapter extends FragmentPagerAdapter {
        public CourseListAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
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
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Moves the cover thumbnail, error thumbnail and error title: full screen uses dp_24, dp_24
     * and a dp_115 top margin, and half screen uses dp_64, dp_54 and dp_100.
     */
    private void updateStatusBg(boolean isFull) {
        LinearLayout.LayoutParams screenLayoutParams = (LinearLayout.LayoutParams) v.liveMainVideoThumb.getLayoutParams();
        LinearLayout.LayoutParams screenErrorLayoutParams = (LinearLayout.LayoutParams) v.liveMainErrorThumb.getLayoutParams();
        LinearLayout.LayoutParams screenErrorTitleLay = (LinearLayout.LayoutParams) v.liveMainErrorTitle.getLayoutParams();
        if (isFull) {
            screenLayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_24);
            screenErrorLayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_24);
            screenErrorTitleLay.topMargin = (int) getResources().getDimension(R.dimen.dp_115);
        } else {
            screenLayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_64);
            screenErrorLayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_54);
            screenErrorTitleLay.topMargin = (int) getResources().getDimension(R.dimen.dp_100);
        }
        v.liveMainVideoThumb.setLayoutParams(screenLayoutParams);
        v.liveMainErrorThumb.setLayoutParams(screenErrorLayoutParams);
        v.liveMainErrorTitle.setLayoutParams(screenErrorTitleLay);
    }

    /**
     * 初始化View
     */
    public void initView() {
        // Empties the toolbar's own title so that only titleToolbarTv shows text; setCourseInfo
        // later replaces it with the course name.
        v.toolbar.setTitle("");
        v.titleToolbarTv.setText("课程");
        setSupportActionBar(v.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Shows the control bars when the page opens and starts their 3-second auto-hide.
        VideoGone();
        // If the bars are showing, the pending auto-hide is cancelled and message 3 hides them at
        // once; otherwise they are shown and a new 3-second countdown starts.
        v.livingPlayerFragment.setOnClickListener(view -> {
            if (isShow) {
                if (mTimerTask != null)
                    mTimerTask.cancel();
                mHandler.sendEmptyMessage(3);
                isShow = false;
            } else {
                isShow = true;
                VideoGone();
            }
        });
    }

    /**
     * 显示控制栏，3秒后自动隐藏
     */
    public void VideoGone() {
        // Message 4 is posted right away; the old task is cancelled and a new one created because
        // a cancelled or already scheduled TimerTask cannot be passed to Timer.schedule again.
        mHandler.sendEmptyMessage(4);
        if (mTimerTask != null)
            mTimerTask.cancel();
        mTimerTask = new FullTimerTask();
        timer.schedule(mTimerTask, 3000);
    }


    /**
     * 初始化拉流播放器及播放策略
     */
    public void initLive() {
        // Creates the player bound to this activity and its view; setData, getFastData, the
        // refresh button and VideoTimerTask all start playback through this one instance.
        mLivePlayer = new TXLivePlayer(this);
        // 关联 player 对象与界面 view
        mLivePlayer.setPlayerView(v.livingVideoMain);
        // 设置播放器渲染模式
        mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        //设置播放器播放策略
        mPlayConfig = new TXLivePlayConfig();
        mPlayConfig.setAutoAdjustCacheTime(true);
        // Up to 10 reconnect attempts, 6 apart, before the player gives up and reports a network
        // disconnect.
        mPlayConfig.setConnectRetryCount(10);
        mPlayConfig.setConnectRetryInterval(6);
        // With auto-adjust on, the player's cache moves between CACHE_TIME_FAST and
        // CACHE_TIME_SMOOTH as network conditions change.
        mPlayConfig.setMaxAutoAdjustCacheTime(CACHE_TIME_SMOOTH);
        mPlayConfig.setMinAutoAdjustCacheTime(CACHE_TIME_FAST);
        mLivePlayer.setConfig(mPlayConfig);
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                // Only the listed codes act; all others are ignored. PLAY_ERR_NET_DISCONNECT is the one
                // this screen treats as an interruption: it marks isPlayer, posts a system line to
                // chat and shows the error layer through message 11.
                switch (i) {
                    // A stream start clears the interruption flag set by the disconnect case
                    // below.
                    case TXLiveConstants.PLAY_EVT_RTMP_STREAM_BEGIN:
                        isPlayer = false;
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                        v.livingVideoLoading.setVisibility(View.VISIBLE);
                        break;
                    // The first keyframe hides the loading view and posts message 9, which fades
                    // out the cover and reveals the video view.
                    case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                        v.livingVideoLoading.setVisibility(View.GONE);
                        mHandler.sendEmptyMessage(9);
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                        v.livingVideoLoading.setVisibility(View.GONE);
                        break;
                    // The chat line is added before message 11, so the chat shows the reason even
                    // as the video view is swapped for the error layer.
                    case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                        isPlayer = true;
                        courseLiveChatFragment.SysMsg("当前直播已中断，请检查您的网络");
                        mHandler.sendEmptyMessage(11);
                        break;
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
                // Frame rate comes from the VIDEO_FPS key of the status bundle; a missing key
                // reads as 0, which counts as low.
                int fps = bundle.getInt("VIDEO_FPS");   //获取真实帧率
                // Below 10 fps, one 10-second VideoTimerTask is scheduled and isVideoFps blocks
                // more; for example at 8 fps it is scheduled, at 12 fps it stays pending, and at
                // 16 fps the branch below cancels it.
                if (fps < 10) {
                    if (isVideoPlay && isVideoFps) {
                        videotask = new VideoTimerTask();
                        videoTimer.schedule(videotask, 10000);
                        isVideoFps = false;
                    }
                } else {
                    // Between 10 and 15 fps nothing changes, so a pending switch is cancelled only
                    // after a clear recovery above 15.
                    if (fps > 15) {  //帧率恢复到15以上时取消切换硬解
                        if (isVideoPlay) {
                            if (videotask != null) {
                                isVideoFps = true;
                                videotask.cancel();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Starts the stream from pushId alone, without waiting for setData, and only when both
     * chatRoomId and pushId are non-empty; otherwise it does nothing.
     */
    public void getFastData() {
        //快速开始拉流
        if (!TextUtils.isEmpty(chatRoomId)) {
            if (!TextUtils.isEmpty(pushId)) {
                // pushId fills the stream name slot of the fixed FLV address, and the result is
                // saved in pushUrl for later restarts.
                pushUrl = "https://liveplay.example/live/YOUR_BIZ_ID_" + pushId + ".flv";
                mLivePlayer.startPlay(pushUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
            }
        }
    }


    public void getData() {  //获取直播间相关数据
        // Without a network, the dialog shown instead auto-exits after 5 seconds.
        if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
            // uid is added only for a logged-in user; the request is keyed by live_class_id, and
            // the presenter handles the result.
            Map<String, Object> map = new HashMap<>();
            if (AccountManager.getInstance().checkLogin())
                map.put("uid", AccountManager.getInstance().getAccount().getUid());
            map.put("live_class_id", id);
            getP().getCourseLive(map);
        } else {
            showInfoDialog("网络问题", "当前网络不稳定，请重新连接网络");
        }
    }

    public void getCourseData() {  //获取课程相关数据
        // Unlike getData this request runs without a network check; uid is again added only when
        // logged in.
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", course_id);
        if (AccountManager.getInstance().checkLogin())
            map.put("uid", AccountManager.getInstance().getAccount().getUid());
        getP().getCourseInfo(map);
    }

    /**
     * 获取课程信息
     *
     * @param courseInfoBean
     */
    public void setCourseInfo(CourseInfoBean courseInfoBean) {
        // Walks every chapter, copies the course-level shelf, joined and expiry flags onto each
        // section, and keeps only sections with course_type 3; a chapter whose sections are
        // [1,3,3] yields one entry with 2 sections, and one with [1,2] is dropped.
        v.titleToolbarTv.setText(courseInfoBean.getLive_name());  //设置课程名称
        List<CourseSectionBean> courseSectionBeans = new ArrayList<>();
        for (int i = 0; i < courseInfoBean.getChapter().size(); i++) {
            CourseSectionBean courseSectionBean = new CourseSectionBean();
            courseSectionBean.setChapter_name(courseInfoBean.getChapter().get(i).getChapter_name());
            List<CourseCateBean> courseCateBeans = new ArrayList<>();               //初始化一个课程列表数组
            if (courseInfoBean.getChapter().get(i).getSection() != null) {
                if (courseInfoBean.getChapter().get(i).getSection().size() > 0) {
                    for (int y = 0; y < courseInfoBean.getChapter().get(i).getSection().size(); y++) {
                        //将课程详情页条件赋值
                        courseInfoBean.getChapter().get(i).getSection().get(y).setIs_shelf(
                                courseInfoBean.getLive_isshelf());
                        // These setters change the section objects held in courseInfoBean itself,
                        // not copies.
                        courseInfoBean.getChapter().get(i).getSection().get(y).setIn_study_plan(
                                courseInfoBean.getIs_join());
                        courseInfoBean.getChapter().get(i).getSection().get(y).setIs_expire(
                                courseInfoBean.getLive_isexpiry());
                        if (courseInfoBean.getChapter().get(i).getSection().get(y).getCourse_type() == 3)
                            courseCateBeans.add(courseInfoBean.getChapter().get(i).getSection().get(y));   //添加当前课程
                    }
                    if (courseCateBeans.size() > 0) {
                        courseSectionBean.setSection(courseCateBeans);
                        courseSectionBeans.add(courseSectionBean);
                    }
                }
            }
        }
        // Carousel images are appended only when present and non-empty; addAll adds to earlier
        // entries, so a second call would add them again.
        if (courseInfoBean.getLive_src_info() != null) {
            if (courseInfoBean.getLive_src_info().size() > 0)
                courseInfoImgs.addAll(courseInfoBean.getLive_src_info());
        }
        courseInfoTeachers.addAll(courseInfoBean.getTeacher());
        // A share block shows the toolbar share icon and builds shareModel for it; without one the
        // icon is hidden and shareModel stays null, which makes the icon click do nothing.
        if (courseInfoBean.getShare() != null) {
            v.courseShapeIcon.setVisibility(View.VISIBLE);
            shareModel = new ShareModel();
            shareModel.setShareurl(courseInfoBean.getShare().getShare_link());
            shareModel.setThumb(courseInfoBean.getShare().getShare_src());
            shareModel.setTitle(courseInfoBean.getShare().getShare_title());
            shareModel.setDesc(courseInfoBean.getShare().getShare_desc());
            // The chat fragment gets the share link too; its share item opens a popup only when
            // that link is non-empty, building a fresh ShareModel from the same bean each time.
            courseLiveChatFragment.setIsShowShare(1, courseInfoBean.getShare().getShare_link());
            courseLiveChatFragment.setOnItemShareClickListener(() -> {
                if (!TextUtils.isEmpty(courseInfoBean.getShare().getShare_link())) {
                    ShareModel model = new ShareModel();
                    model.setShareurl(courseInfoBean.getShare().getShare_link());
                    model.setThumb(courseInfoBean.getShare().getShare_src());
                    model.setTitle(courseInfoBean.getShare().getShare_title());
                    model.setDesc(courseInfoBean.getShare().getShare_desc());
                    new SharePopWindows(context, model, umShareListener).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            });
        } else {
            v.courseShapeIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 设置数据：ui和业务逻辑
     * 1.根据直播间的直播状态设置不同的提示
     * 直播状态 1：未开播，2：进行中，3：已结束(老师暂停)，4：已结束，5：回放中
     * 2.根据直播间和用户状态设置是否可发言
     *
     * @param data
     */
    public void setData(CourseLiveBean data) {
        // The play record is sent before any status check, so it is sent even for classes that
        // have not started or have ended.
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", course_id);
        map.put("live_class_id", id);
        getP().setPlayRecord(map);
        live_pdf = data.getLive_pdf();
        is_down_pdf = data.getIs_down_pdf();
        live_pdf_name = data.getLive_pdf_name();
        live_pdf_size = data.getLive_pdf_size();
        courseLiveChatFragment.setLive_pdf(live_pdf);
        // The bottom courseware icon is shown only when a courseware address is present; message 4
        // repeats this check each time the controls appear.
        if (!TextUtils.isEmpty(live_pdf))
            v.liveBottomPdfIv.setVisibility(View.VISIBLE);
        else
            v.liveBottomPdfIv.setVisibility(View.GONE);
        name = data.getLive_class_name();
        // is_all_url 1 means live_code is a full play address; any other value treats it as a
        // stream name wrapped in the fixed FLV address.
        if (data.getIs_all_url() == 1)
            pushUrl = data.getLive_code();
        else
            pushUrl = "https://liveplay.example/live/YOUR_BIZ_ID_" + data.getLive_code() + ".flv";
        // Playback starts for every status; statuses 1, 3, 4 and 5 then show an info dialog that
        // leaves the page on confirm or after 5 seconds, while status 2 adds nothing.
        mLivePlayer.startPlay(pushUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        if (data.getLive_class_status() == 1) {  //未开播
            showInfoDialog("直播尚未开始", "直播尚未开始");
        } else if (data.getLive_class_status() == 2) {  //直播中
        } else if (data.getLive_class_status() == 3) {  //已结束(老师暂停)
            showInfoDialog("直播已结束", "直播已结束");
        } else if (data.getLive_class_status() == 4) {  //已结束
            showInfoDialog("直播已结束", "直播已结束");
        } else if (data.getLive_class_status() == 5) {  //回放中

            showInfoDialog("直播已结束", "直播已结束");
        }
        // The whole room can chat only when chat_room_status is 1.
        if (data.getChat_room_status() == 1)
            courseLiveChatFragment.setIsRoomChat(true);
        else
            courseLiveChatFragment.setIsRoomChat(false);
        // With no live power block the user may speak; otherwise status 1 allows speaking, every
        // other value blocks it, and status 2 also shows the kicked-out dialog.
        if (data.getLive_power() != null) {
            if (data.getLive_power().getLive_user_status() == 1) //1发言
                courseLiveChatFragment.setIsUserChat(true);
            else
                courseLiveChatFragment.setIsUserChat(false);
            if (data.getLive_power().getLive_user_status() == 2) //2被踢出
                showInfoDialog("直播结束", "由于您的不正当操作或言论，您已被踢出直播间。详细信息请咨询客服");
        } else {
            courseLiveChatFragment.setIsUserChat(true);
        }
        // getCourse_info is read without a null check, so the live bean must carry course info.
        courseLiveChatFragment.setBaseNum(data.getCourse_info().getLive_base_num(), data.getCourse_info().getLive_inc_num());
        // Watch time starts here in epoch seconds, and initTime starts the one-second counter from
        // the current baseTimer.
        startTime = (int) (System.currentTimeMillis() / 1000);
        initTime();

    }

    /**
     * 分享
     */
    private final UMShareListener umShareListener = new UMShareListener() {
        // Only onResult and onError act, and both only write to the log; start and cancel are
        // ignored.
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.d("plat", "platform" + share_media);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (throwable != null) {
                Log.d("throw", "throw:" + throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * 展示离开弹窗
     */
    public void showback() {
        // The dialog is told whether the screen is full so it can pick its layout; any choice
        // records endTime and posts message 17 with the choice in a Bundle under "type".
        mleaveDialog = new LivingLeaveDialog(context, isFull);
        mleaveDialog.setListener(i -> {
            mleaveDialog.dismiss();
            endTime = (int) (System.currentTimeMillis() / 1000);
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            message.setData(bundle);
            message.what = 17;
            mHandler.sendMessage(message);
        });
        mleaveDialog.showDialog();
    }

    /**
     * The chat listener is removed before playback stops; setting isLeave makes onDestroy send the
     * exit signal after finish.
     */
    public void releaseLive() {
        if (courseLiveChatFragment != null)
            courseLiveChatFragment.removeAdvancedMsgListener();
        mLivePlayer.stopPlay(true);
        v.livingVideoMain.onDestroy();
        isLeave = true;
        finish();
    }

    /**
     * 初始化view点击事件
     * 1.分享菜单点击事件
     * 2.底部课件点击事件
     * 3.失败刷新点击事件
     * 4.全屏点击事件
     */
    public void initClick() {
        // Acts only after setCourseInfo has built shareModel; before that, or when the course has
        // no share block, the click does nothing.
        v.courseShapeIcon.setOnClickListener(view -> {
            if (shareModel != null) {
                new SharePopWindows(context, shareModel, umShareListener).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        v.liveBottomPdfIv.setOnClickListener(view -> {
            CoursePdfActivity.show(context, course_id, is_down_pdf, id, live_pdf, live_pdf_name);
        });
        // Stops and restarts with the saved pushUrl; pushUrl stays null until setData or
        // getFastData sets it.
        v.liveMainErrorRefresh.setOnClickListener(view -> {
            mLivePlayer.stopPlay(false);
            mLivePlayer.startPlay(pushUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        });
        // Toggles between full and half screen; isFull also decides which bar message 4 shows and
        // how the leave and info dialogs are laid out.
        v.livingPlayerFull.setOnClickListener(view -> {
            View decorView = getWindow().getDecorView();  //获取decorview
            if (!isFull) { //设置全屏
                // Full screen sets the window flag plus immersive sticky system UI, hides the
                // toolbar and its line, fills the parent, turns the background black and asks for
                // sensor landscape.
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN); //设置全屏
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY); //设置沉浸式
                v.toolbar.setVisibility(View.GONE);
                v.toolbarLine.setVisibility(View.GONE);
                LinearLayout.LayoutParams fullParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); //设置MATCH_PARENT样式
                v.livingPlayerFragment.setLayoutParams(fullParam);
                v.livingLay.setBackgroundColor(Color.parseColor("#000000"));
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                isFull = true;
            } else {  //设置竖屏
                //去除沉浸式
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //退出全屏
                // Leaving full screen restores visible system UI, the light background, the
                // toolbar and line, the dp_211 player height and sensor portrait, then sets a
                // white status bar.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                v.livingLay.setBackgroundColor(Color.parseColor("#F5F6F8"));
                v.toolbar.setVisibility(View.VISIBLE);
                v.toolbarLine.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_211)); //设置固定高度样式
                v.livingPlayerFragment.setLayoutParams(layoutParams);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                isFull = false;
                StatusBarCompat.setStatusBarColor(context, Color.parseColor("#ffffff"));
            }
        });
        // Always leaves full screen without reading isFull, doing the same steps as the toggle's
        // exit branch except that the toolbar line visibility is not changed.
        v.livingPlayerFullBack.setOnClickListener(view -> {
            View decorView = getWindow().getDecorView();  //获取decorview
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //退出全屏
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            v.livingLay.setBackgroundColor(Color.parseColor("#F5F6F8"));
            v.toolbar.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_211)); //设置固定高度样式
            v.livingPlayerFragment.setLayoutParams(layoutParams);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            isFull = false;
            StatusBarCompat.setStatusBarColor(context, Color.parseColor("#ffffff"));
        });
    }


    /**
     * 页面停止：不可见
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 页面暂停
     */
    @Override
    protected void onPause() {
        super.onPause();
        // A pending decoder switch is cancelled on pause and isVideoFps re-armed, so low frame
        // rates after resume can schedule a new one.
        if (isVideoPlay) {
            if (videotask != null) {
                isVideoFps = true;
                videotask.cancel();
            }
        }

        // Pause and resume are guarded by a null check on mLivePlayer, which initLive creates.
        if (mLivePlayer != null) {
            mLivePlayer.pause();
        }
    }

    /**
     * 页面可见
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mLivePlayer != null) {
            mLivePlayer.resume();
        }
    }

    /**
     * 页面启动
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  //屏幕常亮
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // This local id holds the menu item id and hides the live class id field within this
        // method.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The toolbar up button goes through the leave dialog instead of finishing at once.
            showback();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Unregisters this activity from the bus, ending the KickedOffline subscription made in
        // initData.
        BusProvider.getBus().unregister(this);
        super.onDestroy();
        if (AppConfig.getInstance(context).getSwitchSocket() == 1) {
            WebSocketHandler.getDefault().removeListener(socketListener);
        }
        // removeCallbacksAndMessages(null) drops the pending tick, which stops the seconds counter
        // started by initTime.
        if (mTimeHandler != null)
            mTimeHandler.removeCallbacksAndMessages(null);
        //已离开直播间时发送退出信令
        if (isLeave)
            SendLeaveRoom();
    }

    /**
     * 离开直播间时发送退出信令
     */
    public void SendLeaveRoom() {
        // Builds the exit payload: type 805, ischat from the chat fragment (1 when the fragment is
        // null), client 0, and the account's name, chat code and uid.
        JSONObject content = new JSONObject();
        try {
            content.put("type", 805);  //退出
            if (courseLiveChatFragment != null) {
                if (courseLiveChatFragment.isIschat())
                    content.put("ischat", 1);
                else
                    content.put("ischat", 0);
            } else {
                content.put("ischat", 1);
            }

            content.put("client", 0);
            content.put("pname", accountManager.getAccount().getPname());  //用户名
            content.put("chat_only_code", accountManager.getAccount().getChat_only_code_fy());  //聊天唯一码
            content.put("user_id", accountManager.getAccount().getUid());  //用户ID
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Content bytes go in the data slot and the string 800 in the description slot; the
        // extension is null.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(content.toString().getBytes(), "800", null);
        // Sent as a group message to chatRoomId with no single receiver, at high priority, and not
        // as an online-only message.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, chatRoomId, V2TIMMessage.V2TIM_PRIORITY_HIGH, false, new V2TIMOfflinePushInfo(), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // Success and error both post message 7, so the leave path continues whether or
                // not the exit signal was delivered.
                mHandler.sendEmptyMessage(7);
            }

            @Override
            public void onError(int i, String s) {
                mHandler.sendEmptyMessage(7);
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    /**
     * 重写返回方法
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in full screen only returns to half screen, while back in half screen opens the
        // leave dialog; both consume the key, so the activity never finishes directly here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFull) {
                View decorView = getWindow().getDecorView();  //获取decorview
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //退出全屏
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                v.livingLay.setBackgroundColor(Color.parseColor("#F5F6F8"));
                StatusBarCompat.setStatusBarColor(context, Color.parseColor("#ffffff"));
                v.toolbar.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_211)); //设置固定高度样式
                v.livingPlayerFragment.setLayoutParams(layoutParams);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                isFull = false;
                StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
                return true;
            } else {
                showback();
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Scheduled by VideoGone 3 seconds out; it runs on the Timer thread, so it only posts message
     * 3 to the main handler.
     */
    class FullTimerTask extends TimerTask {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(3);
        }
    }

    /**
     * 帧率过低时切换为固定缓存和硬件解码重新拉流
     */
    class VideoTimerTask extends TimerTask {
        /**
         * Acts only if the player is not playing 10 seconds after the frame rate dropped;
         * isVideoPlay is cleared first so onNetStatus stops scheduling switches.
         */
        public void run() {
            if (!mLivePlayer.isPlaying()) {
                isVideoPlay = false;
                mLivePlayer.stopPlay(true);
                mPlayConfig.setAutoAdjustCacheTime(false);
                mPlayConfig.setCacheTime(CACHE_TIME_SMOOTH);
                mPlayConfig.setConnectRetryCount(10);
                mPlayConfig.setConnectRetryInterval(6);
                mLivePlayer.setConfig(mPlayConfig);
                // The restart uses a fixed CACHE_TIME_SMOOTH cache with auto-adjust off, the same
                // retry settings and hardware decoding, on the saved pushUrl.
                mLivePlayer.enableHardwareDecode(true);
                mLivePlayer.startPlay(pushUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
            }
        }
    }


    /**
     * 信息框超时后退出页面
     */
    class InfoTimerTask extends TimerTask {
        /**
         * Posted by InfoTimer 5 seconds after an info dialog opens unless it was cancelled;
         * message 7 then releases the player and finishes.
         */
        public void run() {
            mHandler.sendEmptyMessage(7);
        }
    }

    /**
     * Bound to the main looper so that requests from timer threads, player callbacks and the IM
     * callback all change views on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Hides both bars and the courseware icon together.
                case 3://隐藏控制栏
                    v.livePlayerTopLay.setVisibility(View.GONE);
                    v.livePlayerBottomLay.setVisibility(View.GONE);
                    v.liveBottomPdfIv.setVisibility(View.GONE);
                    break;
                case 4://显示控制栏
                    // Full screen shows only the top bar and half screen only the bottom bar; the
                    // other bar is left as it is, and the courseware icon follows whether live_pdf
                    // is empty.
                    if (isFull) {   //全屏状态
                        if (!TextUtils.isEmpty(live_pdf))
                            v.liveBottomPdfIv.setVisibility(View.VISIBLE);
                        else
                            v.liveBottomPdfIv.setVisibility(View.GONE);
                        v.livePlayerTopLay.setVisibility(View.VISIBLE);
                    } else {    //半屏状态
                        if (!TextUtils.isEmpty(live_pdf))
                            v.liveBottomPdfIv.setVisibility(View.VISIBLE);
                        else
                            v.liveBottomPdfIv.setVisibility(View.GONE);
                        v.livePlayerBottomLay.setVisibility(View.VISIBLE);
                    }
                    break;
                // Sent by InfoTimerTask, the info dialog confirm and the exit message callbacks.
                case 7://离开页面
                    releaseLive();
                    break;
                case 9://视频播放成功
                    if (isShareVideo) {
                        // Fades the cover from 1.0 to 0.1 alpha over 1000 ms; fill-after is off,
                        // but the end listener hides the cover before the alpha reverts.
                        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.1f);
                        animation.setDuration(1000);
                        animation.setFillAfter(false);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // When the fade ends, the cover and error layers are hidden and
                                // the video view shown, which undoes message 11.
                                v.liveMainVideoThumbLay.setVisibility(View.GONE);
                                v.liveMainVideoErrorLay.setVisibility(View.GONE);
                                v.livingVideoMain.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        v.liveMainVideoThumbLay.startAnimation(animation);
                        // Cleared as soon as the fade starts, so repeated message 9s do not
                        // restart it.
                        isShareVideo = false;
                    }
                    break;
                case 11://视频播放异常
                    // Re-arms the cover fade so the next first keyframe after recovery hides the
                    // error layer again.
                    isShareVideo = true;
                    v.liveMainVideoErrorLay.setVisibility(View.VISIBLE);
                    v.livingVideoMain.setVisibility(View.GONE);
                    break;
                // Sent by the leave dialog with the user's choice in the Bundle; every choice ends
                // in releaseLive.
                case 17:
                    releaseLive();
                    break;
            }
        }
    };

    /**
     * Socket回调
     */
    private final SocketListener socketListener = new SimpleListener() {
        // Only onSendDataError does anything, releasing the error response; every other socket
        // callback is empty.
        @Override
        public <T> void onMessage(String text, T data) {
        }

        @Override
        public <T> void onMessage(ByteBuffer bytes, T data) {
        }

        @Override
        public void onConnected() {
        }

        @Override
        public void onConnectFailed(Throwable e) {
        }

        @Override
        public void onDisconnect() {
        }

        @Override
        public void onSendDataError(ErrorResponse errorResponse) {

            errorResponse.release();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_live;
    }

    /**
     * 播放记录开启
     */
    public void startPlayRecord() {
        // Runs only for a logged-in user and posts a start record with play_minute 0 and
        // view_status 1; completionPlayRecord sends the matching record with view_status 0.
        if (AccountManager.getInstance().checkLogin()) {
            Map<String, Object> map = new HashMap<>();
            map.put("course_id", course_id);
            map.put("chapter_id", chapter_id);
            map.put("section_id", id);
            map.put("speed", "1");
            map.put("play_minute", "0");
            map.put("view_status", "1");
            map.put("section_status", "2");
            map.put("section_type", "2");
            map.put("uid", AccountManager.getInstance().getAccount().getUid());
            getP().updatePlayRecord(map);

            if (AppConfig.getInstance(context).getSwitchSocket() == 1) {
                CourseSocket courseSocket = new CourseSocket();
                courseSocket.setType(1);
                // Integer.parseInt needs course_id, chapter_id and id to be numeric strings.
                courseSocket.setCourse_id(Integer.parseInt(course_id));
                courseSocket.setChapter_id(Integer.parseInt(chapter_id));
                courseSocket.setSection_id(Integer.parseInt(id));
                courseSocket.setSection_name(name);
                courseSocket.setUid(AccountManager.getInstance().getAccount().getUid());
                courseSocket.setUa(ApiUtils.getDeviceModel());
                courseSocket.setClient(0);
                try {    //生成transaction_number
                    // The transaction id is the MD5 of id, uid and current epoch seconds joined as
                    // text; for example id "12", uid 34 and time 1000 give "12341000", so the same
                    // user and section within one second produce the same id.
                    String transId = id + AccountManager.getInstance().getAccount().getUid() + (System.currentTimeMillis() / 1000);
                    String md5Id = ApiUtils.md5(transId);  //生成md5字符串
                    courseSocket.setTransaction_number(md5Id);
                } catch (NoSuchAlgorithmException e) {
                    Log.i("courseLive", "MD5加密异常");
                }
                courseSocket.setTimestamp((int) (System.currentTimeMillis() / 1000));
                CourseSocketType courseSocketType = new CourseSocketType();
                courseSocketType.setType(2);
                courseSocketType.setData(courseSocket);
                JSON.toJSONString(courseSocketType);
            }
        }
    }

    /**
     * 视频播放完成
     */
    public void completionPlayRecord() {
        // Sends only when endTime is after startTime; endTime is set only by the leave dialog, so
        // while it is still 0 the difference is negative and nothing is sent.
        if (AccountManager.getInstance().checkLogin()) {
            if (endTime - startTime > 0) {
                if (AccountManager.getInstance().checkLogin()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("course_id", course_id);
                    map.put("chapter_id", chapter_id);
                    map.put("section_id", id);
                    map.put("speed", "1");
                    // The value sent is a count of seconds; for example startTime 100 and endTime
                    // 160 give 60.
                    map.put("play_minute", (endTime - startTime));
                    map.put("view_status", "0");
                    map.put("section_status", "2");
                    map.put("section_type", "2");
                    map.put("uid", AccountManager.getInstance().getAccount().getUid());
                    getP().updatePlayRecord(map);
                    if (AppConfig.getInstance(context).getSwitchSocket() == 1) {
                        CourseSocket courseSocket = new CourseSocket();
                        courseSocket.setType(0);
                        courseSocket.setCourse_id(Integer.parseInt(course_id));
                        courseSocket.setChapter_id(Integer.parseInt(chapter_id));
                        courseSocket.setSection_id(Integer.parseInt(id));
                        courseSocket.setSection_name(name);
                        courseSocket.setUid(AccountManager.getInstance().getAccount().getUid());
                        courseSocket.setUa(ApiUtils.getDeviceModel());
                        courseSocket.setClient(0);
                        try {    //生成transaction_number
                            String transId = id + AccountManager.getInstance().getAccount().getUid() + (System.currentTimeMillis() / 1000);
                            String md5Id = ApiUtils.md5(transId);  //生成md5字符串
                            courseSocket.setTransaction_number(md5Id);
                        } catch (NoSuchAlgorithmException e) {
                            Log.i("courseLive", "MD5加密异常");
                        }
                        courseSocket.setTimestamp((int) (System.currentTimeMillis() / 1000));
                        CourseSocketType courseSocketType = new CourseSocketType();
                        courseSocketType.setType(2);
                        courseSocketType.setData(courseSocket);
                        JSON.toJSONString(courseSocketType);
                    }
                }
            }
        }
    }


    /**
     * 错误信息弹框
     *
     * @param title
     * @param content
     */
    public void showInfoDialog(String title, String content) {
        // where 1 is the confirm path: it cancels the auto-exit task, dismisses the dialog and
        // leaves through message 7; the dialog gets !isFull for its layout.
        LivingInfoDialog infoDialog = new LivingInfoDialog(context, R.style.color_dialog, (dialog, confirm, where) -> {
            if (where == 1) {
                if (Infotask != null)
                    Infotask.cancel();
                dialog.dismiss();
                mHandler.sendEmptyMessage(7);
            }
        }, !isFull, title, content);
        // Cancelling the previous task before scheduling a new one means only the latest dialog's
        // 5-second auto-exit is pending.
        if (Infotask != null)
            Infotask.cancel();
        Infotask = new InfoTimerTask();
        InfoTimer.schedule(Infotask, 5000);  //开启自动退出
        // The dialog is shown only while the activity is not finishing, but the auto-exit task is
        // scheduled in either case.
        if (!isFinishing() && !infoDialog.isShowing()) {
            infoDialog.show();
        }
    }

    /**
     * Shared between showInfoDialog and its confirm callback so that either one can cancel the
     * pending auto-exit.
     */
    private TimerTask Infotask;


    /**
     * Each tick adds one second to baseTimer and schedules the next one 1000 ms later; a
     * logged-out user stops the chain because rescheduling happens only inside the login check.
     */
    public void initTime() {
        mTimeHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (AccountManager.getInstance().checkLogin()) {
                    baseTimer = baseTimer + 1;
                    // Every fifth tick (5, 10, 15 and so on) writes the current count into the row
                    // for this uid and section, so at most about 5 seconds are lost if the process
                    // dies.
                    if (baseTimer % 5 == 0) {   //每五秒进行一次缓存
                        // Rows are found by uid and section id; when the result is null or empty a
                        // new row is created with chapter, course, uid and section ids.
                        List<CourseTimeDb> courseTimeDbs = LitePal.where("uid = ? and section_id = ?", String.valueOf(AccountManager.getInstance().getAccount().getUid()), id).find(CourseTimeDb.class);
                        if (courseTimeDbs != null) {
                            if (courseTimeDbs.size() > 0) {
                                CourseTimeDb courseTimeDb = courseTimeDbs.get(0);
                                courseTimeDb.setPlay_minute(baseTimer);
                                courseTimeDb.save();
                            } else {
                                //未存储此课程 进行存储
                                CourseTimeDb courseTimeDb = new CourseTimeDb();
                                courseTimeDb.setChapter_id(chapter_id);
                                courseTimeDb.setCourse_id(course_id);
                                courseTimeDb.setUid(String.valueOf(AccountManager.getInstance().getAccount().getUid()));
                                courseTimeDb.setSection_id(id);
                                courseTimeDb.setPlay_minute(baseTimer);
                                courseTimeDb.save();
                            }
                        } else {
                            //未存储此课程 进行存储
                            CourseTimeDb courseTimeDb = new CourseTimeDb();
                            courseTimeDb.setChapter_id(chapter_id);
                            courseTimeDb.setCourse_id(course_id);
                            courseTimeDb.setUid(String.valueOf(AccountManager.getInstance().getAccount().getUid()));
                            courseTimeDb.setSection_id(id);
                            courseTimeDb.setPlay_minute(baseTimer);
                            courseTimeDb.save();
                        }
                    }
                    if (AppConfig.getInstance(context).getSwitchSocket() == 1) {
                        // On ticks 30, 60 and so on a heartbeat payload of type 3 is built, using
                        // the same MD5 transaction id scheme as startPlayRecord.
                        if (baseTimer % 30 == 0) {  //每30秒生成一次心跳数据
                            CourseSocket courseSocket = new CourseSocket();
                            courseSocket.setType(3);
                            courseSocket.setCourse_id(Integer.parseInt(course_id));
                            courseSocket.setChapter_id(Integer.parseInt(chapter_id));
                            courseSocket.setSection_id(Integer.parseInt(id));
                            courseSocket.setSection_name(name);
                            courseSocket.setUid(AccountManager.getInstance().getAccount().getUid());
                            courseSocket.setUa(ApiUtils.getDeviceModel());
                            courseSocket.setClient(0);
                            try {    //生成transaction_number
                                String transId = id + AccountManager.getInstance().getAccount().getUid() + (System.currentTimeMillis() / 1000);
                                String md5Id = ApiUtils.md5(transId);  //生成md5字符串
                                courseSocket.setTransaction_number(md5Id);
                            } catch (NoSuchAlgorithmException e) {
                                Log.i("courseLive", "MD5加密异常");
                            }
                            courseSocket.setTimestamp((int) (System.currentTimeMillis() / 1000));
                            CourseSocketType courseSocketType = new CourseSocketType();
                            courseSocketType.setType(2);
                            courseSocketType.setData(courseSocket);
                            JSON.toJSONString(courseSocketType);
                        }
                    }
                    // Message.obtain(this, 0) targets this same handler, which keeps the
                    // one-second loop going on the main looper.
                    sendMessageDelayed(Message.obtain(this, 0), 1000);
                }
            }
        };

        // The first tick comes one second after setData starts watch time.
        mTimeHandler.sendMessageDelayed(Message.obtain(mTimeHandler, 0), 1000);
    }

    /**
     * Saves the current count into the row for this uid and section, uploads all of this user's
     * rows as JSON, and resets the count; nothing happens for a logged-out user.
     */
    public void updatePlayDuration() {
        if (AccountManager.getInstance().checkLogin()) {
            List<CourseTimeDb> courseTimeDbs = LitePal.where("uid = ? and section_id = ?", String.valueOf(AccountManager.getInstance().getAccount().getUid()), id).find(CourseTimeDb.class);
            if (courseTimeDbs != null) {
                if (courseTimeDbs.size() > 0) {
                    CourseTimeDb courseTimeDb = courseTimeDbs.get(0);
                    courseTimeDb.setPlay_minute(baseTimer);
                    courseTimeDb.save();
                } else {
                    //未存储此课程 进行存储
                    CourseTimeDb courseTimeDb = new CourseTimeDb();
                    courseTimeDb.setChapter_id(chapter_id);
                    courseTimeDb.setCourse_id(course_id);
                    courseTimeDb.setUid(String.valueOf(AccountManager.getInstance().getAccount().getUid()));
                    courseTimeDb.setSection_id(id);
                    courseTimeDb.setPlay_minute(baseTimer);
                    courseTimeDb.save();
                }
            } else {
                //未存储此课程 进行存储
                CourseTimeDb courseTimeDb = new CourseTimeDb();
                courseTimeDb.setChapter_id(chapter_id);
                courseTimeDb.setCourse_id(course_id);
                courseTimeDb.setUid(String.valueOf(AccountManager.getInstance().getAccount().getUid()));
                courseTimeDb.setSection_id(id);
                courseTimeDb.setPlay_minute(baseTimer);
                courseTimeDb.save();
            }
            // All of this user's rows are read after the save above, so the upload includes the
            // seconds just written.
            List<CourseTimeDb> allCourses = LitePal.where("uid = ?", String.valueOf(AccountManager.getInstance().getAccount().getUid())).find(CourseTimeDb.class);
            // baseTimer restarts at 0 so the next saves count only time watched after this upload.
            baseTimer = 0;

            Map<String, Object> map = new HashMap<>();
            map.put("data", JSON.toJSONString(allCourses));
            map.put("uid", AccountManager.getInstance().getAccount().getUid());
            // deleteAll with no condition clears every CourseTimeDb row, for all users, before the
            // upload request is made.
            LitePal.deleteAll(CourseTimeDb.class);
            getP().updatePlayDuration(map);
        }
    }

    /**
     * Sends a socket error text to the presenter along with client "0", device model, section id
     * and uid; only for a logged-in user.
     */
    public void seendSocketError(String msg) {
        if (AccountManager.getInstance().checkLogin()) {
            Map<String, Object> map = new HashMap<>();
            map.put("msg", msg);
            map.put("client", "0");
            map.put("device", ApiUtils.getDeviceModel());
            map.put("section_id", id);
            map.put("uid", AccountManager.getInstance().getAccount().getUid());
            getP().SocketLog(map);
        }
    }
}
