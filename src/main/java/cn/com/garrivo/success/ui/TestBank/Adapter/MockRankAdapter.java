/*
 * Binds one leaderboard row per MockRankBean with avatar, nickname and score. The rank it shows
 * comes from the row's position in the list, not from the bean, so the list must already be in
 * rank order. Positions 0 to 2 show a medal image and later rows show a number.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.mock.MockRankBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MockRankAdapter extends SuperBaseAdapter<MockRankBean> {
    private Context context;

    public MockRankAdapter(Context context, List<MockRankBean> dataList) {
        super(context, dataList);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, MockRankBean item) {
        return R.layout.item_mock_rank;
    }

    @Override
    protected void convert(BaseViewHolder holder, MockRankBean item, int position) {
        ImageView mock_rank_num_ig = (ImageView) holder.getView(R.id.mock_rank_num_ig);
        TextView mock_rank_num_tv = (TextView) holder.getView(R.id.mock_rank_num_tv);
        ImageView mock_rank_self_avater = (ImageView) holder.getView(R.id.mock_rank_self_avater);
        // The avatar URL from getUserlogo is loaded through the shared ImageLoader instance into
        // the avatar view.
        ImageLoader.getSingleton().displayCricleImage(context, item.getUserlogo(), mock_rank_self_avater);
        holder.setText(R.id.mock_rank_self_nickname, item.getPname())
                .setText(R.id.mock_rank_score, item.getScore() + "");
        // Every branch sets the visibility of both rank views because rows are recycled. A view
        // that showed a medal at the top must hide it again when reused lower down.
        if (position == 0) {
            mock_rank_num_ig.setVisibility(View.VISIBLE);
            mock_rank_num_tv.setVisibility(View.GONE);
            mock_rank_num_ig.setImageResource(R.drawable.mock_rank_one);
        } else if (position == 1) {
            mock_rank_num_ig.setVisibility(View.VISIBLE);
            mock_rank_num_tv.setVisibility(View.GONE);
            mock_rank_num_ig.setImageResource(R.drawable.mock_rank_two);
        } else if (position == 2) {
            mock_rank_num_ig.setVisibility(View.VISIBLE);
            mock_rank_num_tv.setVisibility(View.GONE);
            mock_rank_num_ig.setImageResource(R.drawable.mock_rank_three);
        } else {
            mock_rank_num_ig.setVisibility(View.GONE);
            mock_rank_num_tv.setVisibility(View.VISIBLE);
            // The rank is the position plus one, so position 3 shows 4.
            mock_rank_num_tv.setText((position + 1) + "");
        }
    }
}
