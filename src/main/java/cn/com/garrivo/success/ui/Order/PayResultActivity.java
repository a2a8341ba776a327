/*
 * Shows the outcome of a payment from values passed in the launching Intent: order number, price,
 * courier name, pay time, pay method and status. onCreate reads all extras before calling
 * initView. initView binds the views, picks the status icon and texts, hides the courier row when
 * there is no courier name, and wires the look-order button to open the order list. The toolbar's
 * home button goes back through onBackPressed.
 */
package cn.com.garrivo.success.ui.Order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;

/**
 * 支付结果页面
 */

public class PayResultActivity extends BaseActivity {

    private Toolbar mToolbar;
    private TextView mTitletv, mNumTv, mExpTv, mTimeYv, mTypeTv, mPrcieTv, mLookBtn, mStatusTv,mInfoTv;
    private LinearLayout expLay;
    private ImageView mStatusIg;
    /**
     * Each is null when the Intent lacks that extra.
     */
    private String ordernum, price, expname, paytime;
    /**
     * Both default to -1 when the extra is missing, which matches none of the branches in
     * initView, so those views keep whatever the layout gave them.
     */
    private int type, status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ordernum = getIntent().getStringExtra("ordernum");
        price = getIntent().getStringExtra("price");
        expname = getIntent().getStringExtra("expname");
        paytime = getIntent().getStringExtra("paytime");
        type = getIntent().getIntExtra("type", -1);
        status = getIntent().getIntExtra("status", -1);
        // Must run after the extras are read, because initView branches on status, type and
        // expname.
        initView();


    }


    public void initView() {
        mToolbar = findViewById(R.id.pay_result_toolbar);
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("支付结果");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);   // 设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        expLay = findViewById(R.id.pay_result_exp_lay);
        mNumTv = findViewById(R.id.pay_result_num_tv);
        mExpTv = findViewById(R.id.pay_result_exp_tv);
        mTimeYv = findViewById(R.id.pay_result_time_tv);
        mTypeTv = findViewById(R.id.pay_result_type_tv);
        mPrcieTv = findViewById(R.id.pay_result_price_tv);
        mLookBtn = findViewById(R.id.pay_result_look_btn);
        mStatusTv = findViewById(R.id.pay_result_status_tv);
        mStatusIg = findViewById(R.id.pay_result_status_ig);
        mInfoTv = findViewById(R.id.pay_result_info_tv);

        // The listener holds this activity so a click can start MyOrderActivity from it.
        mLookBtn.setOnClickListener(new PayResultActivity$LookOrderClickListener(this));

        // Status 2 is success, 1 is failure and 3 is cancelled; any other value leaves icon and
        // texts untouched. Cases 1 and 3 share the fail icon and retry message and differ only in
        // the status text.
        if (status == 2) {
            mStatusIg.setImageResource(R.mipmap.pay_result_success);
            mStatusTv.setText("支付成功");
            mInfoTv.setText("我们会尽快处理您的订单");
        } else if (status == 1) {
            mStatusTv.setText("支付失败");
            mStatusIg.setImageResource(R.mipmap.pay_result_status_fail_ig);
            mInfoTv.setText("支付失败，请您再次支付");
        } else if (status == 3) {
            mStatusTv.setText("取消交易");
            mStatusIg.setImageResource(R.mipmap.pay_result_status_fail_ig);
            mInfoTv.setText("支付失败，请您再次支付");
        }
        // 判断快递名字
        if (TextUtils.isEmpty(expname)) {
            expLay.setVisibility(View.GONE);
        } else {
            mExpTv.setText(expname);
        }
        // 判断付款方式,1为支付宝支付 2为微信支付
        if (type == 1) {
            mTypeTv.setText("支付宝");
        } else {
            if (type == 2) {
                mTypeTv.setText("微信");
            }
        }

        // Set without checks, so a missing extra passes null here.
        mPrcieTv.setText(price);
        mTimeYv.setText(paytime);
        mNumTv.setText(ordernum);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is the toolbar's up arrow enabled in initView; every other item goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
