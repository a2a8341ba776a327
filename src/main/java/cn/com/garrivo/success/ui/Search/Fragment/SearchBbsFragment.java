/*
 * Shows the paged results of a forum post search inside a fragment. onCreateView reads the keyword
 * from the "search" argument, builds the list and adapter in initView, then calls initData, which
 * posts the keyword and the page counter to index/User/searchPosts. ListDataListener then fills
 * the list, replaces it or ends paging. The shared page field is advanced by onLoadMore, reset by
 * updata and onRefresh, and stepped back when a later page fails, so the next load asks for the
 * same page again. Tapping a result opens one of two detail screens with the post's fields as
 * extras.
 */
package cn.com.garrivo.success.ui.Search.Fragment;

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
import cn.com.garrivo.success.bean.Search.SearchBbsList;
import cn.com.garrivo.success.bean.bbs.BbsInfoBean;
import cn.com.garrivo.success.bean.bbs.bbsImageBean;
import cn.com.garrivo.success.ui.BBS.BbsInfoActivity;
import cn.com.garrivo.success.ui.BBS.QuestionDetailActivity;
import cn.com.garrivo.success.ui.Search.Adapter.SearchBbsAdapter;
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

public class SearchBbsFragment extends BaseFragment implements SuperRecyclerView.LoadingListener,  SwipeRefreshLayout.OnRefreshListener {



    private SuperRecyclerView searchBbsRecyclerview;
    private LoadingLayout mActivityLoading;

