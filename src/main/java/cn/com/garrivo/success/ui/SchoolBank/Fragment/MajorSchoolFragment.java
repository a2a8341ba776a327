/*
 * Lists the schools for one major and area in a paged list with pull-to-refresh and load-more.
 * onCreateView reads majorId and addressId, sets up the list and requests page 1. onRefresh resets
 * page to 1 and onLoadMore advances it, and both call initData, which posts a request for the
 * current page. ListDataListener handles the reply: page 1 replaces the rows, later pages append,
 * and a failed later page steps page back.
 */
package cn.com.garrivo.success.ui.SchoolBank.Fragment;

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
import cn.com.garrivo.success.bean.SchoolBank.SchoolList;
import cn.com.garrivo.success.bean.SchoolBank.SchoolListBean;
import cn.com.garrivo.success.ui.SchoolBank.Activity.MajorInfoActivity;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.SchoolListAdapter;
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

public class MajorSchoolFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    @BindView(R.id.major_school_recyclerview)
    SuperRecyclerView mMajorSchoolRecyclerview;
    Unbinder unbinder;
    @BindView(R.id.major_school_loading)
    LoadingLayout mActivityLoading;
    /**
     * The page to request next; it changes before the request goes out and is rolled back by the
     * listener when a later page fails.
     */
    private int page = 1;
    /**
     * The same list object that initView gives to the adapter; the listener edits it and then
     * calls notifyDataSetChanged.
     */
    private List<SchoolListBean> lists;
    private SchoolListAdapter schoolListAdapter;
    private ApiClient mApiClient;
    private int majorId, addressId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_major_school, container, false);
        unbinder = ButterKnife.bind(this, view);
        mApiClient = ApiClient.getInstance(getActivity());
        Bundle bundle = getArguments();
        // Both ids default to 0 when the argument is missing, and 0 is then sent as m_id or
        // area_id.
        majorId = bundle.getInt("majorId", 0);
        addressId = bundle.getInt("addressId", 0);
        lists = new ArrayList<>();
        initView();
        initData(true);
        return view;
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        schoolListAdapter = new SchoolListAdapter(getActivity(), lists);
        mMajorSchoolRecyclerview.setAdapter(schoolListAdapter);
        mMajorSchoolRecyclerview.setLoadingListener(this);
        mMajorSchoolRecyclerview.setLoadMoreEnabled(true);
        mMajorSchoolRecyclerview.setRefreshEnabled(true);
        mMajorSchoolRecyclerview.setLayoutManager(layoutManager);
        schoolListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes lists, so it matches the row only while lists and the adapter
                // agree; both ids are sent as strings.
                startActivity(new Intent(getActivity(), MajorInfoActivity.class).putExtra("majorId", "" + majorId).putExtra("schoolId", "" + lists.get(position).getSchool_id()));
            }
        });
    }

    public void initData(boolean isLoading) {
        // Only NETWORK_NONE counts as offline, and then no request is sent.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            mActivityLoading.setStatus(LoadingLayout.No_Network);
        } else {
            // The full-screen Loading state appears only for the first load of an empty list;
            // refresh and load-more pass false and rely on the list's own spinners.
            if (page == 1 && lists.size() == 0 && isLoading) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> map = new HashMap<>();
            map.put("m_id", majorId + "");
            map.put("area_id", addressId + "");
            // For example, after two load-mores page is 3, so p is sent as "3".
            map.put("p", page + "");
            mApiClient.PostBean(provider, 3, "index/School/majorSchool", map, SchoolList.class, new ListDataListener());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the listener clear the old rows when the reply arrives.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; a failure steps it back, so the next load-more asks for
        // the same page again.
        page++;
        initData(false);
    }

    @Override
    public void onApiError(String message, ApiError error) {
        super.onApiError(message, error);
    }

    @Override
    public void onException(String message, Exception e) {
        super.onException(message, e);
    }

    private class ListDataListener implements ApiSuccessListener<SchoolList> {

        @Override
        public void onComplete(String message, SchoolList data) {
            // onDestroyView's unbind sets the view fields to null, so a reply that arrives later
            // only skips the update.
            if (mMajorSchoolRecyclerview != null) {
                mMajorSchoolRecyclerview.completeRefresh();
                mMajorSchoolRecyclerview.completeLoadMore();
                // A null list leaves the rows and status as they were; only the spinners are
                // stopped.
                if (data.getList() != null) {
                    // An empty first page shows the Empty state. An empty later page goes to the
                    // else branch, appends nothing and sets no-more.
                    if (data.getList().size() == 0 && page == 1) {
                        mActivityLoading.setStatus(LoadingLayout.Empty);
                    } else {
                        mActivityLoading.setStatus(LoadingLayout.Success);
                        if (page == 1) {
                            // On page 1 the old rows are cleared and load-more is re-enabled,
                            // because a refresh can follow a list that had reached its end.
                            if (!lists.isEmpty()) {
                                lists.clear();
                                schoolListAdapter.notifyDataSetChanged();
                                mMajorSchoolRecyclerview.setLoadMoreEnabled(true);
                            }
                        }
                        lists.addAll(data.getList());
                        schoolListAdapter.notifyDataSetChanged();
                        // Fewer than 10 rows on a later page ends loading more; for example, page
                        // 3 with 4 rows calls setNoMore(true). A short first page does not.
                        if (data.getList().size() < 10 && page != 1) {
                            mMajorSchoolRecyclerview.setNoMore(true);
                        }
                    }
                }
            }
        }

        @Override
        public void onException(String message, Exception e) {
            // For page 3, a failure sets page back to 2; only a failing first page shows the Error
            // state.
            if (page > 1) {
                page--;
            } else if (mActivityLoading != null) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            }
            if (mMajorSchoolRecyclerview != null) {
                mMajorSchoolRecyclerview.completeRefresh();
                mMajorSchoolRecyclerview.completeLoadMore();
            }
            MajorSchoolFragment.this.onException(message, e);
        }

        @Override
        public void onApiError(String message, ApiError error) {
            // This follows the same rollback and Error rule as onException above.
            if (page > 1) {
                page--;
            } else if (mActivityLoading != null) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            }
            if (mMajorSchoolRecyclerview != null) {
                mMajorSchoolRecyclerview.completeRefresh();
                mMajorSchoolRecyclerview.completeLoadMore();
            }
            MajorSchoolFragment.this.onApiError(message, error);
        }

    }
}
