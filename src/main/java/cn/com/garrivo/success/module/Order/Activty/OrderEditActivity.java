/*
 * Confirms an order for one course before payment. initData reads good_content and course_id from
 * the intent, sets up the toolbar and listeners in initView, then getData asks the presenter for
 * the order details by course_id; setData fills the title, price and discount views. A chosen
 * address comes back through onActivityResult and sets address_id, which submit sends along with
 * course_id; setSubmitOrder then opens OrderPayActivity with the new order id and the stored
 * price. When that payment screen returns RESULT_OK on request code 11, this screen returns
 * RESULT_OK and finishes too.
 */
package cn.com.garrivo.success.module.Order.Activty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityOrderEditBinding;
import cn.com.garrivo.success.lib.Message.RefreshMyCourse;
import cn.com.garrivo.success.module.Order.Model.OrderEditBean;
import cn.com.garrivo.success.module.Order.Model.OrderFreeResult;
import cn.com.garrivo.success.module.Order.Model.OrderSubmitData;
import cn.com.garrivo.success.module.Order.Present.OrderEditPresent;
import cn.com.garrivo.success.module.User.Activity.MyAddressActivity;
import cn.com.garrivo.success.module.User.Model.MyAddressBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.event.BusProvider;
import org.melrodor.mvp.router.Router;
import org.melrodor.mvp.widget.statusbar.StatusBarCompat;

public class OrderEditActivity extends XActivity<OrderEditPresent, ActivityOrderEditBinding> {

    /**
     * Null when launched through the one-argument show, so getData and submit then send a null
     * course_id.
     */
    private String course_id;
    private String good_name;
    private String good_price;
    private double pay_total;
    private String good_content;
    /**
     * Stays 0 until an address comes back in onActivityResult, so a submit before choosing one
     * sends address_id 0.
     */
    private int address_id;

    /**
     * Both launchers use request code 12, so the caller gets this screen's RESULT_OK under code
     * 12.
     */
    public static void show(Activity activity,String good_content){
        Router.newIntent(activity)
                .to(OrderEditActivity.class)
                .putString("good_content",good_content)
                .requestCode(12)
                .launch();
    }

    public static void show(Activity activity,String good_content,String course_id){
        Router.newIntent(activity)
                .to(OrderEditActivity.class)
                .putString("good_content",good_content)
                .putString("course_id",course_id)
                .requestCode(12)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        good_content = getIntent().getStringExtra("good_content");
        course_id = getIntent().getStringExtra("course_id");
        initView();
        getData();
    }

    public void initView(){

        v.toolbar.setTitle("");
        v.titleToolbarTv.setText("确认订单");
        setSupportActionBar(v.toolbar);
        // setSupportActionBar has to run first, since these calls act on the action bar that the
        // toolbar becomes.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        v.orderSelectAddressLay.setOnClickListener(view -> {
            // The address screen is opened with argument 1; its reply is read in onActivityResult
            // under request code 14.
            MyAddressActivity.show(context, 1);
        });

        v.orderEditSubmit.setOnClickListener(v->{
            // The submit sends course_id, source "0" and the chosen address. The payment screen is
            // opened later, from setSubmitOrder.
            Map<String,Object> params = new HashMap<>();
            params.put("course_id",course_id);
            params.put("source","0");
            params.put("uid", AccountManager.getInstance().getAccount().getUid());
            params.put("address_id", address_id);
            getP().submitOrder(params);
        });
    }

    public void getData(){
        Map<String,Object> params = new HashMap<>();
        params.put("course_id",course_id);
        getP().getOrderEdit(params);
    }

    /**
     * Both prices arrive as strings, and both must parse as doubles or parseDouble throws. With a
     * price of "199" and a new price of "149", the description reads "订单原价¥199,共优惠¥50.0", because
     * the difference keeps the ".0" of the parsed prices. The quantity is always x1.
     */
    public void setData(OrderEditBean orderEditBean){
        v.orderEditGoodTitle.setText(orderEditBean.getLive_name());
        good_name = orderEditBean.getLive_name();
        v.orderEditGoodNum.setText("x1");
        v.orderEditGoodPrice.setText(orderEditBean.getLive_newprice());
        // Kept so setSubmitOrder can hand the new price to the payment screen as order_price; it
        // is null until setData has run.
        good_price = orderEditBean.getLive_newprice();
        v.orderEditTotalPrice.setText("¥ "+orderEditBean.getLive_newprice());
        v.orderEditTotalDesc.setText("订单原价¥"+orderEditBean.getLive_price()+",共优惠¥"+BigDecimal.valueOf(Double.parseDouble(orderEditBean.getLive_price())).subtract(BigDecimal.valueOf(Double.parseDouble(orderEditBean.getLive_newprice()))).toPlainString());
        pay_total = Double.parseDouble(orderEditBean.getLive_newprice());
    }

    @Override
    public OrderEditPresent newP() {
        return new OrderEditPresent();
    }

    @Override
    public ActivityOrderEditBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The inflater and container arguments are ignored; the binding is inflated from the
        // activity's own inflater with no parent.
        return ActivityOrderEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#F5F6F8"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11 is the code OrderPayActivity.showOrder launches with, so a successful
        // payment closes this screen as well and passes RESULT_OK up to its caller.
        if (resultCode == RESULT_OK && requestCode == 11) {
            setResult(RESULT_OK);
            finish();
        }
        if (resultCode == RESULT_OK&&requestCode== 14){
            // The picked address arrives as the serializable "address" extra; a null value leaves
            // the shown address and address_id unchanged.
            MyAddressBean address = (MyAddressBean) data.getSerializableExtra("address");
            if (address!=null) {
                // Region and street, and consignee and mobile, are joined with no separator
                // between them.
                v.orderSelectAddressDesc.setText(address.getRegion() + address.getStreet());
                v.orderSelectAddressPeople.setText(address.getConsignee() + address.getMobile());
                address_id = address.getId();
            }
        }
    }

    /**
     * Posts RefreshMyCourse on the bus so subscribers can reload course data, then opens the
     * result screen with the server result.
     */
    public void setFreeResult(OrderFreeResult result){
        BusProvider.getBus().post(new RefreshMyCourse());
        final Map<String,String> wordDatabase = new HashMap<>();
        wordDatabase.put("key","value");
        OrderResultActivity.show(context,result);
    }

    public void setSubmitOrder(OrderSubmitData orderSubmitData){
        // Opens payment with the created order's id and good_price; no order_no or is_again is
        // passed, so the pay screen takes its first-time path keyed by oid.
        OrderPayActivity.showOrder(context, orderSubmitData.getData().getOid()+"",good_price);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_edit;
    }
}
