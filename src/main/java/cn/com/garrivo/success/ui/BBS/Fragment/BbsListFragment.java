/*
 * Shows one community category's posts as a paged, pull-to-refresh list with a header of pinned
 * posts, loaded from index/post/postList. Loading is gated by isInit: onCreateView, reload,
 * refresh, load-more and goTop set it, initData sends a request only while it is true, and every
 * response clears it, so visibility and resume calls fetch only until the first answer arrives.
 * ListDataListener merges each page into the shared lists field and rebuilds the pinned header on
 * page 1. Item clicks open a detail screen, long clicks offer a report, and scroll tracking stops
 * voice playback once the playing row leaves the screen.
 */
package cn.com.garrivo.success.ui.BBS.Fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.Message.GopTopMessage;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.bbs.BbsCateListBean;
import cn.com.garrivo.success.bean.bbs.BbsInfoBean;
import cn.com.garrivo.success.bean.bbs.BbsListBean;
import cn.com.garrivo.success.ui.BBS.BbsInfoActivity;
import cn.com.garrivo.success.ui.BBS.QuestionDetailActivity;
import cn.com.garrivo.success.ui.BBS.adapter.BbsListAdapter;
import cn.com.garrivo.success.uitils.FastScrollLinearLayoutManager;
import cn.com.garrivo.success.uitils.NetUtil;

import com.longsh.optionframelibrary.OptionCenterDialog;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 社区分类详情
 */
