/*
 * Binds a list of LessonTag items into one-tag rows, each showing the tag name with selected or
 * unselected styling. The base adapter asks for the layout of each position, then calls convert to
 * fill the view it created or recycled.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.home.LessonTag;
import cn.com.garrivo.success.uitils.GetResourcesUitils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HomeLessonTagAdapter extends SuperBaseAdapter<LessonTag> {

    /**
     * Kept so that convert can resolve colour resources for each row.
     */
    private Context context;
    public HomeLessonTagAdapter(Context context, List<LessonTag> listData) {
        super(context, listData);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, LessonTag item) {
        return R.layout.item_home_lesson_tag;
    }

    @Override
    protected void convert(BaseViewHolder holder, LessonTag item, int position) {
        TextView mTagTv = holder.getView(R.id.item_home_lesson_tag_tv);
        mTagTv.setText(item.getName());
        // Only an isSelect of exactly 1 counts as selected; every other value, including 0, gets
        // the unselected colour and background. Both branches set both properties, so a recycled
        // view never keeps the previous row's look.
        if(item.getIsSelect()==1){
            mTagTv.setTextColor(GetResourcesUitils.getColor(context,R.color.theme_blue));
            mTagTv.setBackgroundResource(R.drawable.yx_select_activity);
        }else {
            mTagTv.setBackgroundResource(R.drawable.yx_select_nornal);
            mTagTv.setTextColor(GetResourcesUitils.getColor(context,R.color.tv_color_96));
        }
    }
}
