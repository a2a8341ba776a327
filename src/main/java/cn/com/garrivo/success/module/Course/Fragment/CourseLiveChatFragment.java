/*
 * Runs the chat side of a live course room on the V2TIM SDK: it logs in, joins the group, listens
 * for messages, and renders them as rows in a RecyclerView. initData builds the views and then
 * calls initLiving. initLiving logs in if needed and calls joinIMChatRoom, which registers the
 * message listener and announces the user. It then starts the connection watchdog, loads history
 * and asks for the member count. Every row, whether received, sent or local-only, goes through
 * refreshTextListView into the shared mTmpChatList buffer. mHandler flushes that buffer to the
 * adapter on the main thread, at most about every two seconds under load. Outgoing likes, flowers,
 * big emoji and join notices are custom JSON messages whose "type" numbers parseIMMessage
 * dispatches on when they arrive.
 */
package cn.com.garrivo.success.module.Course.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentCourseLiveChatBinding;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.lib.utils.EmoticonUtil;
import cn.com.garrivo.success.uitils.IsEmojiUntils;
import cn.com.garrivo.success.uitils.TXSignUtils;
import cn.com.garrivo.success.lib.widget.DivergeView;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.lib.widget.emojicon.DefaultEmojiconDatas;
import cn.com.garrivo.success.lib.widget.emojicon.Emojicon;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconGroupEntity;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconMenu;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconMenuBase;
import cn.com.garrivo.success.lib.widget.emojicon.MyIm;
import cn.com.garrivo.success.module.Course.Adapter.CourseLiveChatAdapter;
import cn.com.garrivo.success.module.Course.Model.ChatEntity;
import cn.com.garrivo.success.module.Login.Activty.LoginActivity;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMFaceElem;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.mvp.IPresent;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat fragment for a live course, with no presenter (newP returns null); room id and share flag
 * come from the fragment arguments.
 */
public class CourseLiveChatFragment extends XFragment<IPresent, FragmentCourseLiveChatBinding> {
    private AccountManager accountManager;
    private String chatRoomId;
    private int isShare;
    /**
     * One long-lived timer that schedules ConnectTimerTask each time the SDK reports a failed
     * connection.
     */
    private Timer connectTimer = new Timer();
    private TimerTask connecttask;
    /**
     * Set true only after the group join succeeds, or fails with code 10013. Until then the input
     * bar refuses to open and getChatNum hides the count.
     */
    public boolean isInitTx = false;
    /**
     * Set by setBaseNum; getChatNum needs both this and isInitTx before it queries the member
     * count.
     */
    public boolean isInitNum = false;
    /**
     * Room-wide speaking switch: custom types 808 and 809 turn it off and on, and the input bar
     * checks it before the per-user mute flag.
     */
    private boolean isChatRoom = true;
    /**
     * Per-user mute flag, flipped by custom types 801 and 802 when their user_id matches this
     * account. It is also reported as "ischat" in the join announcement.
     */
    private boolean ischat = true;
    /**
     * Marks that a disconnect notice has been shown. The next onConnectSuccess uses it to schedule
     * the "reconnected" notice, and OnlineTimerTask clears it.
     */
    private boolean isConnect;
    /**
     * Gate for sendPraiseMessage, switched by custom types 810 and 811; local like animations
     * still play while it is false.
     */
    private boolean isHeart = true;
    private Handler handler = new Handler();
    /**
     * While true, new rows are only buffered because a ChatListTimerTask is already pending and
     * will flush them.
     */
    private boolean mBoolRefreshLock = false;
    /**
     * Set by every buffered row; doRefreshListView uses it to decide whether to flush and re-arm
     * or to release the lock.
     */
    private boolean mBoolNeedRefresh = false;
    /**
     * Rows waiting to be appended to the adapter list on the next flush.
     */
    private ArrayList<ChatEntity> mTmpChatList = new ArrayList<ChatEntity>();
    private final Timer mChatListTimer = new Timer();
    private ChatListTimerTask mChatListTimerTask = null;
    private Timer onlineTimer = new Timer();
    private TimerTask onlinetask;
    private int peopleNum;
    /**
     * doRefreshListView returns without flushing while this is false.
     */
    private boolean isRefresh = true;
    /**
     * 鲜花
     */
    private boolean isFlower = true;
    /**
     * Milliseconds left on the flower cooldown, as of the last countdown tick. The flower button
     * divides it by 1000 to show whole seconds, so 3999 shows as 3.
     */
    private long flowertimel;
    /**
     * Multiplier applied to the group's member count in getChatNum.
     */
    private int baseNum;
    /**
     * Five-second flower cooldown, ticking each second. sendFLower starts it on a successful send,
     * and onFinish lets the user send again.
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
     * Recreated on every call to delay(); the ALL_SEND handler cancels the latest one after it
     * fires.
     */
    private Timer delayTimer;
    private TimerTask task;

    private String live_pdf;

