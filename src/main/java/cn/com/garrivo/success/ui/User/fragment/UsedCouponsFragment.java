/*
 * Shows a fixed list of coupons handed in through the arguments: a "list" of parcelables and an
 * int "type" passed on to the adapter. No data is loaded, and refresh and load-more are switched
 * off.
 */
package cn.com.garrivo.success.ui.User.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.Coupons.MyCouponsBean;
import cn.com.garrivo.success.ui.User.Adapter.MyCouponsAdapter;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class UsedCouponsFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    private LoadingLayout loadingLayout;
    private SuperRecyclerView mCouponsList;
    private List<MyCouponsBean> lists;
    private int type;
    private MyCouponsAdapter myCouponsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_used_coupons, container, false);
        loadingLayout = view.findViewById(R.id.my_coupons_empty_lay);
        loadingLayout.setEmptyText("暂无优惠券");
        lists = new ArrayList<>();
        // If "type" is absent it defaults to 0. The adapter receives the value and uses it to
        // display the coupons.
        type = getArguments().getInt("type", 0);
        // The "list" argument is required, because ArrayList.addAll throws NullPointerException on
        // a null collection.
        lists.addAll(getArguments().getParcelableArrayList("list"));
        // Picks the Empty state, which shows the "no coupons" text, or Success from the argument
        // list's size.
        if (lists.size()==0){
            loadingLayout.setStatus(LoadingLayout.Empty);
        }else {
            loadingLayout.setStatus(LoadingLayout.Success);
        }
        mCouponsList = view.findViewById(R.id.my_coupons_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mCouponsList.setLayoutManager(layoutManager);
        // The list is static, so pulling and paging are both disabled.
        mCouponsList.setRefreshEnabled(false);
        mCouponsList.setLoadMoreEnabled(false);
        mCouponsList.setLoadingListener(this);
        myCouponsAdapter = new MyCouponsAdapter(getActivity(), lists,type);
        mCouponsList.setAdapter(myCouponsAdapter);
        return view;


    }

    /**
     * Does nothing because the data comes only from the arguments.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * Does nothing, since load-more is disabled and there are no further pages.
     */
    @Override
    public void onLoadMore() {

    }
}
