/*
 * Binds discovery entries: a circular icon loaded through ImageLoader's displayCirImage, then the
 * entry's name and description. Which divider lines show depends on whether the position is odd or
 * even.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.home.HomeFindBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HomeFindAdapter extends SuperBaseAdapter<HomeFindBean> {
    private Context context;
    public HomeFindAdapter(Context context, List<HomeFindBean> lists) {
        super(context, lists);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, HomeFindBean bean, int position) {
        ImageView ig = (ImageView) holder.getView(R.id.home_find_icon);
        ImageLoader.getSingleton().displayCirImage(bean.getFind_icon(), context, ig);

        holder.setText(R.id.home_find_desc, bean.getFind_desc())
                .setText(R.id.home_find_title, bean.getFind_name());

        View vlineRt = holder.getView(R.id.view_line_right);
        View vlineBtm = holder.getView(R.id.view_line_bottom);

        // Odd positions such as 1 and 3 hide the right-hand line, while even positions such as 0
        // and 2 show it. The bottom line is shown at every position. Both lines are set in each
        // branch, so reused views always take the right state.
        if(position%2==1){
            vlineRt.setVisibility(View.GONE);
            vlineBtm.setVisibility(View.VISIBLE);
        }else{
            vlineRt.setVisibility(View.VISIBLE);
            vlineBtm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getItemViewLayoutId(int viewType, HomeFindBean bean) {
        return R.layout.item_home_find;
    }
}
