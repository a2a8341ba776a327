/*
 * Shows a paged list of the user's past test paper records and opens a report when a record is
 * tapped. onCreateView binds the views, builds the adapter over the shared lists and loads page 1.
 * Pull-to-refresh resets page to 1 and load-more increments it, then initData posts that page as
 * "p". ListDataListener merges each response into lists, sets the LoadingLayout status and stops
 * the spinners, and its failure paths undo a load-more page advance. A tapped row's mc_id is
 * posted to a second endpoint, and InfoDataListener passes the returned detail fields to
 * TestReportActivity as extras.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.TestRecordPagerBean;
import cn.com.garrivo.success.bean.TestBank.TestRecordPagerInfo;
import cn.com.garrivo.success.bean.TestBank.TestRecordPagerList;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestRecordsPagerAdapter;
import cn.com.garrivo.success.ui.TestBank.TestReportActivity;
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
 * 试卷记录
 * TestRecordsPagerFragment
 */
public class TestRecordsPagerFragment extends BaseFragment implements SuperRecyclerView.LoadingListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by the ButterKnife binding in onCreateView and set back to null by unbind in
     * onDestroyView; the listener null checks rely on this.
     */
    @BindView(R.id.test_records_pager_recyclerview)
    SuperRecyclerView mTestRecordsPagerRecyclerview;
    @BindView(R.id.test_records_pager_loading)
    LoadingLayout mActivityLoading;
    Unbinder unbinder;
    private ApiClient mApiClient;

    /**
     * Page sent as "p": starts at 1, reset by onRefresh, advanced by onLoadMore and stepped back
     * when a load-more fails; ListDataListener reads it to choose between replacing and appending
     * rows.
     */
    private int page = 1;//页码
    /**
     * Shared with the adapter by reference, so the adapter sees additions and clears after
     * notifyDataSetChanged.
     */
    private List<TestRecordPagerBean> lists;
    /**
     * Lifecycle provider passed to every PostBean call made by this fragment.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_records_pager, container, false);
        unbinder = ButterKnife.bind(this, view);
        mApiClient = ApiClient.getInstance(getActivity());
        // The list must exist before initView hands it to the adapter.
        lists = new ArrayList<>();
        initView();
        // Passes true so the full-screen loading state can show on the first load; refresh and
        // load-more pass false and rely on the list's own spinners.
        initData(true);
        return view;
    }


    private TestRecordsPagerAdapter testRecordsPagerAdapter;

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mTestRecordsPagerRecyclerview.setLayoutManager(layoutManager);
        mTestRecordsPagerRecyclerview.setRefreshEnabled(true);
        mTestRecordsPagerRecyclerview.setLoadMoreEnabled(true);
        mTestRecordsPagerRecyclerview.setLoadingListener(this);
        testRecordsPagerAdapter = new TestRecordsPagerAdapter(getActivity(), lists);
        mTestRecordsPagerRecyclerview.setAdapter(testRecordsPagerAdapter);
        testRecordsPagerAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The position indexes lists directly, and concatenation turns the numeric mc_id
                // into the String the request map needs.
                getInfo(lists.get(postion).getMc_id() + "");
            }
        });
    }


    /**
     * Posts the tapped record's mc_id for its detail; on success InfoDataListener opens the report
     * screen, on failure the fragment's error handlers run.
     */
    public void getInfo(String mc_id) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("mc_id", mc_id);
        mApiClient.PostBean(provider, 1, "index/tkQuestion/userRecordInfo", map,
                TestRecordPagerInfo.class, new InfoDataListener());


    }

    public void initData(boolean isLoading) {

        // When NetUtil reports no network, no request is sent, the spinners are completed and an advanced
        // load-more page is stepped back.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            mActivityLoading.setStatus(LoadingLayout.No_Network);
            mTestRecordsPagerRecyclerview.completeRefresh();
            mTestRecordsPagerRecyclerview.completeLoadMore();
            if (page > 1) {
                page--;
            }
        } else {
            // The full-screen spinner appears only for a first page with nothing shown yet, for
            // example the first open; a refresh over existing rows keeps them visible.
            if (page == 1 && lists.size() == 0 && isLoading) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> map = new HashMap<String, String>();
            // The page number goes as a string, so page 3 is sent as "3".
            map.put("p", page + "");
            mApiClient.PostBean(provider, 1, "index/tkQuestion/userRecord", map, TestRecordPagerList.class, new ListDataListener());
        }
    }


    @Override
    public void onApiError(String tag, ApiError apiError) {
        super.onApiError(tag, apiError);
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    @Override
    public void onRefresh() {
        // Restart from the first page; ListDataListener then clears the old rows before adding the
        // new ones.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Advance before requesting; a failed or offline request steps this back.
        page++;
        initData(false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private class ListDataListener implements ApiSuccessListener<TestRecordPagerList> {
        @Override
        public void onComplete(String tag, TestRecordPagerList bean) {
            // After onDestroyView the bound view is null, so a response arriving later touches no
            // views.
            if (mTestRecordsPagerRecyclerview != null) {
                mTestRecordsPagerRecyclerview.completeRefresh();
                mTestRecordsPagerRecyclerview.completeLoadMore();
                if (bean.getList() != null) {
                    // An empty first page shows the empty state; an empty later page goes to the
                    // else branch, adds nothing and, being under 10 rows, sets no-more.
                    if (bean.getList().size() == 0 && page == 1) {
                        mActivityLoading.setStatus(LoadingLayout.Empty);
                    } else {
                        mActivityLoading.setStatus(LoadingLayout.Success);
                        if (page == 1) {
                            // A first-page result replaces the old rows and re-enables load-more
                            // for the fresh list.
                            if (!lists.isEmpty()) {
                                lists.clear();
                                mTestRecordsPagerRecyclerview.setLoadMoreEnabled(true);
                            }
                        }
                        lists.addAll(bean.getList());
                        testRecordsPagerAdapter.notifyDataSetChanged();
                        // A later page with fewer than 10 rows ends paging, for example page 3
                        // returning 4 rows; a short first page never sets no-more.
                        if (bean.getList().size() < 10 && page != 1) {
                            mTestRecordsPagerRecyclerview.setNoMore(true);
                        }
                    }
                }
            }
        }

        @Override
        public void onException(String tag, Exception e) {
            if (mTestRecordsPagerRecyclerview != null) {
                // Only a first-page failure shows the error screen; rows from earlier pages stay
                // visible.
                if (page == 1) {
                    mActivityLoading.setStatus(LoadingLayout.Error);
                }
                mTestRecordsPagerRecyclerview.completeRefresh();
                mTestRecordsPagerRecyclerview.completeLoadMore();
            }
            // Stepping back makes the next load-more ask for the same page again, for example a
            // failed page 3 returns page to 2 and the retry requests 3.
            if (page > 1) {
                page--;
            }
            TestRecordsPagerFragment.this.onException(tag, e);

        }

        @Override
        public void onApiError(String tag, ApiError error) {
            if (mTestRecordsPagerRecyclerview != null) {
                if (page == 1) {
                    mActivityLoading.setStatus(LoadingLayout.Error);
                }
                mTestRecordsPagerRecyclerview.completeRefresh();
                mTestRecordsPagerRecyclerview.completeLoadMore();
            }
            if (page > 1) {
                page--;
            }
            TestRecordsPagerFragment.this.onApiError(tag, error);

        }
    }

    private class InfoDataListener implements ApiSuccessListener<TestRecordPagerInfo> {
        @Override
        public void onComplete(String tag, TestRecordPagerInfo bean) {

            // Forwards the record's detail to the report screen; the ids are sent as strings,
            // reportType as "1", and both isWrite and isSubmit as false.
            startActivity(new Intent(getActivity(), TestReportActivity.class)
                    .putExtra("testBeanStr", bean.getTest_info())
                    .putExtra("useTime", bean.getUse_second())
                    .putExtra("id", bean.getTest_id() + "")
                    .putExtra("mc_id", bean.getMc_id() + "")
                    .putExtra("reportType", "1")
                    .putExtra("isWrite", false)
                    .putExtra("isSubmit", false)
                    .putExtra("beat", bean.getBeat())
                    .putExtra("submitTime", bean.getCreate_time()));

        }

        @Override
        public void onException(String tag, Exception e) {
            TestRecordsPagerFragment.this.onException(tag, e);


        }

        @Override
        public void onApiError(String tag, ApiError error) {
            TestRecordsPagerFragment.this.onApiError(tag, error);


        }
    }


}
