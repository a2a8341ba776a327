/*
 * Builds the pop-up in code: a white vertical column of four tappable rows above an orange buy
 * row, full width, focusable and closed by touches outside it. select() is the one place that
 * changes the chosen id. It records the id, tints the matching row and notifies the select
 * listener. setData rewrites each row as its name followed by a price taken from the bean, in the
 * same order as NAMES.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.garrivo.success.bean.mock.MockInfo;
import cn.com.garrivo.success.bean.mock.MockInfoBean;
import cn.com.garrivo.success.uitils.DensityUtil;

/**
 * Bottom pop-up of the four mock exam packages with their prices. Tapping one selects it (ids 1..4,
 * reported to the select listener); the buy button reports the selected id to the buy listener.
 */
public class MockBuyPopWindows extends PopupWindow {
    private static final String[] NAMES = {"基础考试", "精批服务", "模考解析包", "模考精批包"};
    /**
     * rows[i] stands for package id i + 1. NAMES and the price array in setData follow the same
     * order.
     */
    private final TextView[] rows = new TextView[4];
    private onBuyListener buyListener;
    private onSelectListener selectListener;
    /**
     * The default is 1, so the buy button reports the first package if no row was tapped.
     */
    private int selected = 1;

    public MockBuyPopWindows(Activity context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = DensityUtil.dip2px(context, 14);
        for (int i = 0; i < 4; i++) {
            final int id = i + 1;
            rows[i] = new TextView(context);
            rows[i].setPadding(pad, pad, pad, pad);
            rows[i].setText(NAMES[i]);
            // id is a fresh final copy for each iteration, so each row reports its own number. For
            // example, the third row reports 3.
            rows[i].setOnClickListener(v -> select(id));
            root.addView(rows[i]);
        }
        TextView buy = new TextView(context);
        buy.setText("立即购买");
        buy.setGravity(Gravity.CENTER);
        buy.setTextColor(Color.WHITE);
        buy.setBackgroundColor(Color.rgb(255, 102, 0));
        buy.setPadding(pad, pad, pad, pad);
        buy.setOnClickListener(v -> {
            if (buyListener != null) buyListener.oBuyClick(selected);
        });
        root.addView(buy);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // No select listener can be set yet at this point, so this initial choice only tints the
        // first row and fires no callback.
        select(1);
    }

    private void select(int id) {
        selected = id;
        // Example: select(3) tints rows[2] light orange and sets the other three rows to white.
        for (int i = 0; i < 4; i++) rows[i].setBackgroundColor(i + 1 == id ? Color.rgb(255, 236, 224) : Color.WHITE);
        if (selectListener != null) selectListener.onSelectClick(id);
    }

    public void setData(MockInfoBean bean) {
        MockInfo info = bean == null ? null : bean.getInfo();
        // If the bean or its info is null, the rows keep their current text.
        if (info == null) return;
        String[] prices = {info.getMock_newsprice(), info.getFine_batch_newsprice(), info.getMock_package(), info.getFine_batch_package()};
        for (int i = 0; i < 4; i++) rows[i].setText(NAMES[i] + "  ¥" + prices[i]);
    }

    /**
     * Both listeners are read at click time, so they can be set any time after construction.
     * Setting one does not report the current selection.
     */
    public void setOnBuyListener(onBuyListener listener) {
        buyListener = listener;
    }

    public void setOnSelectListener(onSelectListener listener) {
        selectListener = listener;
    }

    public interface onBuyListener {
        void oBuyClick(int id);
    }

    public interface onSelectListener {
        void onSelectClick(int id);
    }
}
