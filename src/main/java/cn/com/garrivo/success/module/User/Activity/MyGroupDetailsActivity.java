/*
 * Shows one order's details and lets the user copy the order number, pay, or contact support. The
 * show methods put the order id, plus optional title, price, status, type and time, into the
 * launch intent; initData reads them back, builds the views with initView, then asks the presenter
 * for the details with getData. setData fills the price, payment method, creation time and order
 * number from the result, and stores the price that the pay row passes on. The status from the
 * intent decides the status label, the refund view and whether the pay row does anything;
 * onActivityResult closes the page after a successful return.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityCollageOrderdetailsBinding;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.Course.helper.CourseShowHelper;
import cn.com.garrivo.success.ui.Chat.CustomerLeyuActivity;
import cn.com.garrivo.success.module.Order.Activty.OrderPayActivity;
import cn.com.garrivo.success.module.User.Adapter.OrderDetailAdapter;
import cn.com.garrivo.success.module.User.Model.OrderDetailListBean;
import cn.com.garrivo.success.module.User.Model.OrderDetailResult;
import cn.com.garrivo.success.module.User.Present.OrderDetailPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.router.Router;

public class MyGroupDetailsActivity extends XActivity<OrderDetailPresenter, ActivityCollageOrderdetailsBinding> {

    private OrderDetailAdapter adapter;
    private List<OrderDetailListBean> list;
    private SimpleDateFormat sdf;
    private String title, pay_price, oid;
    private int status, type, time;
    private String order_price;

    public static void show(Activity activity, String oid) {
        Router.newIntent(activity)
                .to(MyGroupDetailsActivity.class)
                .putString("oid", oid)
                .launch();
    }
    /**
     * Besides the order id, passes the list values that initView uses to set the status label and
     * refund view before any details load.
     */
    public static void show(Activity activity, String oid, String title, String pay_price, int status, int type, int time)
    {
        Router.newIntent(activity)
                .to(MyGroupDetailsActivity.class)
                .putString("oid", oid)
                .putString("title", title)
                .putString("pay_price", pay_price)
                .putInt("status", status)
                .putInt("type", type)
                .putInt("time", time)
                .launch();
    }
    @Override
    public void initData(Bundle bundle) {
        oid = getIntent().getStringExtra("oid");
        title = getIntent().getStringExtra("title");
        pay_price = getIntent().getStringExtra("pay_price");
        // Missing extras default to -1, so a page opened with the one-argument show matches none
        // of the status branches in initView and its pay row does nothing.
        status = getIntent().getIntExtra("status", -1);
        type = getIntent().getIntExtra("type", -1);
        time = getIntent().getIntExtra("time", -1);
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        list = new ArrayList<>();
        // initView runs before getData so that the adapter, list and views already exist when
        // setData fills them.
        initView();
        getData();
    }


    private void initView() {
        v.toolbar.setTitle("");
        setSupportActionBar(v.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new OrderDetailAdapter(context, list);
        v.orderDetailRecyclerView.setAdapter(adapter);
        v.orderDetailRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Goods type 1 opens the course by its id; type 3 has no action yet.
        adapter.setOnItemClickListener((view1, position) -> {
            if (list.get(position + 1).getGood_type() == 1) {
                CourseShowHelper.getInstance(context).showCourseFinsih(list.get(position + 1).getCourse_id() + "");
            } else if (list.get(position + 1).getGood_type() == 3) {

            }
        });
        // Builds a fixed goods tag with 5dp padding and a 5dp right margin, and appends it to the
        // tag row each time initView runs.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam.rightMargin = (int) context.getResources().getDimension(R.dimen.dp_5);
        TextView textView = new TextView(context);
        textView.setText("商品");
        textView.setPadding((int) context.getResources().getDimension(R.dimen.dp_5), (int) context.getResources().getDimension(R.dimen.dp_5), (int) context.getResources().getDimension(R.dimen.dp_5), (int) context.getResources().getDimension(R.dimen.dp_5));
        textView.setTextSize(11);
        textView.setTextColor(Color.parseColor("#00C87F"));
        textView.setBackgroundResource(R.drawable.shape_eff3fd_2);
        textView.setLayoutParams(layoutParam);
        v.orderTagLay.addView(textView);
        // Status 1 and 2 hide the refund view, 4 shows it, and 3 leaves it as the layout sets it;
        // any other value, such as -1, keeps the layout's default label.
        if (status == 1) {
            v.tvCollageOrderRefund.setVisibility(View.GONE);
            v.orderStatusTv.setText( "立即支付");
        } else if (status == 2) {
            v.orderStatusTv.setText("已完成");
            v.tvCollageOrderRefund.setVisibility(View.GONE);
        } else if (status == 3) {
            v.orderStatusTv.setText("已关闭");
        } else if (status == 4) {
            v.tvCollageOrderRefund.setVisibility(View.VISIBLE);
            v.orderStatusTv.setText("已退费");
        }

//复制订单编号
        v.tvMyorderDetails.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("Label", this.v.orderNum.getText().toString()));
            ToastView.toast(context, "已复制到剪切板");
        });

        v.rlCollageOrderdetails.setOnClickListener(v -> {
            // Only an unpaid order (status 1) opens payment; order_price stays null until setData
            // has run.
            if (status == 1) OrderPayActivity.showOrder(context, oid, order_price);
        });
        v.rlColllageOrderKefu.setOnClickListener(v -> {
            Router.newIntent(context).to(CustomerLeyuActivity.class).launch();
        });
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // Needs a logged-in account, since the uid is read straight from the current account.
        map.put("uid", AccountManager.getInstance().getAccount().getUid());
        map.put("oid", oid);
        getP().getOrderDetail(map);
    }

    public void setData(OrderDetailResult result) {
        // A result with no data changes nothing on screen.
        if (result.getData() != null) {
            order_price = result.getData().getPayprice();
            // Each call appends one row holding the order's total title, so two calls give two
            // rows.
            OrderDetailListBean data = new OrderDetailListBean();
            data.setGood_name(result.getData().getTotal_title());
            list.add(data);
            adapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(result.getData().getPayprice())) {
                v.tvCollageOrderOriginal.setText("¥" + result.getData().getPayprice());
            }
            // Pay type 2 and 1 map to the two named payment methods; any other value shows the
            // pending label if status is 1, otherwise the unknown label.
            if (result.getData().getPaytype() == 2) {
                v.orderPayMethod.setText("微信");
            } else if (result.getData().getPaytype() == 1) {
                v.orderPayMethod.setText("支付宝");
            } else {
                if (status == 1) {
                    v.orderPayMethod.setText("待支付");
                } else
                    v.orderPayMethod.setText("未知");
            }
            // The order time is taken as seconds; multiplying by 1000L turns it into milliseconds
            // in long arithmetic, so a large value does not overflow int.
            v.orderCreateTime.setText(sdf.format(result.getData().getOrdertime() * 1000L));
            // The order number is only replaced when a pay code is present; otherwise the layout's
            // text stays and is what the copy action copies.
            if (!TextUtils.isEmpty(result.getData().getPay_code()))
                v.orderNum.setText(result.getData().getPay_code());
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_collage_orderdetails;
    }

    @Override
    public OrderDetailPresenter newP() {
        return new OrderDetailPresenter();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public ActivityCollageOrderdetailsBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates with the activity's own inflater; both parameters are not used.
        return ActivityCollageOrderdetailsBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 支付完成后关闭订单详情页
            switch (requestCode) {
                // Either request code closes the page, but only together with RESULT_OK; other
                // codes and results leave it open.
                case 11:
                case 33:
                    finish();
                    break;
            }
        }
    }
}
