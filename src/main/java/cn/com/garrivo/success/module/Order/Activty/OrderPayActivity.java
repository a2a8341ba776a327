/*
 * Takes payment for an order through Alipay or WeChat Pay and reports the outcome back through the
 * presenter. Launchers set an order id (showOrder), an order_no with is_again 1 for a retry, or
 * goods details with is_again 0. Once the agreement is ticked, submit calls getAliPay or getWxPay,
 * which pick a presenter request by is_again; setAlipay and setWxpay hand the returned payment
 * data to each SDK. Alipay's outcome returns through mHandler on the main thread, WeChat's as a
 * WxPayREsult bus event into getWxPayResult; each sends a status and shows a dialog, and success
 * returns RESULT_OK and finishes.
 */
package cn.com.garrivo.success.module.Order.Activty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityOrderPayBinding;
import cn.com.garrivo.success.lib.Message.RefreshMyCourse;
import cn.com.garrivo.success.lib.Message.WxPayREsult;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.lib.widget.dialog.PayResultDialog;
import cn.com.garrivo.success.module.Order.Model.AliPayResult;
import cn.com.garrivo.success.module.Order.Model.OrderFreeResult;
import cn.com.garrivo.success.module.Order.Model.PayResult;
import cn.com.garrivo.success.module.Order.Model.WxPayResult;
import cn.com.garrivo.success.module.Order.Present.OrderPayPresent;

import com.alipay.sdk.app.PayTask;
import com.blankj.rxbus.RxBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.event.BusProvider;
import org.melrodor.mvp.router.Router;

public class OrderPayActivity extends XActivity<OrderPayPresent, ActivityOrderPayBinding> {
    private String good_content;
    /**
     * Only displayed, as the amount after the ￥ sign.
     */
    private String order_price;
    private String good_name;
    private String good_price;
    private String addressId;
    /**
     * 1 only from the retry show; showOrder and the goods launcher leave it 0, through the default
     * of getIntExtra or an explicit put.
     */
    private int is_again;
    /**
     * Set only by the retry launcher and used only on the is_again 1 paths.
     */
    private String orderNum;
    /**
     * Order id, set only by showOrder; it is sent as oid for first-time payment and as id in every
     * status report, and stays null for the other launchers.
     */
    private String id;

    /**
     * Retry launch: is_again is 1, so both payment paths pay by order_no plus the account uid.
     */
    public static void show(Activity activity, String order_no, String order_price) {
        Router.newIntent(activity)
                .to(OrderPayActivity.class)
                .putString("order_no", order_no)
                .putInt("is_again", 1)
                .putString("order_price", order_price)
                .requestCode(11)
                .launch();
    }

    /**
     * First-time launch for a created order: only id and order_price are set, so is_again reads as
     * 0 and payment goes by oid.
     */
    public static void showOrder(Activity activity, String oId, String order_price) {
        Router.newIntent(activity)
                .to(OrderPayActivity.class)
                .putString("id", oId)
                .putString("order_price", order_price)
                .requestCode(11)
                .launch();
    }

    /**
     * Launch with goods details and is_again 0 but no order id; the launching activity is finished
     * right after the intent is started.
     */
    public static void show(Activity activity, String good_content, String order_price, String good_name, String good_price, String addressId) {
        Router.newIntent(activity)
                .to(OrderPayActivity.class)
                .putString("good_content", good_content)
                .putString("order_price", order_price)
                .putString("good_name", good_name)
                .putString("good_price", good_price)
                .putString("addressId", addressId)
                .putInt("is_again", 0)
                .requestCode(11)
                .launch();
        activity.finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        good_content = getIntent().getStringExtra("good_content");
        order_price = getIntent().getStringExtra("order_price");
        good_name = getIntent().getStringExtra("good_name");
        good_price = getIntent().getStringExtra("good_price");
        addressId = getIntent().getStringExtra("addressId");
        is_again = getIntent().getIntExtra("is_again", 0);
        orderNum = getIntent().getStringExtra("order_no");
        id = getIntent().getStringExtra("id");
        // Alipay starts selected: order_pay_selected marks the chosen row and order_pay_select the
        // other, the same pairing the row click handlers use.
        payType = 2;
        v.orderPayWechatSelect.setImageResource(R.drawable.order_pay_select);
        v.orderPayAlipaySelect.setImageResource(R.drawable.order_pay_selected);
        initView();
        // The status carried by each WxPayREsult event is handled by getWxPayResult until
        // onDestroy unregisters this subscriber.
        BusProvider.getBus().subscribe(this, WxPayREsult.class, new RxBus.Callback<WxPayREsult>() {
            @Override
            public void onEvent(WxPayREsult o) {
              getWxPayResult(o.getStatus());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching a destroyed screen
        // and building dialogs on it.
        BusProvider.getBus().unregister(this);
        super.onDestroy();
    }

    public void initView() {
        v.toolbarLayout.toolbar.setTitle("");
        v.toolbarLayout.titleToolbarTv.setText("支付中心");
        setSupportActionBar(v.toolbarLayout.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // is_agree mirrors the checkbox, 1 when ticked and 0 when not; its field initializer makes
        // it 1 before the first change.
        v.orderPayCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                is_agree = 1;
            } else {
                is_agree = 0;
            }
        });

        v.orderPayPrice.setText("￥" + order_price);
        // payType 2 means Alipay and 1 WeChat; each row click sets it and swaps the two icons.
        v.orderPayAlipayLay.setOnClickListener(view -> {
            payType = 2;
            v.orderPayWechatSelect.setImageResource(R.drawable.order_pay_select);
            v.orderPayAlipaySelect.setImageResource(R.drawable.order_pay_selected);
        });

        v.orderPayWechatLay.setOnClickListener(view -> {
            payType = 1;
            v.orderPayWechatSelect.setImageResource(R.drawable.order_pay_selected);
            v.orderPayAlipaySelect.setImageResource(R.drawable.order_pay_select);
        });

        // Without agreement only a toast is shown and no request is made.
        v.orderPaySubmit.setOnClickListener(view -> {
            if (is_agree == 1) {
                if (payType == 2) {
                    getAliPay(2, good_content);
                } else {
                    getWxPay(1, good_content);
                }
            } else {
                ToastView.toast(context, "请先同意支付协议再进行支付");
            }
        });
    }


    @Override
    public OrderPayPresent newP() {
        return new OrderPayPresent();
    }

    @Override
    public ActivityOrderPayBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityOrderPayBinding.inflate(getLayoutInflater());
    }


