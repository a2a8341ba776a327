/*
 * Shows a paged list of posts for the pro_id from the fragment arguments, under a header of pinned
 * top posts. Every load goes through initData, which posts page and pro_id to index/post/helpHome.
 * ListDataListener then fills lists, redraws the pinned header on page 1 and sets the
 * LoadingLayout status. Pull-to-refresh, load-more and the reload button set isInit before calling
 * initData, and every response or failure clears it. Visibility and onResume only read isInit, so
 * they fetch only until the first reply after onCreateView. page is shared by all paths and is
 * stepped back when a later page fails.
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
import cn.com.garrivo.success.ui.BBS.ShowImageDialogActivity;
import cn.com.garrivo.success.ui.BBS.adapter.BbsAskAdapter;
import cn.com.garrivo.success.ui.main.adapter.HeaderGroupAdapter;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.FullyGridLayoutManager;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.weavey.loading.lib.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The single onRefresh method serves both listener interfaces, since both declare it with the same
 * signature.
 */
public class BbsAskFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Kept across onCreateView calls, so the adapter and loaded posts survive the view being
     * recreated.
     */
    private View view;
    /**
     * Sent as p. Page 1 clears lists on success and is the only page that shows full-screen Empty
     * or Error states.
     */
    private int page = 1;
    private BbsAskAdapter bbsAskAdapter;
    private HeadViewHolder viewHolder;
    private TopHeadViewHolder topViewHolder;
    private SuperRecyclerView mBbsRecommendRecyclerview;
    /**
     * First and last visible adapter positions, refreshed on each scroll and compared with
     * playPosing to stop audio for a row out of range.
     */
    private int adapterNowPos, adapterLastPos;
    private ApiClient mApiClient;
    /**
     * Lifecycle provider handed to every PostBean request.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    /**
     * Read from the pro_id argument, 0 if absent, and sent with every request.
     */
    private int pro_id;
    private LoadingLayout mActivityLoading;

    /**
     * State of the row whose audio is playing: playPosing is its adapter position and voiceIging
     * its animated icon, both used by the scroll listener and onPause.
     */
    private MediaPlayer mMediaPlayering;
    private boolean isPlaying = false;
    private ImageView voiceIging;
    private int playPosing;
    private ACache mACache;
    private boolean isTopRefresh = false;
    /**
     * 帖子列表数据
     */
    List<BbsInfoBean> lists;

    private onShowPublishAnimatorListener onShowPublishAnimatorListener;//发布动画操作的回调

    //刷新控制变量
    private boolean isrefresh = true;
    /**
     * Starts false, so initData returns before touching any view if it is called before
     * onCreateView.
     */
    private boolean isInit;//请求控制标志，为true时才发起请求

    /**
     * On the first call it inflates the layout, reads the arguments, which must be non-null,
     * builds the list and loads the cache.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            //视图已创建过，复用前先从原父布局中移除
            ViewGroup parent = (ViewGroup) view.getParent();
            // A view can have only one parent, so returning it still attached would make the new
            // container throw when it adds the view.
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = inflater.inflate(R.layout.fragment_bbs_ask, container, false);
        mApiClient = ApiClient.getInstance(getActivity());
        pro_id = getArguments().getInt("pro_id", 0);
        lists = new ArrayList<>();
        mACache = ACache.get(getActivity());
        // Set before any request, so the first setUserVisibleHint(true) or visible onResume after
        // creation sends one.
        isInit = true;
        initView();
        initCache();
        return view;
    }


    /**
     * Wires the list: adds the pinned-post header ahead of the posts, opens detail screens on
     * clicks, and uses the scroll listener for the publish callback and for stopping audio.
     */
    public void initView() {
        mBbsRecommendRecyclerview = (SuperRecyclerView) view.findViewById(R.id.bbs_ask_recyclerview);
        mActivityLoading = (LoadingLayout) view.findViewById(R.id.bbs_ask_loading);
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload after an error must re-arm isInit, because the failing callback cleared
                // it.
                isInit = true;
                initData(true);
            }
        });
        viewHolder = new HeadViewHolder();
        topViewHolder = new TopHeadViewHolder();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        bbsAskAdapter = new BbsAskAdapter(getActivity(), lists);
        bbsAskAdapter.addHeaderView(topViewHolder.headView);
        mBbsRecommendRecyclerview.setRefreshEnabled(true);
        mBbsRecommendRecyclerview.setLoadMoreEnabled(true);
        mBbsRecommendRecyclerview.setLoadingListener(this);
        mBbsRecommendRecyclerview.setAdapter(bbsAskAdapter);
        mBbsRecommendRecyclerview.setLayoutManager(layoutManager);
        bbsAskAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            // position indexes lists directly. Both branches pass the same post fields, and the
            // question screen also gets suit_id and live_id.
            @Override
            public void onItemClick(View view, int position) {

                List<String> picPaths = new ArrayList<>();
                // A post with no image list yields an empty paths array rather than null.
                if (lists.get(position).getImage() != null) {
                    for (int i = 0; i < lists.get(position).getImage().size(); i++) {
                        picPaths.add(lists.get(position).getImage().get(i).getFile_name());
                    }
                }
                // Posts with is_tea_topic equal to 1 open QuestionDetailActivity, and any other
                // value opens BbsInfoActivity.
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
                            .putExtra("tag", lists.get(position).getName())
                            .putExtra("title", lists.get(position).getTitle())
                            .putStringArrayListExtra("paths", (ArrayList<String>) picPaths)
                            .putExtra("cate_type", lists.get(position).getCate_type())
                            .putExtra("cid", lists.get(position).getCid())

                    );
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
                            .putExtra("tag", lists.get(position).getName())
                            .putExtra("voicepath", lists.get(position).getVoices())
                            .putExtra("voicesec", lists.get(position).getSec_num())
                            .putStringArrayListExtra("paths", (ArrayList<String>) picPaths)
                            .putExtra("cate_type", lists.get(position).getCate_type())
                            .putExtra("title", lists.get(position).getTitle())
                            .putExtra("cid", lists.get(position).getCid())
                    );
                }
            }
        });
        //图片大图点击后打开大图
        bbsAskAdapter.setOnItemIsPlayClickListener(new BbsAskAdapter.onShowImageListener() {
            // Passes only the first image's file name, so the post needs at least one image, and
            // the bean must be Serializable for the cast to succeed.
            @Override
            public void onShowImageClick(int position) {
                //跳转进入大图展示页面
                startActivity(new Intent(getActivity(), ShowImageDialogActivity.class)
                        .putExtra("url", lists.get(position).getImage().get(0).getFile_name())
                        .putExtra("bbsinfo", (Serializable) lists.get(position)));
            }
        });
        mBbsRecommendRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the LinearLayoutManager set in initView.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                adapterNowPos = layoutManager.findFirstVisibleItemPosition();
                adapterLastPos = layoutManager.findLastVisibleItemPosition();
                // Fires on every scroll callback whose downward delta exceeds 40 pixels, so one
                // gesture can call the listener many times.
                if (dy > 40 && onShowPublishAnimatorListener != null) {
                    onShowPublishAnimatorListener.onShowPublishAnimator();
                }

                /**
                 * 列表滑动时判断音频是否需要停止
                 */
                if (isPlaying) {
                    // Stops when the playing row is more than one position outside the visible
                    // range. With first visible 5, position 3 stops (3 < 4) while 4 keeps playing.
                    // With last visible 10, position 12 stops and 11 does not.
                    if (playPosing < adapterNowPos - 1) {
                        // Pause plus seekTo(0) rewinds the clip without releasing the player, and
                        // the icon goes back to its still image.
                        mMediaPlayering.pause();
                        mMediaPlayering.seekTo(0);
                        ((AnimationDrawable) voiceIging.getDrawable()).stop();
                        voiceIging.setImageResource(R.drawable.bbs_voice_left);
                        isPlaying = false;
                    }
                    if (playPosing > adapterLastPos + 1) {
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


    //设置发布动画显示回调的接口方法
    public void setOnShowPublishAnimatorListener(BbsAskFragment.onShowPublishAnimatorListener onShowPublishAnimatorListener) {
        this.onShowPublishAnimatorListener = onShowPublishAnimatorListener;
    }

    /**
     * Called from the scroll listener, possibly several times per gesture, so the host must
     * tolerate repeated calls.
     */
    public interface onShowPublishAnimatorListener {
        void onShowPublishAnimator();
    }


    //界面对用户可见时加载数据
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Does not re-arm isInit, so becoming visible again after a reply sends no request.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            initData(true);
        }
    }

    //界面恢复且对用户可见时加载数据
    @Override
    public void onResume() {
        super.onResume();
        // Same gating as setUserVisibleHint: it loads only while isInit is still true.
        if (getUserVisibleHint()) {
            initData(true);
        }
    }

    public void initCache() {
    }


    /**
     * isShowLoadingStatus allows the full-screen Loading state, which appears only for page 1 with
     * no posts yet, so refresh and load-more keep the list on screen.
     */
    public void initData(boolean isShowLoadingStatus) {
        if (!isInit) {
            return;
        }
        // No network only sets No_Network and sends no request.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            mActivityLoading.setStatus(LoadingLayout.No_Network);
        } else {
            if (page == 1 && (lists.size()) == 0 && isShowLoadingStatus) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> params = new HashMap<String, String>();
            params.put("p", page + "");
            params.put("pro_id", pro_id + "");
            // The reply arrives in ListDataListener. isInit stays true until then, so another
            // trigger before the reply sends a second request.
            mApiClient.PostBean(provider, 1, "index/post/helpHome", params, BbsListBean.class, new ListDataListener());
        }
    }

    @Override
    public void onRefresh() {
        // Returns to the first page and clears the no-more state so load-more works again after
        // the list was exhausted. false keeps the pull spinner instead of the Loading screen.
        isInit = true;
        page = 1;
        mBbsRecommendRecyclerview.setNoMore(false);
        initData(false);
    }


    @Override
    public void onLoadMore() {
        isInit = true;
        // page is advanced before the request, and a failure steps it back in the listener. For
        // example 2 becomes 3, fails and returns to 2, so the next load-more asks for page 3
        // again.
        page++;
        initData(false);
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    @Override
    public void onApiError(String tag, ApiError e) {
        super.onApiError(tag, e);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Scrolls to the top and shows the refresh spinner. isrefresh blocks repeat calls until
     * ListDataListener sets it back to true 1500 ms after a reply.
     */
    public void refresh() {
        if (isrefresh) {
            mBbsRecommendRecyclerview.scrollTo(0, 0);
            mBbsRecommendRecyclerview.setRefreshing(true);
            isrefresh = false;
        }
    }


    /**
     * headView is inflated without a parent during field initialization, before the constructor
     * binds mTopLay into it, so getActivity must be non-null when the holder is created.
     */
    public class TopHeadViewHolder {
        @BindView(R.id.header_bbs_top_recyclerview)
        LinearLayout mTopLay;
        private String activityUrl, activityId;
        private View headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_bbs_top, null);

        public TopHeadViewHolder() {
            ButterKnife.bind(this, headView);
            new ArrayList<>();
        }

        /**
         * Rebuilds the header from scratch: it removes all rows, then adds one single-line,
         * end-ellipsized title row per post. A null or empty list leaves the header empty.
         */
        public void updateTop(List<BbsInfoBean> mlist) {
            if (mTopLay.getChildCount() != 0) {
                mTopLay.removeAllViews();
            }
            if (null != mlist && mlist.size() > 0) {
                for (int i = 0; i < mlist.size(); i++) {
                    View topview = LayoutInflater.from(getActivity()).inflate(R.layout.item_bbs_top, null);
                    TextView bbs_top_info_tv = (TextView) topview.findViewById(R.id.bbs_top_info_tv);
                    bbs_top_info_tv.setMaxLines(1);
                    bbs_top_info_tv.setEllipsize(TextUtils.TruncateAt.END);
                    RelativeLayout mTopLayinfo = (RelativeLayout) topview.findViewById(R.id.bbs_top_lay);
                    bbs_top_info_tv.setText(mlist.get(i).getTitle());
                    mTopLay.addView(topview);
                    // Each row keeps its index i and the same mlist reference, which
                    // TopHeadClickListener reads on click.
                    mTopLayinfo.setOnClickListener(new TopHeadClickListener(BbsAskFragment.this, i, mlist));
                }
            }
        }


    }

    /**
     * Builds a four-column grid of four placeholder entries, ss0 to ss3. Every cell opens
     * BbsListActivity with groupType 1, whatever its position.
     */
    public class HeadViewHolder {
        @BindView(R.id.header_group_recyclerView)
        RecyclerView mGroupRecyclerView;
        private String activityUrl, activityId;
        private View headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_bbs_recommend, null);

        public HeadViewHolder() {
            ButterKnife.bind(this, headView);
            List<String> groupList = new ArrayList<String>();
            for (int i = 0; i < 4; i++) {
                groupList.add("ss" + i);
            }
            FullyGridLayoutManager layoutmanager = new FullyGridLayoutManager(getActivity(), 4);
            // Keeps the inner grid from running its own nested scrolling inside the outer list.
            mGroupRecyclerView.setNestedScrollingEnabled(false);
            HeaderGroupAdapter groupAdapter = new HeaderGroupAdapter(getActivity(), groupList);
            mGroupRecyclerView.setAdapter(groupAdapter);
            mGroupRecyclerView.setLayoutManager(layoutmanager);
            groupAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(getActivity(), BbsListActivity.class).putExtra("groupType", 1));
                }
            });
        }

    }

    /**
     * Handles every helpHome reply. All three callbacks clear isInit and end the refresh and
     * load-more spinners.
     */
    private class ListDataListener implements ApiSuccessListener<BbsListBean> {
        @Override
        public void onComplete(String tag, BbsListBean data) {
            isInit = false;//设置为false,防止重复提交数据
            // When refresh() started the load (isrefresh false), the spinners stop after 1000 ms
            // and refresh() is re-enabled after 1500 ms. Otherwise the spinners stop at once.
            if (!isrefresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBbsRecommendRecyclerview.completeRefresh();//下拉刷新完成
                        mBbsRecommendRecyclerview.completeLoadMore();//加载更多完成
                    }
                }, 1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isrefresh = true;
                    }
                }, 1500);
            } else {
                if (null != mBbsRecommendRecyclerview) {
                    mBbsRecommendRecyclerview.completeRefresh();//下拉刷新完成
                    mBbsRecommendRecyclerview.completeLoadMore();//加载更多完成
                }
            }

            // An empty first page sets Empty and skips the list and header updates.
            if (data.getPost_list().size() == 0 && page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Empty);
            } else {
                mActivityLoading.setStatus(LoadingLayout.Success);
                if (page == 1) {                             //下拉刷新后需要清理已加载数据，否则数据重复
                    if (!lists.isEmpty()) {
                        lists.clear();
                        bbsAskAdapter.notifyDataSetChanged();
                        mBbsRecommendRecyclerview.setLoadMoreEnabled(true);
                    }
                }
                // New posts are appended. For page 1 the list was just emptied, so it then holds
                // exactly that page.
                lists.addAll(data.getPost_list());
                bbsAskAdapter.notifyDataSetChanged();
                if (page == 1) {
                    // Pinned posts change only with the first page, and later pages leave the
                    // header as it is.
                    topViewHolder.updateTop(data.getTop_info());
                }
                // A later page with fewer than 7 posts marks the list exhausted. Page 3 with 5
                // posts sets no-more, while page 1 with 5 posts does not.
                if (data.getPost_list().size() < 7 && page != 1) {
                    mBbsRecommendRecyclerview.setNoMore(true);
                }
            }
        }

        @Override
        public void onException(String tag, Exception e) {
            // Cleared here too, so only reload, refresh or load-more, which re-arm isInit, can
            // start the next request.
            isInit = false;
            // Only a first-page failure replaces the screen with Error. Later-page failures
            // keep the list, step page back and stop the spinners.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mBbsRecommendRecyclerview.completeRefresh();
            mBbsRecommendRecyclerview.completeLoadMore();
            BbsAskFragment.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError apiError) {
            // Same recovery as onException, for errors reported by the API rather than thrown.
            isInit = false;
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mBbsRecommendRecyclerview.completeRefresh();
            mBbsRecommendRecyclerview.completeLoadMore();
            BbsAskFragment.this.onApiError(tag, apiError);
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses and rewinds any playing clip when the fragment is paused.
        if (mMediaPlayering != null && isPlaying) {
            mMediaPlayering.pause();
            mMediaPlayering.seekTo(0);
        }
    }
}
