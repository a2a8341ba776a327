/*
 * Binds each ranking row. The first three positions show a medal image instead of a number, and
 * every later position shows its one-based rank as text in the same row layout.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class TestRankingListAdapter extends SuperBaseAdapter<String> {

    private Context mContext;
    private List<String> lists;

    public TestRankingListAdapter(Context mContext, List<String> lists) {
        super(mContext, lists);
        this.mContext = mContext;
        this.lists = lists;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item, int pos) {

        ImageView mImageView = helper.getView(R.id.item_test_ranking_list_num_ig);
        TextView mNum = helper.getView(R.id.item_test_ranking_list_num_tv);
        // Positions 0 to 2 hide the number text and show a drawable. Rows are reused, so each
        // branch sets both visibilities; otherwise a recycled row would keep the previous row's
        // state.
        if (pos < 3) {
            mImageView.setVisibility(View.VISIBLE);
            mNum.setVisibility(View.GONE);
            if (pos == 0) {
                mImageView.setImageResource(R.drawable.test_rank_first);
            }else if (pos == 1){
                mImageView.setImageResource(R.drawable.test_rank_second);
            }else if (pos == 2){
                mImageView.setImageResource(R.drawable.test_rank_third);
            }
        }else {
            mImageView.setVisibility(View.GONE);
            mNum.setVisibility(View.VISIBLE);
            // The rank shown is pos plus one, so position 3 shows "4". Prefixing the empty string
            // turns the int into text rather than a resource id.
            mNum.setText( "" + (pos + 1));
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_test_ranking_list;
    }

}