    /** The live's answer can come before the pager has made this view; initData applies it then. */
    public void setLive_pdf(String live_pdf) {
        this.live_pdf = live_pdf;
        if (v == null) return;
        if (!TextUtils.isEmpty(live_pdf)) {
            v.liveBottomPdfIv.setVisibility(View.VISIBLE);
        } else {
            v.liveBottomPdfIv.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores an empty id. Otherwise it stores the id and reruns the whole login and join path
     * against the new room.
     */
    public void setChatData(String roomsid) {
        if (!TextUtils.isEmpty(roomsid)) {
            chatRoomId = roomsid;
            initLiving();
        }
    }

    /**
     * Each tip becomes its own type-4 system row, in list order.
     */
    public void sysTips(List<String> tips) {
        for (int i = 0; i < tips.size(); i++) {
            SysTip(tips.get(i));
        }
    }

    /**
     * Only the length of this array is used here: it sets how many BIG_EXPRESSION entries (indexes
     * 0 to 15) go into the big emoji group.
     */
    private final int[] big_emoji = new int[]{
            R.drawable.live_emoji_00,
            R.drawable.live_emoji_01,
            R.drawable.live_emoji_02,
            R.drawable.live_emoji_03,
            R.drawable.live_emoji_04,
            R.drawable.live_emoji_05,
            R.drawable.live_emoji_06,
            R.drawable.live_emoji_07,
            R.drawable.live_emoji_08,
            R.drawable.live_emoji_09,
            R.drawable.live_emoji_10,
            R.drawable.live_emoji_11,
            R.drawable.live_emoji_12,
            R.drawable.live_emoji_13,
            R.drawable.live_emoji_14,
            R.drawable.live_emoji_15,
    };
    private CourseLiveChatAdapter mChatMsgListAdapter;
    private ArrayList<ChatEntity> mArrayListChatEntity;
    /**
     * 表情
     */
    protected InputMethodManager inputManager;
    /**
     * Created once by initEmojicon; the click, touch and focus handlers all hide it by setting
     * GONE.
     */
    protected EmojiconMenuBase emojiconMenu;
    protected LayoutInflater layoutInflater;
    /**
     * Tracks whether the emoji toggle button last showed the panel, so the next press knows
     * whether to close the input area or open the panel.
     */
    private boolean isEmjoyshow;
    /**
     * Kept so that a rejoin can remove the previous listener before adding a new one; otherwise
     * each message would be parsed twice.
     */
    V2TIMAdvancedMsgListener v2TIMAdvancedMsgListener;

    /**
     * init must run before SysMsg, because doRefreshListView drops nothing but cannot flush until
     * mArrayListChatEntity exists. setLive_pdf is replayed at the end because the room's answer
     * may have arrived before these views existed.
     */
    @Override
    public void initData(@androidx.annotation.Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null and should carry "chatRoomId"; a missing "isShare" reads
        // as 0.
        chatRoomId = getArguments().getString("chatRoomId");
        isShare = getArguments().getInt("isShare");
        inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        layoutInflater = LayoutInflater.from(context);
        accountManager = AccountManager.getInstance();
        init();
        initClick();
        SysMsg("欢迎加入晨曦学苑直播间！");
        initLiving();
        if (live_pdf != null) setLive_pdf(live_pdf);
    }

    @Override
    public FragmentCourseLiveChatBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates from the fragment's own inflater with no parent, ignoring both parameters.
        return FragmentCourseLiveChatBinding.inflate(getLayoutInflater());
    }

    onShowFragmentListener onShowFragmentListener;

    public void setOnShowFragmentListener(CourseLiveChatFragment.onShowFragmentListener onShowFragmentListener) {
        this.onShowFragmentListener = onShowFragmentListener;
    }

    /**
     * Debounces like clicks. Each call cancels the pending task and schedules a new one interval
     * ms out, so only the last click in a burst posts ALL_SEND (14) to mHandler.
     */
    private void delay() {
        if (task != null) {
            task.cancel();
        }
        task = new TimerTask() {
            @Override
            public void run() {

                mHandler.sendEmptyMessage(14);
            }
        };
        delayTimer = new Timer();
        delayTimer.schedule(task, interval);
    }

    /**
     * Number of likes in the current burst; the ALL_SEND handler sends it and resets it to 0.
     */
    private int count = 0;
    /**
     * Time of the previous like click, compared against interval to decide whether a click extends
     * the burst.
     */
    private long firstTime = 0;
    /**
     * Debounce window in ms, shared by the burst counting and delay().
     */
    private long interval = 500;

    /**
     * Shows a one-line notice pill in the notification column, animates it, and removes it when
     * the animation ends. It runs on the main thread because mHandler delivers NO_LIVING there.
     */
    public void startNo(String content) {
        TextView tip = new TextView(context);
        tip.setPadding(DensityUtil.dip2px(context, 10), 0, DensityUtil.dip2px(context, 8), 0);
        tip.setBackgroundResource(R.drawable.bg_living_notification);
        tip.setGravity(Gravity.CENTER_VERTICAL);
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(11);
        tip.setMaxLines(1);
        // Kept invisible until onAnimationStart so the pill does not flash in its final spot
        // before the animation begins.
        tip.setVisibility(View.INVISIBLE);
        LinearLayout.LayoutParams tipParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(context, 20));
        tipParam.gravity = Gravity.RIGHT;
        tipParam.setMargins(0, DensityUtil.dip2px(context, 5), 0, 0);
        tip.setText(content);
        tip.setLayoutParams(tipParam);
        v.courseLivingNotificationLay.addView(tip);
        // Posting defers the animation until after layout, so tip.getWidth() returns the measured
        // width rather than 0.
        tip.post(() -> {
            //透明度动画
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
            alphaAnimation.setDuration(5000);
            alphaAnimation.setFillAfter(true);
            //移动动画
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, tip.getWidth(), Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            translateAnimation.setDuration(5000);
            //消除动画
            AlphaAnimation alphaAnimationHide = new AlphaAnimation(1.0F, 1.0F);
            alphaAnimationHide.setDuration(10000);
            alphaAnimationHide.setStartOffset(5000);
            alphaAnimationHide.setFillAfter(true);
            AlphaAnimation alphaAnimationGone = new AlphaAnimation(1.0F, 0.0F);
            alphaAnimationGone.setDuration(3000);
            alphaAnimationGone.setStartOffset(15000);
            alphaAnimationGone.setFillAfter(true);
            //动画集合
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(translateAnimation);
            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(alphaAnimationHide);
            animationSet.addAnimation(alphaAnimationGone);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    tip.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tip.setVisibility(View.GONE);
                    // Removing the view keeps repeated notices from piling up in the notification
                    // layout.
                    v.courseLivingNotificationLay.removeView(tip);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            tip.startAnimation(animationSet);
        });
    }

