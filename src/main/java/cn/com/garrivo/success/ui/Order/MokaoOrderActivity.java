/*
 * Confirms a mock exam order and hands it to SubmitOrdersActivity as order type 5. When opened
 * through show(), title, price, buy type and start and end times come from the extras. Otherwise
 * the title is null, so the mock's info is fetched and fills title, price and times before setData
 * draws them. Coupons are shown as unavailable, and price doubles as item price, total and amount
 * to pay. A paid order closes this screen with RESULT_OK.
 */
package cn.com.garrivo.success.ui.Order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.mock.MockInfoBean;

import com.sunfusheng.marqueeview.MarqueeView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * Order confirmation of a mock exam ("id"). show() hands in title, price, service type and dates;
 * otherwise they are loaded from the mock's info. Pay opens SubmitOrdersActivity (ordertype 5).
 */
public class MokaoOrderActivity extends BaseActivity {
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mokao_order_notice)
    MarqueeView mokaoOrderNotice;
    @BindView(R.id.mokao_order_title)
    TextView mokaoOrderTitle;
    @BindView(R.id.mokao_order_date)
    TextView mokaoOrderDate;
    @BindView(R.id.mokao_order_price)
    TextView mokaoOrderPrice;
    @BindView(R.id.order_coupons_title)
    TextView orderCouponsTitle;
    @BindView(R.id.order_select_coupons_jump)
    ImageView orderSelectCouponsJump;
    @BindView(R.id.order_select_coupons_lay)
    RelativeLayout orderSelectCouponsLay;
    @BindView(R.id.mokao_order_shop_price)
    TextView mokaoOrderShopPrice;
    @BindView(R.id.mokao_order_coupon_price)
    TextView mokaoOrderCouponPrice;
    @BindView(R.id.mokao_order_coupon_lay)
    RelativeLayout mokaoOrderCouponLay;
    @BindView(R.id.mokao_order_sum)
    TextView mokaoOrderSum;
    @BindView(R.id.mokao_order_pay)
    TextView mokaoOrderPay;
    @BindView(R.id.mokao_order_submit)
    Button mokaoOrderSubmit;
    /**
     * price is kept as the text the server or caller gave and is sent on unchanged. It is null
     * until the info call returns when the screen was not opened through show().
     */
    private String id, title, price;
    /**
     * start and end are times passed as ints to MokaoWriteOrderActivity.getStrTime. buyType is
     * forwarded to the pay screen as "buytype".
     */
    private int buyType, start, end;

    /**
     * Uses startActivity, not startActivityForResult, so the caller gets no result from this
     * screen.
     */
    public static void show(Activity activity, String m_id, String title, String price, int buyType, int start, int end) {
        activity.startActivity(new Intent(activity, MokaoOrderActivity.class).putExtra("id", m_id).putExtra("title", title)
                .putExtra("price", price).putExtra("buyType", buyType).putExtra("start", start).putExtra("end", end));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mokao_write_order);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        price = getIntent().getStringExtra("price");
        // Without the extra, buyType is 1. The info path never changes it, so orders loaded by id
        // always pay with buy type 1.
        buyType = getIntent().getIntExtra("buyType", 1);
        start = getIntent().getIntExtra("start", 0);
        end = getIntent().getIntExtra("end", 0);
        mToolbar.setTitle("");
        mTitleTv.setText("确认订单");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The coupon discount row and notice are hidden, and the coupon title reads 无可用, because
        // this screen applies no coupon.
        mokaoOrderCouponLay.setVisibility(View.GONE);
        mokaoOrderNotice.setVisibility(View.GONE);
        orderCouponsTitle.setText("无可用");
        // A null title means the screen was not opened through show(). The mock info is then
        // loaded, and setData runs from the listener.
        if (title == null) {
            Map<String, String> map = new HashMap<>();
            map.put("m_id", id);
            // On this path, buyType keeps its default and start and end are replaced by the
            // server's times.
            ApiClient.getInstance(this).PostBean(provider, 1, "index/yxMock/mockShowInfo", map, MockInfoBean.class, new InfoListener());
        } else {
            setData();
        }
    }

    private void setData() {
        mokaoOrderTitle.setText(title);
        // Both ends go through MokaoWriteOrderActivity.getStrTime as strings of the int values and
        // are joined with " - ".
        mokaoOrderDate.setText(MokaoWriteOrderActivity.getStrTime(start + "") + " - " + MokaoWriteOrderActivity.getStrTime(end + ""));
        // The same price fills item price, shop price, total and amount to pay.
        mokaoOrderPrice.setText("¥" + price);
        mokaoOrderShopPrice.setText("¥" + price);
        mokaoOrderSum.setText("¥" + price);
        mokaoOrderPay.setText("¥" + price);
    }

    private class InfoListener implements ApiSuccessListener<MockInfoBean> {
        @Override
        public void onComplete(String api, MockInfoBean response) {
            // The fields are overwritten before setData, so the views and a later submit both use
            // the server's values.
            title = response.getInfo().getTitle();
            price = response.getInfo().getMock_newsprice();
            start = response.getInfo().getStart_time();
            end = response.getInfo().getEnd_time();
            setData();
        }

        @Override
        public void onException(String api, Exception error) {
            MokaoOrderActivity.this.onException(api, error);
        }

        @Override
        public void onApiError(String api, ApiError error) {
            MokaoOrderActivity.this.onApiError(api, error);
        }
    }

    @OnClick({R.id.order_select_coupons_lay, R.id.mokao_order_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.order_select_coupons_lay) {
            Toast.makeText(this, "暂无可用优惠券", Toast.LENGTH_SHORT).show();
        } else if (price != null) {
            // Mocks are not shipped, so address and express are fixed at "0" and the count at 1.
            // Request code 1 brings the payment result back.
            startActivityForResult(new Intent(this, SubmitOrdersActivity.class).putExtra("id", id).putExtra("price", price)
                    .putExtra("ordertype", 5).putExtra("buytype", buyType).putExtra("addressId", "0").putExtra("express", "0")
                    .putExtra("count", 1).putExtra("isagain", false), 1);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a paid order from the pay screen closes this screen, passing RESULT_OK up.
        if (resultCode == RESULT_OK && requestCode == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
