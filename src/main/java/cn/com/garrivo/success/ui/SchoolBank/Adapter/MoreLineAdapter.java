/*
 * Binds admission-line records to rows showing the year heading, the total score, the English
 * score, the combined score and an optional title in brackets.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.College.MoreLineBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MoreLineAdapter extends SuperBaseAdapter<MoreLineBean>{


    public MoreLineAdapter(Context context, List<MoreLineBean> data) {
        super(context, data);
    }

    /**
     * The three scores go through empty-string joins, so numbers are shown as their plain decimal
     * text. For example, a total_points of 350 shows as "350".
     */
    @Override
    protected void convert(BaseViewHolder holder, MoreLineBean bean, int position) {
        //英语 总分 综合
        holder.setText(R.id.item_more_line_year,bean.year+"年录取线")
              .setText(R.id.item_more_line_zhongfen,""+bean.total_points)
              .setText(R.id.item_more_line_english,""+bean.english)
              .setText(R.id.item_more_line_zhonghe,""+bean.synthesize);

        TextView textView = holder.getView(R.id.item_more_line_title);
        // The title is wrapped in brackets and shown only when it is non-empty. A null or empty
        // title clears the view.
        if(!TextUtils.isEmpty(bean.title)){
            textView.setText("("+bean.title+")");
        }else{
            textView.setText("");
        }
    }


    @Override
    protected int getItemViewLayoutId(int viewType, MoreLineBean item) {
        return R.layout.item_more_line;
    }
}
