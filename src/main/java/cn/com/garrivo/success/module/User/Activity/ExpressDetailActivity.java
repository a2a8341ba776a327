/*
 * Delivery track screen. initData sets up the toolbar and a RecyclerView whose inline adapter
 * reads the shared lists, then asks ExpressDetailPresenter for the track of the oid extra. setData
 * later replaces lists and refreshes the view. Each row draws a line above and below its step, and
 * the lines are hidden at the ends, so the rows join into one time line.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ItemExpressDetailBinding;
import cn.com.garrivo.success.module.User.Model.ExpressDetailResult;
import cn.com.garrivo.success.module.User.Present.ExpressDetailPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The delivery track of an order (extra oid), newest step first, as a time line.
 */
public class ExpressDetailActivity extends XActivity<ExpressDetailPresenter, Object> {
    /**
     * This is the adapter's only data. The list is final and only its contents are replaced, so
     * the adapter never loses its reference.
     */
    private final List<ExpressDetailResult.ResultBean> lists = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar_layout);
        toolbar.setTitle("");
        ((android.widget.TextView) findViewById(R.id.title_toolbar_tv)).setText("物流详情");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RecyclerView recyclerView = findViewById(R.id.express_detail_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // row. Inflating with attachToParent false leaves attaching to the RecyclerView.
                return new RecyclerView.ViewHolder(ItemExpressDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The binding is made again from itemView on every bind instead of being kept in
                // the holder.
                ItemExpressDetailBinding b = ItemExpressDetailBinding.bind(holder.itemView);
                b.itemExpressDetailTime.setText(lists.get(position).getTime());
                b.itemExpressDetailContent.setText(lists.get(position).getContext());
                // With 3 steps, row 0 hides its top line, row 2 hides its bottom line and row 1
                // shows both. A single step hides both lines.
                b.expressTopLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                b.expressBottomLine.setVisibility(position == lists.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public int getItemCount() {
                return lists.size();
            }
        };
        recyclerView.setAdapter(adapter);
        Map<String, Object> body = new HashMap<>();
        // getStringExtra returns null when the caller gave no oid, and that null goes into the
        // request as is.
        body.put("oid", getIntent().getStringExtra("oid"));
        getP().getOrderDetail(body);
    }

    public void setData(ExpressDetailResult result) {
        // Clearing first makes a second reply replace the rows, not add to them. A null result
        // leaves the list empty.
        lists.clear();
        if (result.getResult() != null) {
            lists.addAll(result.getResult());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_express_detail;
    }

    @Override
    public ExpressDetailPresenter newP() {
        return new ExpressDetailPresenter();
    }
}
