/*
 * Fills the rows of the nested list inside each MockScoreAdapter card, one row per min_score
 * entry, with its name and score as text.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.mock.MockScoreReportBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MockSubjectCateScoreAdapter extends SuperBaseAdapter<MockScoreReportBean.ReportBean.SubjectBean.MinScoreBean> {
    private Context context;

    public MockSubjectCateScoreAdapter(Context context, List<MockScoreReportBean.ReportBean.SubjectBean.MinScoreBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MockScoreReportBean.ReportBean.SubjectBean.MinScoreBean minScoreBean, int position) {
        // Joining each value with "" gives its string form, so a null name shows as the text
        // "null" rather than being passed to setText as null, and the score shows whatever its
        // toString gives.
        holder.setText(R.id.item_mock_cate_score_name, minScoreBean.getName()+"")
                .setText(R.id.item_mock_cate_score_score, minScoreBean.getScore()+"")
        ;
    }

    @Override
    protected int getItemViewLayoutId(int position, MockScoreReportBean.ReportBean.SubjectBean.MinScoreBean item) {
        return R.layout.item_mock_cate_score;
    }
}
