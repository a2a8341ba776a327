/*
 * Binds each entry of a test report into a score row. Its min_score entries go into a one-row grid
 * through MokaoReportMinAdapter, and a note view is hidden or shown from the entry's is_marking
 * flag.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestReport;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MokaoReportAdapter extends SuperBaseAdapter<TestReport.InfoBean> {
    private Context context;

    public MokaoReportAdapter(Context context, List<TestReport.InfoBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TestReport.InfoBean o, int position) {
        RecyclerView recyclerView = holder.getView(R.id.item_test_mokao_subject_recyclerview);
        // With a null or empty min_score list the nested list is left as it was. Otherwise the
        // grid gets one column per entry, so three entries sit side by side in three columns.
        if(o.getMin_score()!=null&&o.getMin_score().size()>0){
            GridLayoutManager layoutManager = new GridLayoutManager(context, o.getMin_score().size());
            MokaoReportMinAdapter mokaoReportMinAdapter = new MokaoReportMinAdapter(context, o.getMin_score());
            // Nested scrolling is turned off so the inner grid moves with the outer list instead
            // of scrolling by itself.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(mokaoReportMinAdapter);
            recyclerView.setLayoutManager(layoutManager);
        }
        TextView textView = holder.getView(R.id.item_test_mokao_subject_note);
        // Both branches set visibility because row views are reused. Only is_marking equal to 1
        // hides the note; any other value, 0 included, shows it.
        if(o.getIs_marking()==1){
            textView.setVisibility(View.GONE);
        }else{
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, TestReport.InfoBean item) {
        return R.layout.item_test_mokao_report_score;
    }
}
