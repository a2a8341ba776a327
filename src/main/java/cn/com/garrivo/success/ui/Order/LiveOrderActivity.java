/*
 * Confirms an order for a live course. It reads the course id from the launching intent, posts it
 * to index/Order/orderSubs while a loading dialog shows, and fills the page with the returned
 * title, teacher, validity, price and coupon count. Choosing a coupon opens SelectCouponsActivity
 * (request 300), whose result lowers the payable price. Submitting opens SubmitOrdersActivity
 * (request 1), and an OK result there closes this screen with OK too. Clicks pass through
 * SingleClickAspect: onClick wraps the view in a join point and a LiveOrderClickClosure, whose run
 * calls onClickBody. A server status of 2 marks an existing order that is resumed with its coupon
 * fixed.
 */
package cn.com.garrivo.success.ui.Order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.Order.LiveOrder;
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

public class LiveOrderActivity extends BaseActivity implements View.OnClickListener {
    // Join point of onClick, routed through SingleClickAspect
    private static JoinPoint.StaticPart clickJoinPoint;
    private ApiClient mApiClient;
    /**
     * Handed to postData, which ties the order request to this activity's lifecycle.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private LoadDialog loadDialog;
    private Toolbar mToolbar;
    private TextView mTitletv;
    private Button mSubmitBtn;
    private ImageView mCourseIg;
    private TextView mCourseTitleTv;
    private TextView mTeacherTv;
    private TextView mDateTv;
    private TextView mSubmitPrice;
    private TextView mSumPrice;
    private TextView mCoursePrice;
    private RelativeLayout mSelectCouponsLay;
    private RelativeLayout mCouponPriceLay;
    private TextView mCouponPriceTv;
    private TextView mSelectCouponTv;
    private TextView mShopPrice;
    /**
     * Live course id from the launching intent; it is sent as live_id and passed on to both
     * follow-up screens.
     */
    private String id;
    private String Courseid;
    /**
     * Payable price string. It starts as the course price and becomes price minus the coupon
     * amount once a coupon applies; this value is what gets submitted.
     */
    private String newprice;
    /**
     * Counts of usable and unusable coupons from the server, forwarded to SelectCouponsActivity. A
     * canNum of 0 or -1 shows the no-coupon label.
     */
    private int canNum;
    private int notNum;
    /**
     * Original course price from the server, left unchanged so that each coupon subtraction starts
     * from it rather than from an already reduced newprice.
     */
    private String price;
    /**
     * Server order status. A value of 2 switches the submit button text, locks the coupon picker
     * and makes submission send isagain true.
     */
    private int status;
    /**
     * Chosen coupon id, taken from the server order when status is 2 or from the picker's result,
     * and sent to both follow-up screens.
     */
    private String CouponId;
    private String orderNum;
    private String amount;
    /**
     * User-coupon id, filled in the same two places as CouponId; the picker result falls back to
     * -1 when the extra is absent.
     */
    private int uc_id;
    /**
     * Filled by ButterKnife.bind in onCreate; hidden when the order has no note.
     */
    @BindView(R.id.live_order_notice)
    MarqueeView mLiveOrderNotice;

