/*
 * Lists the current user's saved addresses ten per page, with pull-to-refresh and load-more
 * changing the shared page counter before each request. getData checks the network, then asks the
 * presenter for a page with uid, page and limit, and setData applies a returned page to the list
 * shared with the adapter. Adapter callbacks edit, set as default or delete an address through the
 * presenter or MyAddressNewActivity. A RefreshMyAddress bus event, pull-to-refresh and setResult
 * each reload from page 1. Started with type 1, tapping an address returns it to the caller as the
 * result.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityMyAddressBinding;
import cn.com.garrivo.success.lib.Message.RefreshMyAddress;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.module.User.Adapter.MyAddressAdapter;
import cn.com.garrivo.success.module.User.Model.MyAddressBean;
import cn.com.garrivo.success.module.User.Model.MyAddressResult;
import cn.com.garrivo.success.module.User.Present.MyAddressPresent;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.event.BusProvider;
import org.melrodor.mvp.router.Router;
import com.weavey.loading.lib.LoadingLayout;

public class MyAddressActivity extends XActivity<MyAddressPresent, ActivityMyAddressBinding> implements SuperRecyclerView.LoadingListener {

    /**
     * The same list object is given to the adapter, so changing it and calling
     * notifyDataSetChanged updates the view.
     */
    private List<MyAddressBean> lists;

    public MyAddressAdapter myAddressAdapter;
    /**
     * Page numbers start at 1; refresh, bus events and setResult reset it to 1.
     */
    private int page = 1;
    /**
     * Set from the launch extra; 1 turns on pick mode in the item click handler.
     */
    private int type;

    /**
     * Starts for a result with request code 14, so a picked address comes back to the caller's
     * onActivityResult.
     */
    public static void show(Activity activity,int type) {
        Router.newIntent(activity).
                to(MyAddressActivity.class).
                putInt("type",type).
                requestCode(14).
                launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        lists = new ArrayList<>();
        // A launch without the extra gives 0, so tapping an item returns nothing.
        type = getIntent().getIntExtra("type",0);
        // The view is built before the first load because setData relies on myAddressAdapter
        // existing.
        initView();
        getData(true);
        BusProvider.getBus().subscribe(this, RefreshMyAddress.class,refreshMyAddress -> {
            page = 1;
            getData(true);
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops RefreshMyAddress events from reloading after the screen is gone.
        BusProvider.getBus().unregister(this);
        super.onDestroy();
    }

    private void getData(boolean isLoading) {

        switch (NetUtil.getNetWorkState(MyAddressActivity.this)) {
            // With no network, the no-network status is shown and no request is sent.
            case NetUtil.NETWORK_NONE:
                v.loadinglayout.setStatus(LoadingLayout.No_Network);
                break;
            default:
                // The full-screen loading state is shown only for a first page on an initial or
                // bus-triggered load; refresh and load-more pass false and rely on the list's own
                // indicators.
                if (page == 1&&isLoading) {
                    v.loadinglayout.setStatus(LoadingLayout.Loading);
                }

                Map<String,Object> map = new HashMap<>();
                map.put("uid", AccountManager.getInstance().getAccount().getUid());
                map.put("page",page);
                // The limit of 10 matches the size check in setData that decides whether more
                // pages exist.
                map.put("limit","10");

                getP().getMyaddress(map,isLoading);
                break;
        }
    }

    public void setData(MyAddressResult myAddressResult,boolean isLoading){
        // Page 1 replaces the list, and load-more is enabled again in case an earlier short page
        // had turned it off.
        if (page == 1) {
            lists.clear();
            v.rcMyAddress.setLoadMoreEnabled(true);
        }

        if (myAddressResult.getResult().size() == 0 && page == 1) {
            // 数据为空
            v.notFollowsImg.setVisibility(View.VISIBLE);
            if (isLoading) {
                v.loadinglayout.setStatus(LoadingLayout.Success);
            }
        } else {
            v.notFollowsImg.setVisibility(View.GONE);
            if (isLoading) {
                v.loadinglayout.setStatus(LoadingLayout.Success);
            }
        }

        if (myAddressResult.getResult() != null & myAddressResult.getResult().size() > 0) {
            lists.addAll(myAddressResult.getResult());
            myAddressAdapter.notifyDataSetChanged();
        }

        // A page shorter than the limit means nothing follows: page 2 with 4 items turns load-more
        // off, while a full 10 leaves it on, and if the next load then returns 0 items it is
        // turned off because 0 < 10.
        if (myAddressResult.getResult() != null && myAddressResult.getResult().size() < 10) {
            v.rcMyAddress.setLoadMoreEnabled(false);
        }
        // Both completions are called whichever gesture started the load, so neither spinner keeps
        // running.
        v.rcMyAddress.completeRefresh();
        v.rcMyAddress.completeLoadMore();

    }

    private void initView() {
        v.toolbar.setTitle("");

        setSupportActionBar(v.toolbar); //自定义的toolbar通过这种方式来替换自带的toolbar
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        myAddressAdapter =  new MyAddressAdapter(context, lists);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        v.rcMyAddress.setAdapter(myAddressAdapter);
        v.rcMyAddress.setRefreshEnabled(true);
        v.rcMyAddress.setLoadMoreEnabled(true);
        v.rcMyAddress.setLoadingListener(this);
        v.rcMyAddress.setLayoutManager(layoutManager);

        myAddressAdapter.setOnItemClickListener((view, position) -> {
            if(type==1){
                Intent intent = new Intent();
                // putExtra with an object compiles only for Parcelable or Serializable values, so
                // MyAddressBean is one of these.
                intent.putExtra("address",lists.get(position));
                setResult(Activity.RESULT_OK,intent);
                finish();
            }

        });

        myAddressAdapter.setAddressEditListener(position -> {

            // Mode 1 opens the editor prefilled with this address; id and is_default are passed as
            // strings through concatenation.
            MyAddressNewActivity.show(context,1,lists.get(position).getConsignee(),
                    lists.get(position).getMobile(),
                    lists.get(position).getRegion(),
                    lists.get(position).getStreet()
                    ,lists.get(position).getId()+"", lists.get(position).getIs_default()+"");

        });

        myAddressAdapter.setAddressDefaultListener(position -> {
            // Flags are updated locally: for three items with position 2 tapped they become 0, 0,
            // 1, and one edit request is sent for the chosen address with is_default 1.
            for (int y = 0; y < lists.size(); y++) {
                if (y == position) {
                    lists.get(y).setIs_default(1);
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", lists.get(position).getId());
                    map.put("uid", AccountManager.getInstance().getAccount().getUid());
                    map.put("region", lists.get(position).getRegion());
                    map.put("street", lists.get(position).getStreet());
                    map.put("mobile", lists.get(position).getMobile());
                    map.put("consignee", lists.get(position).getConsignee());
                    map.put("is_default", lists.get(position).getIs_default());
                    getP().editMyAddress(map);
                } else {
                    lists.get(y).setIs_default(0);
                }
            }
            myAddressAdapter.notifyDataSetChanged();
        });

        myAddressAdapter.setAddressDelListener(position -> {
            Map<String,Object> map = new HashMap<>();
            // Only the id is sent; the list itself is not changed here.
            map.put("id", lists.get(position).getId());
            getP().delMyAddress(map);
        });

        v.rlAddressNew.setOnClickListener(view -> {
            // Mode 0 opens the editor empty, for a new address.
            MyAddressNewActivity.show(context,0);
        });
    }


    public void setResult() {
        // With exactly one item, the list is emptied on screen at once, before the reload rebuilds
        // page 1.
        if (lists.size() == 1) {
            lists.clear();
            myAddressAdapter.notifyDataSetChanged();
        }
        page = 1;
        // Passing false reloads without the full-screen loading state.
        getData(false);
    }

    @Override 
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public MyAddressPresent newP() {
        return new MyAddressPresent();
    }

    @Override
    public ActivityMyAddressBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return ActivityMyAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts again from page 1, which setData treats as a replacement.
        page = 1;
        getData(false);
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page; because page is no longer 1, setData appends instead of
        // clearing.
        page+=1;
        getData(false);
    }
}
