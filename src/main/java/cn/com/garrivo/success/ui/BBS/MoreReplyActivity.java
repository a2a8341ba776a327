/*
 * Shows one forum reply with its second-level replies, and lets a logged-in user like it, answer
 * it or one of its sub-replies, and play its voice clip. onCreate reads the intent extras, then
 * initView fills the header from ReplyInfo and wires the list adapter, the reply popup's send
 * listener and the MediaPlayer, and initData fetches the sub-replies for ListDataListener to
 * append. Clicks on like, send and voice go through onViewClicked, which hands a ViewClickClosure
 * to SingleClickAspect; the closure then calls onViewClickedImpl. A posted reply is answered by
 * ApiStatusListener, which on success clears the list and reloads it. The MediaPlayer is rewound
 * in onPause and released in onDestroy.
 */
package cn.com.garrivo.success.ui.BBS;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.bbs.MoreReplyBean;
import cn.com.garrivo.success.bean.bbs.ReplyInfo;
import cn.com.garrivo.success.bean.bbs.SecondReplyBean;
import cn.com.garrivo.success.ui.BBS.adapter.BbsSecondReplyAdapter;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.view.PopWindows.ReplyBbsPopWindows;
import cn.com.garrivo.success.widget.NineGridImageView.NineGridImageView;
import cn.com.garrivo.success.widget.NineGridImageView.NineGridImageViewAdapter;
import cn.leo.click.SingleClickAspect;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Most state is filled once in onCreate from intent extras; integer extras that are absent become
 * -1.
 */
public class MoreReplyActivity extends BaseActivity {
    @BindView(R.id.more_reply_headerig)
    ImageView mReplyHeaderig;
    @BindView(R.id.more_reply_username)
    TextView mReplyUsernameTv;
    @BindView(R.id.more_reply_createtime)
    TextView mReplyCreatetimeTv;
    @BindView(R.id.more_reply_gridimageview)
    NineGridImageView mReplyGridimageview;
    @BindView(R.id.more_reply_content)
    TextView mReplyContentTv;
    @BindView(R.id.more_reply_like_ig)
    ImageView mReplyLikeIg;
    @BindView(R.id.more_reply_like_num)
    TextView mReplyLikeNumTv;
    @BindView(R.id.more_reply_send_reply)
    TextView mMoreReplySendReply;
    @BindView(R.id.more_reply_like_lay)
    LinearLayout mReplyLikeLay;
    @BindView(R.id.bbs_second_recyclerview)
    RecyclerView mBbsSecondRecyclerview;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    private ApiClient mApiClient;
    private AccountManager mAccountManager;
    /**
     * Passed with every API call, tying each request to this activity's lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private BbsSecondReplyAdapter bbsSecondReplyAdapter;
    /**
     * Backing list shared with bbsSecondReplyAdapter; it is cleared and refilled in place, so the
     * adapter keeps the same reference.
     */
    private List<SecondReplyBean> replys;
    private ReplyBbsPopWindows replyBbsPopWindows;
    /**
     * Copied from the extra of the same name and sent unchanged with every reply request.
     */
    private int cate_type;
    private int uid;
    /**
     * Stays null when the reply has no voice URL, because initView creates the player only in the
     * voice branch.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Sent as the cid field of every reply request.
     */
    private int cid;
    /**
     * True while the reply can still be liked: onCreate sets it when is_agree is 0, and a
     * successful like tap sets it to false.
     */
    private boolean isLike;
    /**
     * Starts from the like_num extra and is raised by one on a like tap, before the server
     * answers.
     */
    private int likenum;

    @BindView(R.id.more_reply_voice_ig)
    ImageView moreReplyVoiceIg;
    @BindView(R.id.more_reply_voice_tv)
    TextView moreReplyVoiceTv;
    @BindView(R.id.more_reply_voice_lay)
    RelativeLayout moreReplyVoiceLay;

    private int TopicId;
    /**
     * Keys the sub-reply query in initData and is handed to the popup by the send button.
     */
    private int ReplyPostId;
    private String username;
    private String userheadig;
    private int createtime;


