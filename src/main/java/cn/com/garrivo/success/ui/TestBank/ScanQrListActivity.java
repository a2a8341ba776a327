/*
 * Lists the questions named by a scanned code. onCreate parses the "info" extra with fastjson into
 * a QrTestList and shows its list in a vertical RecyclerView through a QRListAdapter. A tap starts
 * ScanQrTestActivity with one list entry re-serialised to JSON under "testQuestionInfo". The
 * parsed list is kept in a field so the click listener reads the same data the adapter shows. The
 * toolbar serves as the action bar, and its up arrow acts as back.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.TestBank.QrTestList;
import cn.com.garrivo.success.ui.TestBank.Adapter.QRListAdapter;
import cn.com.garrivo.success.ui.TestBank.ScanTest.ScanQrTestActivity;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

/**
 * The questions a scanned code names (extra "info", the page's JSON); a tap opens one.
 */
public class ScanQrListActivity extends BaseActivity {
    private QrTestList qrTestList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((TextView) findViewById(R.id.tille_toolbar_tv)).setText("试题列表");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getList() is called on this result without a check, so the extra must hold a JSON object
        // that maps onto QrTestList.
        qrTestList = JSON.parseObject(getIntent().getStringExtra("info"), QrTestList.class);
        RecyclerView recyclerView = findViewById(R.id.scan_qr_list_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        QRListAdapter adapter = new QRListAdapter(this, qrTestList.getList(), 0);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only a JSON string of the entry crosses to the next activity, which has to parse
                // it back itself.
                startActivity(new Intent(ScanQrListActivity.this, ScanQrTestActivity.class)
                        .putExtra("testQuestionInfo", JSON.toJSONString(qrTestList.getList().get(position + 1))));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled above is consumed as a back press, which closes the list.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
