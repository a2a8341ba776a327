/*
 * Runs the viewer screen for a live course: it fetches room parameters from the backend, plays the
 * FLV stream in a TXLivePlayer, logs into the IM SDK if needed, and joins the room's group chat to
 * show messages, likes, flowers, big emojis and scrolling notices. Data flows from
 * LiveInitListener into initLiving and joinIMChatRoom, which set up mGroupConversation and
 * msgListener. Incoming group messages pass through parseIMMessage into refreshTextListView, and a
 * 2000 ms refresh lock batches them into the ListView. Timer tasks and SDK callbacks hand UI work
 * back through mHandler by message code. Leaving goes through showback and the leave dialog to
 * releaseLive, which sets isLeave so that onDestroy broadcasts the 805 leave notice.
 */
package cn.com.garrivo.success.ui.Living;

import cn.com.garrivo.success.ui.User.QRWebActivity;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import cn.leo.click.SingleClickAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseVideoActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.lib.widget.emojicon.Emojicon;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconGroupEntity;
import cn.com.garrivo.success.bean.Living.ChatEntity;
import cn.com.garrivo.success.bean.Living.LivingInfo;
import cn.com.garrivo.success.bean.Living.ProfileView;
import cn.com.garrivo.success.bean.Living.PublicChatManager;
import cn.com.garrivo.success.bean.Living.PublicChatMessage;
import cn.com.garrivo.success.bean.Living.SignBean;
import cn.com.garrivo.success.net.NetEvent;
import cn.com.garrivo.success.presentation.business.LoginBusiness;
import cn.com.garrivo.success.recevier.NetBroadcastReceiver;
import cn.com.garrivo.success.ui.Living.adapter.ChatMsgListAdapter;
import cn.com.garrivo.success.ui.Living.fragment.LiveLoadingFragment;
import cn.com.garrivo.success.uitils.DefaultEmojiconDatas;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.lib.utils.EmoticonUtil;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.IsEmojiUntils;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.uitils.OpenWxAPP;
import cn.com.garrivo.success.uitils.TXSignUtils;
import cn.com.garrivo.success.view.Dialog.CourseLivingQRDialog;
import cn.com.garrivo.success.view.Dialog.LivingInfoDialog;
import cn.com.garrivo.success.view.Dialog.LivingLeaveDialog;
import cn.com.garrivo.success.view.Dialog.ShowUrlDialog;
import cn.com.garrivo.success.lib.widget.DivergeView;
import cn.com.garrivo.success.view.LivingInfoPopWindows;
import cn.com.garrivo.success.view.PopWindows.ShareLivePopWindows;
import cn.com.garrivo.success.widget.AlwaysMarqueeTextView;
import cn.com.garrivo.success.widget.LookHandoutsPopWindows;
import cn.com.garrivo.success.widget.MyIm;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconMenu;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconMenuBase;
import cn.com.garrivo.success.widget.statusbar.StatusBarCompat;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMMessagePriority;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查看直播视开页面
 */
public class CourseLivingActivity extends BaseVideoActivity implements View.OnClickListener, ProfileView, NetEvent {
    /**
     * Minimum gap in milliseconds between two chat list redraws. doRefreshListView schedules
     * ChatListTimerTask this far ahead while it holds mBoolRefreshLock.
     */
    private static final int MINFRESHINTERVAL = 2000;
    /**
     * Lower and upper bounds, in seconds, for the player's automatic cache adjustment; initView
     * passes them to setMinAutoAdjustCacheTime and setMaxAutoAdjustCacheTime.
     */
    private static final float CACHE_TIME_FAST = 1.0f;
    private static final float CACHE_TIME_SMOOTH = 5.0f;
    final int praiseSendDelay = 4000;//发送点赞的时间
    protected LayoutInflater layoutInflater;
    protected InputMethodManager inputManager;
    private TXCloudVideoView mView;//直播控件
    private TXLivePlayer mLivePlayer;
    private TXLivePlayConfig mPlayConfig;
    private ImageView mMainThumb;
    private DivergeView mDivergeView;
    private LinearLayout mHeartLay;
    private AlwaysMarqueeTextView mToggleTitle;
    private ImageView back;
    ImageView full;
    ImageView mHandoutsBtn;
    private ImageView mWxxcx;
    private TextView SendMsgTv;
    private TextView chatNum;
    private ListView mListViewMsgItems;//列表
    /**
     * Last random index handed to mDivergeView.startDiverges. It selects one of the like bitmaps
     * in mList through Provider.
     */
    private int mIndex;
    private ApiClient mApiClient;
    private LiveLoadingFragment liveLoadingFragment;
    private FragmentManager manager;
    /**
     * Holds the 20 like bitmaps live_like_00 to live_like_19 in order. Provider looks up diverge
     * indexes here, so any index passed to startDiverges must stay within 0 to 19.
     */
    private ArrayList<Bitmap> mList;
    private ImageView mEmjoyBtn;
    private LinearLayout mChatBottomLay;
    private LinearLayout mChatInputLay;
    private EditText mInputEdit;
    private TextView mSendBtn;
    private ImageView mShareBrn;
    private ImageView mFlowerBtn;
    private ImageView mGiftBtn;
    private ImageView mQrcodeBtn;
    /**
     * Backing list shared with mChatMsgListAdapter. Entities reach it only in batches from
     * mTmpChatList inside doRefreshListView, and clearOldData empties it.
     */
    private ArrayList<ChatEntity> mArrayListChatEntity;
    private ChatMsgListAdapter mChatMsgListAdapter;
    /**
     * Records whether the emoji panel is open. Every path that shows or hides emojiconMenu sets
     * this flag too, so the send, edit and emoji clicks can choose between the panel and the
     * keyboard.
     */
    private boolean isEmjoyshow;
    protected EmojiconMenuBase emojiconMenu;
    private FrameLayout mEmojiconMenuContainer;
    private AccountManager accountManager;
    LinearLayout mLiveParnetLay;
    private NetBroadcastReceiver netBroadcastReceiver;
    private int netMobile;
    String LiveId;
    /**
     * Whether this user may post. It is false for permission 1 and after an 801 notice naming this
     * user, and true for permission 0 and after an 802 notice. SendAddRoom and SendLeaveRoom
     * report it as 1 or 0.
     */
    private boolean ischat = true;
    private String chatRoomId;
    /**
     * Set by ConnectTimerTask once the chat connection has stayed down for 15 s. After that,
     * onConnected schedules the reconnect notice, and OnlineTimerTask clears the flag again.
     */
    private boolean isConnect;
    /**
     * isVideoFps is true while no low-frame-rate check is pending. isVideoPlay becomes false once
     * VideoTimerTask has restarted the stream, which turns off further frame-rate checks in
     * onNetStatus.
     */
    private boolean isVideoFps = true;
    private boolean isVideoPlay = true;
    private AVLoadingIndicatorView mVideoLoading;
    /**
     * Set by handler message 1 after the chat room is joined. showback offers the leave dialog
     * only when this is true; otherwise it releases the player at once.
     */
    boolean isinitSdk = false;
    //直播和视频标志
    private boolean isShareVideo = true;
    private boolean isMainVideo = true;
    private boolean isLivingVideo = true;
    private boolean isLivingDoc = true;
    //直播是否正在连接，弹出对话框判断，以防重复弹出对话框。
    private boolean isout = true;
    /**
     * Set only by releaseLive. onDestroy sends the 805 leave notice only when this is true.
     */
    private boolean isLeave = false;

    private LivingLeaveDialog mleaveDialog;
    /**
     * Starts from bean.isChatRoom, where 0 means members may speak, and is then switched by 808
     * (closed) and 809 (open) custom messages.
     */
    private boolean isChatRoom = true;//通过直播的云信息来判断所有人是否禁言
    /**
     * Remains null until joinIMChatRoom succeeds or receives error 10013. Every send method checks
     * for null and quietly drops the message when it is still unset.
     */
    private TIMConversation mGroupConversation;
    //是否允许点赞
    private boolean isHeart = true;
    //刷新间隔时间锁，避免频繁刷新
    private boolean mBoolRefreshLock = false;
    //是否需要刷新列表
    private boolean mBoolNeedRefresh = false;
    /**
     * Becomes true once the group is joined. The chat input button tests it first, before the room
     * and mute checks.
     */
    public boolean isInitTx = false;

    /**
     * Queue of entities waiting to be shown. notifyRefreshListView appends here, and
     * doRefreshListView moves the whole batch into mArrayListChatEntity.
     */
    private ArrayList<ChatEntity> mTmpChatList = new ArrayList<>();
    private static final int REFRESH_LISTVIEW = 5;
    //观看人数
    private int peopleNum;
    //基数
    private int baseNum;
    //单位增加的人数
    private int addNum;
    //单位减少的人数
    private int leaveNum;
    /**
     * Server permission code: 2 blocks entry with a dialog, 1 mutes the user and 0 lets the user
     * chat.
     */
    private int permission;
    private int px;
    /**
     * Portrait height of the player container. onCreate seeds it from dp_215, initView overwrites
     * it with the aspect-adjusted value, and the code restores it when leaving full screen.
     */
    int videoHeight;
    //全屏还是宽屏标志
    boolean isFull = false;
    //头部是否显示标志。
    boolean isShow = false;
    /**
     * Single timer thread for MyTimerTask. VideoGone cancels and re-queues that task, so the
     * header buttons hide 3 s after the last tap.
     */
    private Timer timer = new Timer();
    MyTimerTask mTimerTask;
    private Thread sendPraiseThread;
    /**
     * Each timer runs one kind of task: ConnectTimerTask, OnlineTimerTask or VideoTimerTask.
     * Cancelling a task removes only that task, so the timer can be reused.
     */
    private Timer connectTimer = new Timer();
    private Timer onlineTimer = new Timer();
    private Timer videoTimer = new Timer();
    RelativeLayout viewLayout;
    /**
     * Stream address chosen in LiveInitListener. VideoTimerTask reuses it when it restarts
     * playback; it stays empty when bean.isUrl is neither 0 nor 1.
     */
    private String pushUrl = "";
    /**
     * A new Timer is created on every gift tap in delay(). Handler message 14 cancels it after the
     * combo count is sent.
     */
    private Timer delayTimer;
    private long interval = 500; //连击的间隔
    private long firstTime = 0; //记录每次开始点击的时间
    private int count = 0; //记录连击的数量
    /**
     * Set true by play event -2301 and false by event 2002. isNetConnect resumes or pauses the
     * player only while this flag is true.
     */
    private boolean isPlayer = false;
    private ACache aCache;
    private int heartcount = 0;
    private TimerTask onlinetask;
    private TimerTask connecttask;
    private TimerTask videotask;

    /**
     * Both dialogs are created once, in initView and onCreate. They are reused by the QR button,
     * the share popup and the leave-dialog choices.
     */
    CourseLivingQRDialog courseLivingQRDialog;
    ShowUrlDialog showUrlDialog;
    /**
     * Infotask is the pending 5 s auto-leave task started by showInfoDialog, and InfoTimer is the
     * timer that runs it.
     */
    TimerTask Infotask;
    Timer InfoTimer = new Timer();
    /**
     * Copied from bean.live_xcx. A value of 1 shows the mini-program button, and the value is
     * passed to the share popup together with live_xcx_share.
     */
    private int isgufen = 0;
    public CourseLivingActivity() {
    }