    /**
     * Static description of onViewClicked, built once in the static initializer and used by
     * onViewClicked for each click's JoinPoint.
     */
    private static JoinPoint.StaticPart onViewClickedJoinPoint;
    /**
     * Deserialized from the "replyinfo" extra; onCreate dereferences it straight away, so the
     * extra must be present.
     */
    private ReplyInfo replyInfo;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MoreReplyActivity.java", MoreReplyActivity.class);
        onViewClickedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                        "1",
                        "onViewClicked",
                        "cn.com.garrivo.success.ui.BBS.MoreReplyActivity",
                        "android.view.View",
                        "view",
                        "",
                        "void"), 302);
    }


    /**
     * The order matters: extras and isLike must be set before initView reads them, and initView
     * must create the adapter before initData's callback adds to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_reply);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        mAccountManager = AccountManager.getInstance(this);
        replys = new ArrayList<>();

        ReplyPostId = getIntent().getIntExtra("reply_post_id", -1);
        TopicId = getIntent().getIntExtra("topic_id", -1);


        username = getIntent().getStringExtra("username");
        userheadig = getIntent().getStringExtra("userheadig");
        createtime = getIntent().getIntExtra("createtime", -1);
        likenum = getIntent().getIntExtra("like_num", -1);
        cid = getIntent().getIntExtra("cid", -1);
        uid = getIntent().getIntExtra("uid", -1);
        replyInfo = (ReplyInfo) getIntent().getSerializableExtra("replyinfo");
        cate_type = getIntent().getIntExtra("cate_type", -1);
        // Example: is_agree 0 gives isLike true, so the first like tap is accepted; is_agree 1
        // gives false, and like taps are ignored.
        if (replyInfo.getIs_agree() == 0) {
            isLike = true;
        } else {
            isLike = false;
        }
        initView();

        initData();
    }

    /**
     * Fills the header and wires the list, the reply popup and the voice player; it expects
     * onCreate to have set replyInfo and the extras.
     */
    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("回复");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        replyBbsPopWindows = new ReplyBbsPopWindows(this);

        ImageLoader.getSingleton().displayCricleImage(this, userheadig, mReplyHeaderig);
        if (!TextUtils.isEmpty(replyInfo.getContent())) {
            // The content field only decides whether to render; shortContent is the text parsed as
            // HTML. When content is empty the view keeps its layout text.
            mReplyContentTv.setText(Html.fromHtml(replyInfo.getShortContent()));
        }

        mReplyUsernameTv.setText(username);

        // createtime holds seconds; getStrTime scales it to milliseconds before formatting.
        mReplyCreatetimeTv.setText(getStrTime(createtime + ""));
        mReplyLikeNumTv.setText(likenum + "");
        if (replyInfo.getIs_agree() == 1) {
            mReplyLikeIg.setImageResource(R.mipmap.bbs_liked_icon);
        } else {
            mReplyLikeIg.setImageResource(R.mipmap.bbs_like_icon);
        }

        //图片
        List<String> imgzipUrls = new ArrayList<>();
        // The compressed and full image lists are built with the same loop, so both keep the order
        // of the reply's entries.
        if (replyInfo.getImgzip() != null && replyInfo.getImgzip().size() > 0) {
            for (int i = 0; i < replyInfo.getImgzip().size(); i++) {
                imgzipUrls.add(replyInfo.getImgzip().get(i).getFile_name());
            }
        }

        List<String> imageUrls = new ArrayList<>();
        if (replyInfo.getImage() != null && replyInfo.getImage().size() > 0) {
            for (int i = 0; i < replyInfo.getImage().size(); i++) {
                imageUrls.add(replyInfo.getImage().get(i).getFile_name());
            }
        }
        // The adapter must be set before setImagesData so the grid can create and fill its image
        // views.
        mReplyGridimageview.setAdapter(mAdapter);
        mReplyGridimageview.setImagesData(imgzipUrls, 0, imageUrls);

        LinearLayoutManager manager = new LinearLayoutManager(this);

        mBbsSecondRecyclerview.setLayoutManager(manager);
        bbsSecondReplyAdapter = new BbsSecondReplyAdapter(this, replys);
        mBbsSecondRecyclerview.setAdapter(bbsSecondReplyAdapter);

        // Taps on a sub-reply open the popup in type 2 mode, addressed to the entry at position +
        // 1; users who are not logged in are sent to login instead.
        bbsSecondReplyAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mAccountManager.checkLogin()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                    replyBbsPopWindows.show();
                    replyBbsPopWindows.setUserInfo(replyInfo.getRid(), "回复 " + replys.get(position + 1).getPname() + ":", replys.get(position + 1).getId(), 2, replys.get(position + 1).getUid(), replyInfo.getFloor_num());
                } else {
                    LoginActivity.show(MoreReplyActivity.this);
                }
            }
        });

        // The popup calls this with the typed text; mType 1 posts a reply to the reply itself, and
        // mType 2 posts one to a sub-reply.
        replyBbsPopWindows.setOnSendListener(new ReplyBbsPopWindows.OnSendListener() {
            @Override
            public void sendComment(String tetx, int parent, int rid, int mType, int uid, int floor_num) {
                if (mType == 1) {
                    //回复帖子
                    Map<String, Object> map = new HashMap<>();
                    map.put("cid", cid + "");
                    map.put("role_type", "" + mAccountManager.getAccount().role);
                    map.put("content", tetx.toString());
                    map.put("shortContent", tetx);
                    map.put("image_num", "0");
                    map.put("reply_uid", uid + "");
                    map.put("reply_id", rid + "");
                    map.put("topic_id", replyInfo.getTopic_id() + "");
                    // For type 1 the same rid fills reply_id and reply_post_id; type 2 puts parent
                    // in reply_post_id.
                    map.put("reply_post_id", rid + "");
                    map.put("reply_teacher", "0");
                    map.put("cate_type", cate_type + "");
                    map.put("reply_type", "1");
                    map.put("floor_num", floor_num + "");
                    mApiClient.postData(provider, 1, "index/post/replyAdd", map, ApiStatus.class, new ApiStatusListener());

                } else if (mType == 2) {
                    //回复楼中楼
                    Map<String, Object> nmap = new HashMap<>();
                    nmap.put("cid", cid + "");
                    nmap.put("role_type", "" + mAccountManager.getAccount().role);
                    nmap.put("content", tetx.toString());
                    nmap.put("shortContent", tetx);
                    nmap.put("image_num", "0");
                    nmap.put("reply_uid", uid + "");
                    nmap.put("reply_id", rid + "");
                    nmap.put("topic_id", replyInfo.getTopic_id() + "");
                    nmap.put("reply_post_id", parent + "");
                    nmap.put("cate_type", cate_type + "");
                    nmap.put("reply_teacher", "0");
                    nmap.put("reply_type", "2");
                    nmap.put("floor_num", floor_num + "");

                    mApiClient.postData(provider, 1, "index/post/replyAdd", nmap, ApiStatus.class, new ApiStatusListener());
                }

                // The popup is closed right after the request is queued, before any answer
                // arrives, whatever mType is.
                if (replyBbsPopWindows.isShowing()) {
                    replyBbsPopWindows.dismiss();
                }

            }
        });

        // The voice row is shown only when the reply has a voice URL, and the seconds label is
        // formatted as, for example, 12 becoming 12'.
        if (TextUtils.isEmpty(replyInfo.getVoices())) {
            moreReplyVoiceLay.setVisibility(View.GONE);
        } else {
            moreReplyVoiceLay.setVisibility(View.VISIBLE);
            moreReplyVoiceTv.setText(replyInfo.getSec_num() + "'");
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(replyInfo.getVoices());
            } catch (IOException e) {
                Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // This early prepareAsync only readies the stream; playback starts from the voice
            // click handler, which resets and prepares the player again with a start-on-prepared
            // listener.
            mediaPlayer.prepareAsync();
            // When playback ends, the running frame animation is stopped and replaced by a static
            // icon, so the next click can start a fresh animation.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) moreReplyVoiceIg.getDrawable();
                    animationDrawable.stop();
                    moreReplyVoiceIg.setImageResource(R.drawable.bbs_left_voice4);
                }
            });
        }
    }

    /**
     * Loads the sub-replies; the result is appended to replys, so callers that reload must clear
     * the list first, as ApiStatusListener does.
     */
    public void initData() {

        Map<String, Object> map = new HashMap<>();
        map.put("reply_post_id", ReplyPostId + "");
        map.put("topic_id", TopicId + "");
        mApiClient.PostBean(provider, 1, "index/post/replyPosts", map, MoreReplyBean.class, new ListDataListener());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 消息适配器，显示图片
     */
    private NineGridImageViewAdapter<String> mAdapter = new NineGridImageViewAdapter<String>() {
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String s) {
            // Each grid cell's URL is loaded through the shared ImageLoader.
            ImageLoader.getSingleton().displayBbsImage(s, context, imageView);
        }

        @Override
        protected ImageView generateImageView(Context context) {
            ImageView imageView = super.generateImageView(context);
            return imageView;
        }

        @Override
        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
            // A copy is made because the intent extra needs an ArrayList, while the callback gives
            // only a List.
            ArrayList<String> url = new ArrayList<>();
            url.addAll(list);
            context.startActivity(new Intent(context, ImagePagerActivity.class).putStringArrayListExtra("image_urls", url).putExtra("image_index", index));
        }

        @Override
        protected boolean onItemImageLongClick(Context context, ImageView imageView, int index, List<String> list) {
            // Returning true consumes the long click, which has no action of its own.
            return true;
        }
    };


    /**
     * Click logic reached only through ViewClickClosure.run once SingleClickAspect lets the click
     * go on; it is static and so reaches the activity's fields through the activity argument.
     */
    static final void onViewClickedImpl(MoreReplyActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.more_reply_like_lay:
                if (activity.mAccountManager.checkLogin()) {
                    // A like is sent only while isLike is true; afterwards it is set to false, so
                    // repeat taps do nothing. The icon and count change before the request, and
                    // FalseApiStatusListener does not roll them back.
                    if (activity.isLike) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("is_agree", "0");
                        map.put("type", "2");
                        // The reply's rid is sent as topic_id, with type 2 marking the request.
                        map.put("topic_id", activity.replyInfo.getRid() + "");
                        activity.mReplyLikeIg.setImageResource(R.mipmap.bbs_liked_icon);
                        activity.isLike = false;
                        activity.likenum++;

                        activity.mReplyLikeNumTv.setText(activity.likenum + "");
                        activity.mApiClient.postData(activity.provider, 1, "index/post/isAgree", map, ApiStatus.class, activity.new FalseApiStatusListener());
                    }
                } else {
                    LoginActivity.show(activity);
                }
                break;
            case R.id.more_reply_send_reply:
                if (activity.mAccountManager.checkLogin()) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);

                    activity.replyBbsPopWindows.show();
                    // Opens the popup in type 1 mode, addressed to the reply's author by username.
                    activity.replyBbsPopWindows.setUserInfo(activity.replyInfo.getTopic_id(), "回复 " + activity.username + ":", activity.ReplyPostId, 1, activity.replyInfo.getUid(), activity.replyInfo.getFloor_num());

                } else {
                    LoginActivity.show(activity);
                }

                break;
            case R.id.more_reply_voice_lay:

                try {
                    // reset returns the player to idle so that setDataSource and prepareAsync may
                    // be called again after an earlier play or prepare.
                    activity.mediaPlayer.reset();
                    activity.mediaPlayer.setDataSource(activity.replyInfo.getVoices());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                activity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Playback starts only once asynchronous preparation ends; the animation below
                // starts at once, without waiting.
                activity.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
                activity.mediaPlayer.prepareAsync();
                activity.moreReplyVoiceIg.setImageResource(R.drawable.bbs_voice_left);
                // The drawable set just above is read back as an AnimationDrawable to run its
                // frames; this cast relies on that resource being a frame animation.
                AnimationDrawable animationDrawable = (AnimationDrawable) activity.moreReplyVoiceIg.getDrawable();
                animationDrawable.start();
                break;
        }
    }

    /**
     * Builds a JoinPoint for this call and passes SingleClickAspect a closure carrying the
     * activity, the view and that JoinPoint in that order, the order ViewClickClosure.run expects.
     */
    @OnClick({R.id.more_reply_like_lay, R.id.more_reply_send_reply, R.id.more_reply_voice_lay})
    public void onViewClicked(View view) {
        try {
            JoinPoint point = Factory.makeJP(onViewClickedJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            // 点击逻辑交由 SingleClickAspect 包装后执行
            aspect.aroundJoinPoint(new ViewClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The throwable is thrown on unchanged, without being wrapped.
            throw rethrow(throwable);
        }
    }


    /**
     * 二级回复列表
     */
    private class ListDataListener implements ApiSuccessListener<MoreReplyBean> {
        @Override
        public void onComplete(String url, MoreReplyBean bean) {
            // Appends rather than replaces, so each load adds to the current contents of replys.
            replys.addAll(bean.getReply_list());
            bbsSecondReplyAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String url, Exception e) {
            MoreReplyActivity.this.onException(url, e);

        }

        @Override
        public void onApiError(String url, ApiError apiError) {
            MoreReplyActivity.this.onApiError(url, apiError);
        }
    }

    /**
     * 发帖子回复
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String url, ApiStatus result) {
            // Only results for the replyAdd path are handled.
            if (url == "index/post/replyAdd") {
                if (result.status == 1) {
                    Toast.makeText(MoreReplyActivity.this, "回复成功", Toast.LENGTH_SHORT).show();
                    // The list is emptied before initData because ListDataListener appends;
                    // without this, every sub-reply would show twice after a reload.
                    replys.clear();
                    replyBbsPopWindows.clearEdit();
                    initData();
                } else if (result.status == 2) {
                    Toast.makeText(MoreReplyActivity.this, "您发表的回复包含敏感词汇，管理员正在审核", Toast.LENGTH_SHORT).show();
                }

            }
        }

        @Override
        public void onException(String url, Exception e) {
            MoreReplyActivity.this.onException(url, e);

        }

        @Override
        public void onApiError(String url, ApiError apiError) {
            MoreReplyActivity.this.onApiError(url, apiError);
        }
    }


    @Override
    public void onApiError(String url, ApiError apiError) {
        super.onApiError(url, apiError);
    }

    @Override
    public void onException(String url, Exception e) {
        super.onException(url, e);
    }

    /**
     * Treats cc_time as Unix seconds and formats it in the device's default time zone. Example:
     * "60" becomes 60000 ms, one minute after the epoch. Text that is not a number throws
     * NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and seeking to 0 means a later play starts from the beginning; a player that is
        // not playing is left alone.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release frees the native player; the null check covers replies with no voice clip, where
        // no player was ever created.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    // 将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to a type parameter lets a checked Throwable leave without a throws
        // clause; the declared RuntimeException return type exists only so callers can write throw
        // rethrow(...), since this method never returns.
        throw (T) thrown;
    }

    /**
     * Ignores successful results and passes exceptions and API errors on to the activity's
     * handlers.
     */
    private class TrueApiStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String url, ApiStatus result) {
        }

        @Override
        public void onException(String url, Exception e) {
            MoreReplyActivity.this.onException(url, e);

        }

        @Override
        public void onApiError(String url, ApiError apiError) {
            MoreReplyActivity.this.onApiError(url, apiError);
        }
    }

    /**
     * The like request's listener: a server answer leaves the icon and count that were already
     * changed, and only failures are forwarded to the activity.
     */
    private class FalseApiStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String url, ApiStatus result) {
        }

        @Override
        public void onException(String url, Exception e) {
            MoreReplyActivity.this.onException(url, e);

        }

        @Override
        public void onApiError(String url, ApiError apiError) {
            MoreReplyActivity.this.onApiError(url, apiError);
        }
    }

    /**
     * Carries the arguments of one click so that SingleClickAspect can run the click logic later
     * through run.
     */
    public static class ViewClickClosure extends AroundClosure {
        public ViewClickClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] objects) {
            Object[] state = this.state;
            // state holds what onViewClicked packed: the activity, the clicked view and the
            // JoinPoint, in that order.
            MoreReplyActivity.onViewClickedImpl((MoreReplyActivity) state[0], (View) state[1],(JoinPoint) state[2]);
            return null;
        }
    }
}
