/*
 * Loads the shipping record of the order number passed as "num" and fills the courier name,
 * tracking number and an optional note. It then builds one row per non-empty station. The rows
 * come in this order: the first two fixed stations, then the listed stations in list order, then
 * the third fixed station. The rows are appended to a plain LinearLayout, so each response adds to
 * whatever rows are already there.
 */
package cn.com.garrivo.success.ui.Order;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.Order.ExpBean;
import cn.com.garrivo.success.bean.Order.ExpOrderBean;
import cn.com.garrivo.success.databinding.ItemExpressDetailBinding;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Shipping of one order ("num"): courier, tracking number and the courier's stations, newest last.
 */
public class LogisticsInfoActivity extends BaseActivity {
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private TextView mNameTv, mNumTv, mNoteTv;
    private LinearLayout mListLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_info);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((TextView) findViewById(R.id.tille_toolbar_tv)).setText("物流信息");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mNameTv = findViewById(R.id.logistics_info_name);
        mNumTv = findViewById(R.id.logistics_info_num);
        mNoteTv = findViewById(R.id.logistics_info_note);
        mListLay = findViewById(R.id.logistics_info_list);
        Map<String, String> map = new HashMap<>();
        // The order number goes to the server as "ordernum". If the extra is absent, the map holds
        // null for it.
        map.put("ordernum", getIntent().getStringExtra("num"));
        ApiClient.getInstance(this).postData(provider, 3, "index/Order/expInfo", map, ExpOrderBean.class, new ExpListener());
    }

    private void addRow(String content, String time) {
        // Stations with no text add no row, so missing fixed stations leave no empty rows.
        if (content == null || content.isEmpty()) return;
        // The row is inflated with the list as parent but not attached, so addView below adds it
        // exactly once.
        ItemExpressDetailBinding row = ItemExpressDetailBinding.inflate(getLayoutInflater(), mListLay, false);
        row.itemExpressDetailContent.setText(content);
        row.itemExpressDetailTime.setText(time);
        mListLay.addView(row.getRoot());
    }

    private static String time(long seconds) {
        // The fixed stations carry Unix seconds, so they are multiplied by 1000 for Date. A time
        // of 0 or less shows as an empty string, not as the epoch.
        return seconds <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    private class ExpListener implements ApiCompleteListener<ExpOrderBean> {
        @Override
        public void onComplete(String tag, ExpOrderBean exp) {
            mNameTv.setText(exp.name);
            mNumTv.setText(exp.num);
            mNoteTv.setText(exp.order_note);
            // The note line is hidden when the note is null or empty, so no blank gap is left.
            mNoteTv.setVisibility(exp.order_note == null || exp.order_note.isEmpty() ? View.GONE : View.VISIBLE);
            addRow(exp.address1, time(exp.time1));
            addRow(exp.address2, time(exp.time2));
            // Listed stations carry their time already as text, so it is shown without formatting.
            for (ExpBean bean : exp.expBeanList) addRow(bean.address, bean.time);
            addRow(exp.address3, time(exp.time3));
        }

        @Override
        public void onException(String tag, Exception e) {
            LogisticsInfoActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            LogisticsInfoActivity.this.onApiError(tag, error);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