    static {
        // Runs once when the class loads, so clickJoinPoint exists before any onClick.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LiveOrderActivity.java", LiveOrderActivity.class);
        // Describes onClick(View) as a method-execution join point; this one static part is reused
        // for every click.
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Order.LiveOrderActivity",
                        "android.view.View", "view", "", "void"), 214);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_order);
        // Binding must follow setContentView so that the notice view exists. initView must run
        // before initData because the response listener writes into the views that initView finds.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        // Each of the listener's three callbacks dismisses this dialog, so every outcome of the
        // request closes it.
        loadDialog = new LoadDialog(this, true, "获取订单中");
        id = getIntent().getStringExtra("id");
        initView();
        initData();
    }

    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitletv = (TextView) findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("确认订单");
        //将Toolbar显示到界面
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mSubmitBtn = (Button) findViewById(R.id.confirm_order_submit);
        mCourseIg = (ImageView) findViewById(R.id.confirm_order_thumb);
        mCourseTitleTv = (TextView) findViewById(R.id.confirm_order_title);
        mTeacherTv = (TextView) findViewById(R.id.confirm_order_teacher);
        mDateTv = (TextView) findViewById(R.id.confirm_order_date);
        mSubmitPrice = (TextView) findViewById(R.id.confirm_order_pay);
        mSumPrice = (TextView) findViewById(R.id.confirm_order_sum);
        mCoursePrice = (TextView) findViewById(R.id.confirm_order_price);
        mSelectCouponsLay = (RelativeLayout) findViewById(R.id.live_order_select_coupons_lay);
        mCouponPriceLay = (RelativeLayout) findViewById(R.id.live_confirm_order_coupon_lay);
        mCouponPriceTv = (TextView) findViewById(R.id.live_confirm_order_coupon_price);
        mShopPrice = (TextView) findViewById(R.id.live_confirm_order_shop_price);
        mSelectCouponTv = (TextView) findViewById(R.id.live_order_coupons_title);
        mSubmitBtn.setOnClickListener(this);
        mSelectCouponsLay.setOnClickListener(this);
        mCouponPriceLay.setVisibility(View.GONE);
    }

    public void initData() {
        loadDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("live_id", id);
        mApiClient.postData(provider, 3, "index/Order/orderSubs", map, LiveOrder.class, new OrderDataListener());
    }

    /**
     * Treats the string as seconds, multiplies by 1000 for the millisecond Date, and formats to
     * day precision in the device's default time zone; for example, "60" becomes 60000 ms. A
     * non-numeric string throws NumberFormatException.
     */
    public static String getStrTime(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long l = Long.valueOf(timeStamp);
        return sdf.format(new Date(l * 1000));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //点击叉叉获得的ID和我们设置的ID相同就销毁
        if (item.getItemId() == android.R.id.home) {
            //销毁事件   和onBackPressed()功能相同
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    static final void onClickBody(LiveOrderActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.confirm_order_submit:
                // Both branches send the same extras and differ only in isagain: true when
                // resuming an order with status 2, false otherwise. Request code 1 is the one
                // onActivityResult checks to close this screen.
                if (activity.status == 2) {
                    activity.startActivityForResult(new Intent(activity, SubmitOrdersActivity.class).
                            putExtra("id", activity.id).
                            putExtra("price", activity.newprice).
                            putExtra("ordertype", 4).
                            putExtra("addressId", "0").
                            putExtra("express", "0").
                            putExtra("count", 1).
                            putExtra("isagain", true).
                            putExtra("couponid", activity.CouponId).
                            putExtra("uc_id", activity.uc_id).
                            putExtra("ordernum", activity.orderNum + "").
                            putExtra("amount", activity.amount), 1);
                } else {
                    activity.startActivityForResult(new Intent(activity, SubmitOrdersActivity.class).
                            putExtra("id", activity.id).
                            putExtra("price", activity.newprice).
                            putExtra("ordertype", 4).
                            putExtra("addressId", "0").
                            putExtra("express", "0").
                            putExtra("count", 1).
                            putExtra("isagain", false).
                            putExtra("couponid", activity.CouponId).
                            putExtra("uc_id", activity.uc_id).
                            putExtra("ordernum", activity.orderNum + "").
                            putExtra("amount", activity.amount), 1);
                }
                break;
            case R.id.live_order_select_coupons_lay:
                // Request code 300 routes the picker's result to the coupon branch of
                // onActivityResult. Along with the coupon counts, the current coupon id and uc_id
                // are passed.
                activity.startActivityForResult(new Intent(activity, SelectCouponsActivity.class).putExtra("type", 4).putExtra("id", activity.id).putExtra("cannum", activity.canNum).putExtra("notnum", activity.notNum).putExtra("uc_id", activity.uc_id).putExtra("couponid", activity.CouponId), 300);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Builds the runtime join point for this click from the static part, with this
            // activity as both this and target and the view as the argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The closure's state array holds the activity, view and join point in the order its
            // run method unpacks them; the aspect receives the linked closure and decides how the
            // click body runs.
            aspect.aroundJoinPoint(new LiveOrderClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw here just lets the method end without a return
            // for Java's flow analysis.
            throw rethrow(thrown);
        }
    }

    /**
     * Handles the orderSubs response. Every callback dismisses the loading dialog first, so errors
     * don't leave it on screen.
     */
    private class OrderDataListener implements ApiCompleteListener<LiveOrder> {

        @Override
        public void onComplete(String tag, LiveOrder mOrder) {
            loadDialog.dismiss();
            Courseid = mOrder.id + "";
            GlideApp.with(LiveOrderActivity.this).load(mOrder.src)
                    .placeholder(R.mipmap.bg_morentu)
                    .error(R.mipmap.bg_morentu)
                    .dontAnimate().into(mCourseIg);
            price = mOrder.price;
            mCourseTitleTv.setText(mOrder.title);
            mTeacherTv.setText(mOrder.teacher);
            // A date of 0 means no expiry; any other value is a seconds timestamp shown as
            // yyyy-MM-dd.
            if (mOrder.date == 0) {
                mDateTv.setText("有效期：永久");
            } else {
                mDateTv.setText("有效期：" + getStrTime(mOrder.date + ""));
            }
            mSubmitPrice.setText("¥" + mOrder.price);
            mCoursePrice.setText("¥" + mOrder.price);
            mSumPrice.setText("总计：¥" + mOrder.price);
            mShopPrice.setText("¥" + mOrder.price);
            // Starts out undiscounted; the status 2 branch below may replace it with the reduced
            // price.
            newprice = mOrder.price;
            canNum = mOrder.canNum;
            notNum = mOrder.notNum;
            // Both 0 and -1 count as having no usable coupons and show the grey label; any other
            // value shows the count in red.
            if (mOrder.canNum == 0 || mOrder.canNum == -1) {
                mSelectCouponTv.setText("无可用");
                mSelectCouponTv.setTextColor(Color.parseColor("#666666"));
            } else {
                mSelectCouponTv.setText("您有" + canNum + "张优惠券可用");
                mSelectCouponTv.setTextColor(Color.parseColor("#ed0000"));
            }
            status = mOrder.status;
            if (mOrder.status == 2) {
                mSubmitBtn.setText("继续支付");
                // The coupon is already attached to this order, so the picker is disabled. This
                // works only because it runs after initView set the listener, which had made the
                // layout clickable.
                mSelectCouponsLay.setClickable(false);
                CouponId = mOrder.couponId + "";
                amount = mOrder.amout + "";
                mCouponPriceLay.setVisibility(View.VISIBLE);
                mCouponPriceTv.setText("-¥" + amount);
                // Both values are parsed as doubles and subtracted with sub; for example, price
                // "99.9" and amout 10 give 89.9. A non-numeric price throws NumberFormatException.
                double price1 = Double.parseDouble(price);
                double price2 = Double.parseDouble(mOrder.amout + "");
                newprice = sub(price1, price2) + "";
                mSubmitPrice.setText("¥" + newprice);
                mSumPrice.setText("¥" + newprice);
                mSelectCouponTv.setText("已选择" + mOrder.couponTitle);
                mSelectCouponTv.setTextColor(Color.parseColor("#ed0000"));
                orderNum = mOrder.orderNum;
                uc_id = mOrder.uc_id;
            }
            // A null or empty note hides the marquee; otherwise the note scrolls in it.
            if (TextUtils.isEmpty(mOrder.order_note)) {
                mLiveOrderNotice.setVisibility(View.GONE);
            } else {
                mLiveOrderNotice.startWithText(mOrder.order_note);
            }
        }

        @Override
        public void onException(String tag, Exception e) {
            loadDialog.dismiss();
            LiveOrderActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            loadDialog.dismiss();
            LiveOrderActivity.this.onApiError(tag, error);
        }
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    @Override
    public void onApiError(String tag, ApiError error) {
        super.onApiError(tag, error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // A completed submission also closes this screen and reports OK to whatever
                // started it.
                setResult(RESULT_OK);
                finish();
            } else if (requestCode == 300) {
                // Reads the chosen coupon's title, its amount (sent as extra "price"), its id and
                // its uc_id.
                String title = data.getStringExtra("title");
                String amount2 = data.getStringExtra("price");
                CouponId = data.getStringExtra("id");
                uc_id = data.getIntExtra("uc_id", -1);
                amount = amount2;
                mCouponPriceLay.setVisibility(View.VISIBLE);
                mCouponPriceTv.setText("-¥" + amount);
                // Subtracts from the original price, not from newprice, so picking another coupon
                // replaces the earlier discount instead of adding to it; for example, 99.9 minus
                // 20 gives 79.9.
                double price1 = Double.parseDouble(price);
                double price2 = Double.parseDouble(amount2);
                newprice = sub(price1, price2) + "";
                mSubmitPrice.setText("¥" + newprice);
                mSumPrice.setText("¥" + newprice);
                mSelectCouponTv.setText("已选择" + title);
                mSelectCouponTv.setTextColor(Color.parseColor("#ed0000"));
            }
        }
    }

    /**
     * Converts each double through Double.toString into a BigDecimal, so the subtraction works on
     * the printed decimal digits. For example, 0.3 minus 0.1 yields 0.2 here, where plain double
     * subtraction gives 0.19999999999999998. The difference is then turned back into a double.
     */
    public static double sub(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and does nothing at runtime, so any Throwable, checked or
        // not, propagates as is. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

}
