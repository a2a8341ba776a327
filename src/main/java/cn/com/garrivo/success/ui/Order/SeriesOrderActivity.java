/*
 * Shows an order confirmation screen for a series item. onCreate reads the item id, title, price,
 * image, shipping fee, address flag and type from the launching Intent and fills the views. It
 * then requests the default shipping address. That reply, or a later pick from ShopAddresActivity,
 * sets addressId and expname, and the submit click forwards these to SubmitOrdersActivity. Clicks
 * are not handled directly: onClick wraps the activity, view and a join point in an OnClickClosure
 * and hands it to SingleClickAspect, which decides whether handleClick runs. A successful submit
 * result closes this screen with RESULT_OK.
 */
package cn.com.garrivo.success.ui.Order;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.address.AddressBean;
import cn.com.garrivo.success.ui.User.ShopAddresActivity;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.widget.LoadDialog;
import cn.leo.click.SingleClickAspect;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.math.BigDecimal;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 专栏-确认订单
 */

public class SeriesOrderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built once in the static initializer and reused on every click to describe the onClick(View)
     * execution.
     */
    private static JoinPoint.StaticPart clickStaticPart;

    private Button mSubmitBtn;
    private ImageView mCourseIg;
    private TextView mCourseTitleTv, mTeacherTv, mSubmitPrice;
    private TextView mSumPrice, mCoursePrice, mMoney,noteTv;

    /**
     * addressId and expname stay null until the default-address reply or an address pick fills
     * them.
     */
    private String id, src, expname;
    private String title;
    private double price, sumprice;
    private double express;


    private Toolbar mToolbar;
    private TextView mTitletv;
    private RelativeLayout mSelectAddressLay, maddressLay;
    private TextView mAddressName, mAddressPhone, mAddressInfo;
    /**
     * Flag from the Intent where 0 means no shipping address is needed and 1 means one is
     * required. Any other value leaves the address row as the layout defines it.
     */
    private int isaddress;
    private int type;
    private ApiClient mApiClient;

    /**
     * This provider is passed to postData so the address request can be tied to this activity's
     * lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private String addressId;
    private LoadDialog loadDialog;
    private LinearLayout nodataLay;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SeriesOrderActivity.java", SeriesOrderActivity.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Order.SeriesOrderActivity",
                        "android.view.View", "view", "", "void"), 185);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_order);
        mApiClient = ApiClient.getInstance(this);
        loadDialog = new LoadDialog(this, true, "获取订单中");

        // The extras must be read before initView, which uses type, isaddress, price and express.
        // Missing numeric extras default to -1, so an Intent without price and express gives a
        // total of -2.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        price = getIntent().getDoubleExtra("pirce", -1);
        src = getIntent().getStringExtra("src");
        express = getIntent().getDoubleExtra("express", -1);
        isaddress = getIntent().getIntExtra("isaddress", -1);
        type = getIntent().getIntExtra("type", -1);
        initView();
        initData();
    }

    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitletv = (TextView) findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("确认订单");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mSubmitBtn = (Button) findViewById(R.id.series_order_submit);
        mCourseIg = (ImageView) findViewById(R.id.series_order_thumb);
        maddressLay = (RelativeLayout) findViewById(R.id.series_shopping_address_lay);
        mCourseTitleTv = (TextView) findViewById(R.id.series_order_title);
        mTeacherTv = (TextView) findViewById(R.id.series_order_teacher);
        mSubmitPrice = (TextView) findViewById(R.id.series_order_pay);
        mSumPrice = (TextView) findViewById(R.id.series_order_sum);
        mCoursePrice = (TextView) findViewById(R.id.series_order_price);
        mMoney = (TextView) findViewById(R.id.series_order_money);
        mAddressName = (TextView) findViewById(R.id.series_shopping_address_username);
        mAddressPhone = (TextView) findViewById(R.id.series_shopping_address_phone);
        mAddressInfo = (TextView) findViewById(R.id.series_shopping_address_address);
        mSelectAddressLay = (RelativeLayout) findViewById(R.id.series_select_shopping_address);
        nodataLay = (LinearLayout) findViewById(R.id.series_no_address_lay);
        noteTv=(TextView) findViewById(R.id.series_order_note);

if (type==1||type==3){
    noteTv.setVisibility(View.VISIBLE);
}else {
    noteTv.setVisibility(View.GONE);
}
        if (isaddress == 0) {
            mSelectAddressLay.setVisibility(View.GONE);
        } else if (isaddress == 1) {
            mSelectAddressLay.setVisibility(View.VISIBLE);
        }

        mSubmitBtn.setOnClickListener(this);
        // The total is the item price plus shipping. For example, price 99.0 and express 10.0 give
        // sumprice 109.0, which is shown as "¥109.0" in three places.
        sumprice = price + express;
        ImageLoader.getSingleton().displayImage(src, this, mCourseIg);
        mCourseTitleTv.setText(title);
        mTeacherTv.setText("价格：¥" + price);
        mSubmitPrice.setText("¥" + (sumprice));
        // Only a shipping fee of exactly 0 shows the free-shipping text. Any other value,
        // including the -1 default, is printed as a number.
        if (express == 0) {
            mCoursePrice.setText("快递：包邮");
        } else {
            mCoursePrice.setText("快递：" + express);
        }

        mSumPrice.setText("总计：¥" + (sumprice));
        mMoney.setText("小计：¥" + (sumprice));
        // Both the submit button and the address row send their clicks to onClick, and handleClick
        // then tells them apart by view id.
        mSelectAddressLay.setOnClickListener(this);

    }

    public void initData() {
        // The address request sends no parameters. Its reply, error or exception is handled by
        // OrderDataListener, which always dismisses loadDialog.
        HashMap<String, String> params = new HashMap<>();
        mApiClient.postData(provider, 3, "index/Books/addressDef", params, AddressBean.class, new OrderDataListener());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //点击链接提交订单
    static final void handleClick(SeriesOrderActivity activity, View view, JoinPoint point) {
        // Runs only after SingleClickAspect lets the closure proceed. It is static, so every field
        // is read through the activity argument.
        switch (view.getId()) {
            case R.id.series_order_submit://提交订单
                // When no address is needed, the fixed values "0" are sent as the address id and
                // the shipping fee. The price sent is still sumprice, which includes express.
                if (activity.isaddress == 0) {
                    activity.startActivityForResult(new Intent(activity, SubmitOrdersActivity.class)
                            .putExtra("id", activity.id)//商品id
                            .putExtra("price", "" + activity.sumprice)//商品价格
                            .putExtra("ordertype", 3)//购买类型
                            .putExtra("addressId", "0")//收货地址
                            .putExtra("express", "0")//快递费用
                            .putExtra("count", 1)//购买数量
                            .putExtra("expname", activity.expname)//收货人姓名
                            .putExtra("isagain", false)
                            , 1);
                } else if (activity.isaddress == 1) {
                    // When an address is required, submission is blocked only while addressId is
                    // "-1", the value the default-address reply produces when no address exists.
                    if ("-1".equals(activity.addressId)) {
                        Toast.makeText(activity, "请填写收货地址", Toast.LENGTH_SHORT).show();
                    } else {

                        // Request code 1 is matched in onActivityResult, where a successful result
                        // finishes this screen.
                        activity.startActivityForResult(new Intent(activity, SubmitOrdersActivity.class)
                                .putExtra("id", activity.id)//商品id
                                .putExtra("price", "" + activity.sumprice)//商品价格
                                .putExtra("ordertype", 3)//购买类型
                                .putExtra("addressId", activity.addressId)//收货地址
                                .putExtra("express", "" + activity.express)//快递费用
                                .putExtra("count", 1)//购买数量
                                .putExtra("expname", activity.expname)//收货人姓名
                                .putExtra("isagain", false)
                                , 1);
                    }
                }
                break;
            case R.id.series_select_shopping_address:
                // Request code 21 is matched in onActivityResult, which reads the chosen address
                // from the returned Intent.
                activity.startActivityForResult(new Intent(activity, ShopAddresActivity.class), 21);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // 点击处理交由 SingleClickAspect 执行
        try {
            // The join point records this activity as both this and target, with the clicked view
            // as its argument.
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // The aspect receives a closure holding the state array. Whether and when handleClick
            // actually runs is decided inside aroundJoinPoint.
            aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the aspect, checked or not, is rethrown unchanged. onClick itself
            // cannot declare checked exceptions.
            throw rethrow(thrown);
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
        // Results other than RESULT_OK are ignored, so cancelling either screen keeps the current
        // order state.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                setResult(RESULT_OK);
                finish();
            }
            if (requestCode == 21) {
                // The picked address replaces addressId and expname, which later submits forward.
                // Unlike the default-address path, this phone number is shown unmasked.
                addressId = data.getStringExtra("id");
                String saddress = data.getStringExtra("address");
                String sphone = data.getStringExtra("phone");
                String sname = data.getStringExtra("name");
                expname = sname;
                mAddressInfo.setText(saddress);
                mAddressName.setText(sname);
                mAddressPhone.setText(sphone);

                if ("-1".equals(id)) {
                    maddressLay.setVisibility(View.GONE);
                    nodataLay.setVisibility(View.VISIBLE);
                } else {
                    maddressLay.setVisibility(View.VISIBLE);
                    nodataLay.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {
        // Converting through Double.toString makes BigDecimal use the short decimal form of each
        // value. So mul(0.1, 3) gives 0.3 rather than 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    public static String settingphone(String id) {
        // Masks the middle four digits of an 11-digit run, so "12345678901" becomes "123****8901".
        // Strings without such a run come back unchanged, and null throws NullPointerException.
        return id.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    // 以非受检方式重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass through
        // without being declared. The RuntimeException return type lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }

    private class OrderDataListener implements ApiCompleteListener<AddressBean> {
        @Override
        public void onComplete(String requestCode, AddressBean orderDataBean) {
            loadDialog.dismiss();

            // An address id of -1 becomes the string "-1", which selects the empty-address layout
            // below and blocks submission in handleClick.
            addressId = orderDataBean.id + "";
            // The displayed address is the region part followed by the detailed address, with no
            // separator between them.
            String saddress = orderDataBean.part + orderDataBean.address;
            String sphone = orderDataBean.phone;
            String sname = orderDataBean.name;
            mAddressInfo.setText(saddress);
            mAddressName.setText(sname);
            // The phone number is masked by settingphone before it is displayed.
            mAddressPhone.setText(settingphone(sphone));
            expname = sname;

            if ("-1".equals(addressId)) {
                maddressLay.setVisibility(View.GONE);
                nodataLay.setVisibility(View.VISIBLE);
            } else {
                maddressLay.setVisibility(View.VISIBLE);
                nodataLay.setVisibility(View.GONE);
            }
        }

        @Override
        public void onException(String requestCode, Exception e) {
            loadDialog.dismiss();
            // After the dialog is dismissed, errors go to the activity's handlers, which pass them
            // on to BaseActivity.
            SeriesOrderActivity.this.onException(requestCode, e);
        }

        @Override
        public void onApiError(String requestCode, ApiError error) {
            loadDialog.dismiss();
            SeriesOrderActivity.this.onApiError(requestCode, error);
        }


    }

}
