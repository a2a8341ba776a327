/*
 * Shows one forum post and its paged replies. onCreate reads the post's ids, author, counts, voice
 * clip and image list from the launching intent and builds three header views and a footer around
 * the reply list. initInfoData then fetches the post detail. InfoDataListener renders the HTML
 * body in a WebView and sets the like and collect state, and only after that calls initData for
 * reply page one, which ListDataListener fills or appends by page. The fields page, sort and
 * isself form the reply query and are reset by the header tabs, load-more and reply callbacks,
 * while two MediaPlayers (the post's own and the reply clip the adapter reports) are paused on
 * scroll-away and in onPause.
 */
package cn.com.garrivo.success.ui.BBS;

import org.aspectj.lang.JoinPoint;
import cn.leo.click.SingleClickAspect;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import org.aspectj.runtime.reflect.Factory;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import cn.com.garrivo.success.bean.SendReplyStatus;
import cn.com.garrivo.success.bean.bbs.BbsDetialBean;
import cn.com.garrivo.success.bean.bbs.BbsHtmLContent;
import cn.com.garrivo.success.bean.bbs.ReplyInfo;
import cn.com.garrivo.success.bean.bbs.ReplyListBean;
import cn.com.garrivo.success.bean.bbs.SecondReplyBean;
import cn.com.garrivo.success.ui.BBS.adapter.BbsReplyAdapter;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.PersonalHome.PersonalHomeActivity;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.view.PopWindows.ReplyBbsPopWindows;
import cn.com.garrivo.success.view.PopWindows.ShareBbsPopWindows;

import com.longsh.optionframelibrary.OptionCenterDialog;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weavey.loading.lib.LoadingLayout;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the reply list's load-more listener through onLoadMore; the refresh interface is
 * implemented, but onRefresh is empty.
 */
