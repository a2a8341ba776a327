/*
 * Shows the user's shipping addresses and lets the user add, edit, delete or mark one as default,
 * posting each change through ApiClient. The activity and its adapter share one list,
 * addressBeanList. initData fetches it, NewsDataListener refills it in place, and the click
 * handlers change it locally in the same step that posts the change. Add and edit open
 * AddShopAddressActivity with request code 22, and a RESULT_OK return for that code starts a fresh
 * fetch. Delete and set-default responses go to ApiStatusListener, which only redraws the list.
 */
package cn.com.garrivo.success.ui.User;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.address.AddressBean;
import cn.com.garrivo.success.bean.address.AddressList;
import cn.com.garrivo.success.ui.User.Adapter.ShopAddressAdapter;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the user's shipping addresses. Picking one, or leaving while one is the default, hands it
 * back to the caller as string extras id, name, address (part followed by address) and phone.
 */
public class ShopAddresActivity extends BaseActivity {

    /**
     * The same instance is handed to the adapter, so it is only cleared, filled or edited in
     * place, never reassigned.
     */
    private List<AddressBean> addressBeanList;
    private SuperRecyclerView mAddressList;
    private ShopAddressAdapter shopAddressAdapter;
    private LinearLayout mAddlay;
    private int page = 1;
    private Toolbar mToolbar;
    private TextView mTitletv;
    private View NoDataLay;

    private AccountManager mAccountManager;
    private ApiClient mApiClient;

