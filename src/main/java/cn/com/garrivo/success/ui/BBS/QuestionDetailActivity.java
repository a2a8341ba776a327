/*
 * Shows one question thread: a header with the question's title, author, optional voice clip, HTML
 * body in a WebView and optional linked course card, then an optional block of teacher answers,
 * then a paged list of replies loaded from the server. onCreate reads the thread's fields from the
 * launching Intent and initView builds the header holders, the adapter and every callback.
 * initInfoData then posts "index/post/helpShow"; its listener fills the header, loads a local HTML
 * page and calls initData, whose listener pages through "index/post/helpReply". Shared fields such
 * as page, sort, lists, isTeacher and three sets of media-player state are read and written by the
 * holders, scroll listeners and API callbacks alike. Replies, likes, adoption, image uploads and
 * share reports go back through ApiClient callbacks that refresh these lists.
 */
package cn.com.garrivo.success.ui.BBS;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import cn.leo.click.SingleClickAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.api.utils.ApiUploadListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.SendReplyStatus;
import cn.com.garrivo.success.bean.bbs.BbsHtmLContent;
import cn.com.garrivo.success.bean.bbs.BbsLiveInfoBean;
import cn.com.garrivo.success.bean.bbs.BbsSuitInfoBean;
import cn.com.garrivo.success.bean.bbs.QuestionDetailBean;
import cn.com.garrivo.success.bean.bbs.QuestionReplyList;
import cn.com.garrivo.success.bean.bbs.ReplyInfo;
import cn.com.garrivo.success.bean.bbs.SecondReplyBean;
import cn.com.garrivo.success.ui.BBS.adapter.BbsReplyAdapter;
import cn.com.garrivo.success.ui.BBS.adapter.QuestionAskAdapter;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.PersonalHome.PersonalHomeActivity;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.view.Dialog.SubmitAcceptDialog;
import cn.com.garrivo.success.view.PopWindows.ReplyBbsPopWindows;
import cn.com.garrivo.success.view.PopWindows.ShareBbsPopWindows;
import cn.com.garrivo.success.view.RoundedImageView;
import cn.com.garrivo.success.widget.MyIm;
import cn.leo.click.AopClick;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.weavey.loading.lib.LoadingLayout;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as the SuperRecyclerView load-more listener, so scrolling to the end calls onLoadMore for
 * the next page. Pull-to-refresh is turned off in initView, which leaves onRefresh empty.
 */