    private LivingInfoPopWindows mInfoPopWindow;

    private boolean isExpand = true;
    private LinearLayout mNotificationLay;
    private ShareLivePopWindows shareLivePopWindows;
    private String sharesrc;
    String shareurl;
    String sharetitle;
    private String SuitId;
    String shareSubtitle;
    private String live_xcx_share;
    String qrTitle;
    String qrSubtitle;
    String qrDesc;
    String qrIcon;
    private boolean isFlower = true;//是否可以发送鲜花
    /**
     * Milliseconds left in the flower cooldown, updated on every tick. The click handler divides
     * it by 1000 for the wait message; for example, 3200 ms shows 3 seconds.
     */
    private long flowertimel;
    /**
     * Pending chat-refresh task. doRefreshListView replaces it on every batch, so at most one
     * follow-up refresh is queued.
     */
    private ChatListTimerTask mChatListTimerTask = null;
    private final Timer mChatListTimer = new Timer();
    LookHandoutsPopWindows mPopWindow;
    String HandoutsPath;
    /**
     * A value of 1 shows the handouts button. onKeyDown applies this value again when the user
     * leaves full screen with the back key.
     */
    int isHandouts;
    boolean isSharePdf;
    boolean isPopShow = false;
    /**
     * Lifecycle provider passed to every mApiClient.postData call made from this screen.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    /**
     * Main-thread dispatcher for work posted from timer threads and SDK callbacks. Codes: 0
     * refresh chat list, 1 joined, 2 finish, 3/4 hide/show header buttons, 5 live ended, 6 one
     * more viewer, 7 releaseLive, 8 account failure, 9 fade cover, 10 drop loading overlay, 11
     * kicked, 12/13 disconnect dialogs, 14 send like combo, 15 redraw heat, 16 show notice, 17
     * leave-dialog choice.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://刷新聊天列表
                    doRefreshListView();
                    break;
                case 1:
                    // Setting isinitSdk here, on the main thread, is what lets showback open the
                    // leave dialog instead of releasing the player at once.
                    isinitSdk = true;
                    SysMsg("聊天室加入成功");
                    break;
                case 2:
                    finish();
                    break;
                case 3://隐藏导航头部
                    full.setVisibility(View.GONE);
                    back.setVisibility(View.GONE);
                    break;
                case 4://显示导航头部
                    full.setVisibility(View.VISIBLE);
                    back.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    // Skipped when the activity is already finishing, so no dialog is opened on a
                    // closing window; the same guard appears in the other dialog cases.
                    if (!isFinishing()) {
                        showInfoDialog("直播结束", "本次直播已结束，感谢您的收看与支持");
                    }
                    break;
                case 6:
                    addUser(1);
                    break;
                case 7:
                    releaseLive();
                    break;
                case 8: {
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(liveLoadingFragment);
                    transaction.commit();
                    if (!isFinishing()) {
                        showInfoDialog("加入直播间失败", "由于账号问题，聊天室不能加入");
                    }
                    break;
                }
                case 9://淡出封面，显示直播画面
                    // isShareVideo makes the fade run only once. Alpha goes from 1.0 to 0.1 over
                    // 1000 ms, and when it ends the cover is set to GONE and the video view is
                    // shown. Because fillAfter is false the cover returns to full alpha, but by
                    // then it is already hidden.
                    if (isShareVideo) {
                        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.1f);
                        alphaAnimation.setDuration(1000);
                        alphaAnimation.setFillAfter(false);
                        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                mMainThumb.setVisibility(View.GONE);
                                mView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        mMainThumb.startAnimation(alphaAnimation);
                        isShareVideo = false;
                    }
                    break;
                case 10:
                    if (!isFinishing()) {
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.remove(liveLoadingFragment);
                        transaction.commit();
                    }
                    break;
                case 11:
                    if (!isFinishing()) {
                        showInfoDialog("直播结束", "由于您的不正当操作或言论，您已被踢出直播间。详细信息请咨询客服");
                    }
                    break;
                case 12:
                    // isout lets only the first of the message 12 and 13 disconnect dialogs
                    // appear. The shown code never sets it back to true.
                    if (!isFinishing() && isout) {
                        isout = false;
                        if (!isFinishing()) {
                            showInfoDialog("聊天室断开连接", "由于聊天室断开，请您退出并重新连接");
                        }
                    }
                    break;
                case 13:
                    if (!isFinishing() && isout) {
                        isout = false;
                        if (!isFinishing()) {
                            showInfoDialog("直播断开", "直播终端，请您退出并重新连接");
                        }
                    }
                    break;
                case 14://连击结束，发送点赞数
                    // Sends the like count collected during the combo, stops that combo's timer,
                    // and resets count so the next tap starts a new run.
                    sendPraiseMessage(count);
                    delayTimer.cancel();
                    count = 0;
                    break;
                case 15:
                    chatNum.setText("当前直播热度:" + peopleNum);
                    break;
                case 16: {
                    String content = msg.getData().getString("content");
                    startNo(content);
                    break;
                }
                case 17: {//离开对话框的选择
                    // Choice from LivingLeaveDialog: 1 opens the share popup, 2 the QR dialog, and
                    // 3 leaves through LeaveIMChatRoom, which posts message 7 to releaseLive. Any
                    // other value does nothing.
                    int type = msg.getData().getInt("type", 0);
                    if (type == 1) {
                        // The popup is rebuilt each time from the share fields copied in
                        // LiveInitListener, with HTML tags removed from the subtitle. Report type
                        // 1 opens the QR dialog; type 2 copies shareurl to the clipboard and shows
                        // the link dialog.
                        shareLivePopWindows = new ShareLivePopWindows(CourseLivingActivity.this, sharetitle, Html.fromHtml(shareSubtitle).toString(), sharesrc, shareurl, umShareListener, new ShareLivePopWindows.onReportListener() {
                            @Override
                            public void oReportClick(int reportType) {
                                if (reportType == 1) {
                                    courseLivingQRDialog.showDialog(qrTitle, qrSubtitle, qrDesc, qrIcon);
                                } else if (reportType == 2) {
                                    if (!TextUtils.isEmpty(shareurl)) {
                                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        cmb.setText(shareurl);
                                        showUrlDialog.show();
                                    }
                                }
                            }
                        }, isgufen, SuitId, LiveId, live_xcx_share);
                        shareLivePopWindows.showAtLocation((View) findViewById(R.id.course_living_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    } else if (type == 2) {
                        courseLivingQRDialog.showDialog(qrTitle, qrSubtitle, qrDesc, qrIcon);
                    } else if (type == 3) {
                        LeaveIMChatRoom();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Plain main-thread handler, used only for the 50 ms delay in toggleEmojicon.
     */
    private Handler handler = new Handler();

    /**
     * Every share callback is empty; the listener only exists so it can be passed to
     * ShareLivePopWindows.
     */
    UMShareListener umShareListener = new UMShareListener() {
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
     * Flower cooldown: 5000 ms in total, ticking every 1000 ms. sendFlower starts it only after a
     * successful send, and onFinish sets isFlower back to true.
     */
    private CountDownTimer flowertimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            flowertimel = millisUntilFinished;
        }