public class BbsListFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    private SuperRecyclerView mBbsListRecyclerview;
    private View view;
    private ApiClient mApiClient;
    private LoadingLayout mActivityLoading;
    /**
     * 1-based page number sent as p; onLoadMore increments it before the request and the error
     * handlers roll it back on failure.
     */
    private int page = 1;
    private BbsCateListBean bbsCateListBean;
    /**
     * Filled in place by ListDataListener; the adapter was given this list at construction and is
     * told of each change with notifyDataSetChanged.
     */
    List<BbsInfoBean> lists;
    private BbsListAdapter bbsListAdapter;
    /**
     * Load gate: initData does nothing while it is false, which is also its default before
     * onCreateView runs.
     */
    private boolean isInit;
    private boolean isPlaying = false;
    /**
     * Together with playPosing and voiceIging, this holds the playback state reported by the
     * adapter's play listener, used by the scroll listener and onPause.
     */
    private MediaPlayer mMediaPlayering;//当前播放器
    private int adapterNowPos;
    private int adapterLastPos;
    private int playPosing;
    private ImageView voiceIging;//播放动画
    /**
     * Set only by goTop and never cleared, so once goTop has run every later successful load posts
     * GopTopMessage.
     */
    private boolean isTopRefresh = false;
    private TopHeadViewHolder topViewHolder;
    /**
     * Lifecycle provider handed to every API call made from this fragment.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_bbs_list, container, false);
        // Only opens the gate; nothing is fetched here, as the first request comes from
        // setUserVisibleHint or onResume.
        isInit = true;
        mApiClient = ApiClient.getInstance(getActivity());
        // The arguments bundle must carry a BbsCateListBean under bbsCateListBean; its id and pid
        // choose which posts are requested.
        bbsCateListBean = (BbsCateListBean) getArguments().getSerializable("bbsCateListBean");
        lists = new ArrayList<>();
        page = 1;
        mBbsListRecyclerview = view.findViewById(R.id.bbs_list_recyclerview);
        mActivityLoading = view.findViewById(R.id.bbs_list_loading);
        initView();
        return view;
    }

    /**
     * Wires the header, adapter and all listeners; it needs the recycler view, loading layout and
     * lists already set by onCreateView.
     */
    public void initView() {
        topViewHolder = new TopHeadViewHolder();
        FastScrollLinearLayoutManager gridLayoutManager = new FastScrollLinearLayoutManager(getActivity());
        bbsListAdapter = new BbsListAdapter(getActivity(), lists);
        // The pinned-post header is added before the adapter is attached; its rows are filled
        // later by updateTop.
        bbsListAdapter.addHeaderView(topViewHolder.headView);
        mBbsListRecyclerview.setLoadMoreEnabled(true);
        mBbsListRecyclerview.setRefreshEnabled(true);
        mBbsListRecyclerview.setLoadingListener(this);
        mBbsListRecyclerview.setAdapter(bbsListAdapter);
        mBbsListRecyclerview.setLayoutManager(gridLayoutManager);
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload is offered by the loading layout's error and no-network states, so the
                // gate is reopened and the full-screen loading state may be shown again.
                isInit = true;
                initData(true);
            }
        });
        bbsListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                // Collects image file names for the detail screen; an item with no image list
                // gives an empty list, and the ArrayList cast below holds because the list is
                // created as one.
                List<String> strings = new ArrayList<>();
                if (lists.get(position).getImage() != null) {
                    for (int i = 0; i < lists.get(position).getImage().size(); i++) {
                        strings.add(lists.get(position).getImage().get(i).getFile_name());
                    }
                }
                // Items whose is_tea_topic is 1 open QuestionDetailActivity with cate_type 2 plus
                // suit_id and live_id; all others open BbsInfoActivity with cate_type 1.
                if (lists.get(position).getIs_tea_topic() == 1) {
                    startActivity(new Intent(getActivity(), QuestionDetailActivity.class).putExtra("id", lists.get(position).getTopic_id())
                            .putExtra("username", lists.get(position).getPname()).putExtra("useerlogo", lists.get(position).getUserlogo())
                            .putExtra("like_num", lists.get(position).getAgree_num()).putExtra("createtime", lists.get(position).getCreate_time())
                            .putExtra("watch_num", lists.get(position).getViews()).putExtra("reply_num", lists.get(position).getPosts())
                            .putExtra("voicepath", lists.get(position).getVoices()).putExtra("tag", lists.get(position).getName())
                            .putExtra("voicesec", lists.get(position).getSec_num())
                            .putExtra("title", lists.get(position).getTitle())
                            .putExtra("suit_id",lists.get(position).getSuit_id())
                            .putExtra("live_id",lists.get(position).getLive_id())
                            .putExtra("cate_type", 2).putStringArrayListExtra("paths", (ArrayList<String>) strings).putExtra("uid", lists.get(position).getUid()).putExtra("cid", lists.get(position).getCid()));
                } else {
                    startActivity(new Intent(getActivity(), BbsInfoActivity.class).putExtra("id", lists.get(position).getTopic_id())
                            .putExtra("username", lists.get(position).getPname()).putExtra("useerlogo", lists.get(position).getUserlogo())
                            .putExtra("like_num", lists.get(position).getAgree_num()).putExtra("createtime", lists.get(position).getCreate_time())
                            .putExtra("watch_num", lists.get(position).getViews()).putExtra("reply_num", lists.get(position).getPosts())
                            .putExtra("voicepath", lists.get(position).getVoices()).putExtra("tag", lists.get(position).getName())
                            .putExtra("voicesec", lists.get(position).getSec_num())
                            .putExtra("cate_type", 1).putStringArrayListExtra("paths", (ArrayList<String>) strings).putExtra("uid", lists.get(position).getUid()).putExtra("title", lists.get(position).getTitle()).putExtra("cid", lists.get(position).getCid()));
                }
            }
        });
        bbsListAdapter.setOnItemLongClickListener(new SuperBaseAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View v, final int position) {
                ArrayList<String> optionList = new ArrayList<>();
                optionList.add("举报");
                // A single-option dialog; picking its only entry reports the long-pressed post.
                final OptionCenterDialog optionCenterDialog = new OptionCenterDialog();
                optionCenterDialog.show(getActivity(), optionList);
                optionCenterDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int positionI, long id) {
                        Map<String, String> data = new HashMap<>();
                        // The report sends the post's topic id as content_id with report_type 1;
                        // TrueApiStatusListener only shows a toast or passes errors to the base
                        // handlers.
                        data.put("content_id", "" + lists.get(position).getTopic_id());
                        data.put("report_type", "1");
                        mApiClient.postData(provider, 1, "index/post/reportPost", data, ApiStatus.class, new TrueApiStatusListener());
                        optionCenterDialog.dismiss();
                    }
                });
            }
        });
        bbsListAdapter.setOnItemPlayClickListener(new BbsListAdapter.onPlayListener() {
            @Override
            public void onPlayClick(MediaPlayer mediaPlayer, int position, ImageView voiceIg) {
                // Records the active player, row and icon so the scroll listener and onPause can
                // stop them.
                mMediaPlayering = mediaPlayer;
                playPosing = position;
                isPlaying = true;
                voiceIging = voiceIg;
            }
        });
        bbsListAdapter.setOnItemIsPlayClickListener(new BbsListAdapter.onIsPlayListener() {
            @Override
            public void onPlayClick(boolean isPlays) {
                // Lets the adapter set or clear the playing flag; while it is false, scrolling and
                // onPause leave the player alone.
                isPlaying = isPlays;
            }
        });

        mBbsListRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                adapterNowPos = layoutManager.findFirstVisibleItemPosition();
                adapterLastPos = layoutManager.findLastVisibleItemPosition();
                // Stops playback once the playing row is more than one position outside the
                // visible range: with first visible 10, a row at 8 stops (8 < 9) but one at 9 does
                // not; with last visible 20, a row at 22 stops but 21 does not.
                if (isPlaying) {
                    if (playPosing < adapterNowPos - 1) {
                        mMediaPlayering.pause();
                        mMediaPlayering.seekTo(0);
                        // Expects the icon to hold an AnimationDrawable while playing; the
                        // animation is stopped and the still image restored.
                        AnimationDrawable an = (AnimationDrawable) voiceIging.getDrawable();
                        an.stop();
                        voiceIging.setImageResource(R.drawable.bbs_voice_left);
                        isPlaying = false;
                    }
                    if (playPosing > adapterLastPos + 1) {
                        mMediaPlayering.pause();
                        mMediaPlayering.seekTo(0);
                        AnimationDrawable an = (AnimationDrawable) voiceIging.getDrawable();
                        an.stop();
                        voiceIging.setImageResource(R.drawable.bbs_voice_left);
                        isPlaying = false;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and rewinds the active player; isPlaying and the icon animation are left as they
        // are.
        if (mMediaPlayering != null) {
            if (isPlaying) {
                mMediaPlayering.pause();
                mMediaPlayering.seekTo(0);
            }
        }
    }

    /**
     * Requests the current page when the gate is open; isLoading asks for the full-screen loading
     * state, which is shown only for page 1 with an empty list, so refresh and load-more keep
     * existing rows visible.
     */
    public void initData(boolean isLoading) {
        if (isInit) {
            // With no network only the loading layout changes and isInit stays true, so the next
            // visibility or resume call tries again.
            if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
                // 无网络
                mActivityLoading.setStatus(LoadingLayout.No_Network);
            } else {
                if (page == 1) {
                    if (lists.size() == 0) {
                        if (isLoading) {
                            // 加载中
                            mActivityLoading.setStatus(LoadingLayout.Loading);
                        }
                    }
                }
                Map<String, String> map = new HashMap<>();
                // cid carries the category id ("0" when the id is 0) and pro_id carries the
                // category's pid.
                if (bbsCateListBean.getId() == 0) {
                    map.put("cid", "0");
                    map.put("pro_id", bbsCateListBean.getPid() + "");
                } else {
                    map.put("cid", bbsCateListBean.getId() + "");
                    map.put("pro_id", bbsCateListBean.getPid() + "");
                }
                map.put("p", page + "");
                // The answer arrives in ListDataListener, which closes the gate on success and on
                // failure.
                mApiClient.PostBean(provider,1, "index/post/postList", map, BbsListBean.class, new ListDataListener());
            }
        }
    }

    /**
     * Opens or closes the load gate from outside; after true, the next visibility or resume call
     * fetches again.
     */
    public void setinit(boolean isinit) {
        isInit = isinit;
    }

    /**
     * Sets the page for the next request without loading anything.
     */
    public void setPage(int p) {
        this.page = p;
    }

    /**
     * Fetches when the fragment becomes visible; this can run before onCreateView, when isInit is
     * still false and initData does nothing unless setinit(true) was called.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            initData(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a fragment marked visible fetches on resume, and only while the gate is still open.
        if (getUserVisibleHint()) {
            initData(true);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 without the full-screen loading state; old rows stay until
        // the new first page arrives.
        page = 1;
        isInit = true;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page; onException and onApiError undo this increment if the request
        // fails.
        page++;
        isInit = true;
        initData(false);
    }

    /**
     * Handles postList responses for first load, refresh, load-more and goTop alike, keying its
     * behaviour on the current page.
     */
    private class ListDataListener implements ApiSuccessListener<BbsListBean> {

        @Override
        public void onComplete(String tag, BbsListBean data) {
            // Closes the gate so later visibility and resume calls do not reload.
            isInit = false;
            if (mBbsListRecyclerview != null) {
                // Both indicators are ended because this one listener serves refresh and load-more
                // alike.
                mBbsListRecyclerview.completeRefresh();
                mBbsListRecyclerview.completeLoadMore();
                // Empty is shown only for an empty first page; an empty later page falls to the
                // else branch and, having fewer than 7 posts, turns on no-more.
                if (data.getPost_list().size() == 0 && page == 1) {
                    // 空数据
                    mActivityLoading.setStatus(LoadingLayout.Empty);
                } else {
                    // 加载成功
                    mActivityLoading.setStatus(LoadingLayout.Success);
                    if (page == 1) {
                        // A fresh page 1 replaces old rows and re-enables load-more, which an
                        // earlier short page may have turned off.
                        if (!lists.isEmpty()) {
                            lists.clear();
                            bbsListAdapter.notifyDataSetChanged();
                            mBbsListRecyclerview.setLoadMoreEnabled(true);
                        }
                    }
                    lists.addAll(data.getPost_list());
                    bbsListAdapter.notifyDataSetChanged();
                    if (page == 1) {
                        // The pinned header is rebuilt only from the first page's top_info.
                        topViewHolder.updateTop(data.getTop_info());
                    }
                    // A later page with fewer than 7 posts ends paging: page 3 with 5 posts sets
                    // no-more, while a short page 1 never does.
                    if (data.getPost_list().size() < 7 && page != 1) {
                        mBbsListRecyclerview.setNoMore(true);
                    }
                }
            }
            // Tells subscribers that a load finished after goTop.
            if (isTopRefresh) {
                EventBus.getDefault().post(new GopTopMessage(""));
            }
        }

        /**
         * Page 1 failures show the error screen; for later pages the increment from onLoadMore is
         * undone, so a failed page 2 leaves page at 1 and the next load-more asks for 2 again.
         */
        @Override
        public void onException(String tag, Exception ex) {
            isInit = false;
            if (page == 1) {
                if (mActivityLoading != null) {
                    // 加载出错
                    mActivityLoading.setStatus(LoadingLayout.Error);
                }
            } else {
                page--;
            }
            mBbsListRecyclerview.completeRefresh();
            mBbsListRecyclerview.completeLoadMore();
            BbsListFragment.this.onException(tag, ex);
        }

        /**
         * Same rollback as onException, for errors the API reports.
         */
        @Override
        public void onApiError(String tag, ApiError error) {
            isInit = false;
            if (page == 1) {
                if (mActivityLoading != null) {
                    // 加载出错
                    mActivityLoading.setStatus(LoadingLayout.Error);
                }
            } else {
                page--;
            }
            mBbsListRecyclerview.completeRefresh();
            mBbsListRecyclerview.completeLoadMore();
            BbsListFragment.this.onApiError(tag, error);
        }
    }


    /**
     * 举报
     */
    private class TrueApiStatusListener implements ApiCompleteListener<ApiStatus> {

        /**
         * A successful report only shows a toast; failures go to the fragment's base handlers.
         */
        @Override
        public void onComplete(String tag, ApiStatus data) {
            Toast.makeText(getActivity(), "举报成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onException(String tag, Exception ex) {
            BbsListFragment.this.onException(tag, ex);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            BbsListFragment.this.onApiError(tag, error);
        }
    }

    /**
     * 置顶
     */
     public class TopHeadViewHolder {

        // 所属 Fragment，供置顶条目点击使用
        final BbsListFragment fragment = BbsListFragment.this;
        /**
         * Header view for the list; its mTopLay is filled by updateTop with one row per pinned
         * post.
         */
        private View headView;
        private String activityId;//id
        private String activityUrl;//链接
        @BindView(R.id.header_bbs_top_recyclerview)
        LinearLayout mTopLay;

        public TopHeadViewHolder() {
            // Inflated without a parent and bound through ButterKnife, which sets mTopLay; this
            // needs getActivity() to be non-null, so the holder is built in initView.
            headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_bbs_top, null);
            ButterKnife.bind(this, headView);
            List<View> list = new ArrayList<>();
        }

        /**
         * Rebuilds the pinned rows from scratch on every call, and topInfo must not be null; each
         * row shows its title on one line, ellipsized at the end, and its click listener receives
         * the row index and the whole list.
         */
        public void updateTop(final List<BbsInfoBean> topInfo) {
            if (mTopLay.getChildCount() != 0) {
                mTopLay.removeAllViews();
            }
            for (int i = 0; i < topInfo.size(); i++) {
                View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_bbs_top, null);
                TextView tvInfo=item.findViewById(R.id.bbs_top_info_tv);
                tvInfo.setMaxLines(1);
                tvInfo.setEllipsize(TextUtils.TruncateAt.END);
                RelativeLayout bbsTopLay = item.findViewById(R.id.bbs_top_lay);
                tvInfo.setText(topInfo.get(i).getTitle());
                mTopLay.addView(item);
                bbsTopLay.setOnClickListener(new BbsListFragment$TopHeadViewHolder$TopItemClickListener(this, i, topInfo));
            }
        }
    }
    /**
     * Scrolls up and reloads from page 1. The response then also posts GopTopMessage.
     */
    public void goTop(){
        mBbsListRecyclerview.smoothScrollToPosition(0);
        page = 1;
        isInit = true;
        isTopRefresh = true;
        // isLoading is false so the current rows stay visible while page 1 reloads.
        initData(false);
    }

    /**
     * Passes straight to BaseFragment; the listeners call this and onApiError so errors get the
     * base handling.
     */
    @Override
    public void onException(String tag, Exception ex) {
        super.onException(tag, ex);
    }

    @Override
    public void onApiError(String tag, ApiError error) {
        super.onApiError(tag, error);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the gate so visibility or resume calls after the view is gone send no request
        // until onCreateView reopens it.
        isInit = false;
    }
}
