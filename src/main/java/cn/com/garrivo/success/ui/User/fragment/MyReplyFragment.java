/*
 * Shows the signed-in user's forum replies as a paged list that is fetched from
 * "index/post/userReply" and merged into one list backing the adapter. Pull-to-refresh sets the
 * page to 1, load-more raises it, and the failure callbacks lower it again so the same page can be
 * retried. Deleting a reply posts to "index/post/delPost" and then reloads from page 1. The
 * fragment also tracks one voice clip handed over by the adapter. It stops the previous clip when
 * a new one starts and pauses the clip when its row scrolls well off screen or the fragment
 * pauses.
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
import cn.com.garrivo.success.bean.bbs.MyReplyBean;
import cn.com.garrivo.success.bean.bbs.MyReplyList;
import cn.com.garrivo.success.ui.BBS.ReplyInfoActivity;
import cn.com.garrivo.success.ui.User.Adapter.MyReplyAdapter;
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

public class MyReplyFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * A 1-based page number sent as "p". The response handlers read it to choose between replacing
     * the list (page 1) and appending to it (later pages).
     */
    private int page = 1;
    private SuperRecyclerView myRepleRecyclerview;
    private LoadingLayout loadingLayout;
    /**
     * Holds the items the adapter shows. It is changed in place with clear and addAll, each time
     * followed by notifyDataSetChanged.
     */
    private List<MyReplyBean> lists;
    private ApiClient mApiClient;
    private MyReplyAdapter myReplyAdapter;
    /**
     * Passed with every ApiClient request made here.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * First and last visible adapter positions, updated on each scroll. They are compared with
     * playPosing to find out when the playing row has left the screen.
     */
    private int adapterNowPos;
    private int adapterLastPos;
    /**
     * Player, row position and icon of the clip now playing. isPlaying is also set by the adapter
     * through onIsPlayListener.
     */
    private MediaPlayer mMediaPlayering;
    private int playPosing;
    private ImageView voiceIging;
    private boolean isPlaying=false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_my_reply, container, false);
        myRepleRecyclerview = view.findViewById(R.id.my_reple_recyclerview);
        loadingLayout = view.findViewById(R.id.my_reply_loadlay);
        // The order matters: init creates lists and mApiClient, initView builds the adapter over
        // lists, and initData then uses mApiClient.
        init();
        initView();
        initData(true);
        return view;
    }

    public void init() {
        lists = new ArrayList<>();
        mApiClient = ApiClient.getInstance(getActivity());
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        myRepleRecyclerview.setLayoutManager(layoutManager);
        myRepleRecyclerview.setRefreshEnabled(true);
        myRepleRecyclerview.setLoadMoreEnabled(true);
        myRepleRecyclerview.setLoadingListener(this);
        myReplyAdapter = new MyReplyAdapter(getActivity(), lists);
        myRepleRecyclerview.setAdapter(myReplyAdapter);

        myReplyAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<String> paths = new ArrayList<>();
               // A reply without images still passes an empty "paths" list, so the extra is always
               // present.
               if (lists.get(position).getImage()!=null) {
                   for (int i = 0; i < lists.get(position).getImage().size(); i++) {
                       paths.add(lists.get(position).getImage().get(i).getFile_name());
                   }
               }
                startActivity( new Intent(getActivity(), ReplyInfoActivity.class)
                        .putExtra("cid", lists.get(position).getCid())
                        .putExtra("floor_num", lists.get(position).getFloor_num())
                        .putExtra("content",lists.get(position).getShortContent())
                        .putExtra("voicePath",lists.get(position).getVoices())
                        .putExtra("sec_num",lists.get(position).getSec_num())
                        .putStringArrayListExtra("paths", (ArrayList<String>) paths)
                        .putExtra("topic_id",lists.get(position).getTopic_id()));
            }
        });
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
        myReplyAdapter.setOnItemMoreClickListener(new MyReplyAdapter.onMoreListener() {
            @Override
            public void onMoreClick(int pos) {
                // The dialog offers one option, so any item click is taken as a request to delete.
                ArrayList<String> list = new ArrayList<>();
                list.add("删除回复");
                OptionCenterDialog optionCenterDialog = new OptionCenterDialog();
                optionCenterDialog.show(getActivity(),list);
                optionCenterDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Map<String, String> params = new HashMap<>();
                        // pos is the row captured when the dialog opened, and rid identifies the
                        // reply to delete.
                        params.put("rid", lists.get(pos).getRid()+"");
                        params.put("del_type", "2");
                        mApiClient.postData(provider, 1, "index/post/delPost", params, ApiStatus.class, new TrueApiStatusListener());
                        optionCenterDialog.dismiss();
                    }
                });
            }
        });

        myReplyAdapter.setOnItemPlayClickListener(new MyReplyAdapter.onPlayListener() {
            @Override
            public void onPlayClick(MediaPlayer mediaPlayer, int pos, ImageView view) {
                // Only one clip is tracked at a time. The previous player is released and its icon
                // reset to the static image before the new player, position and icon replace them.
                if (mMediaPlayering != null && voiceIging != null) {
                    //先停止播放
                    mMediaPlayering.release();
                    ((AnimationDrawable) voiceIging.getDrawable()).stop();
                    voiceIging.setImageResource(R.drawable.bbs_voice_left);
                    isPlaying=false;
                }
                mMediaPlayering = mediaPlayer;
                playPosing = pos;
                isPlaying=true;
                voiceIging = view;
            }
        });


        myReplyAdapter.setOnItemIsPlayClickListener(new MyReplyAdapter.onIsPlayListener() {
            @Override
            public void onPlayClick(boolean isPlaying) {
                // Keeps the fragment's flag in step with play-state changes the adapter reports.
                MyReplyFragment.this.isPlaying=isPlaying;
            }
        });

        myRepleRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager1 = (LinearLayoutManager) recyclerView.getLayoutManager();
                // These positions include any header rows the list adds, the same numbering used
                // for pos.
                adapterNowPos = layoutManager1.findFirstVisibleItemPosition();
                adapterLastPos = layoutManager1.findLastVisibleItemPosition();
                if (isPlaying) {
                    // One row of slack is allowed on each side. Example: first visible 10 and
                    // playing row 8 gives 8 < 9, so playback stops. Row 9 would keep playing.
                    if (playPosing < adapterNowPos - 1) {
                        mMediaPlayering.pause();
                        // Rewinding means the next play of this clip starts from the beginning.
                        mMediaPlayering.seekTo(0);
                        ((AnimationDrawable) voiceIging.getDrawable()).stop();
                        voiceIging.setImageResource(R.drawable.bbs_voice_left);
                        isPlaying=false;
                    }
                    // Example: last visible 20 and playing row 22 gives 22 > 21, so playback
                    // stops.
                    if (playPosing > adapterLastPos + 1) {
                        mMediaPlayering.pause();
                        mMediaPlayering.seekTo(0);
                        ((AnimationDrawable) voiceIging.getDrawable()).stop();
                        voiceIging.setImageResource(R.drawable.bbs_voice_left);
                        isPlaying=false;
                    }
                }
            }
        });
    }

    public void initData(boolean isLoading) {
        // With no network the No_Network screen is shown and no request is sent.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        } else {
            // Refresh, load-more and the reload after a delete pass false, so they rely on the
            // list's own indicators and not the full-screen loader.
            if (page == 1 && isLoading) {
                //只有第一次请求的时候才显示
                loadingLayout.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> param = new HashMap<>();
            param.put("p", page + "");
            mApiClient.PostBean(provider, 1, "index/post/userReply", param, MyReplyList.class, new ListDataListener());

        }
    }

    private class ListDataListener implements ApiSuccessListener<MyReplyList> {

        @Override
        public void onComplete(String id, MyReplyList response) {
            // If the list view is not set, the response is dropped and the Error state is shown.
            if (myRepleRecyclerview!=null){
                myRepleRecyclerview.completeRefresh();
                myRepleRecyclerview.completeLoadMore();
                // Only an empty first page shows the Empty state. An empty later page appends
                // nothing and leaves the list as it is.
                if (response.getPost_list().size() == 0 && page == 1) {
                    loadingLayout.setStatus(LoadingLayout.Empty);
                } else {
                    loadingLayout.setStatus(LoadingLayout.Success);
                    // A page-1 response replaces the old items, which is how a refresh takes
                    // effect, and re-enables load-more. Later pages are appended.
                    if (page == 1 && !lists.isEmpty()) {
                        lists.clear();
                        myReplyAdapter.notifyDataSetChanged();
                        myRepleRecyclerview.setLoadMoreEnabled(true);
                    }
                    lists.addAll(response.getPost_list());
                    myReplyAdapter.notifyDataSetChanged();
                }
            }else {
                loadingLayout.setStatus(LoadingLayout.Error);
            }

        }

        @Override
        public void onException(String id, Exception exception) {
            // A failed first page shows the Error screen, whose reload calls initData(true). A
            // failed later page undoes onLoadMore's increment. Example: page 3 fails, page goes
            // back to 2, and the next load-more asks for 3 again.
            if (page == 1) {
                loadingLayout.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            // Stops both spinners so the list can accept another pull or scroll.
            myRepleRecyclerview.completeRefresh();
            myRepleRecyclerview.completeLoadMore();
            // Passes the failure on to the base fragment's handler.
            MyReplyFragment.this.onException(id, exception);
        }

        @Override
        public void onApiError(String id, ApiError error) {
            if (page == 1) {
                loadingLayout.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            myRepleRecyclerview.completeRefresh();
            myRepleRecyclerview.completeLoadMore();
            MyReplyFragment.this.onApiError(id, error);
        }
    }

    /**
     * 删除回复的回调
     */
    private class TrueApiStatusListener implements ApiCompleteListener<ApiStatus> {
        /**
         * Runs once the delete request has succeeded.
         */
        @Override
        public void onComplete(String id, ApiStatus response) {
            Toast.makeText(MyReplyFragment.this.getActivity(),"评论删除成功",Toast.LENGTH_SHORT).show();
            // Clears the list at once so the deleted row disappears, then fetches page 1 again
            // without the full-screen loader.
            page=1;
            lists.clear();
            myReplyAdapter.notifyDataSetChanged();
            initData(false);
        }
        @Override
        public void onException(String id, Exception exception) {
            MyReplyFragment.this.onException(id, exception);
        }

        @Override
        public void onApiError(String id, ApiError error) {
            MyReplyFragment.this.onApiError(id, error);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a clip that is playing is paused and rewound. The icon animation is left as it is.
        if (mMediaPlayering != null && isPlaying) {
            mMediaPlayering.pause();
            mMediaPlayering.seekTo(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1. The page-1 response then replaces the current items.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Increments before the request. Failure callbacks decrement it again.
        page++;
        initData(false);
    }

    @Override
    public void onApiError(String id, ApiError error) {
        super.onApiError(id, error);
    }

    @Override
    public void onException(String id, Exception exception) {
        super.onException(id, exception);
    }
}
