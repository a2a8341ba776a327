/*
 * Binds report entries into rows that show each entry's score beside its subject title, both
 * written straight from the bean getters.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.MaokaoReortBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class TestMokaoReportAdapter extends SuperBaseAdapter<MaokaoReortBean> {
    private Context context;
    private List<MaokaoReortBean> data;
    public TestMokaoReportAdapter(Context context, List<MaokaoReortBean> list) {
        super(context, list);
        this.context = context;
        this.data = list;
    }

    @Override
    protected void convert(final BaseViewHolder holder, MaokaoReortBean item, int position) {
        // Each setText returns the holder, so both views of the same row are filled in one chained
        // statement.
        holder.setText(R.id.item_mokao_reprot_score,item.getScore())
        .setText(R.id.item_mokao_reprot_subject,item.getTitle());
    }

    @Override
    protected int getItemViewLayoutId(int position, MaokaoReortBean item) {
        // Every row uses the same report item layout, whatever its position or entry.
        return R.layout.item_test_mokao_reprot;
    }
}
