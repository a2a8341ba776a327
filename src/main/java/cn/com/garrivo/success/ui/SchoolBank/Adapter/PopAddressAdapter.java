/*
 * Binds address options to tag-style text views. The selected one, with isSelect equal to 1, is
 * drawn with white text on the selected background, and every other option uses the plain
 * background with the gray text color from resources.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.SchoolAddress;
import cn.com.garrivo.success.uitils.GetResourcesUitils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class PopAddressAdapter extends SuperBaseAdapter<SchoolAddress> {

    private Context context;

    public PopAddressAdapter(Context context, List<SchoolAddress> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolAddress bean, int position) {
        TextView tv = holder.getView(R.id.item_home_lesson_tag_tv);
        tv.setText(bean.getName());
        // Both branches set both the text color and the background, so a recycled view never keeps
        // the look of the option it showed before.
        if (bean.getIsSelect() == 1) {
            tv.setTextColor(Color.WHITE);
            tv.setBackgroundResource(R.drawable.bg_select_tag_ed);
        } else {
            tv.setBackgroundResource(R.drawable.bg_select_tag);
            tv.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_96));
        }

    }

    @Override
    protected int getItemViewLayoutId(int viewType, SchoolAddress item) {
        return R.layout.item_home_lesson_tag;
    }


}
