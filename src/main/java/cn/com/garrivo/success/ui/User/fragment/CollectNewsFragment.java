/*
 * Shows the user's collected news as a paged list with pull-to-refresh and load-more, and opens an
 * article when a row is tapped. A shared page counter drives every request: onRefresh resets it to
 * 1, onLoadMore increments it, and initData posts it as "p" to the news collect-list endpoint.
 * NewsDataListener handles the reply. It replaces the list on page 1, appends later pages, and
 * steps page back after a failed later page so the next load-more asks for that page again.
 * LoadingLayout shows the loading, empty, error and no-network states, mostly for page 1.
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
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.News.NewsCollectList;
import cn.com.garrivo.success.bean.News.NewsListBean;
import cn.com.garrivo.success.ui.News.NewsInfoActivity;
import cn.com.garrivo.success.ui.News.NewsListAdapter;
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

/**
 * 新闻收藏列表
 */
public class CollectNewsFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * recyclerview
     */
    SuperRecyclerView mCollectNewsRecyclerview;
    /**
     * 获取apiclient
     */
    private ApiClient mApiClient;

    /**
     * 分页加载
     */
    private int page = 1;

    /**
     * Backing list shared with NewsListAdapter; replies fill it in place, so the adapter and the
     * click handler read the same positions.
     */
    private List<NewsListBean> newsLists;
    private NewsListAdapter newsListAdapter;
    /**
     * Lifecycle provider built from this fragment and passed to PostBean along with each request.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * 网络加载
     */
    LoadingLayout loadingLayout;
    private AccountManager mAccountManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collect_news,container,false);
        mCollectNewsRecyclerview =view.findViewById(R.id.collect_news_recyclerview);
        loadingLayout = view.findViewById(R.id.collect_news_loading);
        mApiClient = ApiClient.getInstance(getActivity());
        // Created before initView so the adapter is built around this same list instance.
        newsLists =new ArrayList<>();
        initView();
        // The first load shows the Loading state because page starts at 1 and the flag is true.
        initData(true);
        return view;
    }


    public void initView() {
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A retry from the loading layout reloads the current page, showing Loading again
                // when that page is 1.
                initData(true);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mCollectNewsRecyclerview.setLayoutManager(linearLayoutManager);
        mCollectNewsRecyclerview.setRefreshEnabled(true);
        mCollectNewsRecyclerview.setLoadMoreEnabled(true);
        // Pull and scroll gestures reach onRefresh and onLoadMore through this listener.
        mCollectNewsRecyclerview.setLoadingListener(this);
        newsListAdapter =new NewsListAdapter(getActivity(),newsLists);
        mCollectNewsRecyclerview.setAdapter(newsListAdapter);
        newsListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes newsLists directly; nid is turned into a String by
                // concatenation before being put as the "id" extra.
                Intent intent = new Intent(getActivity(), NewsInfoActivity.class)
                        .putExtra("url", newsLists.get(position).getUrl())
                        .putExtra("id", newsLists.get(position).getNid() + "");
                startActivity(intent);
            }
        });

    }

    public void initData(boolean ifShowLoadingView) {
        // With no network nothing is posted and no listener runs, so page keeps whatever value the
        // caller set.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        } else {
            // The Loading state is shown only for the first page on an explicit load; refresh and
            // load-more pass false.
            if (page == 1&&ifShowLoadingView) {
                loadingLayout.setStatus(LoadingLayout.Loading);
            }
            HashMap<String, String> map = new HashMap<String, String>();
            // The page number is sent as a string, e.g. "2" for the second page.
            map.put("p", page + "");
            mApiClient.PostBean(provider, 3, "index/News/collectList", map, NewsCollectList.class, new NewsDataListener());
        }
    }


    @Override
    public void onException(String tag, Exception e) {
        // Passes straight through; the listener calls it after restoring page and stopping the
        // indicators.
        super.onException(tag, e);
    }

    @Override
    public void onApiError(String tag, ApiError error) {
        super.onApiError(tag, error);
    }
    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next reply replace the list rather than append to it.
        page=1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so the reply is appended as the next page; a failed reply
        // decrements it again.
        page++;
        initData(false);
    }

    private class NewsDataListener implements ApiSuccessListener<NewsCollectList> {
        @Override
        public void onComplete(String tag, NewsCollectList result) {
            // On page 1 the old items are dropped and load-more is re-enabled, so a refresh
            // replaces the rows instead of duplicating them.
            if (page==1&&!newsLists.isEmpty()){
                newsLists.clear();
                mCollectNewsRecyclerview.setLoadMoreEnabled(true);
            }
            // Empty is shown only when the first page has no items; an empty later page still
            // reports Success and keeps the existing rows.
            if (result.getCollect().size()==0&&page==1){
                loadingLayout.setStatus(LoadingLayout.Empty);
            }else {
                loadingLayout.setStatus(LoadingLayout.Success);
            }
            newsLists.addAll(result.getCollect());
            newsListAdapter.notifyDataSetChanged();
            // Both completions are called whichever gesture started the request, so either
            // indicator stops.
            mCollectNewsRecyclerview.completeRefresh();
            mCollectNewsRecyclerview.completeLoadMore();
        }

        @Override
        public void onException(String tag, Exception e) {
            // A failed first page shows Error; a failed later page rolls page back, e.g. 3 to 2,
            // so the next load-more requests 3 again.
            if (page == 1)
                loadingLayout.setStatus(LoadingLayout.Error);
            else
                page--;
            mCollectNewsRecyclerview.completeRefresh();
            mCollectNewsRecyclerview.completeLoadMore();
            CollectNewsFragment.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            // Same recovery as onException, then the fragment's own onApiError handles the error.
            if (page == 1)
                loadingLayout.setStatus(LoadingLayout.Error);
            else
                page--;
            mCollectNewsRecyclerview.completeRefresh();
            mCollectNewsRecyclerview.completeLoadMore();
            CollectNewsFragment.this.onApiError(tag, error);
        }
    }
}
