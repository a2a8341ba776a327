/*
 * Shows a paged list of orders filtered by one status code, with pull-to-refresh, load-more and a
 * layout for the loading, empty, error and no-network states. OrderDataListener merges each
 * response into the list shared with the adapter. ApiStatusListener handles a cancellation by
 * reloading page 1 and notifying the host. The page field is shared state: refresh resets it,
 * load-more raises it before the request, and a failed later page rolls it back. Row actions map a
 * list position to a request or a screen.
 */
package cn.com.garrivo.success.ui.User.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.Order.OrderBean;
import cn.com.garrivo.success.bean.Order.OrderList;
import cn.com.garrivo.success.ui.Book.BookInfoActivity;
import cn.com.garrivo.success.ui.Lesson.SeriesCourseActivity;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.com.garrivo.success.ui.Order.LogisticsInfoActivity;
import cn.com.garrivo.success.ui.Order.SubmitOrdersActivity;
import cn.com.garrivo.success.ui.User.Adapter.OrderAdapter;
import cn.com.garrivo.success.ui.User.MyOrderInfoActivity;
import cn.com.garrivo.success.uitils.NetUtil;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllOrderFragment extends BaseFragment implements SuperRecyclerView.LoadingListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Current page, starting at 1. Page 1 means the response replaces the list instead of being
     * appended.
     */
    private int page = 1;
    private SuperRecyclerView mAllOrderRecycler;
    private OrderAdapter mOrderAdapter;
    /**
     * This same instance is handed to the adapter, so it is changed in place and the adapter shows
     * the changes after notifyDataSetChanged.
     */
    private List<OrderBean> list;
    private LoadingLayout llEmpty;
    /**
     * Sent as the orderstatus parameter. It stays 0 when the no-argument constructor is used.
     */
    private int type;
    private ApiClient mApiClient;
    private onCancleListener mOnCancleListener;
    /**
     * Passed to each API call and course launch so that those requests can be bound to lifecycle
     * events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    public AllOrderFragment() {

    }

    public AllOrderFragment(int type) {
        this.type = type;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_all_order, container, false);
        // The list must exist before the adapter is built on it and before any response arrives.
        list = new ArrayList<>();
        mApiClient = ApiClient.getInstance(getActivity());
        mAllOrderRecycler = (SuperRecyclerView) view.findViewById(R.id.all_order_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mAllOrderRecycler.setLayoutManager(manager);
        mAllOrderRecycler.setRefreshEnabled(true);
        mAllOrderRecycler.setLoadMoreEnabled(true);
        mAllOrderRecycler.setLoadingListener(this);
        mOrderAdapter = new OrderAdapter(getActivity(), list);
        mAllOrderRecycler.setAdapter(mOrderAdapter);
        llEmpty = (LoadingLayout) view.findViewById(R.id.my_order_empty_lay);
        llEmpty.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });

        // Posts the row's order number to delOrder. The result goes to ApiStatusListener.
        mOrderAdapter.setOnItemCancelOrderClickListener(new OrderAdapter.onCancelOrderListener() {
            @Override
            public void onCancelOrderClick(int position) {
                Map<String, String> params = new HashMap<>();
                params.put("ordernum", list.get(position).ordernum + "");
                mApiClient.postData(provider, 3, "index/Order/delOrder", params, ApiStatus.class, new ApiStatusListener());
            }
        });

        mOrderAdapter.setOnItemInfoOrderClickListener(new OrderAdapter.onInfoOrderListener() {
            @Override
            public void onInfoOrderClick(int position) {
                // Types 1 and 4 both go through the course starter and differ only in its mode
                // argument, 1 or 2. Types 2 and 3 open screens with the id as an extra. Any other
                // type does nothing.
                if (list.get(position).type == 1) {//课程
                    StartCourseUitils.getInstance(getActivity()).startCourse(provider, list.get(position).id + "", 1);
                } else if (list.get(position).type == 2) {//图书
                    startActivity(new Intent(getActivity(), BookInfoActivity.class).putExtra("bookid",
                            list.get(position).id + ""));
                } else if (list.get(position).type == 3) {//系列课
                    startActivity(new Intent(getActivity(), SeriesCourseActivity.class).putExtra("id",
                            list.get(position).id + ""));
                } else if (list.get(position).type == 4) {//单课
                    StartCourseUitils.getInstance(getActivity()).startCourse(provider, list.get(position).id + "", 2);
                }
            }
        });

        mOrderAdapter.setOnItemSubmitOrderClickListener(new OrderAdapter.onSubmitOrderListener() {
            @Override
            public void onSubmitOrderClick(int position) {
                // Numeric fields such as id, price and amount are sent as strings through + "".
                // Type, freight, count and uc_id keep their own types, so the receiving screen
                // must read each extra with the matching getter.
                startActivityForResult(new Intent(getActivity(), SubmitOrdersActivity.class)
                        .putExtra("id", list.get(position).id + "")
                        .putExtra("price", list.get(position).price + "")
                        .putExtra("ordertype", list.get(position).type)
                        .putExtra("addressId", list.get(position).addressid + "")
                        .putExtra("express", list.get(position).freight)
                        .putExtra("count", list.get(position).count)
                        .putExtra("expname", list.get(position).addressName)
                        .putExtra("isagain", true)
                        .putExtra("ordernum", list.get(position).ordernum+"")
                        .putExtra("couponid", list.get(position).couponId+"")
                        .putExtra("uc_id", list.get(position).uc_id)
                        .putExtra("amount", list.get(position).amount+""), 1);
            }
        });

        mOrderAdapter.setOnItemWatchOrderClickListener(new OrderAdapter.onWatchOrderListener() {
            @Override
            public void onWatchOrderClick(int position) {
                startActivity(new Intent(getActivity(), LogisticsInfoActivity.class).putExtra("num", list.get
                        (position).ordernum + ""));
            }
        });

        mOrderAdapter.setOnItemChatOrderClickListener(new OrderAdapter.onChatOrderListener() {
            @Override
            public void onchatOrderClick() {
                NetUtil.getNetWorkState(getActivity());
            }
        });

        mOrderAdapter.setOnItemLookInfoClickListener(new OrderAdapter.onLookInfoListener() {
            @Override
            public void onLookInforClick(int position) {
                startActivity(new Intent(getActivity(), MyOrderInfoActivity.class).
                        putExtra("orderNum", list.get(position).ordernum + ""));
            }
        });
        // The first load uses page 1 with the full loading state shown.
        initData(true);
        return view;
    }


    public void initData(boolean isShow) {
        int netWorkState = NetUtil.getNetWorkState(getActivity());
        //没有网络连接时显示无网络状态
        if (netWorkState == NetUtil.NETWORK_NONE) {
            llEmpty.setStatus(LoadingLayout.No_Network);
        } else {
            // The full-screen loading state appears only for page 1 when asked. Refresh and
            // load-more pass false because their own indicators are already showing.
            if (page == 1 && isShow) {
                llEmpty.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> params = new HashMap<>();
            params.put("p", page + "");
            params.put("orderstatus", type + "");
            // Page and status go out as strings. For example page 2 with type 0 sends p=2 and
            // orderstatus=0.
            mApiClient.postData(provider, 3, "index/Order/orderShow", params,
                    OrderList.class, new OrderDataListener());
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Advances before the request. On failure the error handlers step it back, so the next
        // load-more asks for the same page again.
        page = page + 1;
        initData(false);
    }


    @Override
    public void onException(final String tag, final Exception e) {
        super.onException(tag, e);
    }

    @Override
    public void onApiError(final String tag, final ApiError e) {
        super.onApiError(tag, e);
    }

    public void setOnItemCancleClickListener(onCancleListener ItemCancleListener) {
        this.mOnCancleListener = ItemCancleListener;
    }

    public interface onCancleListener {
        void onCancleOrderClick();
    }

    private class OrderDataListener implements ApiCompleteListener<OrderList> {

        @Override
        public void onComplete(String tag, OrderList orderList) {
            mAllOrderRecycler.completeRefresh();
            mAllOrderRecycler.completeLoadMore();
            // On page 1 the old rows are dropped and load-more is switched back on, so a refresh
            // starts a fresh list.
            if (page == 1 && !list.isEmpty()) {
                list.clear();
                mAllOrderRecycler.setLoadMoreEnabled(true);
            }
            // Only an empty first page shows the empty state. An empty later page still shows
            // success and adds no rows.
            if (orderList.orders.size() == 0 && page == 1) {
                llEmpty.setStatus(LoadingLayout.Empty);
            } else {
                llEmpty.setStatus(LoadingLayout.Success);
            }
            list.addAll(orderList.orders);
            mOrderAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String tag, Exception e) {
            // A failed first page shows the error layout, whose reload retries page 1. A failed
            // later page undoes the increment, for example from 3 back to 2.
            if (page == 1)
                llEmpty.setStatus(LoadingLayout.Error);
            else
                page--;
            mAllOrderRecycler.completeRefresh();
            mAllOrderRecycler.completeLoadMore();
            AllOrderFragment.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            if (page == 1)
                llEmpty.setStatus(LoadingLayout.Error);
            else
                page--;
            mAllOrderRecycler.completeRefresh();
            mAllOrderRecycler.completeLoadMore();
            AllOrderFragment.this.onApiError(tag, e);
        }

    }

    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String tag, ApiStatus apiStatus) {
            // Only status 1 counts as success. The list then reloads from page 1, and the host is
            // told through the cancel listener, which must have been set beforehand or this call
            // throws NullPointerException.
            if (apiStatus.status == 1) {
                Toast.makeText(getActivity(), "订单取消成功", Toast.LENGTH_SHORT).show();
                page = 1;
                initData(false);
                mOnCancleListener.onCancleOrderClick();
            }
        }

        @Override
        public void onException(String tag, Exception e) {
            // Stops any running refresh or load-more indicator before the fragment-level handler
            // reports the error.
            mAllOrderRecycler.completeRefresh();
            mAllOrderRecycler.completeLoadMore();
            AllOrderFragment.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            mAllOrderRecycler.completeRefresh();
            mAllOrderRecycler.completeLoadMore();
            AllOrderFragment.this.onApiError(tag, e);
        }

    }
}
