/*
 * Shows one reply floor of a forum topic: a header with the topic author, time and title, plus the
 * reply's text, images and optional voice clip taken from the starting Intent, followed by a paged
 * list of sub-replies. init reads the Intent extras, initView builds the list with header and
 * footer, and initData posts page, cid, floor_num and topic_id to the server. ListDataListener
 * then refreshes the header through HeadViewHolder.update and appends results to lists, which
 * ReplyInfoAdapter shares. The page counter is shared state: onLoadMore raises it, onRefresh
 * resets it, and failed later pages roll it back. update creates mediaPlayer, a tap on the voice
 * row plays it, onPause rewinds it and onDestroy releases it.
 */
package cn.com.garrivo.success.ui.BBS;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.bbs.ReplyDetailBean;
import cn.com.garrivo.success.bean.bbs.ReplyInfoBean;
import cn.com.garrivo.success.bean.bbs.TopicInfoBean;
import cn.com.garrivo.success.ui.BBS.adapter.ReplyInfoAdapter;
import cn.com.garrivo.success.uitils.DownloadVoiceUtil;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.uitils.SmileUtils;
import cn.com.garrivo.success.widget.NineGridImageView.NineGridImageView;
import cn.com.garrivo.success.widget.NineGridImageView.NineGridImageViewAdapter;
import cn.leo.click.SingleClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.weavey.loading.lib.LoadingLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplyInfoActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTV;
    @BindView(R.id.reply_info_recyclerview)
    SuperRecyclerView mReplyInfoRecyclerview;

    /**
     * Must exist before initView, because initView adds its headView as the list header.
     */
    private HeadViewHolder headViewHolder;
    /**
     * Each defaults to -1 when its extra is absent, and that value is sent unchanged in the
     * request.
     */
    private int cid, floorNum, topic_id;
    private View footView;
    private LinearLayout mNoReplyLay;
    private ReplyInfoAdapter replyInfoAdapter;
    /**
     * The same list object is handed to ReplyInfoAdapter, so changes here must be followed by
     * notifyDataSetChanged.
     */
    private List<ReplyInfoBean> lists;
    /**
     * Image paths from the Intent; update shows them in the header grid.
     */
    private List<String> paths;
    @BindView(R.id.reply_info_loadlay)
    LoadingLayout loadingLayout;

    private ApiClient mApiClient;
    /**
     * One-based page number. A page-1 response replaces the list; later pages append to it.
     */
    private int page = 1;
    private String content;
    private TopicInfoBean topic_info;
    /**
     * Shown followed by an apostrophe, so 12 displays as 12'.
     */
    private int sec_num;
    /**
     * Handed to DownloadVoiceUtil when the voice row is tapped.
     */
    String voicePath;
    /**
     * 语音播放器
     */
    MediaPlayer mediaPlayer;
    /**
     * Passed to each PostBean call so the request is tied to this activity's lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_info);
        ButterKnife.bind(this);
        // The holder inflates and binds its own header layout, separately from the activity's
        // views bound just above.
        headViewHolder = new HeadViewHolder();
        init();
        initView();
        initData(true);
    }

    public void init() {
        cid = getIntent().getIntExtra("cid", -1);
        floorNum = getIntent().getIntExtra("floor_num", -1);
        topic_id = getIntent().getIntExtra("topic_id", -1);
        paths = getIntent().getStringArrayListExtra("paths");
        content = getIntent().getStringExtra("content");
        voicePath = getIntent().getStringExtra("voicePath");
        // Defaults to 0. update hides the voice row only when this is 0 and the topic has no
        // voices.
        sec_num = getIntent().getIntExtra("sec_num", 0);
        // Created before initView hands it to the adapter.
        lists = new ArrayList<>();
        mApiClient = ApiClient.getInstance(this);
    }

    public void initView() {
        mToolbar.setTitle("");
        mTitleTV.setText("回复详情");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        footView = LayoutInflater.from(this).inflate(R.layout.foot_reply_info, null);
        mNoReplyLay = footView.findViewById(R.id.no_reply_info_lay);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mReplyInfoRecyclerview.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh is off. Load-more is on, and with this activity as listener, reaching
        // the end of the list calls onLoadMore.
        mReplyInfoRecyclerview.setRefreshEnabled(false);
        mReplyInfoRecyclerview.setLoadMoreEnabled(true);
        mReplyInfoRecyclerview.setLoadingListener(this);
        replyInfoAdapter = new ReplyInfoAdapter(this, lists);
        // Header and footer are attached before setAdapter.
        replyInfoAdapter.addHeaderView(headViewHolder.headView);
        replyInfoAdapter.addFooterView(footView);
        mReplyInfoRecyclerview.setAdapter(replyInfoAdapter);
        // Reload keeps the current page and shows the loading screen only if that page is 1.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
    }


    /**
     * isLoading picks whether page 1 shows the full loading screen. Paging calls pass false so the
     * list stays on screen.
     */
    public void initData(boolean isLoading) {
        int state = NetUtil.getNetWorkState(this);
        // NETWORK_NONE is the only state treated as offline. No request is made and the offline status is
        // shown.
        if (state == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        } else {
            if (page == 1 && isLoading) {
                loadingLayout.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> map = new HashMap<>();
            // Every parameter is sent as a string, e.g. page 2 with an absent cid gives p="2" and
            // cid="-1".
            map.put("p", page + "");
            map.put("cid", cid + "");
            map.put("floor_num", floorNum + "");
            map.put("topic_id", topic_id + "");
            // Request id 1. The response is parsed into ReplyDetailBean and delivered to a new
            // ListDataListener.
            mApiClient.PostBean(provider, 1, "index/post/jumpTopic", map, ReplyDetailBean.class, new ListDataListener());
        }

    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request. If the request fails, ListDataListener lowers it
        // again.
        page++;
        initData(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null)
            mediaPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The clip is rewound after pausing, so the next playback starts from the beginning.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    private class ListDataListener implements ApiSuccessListener<ReplyDetailBean> {
        @Override
        public void onComplete(String requestId, ReplyDetailBean response) {
            // The header is refreshed from every response, whatever the page.
            headViewHolder.update(response);
            if (mReplyInfoRecyclerview != null) {
                mReplyInfoRecyclerview.completeLoadMore();
                loadingLayout.setStatus(LoadingLayout.Success);

                // An empty first page shows the no-reply footer. An empty later page hides that
                // footer and adds nothing.
                if (response.getReply_list().size() == 0 && page == 1) {
                    mNoReplyLay.setVisibility(View.VISIBLE);
                } else {
                    mNoReplyLay.setVisibility(View.GONE);
                    // A page-1 response that arrives while items are already shown (refresh or
                    // reload) clears them first and turns load-more back on.
                    if (page == 1 && !lists.isEmpty()) {
                        lists.clear();
                        replyInfoAdapter.notifyDataSetChanged();
                        mReplyInfoRecyclerview.setLoadMoreEnabled(true);
                    }
                    lists.addAll(response.getReply_list());
                    replyInfoAdapter.notifyDataSetChanged();
                }
            } else {
                loadingLayout.setStatus(LoadingLayout.Error);
            }
        }

        @Override
        public void onException(String requestId, Exception exception) {
            // A failed first page shows the error screen. A failed later page steps the counter
            // back, so page 3 failing leaves page at 2 and the next load-more asks for 3 again.
            if (page == 1) {
                loadingLayout.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mReplyInfoRecyclerview.completeLoadMore();
            // Passes the failure on to the activity's own handler, which forwards to BaseActivity.
            ReplyInfoActivity.this.onException(requestId, exception);
        }

        @Override
        public void onApiError(String requestId, ApiError error) {
            if (page == 1) {
                loadingLayout.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mReplyInfoRecyclerview.completeLoadMore();
            ReplyInfoActivity.this.onApiError(requestId, error);
        }
    }

    /**
     * Parses the text as seconds, converts to milliseconds and formats it in the default time
     * zone, e.g. "90" becomes 90000 ms before formatting. Text that is not a number makes
     * Long.valueOf throw NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_time = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_time = sdf.format(new Date(lcc_time * 1000L));
        return re_time;
    }


    /**
     * Only forwards to BaseActivity. ListDataListener calls this by its qualified name.
     */
    @Override
    public void onApiError(String requestId, ApiError error) {
        super.onApiError(requestId, error);
    }

    @Override
    public void onException(String requestId, Exception exception) {
        super.onException(requestId, exception);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                ReplyInfoActivity.this.onBackPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Owns the header view and binds its fields to it. As an inner class it reads and writes the
     * activity's topic_info, content, paths, sec_num, voicePath and mediaPlayer.
     */
    public class HeadViewHolder {
        private View headView;
        @BindView(R.id.reply_info_headerig)
        ImageView mReplyInfoHeaderig;
        @BindView(R.id.reply_info_username)
        TextView mReplyInfoUsername;
        @BindView(R.id.reply_info_time_tv)
        TextView mReplyInfoTimeTv;
        @BindView(R.id.reply_info_title_tv)
        TextView mReplyInfoTitleTv;
        @BindView(R.id.reply_info_voice_ig)
        ImageView mReplyInfoVoiceIg;
        @BindView(R.id.reply_info_voice_tv)
        TextView mReplyInfoVoiceTv;
        @BindView(R.id.reply_info_voice_lay)
        RelativeLayout mReplyInfoVoiceLay;
        @BindView(R.id.reply_info_rich_tv)
        TextView mReplyInfoRichTv;
        @BindView(R.id.reply_info_look_tv)
        TextView mReplyInfoLookTv;
        @BindView(R.id.reply_info_floor_tv)
        TextView mReplyInfoFloorTv;
        @BindView(R.id.reply_info_gridimageview)
        NineGridImageView<String> mNglContent;
        @BindView(R.id.reply_info_lay)
        LinearLayout mReplyInfoLay;


        /**
         * Grid images load through ImageLoader. A tap opens ImagePagerActivity at the tapped
         * index.
         */
        private NineGridImageViewAdapter<String> mAdapter = new NineGridImageViewAdapter<String>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String url) {
                ImageLoader.getSingleton().displayBbsImage(url, context, imageView);

            }

            @Override
            protected ImageView generateImageView(Context context) {

                return super.generateImageView(context);

            }

            @Override
            protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                // Copied into an ArrayList because putStringArrayListExtra takes an ArrayList.
                ArrayList<String> urls = new ArrayList<>();
                urls.addAll(list);

                context.startActivity(
                        new Intent(context, ImagePagerActivity.class)
                                .putStringArrayListExtra("image_urls", urls)
                                .putExtra("image_index", index)
                );
            }

            @Override
            protected boolean onItemImageLongClick(Context context, ImageView imageView, int index, List<String> list) {

                // Returning true reports a long press as handled, without doing anything.
                return true;

            }
        };

        public HeadViewHolder() {
            // Inflated without a parent; the adapter attaches it as its header.
            headView = LayoutInflater.from(ReplyInfoActivity.this).inflate(R.layout.header_reply_info, null);
            ButterKnife.bind(this, headView);
            mReplyInfoVoiceLay.setOnClickListener(new View.OnClickListener() {

                @SingleClick
                @Override
                public void onClick(View view) {
                    // Each tap downloads voicePath first. Playback starts only in the success
                    // callback.
                    DownloadVoiceUtil.getInstance().download(voicePath, new DownloadVoiceUtil.OnDownloadListener() {
                        @Override
                        public void onDownloading(int progress) {

                        }

                        @Override
                        public void onDownloadSuccess(File file) {
                            FileInputStream fis = null;
                            try {
                                fis = new FileInputStream(file);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            try {

                                mediaPlayer.reset();
                                //播放音频
                                mediaPlayer.setDataSource(fis.getFD());
                            } catch (IOException e) {
                                // If the data source cannot be set, a toast is shown and nothing
                                // plays.
                                Toast.makeText(ReplyInfoActivity.this, "语音播放失败！", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                                return;
                            }
                            // 播放设置为媒体类型
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            //准备播放
                            mediaPlayer.prepareAsync();

                            // The icon switches to the animated voice drawable, which runs until
                            // the completion listener set in update stops it.
                            mReplyInfoVoiceIg.setImageResource(R.drawable.bbs_voice_left);
                            //设置播放动画
                            AnimationDrawable animationDrawable = (AnimationDrawable) mReplyInfoVoiceIg.getDrawable();
                            animationDrawable.start();
                            // The player is reset and given the same file descriptor again. It is
                            // then prepared synchronously, so start() below runs after preparation
                            // has finished.
                            mediaPlayer.reset();
                            try {
                                //播放音频
                                mediaPlayer.setDataSource(fis.getFD());
                                //准备播放
                                mediaPlayer.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                                ((AnimationDrawable) mReplyInfoVoiceIg.getDrawable()).stop();
                                return;
                            } finally {
                                try {
                                    fis.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            mediaPlayer.start();

                        }

                        @Override
                        public void onDownloadFailed() {
                            // A failed download shows the same toast as a playback failure.
                            Toast.makeText(ReplyInfoActivity.this, "语音播放失败！", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }

        /**
         * Stores the topic in the activity field that onViewClicked reads later. The floor label
         * comes from the Intent, e.g. floorNum 3 gives "第3楼".
         */
        public void update(ReplyDetailBean replyDetailBean) {
            topic_info = replyDetailBean.getTopic_info();
            ImageLoader.getSingleton().displayCricleImage(ReplyInfoActivity.this, replyDetailBean.getTopic_info().getUserlogo(), mReplyInfoHeaderig);
            mReplyInfoUsername.setText(replyDetailBean.getTopic_info().getPname());
            mReplyInfoTimeTv.setText(getStrTime(replyDetailBean.getTopic_info().getCreate_time() + ""));
            mReplyInfoTitleTv.setText(replyDetailBean.getTopic_info().getTitle());
            mReplyInfoFloorTv.setText("第" + floorNum + "楼");


            // Either a non-empty voices value or a non-zero sec_num is enough to show the voice
            // row.
            if (TextUtils.isEmpty(replyDetailBean.getTopic_info().getVoices()) && sec_num == 0) {
                mReplyInfoVoiceLay.setVisibility(View.GONE);
            } else {
                mReplyInfoVoiceLay.setVisibility(View.VISIBLE);
            }


            // SmileUtils turns content into a Spannable for display. The row is hidden when
            // content is empty.
            Spannable span = SmileUtils.getSmiledText(ReplyInfoActivity.this, content);

            mReplyInfoRichTv.setText(span, TextView.BufferType.SPANNABLE);
            if (TextUtils.isEmpty(content)) {
                mReplyInfoRichTv.setVisibility(View.GONE);
            } else {
                mReplyInfoRichTv.setVisibility(View.VISIBLE);
            }
            mReplyInfoVoiceTv.setText(sec_num + "'");

            //初始化播放器
            mediaPlayer = new MediaPlayer();
            // When playback ends, the animation stops and the static voice icon returns.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    ((AnimationDrawable) mReplyInfoVoiceIg.getDrawable()).stop();
                    mReplyInfoVoiceIg.setImageResource(R.drawable.bbs_left_voice4);
                }
            });
            mNglContent.setAdapter(mAdapter);
            // The grid shows the paths from the Intent, not images from the response.
            mNglContent.setImagesData(paths, 0, paths);
        }

        @SingleClick
        @OnClick(R.id.reply_info_lay)
        public void onViewClicked() {
            // Reads topic_info, so it depends on update having already run. The topic's image file
            // names are collected as the paths extra.
            List<String> list = new ArrayList<>();
            if (topic_info.getImage() != null) {
                for (int i = 0; i < topic_info.getImage().size(); i++) {
                    list.add(topic_info.getImage().get(i).getFile_name());
                }
            }
            // Is_tea_topic 1 opens QuestionDetailActivity with cate_type 2, suit_id and live_id.
            // Any other value opens BbsInfoActivity with cate_type 1. Both targets get the same
            // key names, including "useerlogo". uid goes through Integer.parseInt, so a
            // non-numeric uid throws.
            if (topic_info.getIs_tea_topic() == 1) {
                activity().startActivity(new Intent(activity(), QuestionDetailActivity.class)
                        .putExtra("id", topic_info.getId())
                        .putExtra("username", topic_info.getPname())
                        .putExtra("useerlogo", topic_info.getUserlogo())
                        .putExtra("like_num", topic_info.getAgree_num())
                        .putExtra("createtime", topic_info.getCreate_time())
                        .putExtra("watch_num", topic_info.getViews())
                        .putExtra("reply_num", topic_info.getPosts())
                        .putExtra("voicepath", topic_info.getVoices())
                        .putExtra("tag", topic_info.getName())
                        .putExtra("voicesec", topic_info.getSec_num())
                        .putExtra("title", topic_info.getTitle())
                        .putExtra("suit_id", topic_info.getSuit_id())
                        .putExtra("live_id", topic_info.getLive_id())
                        .putExtra("cate_type", 2)
                        .putExtra("uid", Integer.parseInt(topic_info.getUid()))
                        .putStringArrayListExtra("paths", (ArrayList<String>) list)
                        .putExtra("cid", topic_info.getCid())
                );
            } else {
                activity().startActivity(new Intent(activity(), BbsInfoActivity.class)
                        .putExtra("id", topic_info.getId())
                        .putExtra("username", topic_info.getPname())
                        .putExtra("useerlogo", topic_info.getUserlogo())
                        .putExtra("like_num", topic_info.getAgree_num())
                        .putExtra("createtime", topic_info.getCreate_time())
                        .putExtra("watch_num", topic_info.getViews())
                        .putExtra("reply_num", topic_info.getPosts())
                        .putExtra("voicepath", topic_info.getVoices())
                        .putExtra("tag", topic_info.getName())
                        .putExtra("voicesec", topic_info.getSec_num())
                        .putExtra("cate_type", 1)
                        .putExtra("uid", Integer.parseInt(topic_info.getUid()))
                        .putExtra("title", topic_info.getTitle())
                        .putStringArrayListExtra("paths", (ArrayList<String>) list)
                        .putExtra("cid", topic_info.getCid())
                );
            }
        }

        /**
         * Gives the enclosing activity instance, used as the Context for startActivity.
         */
        private ReplyInfoActivity activity() {
            return ReplyInfoActivity.this;
        }
    }
}