        @Override
        public void onFinish() {
            isFlower = true;
        }
    };

    /**
     * Sets up the window, reads the room ids from the intent extras "id" and "suitid", builds the
     * views, overlays LiveLoadingFragment, and requests the room parameters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置直播间状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#222222"));
        //防止屏幕自动关闭
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_course_living);
        Intent intent = getIntent();
        LiveId = intent.getStringExtra("id");
        SuitId = intent.getStringExtra("suitid");

        mApiClient = ApiClient.getInstance(this);
        accountManager = AccountManager.getInstance(this);
        // Initial player height; initView recalculates it from the screen aspect ratio a few lines
        // later.
        videoHeight = (int) getResources().getDimension(R.dimen.dp_215);
        //创建链接分享dialog
        showUrlDialog = new ShowUrlDialog(this);
        aCache = ACache.get(this);
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        layoutInflater = LayoutInflater.from(this);
        // initView must run before the request is sent, because LiveInitListener writes into the
        // views and the player that it creates.
        initView();
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        liveLoadingFragment = new LiveLoadingFragment();
        transaction.replace(R.id.living_load_fragment, liveLoadingFragment);
        transaction.commit();
        // With no network, only the info dialog is shown and no request is made. The dialog's
        // InfoTimerTask then leaves the screen after 5 s.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            showInfoDialog("网络问题", "当前网络不稳定，请重新连接网络");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("live_class_id", LiveId);
            map.put("pname", accountManager.getAccount().nickname);
            // Requests the parameters with the room id and the user's nickname; LiveInitListener
            // receives the LivingInfo result.
            mApiClient.postData(provider, 3, "index/live/liveParam", map, LivingInfo.class, new LiveInitListener());
        }
    }

    /**
     * Handles the room-parameter response. It copies counts, ids, flags and share and QR text into
     * fields, and stops with a dialog for live statuses 1, 3, 4 or 5 or for permission 2.
     * Otherwise it removes the loading overlay, chooses the stream URL, starts playback, records
     * the view and joins the chat.
     */
    private class LiveInitListener implements ApiCompleteListener<LivingInfo> {

        @Override
        public void onComplete(String apiName, LivingInfo bean) {
            // The heat counter starts from the server's baseNum; later 804 notices and getChatNum
            // raise it from here.
            peopleNum = bean.baseNum;
            chatRoomId = bean.RoomId;
            permission = bean.UserPermission;
            isgufen = bean.live_xcx;
            live_xcx_share = bean.live_xcx_share;
            if (isgufen == 1) {
                mWxxcx.setVisibility(View.VISIBLE);
            } else {
                mWxxcx.setVisibility(View.GONE);
            }
            // Each of these statuses removes the overlay and shows a dialog, then returns before
            // playback starts. Any other status continues to the permission check.
            if (bean.liveStatus == 1) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(liveLoadingFragment);
                transaction.commit();
                showInfoDialog("直播已结束", "直播已结束");
                return;
            } else if (bean.liveStatus == 3) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(liveLoadingFragment);
                transaction.commit();
                showInfoDialog("直播尚未开始", "直播尚未开始");
                return;
            } else if (bean.liveStatus == 4) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(liveLoadingFragment);
                transaction.commit();
                showInfoDialog("当前直播间人数已满", "当前直播间人数已满");
                return;
            } else if (bean.liveStatus == 5) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(liveLoadingFragment);
                transaction.commit();
                showInfoDialog("直播已结束", "直播已结束");
                return;
            }
            // Permission 2 stops entry. 1 mutes the user and 0 allows chat; any other value keeps
            // ischat at its default of true.
            if (permission == 2) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(liveLoadingFragment);
                transaction.commit();
                showInfoDialog("无法进入直播间", "由于您的账户被封或其他原因，暂时无法进入直播间");
                return;
            } else {
                if (permission == 1) {
                    ischat = false;
                } else if (permission == 0) {
                    ischat = true;
                }
                qrTitle = bean.live_ad_title;
                qrDesc = bean.live_ad_desc;
                qrIcon = bean.live_ad_src;
                qrSubtitle = bean.live_ad_titles;
                sharesrc = bean.shareSrc;
                shareurl = bean.shareUrl;
                shareSubtitle = bean.shareSubtitle;
                sharetitle = bean.shareTitle;
                addNum = bean.addNum;
                leaveNum = bean.subtractNum;

                HandoutsPath = bean.handoutsPath;
                isHandouts = bean.isHandouts;
                if (bean.isHandouts == 1) {
                    mHandoutsBtn.setVisibility(View.VISIBLE);
                } else {
                    mHandoutsBtn.setVisibility(View.GONE);
                }
                if (bean.isSharePdf == 1) {
                    isSharePdf = true;
                } else {
                    isSharePdf = false;
                }

                chatNum.setText("当前直播热度:" + peopleNum);
                mToggleTitle.setText("正在直播:" + bean.title);
                // A value of 0 opens the room to speech and a like button that sends; any other
                // value disables them, until 808 to 811 messages change them again.
                if (bean.isChatRoom == 0) {
                    isChatRoom = true;
                } else {
                    isChatRoom = false;
                }
                if (bean.isHeart == 0) {
                    isHeart = true;
                } else {
                    isHeart = false;
                }
            }
            // Uses commitAllowingStateLoss here, unlike the earlier commits, so removing the
            // overlay does not throw if the activity's state has already been saved.
            if (!isFinishing()) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(liveLoadingFragment);
                transaction.commitAllowingStateLoss();
            }
            // isUrl 1 builds the FLV address from liveCode, and 0 takes bean.url as given. Any
            // other value leaves pushUrl empty.
            if (bean.isUrl == 1) {
                pushUrl = "http://liveplay.example/live/BIZID_" + bean.liveCode + ".flv";
            } else if (bean.isUrl == 0) {
                pushUrl = bean.url;
            }
            // On API levels above 19, any current playback is stopped and hardware decoding is
            // turned on before startPlay.
            if (getSDKVersionNumber() > 19) {
                mLivePlayer.stopPlay(true);
                mLivePlayer.enableHardwareDecode(true);//打开硬解码
            }
            mLivePlayer.startPlay(pushUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
            // Message 9 fades out the cover image. savetime then logs the visit, and initLiving
            // starts joining the chat room.
            mHandler.sendEmptyMessage(9);
            savetime();
            initLiving();
        }

        @Override
        public void onException(String apiName, Exception ex) {
            CourseLivingActivity.this.onException(apiName, ex);
        }

        @Override
        public void onApiError(String apiName, ApiError error) {
            CourseLivingActivity.this.onApiError(apiName, error);
        }
    }

    /**
     * Joins the room straight away if the IM SDK already has a logged-in user. Otherwise it logs
     * in with the stored chatId and chatSign first. On login failure, a code that
     * TXSignUtils.SignOut accepts fetches a new signature through SignListener, 6208 shows a
     * dialog, and any other code posts a system message and reports the error.
     */
    public void initLiving() {
        if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            joinIMChatRoom(chatRoomId);
        } else {
            LoginBusiness.loginIm(accountManager.getAccount().chatId, accountManager.getAccount().chatSign, new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    if (TXSignUtils.SignOut(i)) {
                        HashMap<String, String> map = new HashMap<>();
                        mApiClient.postData(provider, 2, "index/User/userSign", map,
                                SignBean.class, new SignListener());
                    } else if (i == 6208) { //6208表示其它终端登录帐号
                        showInfoDialog("进入房间失败", "其他终端登录同一个帐号，引起已登录的帐号被踢，需重新登录。");
                    } else {
                        SysMsg("加入聊天室失败！");
                        MobclickAgent.reportError(CourseLivingActivity.this, "tx--->code:" + i + "--->" + s);
                    }
                }

                @Override
                public void onSuccess() {
                    joinIMChatRoom(chatRoomId);
                }
            });
        }

    }

    /**
     * Saves the new signature, then tries the IM login once more. If that second attempt fails it
     * only reports the error; there is no further retry.
     */
    private class SignListener implements ApiCompleteListener<SignBean> {

        @Override
        public void onComplete(String apiName, SignBean bean) {
            accountManager.updateSign(bean.sign);
            LoginBusiness.loginIm(accountManager.getAccount().chatId, accountManager.getAccount().chatSign, new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    SysMsg("加入聊天室失败！");
                    MobclickAgent.reportError(CourseLivingActivity.this, "tx--->code:" + i + "--->" + s);
                }

                @Override
                public void onSuccess() {
                    joinIMChatRoom(chatRoomId);
                }
            });

        }

        @Override
        public void onException(String apiName, Exception exception) {
            SysMsg("加入聊天室失败！");
            CourseLivingActivity.this.onException(apiName, exception);
        }

        @Override
        public void onApiError(String apiName, ApiError error) {
            SysMsg("加入聊天室失败！");
            CourseLivingActivity.this.onApiError(apiName, error);
        }
    }

    /**
     * Used for the view-record call; the result is ignored and only errors go to the activity's
     * handlers.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String apiName, ApiStatus bean) {

        }

        @Override
        public void onException(String apiName, Exception ex) {
            CourseLivingActivity.this.onException(apiName, ex);
        }

        @Override
        public void onApiError(String apiName, ApiError error) {
            CourseLivingActivity.this.onApiError(apiName, error);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void onApiError(String apiName, ApiError error) {
        super.onApiError(apiName, error);
    }

    public void onException(String apiName, Exception ex) {
        super.onException(apiName, ex);
    }

    /**
     * The null check means the connectivity receiver is registered only once, even though onStart
     * runs on every return to the foreground. onDestroy unregisters it.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (netBroadcastReceiver == null) {
            netBroadcastReceiver = new NetBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            this.registerReceiver(netBroadcastReceiver, filter);
            netBroadcastReceiver.setNetEvent(this);
        }
    }

    /**
     * Called by NetBroadcastReceiver with a NetUtil network state. The value is stored first so
     * that isNetConnect can act on it.
     */
    @Override
    public void onNetChange(int netMobile) {
        this.netMobile = netMobile;
        isNetConnect();
    }

    /**
     * <p>描述：判断网络状态</p>
     * <p>返回值：void</p>
     * -1没有网络 0手机网络 1WiFi网络
     */
    private void isNetConnect() {
        // Resumes or pauses playback only while isPlayer is true. A mobile-data connection also
        // shows the data-usage toast every time.
        switch (netMobile) {
            case NetUtil.NETWORK_WIFI://WIFI网络
                if (isPlayer) {
                    mLivePlayer.resume();
                }
                break;
            case NetUtil.NETWORK_MOBILE://手机网络数据
                if (isPlayer) {
                    mLivePlayer.resume();
                }
                Toast.makeText(this, "当前正在使用流量", Toast.LENGTH_SHORT).show();
                break;
            case NetUtil.NETWORK_NONE://没有网络
                if (isPlayer) {
                    mLivePlayer.pause();
                }
                break;
        }
    }

    /**
     * 隐藏和显示导航头部信息
     */
    public void VideoGone() {
        // Shows the header buttons through message 4 and restarts the 3 s hide countdown.
        // Cancelling the old MyTimerTask first means the buttons hide 3 s after the last call, not
        // the first.
        mHandler.sendEmptyMessage(4);
        if (timer != null) {
            if (mTimerTask != null) {
                mTimerTask.cancel();  //将原任务从队列中移除
            }
            mTimerTask = new MyTimerTask();  //新建一个任务
            timer.schedule(mTimerTask, 3 * 1000);
        }
    }

    /**
     * 初始化页面
     */
    public void initView() {
        // Binds the views and configures the player before the play listener and click handlers
        // are attached, and builds the chat adapter and emoji panel. onCreate depends on
        // everything set here being ready before the parameter request returns.
        viewLayout = (RelativeLayout) findViewById(R.id.living_player_fragment);
        full = (ImageView) findViewById(R.id.living_player_full);
        back = (ImageView) findViewById(R.id.living_player_back);
        //主画面
        mView = (TXCloudVideoView) findViewById(R.id.living_video_main);
        //加载动画
        mVideoLoading = (AVLoadingIndicatorView) findViewById(R.id.living_video_loading);
        // Caching adjusts itself between CACHE_TIME_FAST and CACHE_TIME_SMOOTH. The connection is
        // retried up to 10 times, 6 apart, and the picture is scaled to keep its resolution.
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(mView);
        mLivePlayer.setRenderMode(TXLivePlayer.RENDER_MODE_ADJUST_RESOLUTION);
        mPlayConfig = new TXLivePlayConfig();
        mPlayConfig.setAutoAdjustCacheTime(true);
        mPlayConfig.setConnectRetryCount(10);
        mPlayConfig.setConnectRetryInterval(6);
        mPlayConfig.setMaxAutoAdjustCacheTime(CACHE_TIME_SMOOTH);
        mPlayConfig.setMinAutoAdjustCacheTime(CACHE_TIME_FAST);
        mLivePlayer.setConfig(mPlayConfig);
        mToggleTitle = (AlwaysMarqueeTextView) findViewById(R.id.course_living_toggle_title);
        mHandoutsBtn = (ImageView) findViewById(R.id.living_player_handouts);
        mEmojiconMenuContainer = (FrameLayout) findViewById(R.id.emojicon_menu_container);
        mNotificationLay = (LinearLayout) findViewById(R.id.course_living_notification_lay);
        mQrcodeBtn = (ImageView) findViewById(R.id.course_living_qrcode_btn);
        mLiveParnetLay = (LinearLayout) findViewById(R.id.living_lay);
        mWxxcx = (ImageView) findViewById(R.id.living_wxxcx_gufen);
        mWxxcx.setOnClickListener(this);
        //创建二维码dialog
        courseLivingQRDialog = new CourseLivingQRDialog(this);
        mQrcodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                courseLivingQRDialog.showDialog(qrTitle, qrSubtitle, qrDesc, qrIcon);
            }
        });
        //竖屏情况
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        px = screenWidth;
        float ssss = (float) screenWidth / (float) screenHeight;
        float width = 0.5625f;
        // The 215 dp height is scaled by 0.5625 divided by width/height. On a 1080×1920 screen at
        // density 3 the ratio is exactly 0.5625, giving 645 px. On 1080×2340 the factor is
        // 1.21875, giving 786 px, so taller screens get a taller player.
        int height1 = (int) (215 * density * (width / ssss));
        videoHeight = height1;
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height1);
        viewLayout.setLayoutParams(layout);
        // Events 2003 and 2004 hide the loading spinner and 2007 shows it. Event 2002 clears
        // isPlayer, and -2301 sets it and posts a system message, which makes later network
        // changes resume or pause the player.
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                switch (event) {
                    case 2003:
                        mVideoLoading.setVisibility(View.GONE);
                        break;
                    case 2004:
                        mVideoLoading.setVisibility(View.GONE);
                        break;
                    case 2007:
                        mVideoLoading.setVisibility(View.VISIBLE);
                        break;
                    case 2002://出流成功
                        isPlayer = false;
                        break;
                    case -2301://断流
                        isPlayer = true;
                        SysMsg("当前直播已中断，请检查您的网络");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNetStatus(Bundle param) {
                // Below 10 fps, with no check already pending, VideoTimerTask is scheduled for 10
                // s and isVideoFps is cleared so only one check is queued. Above 15 fps the
                // pending check is cancelled. Between 10 and 15 nothing changes; for example 8 fps
                // starts a check, and a later 20 fps cancels it.
                int fps = param.getInt("VIDEO_FPS");
                if (fps < 10 && isVideoPlay && videoTimer != null && isVideoFps) {
                    videotask = new VideoTimerTask();
                    videoTimer.schedule(videotask, 10 * 1000);
                    isVideoFps = false;
                } else if (fps > 15 && isVideoPlay && videoTimer != null && videotask != null) {
                    isVideoFps = true;
                    videotask.cancel();
                }
            }
        });
        // Toggles between portrait and landscape full screen. Below Jelly Bean only the window
        // fullscreen flag is used, because the system UI flags that hide the navigation bar start
        // at that level.
        full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFull) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        CourseLivingActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    } else {
                        View decorView = getWindow().getDecorView();
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                    isFull = false;
                    back.setVisibility(View.VISIBLE);
                    mLiveParnetLay.setBackgroundColor(Color.parseColor("#282627"));
                } else if (!isFull) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    } else {
                        View decorView = getWindow().getDecorView();
                        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        decorView.setSystemUiVisibility(uiOptions);
                    }
                    isFull = true;
                    full.setImageResource(R.mipmap.living_vidoe_full);
                    back.setVisibility(View.GONE);
                }
            }
        });
        // In full screen this returns to portrait and restores videoHeight and the background
        // colours. In portrait it opens the leave flow through showback. Either way VideoGone
        // restarts the header countdown.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoGone();
                if (isFull) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        CourseLivingActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    } else {
                        View decorView = getWindow().getDecorView();
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                    mLiveParnetLay.setBackgroundColor(Color.parseColor("#282627"));
                    StatusBarCompat.setStatusBarColor(CourseLivingActivity.this, Color.parseColor("#222222"));
                    LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoHeight);
                    viewLayout.setLayoutParams(layout);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    isFull = false;
                    full.setImageResource(R.mipmap.living_vidoe_full);
                } else {
                    showback();
                }
            }
        });
        // The handout popup is built by the click handler CourseLivingActivity$HandoutsClickListener.
        mHandoutsBtn.setOnClickListener(new CourseLivingActivity$HandoutsClickListener(this));
        // Starts the first 3 s countdown so the header buttons hide soon after the screen opens.
        VideoGone();
        viewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoGone();
            }
        });
        mMainThumb = (ImageView) findViewById(R.id.live_main_video_thumb);
        chatNum = (TextView) findViewById(R.id.course_living_watch_num);
        isEmjoyshow = false;
        mListViewMsgItems = (ListView) findViewById(R.id.im_msg_listview);
        mArrayListChatEntity = new ArrayList<>();
        // The adapter keeps a reference to mArrayListChatEntity, so doRefreshListView only has to
        // change the list and call notifyDataSetChanged.
        mChatMsgListAdapter = new ChatMsgListAdapter(this, mListViewMsgItems, mArrayListChatEntity);
        mListViewMsgItems.setAdapter(mChatMsgListAdapter);
        mList = new ArrayList<>();
        // The order matters: the position in this list is the index that Provider receives from
        // startDiverges.
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_00, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_01, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_02, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_03, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_04, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_05, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_06, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_07, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_08, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_09, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_10, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_11, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_12, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_13, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_14, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_15, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_16, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_17, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_18, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.drawable.live_like_19, null)).getBitmap());
        mDivergeView = (DivergeView) findViewById(R.id.divergeView);
        // Posted so that the view has been measured. The hearts then float toward the top centre,
        // half of the measured width.
        mDivergeView.post(new Runnable() {
            @Override
            public void run() {
                PointF pointF = new PointF(mDivergeView.getMeasuredWidth() / 2, 0);
                mDivergeView.setEndPoint(pointF);
                mDivergeView.setDivergeViewProvider(new Provider());
            }
        });
        SendMsgTv = (TextView) findViewById(R.id.living_chat_send_msg);
        SendMsgTv.setOnClickListener(this);
        mChatBottomLay = (LinearLayout) findViewById(R.id.living_chat_bottom_lay);
        mChatBottomLay.setOnClickListener(this);
        mChatInputLay = (LinearLayout) findViewById(R.id.living_chat_input_lay);
        mChatInputLay.setOnClickListener(this);
        mEmjoyBtn = (ImageView) findViewById(R.id.living_chat_input_em);
        mEmjoyBtn.setOnClickListener(this);
        mInputEdit = (EditText) findViewById(R.id.living_chat_input_edit);
        mInputEdit.setOnClickListener(this);
        mHeartLay = (LinearLayout) findViewById(R.id.living_chat_heart_lay);
        mHeartLay.setOnClickListener(this);
        mSendBtn = (TextView) findViewById(R.id.living_chat_input_send);
        mSendBtn.setOnClickListener(this);
        mShareBrn = (ImageView) findViewById(R.id.living_chat_share);
        mShareBrn.setOnClickListener(this);
        mFlowerBtn = (ImageView) findViewById(R.id.living_chat_flower);
        mFlowerBtn.setOnClickListener(this);
        mGiftBtn = (ImageView) findViewById(R.id.living_chat_gift);
        mGiftBtn.setOnClickListener(this);
        RelativeLayout expandableLayout = (RelativeLayout) findViewById(R.id.expandableLayout);
        final Animation toggle = AnimationUtils.loadAnimation(this, R.anim.live_toggle);
        final Animation expand = AnimationUtils.loadAnimation(this, R.anim.live_expand);
        // Tapping any chat row closes the keyboard and the emoji panel and brings back the bottom
        // bar and the like button.
        mListViewMsgItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                emojiconMenu.setVisibility(View.GONE);
                isEmjoyshow = false;
                mChatInputLay.setVisibility(View.GONE);
                mChatBottomLay.setVisibility(View.VISIBLE);
                mHeartLay.setVisibility(View.VISIBLE);

            }
        });
        // When the input loses focus, the bar collapses in the same way as the chat-row tap above.
        mInputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    emojiconMenu.setVisibility(View.GONE);
                    isEmjoyshow = false;
                    mChatInputLay.setVisibility(View.GONE);
                    mChatBottomLay.setVisibility(View.VISIBLE);
                    mHeartLay.setVisibility(View.VISIBLE);
                }
            }
        });
        // initEmojicon has to run before toggleEmojicon and the listener below, because both use
        // emojiconMenu.
        initEmojicon(null);
        toggleEmojicon();
        emojiconMenu.setEmojiconMenuListener(new EmojiconMenuBase.EaseEmojiconMenuListener() {
            @Override
            public void onExpressionClicked(Emojicon emojicon) {
                // A small emoji is inserted as text made of its index digits, with an image span
                // over them, using the asset emoticon/emoji_<index>.png at 1:1 scale. For example,
                // index 7 adds the character "7", and the send handler later reads that "7" back
                // from under the span.
                if (emojicon.getType() != Emojicon.Type.BIG_EXPRESSION) {
                    try {
                        // If the asset cannot be opened, the IOException is caught and nothing is
                        // inserted.
                        InputStream resoure = getAssets().open(String.format("emoticon/emoji_%d.png", emojicon.getIndex()));

                        Bitmap bitmap = BitmapFactory.decodeStream(resoure);

                        Matrix matrix = new Matrix();

                        int bitmapWidth = bitmap.getWidth();
                        int bitmapHight = bitmap.getHeight();

                        matrix.postScale(1, 1);


                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHight, matrix, true);
                        String temp = String.valueOf(emojicon.getIndex());
                        SpannableString spannableString = new SpannableString(String.valueOf(emojicon.getIndex()));
                        MyIm imageSpan = new MyIm(CourseLivingActivity.this, bitmap);
                        spannableString.setSpan(imageSpan, 0, temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        mInputEdit.append(spannableString);
                        resoure.close();
                    } catch (IOException e) {
                    }

                } else {
                    // A big expression is sent straight away as its own message, not put into the
                    // input, and the input bar closes.
                    if (emojicon.getType() == Emojicon.Type.BIG_EXPRESSION) {
                        sendBigEmojicon(emojicon.getIndex());
                        emojiconMenu.setVisibility(View.GONE);
                        isEmjoyshow = false;
                        mChatInputLay.setVisibility(View.GONE);
                        mChatBottomLay.setVisibility(View.VISIBLE);
                        mHeartLay.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onDeleteImageClicked() {
                // Sends a synthetic DEL key to the input, which removes the character or emoji
                // digit just before the cursor.
                KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL);
                //如果不是系统默认删除图标，而是自定义图标，则输入框要执行删除按钮的点击事件
                mInputEdit.dispatchKeyEvent(event);
            }
        });
        mInputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send button is enabled and highlighted only while the input has at least one
                // character.
                if (editable.length() > 0) {
                    mSendBtn.setEnabled(true);
                    mSendBtn.setBackgroundResource(R.drawable.bg_living_input_send_activity);
                    mSendBtn.setTextColor(Color.WHITE);
                } else {
                    mSendBtn.setEnabled(false);
                    mSendBtn.setBackgroundResource(R.drawable.bg_living_input_send_normal);
                    mSendBtn.setTextColor(GetResourcesUitils.getColor(CourseLivingActivity.this, R.color.tv_color_8c));
                }
            }
        });
        // A local system line only; SysMsg does not send anything to the group.
        SysMsg("欢迎加入示例学院直播间！");

    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while the activity is finishing, so finish is not triggered
        // twice.
        if (!isFinishing()) {
            super.onBackPressed();
        }
    }

    /**
     * The back key is always consumed. In full screen it restores the portrait layout and the
     * handouts button; otherwise it opens the leave flow through showback. All other keys go to
     * the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFull) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    CourseLivingActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {
                    View decorView = getWindow().getDecorView();
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
                mLiveParnetLay.setBackgroundColor(Color.parseColor("#282627"));
                StatusBarCompat.setStatusBarColor(CourseLivingActivity.this, Color.parseColor("#222222"));
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoHeight);
                viewLayout.setLayoutParams(layout);
                if (isHandouts == 1) {
                    mHandoutsBtn.setVisibility(View.VISIBLE);
                } else {
                    mHandoutsBtn.setVisibility(View.GONE);
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                full.setImageResource(R.mipmap.living_vidoe_full);
                isFull = false;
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
     * Wraps the click in a join point and passes it to SingleClickAspect.aroundJoinPoint. Any
     * Throwable is rethrown as a RuntimeException, so a failure still reaches the caller.
     */
    @Override
    public void onClick(View v) {
        try {
            SingleClickAspect.aspectOf().aroundJoinPoint(new CourseLivingActivity$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static description of the onClick execution join point that the click wrapper above uses.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0 = new Factory("CourseLivingActivity.java", CourseLivingActivity.class).makeSJP("method-execution", "1", "onClick", "cn.com.garrivo.success.ui.Living.CourseLivingActivity", "android.view.View", "v", "", "void", 1132);

    /**
     * Forwards to onClickBody, where each view id is handled.
     */
    static final void onClick_aroundBody0(CourseLivingActivity activity, View v, JoinPoint point) {
        activity.onClickBody(v);
    }

    /**
     * Main click switch for the chat bar, input, emoji, share, flower, gift and mini-program
     * views.
     */
    void onClickBody(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (v.getId()) {
            case R.id.living_chat_send_msg://输入聊天窗口
                // Opening the input needs all three checks to pass: the group is joined, the room
                // allows speech, and this user is not muted. Each failure gives its own toast.
                if (isInitTx) {
                    if (isChatRoom) {
                        if (ischat) {
                            mChatBottomLay.setVisibility(View.GONE);
                            mHeartLay.setVisibility(View.GONE);
                            mChatInputLay.setVisibility(View.VISIBLE);
                            mInputEdit.requestFocus();
                            imm.showSoftInput(mInputEdit, InputMethodManager.SHOW_IMPLICIT);
                        } else {
                            Toast.makeText(this, "您已被禁言！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "当前聊天室不支持用户发言！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "直播间尚未加入成功", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.living_chat_root:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                emojiconMenu.setVisibility(View.GONE);
                isEmjoyshow = false;
                mChatInputLay.setVisibility(View.GONE);
                mChatBottomLay.setVisibility(View.VISIBLE);
                mHeartLay.setVisibility(View.VISIBLE);
                break;
            case R.id.living_chat_input_send://发送信息
                // Refuses input that IsEmojiUntils flags. Empty input returns silently, and more
                // than 40 characters shows a toast and returns. Otherwise the text is split into
                // elements, sent and cleared.
                TIMMessage msg = new TIMMessage();
                msg.setPriority(TIMMessagePriority.Normal);
                Editable editable = mInputEdit.getText();
                if (IsEmojiUntils.containsEmoji(editable.toString())) {
                    Toast.makeText(CourseLivingActivity.this, "请误输入特殊字符或系统表情！", Toast.LENGTH_SHORT).show();
                } else {
                    if (editable.length() == 0) {
                        return;
                    }
                    // Emoji index digits count toward the limit; for example, emojis 12 and 3
                    // together use 3 of the 40 characters.
                    if (editable.length() > 40) {
                        Toast.makeText(CourseLivingActivity.this, "您发送消息过长！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    int Index = 0;
                    // Walks the spans from left to right, adding a text element for the gap before
                    // each span and a face element for each span. "ab" then emoji 3 then "cd"
                    // becomes text "ab", face 3, text "cd".
                    for (ImageSpan span : sortByIndex(editable, editable.getSpans(0, editable.length(), ImageSpan.class))) {//遍历表情数组，发送对应表情
                        int start = editable.getSpanStart(span);
                        int end = editable.getSpanEnd(span);
                        if (Index < start) {//表情前面有文字时先加入文字
                            TIMTextElem text = new TIMTextElem();
                            text.setText(editable.subSequence(Index, start).toString());
                            msg.addElement(text);
                        }
                        TIMFaceElem elem = new TIMFaceElem();
                        // The face index comes from the digits under the span. emoticonData is
                        // attached only when that index lies inside the table; otherwise the
                        // element carries the index alone.
                        int index = Integer.parseInt(editable.subSequence(start, end).toString());
                        elem.setIndex(index);
                        if (index < EmoticonUtil.emoticonData.length) {
                            String data = EmoticonUtil.emoticonData[index];
                            elem.setData(data.getBytes(Charset.forName("UTF-8")));
                        }
                        msg.addElement(elem);
                        Index = end;
                    }
                    if (Index < editable.length()) {//加入最后一个表情后面的文字
                        TIMTextElem text = new TIMTextElem();
                        text.setText(editable.subSequence(Index, editable.length()).toString());
                        msg.addElement(text);
                    }
                    // The send is asynchronous. The local echo comes from sendGroupText's success
                    // callback, not from this code.
                    sendGroupText(msg);//最后发出去
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    mInputEdit.setText("");
                    emojiconMenu.setVisibility(View.GONE);
                    isEmjoyshow = false;
                    mChatInputLay.setVisibility(View.GONE);
                    mChatBottomLay.setVisibility(View.VISIBLE);
                    mHeartLay.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.living_chat_input_edit://EditTEXT
                // Tapping the input while the emoji panel is open hides the panel and brings up
                // the keyboard.
                if (isEmjoyshow) {
                    emojiconMenu.setVisibility(View.GONE);
                    isEmjoyshow = false;
                    if (mInputEdit.requestFocus()) {
                        imm.showSoftInput(mInputEdit, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                break;
            case R.id.living_chat_input_em://表情
                // Toggles between the emoji panel and the keyboard. Closing the panel also
                // collapses the input bar.
                if (isEmjoyshow) {
                    emojiconMenu.setVisibility(View.GONE);
                    isEmjoyshow = false;
                    mChatInputLay.setVisibility(View.GONE);
                    mChatBottomLay.setVisibility(View.VISIBLE);
                    mHeartLay.setVisibility(View.VISIBLE);
                } else {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    emojiconMenu.setVisibility(View.VISIBLE);
                    isEmjoyshow = true;
                }
                break;
            case R.id.living_chat_share:
                // The share popup opens only when both the share image and the share URL were
                // supplied by LiveInitListener.
                if (!TextUtils.isEmpty(sharesrc) && !TextUtils.isEmpty(shareurl)) {
                    shareLivePopWindows = new ShareLivePopWindows(this, sharetitle, Html.fromHtml(shareSubtitle).toString(), sharesrc, shareurl, umShareListener, new ShareLivePopWindows.onReportListener() {
                        @Override
                        public void oReportClick(int type) {
                            if (type == 1) {
                                courseLivingQRDialog.showDialog(qrTitle, qrSubtitle, qrDesc, qrIcon);
                            } else if (type == 2) {
                                if (!TextUtils.isEmpty(shareurl)) {
                                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    cmb.setText(shareurl);
                                    showUrlDialog.show();
                                }
                            }
                        }
                    }, isgufen, SuitId, LiveId, live_xcx_share);
                    //开启弹出窗口
                    shareLivePopWindows.showAtLocation((View) findViewById(R.id.course_living_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.living_chat_flower:
                // During the cooldown the remaining seconds are shown instead of sending a flower.
                if (isFlower) {
                    sendFlower();
                } else {
                    SysMsg("还有" + flowertimel / 1000 + "秒可以发送！");
                }
                break;

            case R.id.living_chat_gift:
                // Each tap floats a heart from the first 13 bitmaps. Taps no more than 500 ms
                // apart add to count. Taps at 0, 300 and 700 ms give counts 1, 2 and 3, and 500 ms
                // after the last tap, message 14 sends 3.
                mIndex = new Random().nextInt(13);
                mDivergeView.startDiverges(mIndex);
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime <= interval) {
                    count++;
                } else {
                    count = 1;
                }
                delay();
                firstTime = secondTime;
                break;
            case R.id.living_wxxcx_gufen:
                // Opens the mini program through OpenWxAPP with the two identifiers shown.
                OpenWxAPP.launchWXMiniProgram(this, "WX_APP_ID", "MINI_PROGRAM_ID");
                break;
        }

    }

    /**
     * Cancels the pending combo task and schedules a new one interval ms ahead. Only the last tap
     * of a burst triggers message 14.
     */
    private void delay() {
        if (task != null) {
            task.cancel();
        }

        task = new TimerTask() {
            @Override
            public void run() {
                //500毫秒内没有再次点击时执行
                mHandler.sendEmptyMessage(14);
            }
        };
        delayTimer = new Timer();
        delayTimer.schedule(task, interval);//开启一个定时器，当双击消失发送一个通知
    }


    /**
     * Builds the custom element {"type":806,"count":n} with description "800". It stops if
     * addElement returns non-zero, and sends only while likes are allowed and the conversation
     * exists. Other clients show it through parseIMMessage and headrtView; the send result is
     * ignored.
     */
    private void sendPraiseMessage(int count) {
        TIMMessage msg = new TIMMessage();
        msg.setPriority(TIMMessagePriority.Lowest);
        TIMCustomElem elem = new TIMCustomElem();
        JSONObject json = new JSONObject();
        try {
            json.put("type", 806);
            json.put("count", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        elem.setDesc("800"); //设置描述
        elem.setData(json.toString().getBytes()); //设置自定义数据
        if (msg.addElement(elem) != 0) {
            return;
        }
        if (isHeart) {
            if (mGroupConversation != null) {
                mGroupConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {

                    }

                    @Override
                    public void onSuccess(TIMMessage timMessage) {


                    }
                });
            }
        }
    }

    private TimerTask task;

    /**
     * After the room is joined, opens LivingLeaveDialog (its flag is true in portrait) and sends
     * the chosen type to handler message 17. Before joining, it calls releaseLive at once.
     */
    public void showback() {
        if (isinitSdk) {
            mleaveDialog = new LivingLeaveDialog(this, !isFull);
            mleaveDialog.setListener(new LivingLeaveDialog.OnStatusListener() {
                @Override
                public void onJump(int type) {
                    Log.i("sssxxx","onClick: -->-->"+type);
                    mleaveDialog.dismiss();
                    Message msg = new Message();
                    Bundle arg = new Bundle();
                    arg.putInt("type",type);
                    msg.setData(arg);
                    msg.what = 17;
                    mHandler.sendMessage(msg);
                }
            });
            mleaveDialog.show();
        } else {
            releaseLive();
        }
    }

    /**
     * Copies the spans and sorts them by start offset in the edit text, so the send loop can split
     * text from left to right. Spans at 5 and 2 come back as 2, 5.
     */
    private List<ImageSpan> sortByIndex(final Editable editInput, ImageSpan[] imageSpans) {
        List<ImageSpan> list = new ArrayList<>();
        for (ImageSpan span : imageSpans) {
            list.add(span);
        }
        Collections.sort(list, new Comparator<ImageSpan>() {
            @Override
            public int compare(ImageSpan imageSpan, ImageSpan imageSpan1) {
                return editInput.getSpanStart(imageSpan) - editInput.getSpanStart(imageSpan1);
            }
        });
        return list;
    }

    /**
     * Shows the dialog from the topmost parent activity. Each call cancels any pending
     * InfoTimerTask and schedules a new one 5000 ms out, which leaves the chat room.
     */
    public void showInfoDialog(String title, String content) {
        Activity activity = this;
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        // Confirming the dialog is handled by CourseLivingActivity$InfoDialogStatusListener.
        LivingInfoDialog infodialog = new LivingInfoDialog(activity, R.style.color_dialog, new CourseLivingActivity$InfoDialogStatusListener(this), !isFull, title, content);
        if (InfoTimer != null) {
            if (Infotask != null) {
                Infotask.cancel();
            }
            Infotask = new InfoTimerTask();
            InfoTimer.schedule(Infotask, 5000);
        }
        infodialog.show();

    }

    class InfoTimerTask extends TimerTask {
        @Override
        public void run() {
            //如果5秒后没有确认就退出直播间
            LeaveIMChatRoom();

        }
    }

    /**
     * Stops playback, releases the video view, and sets isLeave before finish so that onDestroy
     * sends the leave notice.
     */
    public void releaseLive() {
        mLivePlayer.stopPlay(true);
        mView.onDestroy();
        isLeave = true;
        finish();
    }

    /**
     * Parses the legacy SDK string field. If it cannot be parsed it returns 0, which fails every
     * "> 19" check and skips hardware decoding.
     */
    public static int getSDKVersionNumber() {
        int sdkVersion;
        try {
            sdkVersion = Integer.valueOf(android.os.Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            sdkVersion = 0;
        }
        return sdkVersion;
    }

    /**
     * Unregisters the network receiver and detaches msgListener so no more group messages reach
     * this activity. The 805 notice is sent only when leaving went through releaseLive.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (netBroadcastReceiver != null) {
            this.unregisterReceiver(netBroadcastReceiver);
        }
        TIMManager.getInstance().removeMessageListener(msgListener);
        if (isLeave) {
            //退出聊天室并发送通知
            SendLeaveRoom();
        }

    }

    /**
     * Wraps the text in a local TIMMessage and lists it as sender "系统" with type 2 and role 5. It
     * is shown in this client only and never sent to the group.
     */
    public void SysMsg(String msg) {
        TIMMessage msg2;
        msg2 = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(msg);
        msg2.addElement(elem);
        refreshTextListView("系统", msg2, 2, "", 5, 0);
    }

    //获取系统消息
    public void onChatWithPublic(long dateline, String sender, int role, String content, String senderName, String sysId) {
        // Stores the message in PublicChatManager with the sender as the user name and the current
        // time. The dateline, role and senderName arguments are not used.
        PublicChatMessage message = new PublicChatMessage();
        message.setText(content);
        message.setSendUserName(sender);
        message.setId(sysId);
        message.setTime(Calendar.getInstance().getTimeInMillis());
        PublicChatManager.getIns().addMsg(message);
    }

    /**
     * Types used by callers: 0 text, 1 flower, 2 system, 3 big emoji; bigEmojiconIndex matters
     * only for type 3. The entity goes through the throttled refresh path and is never added to
     * the list directly.
     */
    public void refreshTextListView(String senderName, TIMMessage data, int msgType, String avatar, int role, int bigEmojiconIndex) {
        ChatEntity entity = new ChatEntity();
        entity.setSenderName(senderName);
        entity.setMessage(data);
        entity.setType(msgType);
        entity.setFaceFile(avatar);
        entity.setRole(role);
        entity.setBigEmojiconIndex(bigEmojiconIndex);               //大表情的index
        notifyRefreshListView(entity);
    }

    /**
     * 通知刷新listview
     *
     * @param entity
     */
    private void notifyRefreshListView(ChatEntity entity) {
        // Always queues the entity. While the lock is held it returns, because the pending
        // ChatListTimerTask will flush the queue.
        mBoolNeedRefresh = true;
        mTmpChatList.add(entity);
        if (mBoolRefreshLock) {
            return;
        }
        mHandler.sendEmptyMessage(0);


    }

    /**
     * The first batch sets the lock, draws, and schedules a check 2000 ms later. If more entities
     * arrived in the meantime they are drawn and the check is scheduled again; if not, the lock is
     * released. This way a burst of messages redraws at most about every 2 s.
     */
    public void doRefreshListView() {
        if (mBoolNeedRefresh) {
            mBoolRefreshLock = true;
            mBoolNeedRefresh = false;
            mArrayListChatEntity.addAll(mTmpChatList);
            mTmpChatList.clear();

            // Past 300 entries the oldest 100 are removed; for example, 301 entries become 201.
            if (mArrayListChatEntity.size() > 300) {//数据太多删除最早的100条
                for (int index = 0; index < 100; index++) {
                    mArrayListChatEntity.remove(0);
                }
            }
            mChatMsgListAdapter.notifyDataSetChanged();
            // Scrolls to the last row so the newest message is visible.
            mListViewMsgItems.setSelection(mChatMsgListAdapter.getCount() - 1);
            if (mChatListTimer != null) {
                if (mChatListTimerTask != null) {
                    mChatListTimerTask.cancel();
                }
                mChatListTimerTask = new ChatListTimerTask();
                mChatListTimer.schedule(mChatListTimerTask, MINFRESHINTERVAL);
            }
        } else {
            mBoolRefreshLock = false;
        }
    }

    /**
     * Runs on the timer thread and only posts message 0, so the refresh itself happens on the main
     * thread.
     */
    class ChatListTimerTask extends TimerTask {

        @Override
        public void run() {
            mHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Empties the shown list. It redraws now only when no refresh is pending; otherwise the
     * pending refresh covers it.
     */
    private void clearOldData() {
        mArrayListChatEntity.clear();
        if (mBoolRefreshLock) {
            return;
        }
        doRefreshListView();
    }

    /**
     * 发送文本消息——用表情发送文字的时候使用
     */
    public void sendGroupText(TIMMessage msg) {
        // Sends the composed message and, on success, shows it locally as text with role 1. Your
        // own messages use the account nickname and avatar; other senders are looked up through
        // their profile, falling back to the sender id. Nothing happens before the group is
        // joined.
        if (mGroupConversation != null) {
            mGroupConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {

                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(final TIMMessage timMessage) {//消息发送成功
                    timMessage.getElement(timMessage.getElementCount() - 1);
                    if (timMessage.isSelf()) {
                        handleTextMessage(timMessage, accountManager.getAccount().nickname, accountManager.getAccount().faceFile, 1);
                    } else {
                        timMessage.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onSuccess(TIMUserProfile timUserProfile) {
                                String userName;
                                String avatar;
                                if (timUserProfile != null) {
                                    userName = timUserProfile.getNickName();
                                    avatar = timUserProfile.getFaceUrl();
                                } else {
                                    userName = timMessage.getSender();
                                    avatar = null;
                                }
                                handleTextMessage(timMessage, userName, avatar, 1);
                            }
                        });
                    }
                }
            });
        }

    }

    /**
     * Sends one custom element to the group with the caller's callback. If mGroupConversation is
     * null nothing is sent and the callback is never called.
     */
    public void sendGroupMessage(int cid, String content, TIMValueCallBack<TIMMessage> callback) {
        JSONObject json = new JSONObject();
        String jsonStr = json.toString();
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(jsonStr.getBytes());
        elem.setDesc("");
        msg.addElement(elem);//生成 TIM消息 通过一个或多个元素构成。每个 TIMElem 可以是一段文本、一张图片、一个文件或者一个自定义内容。
        if (mGroupConversation != null) {
            mGroupConversation.sendMessage(msg, callback);//参数1：消息 参数2：callback用户接收结果
        }
    }

    /**
     * Same send, with a callback that ignores both outcomes.
     */
    public void sendGroupMessage(int cid, String content) {
        sendGroupMessage(cid, content, new TIMValueCallBack<TIMMessage>() {

            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(TIMMessage timMessage) {

            }
        });
    }

    /**
     * 解析IM消息
     *
     * @param message
     */
    private void parseIMMessage(List<TIMMessage> message) {
        // Walks the batch from its last message to its first and keeps only messages whose
        // conversation peer is chatRoomId. The message kind comes from its last element, while
        // custom JSON is read from element 0. Messages whose JSON cannot be parsed are skipped.
        int size = message.size();
        for (int index = message.size() - 1; index >= 0; index--) {
            TIMMessage item = message.get(index);
            if (item.getConversation() != null
                    && item.getConversation().getPeer() != null
                    && chatRoomId.equals(item.getConversation().getPeer())) {
                if (item.getElement(item.getElementCount() - 1) != null) {//解析需要的数据
                    TIMElemType elementType = item.getElement(item.getElementCount() - 1).getType();
                    final String userid = item.getSender();
                    if (elementType == TIMElemType.Custom) {
                        TIMCustomElem e = (TIMCustomElem) item.getElement(0);
                        JSONObject json = null;
                        try {
                            json = new JSONObject(new String(e.getData()));
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            continue;
                        }
                        int type = json.optInt("type", -1);
                        switch (type) {
                            case 801://禁言
                                // user_id is read as an int, with -1 if missing, and compared as a
                                // string with the account id. Only the user named in the notice is
                                // muted, unmuted or kicked.
                                if (("" + json.optInt("user_id", -1)).equals(accountManager.getAccount().id)) {
                                    ischat = false;
                                    Toast.makeText(this, "您已被禁言", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 802://取消禁言
                                if (("" + json.optInt("user_id", -1)).equals(accountManager.getAccount().id)) {
                                    ischat = true;
                                    Toast.makeText(this, "您的禁言已取消", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 803://踢出讨论组
                                if (("" + json.optInt("user_id", -1)).equals(accountManager.getAccount().id)) {
                                    mHandler.sendEmptyMessage(11);
                                }
                                break;
                            case 804://用户进入通知
                                // Each join notice schedules addNum separate +1 heat bumps, each
                                // delayed by a random 300 to under 800 ms. With addNum 3, three
                                // bumps land within that window.
                                for (int i = 0; i < addNum; i++) {
                                    int time = (int) (Math.random() * 500 + 300);
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            addUser(1);
                                        }
                                    }, time);
                                }
                                break;
                            case 806://点赞
                                // A count of 0 or a missing count (-1) is ignored.
                                final int count = json.optInt("count", -1);
                                if (count != -1 && count != 0) {
                                    headrtView(count);
                                }
                                break;
                            case 807://直播停止
                                // Stops playback right away, then shows the live-ended dialog
                                // through message 5.
                                mLivePlayer.stopPlay(true);
                                mView.onDestroy();
                                mHandler.sendEmptyMessage(5);
                                break;
                            case 808:
                                // 808 and 809 close and open the room for speech, and 810 and 811
                                // turn like-sending off and on.
                                isChatRoom = false;
                                break;
                            case 809:
                                isChatRoom = true;
                                break;
                            case 810:
                                isHeart = false;
                                break;
                            case 811:
                                isHeart = true;
                                break;
                            case 812://发送鲜花
                                String name = json.optString("name", "");
                                refreshTextListView(name, item, 1, "", 1, 0);
                                break;
                            case 813://通知
                                // Notice text is passed through message 16 so that startNo builds
                                // its view on the main thread.
                                String content = json.optString("content", "");
                                Message message0 = new Message();
                                message0.what = 16;
                                Bundle bundle = new Bundle();
                                bundle.putString("content", content);
                                message0.setData(bundle);
                                mHandler.sendMessage(message0);
                                break;
                            case 814://大表情
                                String name1 = json.optString("name", "");
                                int bigEmojiconIndex = json.optInt("bigEmojiconIndex", 0);
                                refreshTextListView(name1, item, 3, "", 1, bigEmojiconIndex);
                                break;
                        }
                    } else if (elementType == TIMElemType.Text || elementType == TIMElemType.Face) {
                        //处理文本消息
                        if (item.isSelf()) {
                            handleTextMessage(item, accountManager.getAccount().nickname, accountManager.getAccount().faceFile, 1);

                        } else {
                            item.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
                                @Override
                                public void onError(int i, String s) {

                                }

                                @Override
                                public void onSuccess(TIMUserProfile timUserProfile) {
                                    String userName;
                                    String avatar;
                                    // An empty nickname or missing profile falls back to the
                                    // sender id and no avatar.
                                    if (timUserProfile != null && !"".equals(timUserProfile.getNickName())) {
                                        userName = timUserProfile.getNickName();
                                        avatar = timUserProfile.getFaceUrl();
                                    } else {
                                        userName = userid;
                                        avatar = null;
                                    }
                                    int role;
                                    // The role comes from the first two letters of the identifier:
                                    // YX 1, JS 2, ZJ 3, KF 4, XS 5, anything else 1. For example,
                                    // an id starting with "KF" is shown as role 4.
                                    String s = (timUserProfile != null ? timUserProfile.getIdentifier() : userid).substring(0, 2);
                                    switch (s) {
                                        case "YX":
                                            role = 1;
                                            break;
                                        case "JS":
                                            role = 2;
                                            break;
                                        case "ZJ":
                                            role = 3;
                                            break;
                                        case "KF":
                                            role = 4;
                                            break;
                                        case "XS":
                                            role = 5;
                                            break;
                                        default:
                                            role = 1;
                                            break;
                                    }
                                    handleTextMessage(item, userName, avatar, role);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * 内容转码，乱码
     */
    public String byteArrayToStr(byte[] byteArray) {
        // Decodes with the platform default charset; null in gives null out.
        if (byteArray == null) {
            return null;
        }
        return new String(byteArray);
    }

    private void handleTextMessage(TIMMessage PrintMessage, String userName, String avatar, int flag) {
        refreshText(PrintMessage, userName, avatar, flag);
    }


    /**
     * 刷新显示文字信息
     *
     * @param msg
     */
    public void refreshText(TIMMessage msg, String sendUser, String avatar, int role) {
        // A null message is ignored; anything else is queued as a type 0 text entry.
        if (msg != null) {
            refreshTextListView(sendUser, msg, 0, avatar, role, 0);
        }
    }

    /**
     * On success, and also on error 10013, it opens the group conversation, attaches msgListener,
     * loads history, posts message 1, installs the connection listeners and reads the member
     * count. Only the success path sends the 804 join notice. Any other error is reported and
     * shown as a system message.
     */
    private void joinIMChatRoom(String roomId) {
        TIMGroupManager.getInstance().applyJoinGroup("" + roomId, "加入聊天室" + roomId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if (i == 10013) {
                    isInitTx = true;
                    if (isInitTx) {
                        mGroupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, roomId);
                        TIMManager.getInstance().addMessageListener(msgListener);
                        HistoryChatData();//获取历史记录
                        mHandler.sendEmptyMessage(1);
                        onOnline();
                        getChatNum();
                    }
                } else {
                    MobclickAgent.reportError(CourseLivingActivity.this, "tx--->code:" + i + "--->" + s);
                    SysMsg("加入聊天室失败");
                }
            }

            @Override
            public void onSuccess() {
                isInitTx = true;
                if (isInitTx) {
                    mHandler.sendEmptyMessage(1);
                    //初始化会话对象
                    mGroupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, roomId);
                    TIMManager.getInstance().addMessageListener(msgListener);
                    //历史聊天消息
                    HistoryChatData();
                    // The cache key "add"+LiveId stops the join notice being sent again while the
                    // key is still cached. SendLeaveRoom removes it.
                    String key = "add" + LiveId;
                    if (TextUtils.isEmpty(aCache.getAsString(key))) {
                        SendAddRoom();
                    }
                    onOnline();
                    getChatNum();
                }
            }

        });
    }

    private TIMMessageListener msgListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> timMessages) {
            parseIMMessage(timMessages);
            return false; //返回true将终止回调链，不再调用下一个新消息监听器
        }
    };

    /**
     * 动态增加热度
     *
     * @param index
     */
    public void addUser(int index) {
        // Adds index to the heat number, redraws it, and floats one heart. It does nothing until
        // chatNum has been bound.
        if (chatNum != null) {
            peopleNum = peopleNum + index;
            chatNum.setText("当前直播热度:" + peopleNum);
            mIndex = new Random().nextInt(13);
            mDivergeView.startDiverges(mIndex);
        }
    }

    /**
     * The object passed in is an Integer index into mList. Provider returns null only when mList
     * is null.
     */
    class Provider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object o) {
            return mList == null ? null : mList.get((Integer) o);
        }
    }

    /**
     * Posts message 6 addNum times, sleeping a random 300 to under 800 ms between posts, so the
     * heat rises in small steps.
     */
    class HrartThread implements Runnable {

        @Override
        public void run() {
            for (int i = 0; i < addNum; i++) {
                mHandler.sendEmptyMessage(6);
                long time = (int) (Math.random() * 500 + 300);
                try {
                    Thread.sleep(time);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows at most three hearts per like message, whatever the count: 2 gives two hearts and 5
     * gives three. Each heart picks from all 20 bitmaps.
     */
    public void headrtView(int count) {
        if (count == 0) {
            return;
        }
        if (count <= 3) {
            for (int i = 0; i < count; i++) {
                mIndex = new Random().nextInt(20);
                mDivergeView.startDiverges(mIndex);
            }
        } else if (count > 3) {
            for (int i = 0; i < 3; i++) {
                mIndex = new Random().nextInt(20);
                mDivergeView.startDiverges(mIndex);
            }
        }
    }

    /**
     * Sends {"type":812,"name":nickname} and clears isFlower before the send so that repeat taps
     * are blocked. An error re-enables flowers. Success starts the 5 s cooldown and shows the
     * flower locally as type 1 with this user's avatar.
     */
    public void sendFlower() {
        final String name = accountManager.getAccount().nickname;
        final String facefile = accountManager.getAccount().faceFile;
        TIMMessage msg = new TIMMessage();
        msg.setPriority(TIMMessagePriority.Normal);
        TIMCustomElem elem = new TIMCustomElem();
        JSONObject json = new JSONObject();
        try {
            json.put("type", 812);
            json.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        elem.setDesc("800"); //设置描述
        elem.setData(json.toString().getBytes()); //设置自定义数据
        if (msg.addElement(elem) != 0) {
            return;
        }
        isFlower = false;
        if (mGroupConversation != null) {
            mGroupConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {
                    isFlower = true;
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    flowertimer.start();
                    refreshTextListView(name, msg, 1, facefile, 1, 0);
                }
            });
        }
    }

    /**
     * Sends {"type":814,"name":…,"bigEmojiconIndex":n}. On success it shows the emoji locally as
     * type 3 with the same index that other clients read in parseIMMessage.
     */
    public void sendBigEmojicon(final int bigEmojiconIndex) {
        final String name = accountManager.getAccount().nickname;
        final String facefile = accountManager.getAccount().faceFile;
        TIMMessage msg = new TIMMessage();
        msg.setPriority(TIMMessagePriority.Normal);
        TIMCustomElem elem = new TIMCustomElem();
        JSONObject json = new JSONObject();
        try {
            json.put("type", 814);
            json.put("name", name);
            json.put("bigEmojiconIndex", bigEmojiconIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        elem.setDesc("800"); //设置描述
        elem.setData(json.toString().getBytes()); //设置自定义数据
        if (msg.addElement(elem) != 0) {
            return;
        }

        if (mGroupConversation != null) {
            mGroupConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {
                    isFlower = true;
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    refreshTextListView(name, msg, 3, facefile, 1, bigEmojiconIndex);
                }
            });
        }
    }

    /**
     * Broadcasts the 804 join notice with ischat, client 0, nickname, chat id and user id, at high
     * priority. A successful send caches the "add"+LiveId key with a lifetime of 7 * 60 * 60 =
     * 25200.
     */
    public void SendAddRoom() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", 804);
            if (ischat) {
                json.put("ischat", 1);
            } else {
                json.put("ischat", 0);
            }
            json.put("client", 0);
            json.put("pname", accountManager.getAccount().nickname);
            json.put("chat_only_code", accountManager.getAccount().chatId);
            json.put("user_id", accountManager.getAccount().id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TIMMessage msg = new TIMMessage();
        msg.setPriority(TIMMessagePriority.High);
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.toString().getBytes());
        elem.setDesc("800"); //设置描述
        msg.addElement(elem);
        if (mGroupConversation != null) {
            mGroupConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {

                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    String key = "add" + LiveId;
                    aCache.put(key, "1", 7 * 60 * 60);
                }
            });
        }
    }

    /**
     * Broadcasts the matching 805 leave notice. Either outcome then leaves through
     * LeaveIMChatRoom, and success also clears the join key so the next visit announces again.
     * With no conversation it posts message 7 directly.
     */
    public void SendLeaveRoom() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", 805);
            if (ischat) {
                json.put("ischat", 1);
            } else {
                json.put("ischat", 0);
            }
            json.put("client", 0);
            json.put("pname", accountManager.getAccount().nickname);
            json.put("chat_only_code", accountManager.getAccount().chatId);
            json.put("user_id", accountManager.getAccount().id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TIMMessage msg = new TIMMessage();
        msg.setPriority(TIMMessagePriority.High);
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.toString().getBytes());
        elem.setDesc("800"); //设置描述
        msg.addElement(elem);
        if (mGroupConversation != null) {
            mGroupConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {
                    //发送退出聊天室消息到群内
                    LeaveIMChatRoom();
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    //发送退出聊天室消息到群内
                    String key = "add" + LiveId;
                    aCache.remove(key);
                    LeaveIMChatRoom();
                }
            });
        } else {
            mHandler.sendEmptyMessage(7);

        }

    }

    /**
     * Only posts message 7, so every leave path ends in releaseLive on the main thread.
     */
    public void LeaveIMChatRoom() {
        mHandler.sendEmptyMessage(7);
    }

    /**
     * Loads up to 100 stored messages and walks the returned list from its last element to its
     * first; for 3 messages, step 0 reads element 2. Only text and face messages are shown. They
     * are matched to this user by comparing chat ids after re-decoding both from ISO-8859-1 to
     * UTF-8. Other senders are resolved through their profile, with the same role prefixes as live
     * messages.
     */
    public void HistoryChatData() {
        //获取拓展会话
        TIMConversationExt conversationExt = new TIMConversationExt(mGroupConversation);
        conversationExt.getMessage(100, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> msgList) {
                for (int index = 0; index < msgList.size(); index++) {
                    final TIMMessage msg = msgList.get(msgList.size() - 1 - index);
                    final String userid = msg.getSender();
                    TIMElem ele = msg.getElement(msg.getElementCount() - 1);
                    TIMElemType elementType = ele.getType();
                    if (elementType == TIMElemType.Text || elementType == TIMElemType.Face) {
                        //判断自己和群成员的聊天记录
                        String mChatId = null, memChatId = null;
                        try {
                            mChatId = new String(accountManager.getAccount().chatId.getBytes("ISO-8859-1"), "UTF-8");
                            memChatId = new String(msg.getSender().getBytes("ISO-8859-1"), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        if (mChatId.equals(memChatId)) {
                            handleTextMessage(msg, accountManager.getAccount().nickname, accountManager.getAccount().faceFile, 1);
                        } else {
                            msg.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
                                @Override
                                public void onError(int i, String s) {

                                }

                                @Override
                                public void onSuccess(TIMUserProfile timUserProfile) {
                                    int role;
                                    String s = timUserProfile.getIdentifier().substring(0, 2);
                                    switch (s) {
                                        case "YX":
                                            role = 1;
                                            break;
                                        case "JS":
                                            role = 2;
                                            break;
                                        case "ZJ":
                                            role = 3;
                                            break;
                                        case "KF":
                                            role = 4;
                                            break;
                                        case "XS":
                                            role = 5;
                                            break;
                                        default:
                                            role = 1;
                                            break;
                                    }
                                    if (TextUtils.isEmpty(timUserProfile.getNickName())) {
                                        handleTextMessage(msg, userid, timUserProfile.getFaceUrl(), role);
                                    } else {
                                        handleTextMessage(msg, timUserProfile.getNickName(), timUserProfile.getFaceUrl(), role);
                                    }

                                }
                            });
                        }
                    }
                }

            }
        });
    }

    /**
     * Fires 15 s after reconnecting from an announced outage. It clears isConnect and posts the
     * reconnect notice.
     */
    class OnlineTimerTask extends TimerTask {

        @Override
        public void run() {
            //恢复状态
            isConnect = false;
            SysMsg("聊天室重新连接");
        }
    }

    /**
     * Fires when the connection has stayed down for 15 s. It marks the outage so that the next
     * onConnected announces recovery.
     */
    class ConnectTimerTask extends TimerTask {

        @Override
        public void run() {
            //标记为已断开
            isConnect = true;
            SysMsg("聊天室已断开连接，请检查网络");
        }
    }

    /**
     * Installs the IM status and connection listeners. Being forced offline shows a toast and
     * finishes. A drop starts a 15 s outage timer; reconnecting before it fires cancels it
     * quietly. If the outage was already announced, reconnecting schedules the recovery notice 15
     * s later.
     */
    public void onOnline() {

        TIMUserConfig userConfig = new TIMUserConfig().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {//被其他终端踢下线
                Toast.makeText(CourseLivingActivity.this, "您的账号已在其他客户端登录！", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onUserSigExpired() {//用户签名过期了，需要刷新userSig重新登录SDK
            }
        }).setConnectionListener(new TIMConnListener() {//网络连接通知回调
            @Override
            public void onConnected() {
                if (connectTimer != null) {
                    if (connecttask != null) {
                        connecttask.cancel();
                    }
                }
                if (!isConnect) {
                    return;
                }
                if (onlineTimer != null) {
                    if (onlinetask != null) {
                        onlinetask.cancel();
                    }
                    onlinetask = new OnlineTimerTask();
                    onlineTimer.schedule(onlinetask, 15000);
                }
            }

            @Override
            public void onDisconnected(int i, String s) {
                if (onlineTimer != null) {
                    if (onlinetask != null) {
                        onlinetask.cancel();
                    }
                }
                if (connectTimer != null) {
                    if (connecttask != null) {
                        connecttask.cancel();
                    }
                    connecttask = new ConnectTimerTask();
                    connectTimer.schedule(connecttask, 15000);

                }
            }

            @Override
            public void onWifiNeedAuth(String s) {

            }
        });
        //将 userConfig 对象绑定到 TIMManager 上
        TIMManager.getInstance().setUserConfig(userConfig);
    }

    /**
     * Runs 10 s after frame rate fell below 10. If the player is still not playing, it restarts
     * the stream with a fixed cache of 5 and the same retry settings, and clears isVideoPlay so no
     * further checks are scheduled.
     */
    class VideoTimerTask extends TimerTask {
        @Override
        public void run() {
            if (!mLivePlayer.isPlaying()) {
                isVideoPlay = false;
                mLivePlayer.stopPlay(true);
                mPlayConfig.setAutoAdjustCacheTime(false);
                mPlayConfig.setCacheTime(5);
                mPlayConfig.setConnectRetryCount(10);
                mPlayConfig.setConnectRetryInterval(6);
                mLivePlayer.setConfig(mPlayConfig);
                if (getSDKVersionNumber() > 19) {
                    mLivePlayer.enableHardwareDecode(true);//打开硬解码
                }
                mLivePlayer.startPlay(pushUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
            }
        }
    }


    /**
     * Raises the heat by member count times addNum. With peopleNum 100, 20 members and addNum 3 it
     * becomes 160; message 15 then redraws it on the main thread.
     */
    public void getChatNum() {
        List<String> groupIdList = new ArrayList<>();
        groupIdList.add(chatRoomId);
        TIMGroupManager.getInstance().getGroupInfo(groupIdList, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                peopleNum = (int) (peopleNum + timGroupDetailInfoResults.get(0).getMemberNum() * addNum);
                mHandler.sendEmptyMessage(15);
            }
        });
    }

    /**
     * Posts message 3 so the header buttons are hidden on the main thread.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(3);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Cancels the pending frame-rate and connection tasks and resets isVideoFps so a new check can
     * start later, then pauses the player; onResume resumes it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isVideoPlay && videoTimer != null && videotask != null) {
            isVideoFps = true;
            videotask.cancel();
        }
        if (connectTimer != null) {
            if (connecttask != null) {
                connecttask.cancel();
            }
        }
        if (onlineTimer != null) {
            if (onlinetask != null) {
                onlinetask.cancel();
            }
        }
        if (mLivePlayer != null) {
            mLivePlayer.pause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLivePlayer != null) {
            mLivePlayer.resume();
        }
    }

    /**
     * Records the visit with the class id and suit id; the reply goes to ApiStatusListener, which
     * only forwards errors.
     */
    public void savetime() {
        Map<String, String> map = new HashMap<>();
        map.put("live_class_id", "" + LiveId);
        map.put("live_id", SuitId);
        mApiClient.postData(provider, 3, "index/Live/lookRecord", map,
                ApiStatus.class, new ApiStatusListener());
    }

    /**
     * Sixteen big-emoji drawables. Only the array's length is used here, to create big expressions
     * with indexes 0 to 15.
     */
    private int[] big_emoji = new int[]{R.drawable.live_emoji_00, R.drawable.live_emoji_01, R.drawable.live_emoji_02, R.drawable.live_emoji_03, R.drawable.live_emoji_04,
            R.drawable.live_emoji_05, R.drawable.live_emoji_06, R.drawable.live_emoji_07, R.drawable.live_emoji_08, R.drawable.live_emoji_09,
            R.drawable.live_emoji_10, R.drawable.live_emoji_11, R.drawable.live_emoji_12, R.drawable.live_emoji_13, R.drawable.live_emoji_14,
            R.drawable.live_emoji_15};

    /**
     * 初始化表情布局
     *
     * @param emojiconGroupList
     */
    public void initEmojicon(List<EmojiconGroupEntity> emojiconGroupList) {
        // Inflates and fills the menu only once: default emojis first, then one big-expression
        // group. It adds the menu to its container on every call.
        if (emojiconMenu == null) {
            emojiconMenu = (EmojiconMenu) layoutInflater.inflate(R.layout.layout_emojicon_menu, null);
            if (emojiconGroupList == null) {
                emojiconGroupList = new ArrayList<>();
                //初始化默认表情
                emojiconGroupList.add(new EmojiconGroupEntity(R.drawable.emoji_0, Arrays.asList(DefaultEmojiconDatas.getData())));
                //初始化大表情
                if (big_emoji != null && big_emoji.length > 0) {
                    //需要大表情时添加
                    Emojicon[] emojicons = new Emojicon[big_emoji.length];
                    // Each big expression carries only its position, which later becomes the
                    // bigEmojiconIndex in the 814 message.
                    for (int index = 0; index < big_emoji.length; index++) {
                        emojicons[index] = new Emojicon(Emojicon.Type.BIG_EXPRESSION, index);
                    }
                    emojiconGroupList.add(new EmojiconGroupEntity(R.drawable.big_emojicon_icon, Arrays.asList(emojicons), Emojicon.Type.BIG_EXPRESSION));
                }
            }

            ((EmojiconMenu) emojiconMenu).init(emojiconGroupList);
        }
        mEmojiconMenuContainer.addView(emojiconMenu);

    }

    /**
     * When the menu is GONE it hides the keyboard and shows the menu 50 ms later; otherwise it
     * flips between VISIBLE and GONE.
     */
    protected void toggleEmojicon() {
        if (emojiconMenu.getVisibility() == View.GONE) {
            hideKeyboard();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    emojiconMenu.setVisibility(View.VISIBLE);

                }
            }, 50);
        } else {
            if (emojiconMenu.getVisibility() == View.VISIBLE) {
                emojiconMenu.setVisibility(View.GONE);
            } else {
                emojiconMenu.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides the keyboard only when the window's soft-input mode is not already "hidden" and some
     * view has focus.
     */
    private void hideKeyboard() {
        if ((getWindow().getAttributes().softInputMode) !=
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Adds an invisible one-line notice to mNotificationLay and animates it once it has been laid
     * out. It slides in and fades in over 5 s, holds until 15 s, then fades out over 3 s, about 18
     * s in total, after which it is removed from the layout.
     */
    public void startNo(final String message) {
        final TextView textView = new TextView(this);
        textView.setPadding(DensityUtil.dip2px(this, 10), 0, DensityUtil.dip2px(this, 8), 0);
        textView.setBackgroundResource(R.drawable.bg_living_notification);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(11);
        textView.setMaxLines(1);
        textView.setVisibility(View.INVISIBLE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(this, 20));
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.setMargins(0, DensityUtil.dip2px(this, 5), 0, 0);
        textView.setText(message);
        textView.setLayoutParams(layoutParams);
        mNotificationLay.addView(textView);
        // Posted so that getWidth returns the measured width used as the slide's start offset.
        textView.post(new Runnable() {
            @Override
            public void run() {
                AlphaAnimation alphaAnimation1 = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation1.setDuration(5000);
                alphaAnimation1.setFillAfter(true);
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, textView.getWidth(), Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                translateAnimation.setDuration(5000);
                AlphaAnimation alphaAnimation2 = new AlphaAnimation(1.0f, 1.0f);
                alphaAnimation2.setDuration(10000);
                alphaAnimation2.setStartOffset(5000);
                alphaAnimation2.setFillAfter(true);
                AlphaAnimation alphaAnimation3 = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation3.setDuration(3000);
                alphaAnimation3.setStartOffset(15000);
                alphaAnimation3.setFillAfter(true);
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(translateAnimation);
                animationSet.addAnimation(alphaAnimation1);
                animationSet.addAnimation(alphaAnimation2);
                animationSet.addAnimation(alphaAnimation3);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        textView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        textView.setVisibility(View.GONE);
                        mNotificationLay.removeView(textView);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                textView.startAnimation(animationSet);

            }
        });
    }

    /**
     * ProfileView callbacks have no effect on this screen.
     */
    @Override
    public void updateProfileInfo(TIMUserProfile profile) {

    }

    @Override
    public void updateUserInfo(int reqid, List<TIMUserProfile> profiles) {

    }
}
