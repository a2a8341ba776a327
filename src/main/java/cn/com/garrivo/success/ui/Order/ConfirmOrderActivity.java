package cn.com.garrivo.success.ui.Order;

import android.os.Bundle;

import cn.com.garrivo.success.module.Order.Activty.OrderEditActivity;

import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Order confirmation of a course ("id"): the course order screen, fed the course id it reads.
 */
public class ConfirmOrderActivity extends OrderEditActivity {
    MarqueeView mConfirmOrderNotice;

    @Override
    public void initData(Bundle savedInstanceState) {
        getIntent().putExtra("course_id", getIntent().getStringExtra("id"));
        super.initData(savedInstanceState);
    }
}
