/*
 * Shows a paged list of practice records loaded from the index/Practice/practiceList endpoint, and
 * opens TestDayInfoActivity for a tapped record. onCreateView binds the views, reads five strings
 * from the arguments, sets up the list and asks for page 1. Pull-to-refresh resets page to 1 and
 * load-more raises it, and both then call initData. Replies go to ListDataListener, which fills or
 * appends to lists and switches the LoadingLayout between loading, empty, success, error and
 * no-network states. Any load-more that fails or is skipped steps page back by one.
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
import cn.com.garrivo.success.bean.TestBank.TestRecordDayBean;
import cn.com.garrivo.success.bean.TestBank.TestRecordDayList;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestRecordsExerciseAdapter;
import cn.com.garrivo.success.ui.TestBank.TestDayInfoActivity;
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

public class TestRecordsExerciseFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.test_records_exercise_recyclerview)
    SuperRecyclerView mTestRecordsExerciseRecyclerview;
    @BindView(R.id.test_records_exercise_loading)
    LoadingLayout mActivityLoading;

    Unbinder unbinder;
    private ApiClient mApiClient;
    private TestRecordsExerciseAdapter testRecordsExerciseAdapter;
    /**
     * Handed to the adapter in initView, so after that it is only changed in place.
     */
    private List<TestRecordDayBean> lists;
    /**
     * 1-based page number sent as the p parameter; callbacks also use it to tell a first page from
     * a load-more.
     */
    private int page = 1;
    private String dayInfoUrl;
    private String dayShareUrl;
    private String dayShareTitle;
    private String dayShareDesc;
    private String dayShareImage;

    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_records_exercise, container, false);
        unbinder = ButterKnife.bind(this, view);
        mApiClient = ApiClient.getInstance(getActivity());

        lists = new ArrayList<>();
        // getArguments() must be non-null here. These five values are not used by this fragment
        // itself; they are only forwarded to TestDayInfoActivity on item clicks.
        dayInfoUrl = getArguments().getString("dayInfoUrl");
        dayShareUrl = getArguments().getString("dayShareUrl");
        dayShareTitle = getArguments().getString("dayShareTitle");
        dayShareDesc = getArguments().getString("dayShareDesc");
        dayShareImage = getArguments().getString("dayShareImage");

        initView();
        // true lets this first load show the full-screen loading state; refresh and load-more pass
        // false.
        initData(true);
        return view;
    }

    public void initView() {
        mActivityLoading.setEmptyText("暂无练习记录，赶快去练习吧！");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mTestRecordsExerciseRecyclerview.setLayoutManager(layoutManager);
        mTestRecordsExerciseRecyclerview.setRefreshEnabled(true);
        mTestRecordsExerciseRecyclerview.setLoadMoreEnabled(true);
        mTestRecordsExerciseRecyclerview.setLoadingListener(this);

        testRecordsExerciseAdapter = new TestRecordsExerciseAdapter(getActivity(), lists);
        mTestRecordsExerciseRecyclerview.setAdapter(testRecordsExerciseAdapter);

        testRecordsExerciseAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads lists at the clicked position, so the position must match the adapter's
                // current data; id and type_id are turned into strings with + "".
                startActivity(new Intent(getActivity(), TestDayInfoActivity.class)
                        .putExtra("id", lists.get(position).getId() + "")
                        .putExtra("type_id", lists.get(position).getType_id() + "")
                        .putExtra("dayInfoUrl", dayInfoUrl)
                        .putExtra("dayShareUrl", dayShareUrl)
                        .putExtra("dayShareTitle", dayShareTitle)
                        .putExtra("dayShareDesc", dayShareDesc)
                        .putExtra("dayShareImage", dayShareImage)
                );
            }
        });
    }

    public void initData(boolean loading) {
        // Without a network no request is sent, but the refresh and load-more indicators still
        // have to be stopped.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            // no network
            mActivityLoading.setStatus(LoadingLayout.No_Network);
            mTestRecordsExerciseRecyclerview.completeRefresh();
            mTestRecordsExerciseRecyclerview.completeLoadMore();
            // A load-more that never went out steps back so the same page is asked for next time.
            if (page > 1) {
                page--;
            }
        } else {
            // Only a first load into an empty list with loading true shows the loading state; a
            // refresh with 20 items already shown keeps them visible while the request runs.
            if (page == 1 && lists.size() == 0 && loading) {
                // loading
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> params = new HashMap<String, String>();
            params.put("p", page + "");
            // The page goes out as a string, and the reply or its error arrives in a new
            // ListDataListener.
            mApiClient.PostBean(provider, 1, "index/Practice/practiceList", params, TestRecordDayList.class, new ListDataListener());
        }
    }

    /**
     * Both handlers only pass on to BaseFragment; ListDataListener calls them after its own
     * cleanup.
     */
    @Override
    public void onApiError(String message, ApiError apiError) {
        super.onApiError(message, apiError);
    }

    @Override
    public void onException(String message, Exception e) {
        super.onException(message, e);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request goes out; the no-network branch and the listener's error paths
        // lower it again.
        page++;
        initData(false);
    }


    private class ListDataListener implements ApiSuccessListener<TestRecordDayList> {

        @Override
        public void onComplete(String type, TestRecordDayList result) {

            // The bound views are null once onDestroyView has unbound them, so a reply arriving
            // after that is ignored.
            if (mTestRecordsExerciseRecyclerview != null) {

                mTestRecordsExerciseRecyclerview.completeRefresh();
                mTestRecordsExerciseRecyclerview.completeLoadMore();

                if (result.getList() != null) {

                    // An empty reply shows the empty state only on page 1; an empty later page
                    // goes to the success branch, where the size check below ends paging.
                    if (result.getList().size() == 0 && page == 1) {
                        // empty
                        mActivityLoading.setStatus(LoadingLayout.Empty);
                    } else {
                        // success
                        mActivityLoading.setStatus(LoadingLayout.Success);

                        // Old items are cleared only when page 1 comes back, so a refresh replaces
                        // the list while a load-more appends to it; load-more is switched back on
                        // for the fresh list.
                        if (page == 1 && !lists.isEmpty()) {
                            lists.clear();
                            mTestRecordsExerciseRecyclerview.setLoadMoreEnabled(true);
                        }

                        lists.addAll(result.getList());
                        testRecordsExerciseAdapter.notifyDataSetChanged();

                        // Fewer than 10 items on a later page marks the end, for example page 3
                        // returning 4 items; a short page 1 does not set it.
                        if (result.getList().size() < 10 && page != 1) {
                            mTestRecordsExerciseRecyclerview.setNoMore(true);
                        }
                    }
                }


            }

        }

        @Override
        public void onException(String type, Exception ex) {

            if (mTestRecordsExerciseRecyclerview != null) {
                // Errors on later pages keep the current items on screen and only stop the
                // indicators.
                if (page == 1) {
                    // error
                    mActivityLoading.setStatus(LoadingLayout.Error);
                }

                mTestRecordsExerciseRecyclerview.completeRefresh();
                mTestRecordsExerciseRecyclerview.completeLoadMore();
            }

            // A failed load-more steps back so the same page is asked for next time.
            if (page > 1) {
                page--;
            }

            TestRecordsExerciseFragment.this.onException(type, ex);
        }

        @Override
        public void onApiError(String type, ApiError error) {

            if (mTestRecordsExerciseRecyclerview != null) {
                if (page == 1) {
                    // error
                    mActivityLoading.setStatus(LoadingLayout.Error);
                }

                mTestRecordsExerciseRecyclerview.completeRefresh();
                mTestRecordsExerciseRecyclerview.completeLoadMore();
            }

            // Same step back as in onException, so a retried load-more asks for the failed page
            // again.
            if (page > 1) {
                page--;
            }

            TestRecordsExerciseFragment.this.onApiError(type, error);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which the listener's null checks rely on.
        unbinder.unbind();
    }
}
