/*
 * Shows one page-by-page list of the user's orders, filtered by the "type" argument sent as
 * orderstatus. initData builds the adapter and asks for page 1. getData sends uid, status, page
 * and a limit of 10 to the presenter, whose answer comes back through setData or onApiError.
 * Pull-to-refresh resets page to 1, and load-more moves it forward. The shared page and
 * loadingMore fields let the callbacks tell a first-page answer from an appended one, and undo a
 * failed page step. Tapping pay on an unpaid row sends a repay request, and setAgainPay then opens
 * the payment screen.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentMyorderAllBinding;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.module.Order.Activty.OrderPayActivity;
import cn.com.garrivo.success.module.Order.Model.OrderSubmitData;
import cn.com.garrivo.success.module.User.Activity.MyGroupDetailsActivity;
import cn.com.garrivo.success.module.User.Adapter.MyOrderAllAdapter;
import cn.com.garrivo.success.module.User.Model.OrderListBean;
import cn.com.garrivo.success.module.User.Model.OrderResult;
import cn.com.garrivo.success.module.User.Present.MyOraderPresent;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.net.NetError;
import com.weavey.loading.lib.LoadingLayout;

public class MyOrderAllFragment extends XFragment<MyOraderPresent, FragmentMyorderAllBinding> implements SuperRecyclerView.LoadingListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * The same list instance is handed to the adapter in initView, so setData changes it in place
     * and notifies; replacing the reference would leave the adapter showing the old list.
     */
    private List<OrderListBean> lists;
    /**
     * 1-based page number; onLoadMore raises it before the request, and onApiError lowers it again
     * if that request fails.
     */
    private int page = 1;
    /**
     * True from onLoadMore until a response or error arrives; onApiError uses it to decide whether
     * to undo the page step.
     */
    private boolean loadingMore;
    private String type;
    public MyOrderAllAdapter mOrderAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myorder_all;
    }

    @Override
    public FragmentMyorderAllBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyorderAllBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        lists = new ArrayList<>();
        // getArguments() must be set with a "type" entry; with no arguments the getString call
        // throws a NullPointerException.
        type = getArguments().getString("type");
        initView();
        getData(true);
        // Reload from the empty or error layout starts over at page 1 and shows the loading status
        // again.
        v.myOrderEmptyLay.setOnReloadListener(v -> {
            page = 1;
            getData(true);
        });
    }

    public void initView() {
        mOrderAdapter = new MyOrderAllAdapter(context, lists);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        v.myOrderAllRecyclerview.setAdapter(mOrderAdapter);
        v.myOrderAllRecyclerview.setRefreshEnabled(true);
        v.myOrderAllRecyclerview.setLoadMoreEnabled(true);
        v.myOrderAllRecyclerview.setLoadingListener(this);
        v.myOrderAllRecyclerview.setLayoutManager(mLayoutManager);
        mOrderAdapter.setOnToPayListener((view, bean, position) -> {
            // Only rows with orderstatus 1 react to the pay button; for any other status the tap
            // does nothing.
            if (bean.getOrderstatus() == 1) {
                Map<String, Object> map = new HashMap<>();
                map.put("oid", bean.getOid());
                map.put("source", "0");
                getP().againPayOrder(map, bean.getPayprice());
            }
        });
        mOrderAdapter.setOnItemClickListener((view, position) -> {
            // The row position indexes lists directly, so it relies on the adapter showing lists
            // in the same order.
            MyGroupDetailsActivity.show(context, lists.get(position).getOid() + "", lists.get(position).getTotal_title(), lists.get(position).getPayprice(), lists.get(position).getOrderstatus(), lists.get(position).getOrder_type(), lists.get(position).getOrdertime());
        });
        mOrderAdapter.setOnToExpressDetailListener((view, bean, position) -> {
        });
        v.myOrderEmptyLay.setStatus(LoadingLayout.Success);
    }

    /**
     * 网络请求订单列表
     */
    private void getData(boolean show) {
        int net = NetUtil.getNetWorkState(getActivity());
        if (net == NetUtil.NETWORK_NONE) {
            v.myOrderEmptyLay.setStatus(LoadingLayout.No_Network);
        } else {
            // Only a first-page load with show set switches the empty layout to the loading status.
            // Refresh and load-more pass false, so the current rows stay visible.
            if (page == 1 && show) {
                v.myOrderEmptyLay.setStatus(LoadingLayout.Loading);
            }
            Map<String, Object> map = new HashMap<>();
            map.put("uid", AccountManager.getInstance().getAccount().getUid());
            map.put("orderstatus", type);
            map.put("page", page + "");
            // The page size of 10 must match the "< 10" last-page test in setData.
            map.put("limit", "10");
            getP().getMyorder(map, show);
        }
    }

    public void setData(OrderResult orderResult, boolean iscache) {
        loadingMore = false;
        // Both spinners are stopped on every response, whether a refresh or a load-more started
        // it.
        v.myOrderAllRecyclerview.completeRefresh();
        v.myOrderAllRecyclerview.completeLoadMore();
        // A page-1 answer replaces the rows rather than appending, and load-more is switched back
        // on for the fresh list.
        if (page == 1 && !lists.isEmpty()) {
            lists.clear();
            v.myOrderAllRecyclerview.setLoadMoreEnabled(true);
        }
        // An empty or null result shows the empty status only on page 1. An empty later page leaves
        // the rows already shown.
        if ((orderResult.getData() == null || orderResult.getData().size() == 0) && page == 1) {
            v.myOrderEmptyLay.setStatus(LoadingLayout.Empty);
        } else if (iscache) {
            v.myOrderEmptyLay.setStatus(LoadingLayout.Success);
        }
        if (orderResult.getData() != null) {
            if (orderResult.getData() != null && orderResult.getData().size() > 0) {
                lists.addAll(orderResult.getData());
                mOrderAdapter.notifyDataSetChanged();
                // A short page marks the end: 7 rows means no more pages, while exactly 10 keeps
                // load-more on, and an empty next page then adds nothing.
                if (orderResult.getData().size() < 10) {
                    v.myOrderAllRecyclerview.setNoMore(true);
                }
            }
        }
    }

    public void setAgainPay(OrderSubmitData orderSubmitData, String payPrice) {
        OrderPayActivity.showOrder(context, orderSubmitData.getData().getOid() + "", payPrice);
    }

    @Override
    public void onApiError(NetError error) {
        super.onApiError(error);
        // A failed page 1 shows the error layout. A failed load-more steps page back, so a failed
        // request for page 3 leaves page at 2 and the next load-more asks for 3 again.
        if (page == 1) {
            v.myOrderEmptyLay.setStatus(LoadingLayout.Error);
        } else if (loadingMore) {
            page--;
        }
        loadingMore = false;
        v.myOrderAllRecyclerview.completeRefresh();
        v.myOrderAllRecyclerview.completeLoadMore();
    }

    @Override
    public MyOraderPresent newP() {
        return new MyOraderPresent();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Passing false keeps the current rows on screen instead of the loading layout during a
        // refresh.
        getData(false);
    }

    @Override
    public void onLoadMore() {
        // The flag is set before page++ so that onApiError can undo this step if the request
        // fails.
        loadingMore = true;
        page++;
        getData(false);
    }
}
