/*
 * Lets the user choose Alipay or WeChat and submits the order described by the intent's extras to
 * the server. It then starts that payment with the returned details. Each outcome goes through
 * onOreder, which opens PayResultActivity and, on success, finishes with RESULT_OK. payType and
 * ordernum are shared between the submit path and onOreder. A broadcast receiver is registered for
 * the whole life of the screen, given this screen as its OrederEvent, and unregistered in
 * onDestroy.
 */
package cn.com.garrivo.success.ui.Order;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.Order.SubmitOrder;
import cn.com.garrivo.success.module.Order.Model.PayResult;
import cn.com.garrivo.success.recevier.PayReceiver;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Pay centre of the older order screens: submits the order with the chosen payment (1 Alipay,
 * 2 WeChat), pays it, then shows PayResultActivity. A paid order reports RESULT_OK.
 */
public class SubmitOrdersActivity extends BaseActivity implements OrederEvent {
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private ImageView mAlipaySelect, mWechatSelect;
    private CheckBox mAgreeCheck;
    private PayReceiver payReceiver;
    /**
     * 1 selects Alipay and 2 selects WeChat. The value is sent as paytype and passed to the result
     * screen as type.
     */
    private int payType = 1;
    /**
     * Set from the submit response, and read by onOreder for the result screen.
     */
    private String ordernum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((TextView) findViewById(R.id.title_toolbar_tv)).setText("支付中心");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.order_pay_price)).setText("¥" + getIntent().getStringExtra("price"));
        mAlipaySelect = findViewById(R.id.order_pay_alipay_select);
        mWechatSelect = findViewById(R.id.order_pay_wechat_select);
        mAgreeCheck = findViewById(R.id.order_pay_check);
        // The agreement box starts ticked, so submit is only blocked if the user unticks it.
        mAgreeCheck.setChecked(true);
        findViewById(R.id.order_pay_alipay_lay).setOnClickListener(v -> selectPay(1));
        findViewById(R.id.order_pay_wechat_lay).setOnClickListener(v -> selectPay(2));
        findViewById(R.id.order_pay_submit).setOnClickListener(v -> submit());
        // Alipay is preselected, matching payType's default, so the icons agree with the value
        // before any tap.
        selectPay(1);
        payReceiver = new PayReceiver();
        payReceiver.setOrderEvent(this);
        // On API 33 and later, receiver registration takes an export flag, and
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. Older versions use
        // the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(payReceiver, new IntentFilter("com.success.mab.pay"), RECEIVER_NOT_EXPORTED);
        else registerReceiver(payReceiver, new IntentFilter("com.success.mab.pay"));
    }

    private void selectPay(int type) {
        payType = type;
        mAlipaySelect.setImageResource(type == 1 ? R.drawable.order_pay_selected : R.drawable.order_pay_select);
        mWechatSelect.setImageResource(type == 2 ? R.drawable.order_pay_selected : R.drawable.order_pay_select);
    }

    private void submit() {
        // Nothing is sent to the server unless the agreement box is ticked.
        if (!mAgreeCheck.isChecked()) {
            Toast.makeText(this, "请先同意支付协议再进行支付", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent in = getIntent();
        Map<String, String> map = new HashMap<>();
        map.put("id", in.getStringExtra("id"));
        // Missing int extras fall back to defaults: ordertype and buytype to 0, count to 1 and
        // uc_id to -1. Missing string extras such as couponid go in as null.
        map.put("ordertype", in.getIntExtra("ordertype", 0) + "");
        map.put("buytype", in.getIntExtra("buytype", 0) + "");
        map.put("address_id", in.getStringExtra("addressId"));
        map.put("express", in.getStringExtra("express"));
        map.put("count", in.getIntExtra("count", 1) + "");
        map.put("coupon_id", in.getStringExtra("couponid"));
        map.put("uc_id", in.getIntExtra("uc_id", -1) + "");
        map.put("paytype", payType + "");
        // Only a repeated payment sends the existing ordernum. Otherwise none is sent.
        if (in.getBooleanExtra("isagain", false)) map.put("ordernum", in.getStringExtra("ordernum"));
        ApiClient.getInstance(this).postData(provider, 3, "index/Order/submitOrder", map, SubmitOrder.class, new SubmitListener());
    }

    private class SubmitListener implements ApiCompleteListener<SubmitOrder> {
        @Override
        public void onComplete(String tag, SubmitOrder order) {
            // Kept before paying so every outcome screen can show the order number.
            ordernum = order.ordernum;
            if (order.type == 1) {
                // PayTask.payV2 waits for the payment to finish, so it runs on its own thread. The
                // outcome is posted back with runOnUiThread because onOreder starts an activity.
                new Thread(() -> {
                    Map<String, String> result = new PayTask(SubmitOrdersActivity.this).payV2(order.orderInfo1, true);
                    String status = new PayResult(result).getResultStatus();
                    // Status "9000" maps to 2 (paid), "6001" maps to 3 (cancelled), and any other
                    // status maps to 1 (failed).
                    runOnUiThread(() -> onOreder("9000".equals(status) ? 2 : "6001".equals(status) ? 3 : 1));
                }).start();
            } else if (order.type == 2 && order.wXorder != null) {
                IWXAPI api = WXAPIFactory.createWXAPI(SubmitOrdersActivity.this, "WX_APP_ID_PLACEHOLDER", false);
                PayReq req = new PayReq();
                req.appId = "WX_PAY_APP_ID_PLACEHOLDER";
                req.partnerId = order.wXorder.partnerid;
                req.prepayId = order.wXorder.prepayid;
                req.packageValue = order.wXorder.package1;
                req.nonceStr = order.wXorder.noncestr;
                req.timeStamp = order.wXorder.timestamp;
                req.sign = order.wXorder.sign;
                // If the request cannot be handed to WeChat, the order is reported as failed at
                // once.
                if (!api.sendReq(req)) onOreder(1);
            }
        }

        @Override
        public void onException(String tag, Exception e) {
            SubmitOrdersActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            SubmitOrdersActivity.this.onApiError(tag, error);
        }
    }

    /**
     * Payment outcome: 2 paid, 1 failed, 3 cancelled.
     */
    @Override
    public void onOreder(int status) {
        // Price gets a ¥ prefix, and the pay time is the device's current time in yyyy-MM-dd HH:mm
        // format.
        startActivity(new Intent(this, PayResultActivity.class).putExtra("ordernum", ordernum)
                .putExtra("price", "¥" + getIntent().getStringExtra("price")).putExtra("expname", getIntent().getStringExtra("expname"))
                .putExtra("paytime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()))
                .putExtra("type", payType).putExtra("status", status));
        // Only a paid order closes this screen, so after a failure or cancellation the user comes
        // back here to try again.
        if (status == 2) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so the receiver stops delivering to a destroyed
        // screen.
        unregisterReceiver(payReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
