/*
 * Shows recommended LessonTagEd tags as single text rows whose colours and background switch on
 * the item's isSel flag. It uses the same item type as the chosen-tag list, but with its own
 * layout and styling.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.home.LessonTagEd;
import cn.com.garrivo.success.uitils.GetResourcesUitils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HomeRecommendTagAdpater extends SuperBaseAdapter<LessonTagEd> {

    private Context context;

    public HomeRecommendTagAdpater(Context context, List<LessonTagEd> listData) {
        super(context, listData);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, LessonTagEd item) {
        return R.layout.item_home_recommend_lesson_tag;
    }

    @Override
    protected void convert(BaseViewHolder holder, LessonTagEd item, int position) {

        TextView mRecommendTagTv =holder.getView(R.id.item_home_lesson_tag_recommend);
        mRecommendTagTv.setText(item.getName());
        // Only an isSel of exactly 1 is treated as selected. Both branches set text colour and
        // background, so a recycled view always shows the current item's state rather than an
        // earlier row's.
        if(item.getIsSel()==1){
            mRecommendTagTv.setTextColor(GetResourcesUitils.getColor(context,R.color.white));
            mRecommendTagTv.setBackgroundResource(R.drawable.bg_home_recommend_tag_activity);
        }else {
            mRecommendTagTv.setBackgroundResource(R.drawable.bg_home_lesson_tag_normal);
            mRecommendTagTv.setTextColor(GetResourcesUitils.getColor(context,R.color.tv_color_5d));
        }
    }
}
