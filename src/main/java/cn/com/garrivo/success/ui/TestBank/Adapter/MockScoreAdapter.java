/*
 * Binds each subject of a mock score report into a card. Each card gets a background chosen by row
 * position, the subject alias as a heading, and a nested vertical list of its min_score entries
 * shown through MockSubjectCateScoreAdapter.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.mock.MockScoreReportBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MockScoreAdapter extends SuperBaseAdapter<MockScoreReportBean.ReportBean.SubjectBean> {
    private Context context;

    public MockScoreAdapter(Context context, List<MockScoreReportBean.ReportBean.SubjectBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MockScoreReportBean.ReportBean.SubjectBean subjectBean, int position) {
        LinearLayout layout = holder.getView(R.id.mock_score_lay);
        // Backgrounds follow position only: row 0 gets bg1 and row 3 gets bg4. Rows from 4 on get
        // no call here, so they keep whatever background the view already has.
        if (position == 0) {
            layout.setBackgroundResource(R.drawable.mock_score_bg1);
        } else if (position == 1) {
            layout.setBackgroundResource(R.drawable.mock_score_bg2);
        } else if (position == 2) {
            layout.setBackgroundResource(R.drawable.mock_score_bg3);
        } else if (position == 3) {
            layout.setBackgroundResource(R.drawable.mock_score_bg4);
        }
        RecyclerView recyclerView = holder.getView(R.id.mock_score_subject_recyclerview);
        // A fresh inner adapter and linear layout manager are built on every bind, so a reused
        // card always lists the min_score entries of the subject bound now, not those of an
        // earlier one.
        MockSubjectCateScoreAdapter cateScoreAdapter = new MockSubjectCateScoreAdapter(context, subjectBean.getMin_score());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setAdapter(cateScoreAdapter);
        recyclerView.setLayoutManager(layoutManager);
        // Appending to the alias turns it into a string first, so a null alias is shown as the
        // text "null" followed by the spaces.
        holder.setText(R.id.mock_score_subject_tv, subjectBean.getChild_alias()+"   ");
    }

    @Override
    protected int getItemViewLayoutId(int position, MockScoreReportBean.ReportBean.SubjectBean item) {
        return R.layout.item_mock_score;
    }
}