    /**
     * Page number sent as "p". It starts at 1, is incremented before each load-more request, and
     * is decremented again when that request fails or there is no network.
     */
    private int page = 1;
    private ApiClient mApiClient;
    private SearchBbsAdapter bbsListAdapter;
    /**
     * Backing list shared with the adapter, which is built on this same instance; results are
     * added to or cleared from it here and then announced with notifyDataSetChanged.
     */
    private List<BbsInfoBean> lists;
    /**
     * Lifecycle provider bound to this fragment and handed to each request made through
     * ApiClient.PostBean.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * Current keyword, sent as "word" and passed to the adapter through setKeyWord.
     */
    private String mSearchStr;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_search_bbs,container,false);
        // Requires arguments holding "search". getArguments returns null when no arguments were
        // set, and this call would then throw.
        mSearchStr=getArguments().getString("search");
        mApiClient = ApiClient.getInstance(getActivity());
        // Paging and data are reset each time the view is created, so a recreated view starts
        // again from the first page.
        page = 1;
        lists = new ArrayList<>();
        searchBbsRecyclerview = (SuperRecyclerView) view.findViewById(R.id.search_bbs_recyclerview);
        mActivityLoading = (LoadingLayout) view.findViewById(R.id.search_bbs_loading);
        initView();
        // Passing true lets this first request show the Loading state over the empty list.
        initData(true);
        return view;
    }


    public void initView() {

        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
        // Text shown when the first page comes back with no posts.
        mActivityLoading.setEmptyText("暂无搜索结果");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        bbsListAdapter = new SearchBbsAdapter(getActivity(), lists);
        bbsListAdapter.setKeyWord(mSearchStr);
        searchBbsRecyclerview.setAdapter(bbsListAdapter);
        searchBbsRecyclerview.setLoadingListener(this);
        searchBbsRecyclerview.setLoadMoreEnabled(true);
        // Pull-to-refresh is turned off here; further requests come from load-more at the end of
        // the list.
        searchBbsRecyclerview.setRefreshEnabled(false);
        searchBbsRecyclerview.setLayoutManager(manager);
        bbsListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Collects the file name of each attached image into the "paths" extra. A post
                // with no image list passes an empty list.
                List<String> list = new ArrayList<>();
                if (lists.get(position).getImage() != null) {
                    for (int i = 0; i < lists.get(position).getImage().size(); i++) {
                        list.add(lists.get(position).getImage().get(i).getFile_name());
                    }
                }
                // teacher topics open the question detail page, others the post page
                if (lists.get(position).getIs_tea_topic() == 1) {
                    // Both branches pass the same core extras; only this branch adds suit_id and
                    // live_id.
                    startActivity(new Intent(getActivity(), QuestionDetailActivity.class)
                            .putExtra("id", lists.get(position).getTopic_id())
                            .putExtra("username", lists.get(position).getPname())
                            .putExtra("useerlogo", lists.get(position).getUserlogo())
                            .putExtra("like_num", lists.get(position).getAgree_num())
                            .putExtra("createtime", lists.get(position).getCreate_time())
                            .putExtra("watch_num", lists.get(position).getViews())
                            .putExtra("reply_num", lists.get(position).getPosts())
                            .putExtra("uid", lists.get(position).getUid())
                            .putExtra("voicepath",  lists.get(position).getVoices())
                            .putExtra("voicesec",  lists.get(position).getSec_num())
                            .putExtra("suit_id", lists.get(position).getSuit_id())
                            .putExtra("live_id", lists.get(position).getLive_id())
                            .putExtra("title",lists.get(position).getTitle())
                            .putExtra("tag",lists.get(position).getName())
                            .putStringArrayListExtra("paths", (ArrayList) list)
                            .putExtra("cate_type",lists.get(position).getCate_type())
                            .putExtra("cid",lists.get(position).getCid()));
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
                            .putExtra("voicepath",  lists.get(position).getVoices())
                            .putExtra("tag",  lists.get(position).getName())
                            .putExtra("voicesec",  lists.get(position).getSec_num())
                            .putStringArrayListExtra("paths", (ArrayList) list)
                            .putExtra("cate_type",  lists.get(position).getCate_type())
                            .putExtra("title",  lists.get(position).getTitle())
                            .putExtra("cid", lists.get(position).getCid()));
                }
            }
        });

    }

    public void initData(boolean setLoadView) {
        // With no network no request is sent. A first page shows No_Network,
        // while a load-more is stopped and its page counter stepped back.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            if (page > 1) {
                page--;
                searchBbsRecyclerview.completeLoadMore();
            } else {
                mActivityLoading.setStatus(LoadingLayout.No_Network);
            }
        } else {
            // The Loading state appears only for the first page of an empty list, and only when
            // the caller asks for it. updata, onRefresh and onLoadMore pass false, so the current
            // content stays visible.
            if (page == 1 && lists.size() == 0 && setLoadView) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> map = new HashMap<>();
            map.put("word", mSearchStr);
            map.put("p", "" + page);
            // Each request gets a new ListDataListener, which reads the shared page field when the
            // reply arrives, not the value it had when the request was sent.
            mApiClient.PostBean(provider, 2, "index/User/searchPosts", map, SearchBbsList.class, new ListDataListener());

        }
    }
    /**
     * Starts a search for a new keyword from page 1 without the Loading view; onComplete then
     * replaces the old results with the first page of the reply. It uses the adapter made in
     * initView, so the view must already have been created.
     */
    public void updata(String search) {
        mSearchStr=search;
        page = 1;
        bbsListAdapter.setKeyWord(mSearchStr);
        initData(false);
    }

    private class ListDataListener implements ApiSuccessListener<SearchBbsList> {
        @Override
        public void onComplete(String apiName, SearchBbsList datas) {
            // Drops the reply if the list view field is not set.
            if(null==searchBbsRecyclerview){
                return;
            }
            // Both list spinners are stopped on every reply, whatever it holds.
            searchBbsRecyclerview.completeRefresh();
            searchBbsRecyclerview.completeLoadMore();
            // A reply with no post list changes nothing else, and the loading state stays as it
            // was.
            if (datas.getPosts() != null) {
                // An empty first page shows the Empty state. An empty later page falls to the else
                // branch, adds nothing and, being under 10, ends paging.
                if (datas.getPosts().size() == 0 && page == 1) {
                    mActivityLoading.setStatus(LoadingLayout.Empty);
                }
                else {
                    mActivityLoading.setStatus(LoadingLayout.Success);
                    // The first page of a new keyword or a refresh replaces the earlier results.
                    // Load-more is enabled again because a previous search may have set no-more.
                    if (page == 1 && !lists.isEmpty()) {
                        lists.clear();
                        bbsListAdapter.notifyDataSetChanged();
                        searchBbsRecyclerview.setLoadMoreEnabled(true);
                    }
                    lists.addAll(datas.getPosts());
                    bbsListAdapter.notifyDataSetChanged();
                    // Fewer than 10 posts on a later page ends paging. For example, page 3
                    // returning 4 posts appends them and sets no-more. A short first page never
                    // sets it.
                    if (datas.getPosts().size() < 10 && page != 1) {
                        searchBbsRecyclerview.setNoMore(true);
                    }
                }
            }

        }

        @Override
        public void onException(String apiName, Exception ex) {
            // A failed first page shows Error, whose reload calls initData(true). A failed later
            // page steps the counter back so the next load-more asks for it again; for example, if
            // page 3 fails, page returns to 2.
            if (page == 1)
                mActivityLoading.setStatus(LoadingLayout.Error);
            else
                page--;
            searchBbsRecyclerview.completeRefresh();
            searchBbsRecyclerview.completeLoadMore();
            // Hands the failure to BaseFragment's handling after the local state has been
            // restored.
            SearchBbsFragment.this.onException(apiName, ex);
        }

        @Override
        public void onApiError(String apiName, ApiError apiError) {
            // Same recovery as in onException.
            if (page == 1)
                mActivityLoading.setStatus(LoadingLayout.Error);
            else
                page--;
            searchBbsRecyclerview.completeRefresh();
            searchBbsRecyclerview.completeLoadMore();
            SearchBbsFragment.this.onApiError(apiName, apiError);
        }
    }
    /**
     * Only forwards to BaseFragment; ListDataListener calls it after its own cleanup.
     */
    @Override
    public void onApiError(String apiName, ApiError apiError) {
        super.onApiError(apiName, apiError);
    }

    @Override
    public void onException(String apiName, Exception ex) {
        super.onException(apiName, ex);
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1 without the Loading view, and onComplete replaces the list with the
        // reply.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request. initData undoes this when offline, and the failure
        // callbacks undo it if the request fails.
        page++;
        initData(false);
    }
}
