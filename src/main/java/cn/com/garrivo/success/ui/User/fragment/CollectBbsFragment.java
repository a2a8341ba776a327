/*
 * Pages through the user's collected forum posts, with pull-to-refresh, load-more and a
 * LoadingLayout for loading, empty, error and no-network states. The page field holds the shared
 * state. onRefresh resets it to 1, onLoadMore raises it, and initData sends it as p.
 * ListDataListener then replaces the rows on page 1, appends them on later pages, and lowers page
 * again when a later-page request fails. Tapping a row opens one of two detail screens, depending
 * on whether the post is a teacher topic, and passes the row's fields as Intent extras.
 */
package cn.com.garrivo.success.ui.User.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.bbs.MyBbsInfo;
import cn.com.garrivo.success.bean.bbs.MyBbsList;
import cn.com.garrivo.success.ui.BBS.BbsInfoActivity;
import cn.com.garrivo.success.ui.BBS.QuestionDetailActivity;
import cn.com.garrivo.success.ui.User.Adapter.MyBbsAdapter;
import cn.com.garrivo.success.uitils.NetUtil;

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

public class CollectBbsFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    private ApiClient mApiClient;
    private SuperRecyclerView mCollectBbsRecyclerview;
    private MyBbsAdapter mBbsListAdapter;
    private List<MyBbsInfo> lists;
    /**
     * This is the 1-based page number sent as p. The failure handlers lower it after a failed
     * load-more, so the next load-more asks for the same page again.
     */
    private int page = 1;
    private LoadingLayout loadingLayout;
    /**
     * Created once per fragment instance from this fragment and passed to every PostBean call.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collect_bbs, container, false);
        mCollectBbsRecyclerview = (SuperRecyclerView) view.findViewById(R.id.collect_bbs_recyclerview);
        loadingLayout = (LoadingLayout) view.findViewById(R.id.collect_bbs_loadlay);
        // The order matters. init creates the list that initView gives to the adapter, and
        // initView wires the adapter and listeners before initData's response arrives.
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
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mCollectBbsRecyclerview.setLayoutManager(linearLayoutManager);
        mCollectBbsRecyclerview.setRefreshEnabled(true);
        mCollectBbsRecyclerview.setLoadMoreEnabled(true);
        // Pull-to-refresh and scrolling to the end call back into onRefresh and onLoadMore through
        // this listener.
        mCollectBbsRecyclerview.setLoadingListener(this);
        mBbsListAdapter = new MyBbsAdapter(getActivity(), lists);
        mCollectBbsRecyclerview.setAdapter(mBbsListAdapter);

        mBbsListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Image file names are collected into paths. When getImage is null the list stays
                // empty but is still sent as the "paths" extra.
                List<String> paths = new ArrayList<>();
                if (lists.get(position).getImage() != null) {
                    for (int i = 0; i < lists.get(position).getImage().size(); i++) {
                        paths.add(lists.get(position).getImage().get(i).getFile_name());
                    }
                }

                // A value of 1 opens QuestionDetailActivity with cate_type 2 and also sends
                // suit_id and live_id. Any other value opens BbsInfoActivity with cate_type 1 and
                // without those two extras.
                if (lists.get(position).getIs_tea_topic() == 1) {
                    startActivity(new Intent(getActivity(), QuestionDetailActivity.class)
                            .putExtra("id", lists.get(position).getTopic_id())
                            .putExtra("username", lists.get(position).getPname())
                            .putExtra("useerlogo", lists.get(position).getUserlogo())
                            .putExtra("like_num", lists.get(position).getAgree_num())
                            .putExtra("createtime", lists.get(position).getCreate_time())
                            .putExtra("watch_num", lists.get(position).getViews())
                            .putExtra("reply_num", lists.get(position).getPosts())
                            .putExtra("voicepath", lists.get(position).getVoices())
                            .putExtra("suit_id", lists.get(position).getSuit_id())
                            .putExtra("live_id", lists.get(position).getLive_id())
                            .putExtra("voicesec", lists.get(position).getSec_num())
                            .putExtra("tag", lists.get(position).getName())
                            .putExtra("cate_type", 2)
                            .putStringArrayListExtra("paths", (ArrayList<String>) paths)
                            .putExtra("title", lists.get(position).getTitle())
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
                            .putExtra("tag", lists.get(position).getName())
                            .putExtra("voicepath", lists.get(position).getVoices())
                            .putExtra("voicesec", lists.get(position).getSec_num())
                            .putExtra("cate_type", 1)
                            .putStringArrayListExtra("paths", (ArrayList<String>) paths)
                            .putExtra("title", lists.get(position).getTitle())
                            .putExtra("cid", lists.get(position).getCid())
                    );

                }
            }
        });
        // The reload button retries with the full-screen loading state. It requests the current
        // page, which is 1 after a first-page error, because failures do not change page there.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
    }

    public void initData(boolean isShowLoading) {
        // With no network, no request is sent and the layout shows No_Network.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        } else {
            // The full-screen Loading state is shown only for a first page that asks for it.
            // Refresh and load-more pass false because the recycler shows its own indicator.
            if (page == 1 && isShowLoading) {
                loadingLayout.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> params = new HashMap<>();
            params.put("p", page + "");
            mApiClient.PostBean(provider, 1, "index/post/collectList", params, MyBbsList.class, new ListDataListener());
        }
    }

    private class ListDataListener implements ApiSuccessListener<MyBbsList> {
        @Override
        public void onComplete(String url, MyBbsList userCourse) {
            // Both indicators are stopped on every response, so a finished refresh or load-more
            // stops spinning even when nothing is added.
            if (mCollectBbsRecyclerview != null) {
                mCollectBbsRecyclerview.completeRefresh();
                mCollectBbsRecyclerview.completeLoadMore();
                // An empty first page shows Empty. An empty later page takes the other branch
                // and adds nothing.
                if (userCourse.getPost_list().size() == 0 && page == 1) {
                    loadingLayout.setStatus(LoadingLayout.Empty);
                } else {
                    loadingLayout.setStatus(LoadingLayout.Success);
                    // On page 1 the old rows are dropped before the new ones are added, so a
                    // refresh replaces the list instead of duplicating it. Load-more is re-enabled
                    // here because setNoMore may have been set earlier.
                    if (page == 1 && !lists.isEmpty()) {
                        lists.clear();
                        mBbsListAdapter.notifyDataSetChanged();
                        mCollectBbsRecyclerview.setLoadMoreEnabled(true);
                    }
                    lists.addAll(userCourse.getPost_list());
                    mBbsListAdapter.notifyDataSetChanged();
                    // A later page with fewer than 10 posts ends paging. For example, page 3
                    // returning 4 posts sets noMore, while a short page 1 does not.
                    if (userCourse.getPost_list().size() < 10 && page != 1) {
                        mCollectBbsRecyclerview.setNoMore(true);
                    }
                }
            } else {
                loadingLayout.setStatus(LoadingLayout.Error);
            }

        }

        @Override
        public void onException(String url, Exception exception) {
            // Only a first-page failure replaces the screen with Error. Rows already loaded
            // stay visible when a later page fails.
            if (page == 1) {
                loadingLayout.setStatus(LoadingLayout.Error);
            } else {
                // This undoes the increment from onLoadMore. For example, page 2 goes to 3, the
                // request fails and page returns to 2, so the next load-more requests 3 again.
                page--;
            }
            mCollectBbsRecyclerview.completeRefresh();
            mCollectBbsRecyclerview.completeLoadMore();
            CollectBbsFragment.this.onException(url, exception);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            // Same handling as onException: only page 1 shows Error, and a later page is stepped
            // back so it can be requested again.
            if (page == 1) {
                loadingLayout.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mCollectBbsRecyclerview.completeRefresh();
            mCollectBbsRecyclerview.completeLoadMore();
            CollectBbsFragment.this.onApiError(url, error);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response clear the old rows before adding the new ones.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, and the failure handlers step it back if the
        // request fails.
        page++;
        initData(false);
    }

    /**
     * The listener routes errors here, and this override passes them straight to BaseFragment, as
     * onException below does.
     */
    @Override
    public void onApiError(String url, ApiError error) {
        super.onApiError(url, error);
    }

    @Override
    public void onException(String url, Exception exception) {
        super.onException(url, exception);
    }
}
