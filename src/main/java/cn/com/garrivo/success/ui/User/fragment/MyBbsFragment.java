/*
 * Shows the signed-in user's own forum posts in a pull-to-refresh, load-more list and lets them
 * open, delete or play the voice clip of each post. onCreateView builds the list, wires the
 * listeners and requests page 1; refresh, load-more, reload and a successful delete all go back
 * through initData, whose result lands in ListDataListener. ListDataListener replaces the shared
 * lists on page 1 and appends to it on later pages, then notifies the adapter. The play callbacks
 * record which player, position and icon are active, so the scroll listener and onPause can stop
 * that clip.
 */
package cn.com.garrivo.success.ui.User.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.bbs.MyBbsInfo;
import cn.com.garrivo.success.bean.bbs.MyBbsList;
import cn.com.garrivo.success.ui.BBS.BbsInfoActivity;
import cn.com.garrivo.success.ui.BBS.adapter.BbsListAdapter;
import cn.com.garrivo.success.ui.User.Adapter.MyBbsAdapter;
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

/**
 * Serves as both the list's loading listener and a refresh listener; onRefresh resets paging to
 * page 1, while onLoadMore advances it.
 */
public class MyBbsFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    private SuperRecyclerView mBbsRecyclerview;

    private ApiClient mApiClient;

    /**
     * Backing list shared with the adapter by reference, so it is changed in place (clear/addAll)
     * and never reassigned after init.
     */
    private List<MyBbsInfo> lists;

    private LoadingLayout loadingLayout;

    private MyBbsAdapter mBbsAdapter;

    /**
     * One-based page number sent as "p"; it is moved forward before a request and moved back if a
     * later page fails.
     */
    private int page = 1;

    /**
     * Passed to every ApiClient call.
     */
    private final LifecycleProvider<ActivityEvent> provider =
            NaviLifecycle.createActivityLifecycleProvider(this);

    /**
     * Player handed over by the adapter's play callback; null until a clip has been played once.
     */
    private MediaPlayer mMediaPlayering;

    private int adapterNowPos, adapterLastPos;

    /**
     * True from a play click until the clip is stopped by scrolling or reported stopped by the
     * adapter's isPlay callback.
     */
    private boolean isPlaying = false;

    private ImageView voiceIging;

    /**
     * Adapter position of the clip that is playing, compared against the visible range while
     * scrolling.
     */
    private int playPosing;

    /**
     * Views are looked up first, then init must run before initView because the adapter is built
     * on lists, and initView must run before initData because the result listener uses the adapter
     * and recycler view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_my_bbs, container, false);
        loadingLayout = (LoadingLayout) v.findViewById(R.id.my_bbs_loadlay);
        mBbsRecyclerview = (SuperRecyclerView) v.findViewById(R.id.my_bbs_recyclerview);
        init();
        initView();
        initData(true);
        return v;
    }

    public void init() {
        lists = new ArrayList<>();
        mApiClient = ApiClient.getInstance(getActivity());
    }

    /**
     * Also fills the adapter reference that ListDataListener and TrueApiStatusListener depend on.
     */
    public void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mBbsRecyclerview.setLayoutManager(mLayoutManager);
        mBbsRecyclerview.setRefreshEnabled(true);
        mBbsRecyclerview.setLoadMoreEnabled(true);
        mBbsRecyclerview.setLoadingListener(this);
        mBbsAdapter = new MyBbsAdapter(getActivity(), lists);
        mBbsRecyclerview.setAdapter(mBbsAdapter);

        mBbsAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Image file names are collected into a list; a post with no image list passes an
                // empty list rather than null.
                List<String> paths = new ArrayList<>();
                if (lists.get(position).getImage() != null)
                    for (int i = 0; i < lists.get(position).getImage().size(); i++) {
                        paths.add(lists.get(position).getImage().get(i).getFile_name());
                    }
                // Passes the clicked post's fields to the detail screen as separate extras;
                // cate_type is fixed to 1 here.
                startActivity(new Intent(getActivity(), BbsInfoActivity.class)
                        .putExtra("id", lists.get(position).getTopic_id())
                        .putExtra("username", lists.get(position).getPname())
                        .putExtra("useerlogo", lists.get(position).getUserlogo())
                        .putExtra("like_num", lists.get(position).getAgree_num())
                        .putExtra("createtime", lists.get(position).getCreate_time())
                        .putExtra("watch_num", lists.get(position).getViews())
                        .putExtra("reply_num", lists.get(position).getPosts())
                        .putExtra("voicepath", lists.get(position).getVoices())
                        .putExtra("tag", lists.get(position).getName())
                        .putExtra("cate_type", 1)
                        .putStringArrayListExtra("paths", (ArrayList<String>) paths)
                        .putExtra("voicesec", lists.get(position).getSec_num())
                        .putExtra("title", lists.get(position).getTitle())
                        .putExtra("cid", lists.get(position).getCid()));
            }
        });
        // The reload button on the error or no-network state requests the current page again with
        // the Loading overlay.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
        // Opens a one-option dialog; picking its item deletes the post at pos.
        mBbsAdapter.setOnItemMoreClickListener(new MyBbsAdapter.onMoreListener() {
            @Override
            public void onMoreClick(int pos) {
                ArrayList<String> strings = new ArrayList<>();
                strings.add("删除帖子");
                OptionCenterDialog optionCenterDialog = new OptionCenterDialog();
                optionCenterDialog.show(getActivity(), strings);
                optionCenterDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Map<String, String> map = new HashMap<>();
                        // pos is captured when the dialog opens, so it indexes lists as it stood
                        // then.
                        map.put("topic_id", lists.get(pos).getTopic_id() + "");
                        map.put("del_type", "1");
                        // On success, TrueApiStatusListener reloads the list from page 1.
                        mApiClient.postData(provider, 1, "index/post/delPost", map, ApiStatus.class, new TrueApiStatusListener());
                        optionCenterDialog.dismiss();
                    }
                });
            }
        });
        // Stores the adapter's player, position and icon so this fragment can later stop the clip
        // when it leaves view.
        mBbsAdapter.setOnItemPlayClickListener(new MyBbsAdapter.onPlayListener() {
            @Override
            public void onPlayClick(MediaPlayer player, int pos, ImageView voiceiv) {
                mMediaPlayering = player;
                playPosing = pos;
                isPlaying = true;
                voiceIging = voiceiv;
            }
        });
        mBbsAdapter.setOnItemIsPlayClickListener(new BbsListAdapter.onIsPlayListener() {
            @Override
            public void onPlayClick(boolean ISPLAY) {
                isPlaying = ISPLAY;
            }
        });

        // Stop the playing voice once its item scrolls out of view
        mBbsRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager)
                        recyclerView.getLayoutManager();
                adapterNowPos = layoutManager.findFirstVisibleItemPosition();
                adapterLastPos = layoutManager.findLastVisibleItemPosition();
                if (isPlaying) {
                    // Allows one item of margin on each side: with the first visible position 5, a
                    // clip at 3 is stopped (3 < 4) but one at 4 keeps playing.
                    if (playPosing < adapterNowPos - 1) {
                        mMediaPlayering.pause();
                        mMediaPlayering.seekTo(0);
                        // Stops the icon's animation and restores the static icon, rewinding the
                        // clip to the start.
                        AnimationDrawable drawable = (AnimationDrawable) voiceIging.getDrawable();
                        drawable.stop();
                        voiceIging.setImageResource(R.drawable.bbs_voice_left);
                        isPlaying = false;
                    }
                    // Likewise with the last visible position 10: a clip at 12 is stopped (12 >
                    // 11), one at 11 is not.
                    if (playPosing > adapterLastPos + 1) {
                        mMediaPlayering.pause();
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

    /**
     * With no network only the No_Network status is shown and nothing is requested, leaving page
     * as it is.
     */
    public void initData(boolean isInit) {
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        } else {
            // The full-screen Loading status appears only on the first load or a reload, not on
            // pull-to-refresh or load-more, which show their own indicators.
            if (page == 1 && isInit)
                loadingLayout.setStatus(LoadingLayout.Loading);
            Map<String, String> map = new HashMap<>();
            map.put("p", page + "");
            mApiClient.PostBean(provider, 1, "index/post/userPost", map, MyBbsList.class, new ListDataListener());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        page++;
        initData(false);
    }

    /**
     * Handles the userPost response; each path ends the refresh and load-more indicators, except
     * the branch taken when the recycler view reference is null.
     */
    private class ListDataListener implements ApiSuccessListener<MyBbsList> {
        @Override
        public void onComplete(String tag, MyBbsList result) {
            if (mBbsRecyclerview != null) {
                mBbsRecyclerview.completeRefresh();
                mBbsRecyclerview.completeLoadMore();
                // An empty first page shows the Empty status; an empty later page falls through,
                // appends nothing, and then hits the no-more check below.
                if (result.getPost_list().size() == 0 && page == 1)
                    loadingLayout.setStatus(LoadingLayout.Empty);
                else {
                    loadingLayout.setStatus(LoadingLayout.Success);
                    // A first-page result replaces the list and turns load-more back on, in case
                    // an earlier pass marked it as having no more pages.
                    if (page == 1) {
                        lists.clear();
                        mBbsAdapter.notifyDataSetChanged();
                        mBbsRecyclerview.setLoadMoreEnabled(true);
                    }
                    lists.addAll(result.getPost_list());
                    mBbsAdapter.notifyDataSetChanged();
                    // Fewer than 10 posts on a later page ends paging; for example, page 3
                    // returning 7 posts sets no-more. A short first page does not.
                    if (result.getPost_list().size() < 10 && page != 1)
                        mBbsRecyclerview.setNoMore(true);
                }
            } else loadingLayout.setStatus(LoadingLayout.Error);
        }

        /**
         * On page 1 the Error status is shown; on a later page the counter is rolled back so the
         * next load-more asks for the same page again, e.g. a failed page 2 resets page to 1 and
         * the next load-more retries 2.
         */
        @Override
        public void onApiError(String tag, ApiError error) {
            if (page == 1)
                loadingLayout.setStatus(LoadingLayout.Error);
            else page--;
            mBbsRecyclerview.completeRefresh();
            mBbsRecyclerview.completeLoadMore();
            MyBbsFragment.this.onApiError(tag, error);
        }

        @Override
        public void onException(String tag, Exception e) {
            if (page == 1)
                loadingLayout.setStatus(LoadingLayout.Error);
            else page--;
            mBbsRecyclerview.completeRefresh();
            mBbsRecyclerview.completeLoadMore();
            MyBbsFragment.this.onException(tag, e);
        }
    }

    /**
     * Handles the delete request; errors only go to the fragment's shared error handling and leave
     * the list untouched.
     */
    private class TrueApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String tag, ApiStatus result) {
            Toast.makeText(getActivity(), "帖子删除成功", Toast.LENGTH_SHORT).show();
            // Clears the list right away, then reloads from page 1 without the Loading overlay, so
            // the deleted post disappears before the new data arrives.
            page = 1;
            lists.clear();
            mBbsAdapter.notifyDataSetChanged();
            initData(false);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            MyBbsFragment.this.onApiError(tag, error);
        }

        @Override
        public void onException(String tag, Exception e) {
            MyBbsFragment.this.onException(tag, e);
        }
    }

    @Override
    public void onApiError(String tag, ApiError error) {
        super.onApiError(tag, error);
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    /**
     * Pauses a playing clip and rewinds it to the start when the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mMediaPlayering != null && isPlaying) {
            mMediaPlayering.pause();
            mMediaPlayering.seekTo(0);
        }
    }
}