public class BbsInfoActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Topic id of the post, from the "id" extra (-1 when absent); it is sent as topic_id in the
     * detail, reply, like, collect and share requests.
     */
    int id;
    /**
     * Category id from the intent; it is sent with the detail request and each reply, and
     * forwarded to SendReplyActivity and MoreReplyActivity.
     */
    int cid;
    /**
     * The author's user id; it opens the author's personal page and is the reply target when the
     * no-reply prompt is tapped.
     */
    int uid;
    int cate_type;
    private String userLogo;
    private String userName;
    /**
     * Creation time in seconds since the epoch, formatted by getStrTime.
     */
    private int createTime;
    private String content;
    /**
     * Short text from the detail response, used as the share description.
     */
    private String shortContent;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    private TextView mNoReplyTv;
    private String title;
    /**
     * The post's like count, taken first from the intent and then replaced by agree_num; it is
     * raised locally when the user likes the post.
     */
    private int likeNum;
    private int watchNum;
    private int replyNum;
    /**
     * Set true when the server reports is_agree 0, meaning the post may still be liked;
     * LikeHeadViewHolder sends a like only while this is true and then clears it.
     */
    private boolean isLike = false;
    /**
     * Collect state from the server, with 1 treated as collected; the collect button sends the
     * current value and the matching listener flips it.
     */
    private int isCollect;
    /**
     * Player for the post's own voice clip; HeadViewHolder.updateData creates it only when a path
     * and a length of at least one second exist, so otherwise it stays null.
     */
    MediaPlayer mediaPlayer;
    String voicePath;
    /**
     * Clip length in seconds, shown in the header as, for example, 12 → "12'".
     */
    private int voc_sec;
    /**
     * True while a reply clip reported by the adapter is playing; the scroll listener and onPause
     * check it before stopping that clip.
     */
    private boolean isPlaying = false;
    /**
     * The player of the reply clip now playing, as handed over by the adapter; its icon is kept in
     * voiceIging and its list position in playPosing.
     */
    private MediaPlayer mMediaPlayering;
    private ImageView voiceIging;
    private boolean isTopRefresh = false;
    /**
     * Reply filter sent as is_self: 0 for all replies, 1 after the reply header's main tab is
     * chosen.
     */
    private int isself = 0;
    /**
     * Reply page sent as p; it is reset to 1 whenever the filter, sort or content changes, and
     * raised by onLoadMore.
     */
    private int page = 1;
    /**
     * Sort order sent as sort_type: 0 is labelled newest, 1 earliest.
     */
    private int sort = 0;
    private ReplyBbsPopWindows replyBbsPopWindows;
    /**
     * List index of the reply being answered from the popup; ApiStatusListener inserts the new
     * second-level reply into that item.
     */
    private int pos;
    /**
     * First and last visible adapter positions, refreshed on every scroll; they stop reply audio
     * scrolled out of view and place a reply returned from SendReplyActivity.
     */
    private int adapterNowPos, adapterLastPos;
    private int playPosing;
    @BindView(R.id.bbs_reply_recyclerview)
    SuperRecyclerView mBbsReplyRecyclerview;
    private View footView;
    private LinearLayout mNoReplyLay;
    private HeadViewHolder headViewHolder;
    private ReplyHeadViewHolder replyHeadViewHolder;
    private LikeHeadViewHolder likeHeadViewHolder;
    @BindView(R.id.bbs_info_loading)
    LoadingLayout loadingLayout;
    private String tag;
    /**
     * Image URLs of the post body, from the "paths" extra; JavascriptInterface.openImage looks up
     * the tapped image's index here.
     */
    private List<String> paths;

    AccountManager mAccountManager;
    ApiClient mApiClient;
    @BindView(R.id.bbs_info_send_reply)
    TextView mBbsInfoSendReply;
    @BindView(R.id.bbs_info_collect)
    ImageView mBbsInfoCollect;
    @BindView(R.id.bbs_info_share)
    ImageView mBbsInfoShare;
    private ShareBbsPopWindows shareBbsPopWindows;
    /**
     * Reply items shown by the list; the same instance is handed to BbsReplyAdapter, so each
     * change here is followed by notifyDataSetChanged.
     */
    private List<ReplyInfo> lists;
    private BbsReplyAdapter bbsReplyAdapter;
    /**
     * Share link from the detail response; the share button does nothing until this is non-empty.
     */
    private String shareUrl;

    /**
     * Intent extras are read before initView because HeadViewHolder.updateData inside it renders
     * them at once; initInfoData then starts the first request. Int extras that are missing
     * default to -1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbs_info);
        // Binds the annotated views and click methods; this must run before initView touches
        // mToolbar, loadingLayout or the list.
        ButterKnife.bind(this);
        lists = new ArrayList<>();
        mApiClient = ApiClient.getInstance(this);
        id = getIntent().getIntExtra("id", -1);
        uid = getIntent().getIntExtra("uid", -1);
        userLogo = getIntent().getStringExtra("useerlogo");
        userName = getIntent().getStringExtra("username");
        createTime = getIntent().getIntExtra("createtime", -1);
        title = getIntent().getStringExtra("title");
        likeNum = getIntent().getIntExtra("like_num", -1);
        watchNum = getIntent().getIntExtra("watch_num", -1);
        replyNum = getIntent().getIntExtra("reply_num", -1);
        voicePath = getIntent().getStringExtra("voicepath");
        voc_sec = getIntent().getIntExtra("voicesec", -1);
        cid = getIntent().getIntExtra("cid", -1);
        cate_type = getIntent().getIntExtra("cate_type", -1);
        paths = getIntent().getStringArrayListExtra("paths");
        tag = getIntent().getStringExtra("tag");
        mAccountManager = AccountManager.getInstance(this);
        initView();
        initInfoData();
    }


    /**
     * Builds the list with three headers (post body, likes, reply filter) and a footer, wires
     * every adapter callback, and renders the intent data into the post header. The reply popup is
     * created before its send listener is attached, and the header holders exist before the footer
     * prompt can be tapped.
     */
    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Footer with the empty-reply prompt; ListDataListener makes mNoReplyLay visible only when
        // page one returns no items.
        footView = LayoutInflater.from(this).inflate(R.layout.bbs_info_foot, null);
        mNoReplyLay = (LinearLayout) footView.findViewById(R.id.no_reply_lay);
        mNoReplyTv = (TextView) footView.findViewById(R.id.no_reply_tv);
        mNoReplyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets to newest-first page one and reloads, then opens the popup addressed to
                // the post author, with the topic id as both target ids, teacher flag 1 and floor
                // 0.
                sort = 0;
                page = 1;
                replyHeadViewHolder.mBbsReplySortTv.setText("最新");
                replyHeadViewHolder.mBbsReplySortIg.setImageResource(R.mipmap.reply_sort_new);
                initData();
                replyBbsPopWindows.show();
                replyBbsPopWindows.setUserInfo(id, "回复 " + getIntent().getStringExtra("username") + ":", uid, 1, id, 0);
            }
        });
        headViewHolder = new HeadViewHolder();
        replyHeadViewHolder = new ReplyHeadViewHolder();
        likeHeadViewHolder = new LikeHeadViewHolder();
        // A retry from the error or no-network state reruns the detail request, which in turn
        // reloads the replies.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initInfoData();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        bbsReplyAdapter = new BbsReplyAdapter(this, lists, 1);
        // The header order sets the adapter layout: post body, like bar, reply filter bar, then
        // the replies, then the footer.
        bbsReplyAdapter.addHeaderView(headViewHolder.headView);
        bbsReplyAdapter.addHeaderView(likeHeadViewHolder.headView);
        bbsReplyAdapter.addHeaderView(replyHeadViewHolder.headView);
        bbsReplyAdapter.addFooterView(footView);
        bbsReplyAdapter.setHasStableIds(true);
        // Load-more starts enabled, but InfoDataListener turns it off until the first reply page
        // arrives.
        mBbsReplyRecyclerview.setLoadMoreEnabled(true);
        mBbsReplyRecyclerview.setRefreshEnabled(false);
        mBbsReplyRecyclerview.setLoadingListener(this);
        // Zero durations make notifyDataSetChanged redraw rows without animated transitions.
        mBbsReplyRecyclerview.getItemAnimator().setChangeDuration(0);
        mBbsReplyRecyclerview.getItemAnimator().setAddDuration(0);
        mBbsReplyRecyclerview.getItemAnimator().setRemoveDuration(0);
        mBbsReplyRecyclerview.getItemAnimator().setMoveDuration(0);
        mBbsReplyRecyclerview.setAdapter(bbsReplyAdapter);
        mBbsReplyRecyclerview.setLayoutManager(linearLayoutManager);
        // Shows the intent values at once, before the detail response arrives.
        headViewHolder.updateData();
        //查看更多
        bbsReplyAdapter.setOnItemMoreClickListener(new BbsReplyAdapter.onMoreListener() {
            @Override
            public void onMoreClick(int pos) {
                // Opens the full thread of one reply, passing the reply object itself along with
                // its fields; uid, cid and cate_type are the post's values, not the reply's.
                startActivity(new Intent(BbsInfoActivity.this, MoreReplyActivity.class)
                        .putExtra("topic_id", lists.get(pos).getTopic_id())
                        .putExtra("reply_post_id", lists.get(pos).getRid())
                        .putExtra("username", lists.get(pos).getPname())
                        .putExtra("userheadig", lists.get(pos).getUserlogo())
                        .putExtra("like_num", lists.get(pos).getAgree_num())
                        .putExtra("createtime", lists.get(pos).getCreate_time())
                        .putExtra("uid", uid)
                        .putExtra("cid", cid)
                        .putExtra("cate_type", cate_type)
                        .putExtra("replyinfo", (Serializable) lists.get(pos))
                        .putExtra("voicePath", lists.get(pos).getVoices())
                        .putExtra("sec_num", lists.get(pos).getSec_num()));
            }
        });

        // Created before the send listener below is attached and before any reply or footer tap
        // can show it.
        replyBbsPopWindows = new ReplyBbsPopWindows(this);
        //评论
        bbsReplyAdapter.setOnItemReplyClickListener(new BbsReplyAdapter.onReplyListener() {
            @Override
            public void onReplyClick(View view, int pos, String pname, int reid, int isTeacher, int replyUid, int floorNum) {
                // A user who is not logged in goes to the login screen. For a teacher reply
                // (isTeacher 1) the popup targets the topic id; otherwise it targets the clicked
                // reply's rid, which the send callback then receives.
                if (mAccountManager.checkLogin()) {
                    BbsInfoActivity.this.pos = pos;
                    // Forces the soft keyboard up for the tapped view as the popup opens.
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);      //显示软盘键盘
                    replyBbsPopWindows.show();
                    if (isTeacher == 1) {
                        replyBbsPopWindows.setUserInfo(id, "回复 " + pname + ":", replyUid, isTeacher, reid, floorNum);
                    } else {
                        replyBbsPopWindows.setUserInfo(lists.get(pos).getRid(), "回复 " + pname + ":", replyUid, isTeacher, reid, floorNum);
                    }
                } else {
                    LoginActivity.show(BbsInfoActivity.this);
                }
            }
        });
        //点赞
        bbsReplyAdapter.setOnItemLikeClickListener(new BbsReplyAdapter.onLikeListener() {
            @Override
            public void onLikeClick(int pos) {
                // Only a reply with is_agree 0 can be liked; type 2 marks the target as a reply,
                // and its rid is sent as topic_id. The response goes to FalseApiStatusListener,
                // whose only handled action is isCollect.
                if (mAccountManager.checkLogin()) {
                    if (lists.get(pos).getIs_agree() == 0) {
                        Map<String, String> likeMap = new HashMap<>();
                        likeMap.put("is_agree", 0 + "");
                        likeMap.put("type", 2 + "");
                        likeMap.put("topic_id", lists.get(pos).getRid() + "");
                        mApiClient.postData(provider, 1, "index/post/isAgree", likeMap, ApiStatus.class, new FalseApiStatusListener());
                    }
                } else {
                    LoginActivity.show(BbsInfoActivity.this);
                }
            }
        });
        // The popup calls back with the target ids set through setUserInfo. Its topic_id, id and
        // uid parameters hide the fields of the same names, so the post's topic id is read as
        // BbsInfoActivity.this.id.
        replyBbsPopWindows.setOnSendListener(new ReplyBbsPopWindows.OnSendListener() {
            @Override
            public void sendComment(String comment, int topic_id, int id, int type, int uid, int floorNum) {
                //type 1回复
                if (type == 1) {
                    // For type 1, reply_id and reply_post_id are both the target id passed in.
                    Map<String, String> stringMap = new HashMap<>();
                    stringMap.put("cid", cid + "");
                    stringMap.put("role_type", mAccountManager.getAccount().role + "");
                    stringMap.put("content", comment.toString());
                    stringMap.put("shortContent", comment);
                    stringMap.put("image_num", 0 + "");
                    stringMap.put("reply_uid", uid + "");
                    stringMap.put("reply_id", id + "");
                    stringMap.put("topic_id", BbsInfoActivity.this.id + "");
                    stringMap.put("reply_post_id", id + "");
                    stringMap.put("cate_type", cate_type + "");
                    stringMap.put("reply_teacher", 0 + "");
                    stringMap.put("reply_type", 1 + "");
                    stringMap.put("floor_num", floorNum + "");
                    // ApiStatusListener handles the result; on status 1 it adds the reply under
                    // lists[pos].
                    mApiClient.PostBean(provider, 1, "index/post/replyAdd", stringMap, SendReplyStatus.class, new ApiStatusListener());
                } else if (type == 2) {
                    //二级回复
                    Map<String, String> stringMap2 = new HashMap<>();
                    // For type 2, reply_post_id comes from the callback's topic_id and reply_id
                    // from its id. Any other type sends no request but still closes the popup.
                    stringMap2.put("cid", cid + "");
                    stringMap2.put("role_type", mAccountManager.getAccount().role + "");
                    stringMap2.put("content", comment.toString());
                    stringMap2.put("shortContent", comment);
                    stringMap2.put("image_num", 0 + "");
                    stringMap2.put("reply_uid", uid + "");
                    stringMap2.put("reply_id", id + "");
                    stringMap2.put("topic_id", BbsInfoActivity.this.id + "");
                    stringMap2.put("reply_post_id", topic_id + "");
                    stringMap2.put("reply_teacher", 0 + "");
                    stringMap2.put("cate_type", cate_type + "");
                    stringMap2.put("reply_type", 2 + "");
                    stringMap2.put("floor_num", floorNum + "");
                    mApiClient.PostBean(provider, 1, "index/post/replyAdd", stringMap2, SendReplyStatus.class, new ApiStatusListener());
                }
                // Closes the popup whether or not a request was sent.
                if (replyBbsPopWindows.isShowing()) {
                    replyBbsPopWindows.dismiss();
                }
            }
        });

        //长按举报
        bbsReplyAdapter.setOnItemLongClickListener(new SuperBaseAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // The dialog has a single entry, so any item click reports the long-pressed reply
                // by its rid with report_type 2; TrueApiStatusListener shows the success toast.
                ArrayList<String> mList = new ArrayList<>();
                mList.add("举报");
                final OptionCenterDialog optionCenterDialog = new OptionCenterDialog();
                optionCenterDialog.show(BbsInfoActivity.this, mList);
                optionCenterDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Map<String, String> stringMap = new HashMap<>();
                        stringMap.put("content_id", lists.get(position).getRid() + "");
                        stringMap.put("report_type", 2 + "");
                        mApiClient.postData(provider, 1, "index/post/reportPost", stringMap, ApiStatus.class, new TrueApiStatusListener());
                        optionCenterDialog.dismiss();
                    }
                });


            }
        });

        // Opens the personal page of the reply's author.
        bbsReplyAdapter.setOnItemnWatchPersonLClickListener(new BbsReplyAdapter.onWatchPersonLListener() {
            @Override
            public void onPlayClick(int pos) {
                startActivity(new Intent(BbsInfoActivity.this, PersonalHomeActivity.class).putExtra("personal_uid", lists.get(pos).getUid() + ""));
            }
        });

        // The adapter reports the player, position and icon of the reply clip it started, so the
        // scroll listener and onPause can stop that clip.
        bbsReplyAdapter.setOnItemPlayClickListener(new BbsReplyAdapter.onPlayListener() {
            @Override
            public void onPlayClick(MediaPlayer mMediaPlayer, int pos, ImageView voiceIg) {
                mMediaPlayering = mMediaPlayer;
                playPosing = pos;
                isPlaying = true;
                voiceIging = voiceIg;
            }
        });

        // The adapter sets or clears the playing flag as its clip starts or stops.
        bbsReplyAdapter.setOnItemIsPlayClickListener(new BbsReplyAdapter.onIsPlayListener() {
            @Override
            public void onPlayClick(boolean isPlay) {
                isPlaying = isPlay;
            }
        });

        // Stops a playing reply clip once its row is more than one position off screen. Example:
        // first visible position 6 and playing position 4 gives 4 < 5, so the clip is paused,
        // rewound and its animation reset, while playing position 5 keeps going.
        mBbsReplyRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                adapterNowPos = mLinearLayoutManager.findFirstVisibleItemPosition();
                adapterLastPos = mLinearLayoutManager.findLastVisibleItemPosition();
                if (isPlaying) {
                    if (playPosing < adapterNowPos - 1) {
                        mMediaPlayering.pause();
                        mMediaPlayering.seekTo(0);
                        AnimationDrawable animationDrawable = (AnimationDrawable) voiceIging.getDrawable();
                        animationDrawable.stop();
                        voiceIging.setImageResource(R.drawable.bbs_voice_left);
                        isPlaying = false;
                    }

                    // The same check for rows below the screen: with last visible position 9, a
                    // clip at position 11 (11 > 10) is stopped.
                    if (playPosing > adapterLastPos + 1) {
                        mMediaPlayering.pause();
                        mMediaPlayering.seekTo(0);
                        AnimationDrawable animationDrawable = (AnimationDrawable) voiceIging.getDrawable();
                        animationDrawable.stop();
                        voiceIging.setImageResource(R.drawable.bbs_voice_left);
                        isPlaying = false;
                    }
                }
            }
        });
    }


    /**
     * Injects a script that sets each img element's onclick to call window.imagelistner.openImage
     * with its src. The name matches the interface added in HeadViewHolder, and onPageFinished
     * calls this so the images already exist.
     */
    private void addImageClickListner() {
        // 给页面中的图片加上点击处理的js方法
        headViewHolder.mBbsInfoTitleWeb
                .loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.imagelistner.openImage(this.src);      }  }})()");
    }

    /**
     * js加图片点击脚本
     */
    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        // 点击图片的方法，方法名可取其他的
        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            // Finds the tapped URL in paths; a URL that is not found opens the gallery at index 0.
            // Example: for paths [a, b, c], tapping b gives index 1.
            int index = 0;
            for (int i = 0; i < paths.size(); i++) {
                if (img.equals(paths.get(i))) {
                    index = i;
                    break;
                }
            }
            // Copies paths into a new ArrayList for putStringArrayListExtra.
            ArrayList<String> list = new ArrayList<>();
            list.addAll(paths);
            startActivity(new Intent(BbsInfoActivity.this, ImagePagerActivity.class).
                    putStringArrayListExtra("image_urls", list).
                    putExtra("image_index", index));
        }
    }

    /**
     * Errors and exceptions pass to BaseActivity; each listener class below routes its failures
     * here.
     */
    @Override
    public void onApiError(String action, ApiError error) {
        super.onApiError(action, error);
    }

    @Override
    public void onException(String action, Exception e) {
        super.onException(action, e);
    }


    /**
     * Handles the post detail response and acts only on the postShow action. After updating the
     * header state it calls initData, so reply page one is always requested after the detail
     * arrives.
     */
    private class InfoDataListener implements ApiSuccessListener<BbsDetialBean> {

        @Override
        public void onComplete(String action, BbsDetialBean data) {
            if (action == "index/post/postShow") {
                // Load-more stays off until ListDataListener turns it back on, so no later page is
                // requested before the first.
                mBbsReplyRecyclerview.setLoadMoreEnabled(false);
                shareUrl = data.getPost_share();
                // With neither an HTML body nor a voice clip, the WebView is not loaded and
                // onPageFinished never fires, so the loading state is ended here.
                if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(voicePath)) {
                    loadingLayout.setStatus(LoadingLayout.Success);

                } else {
                    content = data.getContent();
                    shortContent = data.getShortcontent();
                    if (!TextUtils.isEmpty(data.getPro_name())) {
                        mTitleTv.setText(data.getPro_name());
                    } else {
                        mTitleTv.setText("");
                    }
                    //需要处理的html内容
                    BbsHtmLContent bbsHtmLContent = new BbsHtmLContent();
                    bbsHtmLContent.setContent(content);
                    // Exposes the HTML to the page loaded below as window.Htmlcontent.
                    headViewHolder.mBbsInfoTitleWeb.addJavascriptInterface(bbsHtmLContent, "Htmlcontent");
                    final int version = Build.VERSION.SDK_INT;
                    // Posted to run after this callback returns, when loadUrl of the asset page
                    // has already been issued. Below API 18 the page function is called through a
                    // javascript: URL; from API 19 it goes through evaluateJavascript, with the
                    // result ignored.
                    headViewHolder.mBbsInfoTitleWeb.post(new Runnable() {
                        @Override
                        public void run() {
                            if (version < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                headViewHolder.mBbsInfoTitleWeb.loadUrl("javascript:javacalljswithargs()");
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                headViewHolder.mBbsInfoTitleWeb.evaluateJavascript("javascript:javacalljswithargs()", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                    }
                                });
                            }
                        }
                    });
                    // Loads the local template page; InfoWebViewClient.onPageFinished then adds
                    // the image handlers and ends the loading state.
                    headViewHolder.mBbsInfoTitleWeb.loadUrl("file:///android_asset/showhtml.html");
                }

                // isLike is the inverse of is_agree: 0 leaves the like button active.
                if (data.getIs_agree() == 0) {
                    isLike = true;
                } else {
                    isLike = false;
                }
                isCollect = data.getIs_collect();
                if (data.getIs_collect() == 0) {
                    mBbsInfoCollect.setImageResource(R.mipmap.collect_normal_icon);
                } else {
                    mBbsInfoCollect.setImageResource(R.mipmap.collect_activity_icon);
                }
                // The server count replaces the intent's count before both headers redraw it.
                likeNum = data.getAgree_num();
                likeHeadViewHolder.update();
                headViewHolder.updateLike();
                initData();
            }
        }

        @Override
        public void onException(String action, Exception e) {
            BbsInfoActivity.this.onException(action, e);
        }

        @Override
        public void onApiError(String action, ApiError error) {
            BbsInfoActivity.this.onApiError(action, error);
        }
    }

    /**
     * Handles each reply page. Example: page 1 with 0 items shows the no-reply footer and stops
     * load-more; page 3 with 7 items (< 10) marks the list as ended; page 1 with items clears the
     * old rows first and then appends.
     */
    private class ListDataListener implements ApiSuccessListener<ReplyListBean> {

        @Override
        public void onComplete(String action, ReplyListBean data) {
            // completeLoadMore ends the spinner started by onLoadMore.
            mBbsReplyRecyclerview.setLoadMoreEnabled(true);
            mBbsReplyRecyclerview.completeLoadMore();
            if (page == 1 && data.getList().size() == 0) {
                mBbsReplyRecyclerview.setLoadMoreEnabled(false);
                mNoReplyLay.setVisibility(View.VISIBLE);
            } else {
                mBbsReplyRecyclerview.setLoadMoreEnabled(true);
                mNoReplyLay.setVisibility(View.GONE);
            }
            // 10 items count as a full page, so a shorter page after the first marks the list as
            // ended.
            if (data.getList().size() < 10 && page != 1) {
                mBbsReplyRecyclerview.setNoMore(true);
                mBbsReplyRecyclerview.setLoadMoreEnabled(true);
            }
            // On page one the list is cleared before adding, so a filter, sort or reply reset
            // replaces the rows rather than appending to them.
            if (page == 1 && !lists.isEmpty()) {
                lists.clear();
                bbsReplyAdapter.notifyDataSetChanged();
                mBbsReplyRecyclerview.setLoadMoreEnabled(true);
            }
            if (data.getList().size() > 0) {
                lists.addAll(data.getList());
                bbsReplyAdapter.notifyDataSetChanged();
            }

        }

        @Override
        public void onException(String action, Exception e) {
            BbsInfoActivity.this.onException(action, e);
        }

        @Override
        public void onApiError(String action, ApiError error) {
            BbsInfoActivity.this.onApiError(action, error);
        }
    }

    /**
     * Handles replyAdd. Status 1 builds a second-level reply from the response and the current
     * account and puts it at the top of the sub-replies of lists[pos]. Status 2 means the reply is
     * held for moderation, and any other status is ignored.
     */
    private class ApiStatusListener implements ApiSuccessListener<SendReplyStatus> {

        @Override
        public void onComplete(String action, SendReplyStatus data) {
            if (action == "index/post/replyAdd") {
                if (data.getStatus() == 1) {
                    Toast.makeText(BbsInfoActivity.this, "回复成功", Toast.LENGTH_SHORT).show();
                    page = 1;
                    SecondReplyBean secondReplyBean = new SecondReplyBean();
                    secondReplyBean.setContent(data.getContent());
                    secondReplyBean.setCreate_time(data.getCreate_time());
                    secondReplyBean.setParent_id(data.getParent_id());
                    secondReplyBean.setPname(mAccountManager.getAccount().nickname);
                    secondReplyBean.setReply_pname("");
                    secondReplyBean.setReply_uid(data.getReply_uid());
                    secondReplyBean.setShortContent(data.getShortContent());
                    secondReplyBean.setTopic_id(data.getTopic_id());
                    secondReplyBean.setUid(data.getUid());
                    secondReplyBean.setUserlogo(mAccountManager.getAccount().faceFile);
                    secondReplyBean.setId(data.getSelf_id());
                    secondReplyBean.setReply_type(1);
                    secondReplyBean.setIs_teacher(mAccountManager.getAccount().role);
                    // pos can point past the list after a reload has shrunk it; in that case page
                    // one is reloaded instead of inserting.
                    if (pos < lists.size()) {
                        lists.get(pos).getReply_list().add(0, secondReplyBean);
                    } else {
                        initData();
                    }
                    bbsReplyAdapter.notifyDataSetChanged();
                    // After a local insert, NoMore is cleared and load-more is switched off.
                    mBbsReplyRecyclerview.setNoMore(false);
                    mBbsReplyRecyclerview.setLoadMoreEnabled(false);
                    // The popup's input is emptied only after a successful send.
                    replyBbsPopWindows.clearEdit();
                } else if (data.getStatus() == 2) {
                    Toast.makeText(BbsInfoActivity.this, "您发表的回复包含敏感词汇，管理员正在审核", Toast.LENGTH_SHORT).show();
                }
            }
        }


        @Override
        public void onException(String action, Exception e) {
            BbsInfoActivity.this.onException(action, e);
        }

        @Override
        public void onApiError(String action, ApiError error) {
            BbsInfoActivity.this.onApiError(action, error);
        }
    }

    /**
     * Reply filter bar, with tabs for all replies (isself 0) and main replies (isself 1) plus a
     * sort toggle. The constructor shows the all-replies underline to match the starting isself of
     * 0.
     */
    public class ReplyHeadViewHolder {
        @BindView(R.id.header_bbs_reply_sort_ig)
        ImageView mBbsReplySortIg;
        @BindView(R.id.header_bbs_reply_sort_lay)
        LinearLayout mBbsReplySortLay;
        @BindView(R.id.header_bbs_reply_sort_tv)
        TextView mBbsReplySortTv;
        private View headView = LayoutInflater.from(BbsInfoActivity.this).inflate(R.layout.header_bbs_reply, null);
        @BindView(R.id.header_bbs_reply_main)
        TextView mHeaderBbsReplyMain;
        @BindView(R.id.header_bbs_reply_all)
        TextView mHeaderBbsReplyAll;
        @BindView(R.id.header_bbs_reply_bottom_line)
        View mHeaderBbsReplyBottomLine;
        @BindView(R.id.header_bbs_reply_all_line)
        View mHeaderBbsReplyAllLine;
        @BindView(R.id.header_bbs_reply_main_line)
        View mHeaderBbsReplyMainLine;

        public ReplyHeadViewHolder() {
            ButterKnife.bind(this, headView);
            mHeaderBbsReplyMainLine.setVisibility(View.GONE);
            mHeaderBbsReplyAllLine.setVisibility(View.VISIBLE);
        }

        /**
         * Bound for all three views. The click is passed to SingleClickAspect as a join point
         * built from ajc$tjp_1, and any Throwable from it is rethrown inside a RuntimeException;
         * onViewClickedBody holds the actual handling.
         */
        @OnClick({R.id.header_bbs_reply_main, R.id.header_bbs_reply_all, R.id.header_bbs_reply_sort_lay})
        public void onViewClicked(View view) {
            try {
                SingleClickAspect.aspectOf().aroundJoinPoint(new ReplyHeadClickClosure(new Object[]{this, view, Factory.makeJP(ajc$tjp_1, this, this, view)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Each branch resets page to 1 and reloads, so ListDataListener clears the old rows. The
         * sort view toggles 0 ↔ 1; from newest (0), a tap sets 1 and the label "最早".
         */
        void onViewClickedBody(View view) {
            switch (view.getId()) {
                case R.id.header_bbs_reply_main:
                    isself = 1;
                    mHeaderBbsReplyAll.setTextColor(GetResourcesUitils.getColor(BbsInfoActivity.this, R.color.tv_color_96));
                    mHeaderBbsReplyMain.setTextColor(GetResourcesUitils.getColor(BbsInfoActivity.this, R.color.tv_color_19));
                    mHeaderBbsReplyMainLine.setVisibility(View.VISIBLE);
                    mHeaderBbsReplyAllLine.setVisibility(View.GONE);
                    page = 1;
                    initData();
                    break;
                case R.id.header_bbs_reply_all:
                    isself = 0;
                    mHeaderBbsReplyAll.setTextColor(GetResourcesUitils.getColor(BbsInfoActivity.this, R.color.tv_color_19));
                    mHeaderBbsReplyMain.setTextColor(GetResourcesUitils.getColor(BbsInfoActivity.this, R.color.tv_color_96));
                    mHeaderBbsReplyMainLine.setVisibility(View.GONE);
                    mHeaderBbsReplyAllLine.setVisibility(View.VISIBLE);
                    page = 1;
                    initData();
                    break;
                case R.id.header_bbs_reply_sort_lay:
                    if (sort == 0) {
                        sort = 1;
                        page = 1;
                        mBbsReplySortTv.setText("最早");
                        mBbsReplySortIg.setImageResource(R.mipmap.reply_sort_old);
                        initData();
                    } else {
                        sort = 0;
                        page = 1;
                        mBbsReplySortTv.setText("最新");
                        mBbsReplySortIg.setImageResource(R.mipmap.reply_sort_new);
                        initData();
                    }
                    break;
            }
        }
    }

    /**
     * Like bar under the post: it shows likeNum and sends a like for the post.
     */
    public class LikeHeadViewHolder {
        private View headView = LayoutInflater.from(BbsInfoActivity.this).inflate(R.layout.header_bbs_like, null);
        @BindView(R.id.header_bbs_info_bottom_like_num)
        TextView mHeaderBbsInfoBottomLikeNum;
        @BindView(R.id.header_bbs_info_like)
        ImageView mHeaderBbsInfoLike;
        @BindView(R.id.header_bbs_info_like_lay)
        LinearLayout mHeaderBbsInfoLikeLay;

        public LikeHeadViewHolder() {
            ButterKnife.bind(this, headView);
        }

        /**
         * Wrapped the same way as the other click handlers, using ajc$tjp_2.
         */
        @OnClick(R.id.header_bbs_info_like_lay)
        public void onViewClicked() {
            try {
                SingleClickAspect.aspectOf().aroundJoinPoint(new LikeClickClosure(new Object[]{this, Factory.makeJP(ajc$tjp_2, this, this)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Optimistic like: isLike is cleared and likeNum raised (for example 4 → 5), and both
         * headers are redrawn before the request is sent. A tap while isLike is false sends
         * nothing.
         */
        void onViewClickedBody() {
            if (mAccountManager.checkLogin()) {
                if (isLike) {
                    Map<String, String> likeMap = new HashMap<>();
                    likeMap.put("is_agree", 0 + "");
                    likeMap.put("type", 1 + "");
                    likeMap.put("topic_id", id + "");
                    isLike = false;
                    likeNum++;
                    headViewHolder.updateLike();
                    update();
                    mApiClient.postData(provider, 1, "index/post/isAgree", likeMap, ApiStatus.class, new FalseApiStatusListener());
                }
            } else {
                LoginActivity.show(BbsInfoActivity.this);
            }
        }

        /**
         * Redraws the count, then picks the icon from isLike: the like icon while liking is
         * allowed, the liked icon after.
         */
        public void update() {
            mHeaderBbsInfoBottomLikeNum.setText(likeNum + "");
            if (isLike) {
                mHeaderBbsInfoLike.setImageResource(R.mipmap.bbs_info_like);
                isLike = true;
            } else {
                mHeaderBbsInfoLike.setImageResource(R.mipmap.bbs_info_liked);
                isLike = false;
            }
        }
    }

    /**
     * Post header: author, time, title, counts, tag, the HTML body WebView and the voice clip row.
     */
    public class HeadViewHolder {
        @BindView(R.id.bbs_info_headerig)
        ImageView mBbsInfoHeaderig;
        @BindView(R.id.bbs_info_username)
        TextView mBbsInfoUsername;
        @BindView(R.id.bbs_info_time_tv)
        TextView mBbsInfoTimeTv;
        @BindView(R.id.bbs_info_title_tv)
        TextView mBbsInfoTitleTv;
        @BindView(R.id.bbs_info_title_web)
        WebView mBbsInfoTitleWeb;
        @BindView(R.id.bbs_info_watch_num)
        TextView mBbsInfoWatchNum;
        @BindView(R.id.bbs_info_reply_num)
        TextView mBbsInfoReplyNum;
        @BindView(R.id.bbs_info_like_num)
        TextView mBbsInfoLikeNum;
        @BindView(R.id.bbs_info_tag)
        TextView mBbsInfoTag;
        @BindView(R.id.bbs_info_voice_ig)
        ImageView mBbsInfoVoiceIg;
        @BindView(R.id.bbs_info_voice_tv)
        TextView mBbsInfoVoiceTv;
        @BindView(R.id.bbs_info_voice_lay)
        RelativeLayout mBbsInfoVoiceLay;
        @BindView(R.id.bbs_like_lay)
        LinearLayout mBbsLikeLay;
        @BindView(R.id.bbs_reply_lay)
        LinearLayout mBbsReplyLay;
        @BindView(R.id.bbs_watch_lay)
        LinearLayout mBbsWatchLay;
        private View headView = LayoutInflater.from(BbsInfoActivity.this).inflate(R.layout.bbs_info_header, null);

        public HeadViewHolder() {
            ButterKnife.bind(this, headView);
            // Toggles the post clip. A tap while it plays pauses and resets the player and
            // restores the still icon; otherwise it loads voicePath and plays it. prepare runs
            // synchronously on the UI thread, an IOException leaves the player idle, and the row
            // is visible only when updateData created mediaPlayer.
            mBbsInfoVoiceLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        mediaPlayer.reset();
                        AnimationDrawable animationDrawable = (AnimationDrawable) mBbsInfoVoiceIg.getDrawable();
                        animationDrawable.stop();
                        mBbsInfoVoiceIg.setImageResource(R.drawable.bbs_left_voice4);
                        return;
                    }
                    if (!TextUtils.isEmpty(voicePath)) {
                        try {
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(voicePath);//音频文件
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                            AnimationDrawable animationDrawable = (AnimationDrawable) mBbsInfoVoiceIg.getDrawable();//获取帧动画资源
                            animationDrawable.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            //设置支持javascript脚本
            WebSettings webSettings = mBbsInfoTitleWeb.getSettings();
            // The template page and the injected image script both need JavaScript; file access
            // stays on for the asset page, while file-URL cross access stays off.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccess(true); //设置可以访问文件
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持自动打开窗口
            //设置更多图片js点击监听
            mBbsInfoTitleWeb.addJavascriptInterface(new JavascriptInterface(BbsInfoActivity.this), "imagelistner");
            mBbsInfoTitleWeb.setWebViewClient(new InfoWebViewClient());
            mBbsInfoHeaderig.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(BbsInfoActivity.this, PersonalHomeActivity.class)
                            .putExtra("personal_uid", uid + ""));
                }
            });
        }

        /**
         * Fills the header from the fields read in onCreate. The voice row and mediaPlayer are
         * created only when voicePath is non-empty and voc_sec is at least 1.
         */
        public void updateData() {
            mBbsInfoLikeNum.setText(likeNum + "");
            mBbsInfoReplyNum.setText(replyNum + "");
            mBbsInfoTitleTv.setText(title);
            mBbsInfoUsername.setText(userName);
            mBbsInfoWatchNum.setText(watchNum + "");
            mBbsInfoTag.setText(tag);
            mBbsInfoTimeTv.setText(getStrTime(createTime + ""));
            ImageLoader.getSingleton().displayCricleImage(BbsInfoActivity.this, userLogo, mBbsInfoHeaderig);
            if (!TextUtils.isEmpty(voicePath) && voc_sec >= 1) {
                mBbsInfoVoiceLay.setVisibility(View.VISIBLE);
                mBbsInfoVoiceTv.setText(voc_sec + "'");
                mediaPlayer = new MediaPlayer();
                // When the clip ends, the frame animation stops and the still icon returns.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) mBbsInfoVoiceIg.getDrawable();
                        animationDrawable.stop();
                        mBbsInfoVoiceIg.setImageResource(R.drawable.bbs_left_voice4);
                    }
                });
            } else {
                mBbsInfoVoiceLay.setVisibility(View.GONE);
            }
        }

        /**
         * Redraws only the like count, after a like or a detail response.
         */
        public void updateLike() {
            mBbsInfoLikeNum.setText(likeNum + "");
        }
    }

    /**
     * Web client for the post body.
     */
    private class InfoWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Runs after each page load: JavaScript is re-enabled, images get click handlers, and the
         * loading layout switches to success, ending the state set in initInfoData.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            addImageClickListner();
            loadingLayout.setStatus(LoadingLayout.Success);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * Handles the send-reply, collect and share buttons through SingleClickAspect with ajc$tjp_0;
     * onViewClickedBody holds the logic.
     */
    @OnClick({R.id.bbs_info_send_reply, R.id.bbs_info_collect, R.id.bbs_info_share})
    public void onViewClicked(View view) {
        try {
            SingleClickAspect.aspectOf().aroundJoinPoint(new ViewClickClosure(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static descriptions of the three onViewClicked methods (declaring class, name, parameter
     * types), passed to Factory.makeJP together with each click's arguments.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0 = new Factory("BbsInfoActivity.java", BbsInfoActivity.class).makeSJP("method-execution", "1", "onViewClicked", "cn.com.garrivo.success.ui.BBS.BbsInfoActivity", "android.view.View", "view", "", "void", 842);
    private static final JoinPoint.StaticPart ajc$tjp_1 = new Factory("BbsInfoActivity.java", BbsInfoActivity.class).makeSJP("method-execution", "1", "onViewClicked", "cn.com.garrivo.success.ui.BBS.BbsInfoActivity$ReplyHeadViewHolder", "android.view.View", "view", "", "void", 621);
    private static final JoinPoint.StaticPart ajc$tjp_2 = new Factory("BbsInfoActivity.java", BbsInfoActivity.class).makeSJP("method-execution", "1", "onViewClicked", "cn.com.garrivo.success.ui.BBS.BbsInfoActivity$LikeHeadViewHolder", "", "", "", "void", 674);

    /**
     * These three overloads, one for each clickable class, forward to that class's
     * onViewClickedBody.
     */
    static final void onViewClicked_aroundBody0(BbsInfoActivity activity, View view, JoinPoint point) {
        activity.onViewClickedBody(view);
    }

    static final void onViewClicked_aroundBody0(BbsInfoActivity.ReplyHeadViewHolder holder, View view, JoinPoint point) {
        holder.onViewClickedBody(view);
    }

    static final void onViewClicked_aroundBody0(BbsInfoActivity.LikeHeadViewHolder holder, JoinPoint point) {
        holder.onViewClickedBody();
    }

    /**
     * Send reply opens SendReplyActivity for request 11 with type 1 and slides it in, and
     * onActivityResult picks up the result. Collect sends the current isCollect so that the
     * listener flips it: 1 sends is_collect 1 and FalseApiStatusListener sets 0, while 0 sends 0
     * and TrueApiStatusListener sets 1.
     */
    void onViewClickedBody(View view) {
        switch (view.getId()) {
            case R.id.bbs_info_send_reply:
                if (mAccountManager.checkLogin()) {
                    Intent intent = new Intent(this, SendReplyActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("uid", uid);
                    intent.putExtra("cid", cid);
                    intent.putExtra("cate_type", cate_type);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 11);
                    overridePendingTransition(R.anim.activity_up, 0);
                } else {
                    LoginActivity.show(this);
                }
                break;
            case R.id.bbs_info_collect:
                if (mAccountManager.checkLogin()) {
                    if (isCollect == 1) {
                        Map<String, String> likeMap = new HashMap<>();
                        likeMap.put("is_collect", 1 + "");
                        likeMap.put("topic_id", id + "");
                        mApiClient.postData(provider, 1, "index/post/isCollect", likeMap, ApiStatus.class, new FalseApiStatusListener());
                    } else {
                        Map<String, String> likeMap = new HashMap<>();
                        likeMap.put("is_collect", 0 + "");
                        likeMap.put("topic_id", id + "");
                        mApiClient.postData(provider, 1, "index/post/isCollect", likeMap, ApiStatus.class, new TrueApiStatusListener());
                    }
                } else {
                    LoginActivity.show(this);
                }
                break;
            case R.id.bbs_info_share:
                // Sharing needs the link from the detail response; without one the tap does
                // nothing.
                if (!TextUtils.isEmpty(shareUrl)) {
                    UMShareListener umShareListener = new UMShareListener() {

                        @Override
                        public void onStart(SHARE_MEDIA platform) {
                            // Reports the share to the task endpoint when sharing starts, not on
                            // its result. The source codes are WEIXIN 1, WEIXIN_CIRCLE 2, QQ 3,
                            // QZONE 4 and SINA 5, with every other platform 0.
                            int source = 5;
                            switch (platform) {
                                case WEIXIN:
                                    source = 1;
                                    break;
                                case WEIXIN_CIRCLE:
                                    source = 2;
                                    break;
                                case QQ:
                                    source = 3;
                                    break;
                                case QZONE:
                                    source = 4;
                                    break;
                                case SINA:
                                    source = 5;
                                    break;
                                default:
                                    source = 0;

                            }
                            // type 6 with content_id identifies this post to the share task.
                            Map<String, String> likeMap = new HashMap<>();
                            likeMap.put("type", 6 + "");
                            likeMap.put("content_id", id + "");
                            likeMap.put("source", source + "");
                            mApiClient.postData(provider, 2, "index/Task/shareTask", likeMap, ApiStatus.class, new ApiShareStatusListener());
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
                    // The popup receives the title, the short text, an empty string, the link, the
                    // share listener and a report listener.
                    shareBbsPopWindows = new ShareBbsPopWindows(this, title, shortContent, "", shareUrl, umShareListener, new ReportClickListener(this));
                    shareBbsPopWindows.showAtLocation((View) findViewById(R.id.bbs_info_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
        }
    }

    /**
     * Handles responses that end in a not-collected state: for isCollect the flag goes to 0 and
     * the normal icon returns; other actions such as likes change nothing here.
     */
    private class FalseApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String action, ApiStatus data) {
            if (action == "index/post/isCollect") {
                isCollect = 0;
                mBbsInfoCollect.setImageResource(R.mipmap.collect_normal_icon);
                Toast.makeText(BbsInfoActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
            }
        }


        @Override
        public void onException(String action, Exception e) {
            BbsInfoActivity.this.onException(action, e);
        }

        @Override
        public void onApiError(String action, ApiError error) {
            BbsInfoActivity.this.onApiError(action, error);
        }
    }

    /**
     * Handles responses that end in a positive state: collect sets isCollect to 1 and the active
     * icon, and reportPost shows a toast.
     */
    class TrueApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String action, ApiStatus data) {
            if (action == "index/post/isCollect") {
                isCollect = 1;
                Toast.makeText(BbsInfoActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                mBbsInfoCollect.setImageResource(R.mipmap.collect_activity_icon);
            }
            if (action == "index/post/reportPost") {
                Toast.makeText(BbsInfoActivity.this, "举报成功", Toast.LENGTH_SHORT).show();
            }
        }


        @Override
        public void onException(String action, Exception e) {
            BbsInfoActivity.this.onException(action, e);
        }

        @Override
        public void onApiError(String action, ApiError error) {
            BbsInfoActivity.this.onApiError(action, error);
        }
    }

    /**
     * Receives the share-task response; failures go to the activity's error hooks.
     */
    private class ApiShareStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String action, ApiStatus data) {
            int status = data.status;
        }

        @Override
        public void onException(String action, Exception e) {
            BbsInfoActivity.this.onException(action, e);
        }

        @Override
        public void onApiError(String action, ApiError error) {
            BbsInfoActivity.this.onApiError(action, error);
        }
    }

    /**
     * Converts seconds since the epoch, given as a decimal string, to "yyyy年MM月dd日 HH:mm" in the
     * default time zone. Example: "60" → 60 000 ms → one minute past the epoch. Long.valueOf
     * throws NumberFormatException on non-numeric input.
     */
    public static String getStrTime(String time) {
        String timeString = "yyyy年MM月dd日 HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(timeString);
        long l = Long.valueOf(time);
        return sdf.format(new Date(l * 1000));
    }

    /**
     * The toolbar's up arrow acts as back; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }


    /**
     * Only the post's own player is released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Empty; the list's refresh is disabled in initView.
     */
    @Override
    public void onRefresh() {

    }


    /**
     * A reply from SendReplyActivity (request 11, RESULT_OK, status 1) is inserted at max(0,
     * min(adapterLastPos − 1, size)). Examples: last visible 5 with 20 replies → index 4; last
     * visible 0 → index 0; last visible 30 with 8 replies → appended at 8. The empty-reply footer
     * is then hidden.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 11 && resultCode == RESULT_OK) {
            int ty = data.getIntExtra("status", -1);
            ReplyInfo replyInfo = (ReplyInfo) data.getSerializableExtra("replyInfo");
            if (ty == 1) {
                lists.add(Math.max(0, Math.min(adapterLastPos - 1, lists.size())), replyInfo);
                bbsReplyAdapter.notifyDataSetChanged();
                mBbsReplyRecyclerview.setNoMore(false);
                mBbsReplyRecyclerview.setLoadMoreEnabled(true);

                mNoReplyLay.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Makes the field focusable, focuses it, and sets the window's soft input mode to always
     * visible.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Called when the list reaches its end; the next page is requested with the current filter and
     * sort.
     */
    @Override
    public void onLoadMore() {
        page++;
        initData();
    }

    /**
     * Checks connectivity first. With no network it shows the no-network state and sends no
     * request; otherwise it shows Loading until onPageFinished or InfoDataListener ends it.
     */
    public void initInfoData() {
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        } else {
            loadingLayout.setStatus(LoadingLayout.Loading);
            Map<String, String> BbsMsg = new HashMap<>();
            BbsMsg.put("topic_id", id + "");
            BbsMsg.put("cid", cid + "");
            mApiClient.PostBean(provider, 1, "index/post/postShow", BbsMsg, BbsDetialBean.class, new InfoDataListener());
        }
    }

    /**
     * Requests replies for the current page, filter and sort; ListDataListener then replaces or
     * appends based on page.
     */
    public void initData() {
        Map<String, String> BbsMsg = new HashMap<>();
        BbsMsg.put("topic_id", id + "");
        BbsMsg.put("p", page + "");
        BbsMsg.put("is_self", isself + "");
        BbsMsg.put("sort_type", sort + "");
        mApiClient.PostBean(provider, 1, "index/post/replyShow", BbsMsg, ReplyListBean.class, new ListDataListener());
    }

    /**
     * On leaving, pauses the post clip and any playing reply clip and rewinds both to the start;
     * the players are kept for later use.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            }
        }
        if (mMediaPlayering != null) {
            if (isPlaying) {
                mMediaPlayering.pause();
                mMediaPlayering.seekTo(0);
            }
        }
    }

    /**
     * Created by the field initializer when the activity object is constructed, so it exists
     * before onCreate; every ApiClient call in this class passes it.
     */
    final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
}
