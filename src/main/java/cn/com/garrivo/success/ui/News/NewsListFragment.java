/*
 * Shows one news category as a paged list with a single banner header, loading pages from the
 * server and opening detail screens on taps. onCreateView builds the list, adapter and header once
 * and returns the same view after that. initData posts a page request only while isInit is true.
 * NewsDataListener clears isInit, closes the refresh and load-more spinners, and replaces or
 * appends to newsLists depending on page. Refresh, load-more, the visibility callbacks and the
 * response handlers all share page and isInit, and a failed later page rolls page back.
 */
package cn.com.garrivo.success.ui.News;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.News.NewsList;
import cn.com.garrivo.success.bean.News.NewsListBean;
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

/**
 * 新闻模块 列表View
 * 展示新闻轮播图、新闻列表RecyclerView
 *
 */
public class NewsListFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Cached root view, kept across onCreateView calls so that loaded items and scroll state
     * survive the view being attached again.
     */
    private View view;

    private String cid;//接收新闻分类id
    private SuperRecyclerView mNewsList;//新闻列表
    private List<NewsListBean> newsLists;
    private NewsListAdapter newsListAdapter;
    private SingleHeaderViewHolder singleHeaderViewHolder;//新闻头布局ViewHolder 包含轮播图
    private LoadingLayout mActivityLoading;//布局状态管理Loading
    /**
     * Page number starting at 1, sent as "p"; when a response comes back, 1 means replace the list
     * and higher numbers mean append.
     */
    private int page = 1;
    /**
     * Works as the gate for initData: callers set it true before they want a request, and every
     * response or error callback clears it.
     */
    private boolean isInit;//是否第一次 加载
    private ApiClient mApiClient;
    //全局解绑所需模块
    final LifecycleProvider<ActivityEvent> provider
            = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * True while refresh() may start a programmatic refresh; refresh() clears it, and a successful
     * response sets it again 1.5 s later.
     */
    private boolean isrefresh = true;
    private Toolbar mToolbar;
    private ImageView mSearchBtn;
    private TextView mTitletv;
    private int index;//传入的index位置

    // 已创建过的View直接复用
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // When the fragment's view is created again, the cached view is first detached from its
        // old parent. A View can have only one parent, so adding it to the new container while
        // still attached would throw.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }

        view = inflater.inflate(R.layout.fragment_news_list, container, false);
        mApiClient = ApiClient.getInstance(getActivity());
        //Fragment初始化时传过来的 新闻分类ID
        cid = getArguments().getString("cid");
        // Needs an arguments bundle set before the fragment is created; index falls back to -1
        // when the key is absent.
        index = getArguments().getInt("index", -1);
        // Built here because its constructor inflates the header with getActivity(); the adapter
        // must receive the header before setAdapter.
        singleHeaderViewHolder = new SingleHeaderViewHolder();
        isInit = true;
        newsLists = new ArrayList<>();
        // 初使化数据
        mNewsList = (SuperRecyclerView) view.findViewById(R.id.news_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mNewsList.setLayoutManager(layoutManager);
        mNewsList.setRefreshEnabled(true);
        mNewsList.setLoadMoreEnabled(true);
        // This fragment receives both the pull-to-refresh callback (onRefresh) and the load-more
        // callback (onLoadMore).
        mNewsList.setLoadingListener(this);
        newsListAdapter = new NewsListAdapter(getActivity(), newsLists);
        newsListAdapter.addHeaderView(singleHeaderViewHolder.headerView);
        mNewsList.setAdapter(newsListAdapter);
        //新闻条目点击事件，跳转新闻详情页
        newsListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Reads the tapped item from newsLists, the same list object the adapter displays;
                // the nid is sent as a String extra.
                startActivity(new Intent(getActivity(), NewsInfoActivity.class)
                        .putExtra("url", newsLists.get(position).getUrl())
                        .putExtra("id", "" + newsLists.get(position).getNid())
                        .putExtra("title", newsLists.get(position).getTitle())
                        .putExtra("subtitle", newsLists.get(position).getDesc_info())
                        .putExtra("thumb", newsLists.get(position).getThumb()));
            }
        });

        mActivityLoading = (LoadingLayout) view.findViewById(R.id.news_list_loading);
        //网络状态重载按钮点击事件，重新从网络获取新闻数据
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retries the current page without changing it.
                isInit = true;
                initData(true);
            }
        });

        // Sends the first request as soon as the view exists, without waiting for the page to
        // become visible.
        initData(true);
        return view;
    }

    /**
     * 返回新闻列表接口 解析
     *
     * @param showloading 首页且列表为空时是否显示loading状态布局
     */
    public void initData(boolean showloading) {
        // With isInit false nothing is sent; for example, onResume after a finished load does not
        // fetch again.
        if (isInit) {
            // Offline shows No_Network but leaves isInit true, so a later refresh, resume or
            // reload tries again.
            if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {//网络异常时，显示网络异常状态布局，否则显示loading
                mActivityLoading.setStatus(LoadingLayout.No_Network);
            } else {
                // The full-screen loading layout appears only for page 1 of an empty list, and
                // only when the caller asks; refresh and load-more pass false and rely on the
                // list's own spinner.
                if (page == 1 && newsLists.size() == 0 && showloading)
                    mActivityLoading.setStatus(LoadingLayout.Loading);//显示loadingding状态布局
                // All request fields are sent as strings: p is the page, cid the category and
                // pro_id the fixed value "1".
                Map map = new HashMap<>();
                map.put("p", page + "");//新闻当前页
                map.put("cid", cid);
                map.put("pro_id", "1");
                // The parsed NewsList arrives in NewsDataListener; provider is passed so the
                // request can be tied to lifecycle events.
                mApiClient.PostBean(provider, 3, "index/News/newsLook", map, NewsList.class, new NewsDataListener());

            }
        }
    }

    /**
     * 首次显示当前页面，且为当前viewPager展示页；进行加载网络数据
     *
     * @param isVisibleToUser 当前页面是否对用户可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible it asks for data, but initData sends a request only
        // while isInit is set.
        if (isVisibleToUser) {
            initData(true);
        }
    }

    /**
     * 非首次显示调用
     */
    @Override
    public void onResume() {
        super.onResume();
        // On resume, only a page currently marked visible to the user asks for data.
        if (getUserVisibleHint()) {
            initData(true);
        }
    }

    /**
     * 切换至其他fragment，销毁当前页面时调用
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onApiError(String tag, ApiError apiError) {
        super.onApiError(tag, apiError);
    }

    @Override
    public void onException(String tag, Exception exception) {
        super.onException(tag, exception);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the response clear the list before adding the new items.
        page = 1;
        isInit = true;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the response is treated as an append. Not
        // incremented again while the previous page is still pending (e.g. never sent offline).
        if (!isInit) {
            // For example, after page 2 has loaded a load-more asks for page 3; if that fails, the
            // error handlers set page back to 2.
            page = page + 1;
        }
        isInit = true;
        initData(false);
    }

    /**
     * 触发RecyclerView刷新
     */
    public void refresh() {
        // The isrefresh flag blocks repeated calls until 1.5 s after the next successful response;
        // calls made before the view exists do nothing.
        if (isrefresh && mNewsList != null) {
            mNewsList.scrollTo(0, 0);
            mNewsList.setRefreshing(true);
            isrefresh = false;
        }

    }

    private class NewsDataListener implements ApiSuccessListener<NewsList> {

        @Override
        public void onComplete(String tag, NewsList newsBean) {
            // Cleared before the null check, so the gate reopens even when there is no list to
            // update.
            isInit = false;
            if (mNewsList == null) {
                return;
            }
            // After a programmatic refresh, the spinners close after 1 s and refresh() is enabled
            // again after 1.5 s. Otherwise the spinners close at once.
            if (!isrefresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mNewsList.completeRefresh();
                        mNewsList.completeLoadMore();
                    }
                }, 1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        isrefresh = true;
                    }
                }, 1500);
            } else {
                mNewsList.completeRefresh();
                mNewsList.completeLoadMore();
            }

            // An empty page 1 shows the Empty layout and leaves old items and the banner as they
            // were. An empty later page goes to the else branch, appends nothing and sets no-more.
            if (newsBean.getList().size() == 0 && page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Empty);
            } else {
                mActivityLoading.setStatus(LoadingLayout.Success);
                if (page == 1)
                    singleHeaderViewHolder.setBannnerData(newsBean.getImgbanners());
                // When page 1 replaces the list, the old items are cleared and load-more is
                // enabled again, undoing an earlier setNoMore.
                if (page == 1&&!newsLists.isEmpty()) {
                    newsLists.clear();
                    newsListAdapter.notifyDataSetChanged();
                    mNewsList.setLoadMoreEnabled(true);
                }
                newsLists.addAll(newsBean.getList());
                newsListAdapter.notifyDataSetChanged();
                // A later page with fewer than 10 items, for example page 3 with 7, is taken as
                // the end; a short first page never sets this.
                if (newsBean.getList().size() < 10 && page != 1) {
                    mNewsList.setNoMore(true);
                }
            }
        }

        @Override
        public void onException(String tag, Exception exception) {
            isInit = false;
            // The full-screen error layout is used only for page 1; on later pages the items
            // already shown stay.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            }
            mNewsList.completeRefresh();
            mNewsList.completeLoadMore();
            // Stepping back lets the next load-more ask for the failed page again; for example, a
            // failed page 3 leaves page at 2, and onLoadMore then asks for 3.
            if (page > 1) {
                page = page - 1;
            }
            NewsListFragment.this.onException(tag, exception);
        }

        @Override
        public void onApiError(String tag, ApiError apiError) {
            // Handles server-reported errors the same way onException handles exceptions, then
            // passes them to the fragment's onApiError.
            isInit = false;
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            }
            mNewsList.completeRefresh();
            mNewsList.completeLoadMore();
            if (page > 1) {
                page = page - 1;
            }
            NewsListFragment.this.onApiError(tag, apiError);
        }
    }

    /**
     * 新闻头布局ViewHolder内部类，init该类 后会设置轮播图的onClickListener；
     */
    public class SingleHeaderViewHolder {
        private ImageView mNewsBanner;
        NewsList.ImgbannersBean bannnerData;
        private View headerView;

        public SingleHeaderViewHolder() {
            // Inflated with a null root, so the root's layout_ attributes are ignored; requires
            // getActivity() to be non-null, which holds when it is built in onCreateView.
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_news_single_bannner, null);
            mNewsBanner = (ImageView) headerView.findViewById(R.id.header_news_single_banner);
            // A single listener serves this holder for its whole life; because it reads
            // bannnerData at click time, new banners need no rebinding.
            mNewsBanner.setOnClickListener(new BannerClickListener(this,NewsListFragment.this));//轮播图点击事件，各类跳转详情页
        }

        /**
         * 设置banner 数据，进行Glide加载显示
         *
         * @param imgbannersBean 轮播图数据，为null时隐藏轮播图
         */
        public void setBannnerData(NewsList.ImgbannersBean imgbannersBean) {
            // A non-null banner is stored even with no context, and only the image load is
            // skipped. A null banner hides the image but keeps the previous bannnerData.
            if (imgbannersBean != null) {
                this.bannnerData = imgbannersBean;
                if (getContext() != null) {
                    // The same placeholder image is shown while loading and on failure;
                    // dontAnimate shows the result without a transition.
                    GlideApp.with(getContext())
                            .load(imgbannersBean.getBanner_src())
                            .placeholder(R.mipmap.bg_morentu)
                            .error(R.mipmap.bg_morentu)
                            .dontAnimate()
                            .into(mNewsBanner);
                }
            } else {
                mNewsBanner.setVisibility(View.GONE);
            }
        }
    }
}
