/*
 * Shows the coupons the server reports for an order and, in selecting mode, hands the picked
 * coupon back to the calling activity. onCreateView restores saved fields, reads the order id and
 * shop type from the arguments, wires up the list and adapter, and starts one request.
 * SelectDataListener then fills the lists collection that the adapter also reads. When a coupon is
 * already chosen, each response item is flagged 1 if its uc_id matches and 2 otherwise, which
 * drives the adapter's layout choice.
 */
package cn.com.garrivo.success.ui.Order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.Coupons.SelectCoupons;
import cn.com.garrivo.success.bean.Coupons.SelectCouponsBean;
import cn.com.garrivo.success.ui.Order.adapter.SelectCouponAdapter;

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

public class SelectCouponFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    private ApiClient mApiClient;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * The order id and shop type are read from the arguments on every view creation, so they are
     * not part of the saved state.
     */
    private String id;
    private int shopType;
    /**
     * Mode flag where 1 means the user is picking a coupon; it is sent as the isuse parameter and
     * also handed to the adapter.
     */
    private int type;
    private SuperRecyclerView mCouponsList;
    private List<SelectCouponsBean> lists;
    private SelectCouponAdapter selectCouponAdapter;
    private LoadingLayout loadingLayout;
    private LinearLayout mSelectedInfoLay;
    private TextView mSelectInfoTv;

    /**
     * A null, empty or "0" couponid means no coupon is chosen yet; otherwise uc_id identifies the
     * chosen one among the returned coupons.
     */
    private String couponid;
    private String express;
    private String count;
    private String amount;
    private int uc_id;

    public SelectCouponFragment(){
    }

    /**
     * These values are kept in fields and saved with the instance state. id and the shop type
     * come from the arguments bundle instead.
     */
    public SelectCouponFragment(int type, String couponid, String express, String count, int uc_id){
        this.type = type;
        this.couponid = couponid;
        this.express = express;
        this.count = count;
        this.amount = amount;
        this.uc_id = uc_id;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Overrides the constructor values only when a saved state holds them, as after the system
        // recreates the fragment through the no-argument constructor.
        if (savedInstanceState != null && savedInstanceState.containsKey("select_coupon_type")) {
            type = savedInstanceState.getInt("select_coupon_type");
            couponid = savedInstanceState.getString("select_coupon_couponid");
            express = savedInstanceState.getString("select_coupon_express");
            count = savedInstanceState.getString("select_coupon_count");
            uc_id = savedInstanceState.getInt("select_coupon_uc_id");
        }
        View view = inflater.inflate(R.layout.fragment_select_coupon, container, false);
        mApiClient =ApiClient.getInstance(getActivity());
        Bundle arguments = getArguments();
        // Requires an arguments bundle: getArguments returns null when none was set, and this call
        // would then throw.
        id = arguments.getString("id");
        // When the type key is missing, -1 is sent to the server as the shop type.
        shopType = arguments.getInt("type", -1);
        lists = new ArrayList<>();
        loadingLayout = view.findViewById(R.id.select_coupons_empty_lay);
        loadingLayout.setEmptyText("暂无优惠券");

        mSelectedInfoLay = view.findViewById(R.id.select_coupons_ed_lay);
        mSelectInfoTv = view.findViewById(R.id.select_coupons_ed_tv);

        mCouponsList = view.findViewById(R.id.select_coupon_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mCouponsList.setLayoutManager(layoutManager);
        mCouponsList.setRefreshEnabled(false);
        mCouponsList.setLoadMoreEnabled(false);
        mCouponsList.setLoadingListener(this);
        // The adapter is given this same list instance, so rows the listener adds appear after
        // notifyDataSetChanged.
        selectCouponAdapter = new SelectCouponAdapter(getActivity(),lists,type);

        mCouponsList.setAdapter(selectCouponAdapter);
        selectCouponAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Clicks do nothing outside selecting mode; in it, the row's id as text, its
                // title, amount and uc_id become the activity result and the activity closes.
                if(type==1){
                    Intent intent =new Intent();
                    intent.putExtra("id",lists.get(position).id+"");
                    intent.putExtra("title",lists.get(position).title);
                    intent.putExtra("price",lists.get(position).amount);
                    intent.putExtra("uc_id",lists.get(position).uc_id);
                    getActivity().setResult(Activity.RESULT_OK,intent);
                    getActivity().finish();
                }
            }
        });
        initData();
        return view;
    }

    public void initData() {
        // The loading state stays until SelectDataListener sets Empty, Success or Error.
        loadingLayout.setStatus(LoadingLayout.Loading);
        Map<String, String> params = new HashMap<>();
        params.put("isuse", "" + type);
        params.put("id", id);
        params.put("type", shopType + "");
        // String concatenation turns a null express or count into the text "null" rather than
        // leaving the key out.
        params.put("exp_fee",express+"");
        params.put("book_num",count+"");
        mApiClient.postData(provider, 2, "index/Coupon/useCoupon", params, SelectCoupons.class, new SelectDataListener());
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("select_coupon_type", type);
        outState.putString("select_coupon_couponid", couponid);
        outState.putString("select_coupon_express", express);
        outState.putString("select_coupon_count", count);
        outState.putInt("select_coupon_uc_id", uc_id);
    }

    /**
     * Load-more and refresh are turned off on the list above, so these callbacks have no work to
     * do.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }


    private class SelectDataListener implements ApiCompleteListener<SelectCoupons> {
        @Override
        public void onComplete(String tag, SelectCoupons response) {
            // The empty check looks at the raw response, so the status is Success whenever the
            // server returns at least one coupon.
            if (response.usedBeans.size() == 0) {
                loadingLayout.setStatus(LoadingLayout.Empty);
            } else {
                loadingLayout.setStatus(LoadingLayout.Success);
            }
            if (type == 1) {
                if(TextUtils.isEmpty(couponid) || couponid.equals("0")){
                    lists.addAll(response.usedBeans);
                    mSelectedInfoLay.setVisibility(View.GONE);
                }else {
                    // Every coupon is flagged: the one whose uc_id matches gets 1 and puts its
                    // amount in the banner, and all others get 2; if none matches, the banner
                    // keeps its previous visibility.
                    for (int i = 0; i < response.usedBeans.size(); i++) {
                        SelectCouponsBean selectCouponsBean = response.usedBeans.get(i);
                        if (uc_id == selectCouponsBean.uc_id){
                            selectCouponsBean.isselect = 1;
                            mSelectedInfoLay.setVisibility(View.VISIBLE);
                            mSelectInfoTv.setText("¥" + selectCouponsBean.amount);
                        } else {
                            selectCouponsBean.isselect = 2;
                        }
                        lists.add(selectCouponsBean);
                    }
                }
            } else {
                lists.addAll(response.usedBeans);
                mSelectedInfoLay.setVisibility(View.GONE);
            }
            selectCouponAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String tag, Exception e) {
            // Both failure paths show the error state first, then pass the failure to the
            // fragment's own handlers, which defer to BaseFragment.
            loadingLayout.setStatus(LoadingLayout.Error);
            SelectCouponFragment.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            loadingLayout.setStatus(LoadingLayout.Error);
            SelectCouponFragment.this.onApiError(tag, e);
        }
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    @Override
    public void onApiError(String tag, ApiError e) {
        super.onApiError(tag, e);
    }
}
