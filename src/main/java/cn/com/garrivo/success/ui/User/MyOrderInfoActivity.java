/*
 * Shows one order's details, fetched with the order number from the "orderNum" extra, and opens
 * the logistics screen for it. onCreate binds views, reads the extra, sets up the toolbar and
 * posts to index/Order/orderOneInfo. InfoListener fills the text and image views from the
 * MyOrderInfo response and keeps it in myOrderInfo. The logistics click goes through
 * SingleClickAspect: onClick builds a join point and an OnClickClosure holding the activity and
 * that point, and the aspect's around advice decides whether the closure runs, which then calls
 * onClickBody.
 */
package cn.com.garrivo.success.ui.User;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.Order.MyOrderInfo;
import cn.com.garrivo.success.ui.Order.LogisticsInfoActivity;
import cn.com.garrivo.success.view.RoundedImageView;
import cn.leo.click.SingleClickAspect;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class MyOrderInfoActivity extends BaseActivity {

    /**
     * Static description of onClick. It is built once in the static initializer and reused for
     * each click's join point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.order_info_num)
    TextView orderInfoNum;
    @BindView(R.id.order_info_status)
    TextView orderInfoStatus;
    @BindView(R.id.order_info_exp)
    TextView orderInfoExp;
    @BindView(R.id.order_info_shop_thumb)
    RoundedImageView orderInfoShopThumb;
    @BindView(R.id.order_info_shop_title)
    TextView orderInfoShopTitle;
    @BindView(R.id.order_info_shop_price)
    TextView orderInfoShopPrice;
    @BindView(R.id.order_info_shop_lay)
    RelativeLayout orderInfoShopLay;
    @BindView(R.id.order_info_shop_price_tv)
    TextView orderInfoShopPriceTv;
    @BindView(R.id.order_info_shop_price_lay)
    RelativeLayout orderInfoShopPriceLay;
    @BindView(R.id.order_info_shop_num_tv)
    TextView orderInfoShopNumTv;
    @BindView(R.id.order_info_shop_num_lay)
    RelativeLayout orderInfoShopNumLay;
    @BindView(R.id.order_info_shop_freight_tv)
    TextView orderInfoShopFreightTv;
    @BindView(R.id.order_info_shop_freight_lay)
    RelativeLayout orderInfoShopFreightLay;
    @BindView(R.id.order_info_shop_coupon_tv)
    TextView orderInfoShopCouponTv;
    @BindView(R.id.order_info_shop_coupon_lay)
    RelativeLayout orderInfoShopCouponLay;
    @BindView(R.id.order_info_pay_price)
    TextView orderInfoPayPrice;
    @BindView(R.id.order_info_craetetime)
    TextView orderInfoCraetetime;
    @BindView(R.id.order_info_iscoupon)
    TextView orderInfoIscoupon;
    @BindView(R.id.order_info_paytime)
    TextView orderInfoPaytime;
    private ApiClient mApiClient;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private MyOrderInfo myOrderInfo;
    private String orderNum;

    static {
        initJoinPoints();
    }

    // join point for onClick, handed to SingleClickAspect
    private static void initJoinPoints() {
        // Describes onClick of this class as taking no parameters and returning void. The other
        // arguments are passed as given.
        Factory factory = new Factory("MyOrderInfoActivity.java", MyOrderInfoActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.User.MyOrderInfoActivity", "", "",
                        "", "void"), 115);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_info);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        // This is null if the extra is absent, and it then goes into both the request map and
        // onClickBody's extra as null.
        orderNum = getIntent().getStringExtra("orderNum");
        initView();
        initData();
    }

    public void initView() {
//        设置toolbar样式
        mToolbar.setTitle("");
        mTitleTv.setText("我的订单");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);//设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void initData() {
        Map<String, String> map = new HashMap<>();
        // The server key is lowercase "ordernum", unlike the "orderNum" intent extra.
        map.put("ordernum", orderNum);
        mApiClient.PostBean(provider, 3, "index/Order/orderOneInfo", map, MyOrderInfo.class, new InfoListener());

    }

    @Override
    public void onException(final String url, Exception e) {
        super.onException(url, e);
    }

    @Override
    public void onApiError(final String url, ApiError e) {
        super.onApiError(url, e);
    }

    /**
     * The click action itself: it passes orderNum to LogisticsInfoActivity as the "num" extra. It
     * runs only when SingleClickAspect lets the click through.
     */
    static final void onClickBody(MyOrderInfoActivity activity, JoinPoint point) {
        activity.startActivity(new Intent(activity, LogisticsInfoActivity.class).putExtra("num", activity.orderNum));
    }

    @OnClick(R.id.my_order_info_logistics)
    public void onClick() {
        // the click body runs through SingleClickAspect
        try {
            // A fresh join point for each click, with this activity as both this and target.
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            // The closure carries the activity and the join point in its state, so the aspect can
            // run the click body later through the closure.
            aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the aspect, checked or not, leaves onClick without being wrapped.
            throw rethrow(thrown);
        }
    }


    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        // Formats in the device's default time zone and locale, so the same timestamp prints
        // differently across zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    // throws a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Java erases T, so the cast never fails and checked exceptions pass out unwrapped. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private class InfoListener implements ApiSuccessListener<MyOrderInfo> {
        @Override
        public void onComplete(String url, MyOrderInfo myOrderInfo) {
            MyOrderInfoActivity.this.myOrderInfo = myOrderInfo;
            // Status 1, 2 and 3 each get a label. Any other value leaves the text as the layout
            // set it.
            if (myOrderInfo.getOrderstatus() == 1) {
                orderInfoStatus.setText("待支付");
            } else if (myOrderInfo.getOrderstatus() == 2) {
                orderInfoStatus.setText("交易已完成");
            } else if (myOrderInfo.getOrderstatus() == 3) {
                orderInfoStatus.setText("交易已关闭");
            }
            // The same placeholder shows while loading and on error, and dontAnimate turns off the
            // fade-in.
            GlideApp.with(MyOrderInfoActivity.this).load(myOrderInfo.getTotal_min_src())
                    .placeholder(R.mipmap.bg_morentu)
                    .error(R.mipmap.bg_morentu).dontAnimate().into(orderInfoShopThumb);
            orderInfoShopTitle.setText(myOrderInfo.getTotal_title());
            orderInfoShopPriceTv.setText("¥" + myOrderInfo.getUnit_price());
            orderInfoShopNumTv.setText("×" + myOrderInfo.getGood_num());
            orderInfoShopFreightTv.setText("+¥" + myOrderInfo.getExp_fee());
            orderInfoShopCouponTv.setText("-¥" + myOrderInfo.getCoupon_amount());
            orderInfoPayPrice.setText("¥" + myOrderInfo.getPayprice());
            // ordertime is formatted by getStrTime as seconds since the epoch, while paytime below
            // is shown as the server sent it.
            orderInfoCraetetime.setText("下单时间：" + getStrTime("" + myOrderInfo.getOrdertime()));
            orderInfoPaytime.setText("支付时间：" + myOrderInfo.getPaytime());
            // A coupon_id of 0 is read as no coupon used. Any other value, including a negative
            // one, counts as used.
            if (myOrderInfo.getCoupon_id() != 0) {
                orderInfoIscoupon.setText("是否已使用优惠券：" + "已使用");
            } else {
                orderInfoIscoupon.setText("是否已使用优惠券：" + "未使用");
            }
            // The header price shows the unit price, the same value as the price row above.
            orderInfoShopPrice.setText("¥" + myOrderInfo.getUnit_price());
        }

        @Override
        public void onException(final String url, Exception e) {
            MyOrderInfoActivity.this.onException(url, e);
        }

        @Override
        public void onApiError(final String url, ApiError e) {
            MyOrderInfoActivity.this.onApiError(url, e);
        }
    }

    /**
     * Holds the activity at state[0] and the join point at state[1]. run ignores its own args and
     * calls onClickBody with those two.
     */
    public static class OnClickClosure extends AroundClosure {
        public OnClickClosure(Object[] args) { super(args); }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            MyOrderInfoActivity.onClickBody((MyOrderInfoActivity) state[0], (JoinPoint)state[1]);
            return null;
        }
    }
}
