/*
 * Binds one score-line row per SchoolScoreBean, turning coded fields into labels (A/B line,
 * directed or not, line category, study mode) and numeric scores into text, with "-" where a value
 * is missing or unknown.
 */
package cn.com.garrivo.success.module.School.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.School.Model.SchoolScoreBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 院校分数线更多
 */
public class SchoolScoreMoreAdapter extends SuperBaseAdapter<SchoolScoreBean> {
    private Context context;
    /**
     * Indexed directly by the item's type code, so the code must be between 0 and 5; index 0 shows
     * "-".
     */
    private String[] types=new String[]{"-","自主划线","国家线","院校线","学院线","预审线"};

    public SchoolScoreMoreAdapter(Context context, List<SchoolScoreBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolScoreBean item, int position) {
        TextView scoreType=(TextView) holder.getView(R.id.major_detail_score_ab);
        TextView scoreEnlish=(TextView) holder.getView(R.id.major_detail_score_english);
        TextView scoreZhengzhi=(TextView) holder.getView(R.id.major_detail_score_politics);
        TextView scoreNum=(TextView) holder.getView(R.id.major_detail_score_sum);
        TextView scoreDingxiang=(TextView) holder.getView(R.id.major_detail_score_dingxiang);
        TextView scoreDirection=(TextView) holder.getView(R.id.major_detail_score_direction);
        TextView scoreFenlei=(TextView) holder.getView(R.id.major_detail_score_fenlei);
        TextView scoreTime=(TextView) holder.getView(R.id.major_detail_score_year);
        TextView scoreXuezhi=(TextView) holder.getView(R.id.major_detail_score_type);
        // 1 is the A line and 2 is the B line; any other value shows "-".
        if (item.getIs_ab()==1){
            scoreType.setText("A线");
        }else if (item.getIs_ab()==2){
            scoreType.setText("B线");
        }else {
            scoreType.setText("-");
        }

        // Adding "" makes the argument a String, so the score is shown as text and is never passed
        // to setText as a resource id.
        scoreEnlish.setText(item.getEnglish()+"");

        scoreZhengzhi.setText(item.getExam()+"");

        scoreNum.setText(item.getTotal_points()+"");

        // 1 is directed and 2 is non-directed; any other value shows "-".
        if (item.getIs_directionally()==1){
            scoreDingxiang.setText("定向");
        }else if (item.getIs_directionally()==2){
            scoreDingxiang.setText("非定向");
        }else {
            scoreDingxiang.setText("-");
        }

        // Null or empty remarks show "-".
        if (!TextUtils.isEmpty(item.getRemarks())){
            scoreDirection.setText(item.getRemarks());
        }else {
            scoreDirection.setText("-");
        }


        scoreFenlei.setText(types[item.getType()]);

        scoreTime.setText(item.getYear()+"年");

        // 1 is full-time and 2 is part-time.
        if (item.getSystem()==1){
            scoreXuezhi.setText("全日制");
        }else if (item.getSystem()==2){
            scoreXuezhi.setText("非全日制");
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, SchoolScoreBean item) {
        return R.layout.item_school_score_more;
    }

}
