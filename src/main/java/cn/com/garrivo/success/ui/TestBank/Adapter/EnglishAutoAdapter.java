/*
 * Shows one scored part per row, labeling position 0 as Part A and every later row as Part B. Rows
 * whose item has isAdd 1 show the total, the maximum and four sub-scores, each with a progress
 * bar. Other rows hide the total and show an unanswered label instead.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.MoKao.EnglishAutoBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class EnglishAutoAdapter extends SuperBaseAdapter<EnglishAutoBean> {
    private Context context;
    private int type;

    public EnglishAutoAdapter(Context context, List<EnglishAutoBean> data, int type) {
        super(context, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, EnglishAutoBean item, int position) {
        TextView typeTv =  holder.getView(R.id.item_english_auto_sort);
        TextView scoreTv =  holder.getView(R.id.item_english_auto_score);
        TextView allTv =  holder.getView(R.id.item_english_auto_all);
        // isAdd 1 marks a part with results; getScores must then hold at least four entries, read
        // in the fixed order content, sentences, words, structure.
        if (item.getIsAdd()==1){
            scoreTv.setVisibility(View.VISIBLE);
            if (position==0){
                typeTv.setText("Part A");
            }else {
                typeTv.setText("Part B");
            }
            // Appends the maximum after a slash, e.g. all_score 25 shows "/满分25" beside the total.
            allTv.setText("/满分" + item.getAll_score());
            holder.setText(R.id.item_english_auto_score,item.getSumScore())
                    .setText(R.id.item_english_auto_content_score, item.getScores().get(0).getScore())
                    .setText(R.id.item_english_auto_sentences_score, item.getScores().get(1).getScore())
                    .setText(R.id.item_english_auto_words_score, item.getScores().get(2).getScore())
                    .setText(R.id.item_english_auto_structure_score, item.getScores().get(3).getScore());
            ProgressBar contentProgress =  holder.getView(R.id.item_english_auto_content_progress);
            ProgressBar sentencesProgress =  holder.getView(R.id.item_english_auto_sentences_progress);
            ProgressBar wordsProgress =  holder.getView(R.id.item_english_auto_words_progress);
            ProgressBar structureProgress =  holder.getView(R.id.item_english_auto_structure_progress);
            // Each bar takes its entry's getProgress value, separate from the score text, in the
            // same index order as the scores above.
            contentProgress.setProgress(item.getScores().get(0).getProgress());
            sentencesProgress.setProgress(item.getScores().get(1).getProgress());
            wordsProgress.setProgress(item.getScores().get(2).getProgress());
            structureProgress.setProgress(item.getScores().get(3).getProgress());
        }else {
            // Without results the total view is gone and allTv shows "未作答"; the sub-score views
            // and bars are not touched, so they keep whatever a recycled row last showed.
            scoreTv.setVisibility(View.GONE);
            if (position==0){
                typeTv.setText("Part A");
            }else {
                typeTv.setText("Part B");
            }
            allTv.setText("未作答");
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, EnglishAutoBean item) {
        return R.layout.item_english_auto;
    }

}