public class QuestionDetailActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.question_talk_recyclerview)
    SuperRecyclerView mTalkRecyclerview;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.question_detail_loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.activity_sticky_header_lay)
    RelativeLayout mTaecherStickyHeaderLay;
    @BindView(R.id.all_sticky_header_lay)
    RelativeLayout mAllStickyHeaderLay;
    @BindView(R.id.home_bbs_toolbar_share)
    ImageView mToolbarShare;
    @BindView(R.id.question_share_wechat)
    ImageView mQuestionShareWechat;
    @BindView(R.id.question_share_wxcircle)
    ImageView mQuestionShareWxcircle;
    @BindView(R.id.question_share_qq)
    ImageView mQuestionShareQq;
    /**
     * Holds the teacher-answer header. It is built in onCreate but added to the adapter only once
     * a teacher answer exists, either from page 1 of helpReply or from a returned teacher reply;
     * isTeacher records that it was added.
     */
    TeacherHeadViewHolder teacherHeadViewHolder;
    private ALLHeadViewHolder allHeadViewHolder;
    /**
     * Plays the question's own voice clip. It is created in HeadViewHolder.updateData only when
     * voicePath is non-empty and stays null otherwise, which is why the click handler, onPause and
     * onDestroy all check for null first.
     */
    MediaPlayer mediaPlayer;
    private HeadViewHolder headViewHolder;
    private BbsReplyAdapter bbsReplyAdapter;
    /**
     * Backing list shared with bbsReplyAdapter. The positions that adapter callbacks hand back are
     * used as indexes into it.
     */
    private List<ReplyInfo> lists;
    AccountManager mAccountManager;
    ApiClient mApiClient;
    /**
     * playPosing, mMediaPlayering, voiceIging and isPlaying describe the reply clip currently
     * playing, as reported by the reply adapter. The list scroll listener uses them to stop that
     * clip once its row is off screen.
     */
    private int playPosing;
    private int adapterNowPos;
    private int adapterLastPos;
    /**
     * Running sum of every dy seen by the reply list's scroll listener since the view was created.
     * It stands in for the scroll offset when choosing which sticky header to show.
     */
    private int nowScrollHeight;
    private MediaPlayer mMediaPlayering;
    private ImageView voiceIging;
    private boolean isPlaying = false;
    /**
     * Thread category id and thread (topic) id from the Intent, defaulting to -1 when the extra is
     * missing.
     */
    int cid;
    int id;
    /**
     * 1-based page number for helpReply. onLoadMore raises it, while changing the sort, adoption,
     * an image upload and a posted comment set it back to 1.
     */
    private int page = 1;
    /**
     * Request code matched in onActivityResult for image-picker results; replies written in
     * SendReplyActivity come back under request code 11 instead.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private View footView;
    private LinearLayout mNoReplyLay;
    private TextView mNoReplyTv;
    String voicePath;
    int uid;
    String userName;
    /**
     * Creation time in seconds since the epoch; getStrTime multiplies it by 1000 before
     * formatting.
     */
    private int createTime;
    private String userLogo;
    private boolean isTopRefresh = false;
    private ReplyBbsPopWindows replyBbsPopWindows;
    /**
     * Adapter position of the reply whose comment popup was opened last. ApiStatusListener inserts
     * the newly posted second-level reply into that entry's reply list.
     */
    private int pos;
    private ShareBbsPopWindows shareBbsPopWindows;
    /**
     * Share link from the helpShow response. The three direct share buttons do nothing while it is
     * empty or null.
     */
    private String shareUrl;
    private int voc_sec;
    private String title;
    private int likeNum;
    private int replyNum;
    private int watchNum;
    /**
     * Same playback state as the reply-list fields, but for clips in the teacher-answer list; its
     * own scroll listener stops them.
     */
    private boolean isaskPlaying = false;
    private MediaPlayer maskMediaPlayering;
    private int askplayPosing;
    private ImageView askvoiceIging;
    private int askadapterNowPos;
    private int askadapterLastPos;
    /**
     * Set once the teacher header has been inserted into the adapter, so neither the first-page
     * load nor a returned teacher reply inserts it a second time.
     */
    private boolean isTeacher = false;
    int cate_type;
    /**
     * When this equals 1 the title is drawn with an icon and the askIntegral amount in front of
     * it.
     */
    private int isPay;
    private int askIntegral;
    private List<String> paths;
    private String shortContent;
    private String content;
    /**
     * Adoption state from helpShow. It is passed to QuestionAskAdapter with each teacher-list
     * update and set to 1 after a successful adoption.
     */
    private int adoptStatus;
    /**
     * Sent as sort_type; it is either 0 or 1 and is flipped by the sort control in
     * ALLHeadViewHolder, with the matching label and icon.
     */
    private int sort = 0;
    /**
     * Linked live-course and suite ids. A missing extra keeps the field's own value 0, so the ">
     * 0" checks skip the extra request parameter and the course card.
     */
    int live_id;
    int suit_id;
    BbsSuitInfoBean bbsSuitInfoBean;
    BbsLiveInfoBean bbsLiveInfoBean;

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: ButterKnife must bind the toolbar and layouts before the holders inflate
        // their headers, and every extra must be read before initView and initInfoData use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        ButterKnife.bind(this);
        headViewHolder = new HeadViewHolder();
        teacherHeadViewHolder = new TeacherHeadViewHolder();
        allHeadViewHolder = new ALLHeadViewHolder();
        lists = new ArrayList<>();
        mAccountManager = AccountManager.getInstance(this);
        mApiClient = ApiClient.getInstance(this);
        // Integer extras fall back to -1 when absent. The extra keys are read exactly as the
        // launching screen supplies them.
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
        // Passing the field itself as the default keeps it at 0 when no live or suite id is
        // supplied.
        live_id = getIntent().getIntExtra("live_id", live_id);
        suit_id = getIntent().getIntExtra("suit_id", suit_id);
        paths = getIntent().getStringArrayListExtra("paths");
        // initView wires the adapter and listeners that the callbacks of initInfoData's request
        // depend on, so it has to run first.
        initView();
        initInfoData();
    }

    /**
     * Sets up the toolbar, loading view, empty-state footer, reply adapter with its headers, the
     * callbacks for every reply action, and the scroll listener for sticky headers and clip
     * stopping.
     */
    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Retrying from the error view repeats the full helpShow request, which in turn reloads
        // the reply list.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initInfoData();
            }
        });

        // The footer carries the "no replies" layout, which ListDataListener shows when page 1
        // comes back with no posts.
        footView = LayoutInflater.from(this).inflate(R.layout.bbs_info_foot, null);
        mNoReplyLay = footView.findViewById(R.id.no_reply_lay);
        mNoReplyTv = footView.findViewById(R.id.no_reply_tv);
        mNoReplyTv.setText("回答");
        mNoReplyTv.setOnClickListener(new MyClicker() {
            @Override
            public void click(View v) {
                // A logged-in user with role 1 opens SendReplyActivity as a teacher reply (type
                // 2); everyone else opens it as an ordinary reply (type 1). The result comes back
                // to onActivityResult under request code 11.
                if (mAccountManager.checkLogin()) {
                    if (AccountManager.getInstance(QuestionDetailActivity.this).getAccount().role == 1) {
                        Intent intent = new Intent(QuestionDetailActivity.this, SendReplyActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("uid", uid);
                        intent.putExtra("cid", cid);
                        intent.putExtra("cate_type", cate_type);
                        intent.putExtra("pname", userName);
                        intent.putExtra("type", 2);//教师端回复
                        startActivityForResult(intent, 11);
                        overridePendingTransition(R.anim.activity_up, 0);
                    } else {
                        Intent intent = new Intent(QuestionDetailActivity.this, SendReplyActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("uid", uid);
                        intent.putExtra("cid", cid);
                        intent.putExtra("type", 1);//普通回复
                        intent.putExtra("pname", userName);
                        intent.putExtra("cate_type", cate_type);
                        startActivityForResult(intent, 11);
                        overridePendingTransition(R.anim.activity_up, 0);
                    }
                } else {
                    LoginActivity.show(QuestionDetailActivity.this);
                }
            }
        });


        // The layout manager is cast back to LinearLayoutManager in the scroll listener, so it
        // must stay a LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        bbsReplyAdapter = new BbsReplyAdapter(this, lists, 1);

        mTalkRecyclerview.setLoadMoreEnabled(true);
        mTalkRecyclerview.setRefreshEnabled(false);
        mTalkRecyclerview.setLoadingListener(this);
        mTalkRecyclerview.setAdapter(bbsReplyAdapter);
        mTalkRecyclerview.setLayoutManager(linearLayoutManager);
        // The question header goes in at index 0 and the all-replies bar after it; the teacher
        // header is later inserted at index 1, between the two.
        bbsReplyAdapter.addHeaderView(headViewHolder.headView);
        bbsReplyAdapter.addHeaderView(allHeadViewHolder.headView);
        bbsReplyAdapter.addFooterView(footView);
        //查看更多回复

        bbsReplyAdapter.setOnItemMoreClickListener(new BbsReplyAdapter.onMoreListener() {
            @Override
            public void onMoreClick(int postion) {
                Intent intent = new Intent(QuestionDetailActivity.this, MoreReplyActivity.class);
                intent.putExtra("topic_id", lists.get(postion).getTopic_id());
                intent.putExtra("reply_post_id", lists.get(postion).getRid());
                intent.putExtra("username", lists.get(postion).getPname());
                intent.putExtra("userheadig", lists.get(postion).getUserlogo());
                intent.putExtra("like_num", lists.get(postion).getAgree_num());
                intent.putExtra("createtime", lists.get(postion).getCreate_time());
                intent.putExtra("uid", uid);
                intent.putExtra("cid", cid);
                intent.putExtra("cate_type", cate_type);
                intent.putExtra("replyinfo", (Serializable) lists.get(postion));
                intent.putExtra("voicePath", lists.get(postion).getVoices());
                intent.putExtra("sec_num", lists.get(postion).getSec_num());
                startActivity(intent);
            }
        });
        //评论评论
        bbsReplyAdapter.setOnItemReplyClickListener(new BbsReplyAdapter.onReplyListener() {
            // Type 1 targets the thread itself, so the thread id is passed as the reply-post id.
            // Other types target a reply, so that reply's rid is passed. The popup is assigned
            // further down in initView, but this callback only runs on a click, after initView has
            // finished.
            @Override
            public void onReplyClick(View v, int postion, String pname, int id, int type, int uid, int floor_num) {
                if (mAccountManager.checkLogin()) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(v, InputMethodManager.SHOW_FORCED);
                    replyBbsPopWindows.show();
                    // Remembered so the comment-success callback knows which reply's nested list
                    // gets the new comment.
                    pos = postion;
                    if (type == 1) {
                        replyBbsPopWindows.setUserInfo(QuestionDetailActivity.this.id, "回复 " + pname + ":", uid, type, id, floor_num);
                    } else {
                        replyBbsPopWindows.setUserInfo(lists.get(postion).getRid(), "回复 " + pname + ":", uid, type, id, floor_num);
                    }
                } else {
                    LoginActivity.show(QuestionDetailActivity.this);
                }

            }
        });

        replyBbsPopWindows = new ReplyBbsPopWindows(this);
        // Sends a like only while the reply's is_agree is 0. The local is_agree is not changed and
        // FalseApiStatusListener discards the response, so the row is not updated here.
        bbsReplyAdapter.setOnItemLikeClickListener(new BbsReplyAdapter.onLikeListener() {
            @Override
            public void onLikeClick(int postion) {

                if (mAccountManager.checkLogin()) {
                    if (lists.get(postion).getIs_agree() == 0) {
                        Map<String, String> stringMap = new HashMap<>();
                        stringMap.put("is_agree", "0");
                        stringMap.put("type", "2");
                        stringMap.put("topic_id", "" + lists.get(postion).getRid());
                        mApiClient.postData(provider, 1, "index/post/isAgree", stringMap, ApiStatus.class, new FalseApiStatusListener());
                    }
                } else {
                    LoginActivity.show(QuestionDetailActivity.this);
                }


            }
        });
        replyBbsPopWindows.setOnSendListener(new ReplyBbsPopWindows.OnSendListener() {
            @Override
            public void sendComment(String content, int replyPostPos, int pos, int type, int uid, int floor_num) {
                if (type == 1) {
                    Map<String, String> stringMap = new HashMap<>();
                    stringMap.put("cid", "" + cid);
                    stringMap.put("role_type", "" + mAccountManager.getAccount().role);
                    stringMap.put("content", content.toString());
                    stringMap.put("shortContent", content.toString());
                    stringMap.put("image_num", "" + 0);
                    stringMap.put("reply_uid", "" + uid);
                    stringMap.put("reply_id", "" + pos);
                    stringMap.put("topic_id", "" + id);
                    stringMap.put("reply_post_id", "" + pos);
                    stringMap.put("cate_type", "" + cate_type);
                    stringMap.put("reply_teacher", "" + 0);
                    stringMap.put("reply_type", "1");
                    stringMap.put("floor_num", "" + floor_num);
                    mApiClient.PostBean(provider, 1, "index/post/replyAdd", stringMap, SendReplyStatus.class, new ApiStatusListener());
                } else if (type == 2) {
                    Map<String, String> stringMap = new HashMap<>();
                    stringMap.put("cid", "" + cid);
                    stringMap.put("role_type", "" + mAccountManager.getAccount().role);
                    stringMap.put("content", content.toString());
                    stringMap.put("shortContent", content.toString());
                    stringMap.put("image_num", "" + 0);
                    stringMap.put("reply_uid", "" + uid);
                    stringMap.put("reply_id", "" + pos);
                    stringMap.put("topic_id", "" + id);
                    stringMap.put("reply_post_id", "" + replyPostPos);
                    stringMap.put("reply_teacher", "" + 0);
                    stringMap.put("cate_type", "" + cate_type);
                    stringMap.put("reply_type", "2");
                    stringMap.put("floor_num", "" + floor_num);
                    mApiClient.PostBean(provider, 1, "index/post/replyAdd", stringMap, SendReplyStatus.class, new ApiStatusListener());
                }

                if (replyBbsPopWindows.isShowing()) {
                    replyBbsPopWindows.dismiss();
                }
            }
        });

        // Records which reply clip the adapter just started, so the scroll listener and onPause
        // can stop it.
        bbsReplyAdapter.setOnItemPlayClickListener(new BbsReplyAdapter.onPlayListener() {
            @Override
            public void onPlayClick(MediaPlayer mMediaPlayer, int position, ImageView imageView) {
                mMediaPlayering = mMediaPlayer;

                playPosing = position;

                isPlaying = true;

                voiceIging = imageView;

            }
        });

        // Opens the reply author's personal page; the uid is sent as a string extra.
        bbsReplyAdapter.setOnItemnWatchPersonLClickListener(new BbsReplyAdapter.onWatchPersonLListener() {
            @Override
            public void onPlayClick(int position) {
                startActivity(new Intent(QuestionDetailActivity.this, PersonalHomeActivity.class).putExtra("personal_uid", "" + lists.get(position).getUid()));

            }
        });
        // Keeps isPlaying in step when the adapter itself starts or stops a clip.
        bbsReplyAdapter.setOnItemIsPlayClickListener(new BbsReplyAdapter.onIsPlayListener() {
            @Override
            public void onPlayClick(boolean isPlay) {
                isPlaying = isPlay;
            }
        });

        // 根据滚动距离切换吸顶头部，并停止已滑出屏幕的语音播放
        mTalkRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                nowScrollHeight = nowScrollHeight + dy;
                int headHeight = headViewHolder.headView.getHeight();

                if (nowScrollHeight < headHeight) {
                    mTaecherStickyHeaderLay.setVisibility(View.GONE);
                    mAllStickyHeaderLay.setVisibility(View.GONE);
                } else {

                    int headHeight2 = headHeight + teacherHeadViewHolder.headView.getHeight();
                    if (nowScrollHeight < headHeight2) {
                        mTaecherStickyHeaderLay.setVisibility(View.VISIBLE);
                        mAllStickyHeaderLay.setVisibility(View.GONE);
                    } else {
                        mTaecherStickyHeaderLay.setVisibility(View.GONE);
                        mAllStickyHeaderLay.setVisibility(View.VISIBLE);
                    }

                }


                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Positions come from the layout manager and include header rows. The -1 and +1
                // leave one row of slack on each side: with a clip at position 3, it stops once
                // the first visible row is 5 (3 < 4) but keeps playing while the first visible row
                // is 4.
                adapterNowPos = layoutManager.findFirstVisibleItemPosition();
                adapterLastPos = layoutManager.findLastVisibleItemPosition();
                if (isPlaying) {
                    if (playPosing < (adapterNowPos - 1)) {

                        // Rewinding after pausing makes the next play start from the beginning.
                        // The animation is stopped before the static icon replaces it.
                        mMediaPlayering.pause();
                        mMediaPlayering.seekTo(0);
                        ((AnimationDrawable) voiceIging.getDrawable()).stop();
                        voiceIging.setImageResource(R.drawable.bbs_voice_left);
                        isPlaying = false;
                    }
                    if (playPosing > (adapterLastPos + 1)) {

                        mMediaPlayering.pause();
                        mMediaPlayering.seekTo(0);
                        ((AnimationDrawable) voiceIging.getDrawable()).stop();
                        voiceIging.setImageResource(R.drawable.bbs_voice_left);
                        isPlaying = false;
                    }
                }
            }
        });
    }

    /**
     * The "all replies" bar, holding the sort switch.
     */
    public class ALLHeadViewHolder {

        private View headView;
        @BindView(R.id.header_question_reply_all)
        TextView mQuestionReplyAll;
        @BindView(R.id.header_question_reply_all_line)
        View mQuestionReplyAllLine;
        @BindView(R.id.header_question_reply_sort_tv)
        TextView mQuestionReplySortTv;
        @BindView(R.id.header_question_reply_sort_ig)
        ImageView mQuestionReplySortIg;
        @BindView(R.id.header_question_reply_sort_lay)
        LinearLayout mQuestionReplySortLay;
        @BindView(R.id.header_question_reply_bottom_line)
        View mQuestionReplyBottomLine;

        public ALLHeadViewHolder() {
            headView = LayoutInflater.from(QuestionDetailActivity.this).inflate(R.layout.header_all_question, null);
            ButterKnife.bind(this, headView);
        }

        @AopClick
        @OnClick(R.id.header_question_reply_sort_lay)
        public void onViewClicked() {
            try {
                SingleClickAspect.aspectOf().aroundJoinPoint(new QuestionDetailActivity$ALLHeadViewHolder$AjcClosure1(new Object[]{this, Factory.makeJP(ajc$tjp_1, this, this)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Each tap flips sort between 0 and 1, returns to page 1, swaps the label and icon, and
         * refetches. The old rows are cleared when the page-1 response arrives, not here.
         */
        void onViewClickedBody() {
            if (sort == 0) {
                sort = 1;
                page = 1;
                mQuestionReplySortTv.setText("最早");
                mQuestionReplySortIg.setImageResource(R.mipmap.reply_sort_old);
                initData();
            } else {
                sort = 0;
                page = 1;
                mQuestionReplySortTv.setText("最新");
                mQuestionReplySortIg.setImageResource(R.mipmap.reply_sort_new);
                initData();
            }
        }
    }


    /**
     * Header that lists the teacher answers and carries their reply, voice-playback and adoption
     * actions.
     */
    public class TeacherHeadViewHolder {

        @BindView(R.id.teacher_ask_recyclerview)
        RecyclerView mTeacherAskRecyclerview;

        private View headView;
        QuestionAskAdapter questionAskAdapter;
        /**
         * asks backs the adapter and also grows through insert. askLists is replaced only in
         * updateData and is what the adoption request reads, so an answer added through insert is
         * not in askLists until the next reload.
         */
        private List<ReplyInfo> asks;
        private List<ReplyInfo> askLists;


        public TeacherHeadViewHolder() {
            headView = LayoutInflater.from(QuestionDetailActivity.this).inflate(R.layout.header_question_detail_teacher, null);
            ButterKnife.bind(this, headView);
            asks = new ArrayList<>();
            askLists = new ArrayList<>();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(QuestionDetailActivity.this);
            questionAskAdapter = new QuestionAskAdapter(QuestionDetailActivity.this, asks);
            mTeacherAskRecyclerview.setAdapter(questionAskAdapter);

            mTeacherAskRecyclerview.setLayoutManager(linearLayoutManager);

            questionAskAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (mAccountManager.checkLogin()) {
                        Intent intent = new Intent(QuestionDetailActivity.this, SendReplyActivity.class);
                        intent.putExtra("id", id);
                        // The target user's uid and name are read from asks at position + 1.
                        intent.putExtra("uid", asks.get(position + 1).getUid());
                        intent.putExtra("cid", cid);
                        intent.putExtra("cate_type", cate_type);
                        intent.putExtra("type", 2);//教师端回复
                        intent.putExtra("pname", asks.get(position + 1).getPname());
                        startActivityForResult(intent, 11);
                        overridePendingTransition(R.anim.activity_up, 0);
                    } else {
                        LoginActivity.show(QuestionDetailActivity.this);
                    }
                }
            });

            // Opens a confirmation dialog. Submitting posts adoptInfo with the thread id, its
            // reward amount, the chosen answer's uid and rid from askLists, and the thread title.
            questionAskAdapter.setOnItemAcceptStatusClickListener(new QuestionAskAdapter.onAcceptStatusListener() {
                @Override
                public void onAcceptStatusClick(int position) {
                    SubmitAcceptDialog submitAcceptDialog = new SubmitAcceptDialog(QuestionDetailActivity.this);
                    submitAcceptDialog.setOnSubmitClickListener(new SubmitAcceptDialog.onSubmitListener() {
                        @Override
                        public void onSubmitClick() {
                            Map<String, String> stringMap = new HashMap<>();
                            stringMap.put("topic_id", "" + id);
                            stringMap.put("integral", "" + askIntegral);
                            stringMap.put("reply_uid", "" + askLists.get(position).getUid());
                            stringMap.put("reply_id", "" + askLists.get(position).getRid());
                            stringMap.put("title", title);
                            mApiClient.postData(provider, 1, "index/Post/adoptInfo", stringMap, ApiStatus.class, new ApiAcceptStatusListener());
                        }
                    });

                    submitAcceptDialog.showDialog();
                }
            });

            // 停止已滑出屏幕的语音播放
            mTeacherAskRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    askadapterNowPos = layoutManager.findFirstVisibleItemPosition();
                    askadapterLastPos = layoutManager.findLastVisibleItemPosition();
                    if (isaskPlaying) {
                        if (askplayPosing < (askadapterNowPos - 1)) {

                            maskMediaPlayering.pause();
                            maskMediaPlayering.seekTo(0);
                            ((AnimationDrawable) askvoiceIging.getDrawable()).stop();
                            askvoiceIging.setImageResource(R.drawable.bbs_voice_left);
                            isaskPlaying = false;
                        }
                        if (askplayPosing > (askadapterLastPos + 1)) {

                            maskMediaPlayering.pause();
                            maskMediaPlayering.seekTo(0);
                            ((AnimationDrawable) askvoiceIging.getDrawable()).stop();
                            askvoiceIging.setImageResource(R.drawable.bbs_voice_left);
                            isaskPlaying = false;
                        }
                    }
                }
            });

            questionAskAdapter.setOnItemIsPlayClickListener(new QuestionAskAdapter.onIsPlayListener() {
                @Override
                public void onPlayClick(boolean isPlay) {
                    isaskPlaying = isPlay;
                }
            });

            // Records which teacher-answer clip started, for the scroll listener and onPause.
            questionAskAdapter.setOnItemPlayClickListener(new QuestionAskAdapter.onPlayListener() {
                @Override
                public void onPlayClick(MediaPlayer mMediaPlayer, int position, ImageView imageView) {
                    maskMediaPlayering = mMediaPlayer;

                    askplayPosing = position;

                    isaskPlaying = true;

                    askvoiceIging = imageView;

                }
            });

        }


        /**
         * Both lists are refilled from the response. isMySelf compares the thread author's uid,
         * turned into a string, with the logged-in account's id: uid 42 becomes "42". The adapter
         * gets it along with isPay and adoptStatus.
         */
        public void updateData(List<ReplyInfo> list) {
            askLists.clear();
            askLists.addAll(list);
            asks.clear();
            asks.addAll(list);
            String userid = uid + "";
            boolean isMySelf = false;
            if (userid.equals(AccountManager.getInstance(QuestionDetailActivity.this).getAccount().id)) {
                isMySelf = true;
            }
            questionAskAdapter.updateData(list, isPay, adoptStatus, isMySelf);
            questionAskAdapter.notifyDataSetChanged();
        }

        /**
         * Appends a new teacher reply returned from SendReplyActivity to the end of the adapter's
         * list only.
         */
        public void insert(ReplyInfo replyInfo) {
            asks.add(replyInfo);
            questionAskAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The question header: title, author, creation time, voice clip, HTML body WebView and linked
     * course card.
     */
    public class HeadViewHolder {
        private View headView;
        final QuestionDetailActivity activity = QuestionDetailActivity.this;

        @BindView(R.id.question_detali_web)
        WebView mQuestionDetaliWeb;

        @BindView(R.id.question_detali_headerig)
        ImageView mQuestionDetaliHeaderig;
        @BindView(R.id.question_detali_username)
        TextView mQuestionDetaliUsername;

        @BindView(R.id.question_detali_createtime)
        TextView mQuestionDetaliCreatetime;
        @BindView(R.id.question_detali_title)
        TextView mQuestionDetaliTitle;
        @BindView(R.id.question_detali_voice_lay)
        RelativeLayout mQuestionDetaliVoiceLay;
        @BindView(R.id.question_detali_voice_tv)
        TextView mQuestionDetaliVoiceTv;
        @BindView(R.id.question_detali_voice_ig)
        ImageView mQuestionDetaliVoiceIg;
        @BindView(R.id.course_question_lesson_thumb)
        RoundedImageView mCourseQuestionLessonThumb;
        @BindView(R.id.course_question_lesson_time)
        TextView mCourseQuestionLessonTime;
        @BindView(R.id.course_question_lesson_num)
        TextView mCourseQuestionLessonNum;
        @BindView(R.id.course_question_lesson_title)
        TextView mCourseQuestionLessonTitle;
        @BindView(R.id.course_question_lesson_type)
        TextView mCourseQuestionLessonType;
        @BindView(R.id.course_question_price_icon)
        TextView mCourseQuestionPriceIcon;
        @BindView(R.id.course_question_price_tv)
        TextView mCourseQuestionPriceTv;
        @BindView(R.id.course_question_info_lay)
        RelativeLayout mCourseQuestionInfoLay;


        public HeadViewHolder() {
            headView = LayoutInflater.from(QuestionDetailActivity.this).inflate(R.layout.header_question_detail, null);
            ButterKnife.bind(this, headView);

            mQuestionDetaliVoiceLay.setOnClickListener(new MyClicker() {
                @Override
                public void click(View v) {

                    // Tapping while the clip plays pauses and rewinds it and resets the icon.
                    // Otherwise the clip starts from scratch. When mediaPlayer is null, because
                    // there is no voice path, the tap does nothing.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        //正在播放则停止
                        mediaPlayer.pause();
                        mediaPlayer.seekTo(0);
                        ((AnimationDrawable) mQuestionDetaliVoiceIg.getDrawable()).stop();
                        mQuestionDetaliVoiceIg.setImageResource(R.drawable.bbs_left_voice4);

                    } else if (mediaPlayer != null) {
                        try {
                            // MediaPlayer accepts setDataSource only in its idle state, so reset
                            // is needed after an earlier play has left it prepared or completed.
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(voicePath);
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    mp.start();
                                }
                            });
                            // prepareAsync returns at once; playback begins in onPrepared, while
                            // the animation starts immediately.
                            mediaPlayer.prepareAsync();
                            mQuestionDetaliVoiceIg.setImageResource(R.drawable.anim_left_voice);
                            ((AnimationDrawable) mQuestionDetaliVoiceIg.getDrawable()).start();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failure to set the source is shown to the user as a long toast
                            // carrying the exception text.
                            Toast.makeText(QuestionDetailActivity.this, "" + e, Toast.LENGTH_LONG).show();
                        }
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                ((AnimationDrawable) mQuestionDetaliVoiceIg.getDrawable()).stop();
                                mQuestionDetaliVoiceIg.setImageResource(R.drawable.bbs_left_voice4);
                            }
                        });

                    }

                }
            });
            // JavaScript stays on because the loaded page is driven by script calls and has click
            // handlers injected after it loads.
            WebSettings webSettings = mQuestionDetaliWeb.getSettings();
            webSettings.setJavaScriptEnabled(true);      // 设置与Js交互的权限
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);     // 设置允许JS弹窗
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);     // 设置自适应屏幕
            // The "imagelistner" name must match the object the script in addImageClickListner
            // calls, window.imagelistner.openImage.
            mQuestionDetaliWeb.addJavascriptInterface(new JavascriptInterface(QuestionDetailActivity.this), "imagelistner");
            mQuestionDetaliWeb.setWebViewClient(new InfoWebViewClient());


            mCourseQuestionInfoLay.setOnClickListener(new QuestionDetailActivity$HeadViewHolder$CourseClickListener(this, QuestionDetailActivity.this));
            mQuestionDetaliHeaderig.setOnClickListener(new MyClicker() {
                @Override
                public void click(View v) {
                    startActivity(new Intent(QuestionDetailActivity.this, PersonalHomeActivity.class).putExtra("personal_uid", "" + uid));
                }
            });


        }


        /**
         * Called from InfoDataListener after isPay and askIntegral are stored, because the title
         * layout depends on both.
         */
        public void updateData() {
            //问题标题富文本

            if (isPay == 1) {
                Resources r = QuestionDetailActivity.this.getResources();
                SpannableStringBuilder spannable = new SpannableStringBuilder();


                // The matrix scales by 1, so the bitmap used in the span keeps the resource's
                // width and height.
                Bitmap bitmapbt = BitmapFactory.decodeResource(r,
                        R.mipmap.question_info_integral);
                Matrix m = new Matrix();
                int w = bitmapbt.getWidth();
                int h = bitmapbt.getHeight();
                m.postScale(1f, 1f);
                Bitmap newbtv = Bitmap.createBitmap(bitmapbt, 0, 0, w, h, m, true);

                MyIm imageSpanone = new MyIm(QuestionDetailActivity.this, newbtv);

                // Worked example with askIntegral 50 and title "T": the text becomes "150 T". The
                // image span replaces the placeholder "1" at [0,1), and the colour span covers [1,
                // 3), the digits "50", since its end is the length of "50" plus 1.
                spannable.append("1");
                spannable.append(askIntegral + " ");
                spannable.setSpan(imageSpanone, 0, "1".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.append(title);
                //设置不同的文字颜色

                spannable.setSpan(new ForegroundColorSpan(
                                GetResourcesUitils.getColor(QuestionDetailActivity.this, R.color.tv_yello_color)),
                        "1".length(), (askIntegral + "").length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                mQuestionDetaliTitle.setText(spannable);
            } else {
                mQuestionDetaliTitle.setText(title);
            }


            mQuestionDetaliUsername.setText(userName);
            // createTime is passed as a string of seconds; with the -1 default, the shown time is
            // one second before the epoch.
            mQuestionDetaliCreatetime.setText(QuestionDetailActivity.getStrTime(createTime + ""));

            ImageLoader.getSingleton().displayCricleImage(QuestionDetailActivity.this, userLogo, mQuestionDetaliHeaderig);
            // With a voice path the length label shows voc_sec followed by an apostrophe, and a
            // new player is created on each call. Without a path the voice block is hidden and no
            // player exists.
            if (TextUtils.isEmpty(voicePath)) {
                mQuestionDetaliVoiceLay.setVisibility(View.GONE);
            } else {
                mQuestionDetaliVoiceLay.setVisibility(View.VISIBLE);
                mQuestionDetaliVoiceTv.setText(voc_sec + "'");
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        ((AnimationDrawable) mQuestionDetaliVoiceIg.getDrawable()).stop();
                        mQuestionDetaliVoiceIg.setImageResource(R.drawable.bbs_left_voice4);
                    }
                });
            }
        }

        /**
         * Fills the course card from whichever bean has been set. When both ids are positive and
         * both beans exist, the live-course values are written last and win. A price of exactly
         * "0.00" shows the free label in the theme colour instead of the price.
         */
        public void updateCourseInfo() {
            if (suit_id > 0) {
                if (null != bbsSuitInfoBean) {
                    mCourseQuestionInfoLay.setVisibility(View.VISIBLE);
                    GlideApp.with(QuestionDetailActivity.this).load(bbsSuitInfoBean.getSuit_src()).placeholder(R.mipmap.bg_morentu).error(R.mipmap.bg_morentu).dontAnimate().into(mCourseQuestionLessonThumb);
                    mCourseQuestionLessonTime.setText(bbsSuitInfoBean.getSuit_section_num() + "课时");
                    mCourseQuestionLessonNum.setText(bbsSuitInfoBean.getSuit_people() + "人在学");
                    mCourseQuestionLessonTitle.setText(bbsSuitInfoBean.getSuit_name());
                    mCourseQuestionLessonType.setText("录播 ·");
                    if (bbsSuitInfoBean.getSuit_newprice().equals("0.00")) {
                        mCourseQuestionPriceIcon.setVisibility(View.GONE);
                        mCourseQuestionPriceTv.setText("免费");
                        mCourseQuestionPriceTv.setTextColor(GetResourcesUitils.getColor(QuestionDetailActivity.this, R.color.theme_blue));
                    } else {
                        mCourseQuestionPriceIcon.setVisibility(View.VISIBLE);
                        mCourseQuestionPriceTv.setText(bbsSuitInfoBean.getSuit_newprice());
                        mCourseQuestionPriceTv.setTextColor(GetResourcesUitils.getColor(QuestionDetailActivity.this, R.color.tv_pay_color));
                    }
                }
            }
            if (live_id > 0) {
                if (null != bbsLiveInfoBean) {
                    mCourseQuestionInfoLay.setVisibility(View.VISIBLE);
                    GlideApp.with(QuestionDetailActivity.this).load(bbsLiveInfoBean.getLive_min_src()).placeholder(R.mipmap.bg_morentu).error(R.mipmap.bg_morentu).dontAnimate().into(mCourseQuestionLessonThumb);
                    mCourseQuestionLessonTime.setText(bbsLiveInfoBean.getLive_total_num() + "课时");
                    mCourseQuestionLessonNum.setText(bbsLiveInfoBean.getLive_people() + "人在学");
                    mCourseQuestionLessonTitle.setText(bbsLiveInfoBean.getLive_name());
                    mCourseQuestionLessonType.setText("直播 ·");
                    if (bbsLiveInfoBean.getLive_newprice().equals("0.00")) {
                        mCourseQuestionPriceIcon.setVisibility(View.GONE);
                        mCourseQuestionPriceTv.setText("免费");
                        mCourseQuestionPriceTv.setTextColor(GetResourcesUitils.getColor(QuestionDetailActivity.this, R.color.theme_blue));
                    } else {
                        mCourseQuestionPriceIcon.setVisibility(View.VISIBLE);
                        mCourseQuestionPriceTv.setText(bbsLiveInfoBean.getLive_newprice());
                        mCourseQuestionPriceTv.setTextColor(GetResourcesUitils.getColor(QuestionDetailActivity.this, R.color.tv_pay_color));
                    }
                }
            }
        }
    }

    /**
     * Lifecycle provider built while the activity is being constructed and handed to every
     * ApiClient.postData and PostBean call here.
     */
    final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);


    @Override
    public void onLoadMore() {
        page++;
        initData();
    }

    /**
     * Posts the thread id, current page and sort order to helpReply, with ListDataListener
     * handling the result.
     */
    public void initData() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("topic_id", "" + id);
        stringMap.put("p", "" + page);
        stringMap.put("sort_type", "" + sort);
        mApiClient.PostBean(provider, 1, "index/post/helpReply", stringMap, QuestionReplyList.class, new ListDataListener());
    }

    /**
     * Example: page 1 with 10 posts enables load-more, clears the old rows and then adds the new
     * ones; page 2 with 4 posts appends them and, since 4 < 10, marks the list as having no more.
     * Page 1 with no posts shows the empty-state footer.
     */
    private class ListDataListener implements ApiSuccessListener<QuestionReplyList> {

        @Override
        public void onComplete(String apiPath, QuestionReplyList questionReplyList) {
            mTalkRecyclerview.completeLoadMore();

            // The teacher header is inserted or refreshed only from page 1 and only when help_list
            // has entries; later pages leave it unchanged.
            if (page == 1 && questionReplyList.getHelp_list() != null && questionReplyList.getHelp_list().size() != 0) {
                if (!isTeacher) {
                    // Index 1 puts the teacher header after the question header and before the
                    // all-replies bar.
                    bbsReplyAdapter.addHeaderView(teacherHeadViewHolder.headView, 1);
                    isTeacher = true;
                }

                teacherHeadViewHolder.updateData(questionReplyList.getHelp_list());


            }
            if (page == 1 && questionReplyList.getPost_list().size() == 0) {
                mTalkRecyclerview.setLoadMoreEnabled(false);
                mNoReplyLay.setVisibility(View.VISIBLE);
            } else {
                mTalkRecyclerview.setLoadMoreEnabled(true);
                mNoReplyLay.setVisibility(View.GONE);
            }

            // Old rows are dropped only when page 1 arrives, so a re-sort or reload replaces the
            // list while later pages append to it.
            if (page == 1 && !lists.isEmpty()) {
                lists.clear();
                bbsReplyAdapter.notifyDataSetChanged();
                mTalkRecyclerview.setLoadMoreEnabled(true);
            }

            if ((questionReplyList.getPost_list()).size() > 0) {
                lists.addAll(questionReplyList.getPost_list());
                bbsReplyAdapter.notifyDataSetChanged();
            }

            // Fewer than 10 posts on a page is taken to mean the server has no further pages.
            if ((questionReplyList.getPost_list()).size() < 10) {
                mTalkRecyclerview.setNoMore(true);
            }
        }

        @Override
        public void onApiError(String apiPath, ApiError error) {
            QuestionDetailActivity.this.onApiError(apiPath, error);
        }

        @Override
        public void onException(String apiPath, Exception e) {
            QuestionDetailActivity.this.onException(apiPath, e);
        }
    }


    /**
     * When offline it only shows the no-network state and sends nothing. Otherwise it shows the
     * loading state and posts helpShow, adding suit_id and live_id only when they are positive.
     * The loading state is cleared in InfoWebViewClient.onPageFinished.
     */
    public void initInfoData() {
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(loadingLayout.No_Network);
        } else {

            loadingLayout.setStatus(loadingLayout.Loading);
            Map<String, String> stringMap = new HashMap<>();
            stringMap.put("topic_id", "" + id);
            stringMap.put("cid", "" + cid);
            if (suit_id > 0) {
                stringMap.put("suit_id", "" + suit_id);
            }
            if (live_id > 0) {
                stringMap.put("live_id", "" + live_id);
            }
            mApiClient.PostBean(provider, 1, "index/post/helpShow", stringMap, QuestionDetailBean.class, new InfoDataListener());
        }


    }

    /**
     * Handles the helpShow response: stores the thread's pay, reward, adoption and share data,
     * fills the header, loads the body page, then starts the reply-list request.
     */
    private class InfoDataListener implements ApiSuccessListener<QuestionDetailBean> {

        @Override
        public void onComplete(String apiPath, QuestionDetailBean bbsInfo) {
            if (apiPath == "index/post/helpShow") {

                // These fields must be set before headViewHolder.updateData, which reads isPay and
                // askIntegral to build the title.
                shareUrl = bbsInfo.getPost_share();
                isPay = bbsInfo.getIs_pay();
                askIntegral = bbsInfo.getIntegral();
                adoptStatus = bbsInfo.getAdopt_status();

                headViewHolder.updateData();
                if (!TextUtils.isEmpty(bbsInfo.getPro_name())) {

                    mTitleTv.setText(bbsInfo.getPro_name());
                } else {
                    mTitleTv.setText("");
                }
                content = bbsInfo.getContent();
                shortContent = bbsInfo.getShortcontent();
               // The body HTML is exposed to the page as the "Htmlcontent" object, and the page's
               // javacalljswithargs() function is then called.
               BbsHtmLContent bbsHtmLContent = new BbsHtmLContent();
               bbsHtmLContent.setContent(content);
               headViewHolder.mQuestionDetaliWeb.addJavascriptInterface(bbsHtmLContent, "Htmlcontent");
               final int version = Build.VERSION.SDK_INT;
               // post queues the call behind the current callback, so it is issued after the
               // loadUrl further down has started the page load.
               headViewHolder.mQuestionDetaliWeb.post(new Runnable() {
                   @Override
                   public void run()
                   {
                       // Below API 18 the call goes through a javascript: URL; from API 19 it uses
                       // evaluateJavascript and ignores the returned value. On API 18 exactly
                       // neither branch runs.
                       if (version < Build.VERSION_CODES.JELLY_BEAN_MR2)
                       {
                           headViewHolder.mQuestionDetaliWeb.loadUrl("javascript:javacalljswithargs()");
                       } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                       {
                           headViewHolder.mQuestionDetaliWeb.evaluateJavascript("javascript:javacalljswithargs()", new ValueCallback<String>() {
                               @Override
                               public void onReceiveValue(String value) {

                               }
                           });
                       }

                   }
               });
                headViewHolder.mQuestionDetaliWeb.loadUrl("file:///android_asset/showhtml.html");
                // Load-more stays off until the reply-list response turns it back on.
                mTalkRecyclerview.setLoadMoreEnabled(false);

                // Each course bean is stored and the card refreshed only when its id is positive
                // and the response carries the matching info.
                if (suit_id > 0 && bbsInfo.getSuit_info() != null) {
                    bbsSuitInfoBean = bbsInfo.getSuit_info();
                    headViewHolder.updateCourseInfo();
                }
                if (live_id > 0 && bbsInfo.getLive_info() != null) {
                    bbsLiveInfoBean = bbsInfo.getLive_info();
                    headViewHolder.updateCourseInfo();
                }
                // The reply list is requested only after the thread details arrive, so replies
                // follow the header.
                initData();
            }
        }

        @Override
        public void onApiError(String apiPath, ApiError error) {
            QuestionDetailActivity.this.onApiError(apiPath, error);
        }

        @Override
        public void onException(String apiPath, Exception e) {
            QuestionDetailActivity.this.onException(apiPath, e);
        }
    }


    @Override
    public void onRefresh() {

    }


    @Override
    public void onApiError(String apiPath, ApiError error) {
        super.onApiError(apiPath, error);

    }


    @Override
    public void onException(String apiPath, Exception e) {
        super.onException(apiPath, e);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @AopClick
    @OnClick({R.id.ask_question_lay, R.id.home_bbs_toolbar_share, R.id.question_share_wechat, R.id.question_share_wxcircle, R.id.question_share_qq})
    public void onViewClicked(View view) {
        try {
            SingleClickAspect.aspectOf().aroundJoinPoint(new QuestionDetailActivity$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static join-point descriptions of the two onViewClicked methods, one for the activity and
     * one for ALLHeadViewHolder, used when building the advice calls above.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0 = new Factory("QuestionDetailActivity.java", QuestionDetailActivity.class).makeSJP("method-execution", "1", "onViewClicked", "cn.com.garrivo.success.ui.BBS.QuestionDetailActivity", "android.view.View", "view", "", "void", 1035);
    private static final JoinPoint.StaticPart ajc$tjp_1 = new Factory("QuestionDetailActivity.java", QuestionDetailActivity.class).makeSJP("method-execution", "1", "onViewClicked", "cn.com.garrivo.success.ui.BBS.QuestionDetailActivity$ALLHeadViewHolder", "", "", "", "void", 490);

    /**
     * Overloads that forward the advised call to the activity's or the holder's click body.
     */
    static final void onViewClicked_aroundBody0(QuestionDetailActivity activity, View view, JoinPoint point) {
        activity.onViewClickedBody(view);
    }

    static final void onViewClicked_aroundBody0(ALLHeadViewHolder holder, JoinPoint point) {
        holder.onViewClickedBody();
    }

    /**
     * Handles the ask-reply button, the three direct share buttons and the toolbar share menu.
     */
    void onViewClickedBody(View view) {
        switch (view.getId()) {
            case R.id.ask_question_lay:
                // Same role split as the footer's reply button: role 1 answers as a teacher (type
                // 2), other users as ordinary repliers (type 1), with the result returned under
                // request code 11.
                if (mAccountManager.checkLogin()) {
                    if (AccountManager.getInstance(QuestionDetailActivity.this).getAccount().role == 1) {
                        Intent intent = new Intent(QuestionDetailActivity.this, SendReplyActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("uid", uid);
                        intent.putExtra("cid", cid);
                        intent.putExtra("cate_type", cate_type);
                        intent.putExtra("pname", userName);
                        intent.putExtra("type", 2);//教师端回复
                        startActivityForResult(intent, 11);
                        overridePendingTransition(R.anim.activity_up, 0);
                    } else {
                        Intent intent = new Intent(QuestionDetailActivity.this, SendReplyActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("uid", uid);
                        intent.putExtra("cid", cid);
                        intent.putExtra("type", 1);//普通回复
                        intent.putExtra("pname", userName);
                        intent.putExtra("cate_type", cate_type);
                        startActivityForResult(intent, 11);
                        overridePendingTransition(R.anim.activity_up, 0);
                    }
                } else {
                    LoginActivity.show(QuestionDetailActivity.this);
                }
                break;
            case R.id.question_share_wechat:
                // Builds a web share card with the thread title, a fixed network thumbnail and the
                // short content, falling back to the default description when the short content is
                // empty. umShareListener then reports the share to the task API when sharing
                // starts.
                if (!TextUtils.isEmpty(shareUrl)) {

                    String content = "示例学堂，让考研变简单";//默认分享描述
                    UMImage image = new UMImage(QuestionDetailActivity.this, "https://static.example/files/20180827/ic_launcher.png");//网络图片
                    UMWeb web = new UMWeb(shareUrl);
                    web.setTitle(title);
                    web.setThumb(image);  //缩略图
                    web.setDescription(TextUtils.isEmpty(shortContent) ? content : shortContent);

                    new ShareAction(QuestionDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)

                            .setCallback(umShareListener)
                            .share();


                }
                break;
            case R.id.question_share_wxcircle:
                if (!TextUtils.isEmpty(shareUrl)) {

                    String content = "示例学堂，让考研变简单";//默认分享描述
                    UMImage image = new UMImage(QuestionDetailActivity.this, "https://static.example/files/20180827/ic_launcher.png");//网络图片
                    UMWeb web = new UMWeb(shareUrl);
                    web.setTitle(title);
                    web.setThumb(image);  //缩略图
                    web.setDescription(TextUtils.isEmpty(shortContent) ? content : shortContent);

                    new ShareAction(QuestionDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)

                            .setCallback(umShareListener)
                            .share();


                }
                break;
            case R.id.question_share_qq:
                if (!TextUtils.isEmpty(shareUrl)) {

                    String content = "示例学堂，让考研变简单";//默认分享描述
                    UMImage image = new UMImage(QuestionDetailActivity.this, "https://static.example/files/20180827/ic_launcher.png");//网络图片
                    UMWeb web = new UMWeb(shareUrl);
                    web.setTitle(title);
                    web.setThumb(image);  //缩略图
                    web.setDescription(TextUtils.isEmpty(shortContent) ? content : shortContent);

                    new ShareAction(QuestionDetailActivity.this).setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(web)

                            .setCallback(umShareListener)
                            .share();


                }
                break;
            // Opens the share popup at the bottom of the page, handing it the title, short
            // content, share link and share listener plus a report listener.
            case R.id.home_bbs_toolbar_share:
                //分享
                shareBbsPopWindows = new ShareBbsPopWindows(QuestionDetailActivity.this, title, shortContent, "", shareUrl, umShareListener, new QuestionDetailActivity$ReportListener(this));
                shareBbsPopWindows.showAtLocation((View) findViewById(R.id.question_detail_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of SendReplyActivity. Only status 1 is acted on; any other status, or a result
        // that is not RESULT_OK, leaves the lists unchanged.
        if (requestCode == 11 && resultCode == RESULT_OK) {

            int status = data.getIntExtra("status", -1);
            ReplyInfo replyInfo = (ReplyInfo) data.getSerializableExtra("replyInfo");
            if (status == 1) {
                // A teacher reply goes into the teacher header, adding that header first if
                // needed; other replies go into the main list.
                if (replyInfo.getIs_reply_tea() == 1) {
                    if (!isTeacher) {
                        isTeacher = true;
                        bbsReplyAdapter.addHeaderView(teacherHeadViewHolder.headView, 1);
                    }
                    teacherHeadViewHolder.insert(replyInfo);
                } else {

                    // The insertion index is clamped to [0, lists.size()]. With adapterLastPos 6
                    // and 20 replies it goes at index 5; with adapterLastPos 0 it goes at 0; with
                    // adapterLastPos 30 and 12 replies it is appended at 12.
                    lists.add(Math.max(0, Math.min(adapterLastPos - 1, lists.size())), replyInfo);
                    bbsReplyAdapter.notifyDataSetChanged();
                    mTalkRecyclerview.setNoMore(false);
                    mTalkRecyclerview.setLoadMoreEnabled(true);
                    mNoReplyLay.setVisibility(View.GONE);
                }
            }


        }

        // Picked images are uploaded as a teacher reply to the thread. Files are keyed Image1 to
        // ImageN and image_num is N, so three images become Image1, Image2 and Image3 with
        // image_num "3". is_voice follows whether the question has a voice path.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            if (resultCode == RESULT_OK) {
                List<String> paths = new ArrayList<>();
                paths.addAll(Matisse.obtainPathResult(data));


                Map<String, String> params = new HashMap<>();
                params.put("cid", "" + cid);
                params.put("title", title);
                params.put("role_type", "" + mAccountManager.getAccount().role);
                params.put("image_num", "" + paths.size());
                params.put("reply_uid", "" + uid);
                params.put("reply_id", "" + id);
                params.put("topic_id", "" + id);
                params.put("reply_post_id", "" + 0);
                params.put("reply_teacher", "" + 1);
                params.put("cate_type", "" + cate_type);
                params.put("reply_type", "" + 0);
                if (!TextUtils.isEmpty(voicePath)) {
                    params.put("is_voice", "1");
                } else {
                    params.put("is_voice", "0");
                }

                Map<String, File> fileMap = new HashMap<>();
                for (int i = 0; i < paths.size(); i++) {
                    fileMap.put("Image" + (i + 1), new File(paths.get(i)));
                }
                mApiClient.upload(1, "index/post/replyAdd", params, fileMap, new BbsUploadListener());
            }

        }

    }

    /**
     * onStart maps the platform to a source code: 1 for WEIXIN, 2 for WEIXIN_CIRCLE, 3 for QQ, 4
     * for QZONE, 5 for SINA and 0 for any other. It then posts shareTask with type "6" and the
     * thread id. The report is sent when sharing starts, not when it succeeds.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            int flag = 0;
            switch (platform) {
                case WEIXIN:
                    flag = 1;
                    break;
                case WEIXIN_CIRCLE:
                    flag = 2;
                    break;
                case QQ:
                    flag = 3;
                    break;
                case QZONE:
                    flag = 4;
                    break;
                case SINA:
                    flag = 5;
                    break;
            }
            Map<String, String> shareMap = new HashMap();
            shareMap.put("type", "6");
            shareMap.put("content_id", "" + id);
            shareMap.put("source", "" + flag);
            mApiClient.postData(provider, 2, "index/Task/shareTask", shareMap, ApiStatus.class, new ApiShareStatusListener());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Result, error and cancel are only logged.
            Log.i("share", "onResult: " + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i("share", "onResult: " + platform);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("share", "onResult: " + platform);
        }
    };

    /**
     * Click filter for listeners that override click. Example: a click at t=1000 runs, a click at
     * 1500 is dropped (500 ≤ 800), and one at 1900 runs (900 > 800). A dropped click does not move
     * firstClickTime, so the window counts from the last accepted click.
     */
    class MyClicker implements View.OnClickListener {
        long firstClickTime = 0;   // 第一次点击时间
        long secondClickTime = 0;  // 第二次点击时间
        // 两次点击间隔不超过800毫秒时忽略本次点击
        int m = 800;

        @Override
        public void onClick(View v) {
            secondClickTime = System.currentTimeMillis();  // 获取当前毫秒数
            // firstClickTime starts at 0, so the first click is always accepted.
            if (secondClickTime - firstClickTime > m) {
                firstClickTime = secondClickTime;
            } else {
                return;
            }

            click(v);
        }

        public void click(View view) {

            // 由子类处理点击
        }
    }


    //大回复列表评论
    private class ApiStatusListener implements ApiSuccessListener<SendReplyStatus> {
        @Override
        public void onComplete(String apiPath, SendReplyStatus status) {
            if (apiPath == "index/post/replyAdd") {
                // Status 1 builds a nested reply from the response plus the current account's
                // nickname, avatar and role, and puts it at the top of the reply list of the entry
                // at pos. Status 2 means the comment is held for moderation, and any other status
                // is ignored.
                if (status.getStatus() == 1) {
                    Toast.makeText(QuestionDetailActivity.this, "回复成功", Toast.LENGTH_SHORT).show();
                    page = 1;
                    SecondReplyBean itemsBean = new SecondReplyBean();
                    itemsBean.setContent(status.getContent());
                    itemsBean.setCreate_time(status.getCreate_time());
                    itemsBean.setParent_id(status.getParent_id());
                    itemsBean.setPname(mAccountManager.getAccount().nickname);
                    itemsBean.setReply_pname("");
                    itemsBean.setReply_uid(status.getReply_uid());
                    itemsBean.setShortContent(status.getShortContent());
                    itemsBean.setTopic_id(status.getTopic_id());
                    itemsBean.setUid(status.getUid());
                    itemsBean.setUserlogo(mAccountManager.getAccount().faceFile);
                    itemsBean.setId(status.getSelf_id());
                    itemsBean.setReply_type(1);
                    itemsBean.setIs_teacher(mAccountManager.getAccount().role);

                    lists.get(pos).getReply_list().add(0, itemsBean);

                    bbsReplyAdapter.notifyDataSetChanged();
                    mTalkRecyclerview.setNoMore(false);
                    mTalkRecyclerview.setLoadMoreEnabled(false);
                    // The popup's input is cleared only after a successful post, so a held or
                    // failed comment keeps its text.
                    replyBbsPopWindows.clearEdit();
                } else if (status.getStatus() == 2) {
                    Toast.makeText(QuestionDetailActivity.this, "您发表的回复包含敏感词汇，管理员正在审核", Toast.LENGTH_SHORT).show();
                }
            } else if (apiPath == "index/Post/adoptInfo") {
                Toast.makeText(QuestionDetailActivity.this, "采纳成功", Toast.LENGTH_SHORT).show();

                initData();
            }

        }

        @Override
        public void onApiError(String apiPath, ApiError error) {
            QuestionDetailActivity.this.onApiError(apiPath, error);
        }

        @Override
        public void onException(String apiPath, Exception e) {
            QuestionDetailActivity.this.onException(apiPath, e);
        }
    }


    //带图回复上传回调
    private class BbsUploadListener implements ApiUploadListener {


        @Override
        public void onComplete(String apiPath, JSONObject jsonObject) {

            Toast.makeText(QuestionDetailActivity.this, "发帖成功", Toast.LENGTH_SHORT).show();
            page = 1;
            lists.clear();
            bbsReplyAdapter.notifyDataSetChanged();
            mTalkRecyclerview.setNoMore(false);
            initData();


        }


        @Override
        public void onProgressUpdate(String s, String s1, int i) {

        }

        @Override
        public void onException(String apiPath, Exception e) {
            QuestionDetailActivity.this.onException(apiPath, e);
        }

        @Override
        public void onApiError(String apiPath, ApiError error) {
            QuestionDetailActivity.this.onApiError(apiPath, error);
        }


    }


    //举报回调
    class TrueApiStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String apiPath, ApiStatus status) {
            // Shows a confirmation toast only for reportPost responses; other paths are ignored.
            if (apiPath == "index/post/reportPost") { //举报成功
                Toast.makeText(QuestionDetailActivity.this, "举报成功", Toast.LENGTH_SHORT).show();
            }


        }

        @Override
        public void onException(String apiPath, Exception e) {
            QuestionDetailActivity.this.onException(apiPath, e);
        }

        @Override
        public void onApiError(String apiPath, ApiError error) {
            QuestionDetailActivity.this.onApiError(apiPath, error);
        }
    }

    //分享任务回调
    private class ApiShareStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String apiPath, ApiStatus status) {
            int code = status.status;
        }

        @Override
        public void onException(String apiPath, Exception e) {
            QuestionDetailActivity.this.onException(apiPath, e);
        }

        @Override
        public void onApiError(String apiPath, ApiError error) {
            QuestionDetailActivity.this.onApiError(apiPath, error);
        }
    }


    //点赞回调
    private class FalseApiStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String apiPath, ApiStatus status) {

        }

        @Override
        public void onException(String apiPath, Exception e) {
            QuestionDetailActivity.this.onException(apiPath, e);
        }

        @Override
        public void onApiError(String apiPath, ApiError error) {
            QuestionDetailActivity.this.onApiError(apiPath, error);
        }
    }


    //采纳成功回调
    private class ApiAcceptStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String apiPath, ApiStatus status) {
            // On status 1 the reply list reloads from page 1 with adoptStatus set to 1, so the
            // teacher list's next update carries the new adoption state.
            if (apiPath == "index/Post/adoptInfo") {
                if (status.status == 1) {
                    Toast.makeText(QuestionDetailActivity.this, "采纳成功", Toast.LENGTH_SHORT).show();
                    adoptStatus = 1;
                    page = 1;
                    initData();
                }
            }


        }

        @Override
        public void onException(String apiPath, Exception e) {
            QuestionDetailActivity.this.onException(apiPath, e);
        }

        @Override
        public void onApiError(String apiPath, ApiError error) {
            QuestionDetailActivity.this.onApiError(apiPath, error);
        }
    }


    /**
     * Converts epoch seconds in a decimal string to local date and time text, using the device's
     * default time zone. The seconds are multiplied by 1000 because Date takes milliseconds. A
     * non-numeric string makes Long.valueOf throw NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);

        re_StrTime = sdf.format(new Date(lcc_time * 1000L));

        return re_StrTime;

    }

    //js获取图片地址
    private void addImageClickListner() {

        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去

        headViewHolder.mQuestionDetaliWeb.loadUrl("javascript:(function(){" +

                "var objs = document.getElementsByTagName(\"img\"); " +

                "for(var i=0;i<objs.length;i++)  " +

                "{" +

                "    objs[i].onclick=function()  " +

                "    {  " +

                "        window.imagelistner.openImage(this.src);  " +

                "    }  " +

                "}" +

                "})()");

    }

    /**
     * Web client for the question body page. Finishing the page turns off the loading view, so
     * that view stays up until the HTML has loaded.
     */
    private class InfoWebViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) { //页面加载结束

            // JavaScript is switched on again at page start and finish to keep the injected script
            // and the page's script calls working.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);

            addImageClickListner();
            loadingLayout.setStatus(loadingLayout.Success);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {//页面开始加载

            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        //加载页面报错
        @Override

        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * Object exposed to the page as "imagelistner"; the WebView calls its methods on its own
     * background thread, not the UI thread.
     */
    public class JavascriptInterface {

        private Context context;

        public JavascriptInterface(Context context) {

            this.context = context;

        }

        /**
         * The annotation makes openImage callable from page script on API 17 and later, where
         * unannotated methods are hidden.
         */
        @android.webkit.JavascriptInterface

        public void openImage(String img) {

            //图片监听，点击跳转

            int index = 0;

            // Finds the clicked src in the paths passed in the Intent. When no entry matches, the
            // viewer opens at index 0.
            for (int i = 0; i < paths.size(); i++) {

                if (img.equals(paths.get(i))) {

                    index = i;

                    break;

                }

            }

            List<String> types = new ArrayList<>();
            // Copied into an ArrayList because putStringArrayListExtra requires one.
            types.addAll(paths);

            startActivity(new Intent(QuestionDetailActivity.this, ImagePagerActivity.class).putStringArrayListExtra("image_urls", (ArrayList<String>) types)

                    .putExtra("image_index", index));//跳转传参index

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
        if (mMediaPlayering != null && isPlaying) {
            mMediaPlayering.pause();
            mMediaPlayering.seekTo(0);
        }
        if (maskMediaPlayering != null && isaskPlaying) {
            maskMediaPlayering.pause();
            maskMediaPlayering.seekTo(0);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

    }
}
