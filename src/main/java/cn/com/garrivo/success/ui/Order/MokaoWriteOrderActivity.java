/*
 * Shows a confirm-order screen for one item. It posts the id and mc_id extras to the order
 * endpoint behind a loading dialog, fills the title and price views from the reply, and on submit
 * opens SubmitOrdersActivity. Coupon-row and submit clicks pass through SingleClickAspect before
 * the static click body runs. When the payment screen returns RESULT_OK for request code 1, this
 * screen reports RESULT_OK to its caller and closes. Two static helpers format second-based
 * timestamps and subtract doubles exactly.
 */
package cn.com.garrivo.success.ui.Order;

import android.content.Intent;
import android.graphics.Color;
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
import cn.com.garrivo.success.bean.Order.MokaoWriteOrder;
import cn.com.garrivo.success.widget.LoadDialog;
import cn.leo.click.SingleClickAspect;

import com.sunfusheng.marqueeview.MarqueeView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MokaoWriteOrderActivity extends BaseActivity {
    /**
     * Built once in the static initializer. Every click's join point shares it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private ApiClient mApiClient;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private LoadDialog loadDialog;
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
    private String id;
    private String mc_id;
    private String price;
    private String newprice;
    private String title;
    private String orderNum;
    private String CouponId;
    private int uc_id;
    /**
     * Chooses the submit branch. A value of 2 sends a repeat order with its order number; any
     * other value starts a new one.
     */
    private int status;
    private String amount;
    private int canNum;
    private String Courseid;
    private int notNum;

    static {
        ajc$preClinit();
    }

    // Join point for the single-click aspect woven around onViewClicked
    private static void ajc$preClinit() {
        Factory factory = new Factory("MokaoWriteOrderActivity.java", MokaoWriteOrderActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.Order.MokaoWriteOrderActivity",
                        "android.view.View", "view", "", "void"), 222);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mokao_write_order);
        // Binding must come after setContentView because the views are searched in the window's
        // content. initView and the reply listener use these fields.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        // Must exist before initData, which shows it at once. The text reads "fetching order".
        loadDialog = new LoadDialog(MokaoWriteOrderActivity.this, true, "获取订单中");
        // If the caller left out either extra, null is stored in the request map.
        id = getIntent().getStringExtra("id");
        mc_id = getIntent().getStringExtra("mc_id");

        initView();
        initData();
    }

    public void initView() {
        // Clearing the toolbar's own title before setSupportActionBar leaves the custom TextView
        // as the only visible title.
        mToolbar.setTitle("");
        mTitleTv.setText("确认订单");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mokaoOrderCouponLay.setVisibility(View.GONE);
    }

    public void initData() {
        //获取待确认订单详情
        loadDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("m_id", id);
        params.put("mc_id", mc_id);

        // The reply is parsed into MokaoWriteOrder and delivered to OrderDataListener. Failures go
        // to its onException or onApiError.
        mApiClient.PostBean(provider, 3, "index/Order/writemockSub", params, MokaoWriteOrder.class, new OrderDataListener());
    }

    /**
     * Listener for the pending order details
     */
    private class OrderDataListener implements ApiSuccessListener<MokaoWriteOrder> {

        @Override
        public void onComplete(String api, MokaoWriteOrder response) {
            loadDialog.dismiss();
            // One write_newsprice value fills the price, pay, shop-price and sum views, since no
            // coupon is applied. A value of 99 shows ¥99 in all four.
            price = response.getWrite_newsprice();
            mokaoOrderTitle.setText(response.getTitle());
            mokaoOrderPrice.setText("¥" + response.getWrite_newsprice());
            mokaoOrderPay.setText("¥" + response.getWrite_newsprice());
            mokaoOrderShopPrice.setText("¥" + response.getWrite_newsprice());
            mokaoOrderSum.setText("¥" + response.getWrite_newsprice());
            // Kept for the submit step, which sends it as the price extra.
            newprice = response.getWrite_newsprice();
            title = response.getTitle();
            // The coupon label always reads "none available" in grey (#666666), matching the toast
            // the coupon row shows.
            orderCouponsTitle.setText("无可用");
            orderCouponsTitle.setTextColor(Color.parseColor("#666666"));
            mokaoOrderNotice.setVisibility(View.GONE);

        }

        @Override
        public void onException(String api, final Exception error) {
            // The dialog is dismissed first so it does not stay up while the base class reports
            // the error.
            loadDialog.dismiss();
            MokaoWriteOrderActivity.this.onException(api, error);
        }


        @Override
        public void onApiError(String api, final ApiError error) {
            loadDialog.dismiss();
            MokaoWriteOrderActivity.this.onApiError(api, error);

        }
    }

    /**
     * Reads timeStamp as seconds, multiplies by 1000 for Date's milliseconds, and formats in the
     * device time zone. "86400" gives 1970-01-02 in UTC. A null or non-numeric value throws
     * NumberFormatException.
     */
    public static String getStrTime(String timeStamp) {
        String timeString = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long l = Long.valueOf(timeStamp);
        timeString = sdf.format(new Date(l * 1000));
        return timeString;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static click body, reached only through the aspect's closure, so the activity is passed in
     * explicitly. Both submit branches use request code 1, which onActivityResult checks.
     */
    static final void onViewClicked_aroundBody0(MokaoWriteOrderActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.order_select_coupons_lay://优惠券
                Toast.makeText(activity, "暂无可用优惠券", Toast.LENGTH_SHORT).show();
                break;
            case R.id.mokao_order_submit://去支付
                // Status 2 sets isagain to true and adds ordernum; the other branch sends isagain
                // false and no ordernum. Both send order type 6, address and express "0", and
                // count 1.
                if (activity.status == 2) {
                    activity.startActivityForResult(new Intent(activity, SubmitOrdersActivity.class)
                            .putExtra("id", activity.mc_id)
                            .putExtra("price", activity.newprice)
                            .putExtra("ordertype", 6)
                            .putExtra("addressId", "0")
                            .putExtra("express", "0")
                            .putExtra("count", 1)
                            .putExtra("isagain", true)
                            .putExtra("couponid", activity.CouponId)
                            .putExtra("ordernum", activity.orderNum + "")
                            .putExtra("uc_id", activity.uc_id)
                            .putExtra("amount", activity.amount), 1);
                } else {
                    activity.startActivityForResult(new Intent(activity, SubmitOrdersActivity.class)
                            .putExtra("id", activity.mc_id)
                            .putExtra("price", activity.newprice)
                            .putExtra("ordertype", 6)
                            .putExtra("addressId", "0")
                            .putExtra("express", "0")
                            .putExtra("count", 1)
                            .putExtra("isagain", false)
                            .putExtra("couponid", activity.CouponId)
                            .putExtra("uc_id", activity.uc_id)
                            .putExtra("amount", activity.amount), 1);
                }

                break;
        }
    }

    @OnClick({R.id.order_select_coupons_lay, R.id.mokao_order_submit})
    public void onViewClicked(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            // Each click packs a fresh join point with this activity and the view into the
            // closure's state. The body runs only if the aspect proceeds through the closure.
            aspect.aroundJoinPoint(new MokaoWriteOrderActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // onViewClicked declares no exceptions, so any throwable, checked or not, is rethrown
            // unchanged.
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onException(String api, Exception error) {
        super.onException(api, error);
    }

    @Override
    public void onApiError(String api, ApiError error) {
        super.onApiError(api, error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the request-code-1 payment screen closes this screen and passes
        // RESULT_OK up. A cancel leaves the order screen open.
        if (resultCode == RESULT_OK && requestCode == 1) {
            setResult(RESULT_OK);
            this.finish();
        }
    }

    /**
     * Subtracts BigDecimals built from each value's decimal string, so sub(0.3, 0.1) gives 0.2,
     * not the 0.19999999999999998 that plain double subtraction gives. A null argument throws
     * NullPointerException on unboxing.
     */
    public static double sub(Double value1,Double value2){
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
