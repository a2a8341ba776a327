/*
 * Shows the book order from the launching intent's extras and works out its total. When the book
 * needs shipping, it loads the user's default address, which can be replaced through the address
 * list. Submitting hands id, total, address and courier name to SubmitOrdersActivity. A paid order
 * closes this screen with RESULT_OK. The address id, the courier name and the totals are shared
 * fields: they are filled in onCreate, by the address callbacks and by onActivityResult, and are
 * read by submit.
 */
package cn.com.garrivo.success.ui.Order;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.address.AddressBean;
import cn.com.garrivo.success.ui.User.ShopAddresActivity;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.sunfusheng.marqueeview.MarqueeView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.HashMap;

/**
 * 图书-确认订单: the book from its page (extras id, title, src, pirce, express, count, isaddress), the
 * shipping address (the default one, or one picked) and the total; submitting creates the book order
 * (order type 2) and pays it in SubmitOrdersActivity.
 */
public class BookOrderActivity extends BaseActivity {
    @BindView(R.id.book_order_notice)
    MarqueeView mBookOrderNotice;

    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private TextView mAddressTv;
    private String id, expname;
    /**
     * "-1" means no address chosen yet. It stays "-1" until the default-address call returns a
     * real id or the user picks one.
     */
    private String addressId = "-1";
    private int count, isaddress;
    private double express, sumprice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_order);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((TextView) findViewById(R.id.title_toolbar_tv)).setText("确认订单");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBookOrderNotice.setVisibility(View.GONE);

        Intent in = getIntent();
        id = in.getStringExtra("id");
        count = in.getIntExtra("count", 1);
        isaddress = in.getIntExtra("isaddress", 0);
        express = in.getDoubleExtra("express", 0);
        double price = in.getDoubleExtra("pirce", 0);
        // Total is SeriesOrderActivity.mul(price, count) plus the express fee. If mul gives 60 and
        // express is 5, the total shows and is sent as 65.0.
        sumprice = SeriesOrderActivity.mul(price, count) + express;
        ImageLoader.getSingleton().displayImage(in.getStringExtra("src"), this, (ImageView) findViewById(R.id.book_order_thumb));
        ((TextView) findViewById(R.id.book_order_title)).setText(in.getStringExtra("title"));
        ((TextView) findViewById(R.id.book_order_price)).setText("价格：¥" + price);
        ((TextView) findViewById(R.id.book_order_count)).setText("数量：" + count);
        ((TextView) findViewById(R.id.book_order_express)).setText(express == 0 ? "快递：包邮" : "快递：¥" + express);
        ((TextView) findViewById(R.id.book_order_sum)).setText("总计：¥" + sumprice);

        mAddressTv = findViewById(R.id.book_order_address);
        View addressLay = findViewById(R.id.book_order_address_lay);
        // The address row exists only for books that are shipped (isaddress 1). For others, no
        // address is loaded or required.
        addressLay.setVisibility(isaddress == 1 ? View.VISIBLE : View.GONE);
        // Request code 21 routes the picked address back into onActivityResult.
        addressLay.setOnClickListener(v -> startActivityForResult(new Intent(this, ShopAddresActivity.class), 21));
        findViewById(R.id.book_order_submit).setOnClickListener(v -> submit());
        // The default address is only fetched when shipping is needed. Until it returns, addressId
        // stays "-1" and submit refuses to proceed.
        if (isaddress == 1) {
            ApiClient.getInstance(this).postData(provider, 3, "index/Books/addressDef", new HashMap<String, String>(), AddressBean.class, new AddressListener());
        }
    }

    private void submit() {
        // A shipped book cannot be ordered without an address. Both the default-address result
        // (when it has id -1) and an unpicked row leave "-1" here.
        if (isaddress == 1 && "-1".equals(addressId)) {
            Toast.makeText(this, "请填写收货地址", Toast.LENGTH_SHORT).show();
            return;
        }
        // Request code 1 marks the pay screen's result. Books without shipping send address "0",
        // and expname is whatever name the address set, or null.
        startActivityForResult(new Intent(this, SubmitOrdersActivity.class)
                .putExtra("id", id)
                .putExtra("price", "" + sumprice)
                .putExtra("ordertype", 2)
                .putExtra("addressId", isaddress == 1 ? addressId : "0")
                .putExtra("express", "" + express)
                .putExtra("count", count)
                .putExtra("expname", expname)
                .putExtra("isagain", false), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pay screen or address list changes nothing, and this screen stays open.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            // A paid order closes this screen too and passes RESULT_OK on to whoever opened it.
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 21) {
            // The picked address's id and name replace the default's and become the submitted
            // address and expname.
            addressId = data.getStringExtra("id");
            expname = data.getStringExtra("name");
            mAddressTv.setText(expname + "  " + data.getStringExtra("phone") + "\n" + data.getStringExtra("address"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class AddressListener implements ApiCompleteListener<AddressBean> {
        @Override
        public void onComplete(String tag, AddressBean address) {
            // addressId is stored before the -1 check, so a user with no address keeps the "-1"
            // sentinel and submit keeps asking.
            addressId = address.id + "";
            // id -1: the user has no address yet; the row keeps its 请选择收货地址.
            if (address.id == -1) return;
            expname = address.name;
            mAddressTv.setText(address.name + "  " + SeriesOrderActivity.settingphone(address.phone) + "\n" + address.part + address.address);
        }

        @Override
        public void onException(String tag, Exception e) {
            BookOrderActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            BookOrderActivity.this.onApiError(tag, error);
        }
    }
}