    /**
     * A retry sends the account uid and order_no to getAlipayAgain; otherwise only oid is sent,
     * taken from id.
     */
    public void getAliPay(int type, String content) {
        if (is_again == 1) {
            Map<String, Object> params = new HashMap<>();
            params.put("uid", AccountManager.getInstance().getAccount().getUid());
            params.put("order_no", orderNum);
            getP().getAlipayAgain(params);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("oid", id);
            getP().getAliPay(params);
        }
    }

    /**
     * Same split as getAliPay, ending in the WeChat requests getWxpayAgain or getWxPay.
     */
    public void getWxPay(int type, String content) {
        if (is_again == 1) {
            Map<String, Object> params = new HashMap<>();
            params.put("uid", AccountManager.getInstance().getAccount().getUid());
            params.put("order_no", orderNum);
            getP().getWxpayAgain(params);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("oid", id);
            getP().getWxPay(params);
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread; its result map, or null
     * if payV2 threw, is posted to mHandler so the dialog work happens on the main thread.
     */
    public void setAlipay(AliPayResult aliPayResult) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                Map<String, String> result = null;
                try {
                    result = alipay.payV2(aliPayResult.getData().getRes(), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

// 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Registers the app with WeChat, fills a PayReq from the signed fields in the response's res
     * object and sends it; the payment outcome does not return here but arrives later as a
     * WxPayREsult event.
     */
    public void setWxpay(WxPayResult wxPayResult) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, wxpayID, false);

// 将该app注册到微信
        wxapi.registerApp(wxpayID);

        PayReq req = new PayReq();
        req.appId = "WX_PAY_APP_ID_PLACEHOLDER";
        req.partnerId = wxPayResult.getData().getRes().getPartnerid();
        req.prepayId = wxPayResult.getData().getRes().getPrepayid();
        req.packageValue = wxPayResult.getData().getRes().getPackageX();
        req.nonceStr = wxPayResult.getData().getRes().getNoncestr();
        req.timeStamp = wxPayResult.getData().getRes().getTimestamp();
        req.sign = wxPayResult.getData().getRes().getSign();
        wxapi.sendReq(req);
    }

    /**
     * Status 2 counts as success, 1 and 3 as failure, and any other value does nothing. Each
     * handled case reports to getWxOrderReturn with the uid and id, sending "2" for success and
     * "1" for both failure codes, so 3 reaches the server as 1.
     */
    public void getWxPayResult(int status) {
        if (status == 2) {
            Map<String, Object> params = new HashMap<>();
            params.put("uid", AccountManager.getInstance().getAccount().getUid());
            params.put("status", "2");
            params.put("id", id);
            getP().getWxOrderReturn(params);
            // Only success posts RefreshMyCourse, so course data is refreshed after a paid order.
            BusProvider.getBus().post(new RefreshMyCourse());
            PayResultDialog payResultDialog = new PayResultDialog(context);
            payResultDialog.setOnSubmitClickListener(new PayResultDialog.OnSubmitClickListener() {
                @Override
                public void OnSubmitClick() {
                    setResult(RESULT_OK);
                    finish();
                }
            });
            // Both the button and any dismissal return RESULT_OK and finish, so the caller sees
            // success however the dialog closes.
            payResultDialog.setOnDismissListener(d -> {
                setResult(RESULT_OK);
                finish();
            });
            payResultDialog.showDialog("支付成功！", "", 1, "立即学习");
            final Map<String, String> wordDatabase = new HashMap<>();
            wordDatabase.put("key", "value");
        } else if (status == 1) {
            Map<String, Object> params = new HashMap<>();
            params.put("uid", AccountManager.getInstance().getAccount().getUid());
            params.put("status", "1");
            params.put("id", id);
            getP().getWxOrderReturn(params);
            // The failure dialog's button does nothing and this screen stays open, so the user can
            // pick a method and pay again.
            PayResultDialog payResultDialog = new PayResultDialog(context);
            payResultDialog.setOnSubmitClickListener(new PayResultDialog.OnSubmitClickListener() {
                @Override
                public void OnSubmitClick() {
                }
            });
            payResultDialog.showDialog("支付失败！", "", 2, "我知道了");
        } else if (status == 3) {
            Map<String, Object> params = new HashMap<>();
            params.put("uid", AccountManager.getInstance().getAccount().getUid());
            params.put("status", "1");
            params.put("id", id);
            getP().getWxOrderReturn(params);
            PayResultDialog payResultDialog = new PayResultDialog(context);
            payResultDialog.setOnSubmitClickListener(new PayResultDialog.OnSubmitClickListener() {
                @Override
                public void OnSubmitClick() {
                }
            });
            payResultDialog.showDialog("支付失败！", "", 2, "我知道了");
        }
    }

    /**
     * Bound to the main looper so messages from the payment thread are handled on the UI thread,
     * where the dialogs are built. Every message is treated as a payment result; msg.what is not
     * checked.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Map<String, Object> params = new HashMap<>();
                params.put("uid", AccountManager.getInstance().getAccount().getUid());
                params.put("status", "2");
                params.put("id", id);
                // Alipay outcomes go through getOrderReturn, while the WeChat path uses
                // getWxOrderReturn, with the same uid, status and id fields.
                getP().getOrderReturn(params);
                BusProvider.getBus().post(new RefreshMyCourse());
                PayResultDialog payResultDialog = new PayResultDialog(context);
                payResultDialog.setOnSubmitClickListener(new PayResultDialog.OnSubmitClickListener() {
                    @Override
                    public void OnSubmitClick() {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
                payResultDialog.setOnDismissListener(d -> {
                    setResult(RESULT_OK);
                    finish();
                });
                final Map<String, String> wordDatabase = new HashMap<>();
                wordDatabase.put("key", "value");
                payResultDialog.showDialog("支付成功！", "", 1, "立即学习");
            } else if (TextUtils.equals(resultStatus, "6001")) {
                Map<String, Object> params = new HashMap<>();
                params.put("uid", AccountManager.getInstance().getAccount().getUid());
                params.put("status", "1");
                params.put("id", id);
                getP().getOrderReturn(params);
                PayResultDialog payResultDialog = new PayResultDialog(context);
                payResultDialog.setOnSubmitClickListener(new PayResultDialog.OnSubmitClickListener() {
                    @Override
                    public void OnSubmitClick() {

                    }
                });
                payResultDialog.showDialog("支付失败！", "", 2, "我知道了");
            } else {
                // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                Map<String, Object> params = new HashMap<>();
                params.put("uid", AccountManager.getInstance().getAccount().getUid());
                params.put("status", "1");
                params.put("id", id);
                getP().getOrderReturn(params);
                PayResultDialog payResultDialog = new PayResultDialog(context);
                payResultDialog.setOnSubmitClickListener(new PayResultDialog.OnSubmitClickListener() {
                    @Override
                    public void OnSubmitClick() {

                    }
                });
                payResultDialog.showDialog("支付失败！", "", 2, "我知道了");
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only stored in msg.what by setAlipay.
     */
    private int SDK_PAY_FLAG = 1;
    /**
     * App id used to create and register the WeChat API.
     */
    private String wxpayID = "WX_APP_ID_PLACEHOLDER";
    /**
     * 2 selects Alipay and 1 WeChat on submit.
     */
    private int payType = 2;
    /**
     * 1 lets submit proceed; the agreement checkbox toggles it between 1 and 0.
     */
    private int is_agree = 1;

    /**
     * Free bytes on the data partition, as block size times available blocks: 4096-byte blocks
     * with 250000 free give 1024000000 bytes.
     */
    public long getResidueSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSizeLong = statFs.getBlockSizeLong();//一个扇区的大小
        long availableBlocksLong = statFs.getAvailableBlocksLong();//可用扇区的个数
        return blockSizeLong * availableBlocksLong;
    }

    /**
     * Forwards the server result together with is_again to the result screen.
     */
    public void setFreeResult(OrderFreeResult result) {
        OrderResultActivity.show(context, result, is_again);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK on request code 11 is passed up: this screen returns RESULT_OK and finishes,
        // which OrderEditActivity, waiting on the same code, handles by finishing as well.
        if (resultCode == RESULT_OK && requestCode == 11) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }
}
