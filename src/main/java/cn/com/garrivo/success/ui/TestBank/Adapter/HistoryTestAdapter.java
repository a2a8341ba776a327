/*
 * Fills each test-history row from a TestHistoryBean with the test name, a difficulty line and the
 * number of people who have done the test, all on the single item_history_test layout.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestHistoryBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HistoryTestAdapter extends SuperBaseAdapter<TestHistoryBean> {
    private Context context;

    public HistoryTestAdapter(Context context, List<TestHistoryBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TestHistoryBean item, int position) {
    // Labels are built by concatenation: a difficulty of 3 and 120 people show "难度：3" and
    // "120人已做".
    holder.setText(R.id.item_history_test_title,item.getTest_name())
            .setText(R.id.item_history_test_difficulty,"难度："+item.getDifficultys())
            .setText(R.id.item_history_test_people,item.getStudy_num()+"人已做");
    }

    @Override
    protected int getItemViewLayoutId(int position, TestHistoryBean item) {
        return R.layout.item_history_test;
    }
}
