/*
 * Lists the child entries of a test report as labelled buttons, choosing the label suffix from the
 * type given at construction and alternating two backgrounds by row position.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestReport;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class TestMokaoReportInfoAdapter extends SuperBaseAdapter<TestReport.InfoBean> {
    private int type;
    private Context context;

    public TestMokaoReportInfoAdapter(Context context, List<TestReport.InfoBean> list, int type) {
        super(context, list);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, TestReport.InfoBean item, int position) {
        TextView infoTv = holder.getView(R.id.item_mokao_report_info);
        // Only type 2 selects the report suffix; every other type value, fixed at construction,
        // selects the other suffix, and both are appended to the child alias.
        if (2 == type){
            infoTv.setText(item.getChild_alias()+"评估报告");
        }else{
            infoTv.setText(item.getChild_alias()+"解析");
        }

        // Odd positions get btn_rad and even ones get btn_rad_red, so position 0 is btn_rad_red
        // and position 1 is btn_rad, giving alternating rows.
        if((position % 2) == 1){
            infoTv.setBackgroundResource(R.drawable.btn_rad);
        }else{
            infoTv.setBackgroundResource(R.drawable.btn_rad_red);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, TestReport.InfoBean item) {
        return R.layout.item_test_mokao_reprot_info;
    }
}