    /**
     * Bound to this activity and passed to every postData call made here.
     */
    private final LifecycleProvider<ActivityEvent> provider =
            NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_addres);
        // The client must exist before initData runs, and initView must come first because the
        // fetch callback uses the adapter it creates.
        mApiClient = ApiClient.getInstance(ShopAddresActivity.this);
        initView();
        initData();
    }

    public void initView() {
        mToolbar = findViewById(R.id.shop_address_toolbar);
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("管理收货地址");
        // Created before the adapter at the constructor below, which receives this same reference.
        addressBeanList = new ArrayList<>();
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NoDataLay=findViewById(R.id.shop_address_no_data);
        mAddlay=findViewById(R.id.shop_address_add);
        mAddlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 22 is the one onActivityResult checks before reloading the list.
                startActivityForResult(new Intent(ShopAddresActivity.this, AddShopAddressActivity.class), 22);
            }
        });
        mAddressList = findViewById(R.id.shop_address_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mAddressList.setLayoutManager(linearLayoutManager);
        // Refresh and load-more are both off, so a single call to initData loads the whole list.
        mAddressList.setRefreshEnabled(false);
        mAddressList.setLoadMoreEnabled(false);
        shopAddressAdapter = new ShopAddressAdapter(ShopAddresActivity.this,addressBeanList);
        mAddressList.setAdapter(shopAddressAdapter);
        shopAddressAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent data = new Intent();
                data.putExtra("id", ""+addressBeanList.get(position).id+"");
                data.putExtra("name", ""+addressBeanList.get(position).name+"");
                // Part and address are joined with no separator; part "A" and address "B" give
                // "AB".
                data.putExtra("address",addressBeanList.get(position).part+addressBeanList.get(position).address);
                data.putExtra("phone",addressBeanList.get(position).phone);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        shopAddressAdapter.setOnItemAddressDelClickListener(new ShopAddressAdapter.onAddressDelListener() {
            @Override
            public void onAddressDelClick(int pos) {
                Map<String, String> params = new HashMap<>();
                // The entry's current status is sent along with its id.
                params.put("exp_id", addressBeanList.get(pos).id + "");
                params.put("exp_status", addressBeanList.get(pos).status + "");
                mApiClient.postData(provider, 3, "index/Books/addressDel", params, ApiStatus.class, new ApiStatusListener());
                // The row is dropped locally right after posting, before any reply;
                // ApiStatusListener redraws the list on success, exception or API error alike, so
                // the row disappears whichever callback arrives.
                addressBeanList.remove(pos);
            }
        });
        shopAddressAdapter.setOnItemAddressStatusClickListener(new ShopAddressAdapter.onAddressStatusListener() {
            @Override
            public void onAddressStatusClick(int pos) {
                // Leaves pos as the only entry with status 1 and posts a request for that id
                // alone; the others are reset only locally. With three entries and pos 1, statuses
                // become 0, 1, 0 and one request is sent.
                for (int i = 0; i < addressBeanList.size(); i++) {
                    if (i==pos){
                        addressBeanList.get(i).status = 1;
                        Map<String, String> params = new HashMap<>();
                        params.put("exp_id", addressBeanList.get(pos).id + "");
                        params.put("exp_status", "1");
                        mApiClient.postData(provider, 3, "index/Books/setAdderss", params, ApiStatus.class, new ApiStatusListener());
                    }else{
                        addressBeanList.get(i).status = 0;
                    }
                }
            }
        });
        shopAddressAdapter.setOnItemAddressEditClickListener(new ShopAddressAdapter.onAddressEditListener() {
            @Override
            public void onAddressEditClick(int pos) {
                // Edit passes part and address separately and the status as a string, and reuses
                // request code 22 so a saved edit reloads the list.
                Intent data = new Intent(ShopAddresActivity.this, AddShopAddressActivity.class);
                data.putExtra("id", addressBeanList.get(pos).id+"");
                data.putExtra("name", addressBeanList.get(pos).name+"");
                data.putExtra("part", addressBeanList.get(pos).part);
                data.putExtra("address", addressBeanList.get(pos).address);
                data.putExtra("phone", addressBeanList.get(pos).phone);
                data.putExtra("status", addressBeanList.get(pos).status+"");
                startActivityForResult(data, 22);
            }
        });
    }

    /**
     * Replaces the list contents in place so the adapter's reference stays valid, then redraws.
     */
    private class NewsDataListener implements ApiCompleteListener<AddressList> {
        @Override
        public void onComplete(String urlId, AddressList result) {
            addressBeanList.clear();
            addressBeanList.addAll(result.addressBeanList);
            shopAddressAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String urlId, Exception error) {
            ShopAddresActivity.this.onException(urlId, error);
        }

        @Override
        public void onApiError(String urlId, ApiError error) {
            ShopAddresActivity.this.onApiError(urlId, error);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow goes through onBackPressed so the default address is still
        // returned to the caller.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed(); // 返回
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts with no parameters; runs once at start and again after each successful add or edit.
     */
    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        mApiClient.postData(provider, 3, "index/Books/addressList", params, AddressList.class, new NewsDataListener());
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // return the default address, if one is set
        for (int i = 0; i < addressBeanList.size(); i++) {
            if (addressBeanList.get(i).status == 1) {
                data.putExtra("id", addressBeanList.get(i).id+"");
                data.putExtra("name", addressBeanList.get(i).name+"");
                data.putExtra("address",addressBeanList.get(i).part+addressBeanList.get(i).address);
                data.putExtra("phone",addressBeanList.get(i).phone);
                setResult(RESULT_OK, data);
                break;
            }
        }
        // The result is set before the base call finishes the screen. With no address at
        // status 1 none is set, so the caller keeps the address it shows.
        super.onBackPressed();
    }

    /**
     * Listener errors reach this method and onApiError through ShopAddresActivity.this; both pass
     * straight on to BaseActivity.
     */
    @Override
    public void onException(String urlId, Exception error) {
        super.onException(urlId, error);
    }

    @Override
    public void onApiError(String urlId, ApiError error) {
        super.onApiError(urlId, error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add or edit, or any other request code, leaves the list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 22) {
                initData();
            }
        }
    }
    /**
     * Shared by delete and set-default. It ignores the returned status because the list was
     * already changed before the request, and in all three callbacks it redraws so the screen
     * shows that local state.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String urlId, ApiStatus result) {
            shopAddressAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String urlId, Exception error) {
            shopAddressAdapter.notifyDataSetChanged();
            ShopAddresActivity.this.onException(urlId, error);
        }

        @Override
        public void onApiError(String urlId, ApiError error) {
            shopAddressAdapter.notifyDataSetChanged();
            ShopAddresActivity.this.onApiError(urlId, error);
        }
    }

}