    /**
     * 初始化按钮
     */
    public void initClick() {
        // One InputMethodManager is shared by the send and emoji-toggle handlers below.
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        v.liveBottomPdfIv.setOnClickListener(v -> {
            if (onShowFragmentListener != null)
                onShowFragmentListener.onShowPdf();
        });
        v.liveBottomDetailIv.setOnClickListener(v -> {
            if (onShowFragmentListener != null)
                onShowFragmentListener.onShowDetail();
        });
        // Opens the input row only if three checks pass, in this order: the room was joined, the
        // room allows chat, and this user is not muted. Each failure shows its own toast.
        v.livingChatBottomLay.setOnClickListener(view -> {
            if (isInitTx) {
                if (isChatRoom) {
                    if (ischat) {
                        v.livingChatHeartLay.setVisibility(View.GONE);
                        v.liveBottomLikeIv.setVisibility(View.GONE);
                        v.livingChatBottomLay.setVisibility(View.GONE);
                        v.livingChatInputLay.setVisibility(View.VISIBLE);
                        v.liveChatInput.requestFocus();
                        manager.showSoftInput(v.liveChatInput, InputMethodManager.SHOW_IMPLICIT);
                    } else {
                        ToastView.toast(context, "您已被禁言！");
                    }
                } else {
                    ToastView.toast(context, "当前聊天室不支持用户发言！");
                }
            } else {
                ToastView.toast(context, "直播间尚未加入成功");
            }
        });
        v.liveClearChat.setOnClickListener(view -> {
            //清空聊天内容
            v.liveChatInput.setText("");
        });

        // While the cooldown runs, a system row reports the remaining whole seconds instead of
        // sending.
        v.liveSendFlower.setOnClickListener(v -> {
            if (isFlower) {
                sendFLower();
            } else {
                SysMsg("还有" + flowertimel / 1000 + "秒可以发送！");
            }
        });

        // The first press hides the keyboard and shows the panel. The second press closes both the
        // panel and the input row and restores the bottom bar.
        v.liveBottomInputEm.setOnClickListener(view -> {
            if (isEmjoyshow) {
                emojiconMenu.setVisibility(View.GONE);
                isEmjoyshow = false;
                v.livingChatInputLay.setVisibility(View.GONE);
                v.livingChatHeartLay.setVisibility(View.VISIBLE);
                v.liveBottomLikeIv.setVisibility(View.VISIBLE);
                v.livingChatBottomLay.setVisibility(View.VISIBLE);
            } else {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                //弹出表情
                emojiconMenu.setVisibility(View.VISIBLE);
                isEmjoyshow = true;
            }

        });
        // Validates the input, then splits it into text and face elements around the emoji spans.
        // It flattens them back into one plain string in which each face becomes its
        // EmoticonUtil.emoticonData entry, and sends that as a single text message.
        v.liveBottomSendMag.setOnClickListener(view -> {
            V2TIMMessageManager v2TIMMessageManager = V2TIMManager.getMessageManager();
            V2TIMMessage message = null;
            Editable editable = v.liveChatInput.getText();
            boolean containsEmoji = IsEmojiUntils.containsEmoji(editable.toString());
            if (containsEmoji) {
                ToastView.toast(context, "请勿输入特殊字符或系统表情！");
                return;
            }
            if (editable.length() == 0) {
                return;
            }
            // Same limit as the LengthFilter on the input. Each small emoji counts as the digits
            // of its index, so emoji 12 uses 2 of the 40.
            int ENGLISH_NUM = 40;
            if (editable.length() > ENGLISH_NUM) {
                ToastView.toast(context, "您发送消息过长！");
                return;
            }

            // Spans are sorted by start so the loop walks the text left to right. For "hi" + span
            // "12" + "yo" it yields text "hi", face 12, then trailing text "yo".
            List<ImageSpan> imageSpans = sortByIndex(editable, editable.getSpans(0, editable.length(), ImageSpan.class));
            int lastImageIndex = 0;
            for (ImageSpan imageSpan : imageSpans) {
                //前后二分
                int start = editable.getSpanStart(imageSpan);
                int end = editable.getSpanEnd(imageSpan);
                // Text between the previous span's end and this span's start becomes a text
                // element, or starts the message if none exists yet.
                if (lastImageIndex < start) {
                    V2TIMTextElem v2TIMTextElem = new V2TIMTextElem();
                    v2TIMTextElem.setText(editable.subSequence(lastImageIndex, start).toString());
                    if (message == null) {
                        message = v2TIMMessageManager.createTextMessage(editable.subSequence(lastImageIndex, start).toString());
                    } else {
                        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                            message.getTextElem().appendElem(v2TIMTextElem);
                        } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
                            message.getFaceElem().appendElem(v2TIMTextElem);
                        }
                    }
                }
                V2TIMFaceElem v2TIMFaceElem = new V2TIMFaceElem();
                // The characters under a span are the emoji's decimal index, written there by
                // onExpressionClicked.
                int index = Integer.parseInt(editable.subSequence(start, end).toString());
                v2TIMFaceElem.setIndex(index);
                if (index < EmoticonUtil.emoticonData.length) {
                    v2TIMFaceElem.setData(EmoticonUtil.emoticonData[index].getBytes(StandardCharsets.UTF_8));
                }
                if (message == null) {
                    message = v2TIMMessageManager.createFaceMessage(index, EmoticonUtil.emoticonData[index].getBytes(StandardCharsets.UTF_8));
                } else {
                    if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        message.getTextElem().appendElem(v2TIMFaceElem);
                    } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
                        message.getFaceElem().appendElem(v2TIMFaceElem);
                    }
                }
                // The next text run starts where this span ends.
                lastImageIndex = end;
            }

            // Any text after the last span, or the whole input when it has no spans.
            if (lastImageIndex < editable.length()) {
                V2TIMTextElem v2TIMTextElem = new V2TIMTextElem();
                v2TIMTextElem.setText(editable.subSequence(lastImageIndex, editable.length()).toString());
                if (message == null) {
                    message = v2TIMMessageManager.createTextMessage(editable.subSequence(lastImageIndex, editable.length()).toString());
                } else {
                    if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        message.getTextElem().appendElem(v2TIMTextElem);
                    } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
                        message.getFaceElem().appendElem(v2TIMTextElem);
                    }
                }
            }
            V2TIMMessage finalMessage = new V2TIMMessage();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            V2TIMElem elem = null;
            // message is non-null here. The input is non-empty, so either a span or the
            // trailing-text step created it.
            switch (message.getElemType()) {
                case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                    elem = message.getTextElem();
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                    elem = message.getFaceElem();
                    break;
            }
            // Follows the getNextElem chain from the first element, appending text as-is and
            // replacing each face index with its emoticonData string.
            while (elem != null) {
                if (elem instanceof V2TIMTextElem) {
                    builder.append(((V2TIMTextElem) elem).getText());
                } else if (elem instanceof V2TIMFaceElem) {
                    builder.append(EmoticonUtil.emoticonData[((V2TIMFaceElem) elem).getIndex()]);
                }
                elem = elem.getNextElem();
            }

            if (builder.length() > 0) {
                sendGroupText(v2TIMMessageManager.createTextMessage(builder.toString()));
            } else {
                sendGroupText(finalMessage);
            }
            // After sending, it clears the input and restores the collapsed bottom bar, the same
            // reset the touch and focus handlers perform.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            v.liveChatInput.setText("");
            emojiconMenu.setVisibility(View.GONE);
            isEmjoyshow = false;
            v.livingChatInputLay.setVisibility(View.GONE);
            v.livingChatHeartLay.setVisibility(View.VISIBLE);
            v.liveBottomLikeIv.setVisibility(View.VISIBLE);
            v.livingChatBottomLay.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Without an app login, it opens the login screen and finishes the host. If the SDK already
     * has a login user, it skips the login and joins directly, which is why a reconnect via the
     * adapter only rejoins.
     */
    public void initLiving() {
        /**
         * 聊天登录
         */
        if (accountManager.checkLogin()) {
            if (TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser())) {
                V2TIMManager.getInstance().login(accountManager.getAccount().getChat_only_code_fy(), accountManager.getAccount().getChat_sign_fy(), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        joinIMChatRoom(chatRoomId);

                    }

                    @Override
                    public void onError(int code, String desc) {
                        // A failed login becomes a type-7 system row, and the room is not joined.
                        joinChatError("加入聊天室失败！");
                        if (TXSignUtils.SignOut(code)) {
                            Map<String, String> param = new HashMap<>();
                        }
                    }
                });
            } else {
                joinIMChatRoom(chatRoomId);
            }
        } else {
            LoginActivity.show(context);
            context.finish();
        }

    }

    /**
     * 加入聊天室聊天室
     *
     * @param mRoomId
     */
    private void joinIMChatRoom(String mRoomId) {

        // Drops the listener from any earlier join so messages are not delivered twice after a
        // rejoin.
        if (v2TIMAdvancedMsgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener);
        }
        v2TIMAdvancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                // Every new message goes to parseIMMessage, which drops anything not addressed to
                // the current chatRoomId.
                parseIMMessage(msg);
            }

            @Override
            public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
                super.onRecvC2CReadReceipt(receiptList);

            }

            @Override
            public void onRecvMessageRevoked(String msgID) {
                super.onRecvMessageRevoked(msgID);

            }
        };
        // The listener is registered only inside the join callbacks, so no messages are parsed
        // before the join result is known.
        V2TIMManager.getInstance().joinGroup(mRoomId + "", "加入聊天室" + mRoomId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                isInitTx = true;
                SysMsg("聊天室加入成功！");
                mHandler.sendEmptyMessage(1);
                V2TIMManager.getConversationManager().getConversation(String.format("group_%s", mRoomId), new V2TIMValueCallback<V2TIMConversation>() {
                    @Override
                    public void onSuccess(V2TIMConversation v2TIMConversation) {

                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
                // After the listener is registered, the steps run in order: announce the join
                // (type 804), start the connection watchdog, load history, then query the member
                // count.
                V2TIMManager.getMessageManager().addAdvancedMsgListener(v2TIMAdvancedMsgListener);
                SendAddRoom();
                String ss = null;
                if (!TextUtils.isEmpty(ss)) {
                    if ("N".equals(ss)) {
                        setIsRoomChat(false);
                    } else {
                        setIsRoomChat(true);
                    }
                }
                onOnline();
                HistoryChatData();
                getChatNum();

            }

            @Override
            public void onError(int code, String desc) {
                // Error 10013 is handled as a successful join and runs the same follow-up steps;
                // any other code leaves isInitTx false and shows a type-7 error row.
                if (code == 10013) {
                    isInitTx = true;
                    SysMsg("聊天室加入成功！");
                    V2TIMManager.getConversationManager().getConversation(String.format("group_%s", mRoomId), new V2TIMValueCallback<V2TIMConversation>() {
                        @Override
                        public void onSuccess(V2TIMConversation v2TIMConversation) {

                        }

                        @Override
                        public void onError(int code, String desc) {

                        }
                    });
                    V2TIMManager.getMessageManager().addAdvancedMsgListener(v2TIMAdvancedMsgListener);
                    mHandler.sendEmptyMessage(1);
                    // 发送上线消息
                    SendAddRoom();
                    onOnline();
                    HistoryChatData();
                    getChatNum();
                } else {
                    joinChatError("加入聊天室失败！");
                }
            }

        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_live_chat;
    }

    @Override
    public IPresent newP() {
        return null;
    }

    /**
     * Builds the message list and adapter, the input-dismissal handlers, the emoji panel, the
     * send-button state watcher, the like bitmaps and the like button. initData calls it before
     * initClick and before any row is added.
     */
    public void init() {
        // 1.实例化消息列表
        LinearLayoutManager manager = new LinearLayoutManager(context);
        v.courseLiveChatRecyclerview.setLayoutManager(manager);
        mArrayListChatEntity = new ArrayList<ChatEntity>();
        mChatMsgListAdapter = new CourseLiveChatAdapter(context, mArrayListChatEntity);
        // Tapping a row dismisses the keyboard, panel and input row, and restores the bottom bar.
        mChatMsgListAdapter.setOnItemClickListener((view, position) -> {
            InputMethodManager manager1 = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager1.hideSoftInputFromWindow(view.getWindowToken(), 0);
            emojiconMenu.setVisibility(View.GONE);
            isEmjoyshow = false;
            v.livingChatInputLay.setVisibility(View.GONE);
            v.livingChatHeartLay.setVisibility(View.VISIBLE);
            v.liveBottomLikeIv.setVisibility(View.VISIBLE);
            v.livingChatBottomLay.setVisibility(View.VISIBLE);
        });
        //设置点击时键盘消失
        v.courseLiveChatRecyclerview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onTouchEvent(@org.jetbrains.annotations.NotNull RecyclerView rv, @org.jetbrains.annotations.NotNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public boolean onInterceptTouchEvent(@org.jetbrains.annotations.NotNull RecyclerView rv, @org.jetbrains.annotations.NotNull MotionEvent e) {
                InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(rv.getWindowToken(), 0);
                emojiconMenu.setVisibility(View.GONE);
                isEmjoyshow = false;
                v.livingChatInputLay.setVisibility(View.GONE);
                v.livingChatHeartLay.setVisibility(View.VISIBLE);
                v.liveBottomLikeIv.setVisibility(View.VISIBLE);
                v.livingChatBottomLay.setVisibility(View.VISIBLE);
                // Returning false means the touch is only observed: the list still scrolls and its
                // rows still get clicks, while the input is closed on every touch.
                return false;
            }
        });

        // The adapter's reconnect action posts a notice row and reruns the login and join path.
        mChatMsgListAdapter.setOnConnecthListener(() -> {
            SysMsg("重新连接中。。。");
            initLiving();
        });
        v.courseLiveChatRecyclerview.setAdapter(mChatMsgListAdapter);
        // Losing focus collapses the input area the same way; gaining focus changes nothing.
        v.liveChatInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
            } else {
                emojiconMenu.setVisibility(View.GONE);
                isEmjoyshow = false;
                CourseLiveChatFragment.this.v.livingChatInputLay.setVisibility(View.GONE);
                CourseLiveChatFragment.this.v.livingChatHeartLay.setVisibility(View.VISIBLE);
                CourseLiveChatFragment.this.v.liveBottomLikeIv.setVisibility(View.VISIBLE);
                CourseLiveChatFragment.this.v.livingChatBottomLay.setVisibility(View.VISIBLE);
            }
        });
        //初始化表情
        initEmojicon(null);
        toggleEmojicon();
        emojiconMenu.setEmojiconMenuListener(new EmojiconMenuBase.EaseEmojiconMenuListener() {
            @Override
            public void onExpressionClicked(Emojicon emojicon) {
                // Small emoji are inserted into the input as their index digits covered by a MyIm
                // image span. The send handler later reads those digits back. If the asset cannot
                // be opened, nothing is inserted.
                if (emojicon.getType() != Emojicon.Type.BIG_EXPRESSION) {
                    try {
                        InputStream input = context.getAssets().open(String.format("emoticon/emoji_%d.png", emojicon.getIndex()));
                        Bitmap mBitmap = BitmapFactory.decodeStream(input);
                        Matrix matrix = new Matrix();
                        int width = mBitmap.getWidth();
                        int height = mBitmap.getHeight();
                        matrix.postScale(1f, 1f);
                        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, width, height, matrix, true);
                        String imgname = String.valueOf(emojicon.getIndex());
                        SpannableString spannableString = new SpannableString(String.valueOf(emojicon.getIndex()));
                        spannableString.setSpan(new MyIm(context, mBitmap), 0, imgname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        CourseLiveChatFragment.this.v.liveChatInput.append(spannableString);
                        input.close();
                    } catch (IOException e) {


                    }
                } else {
                    // Big emoji skip the input box: each one is sent at once as a custom message,
                    // and the input area is collapsed.
                    if (emojicon.getType() == Emojicon.Type.BIG_EXPRESSION) {
                        sendBigEmojicon(emojicon.getIndex());

                        emojiconMenu.setVisibility(View.GONE);
                        isEmjoyshow = false;
                        CourseLiveChatFragment.this.v.livingChatInputLay.setVisibility(View.GONE);
                        CourseLiveChatFragment.this.v.livingChatHeartLay.setVisibility(View.VISIBLE);
                        CourseLiveChatFragment.this.v.liveBottomLikeIv.setVisibility(View.VISIBLE);
                        CourseLiveChatFragment.this.v.livingChatBottomLay.setVisibility(View.VISIBLE);
                    }

                }

            }

            @Override
            public void onDeleteImageClicked() {
                // A synthetic DEL key press makes the delete button behave like backspace,
                // removing the last character or part of a span.
                KeyEvent event = new KeyEvent(0, 0, 0,
                        KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                CourseLiveChatFragment.this.v.liveChatInput.dispatchKeyEvent(event);
            }
        });

        // Caps the input at 40 characters, the same limit the send handler checks.
        v.liveChatInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
        v.liveChatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled and highlighted only while the input has at least one
                // character.
                if (s.length() > 0) {
                    v.liveBottomSendMag.setEnabled(true);
                    v.liveBottomSendMag.setBackgroundResource(R.drawable.shape_main_12);
                    v.liveBottomSendMag.setTextColor(Color.WHITE);
                } else {
                    v.liveBottomSendMag.setEnabled(false);
                    v.liveBottomSendMag.setBackgroundResource(R.drawable.shape_dcdcdc_14);
                    v.liveBottomSendMag.setTextColor(Color.WHITE);
                }
            }
        });
        /**
         * 点赞
         */
        mList = new ArrayList<>();

        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_00, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_01, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_02, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_03, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_04, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_05, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_06, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_07, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_08, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_09, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_10, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_11, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_12, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_13, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_14, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_15, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_16, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_17, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_18, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.live_like_19, null)).getBitmap());


        // Posted so the view has been measured; the end point is the top centre of the view.
        v.divergeView.post(() -> {
            v.divergeView.setEndPoint(new PointF(v.divergeView.getMeasuredWidth() / 2, 0));

            v.divergeView.setDivergeViewProvider(new Provider());
        });

        // 连续点赞在间隔内累计，停止点击后统一发送
        v.liveBottomLikeIv.setOnClickListener(view -> {
            // Local clicks animate one of the first 13 bitmaps (indexes 0 to 12) right away,
            // whatever isHeart says.
            mIndex = new Random().nextInt(13);
            v.divergeView.startDiverges(mIndex);
            long currentTime = System.currentTimeMillis();
            // Clicks at 0, 300 and 700 ms give counts 1, 2 and 3, since each gap is within 500 ms.
            // The last delay() then fires at 1200 ms and sends count 3.
            if (currentTime - firstTime <= interval) {
                count++;
            } else {
                count = 1;
            }
            delay();
            firstTime = currentTime;
        });

    }

    /**
     * The animation key is an Integer index into mList; it returns null until init has filled the
     * list.
     */
    class Provider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object drawableRes) {
            return mList == null ? null : mList.get((Integer) drawableRes);
        }
    }

    private int mIndex = 0;
    private ArrayList<Bitmap> mList;

    //这里是初始话所需要的表情
    public void initEmojicon(List<EmojiconGroupEntity> mList) {
        if (emojiconMenu == null) {
            emojiconMenu = (EmojiconMenu) layoutInflater.inflate(R.layout.layout_emojicon_menu, null);
            if (mList == null) {
                mList = new ArrayList<>();
                mList.add(new EmojiconGroupEntity(R.drawable.emoji_0, Arrays.asList(DefaultEmojiconDatas.getData())));
                if (big_emoji != null && big_emoji.length > 0) {
                    Emojicon[] bigEmojiconDatas = new Emojicon[big_emoji.length];
                    for (int i = 0; i < big_emoji.length; i++) {
                        bigEmojiconDatas[i] = new Emojicon(Emojicon.Type.BIG_EXPRESSION, i);
                    }
                    mList.add(new EmojiconGroupEntity(R.drawable.big_emojicon_icon, Arrays.asList(bigEmojiconDatas), Emojicon.Type.BIG_EXPRESSION));
                }
            }
            ((EmojiconMenu) emojiconMenu).init(mList);
        }
        v.emojiconMenuContainer.addView(emojiconMenu);
    }

    /**
     * Going from GONE, it hides the keyboard and shows the panel 50 ms later so the two do not
     * appear together; from VISIBLE it hides the panel.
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
        } else if (emojiconMenu.getVisibility() == View.VISIBLE) {
            emojiconMenu.setVisibility(View.GONE);
        } else {
            emojiconMenu.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Skips the call when the window's soft input mode is already state-hidden or nothing has
     * focus.
     */
    private void hideKeyboard() {
        if (context.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (context.getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Span lookup does not promise text order, so spans are sorted by start offset, ascending,
     * before the message is split.
     */
    private List<ImageSpan> sortByIndex(Editable editable, ImageSpan[] imageSpans) {
        ArrayList<ImageSpan> spans = new ArrayList<>();
        for (ImageSpan imageSpan : imageSpans) {
            spans.add(imageSpan);
        }
        Collections.sort(spans, (o1, o2) -> editable.getSpanStart(o1) - editable.getSpanStart(o2));
        return spans;
    }

    /**
     * Adds the user's real name as cloud custom data when one is set. It sends to the group with
     * no receiver id, and renders the message locally only after the SDK reports success.
     */
    public void sendGroupText(V2TIMMessage message) {
        //补充额外的配置字段
        if (!TextUtils.isEmpty(accountManager.getRealName())) {
            Map<String, String> data = new HashMap<>();
            data.put("real_name", accountManager.getRealName());
            message.setCloudCustomData(JSON.toJSONString(data));
        }
        // 发送普通聊天消息
        V2TIMManager.getMessageManager().sendMessage(message, "", chatRoomId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(V2TIMMessage message) {
                if (message.isSelf()) {
                    handleTextMessage(message, accountManager.getAccount().getPname(), accountManager.getAccount().getUserlogo(), 1, "");
                } else {
                    String nickName = null, userLogo = null;
                    if (message != null) {
                        nickName = message.getNickName();
                        userLogo = message.getFaceUrl();
                    } else {
                        nickName = message.getSender();
                    }
                    handleTextMessage(message, nickName, userLogo, 1, "");
                }
            }

            @Override
            public void onError(int code, String desc) {
                // Send failures are only logged; the input has already been cleared by then.
                Log.i("txtxtx", "onError: --->" + code + "--->" + desc);
            }
        });

    }

    private void handleTextMessage(final V2TIMMessage element, String senderName, String faceFile, int role, String icon) {
        refreshText(element, senderName, faceFile, role, icon);
    }


    /**
     * A null message is dropped; others become type-0 rows, the ordinary chat type.
     */
    public void refreshText(V2TIMMessage message, String senderName, String faceFile, int role, String icon) {
        if (message != null) {
            refreshTextListView(senderName, message, 0, faceFile, role, 0, icon, 0, "");
        }
    }

    /**
     * Row types used in this class: 0 chat, 1 flower, 2 system notice, 3 big emoji, 4 tip, 6 note,
     * 7 join error. Role 5 is used for system rows and for senders whose id starts with XS.
     */
    public void refreshTextListView(String senderName, V2TIMMessage message, int type, String faceFile, int role, int bigEmojiconIndex, String icon, int chatRoomStatus, String mNoteContent) {
        ChatEntity entity = new ChatEntity();
        entity.setSenderName(senderName);
        entity.setMessage(message);
        entity.setType(type);
        entity.setFaceFile(faceFile);
        entity.setRole(role);
        entity.setBigEmojiconIndex(bigEmojiconIndex);
        entity.setSrc(icon);
        entity.setReleytype(chatRoomStatus);
        entity.setNoteContent(mNoteContent);
        this.notifyRefreshListView(entity);
    }

    /**
     * Message codes for mHandler; ALL_SEND is the 14 posted by delay().
     */
    private static final int REFRESH_LISTVIEW = 0;
    private final static int NOTIFY_START = 1;// 开始
    private final static int NOTIFY_OUT = 11; // 禁播
    private static final int ALL_SEND = 14;
    private static final int PEOPLE_NUM = 15;
    private static final int NO_LIVING = 16;

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_LISTVIEW:
                    doRefreshListView();

                    break;
                case NOTIFY_START:

                    break;
                case NOTIFY_OUT:
                    if (onOutListener != null) {
                        onOutListener.onOut(true);
                    }
                    break;
                case PEOPLE_NUM:
                    // peopleNum is set beforehand by getChatNum on a callback, and only shown
                    // here.
                    if (v.courseLivingPeopleNum != null) {
                        v.courseLivingPeopleNum.setText("直播热度:" + peopleNum);
                    }
                    break;
                case NO_LIVING:
                    Bundle bundle = msg.getData();
                    startNo(bundle.getString("content"));

                    break;
                // Sends the whole burst as one 806 message, stops that burst's timer thread, and
                // starts the next burst from zero.
                case ALL_SEND:
                    sendPraiseMessage(count);
                    delayTimer.cancel();
                    count = 0;

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Every row is buffered. A refresh is posted only when no flush timer is pending; otherwise
     * the pending ChatListTimerTask picks the row up.
     */
    private void notifyRefreshListView(final ChatEntity entity) {
        mBoolNeedRefresh = true;
        mTmpChatList.add(entity);
        if (mBoolRefreshLock) {
            return;
        }
        mHandler.sendEmptyMessage(REFRESH_LISTVIEW);
    }

    private onRefreshListener onRefreshListener;

    /**
     * With new rows, it appends the buffer, locks, and arms a 2 s timer that calls it again. If
     * that call finds no new rows, it unlocks, so the next row refreshes at once. Under steady
     * traffic the list updates about every 2 s.
     */
    public void doRefreshListView() {
        if (mArrayListChatEntity == null || mTmpChatList == null) {
            return;
        }
        if (!isRefresh) {
            return;
        }
        if (mBoolNeedRefresh) {
            mBoolRefreshLock = true;
            mBoolNeedRefresh = false;
            mArrayListChatEntity.addAll(mTmpChatList);
            mTmpChatList.clear();

            // Past 300 rows, the oldest 100 are removed; 290 rows plus 15 buffered gives 305,
            // trimmed to 205.
            if (mArrayListChatEntity.size() > 300) {
                for (int i = 0; i < 100; i++) {
                    mArrayListChatEntity.remove(0);
                }
            }

            mChatMsgListAdapter.notifyDataSetChanged();

            // Jumps to the newest row after every flush.
            v.courseLiveChatRecyclerview.scrollToPosition(mChatMsgListAdapter.getItemCount() - 1);
            if (mChatListTimer != null) {
                if (mChatListTimerTask != null) {
                    mChatListTimerTask.cancel();
                }
                mChatListTimerTask = new ChatListTimerTask();
                mChatListTimer.schedule(mChatListTimerTask, 2000);
            }
        } else {
            mBoolRefreshLock = false;
        }

    }

    /**
     * Runs on the timer thread, so it only posts REFRESH_LISTVIEW to the main-thread handler.
     */
    class ChatListTimerTask extends TimerTask {

        @Override
        public void run() {
            mHandler.sendEmptyMessage(REFRESH_LISTVIEW);
        }
    }

    /**
     * Plays one like burst per like received, capped at three: a count of 2 plays two, and 5 plays
     * three. Each burst picks one of all 20 bitmaps.
     */
    public void headrtView(int index) {
        if (index == 0) {
            return;
        }
        if (index <= 3) {
            for (int i = 0; i < index; i++) {
                mIndex = new Random().nextInt(20);
                v.divergeView.startDiverges(mIndex);
            }
        } else {
            for (int i = 0; i < 3; i++) {
                mIndex = new Random().nextInt(20);
                v.divergeView.startDiverges(mIndex);
            }
        }

    }

    /**
     * Only messages for the current room are handled. Custom messages are dispatched on their JSON
     * "type", and text or face messages become chat rows.
     */
    private void parseIMMessage(V2TIMMessage msg) {
        if (msg == null) {
            return;
        }
        if (TextUtils.isEmpty(msg.getGroupID())) {
            return;
        }
        if (!chatRoomId.equals(msg.getGroupID())) {
            return;
        }
        int msgType = msg.getElemType();
        String userId = msg.getSender();
        if (msgType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem elem = msg.getCustomElem();
            JSONObject jo = null;
            try {
                // The payload is read as a JSON object from the custom element's bytes.
                jo = new JSONObject(new String(elem.getData()));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // A missing "type" reads as -1, which matches no case.
            int type = jo.optInt("type", -1);
            switch (type) {
                // Both ids are compared as strings; a missing user_id becomes "-1" and never
                // matches.
                case 802:
                    String yiyuanId = jo.optInt("user_id", -1) + "";
                    if (yiyuanId.equals(accountManager.getAccount().getUid() + "")) {
                        // 取消禁言
                        setIsUserChat(true);
                        Toast.makeText(context, "您的禁言已取消", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case 801:
                    String userId2 = jo.optInt("user_id", -1) + "";
                    if (userId2.equals(accountManager.getAccount().getUid() + "")) {
                        // 禁言
                        setIsUserChat(false);
                        Toast.makeText(context, "您已被禁言", Toast.LENGTH_SHORT).show();
                    }

                    break;

                // A kick for this user goes through mHandler, so onOutListener is called on the
                // main thread.
                case 803:
                    String userId1 = jo.optInt("user_id", -1) + "";
                    if (userId1.equals(accountManager.getAccount().getUid() + "")) {
                        //KICK USER
                        mHandler.sendEmptyMessage(NOTIFY_OUT);
                    }

                    break;
                // Schedules addNum separate increments of one, each delayed by a random 300 to 800
                // ms, so the heat count rises in small steps.
                case 804:
                    for (int i = 0; i < addNum; i++) {
                        int count = (int) ((Math.random() * 500) + 300);
                        new Handler().postDelayed(() -> {
                            addUser(1);
                        }, count);
                    }
                    break;
                case 805:
                    break;
                // A count of 0 returns at once. A missing count (-1) does nothing, and any other
                // value plays up to three like bursts.
                case 806:
                    int count = jo.optInt("count", -1);
                    if (count != -1) {
                        if (count == 0) {
                            return;
                        } else {
                            headrtView(count);
                        }
                    }
                    break;

                case 807:
                    // onFinishListener must have been set by the host before this message arrives.
                    onFinishListener.onFinish(true);
                    break;
                case 808:
                    //聊天关闭
                    isChatRoom = false;
                    break;
                case 809:
                    //聊天开启
                    isChatRoom = true;

                    break;
                case 810:
                    //关闭点赞功能
                    isHeart = false;
                    break;
                case 811:
                    //开启点赞功能
                    isHeart = true;
                    break;
                // Flower messages show as type-1 rows under the sender name carried in the JSON.
                case 812:
                    // 鲜花
                    String pname = jo.optString("name", "");
                    refreshTextListView(pname, msg, 1, "", 1, 0, "", 0, "");
                    break;
                // The notice text is handed to mHandler in a Bundle because startNo creates and
                // animates views.
                case 813:
                    String content = jo.optString("content", "");
                    Message message = new Message();
                    message.what = NO_LIVING;
                    Bundle bundle = new Bundle();
                    bundle.putString("content", content);
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                    break;
                // Big emoji rows are type 3; a missing index falls back to 0, the first big emoji.
                case 814:
                    int bigEmojiconIndex = jo.optInt("bigEmojiconIndex", 0);
                    String name = jo.optString("name", "");
                    refreshTextListView(name, msg, 3, msg.getFaceUrl(), 1, bigEmojiconIndex, "", 0, "");
                    break;

            }
        }
        // Own messages use this account's name and logo with role 1; others are named and given a
        // role from their sender id.
        if (msgType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
                || msgType == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
            if (msg.isSelf()) {
                handleTextMessage(msg, accountManager.getAccount().getPname(), accountManager.getAccount().getUserlogo(), 1, "");
            } else {
                String nickName = null, userLogo = null;
                int roleId = 0;
                // An empty nickname falls back to the sender id, and no avatar is used then.
                if (msg != null && "".equals(msg.getNickName())) {
                    nickName = userId;
                } else {
                    nickName = msg.getNickName();
                    userLogo = msg.getFaceUrl();
                }
                // The role comes from the first two characters of the sender id: XS 5, JS 2, KF 4,
                // ZJ 3, YX and anything else 1.
                switch (msg.getSender().substring(0, 2)) {
                    case "XS":
                        roleId = 5;
                        break;
                    case "JS":
                        roleId = 2;
                        break;
                    case "KF":
                        roleId = 4;
                        break;
                    case "ZJ":
                        roleId = 3;
                        break;
                    case "YX":
                        roleId = 1;
                        break;
                    default:
                        roleId = 1;

                }
                handleTextMessage(msg, nickName, userLogo, roleId, "");
            }
        }

    }


    /**
     * Sends {type 814, name, bigEmojiconIndex} as a custom message. The local row is added only
     * after the send succeeds; failures are dropped silently.
     */
    public void sendBigEmojicon(int index) {
        /**
         * 发送大表情
         */
        String pname = accountManager.getAccount().getPname();
        String userlogo = accountManager.getAccount().getUserlogo();
        JSONObject jMBEO = new JSONObject();
        try {
            jMBEO.put("type", 814);
            jMBEO.put("name", pname);
            jMBEO.put("bigEmojiconIndex", index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(jMBEO.toString().getBytes(), "800", null);
        V2TIMManager.getMessageManager().sendMessage(message, "", chatRoomId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(V2TIMMessage sentMessage) {
                //发送成功
                refreshTextListView(pname, message, 3, userlogo, 1, index, "", 0, "");
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    private int addNum = 0;

    /**
     * Builds the 806 message with the burst count. It is sent only while likes are enabled, and
     * its result is ignored.
     */
    private void sendPraiseMessage(int count) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 806);
            jsonObject.put("count", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(jsonObject.toString().getBytes(), "800", null);
        if (isHeart) {
            // 发送点赞消息
            V2TIMManager.getMessageManager().sendMessage(message, "", chatRoomId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onSuccess(V2TIMMessage message) {
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
    }

    /**
     * Sends a custom 812 flower message carrying the user's name, plus the real name as cloud data
     * when set. Success starts the 5 s cooldown and adds a local type-1 row; failure leaves
     * flowers enabled.
     */
    public void sendFLower() {
        String pname = accountManager.getAccount().getPname();
        String userlogo = accountManager.getAccount().getUserlogo();
        V2TIMMessage message = new V2TIMMessage();
        V2TIMCustomElem v2TIMCustomElem = new V2TIMCustomElem();
        JSONObject jsonFlower = new JSONObject();
        try {
            jsonFlower.put("type", 812);
            jsonFlower.put("name", pname);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        v2TIMCustomElem.setData(jsonFlower.toString().getBytes());

        V2TIMMessage finalMessage = V2TIMManager.getMessageManager().createCustomMessage(jsonFlower.toString().getBytes(), "800", null);
        V2TIMMessage finalMessage1 = finalMessage;
        if (!TextUtils.isEmpty(accountManager.getRealName())) {
            Map<String, String> data = new HashMap<>();
            data.put("real_name", accountManager.getRealName());
            finalMessage1.setCloudCustomData(JSON.toJSONString(data));
        }

        V2TIMManager.getMessageManager().sendMessage(finalMessage1, "", chatRoomId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(V2TIMMessage message) {
                isFlower = false;
                flowertimer.start();
                refreshTextListView(pname, finalMessage1, 1, userlogo, 1, 0, "", 0, "");
            }

            @Override
            public void onError(int code, String desc) {
                isFlower = true;
            }
        });
    }

    /**
     * 上线
     */

    public void SendAddRoom() {
        if (accountManager.checkLogin()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", 804);
                if (ischat) {
                    jsonObject.put("ischat", 1);
                } else {
                    jsonObject.put("ischat", 0);
                }
                jsonObject.put("client", 0);
                jsonObject.put("pname", accountManager.getAccount().getPname());
                jsonObject.put("chat_only_code", accountManager.getAccount().getChat_only_code_fy());
                jsonObject.put("user_id", accountManager.getAccount().getUid());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(jsonObject.toString().getBytes(), "800", null);
            V2TIMManager.getMessageManager().sendMessage(message, "", chatRoomId, V2TIMMessage.V2TIM_PRIORITY_HIGH, false, new V2TIMOfflinePushInfo(), new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onSuccess(V2TIMMessage message) {
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        } else {
            LoginActivity.show(context);
            context.finish();
        }
    }

    /**
     * Creates a text message that is never sent, only to carry the text of a local type-2 row
     * labelled as the system with role 5.
     */
    public void SysMsg(final String data) {
        final V2TIMMessage messageS = new V2TIMMessage();
        V2TIMTextElem v2TIMTextElem = new V2TIMTextElem();
        v2TIMTextElem.setText(data);
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(data);
        if (message != null) {
            refreshTextListView("系统", message, 2, "", 5, 0, "", 0, "");
        }
    }

    /**
     * Same local-only row, type 7; used when login or joining fails.
     */
    public void joinChatError(final String data) {
        final V2TIMMessage messageS = new V2TIMMessage();
        V2TIMTextElem v2TIMTextElem = new V2TIMTextElem();
        v2TIMTextElem.setText(data);
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(data);
        if (message != null) {
            refreshTextListView("系统", message, 7, "", 5, 0, "", 0, "");
        }
    }

    /**
     * Local-only type-4 row, used for each tip passed to sysTips.
     */
    public void SysTip(final String data) {
        final V2TIMMessage messageS = new V2TIMMessage();
        V2TIMTextElem v2TIMTextElem = new V2TIMTextElem();
        v2TIMTextElem.setText(data);
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(data);
        if (message != null) {
            refreshTextListView("系统", message, 4, "", 5, 0, "", 0, "");
        }
    }

    /**
     * Local-only type-6 row.
     */
    public void SysNote(final String data) {
        final V2TIMMessage messageS = new V2TIMMessage();
        V2TIMTextElem v2TIMTextElem = new V2TIMTextElem();
        v2TIMTextElem.setText(data);
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(data);
        if (message != null) {
            refreshTextListView("系统", message, 6, "", 5, 0, "", 0, "");
        }
    }

    public void setIsRoomChat(boolean isRoomChat) {
        this.isChatRoom = isRoomChat;
    }

    public void setIsUserChat(boolean isUserChat) {
        this.ischat = isUserChat;
    }

    public interface onShowFragmentListener {
        void onShowPdf();

        void onShowDetail();
    }

    // 腾讯 IM SDKAppID
    private static final int IM_SDK_APP_ID = 0;

    /**
     * 初始化 IM SDK 并监听连接状态
     */
    public void onOnline() {
        V2TIMSDKConfig v2TIMSDKConfig = new V2TIMSDKConfig();
        V2TIMSDKListener sdkListener = new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                super.onConnecting();
            }

            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
                // A reconnect within 15 s cancels the disconnect notice before it shows.
                if (connectTimer != null && connecttask != null) {
                    connecttask.cancel();
                }
                // The reconnect notice is scheduled only if a disconnect notice was actually
                // shown.
                if (isConnect && onlineTimer != null) {
                    if (onlinetask != null) {
                        onlinetask.cancel();
                    }
                    onlinetask = new OnlineTimerTask();
                    onlineTimer.schedule(onlinetask, 15000);
                }

            }

            @Override
            public void onConnectFailed(int code, String error) {
                super.onConnectFailed(code, error);

                // A new failure cancels any pending reconnect notice and restarts the 15 s
                // disconnect wait.
                if (onlineTimer != null && onlinetask != null) {
                    onlinetask.cancel();
                }
                if (connectTimer != null) {
                    if (connecttask != null) {
                        connecttask.cancel();
                    }
                    connecttask = new CourseLiveChatFragment.ConnectTimerTask();
                    connectTimer.schedule(connecttask, 15000);
                }
            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                // Being logged in elsewhere ends the host screen after a toast.
                ToastView.toast(context, "您的账号已在其他客户端登录！");
                context.finish();
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                super.onSelfInfoUpdated(info);
            }
        };
        boolean isSucc = V2TIMManager.getInstance().initSDK(context, IM_SDK_APP_ID, v2TIMSDKConfig, sdkListener);
        Log.i("TAG", "onOnline: " + isSucc);
    }


    /**
     * Runs on onlineTimer's thread; SysMsg only buffers the row and posts to mHandler.
     */
    class OnlineTimerTask extends TimerTask {
        @Override
        public void run() {
            isConnect = false;
            SysMsg("聊天室重新连接");
        }
    }

    /**
     * Raises isConnect so the next successful connection announces the recovery.
     */
    class ConnectTimerTask extends TimerTask {
        @Override
        public void run() {
            isConnect = true;
            SysMsg("聊天室已断开连接，请检查网络");
        }
    }

    /**
     * 历史消息
     */
    public void HistoryChatData() {
        int count = 100;
        V2TIMManager.getConversationManager().getConversation(String.format("group_%s", chatRoomId), new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatRoomId, count, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                for (int i = v2TIMMessages.size() - 1; i >= 0; --i) {
                    V2TIMMessage message = v2TIMMessages.get(i);
                    String userId = message.getSender();
                    if (TextUtils.isEmpty(message.getGroupID())) {
                        continue;
                    }
                    if (!chatRoomId.equals(message.getGroupID())) {
                        continue;
                    }

                    int msgType = message.getElemType();
                    if (msgType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        V2TIMCustomElem elem = message.getCustomElem();
                        JSONObject jo = null;
                        try {
                            jo = new JSONObject(new String(elem.getData()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Log.i("CustomCustom", "parseIMMessage: -->" + jo.toString());

                        int type = jo.optInt("type", -1);
                        switch (type) {
                            case 1215:
                                String pname;
                                int bigEmojiconIndex = jo.optInt("bigEmojiconIndex", 0);
                                pname = jo.optString("pname", "");
                                refreshTextListView(pname, message, 3, "", 1, bigEmojiconIndex, "", 0, "");
                                break;

                        }
                    }

                    if (msgType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
                            || msgType == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
                        if (message.isSelf()) {
                            handleTextMessage(message, accountManager.getAccount().getPname(), accountManager.getAccount().getUserlogo(), 1, "");
                        } else {
                            String nickName = null, userLogo = null;
                            int roleId = 0;
                            if (message != null && "".equals(message.getNickName())) {
                                nickName = userId;
                            } else {
                                nickName = message.getNickName();
                                userLogo = message.getFaceUrl();
                            }
                            switch (message.getSender().substring(0, 2)) {
                                case "XS":
                                    roleId = 5;
                                    break;
                                case "JS":
                                    roleId = 2;
                                    break;
                                case "KF":
                                    roleId = 4;
                                    break;
                                case "ZJ":
                                    roleId = 3;
                                    break;
                                case "YX":
                                    roleId = 1;
                                    break;
                                default:
                                    roleId = 1;
                            }
                            handleTextMessage(message, nickName, userLogo, roleId, "");
                        }
                    }

                }


            }

            @Override
            public void onError(int i, String s) {
                Log.i("xxxx", "onError: " + i + s);
            }
        });
    }


    /**
     * 设置人数
     */
    public void getChatNum() {
        if (isInitTx && isInitNum) {
            List<String> groupIDList = new ArrayList<>();
            groupIDList.add(chatRoomId);
            V2TIMManager.getGroupManager().getGroupsInfo(groupIDList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                    if (v2TIMGroupInfoResults != null && v2TIMGroupInfoResults.size() > 0) {
                        // Adds the member count times baseNum to the starting value: start 100,
                        // base 3 and 20 members give 160.
                        peopleNum += v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount() * baseNum;
                        mHandler.sendEmptyMessage(PEOPLE_NUM);
                    }
                }

                @Override
                public void onError(int i, String s) {

                }
            });
            v.courseLivingPeopleNum.setVisibility(View.VISIBLE);
        } else {
            if (v != null) {
                v.courseLivingPeopleNum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resets the heat value to initNum before getChatNum adds the scaled member count.
     */
    public void setBaseNum(int initNum, int baseNum) {
        this.isInitNum = true;
        this.baseNum = baseNum;
        this.peopleNum = initNum;
        getChatNum();
    }

    /**
     * Local increments used by the 804 handler, run through the main-thread Handler it creates.
     */
    public void addUser(int num) {
        if (v.courseLivingPeopleNum != null) {
            peopleNum += num;
            v.courseLivingPeopleNum.setText("直播热度:" + peopleNum);
        }
    }


    public boolean isIschat() {
        return ischat;
    }

    private onOutListener onOutListener;

    public void setOnOutListener(CourseLiveChatFragment.onOutListener onOutListener) {
        this.onOutListener = onOutListener;
    }

    public interface onOutListener {
        void onOut(boolean isOut);
    }

    private onFinishListener onFinishListener;

    public void setOnFinishListener(onFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public interface onFinishListener {
        void onFinish(boolean isFinish);
    }

    public interface onRefreshListener {
        void onRefresh();

    }

    public void setOnRefreshListener(CourseLiveChatFragment.onRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setIsShowShare(int isShare, String url) {

    }

    private onShareListener onShareListener;

    /**
     * Lets the host stop message delivery to this fragment; joinIMChatRoom also removes the
     * previous listener before each rejoin.
     */
    public void removeAdvancedMsgListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener);
    }

    public void setOnItemShareClickListener(CourseLiveChatFragment.onShareListener onShareClickListener) {
        this.onShareListener = onShareClickListener;
    }

    public interface onShareListener {
        public void onShareClick();
    }


}
