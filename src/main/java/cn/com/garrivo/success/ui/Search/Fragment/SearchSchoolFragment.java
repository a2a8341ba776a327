/*
 * Shows paged school search results for a keyword taken from the fragment arguments under
 * "search". onCreateView finds the views and reads the keyword, then initView wires the loading
 * layout, adapter and click handler before initData posts the request for the first page. Replies
 * arrive in ListDataListener, which shares the page counter and the result list with the adapter:
 * page 1 replaces the list, later pages append to it, and a failure on a later page moves page
 * back so the next load-more asks for it again. updata, onRefresh and onLoadMore set page before
 * calling initData, which sends whatever page then holds.
 */
package cn.com.garrivo.success.ui.Search.Fragment;

import cn.com.garrivo.success.module.School.Activty.SchoolInfoActivity;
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
import cn.com.garrivo.success.bean.SchoolBank.SchoolListBean;
import cn.com.garrivo.success.bean.Search.SearchSchoolList;
import cn.com.garrivo.success.ui.Search.Adapter.SearchSchoolAdapter;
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

public class SearchSchoolFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    private SuperRecyclerView searchSchoolRecyclerview;
    private SearchSchoolAdapter mSchoolAdapter;
    /**
     * One-based page number sent as "p"; it is read again when the reply arrives, so it must not
     * change while a request is in flight.
     */
    private int page = 1;
    private LoadingLayout mActivityLoading;
    private String mSearchStr;
    /**
     * The adapter is built over this list and click positions index into it, so it is cleared and
     * appended to rather than replaced.
     */
    private List<SchoolListBean> lists;
    private ApiClient mApiClient;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_search_school,container,false);
        searchSchoolRecyclerview = (SuperRecyclerView) view.findViewById(R.id.search_school_recyclerview);
        mActivityLoading=(LoadingLayout) view.findViewById(R.id.search_school_loading);
        // Needs arguments with a "search" string; getArguments() returns null without them, and
        // this line then throws.
        mSearchStr = getArguments().getString("search");
        mApiClient = ApiClient.getInstance(getActivity());

        // Reset before initView because the adapter is created over this new list.
        page = 1;
        lists = new ArrayList<>();
        initView();
        initData(true);

        return  view;
    }


    public void initView(){
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
        mActivityLoading.setEmptyText("暂无搜索结果");
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mSchoolAdapter = new SearchSchoolAdapter(getActivity(), lists);
        mSchoolAdapter.setKeyWord(mSearchStr);
        searchSchoolRecyclerview.setAdapter(mSchoolAdapter);
        searchSchoolRecyclerview.setLoadingListener(this);
        searchSchoolRecyclerview.setLoadMoreEnabled(true);
        // Pull-to-refresh stays off while load-more is on, so further pages come in through
        // onLoadMore.
        searchSchoolRecyclerview.setRefreshEnabled(false);
        searchSchoolRecyclerview.setLayoutManager(layoutManager);
        mSchoolAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The school id is sent as a string extra, with "type" fixed at "0".
                startActivity(new Intent(getActivity(), SchoolInfoActivity.class).putExtra("id", "" + lists.get(position).getSchool_id()).putExtra("type", "0"));
            }
        });


    }

    public void initData(boolean isShow){
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            mActivityLoading.setStatus(LoadingLayout.No_Network);
        } else {
            // The full-screen loading state appears only for a first, empty load that asked for
            // it; updata and load-more keep the current rows on screen.
            if (page == 1 && lists.size() == 0 && isShow) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> params = new HashMap<>();
            params.put("word", mSearchStr);
            params.put("p", page + "");
            mApiClient.PostBean(provider, 2, "index/User/searchSchool", params, SearchSchoolList.class, new ListDataListener());
        }

    }

    /**
     * With no adapter yet, only the keyword and page are stored, and onCreateView then overwrites
     * the keyword from the arguments.
     */
    public void updata(String search){
        this.mSearchStr = search;
        page = 1;
        if (mSchoolAdapter != null) {
            mSchoolAdapter.setKeyWord(mSearchStr);
            initData(false);
        }

    }


    private class ListDataListener implements ApiSuccessListener<SearchSchoolList> {

        @Override
        public void onComplete(String url, SearchSchoolList data) {
            // Skips the reply when the view has not been built.
            if (null != searchSchoolRecyclerview) {
                searchSchoolRecyclerview.completeRefresh();
                searchSchoolRecyclerview.completeLoadMore();
                if (data.getSchool() != null) {
                    // An empty first page shows the empty screen; an empty later page falls to the
                    // else branch, adds nothing and marks no more.
                    if (data.getSchool().size() == 0 && page == 1) {
                        mActivityLoading.setStatus(LoadingLayout.Empty);
                    } else {
                        mActivityLoading.setStatus(LoadingLayout.Success);
                        // A new page 1 drops the old rows and turns load-more back on.
                        if (page == 1 && !lists.isEmpty()) {
                            lists.clear();
                            mSchoolAdapter.notifyDataSetChanged();
                            searchSchoolRecyclerview.setLoadMoreEnabled(true);
                        }
                        lists.addAll(data.getSchool());
                        mSchoolAdapter.notifyDataSetChanged();
                        // Assumes ten rows per page: if page 3 returns 4 rows, no-more is set; a
                        // short first page does not set it.
                        if (data.getSchool().size() < 10 && page != 1) {
                            searchSchoolRecyclerview.setNoMore(true);
                        }

                    }
                }

            }

        }

        @Override
        public void onException(String s, Exception e) {
            // A first-page failure shows the error screen, whose reload calls initData(true); for
            // a later page, page 3 failing drops it to 2, so the next onLoadMore asks for 3 again.
            if (page == 1)
                mActivityLoading.setStatus(LoadingLayout.Error);
            else
                page--;
            searchSchoolRecyclerview.completeRefresh();
            searchSchoolRecyclerview.completeLoadMore();
            SearchSchoolFragment.this.onException(s, e);
        }

        @Override
        public void onApiError(String s, ApiError error) {
            if (page == 1)
                mActivityLoading.setStatus(LoadingLayout.Error);
            else
                page--;
            searchSchoolRecyclerview.completeRefresh();
            searchSchoolRecyclerview.completeLoadMore();
            SearchSchoolFragment.this.onApiError(s, error);
        }
    }

    /**
     * ListDataListener sends failures here after updating its own state; both overrides only pass
     * them to BaseFragment.
     */
    @Override
    public void onApiError(String url, ApiError error) {
        super.onApiError(url, error);
    }

    @Override
    public void onException(String s, Exception e) {
        super.onException(s, e);
    }



    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Offline, the spinner is stopped without raising page, so no page is skipped.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            searchSchoolRecyclerview.completeLoadMore();
            return;
        }
        page++;
        initData(false);
    }
}
