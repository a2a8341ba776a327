/*
 * Fills each cell of the one-row grid built by MokaoReportAdapter with one min_score entry's name
 * and score.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestReport;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MokaoReportMinAdapter extends SuperBaseAdapter<TestReport.InfoBean.MinScoreBean> {
    private Context context;

    public MokaoReportMinAdapter(Context context, List<TestReport.InfoBean.MinScoreBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TestReport.InfoBean.MinScoreBean minScoreBean, int position) {
        // The name is passed as returned, while the score is joined with "" so its string form is
        // shown, for example 12 becomes "12".
        holder.setText(R.id.test_mokao_reprot_min_name, minScoreBean.getName())
                .setText(R.id.test_mokao_reprot_min_score, minScoreBean.getScore()+"");
    }

    @Override
    protected int getItemViewLayoutId(int position, TestReport.InfoBean.MinScoreBean item) {
        // Every cell uses the same layout, whatever its position or entry.
        return R.layout.item_test_mokao_report_min;
    }
}
