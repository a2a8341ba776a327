/*
 * Shows a paged feed of forum posts under a pinned-post header, loading pages through
 * ApiClient.PostBean and stopping voice clips that scroll out of view. onCreateView binds the
 * views, builds the adapter over the shared lists and requests page 1. Pull-to-refresh resets page
 * to 1, and load-more raises it before each request. ListDataListener applies each reply: page 1
 * replaces the rows and rebuilds the pinned header, later pages append, and failures step page
 * back. Adapter callbacks record the playing MediaPlayer, its row and its icon, which the scroll
 * listener and onPause use to stop the audio.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.bbs.BbsInfoBean;
import cn.com.garrivo.success.bean.bbs.BbsListBean;
import cn.com.garrivo.success.ui.BBS.BbsInfoActivity;
import cn.com.garrivo.success.ui.BBS.BbsListActivity;
import cn.com.garrivo.success.ui.BBS.QuestionDetailActivity;
import cn.com.garrivo.success.ui.BBS.adapter.BbsListAdapter;
import cn.com.garrivo.success.ui.main.adapter.HeaderGroupAdapter;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.FullyLinearLayoutManager;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 推荐
 */
public class BbsRecommendFragment extends BaseFragment implements
        SuperRecyclerView.LoadingListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.bbs_recommend_recyclerview)
    SuperRecyclerView mBbsRecommendRecyclerview;
    //头部View
    private HeadViewHolder viewHolder;
    /**
     * Holds the pinned-post rows. Its headView is the header added to the adapter, and updateTop
     * refills it from each page-1 reply.
     */
    private TopHeadViewHolder topViewHolder;
    private BbsListAdapter bbsListAdapter;

    @BindView(R.id.bbs_recommend_loading)
    LoadingLayout mActivityLoading;
    private ApiClient mApiClient;
    Unbinder unbinder;

    /**
     * The adapter was built over this list instance, so ListDataListener clears it and appends to
     * it in place for the adapter to see the changes.
     */
    List<BbsInfoBean> lists;
    private ACache mACache;
    /**
     * Sent as the "p" parameter and starts at 1. onLoadMore raises it before a request, and the
     * no-network and failure paths lower it back so that a retry asks for the same page.
     */
    private int page = 1;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    /**
     * The adapter's play callback sets this. Together with playPosing, isPlaying and voiceIging,
     * it lets the scroll listener and onPause stop audio that the adapter started.
     */
    private MediaPlayer mMediaPlayering;//正在播放的音频
    private int playPosing;//正在播放的音频位置
    /**
     * The first and last visible positions, read again on every scroll and compared with
     * playPosing.
     */
    private int adapterNowPos;
    private int adapterLastPos;
    private boolean isPlaying = false;
    private ImageView voiceIging;
    private boolean isTopRefresh = false;
    /**
     * Set to false by refresh() and back to true by the reply handlers. While it is false,
     * refresh() does nothing and onComplete closes the spinners after a delay.
     */
    private boolean isrefresh = true;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bbs_recommend, container, false);
        unbinder = ButterKnife.bind(this, view);
        mApiClient = ApiClient.getInstance(getActivity());
        // lists must exist before initView, because initView hands it to the adapter.
        lists = new ArrayList<>();
        mACache = ACache.get(getActivity());
        initView();
        initCache();
        // Passing true lets the first load, with the list still empty, switch the layout to its
        // Loading status.
        initData(true);
        return view;
    }

    public void initView() {
        // Reloading from the error, empty or no-network status requests the current page again and
        // shows Loading if the list is still empty.
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
        viewHolder = new HeadViewHolder();
        topViewHolder = new TopHeadViewHolder();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        bbsListAdapter = new BbsListAdapter(getActivity(), lists);
        // Only the pinned-post header goes into the adapter, so it scrolls with the rows.
        bbsListAdapter.addHeaderView(topViewHolder.headView);


        mBbsRecommendRecyclerview.setRefreshEnabled(true);
        mBbsRecommendRecyclerview.setLoadMoreEnabled(true);
        mBbsRecommendRecyclerview.setLoadingListener(this);
        mBbsRecommendRecyclerview.setAdapter(bbsListAdapter);
        mBbsRecommendRecyclerview.setLayoutManager(mLayoutManager);
        bbsListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // position indexes lists directly. The image file names are collected into an
                // ArrayList so they can be sent as a string-array extra.
                List<String> list = new ArrayList<>();
                if (lists.get(position).getImage() != null)
                    for (int i = 0; i < lists.get(position).getImage().size(); i++) {
                        list.add(lists.get(position).getImage().get(i).getFile_name());
                    }
                // Posts with is_tea_topic 1 open QuestionDetailActivity, which also receives
                // suit_id and live_id. Every other post opens BbsInfoActivity with the remaining
                // extras.
                if (lists.get(position).getIs_tea_topic() == 1) {
                    startActivity(new Intent(getActivity(), QuestionDetailActivity.class)
                            .putExtra("id", lists.get(position).getTopic_id())
                            .putExtra("username", lists.get(position).getPname())
                            .putExtra("useerlogo", lists.get(position).getUserlogo())
                            .putExtra("like_num", lists.get(position).getAgree_num())
                            .putExtra("createtime", lists.get(position).getCreate_time())
                            .putExtra("watch_num", lists.get(position).getViews())
                            .putExtra("reply_num", lists.get(position).getPosts())
                            .putExtra("uid", lists.get(position).getUid())
                            .putExtra("voicepath", lists.get(position).getVoices())
                            .putExtra("voicesec", lists.get(position).getSec_num())
                            .putExtra("suit_id", lists.get(position).getSuit_id())
                            .putExtra("live_id", lists.get(position).getLive_id())
                            .putExtra("tag",lists.get(position).getName())
                            .putExtra("title",lists.get(position).getTitle())
                            .putStringArrayListExtra("paths", (ArrayList<String>) list)
                            .putExtra("cate_type",lists.get(position).getCate_type())
                            .putExtra("cid", lists.get(position).getCid()));
                    } else {

                    startActivity(new Intent(getActivity(), BbsInfoActivity.class)
                            .putExtra("id", lists.get(position).getTopic_id())
                            .putExtra("username", lists.get(position).getPname())
                            .putExtra("useerlogo", lists.get(position).getUserlogo())
                            .putExtra("like_num", lists.get(position).getAgree_num())
                            .putExtra("createtime", lists.get(position).getCreate_time())
                            .putExtra("watch_num", lists.get(position).getViews())
                            .putExtra("reply_num", lists.get(position).getPosts())
                            .putExtra("uid", lists.get(position).getUid())
                            .putExtra("tag",lists.get(position).getName())
                            .putExtra("voicepath", lists.get(position).getVoices())
                            .putExtra("voicesec", lists.get(position).getSec_num())
                            .putStringArrayListExtra("paths", (ArrayList<String>) list)
                            .putExtra("cate_type", lists.get(position).getCate_type())
                            .putExtra("title",lists.get(position).getTitle())
                            .putExtra("cid", lists.get(position).getCid()));

                }

            }
        });
        /**
         * 播放监听 在刚开始播放时传出播放对象
         */
        bbsListAdapter.setOnItemPlayClickListener(new BbsListAdapter.onPlayListener() {
            @Override
            public void onPlayClick(MediaPlayer mediaPlayer, int position, ImageView imageView) {
                // Records the player, its row and its icon when playback starts, so that code
                // outside the adapter can stop the audio later.
                mMediaPlayering = mediaPlayer;
                playPosing = position;
                isPlaying = true;
                voiceIging = imageView;
            }
        });
        /**
         * 播放状态变化监听
         */
        bbsListAdapter.setOnItemIsPlayClickListener(new BbsListAdapter.onIsPlayListener() {
            @Override
            public void onPlayClick(boolean isPlay) {
                // Keeps isPlaying in step with each play state change the adapter reports. The
                // scroll check then skips a player marked as not playing.
                isPlaying = isPlay;
            }
        });
        //监听recycle滑动
        mBbsRecommendRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager)
                        recyclerView.getLayoutManager();
                //获取可见的第一个view
                adapterNowPos = layoutManager.findFirstVisibleItemPosition();
                adapterLastPos = layoutManager.findLastVisibleItemPosition();
                if (isPlaying) {
                    // Stops the audio once its row is more than one row above the first visible
                    // one. With the first visible position at 5, a player at 3 stops (3 < 4), but
                    // one at 4 keeps playing.
                    if (playPosing < adapterNowPos - 1) {
                        mMediaPlayering.pause();  // 停止播放
                        mMediaPlayering.seekTo(0);
                        // Stops the icon's running animation and puts back the still
                        // bbs_voice_left image.
                        AnimationDrawable drawable = (AnimationDrawable) voiceIging.getDrawable();
                        drawable.stop();
                        voiceIging.setImageResource(R.drawable.bbs_voice_left);
                        isPlaying = false;
                    }
                    // Stops the audio in the same way for a row more than one below the last
                    // visible one. With the last visible position at 8, a player at 10 stops (10 >
                    // 9), but one at 9 does not.
                    if (playPosing > adapterLastPos + 1) {
                        mMediaPlayering.pause();  // 停止播放
                        mMediaPlayering.seekTo(0);
                        AnimationDrawable drawable = (AnimationDrawable) voiceIging.getDrawable();
                        drawable.stop();
                        voiceIging.setImageResource(R.drawable.bbs_voice_left);
                        isPlaying = false;
                    }
                }

            }
        });
    }

    public void initCache() {

    }

    public void initData(boolean isShow) {
        // With no network, a load-more (page > 1) only undoes onLoadMore's increment, and only
        // page 1 shows the No_Network status. Either way the spinners close and isrefresh is
        // reset, so refresh() can run again.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            if (page > 1) {
                page--;
            } else {
                mActivityLoading.setStatus(LoadingLayout.No_Network);
            }
            mBbsRecommendRecyclerview.completeRefresh();
            mBbsRecommendRecyclerview.completeLoadMore();
            isrefresh = true;
        } else {
            // The full-screen Loading status appears only for page 1 with no rows yet and isShow
            // true. Pull-to-refresh and load-more pass false.
            if (page == 1 && lists.size() == 0) {
                if (isShow) {
                    mActivityLoading.setStatus(LoadingLayout.Loading);
                }
            }
            Map<String, String> map = new HashMap<>();
            // page is sent as a decimal string, so page 2 becomes "2".
            map.put("p", "" + page);
            // ListDataListener reads page again when the reply arrives. It decides between
            // replacing and appending from the value page has at that moment.
            mApiClient.PostBean(provider, 1, "index/post/homePage", map, BbsListBean.class, new ListDataListener());
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Clears an earlier no-more state so that load-more works again after a refresh.
        mBbsRecommendRecyclerview.setNoMore(false);
        initData(false);
    }


    @Override
    public void onLoadMore() {
        // Raised before the request. The no-network and failure paths lower it again.
        page++;
        initData(false);
    }


    private class ListDataListener implements ApiSuccessListener<BbsListBean> {

        @Override
        public void onComplete(String action, BbsListBean result) {
            // When refresh() started this load, the spinners close one second later and refresh()
            // can run again after 1.5 seconds. Otherwise the spinners close at once.
            if (!isrefresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mBbsRecommendRecyclerview != null) {
                            mBbsRecommendRecyclerview.completeRefresh();
                            mBbsRecommendRecyclerview.completeLoadMore();
                        }
                    }
                }, 1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isrefresh = true;
                    }
                }, 1500);
            } else {
                mBbsRecommendRecyclerview.completeRefresh();
                mBbsRecommendRecyclerview.completeLoadMore();
            }
            mBbsRecommendRecyclerview.completeRefresh();
            mBbsRecommendRecyclerview.completeLoadMore();
            // An empty first page shows the Empty status. An empty later page falls through and
            // appends nothing.
            if (result.getPost_list().size() == 0 && page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Empty);
            } else {
                mActivityLoading.setStatus(LoadingLayout.Success);
                // Page 1 replaces the rows: the old ones are cleared and load-more is turned back
                // on before the new page is added.
                if (page == 1)
                    if (!lists.isEmpty()) {
                        lists.clear();
                        bbsListAdapter.notifyDataSetChanged();
                        mBbsRecommendRecyclerview.setLoadMoreEnabled(true);
                    }

                lists.addAll(result.getPost_list());
                bbsListAdapter.notifyDataSetChanged();
                // The pinned header is rebuilt only from page-1 replies.
                if (page == 1) {
                    topViewHolder.updateTop(result.getTop_info());
                }

                // A later page with fewer than 7 posts is treated as the last one. Page 3 with 5
                // posts sets no-more, but page 1 never does, whatever its size.
                if (result.getPost_list().size() < 7 && page != 1) {
                    mBbsRecommendRecyclerview.setNoMore(true);
                }
            }

        }


        @Override
        public void onException(String action, Exception e) {
            // A failed first page switches the whole layout to its error status. A failed later
            // page keeps the rows already shown, steps page back and closes the spinners.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            isrefresh = true;
            mBbsRecommendRecyclerview.completeRefresh();
            mBbsRecommendRecyclerview.completeLoadMore();
            BbsRecommendFragment.this.onException(action, e);
        }

        @Override
        public void onApiError(String action, ApiError e) {
            // Recovers as onException does: page 1 shows the error status, a later page steps page
            // back, and then the base fragment handles the error.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            isrefresh = true;
            mBbsRecommendRecyclerview.completeRefresh();
            mBbsRecommendRecyclerview.completeLoadMore();
            BbsRecommendFragment.this.onApiError(action, e);
        }
    }



    @Override
    public void onException(String action, Exception e) {
        super.onException(action, e);
    }

    @Override
    public void onApiError(String action, ApiError e) {
        super.onApiError(action, e);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fragment's @BindView fields. The delayed runnable in onComplete checks the
        // recycler view for null before it uses it.
        unbinder.unbind();
    }

    /**
     * This does nothing while isrefresh is false. ListDataListener.onComplete sets it back 1.5 s
     * after a response; a failed request or no network sets it back at once.
     */
    public void refresh() {
        if (isrefresh) {
            // Scrolls to the top and shows the spinner. Clearing isrefresh makes the next
            // onComplete close the spinner after a delay.
            mBbsRecommendRecyclerview.scrollTo(0, 0);
            mBbsRecommendRecyclerview.setRefreshing(true);
            isrefresh = false;
        }

    }

    /**
     * 头部
     */
    public class HeadViewHolder {
        private View headView;
        private String activityId;
        private String activityUrl;
        @BindView(R.id.header_group_recyclerView)
        RecyclerView mGroupRecyclerView;

        public HeadViewHolder() {
            // Inflated with no parent and then bound, so mGroupRecyclerView is set before the
            // horizontal list is configured.
            headView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.header_bbs_recommend, null);
            ButterKnife.bind(this, headView);
            List<String> list = new ArrayList<>();
            // The group adapter receives six strings, "ss0" to "ss5".
            for (int i = 0; i < 6; i++) {
                list.add("ss" + i);
            }
            FullyLinearLayoutManager manager = new FullyLinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mGroupRecyclerView.setLayoutManager(manager);
            HeaderGroupAdapter groupAdapter = new HeaderGroupAdapter(getActivity(), list);
            mGroupRecyclerView.setAdapter(groupAdapter);
            // Every group item opens BbsListActivity with groupType 1, whatever its position.
            groupAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //小组
                    startActivity(new Intent(getActivity(), BbsListActivity.class).putExtra("groupType", 1));
                }
            });
        }
    }

    /**
     * 头部-置顶
     */
    public class TopHeadViewHolder {
        private View headView;
        private String activityId;
        private String activityUrl;
        @BindView(R.id.header_bbs_top_recyclerview)
        LinearLayout mTopLay;

        public TopHeadViewHolder() {
            // Inflated with no parent and bound, so mTopLay exists before updateTop is first
            // called.
            headView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.header_bbs_top, null);
            ButterKnife.bind(this, headView);
            new ArrayList<>();


        }

        public void updateTop(final List<BbsInfoBean> list) {

            // Old pinned rows are removed first so that a second page-1 load does not stack them.
            // A null or empty list leaves the header empty.
            if (mTopLay.getChildCount() != 0) {
                mTopLay.removeAllViews();
            }
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    View topView = LayoutInflater.from(getActivity())
                            .inflate(R.layout.item_bbs_top, null);
                    TextView infoTv;
                    infoTv = topView.findViewById(R.id.bbs_top_info_tv);
                    // Each title is cut to one line with a trailing ellipsis.
                    infoTv.setMaxLines(1);
                    infoTv.setEllipsize(TextUtils.TruncateAt.END);
                    RelativeLayout mTopRl;
                    mTopRl = topView.findViewById(R.id.bbs_top_lay);
                    infoTv.setText(list.get(i).getTitle());

                    mTopLay.addView(topView);
                    // Copies the loop index into a final local so the click listener can use it.
                    final int finalI = i;
                    mTopRl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<String> paths = new ArrayList<>();
                            if (list.get(finalI).getImage() != null)
                                for (int i = 0; i < list.get(finalI).getImage().size(); i++) {
                                    paths.add(list.get(finalI).getImage().get(i).getFile_name());
                                }
                            // Unlike list rows, pinned rows send a fixed cate_type: 2 for posts
                            // with is_tea_topic 1, which open QuestionDetailActivity, and 1 for
                            // the rest, which open BbsInfoActivity.
                            if (list.get(finalI).getIs_tea_topic() == 1) {
                                startActivity(new Intent(getActivity(), QuestionDetailActivity.class)
                                        .putExtra("id", list.get(finalI).getTopic_id())
                                        .putExtra("username", list.get(finalI).getPname())
                                        .putExtra("useerlogo", list.get(finalI).getUserlogo())
                                        .putExtra("like_num", list.get(finalI).getAgree_num())
                                        .putExtra("createtime", list.get(finalI).getCreate_time())
                                        .putExtra("watch_num", list.get(finalI).getViews())
                                        .putExtra("reply_num", list.get(finalI).getPosts())
                                        .putExtra("voicepath", list.get(finalI).getVoices())
                                        .putExtra("voicesec", list.get(finalI).getSec_num())
                                        .putExtra("suit_id", list.get(finalI).getSuit_id())
                                        .putExtra("live_id", list.get(finalI).getLive_id())
                                        .putExtra("title",list.get(finalI).getTitle())
                                        .putExtra("cate_type",2)
                                        .putExtra("tag",list.get(finalI).getName())
                                        .putStringArrayListExtra("paths", (ArrayList<String>) paths)
                                        .putExtra("uid", list.get(finalI).getUid())
                                        .putExtra("cid", list.get(finalI).getCid()));
                            } else {
                                startActivity(new Intent(getActivity(), BbsInfoActivity.class)
                                        .putExtra("id", list.get(finalI).getTopic_id())
                                        .putExtra("username", list.get(finalI).getPname())
                                        .putExtra("useerlogo", list.get(finalI).getUserlogo())
                                        .putExtra("like_num", list.get(finalI).getAgree_num())
                                        .putExtra("createtime", list.get(finalI).getCreate_time())
                                        .putExtra("watch_num", list.get(finalI).getViews())
                                        .putExtra("reply_num", list.get(finalI).getPosts())
                                        .putExtra("voicepath", list.get(finalI).getVoices())
                                        .putExtra("voicesec", list.get(finalI).getSec_num())
                                        .putExtra("cate_type", 1)
                                        .putExtra("tag",list.get(finalI).getName())
                                        .putStringArrayListExtra("paths", (ArrayList<String>) paths)
                                        .putExtra("uid", list.get(finalI).getUid())
                                        .putExtra("title",list.get(finalI).getTitle())
                                        .putExtra("cid", list.get(finalI).getCid()));
                            }

                        }
                    });
                }
            }
        }

    }

    public void onPause() {
        super.onPause();
        // When the fragment pauses, a clip marked as playing is paused and rewound to 0, so it
        // starts from the beginning if played again.
        if (mMediaPlayering != null) {
            if (isPlaying) {
                mMediaPlayering.pause();  // 停止播放
                mMediaPlayering.seekTo(0);
            }
        }
    }
}
