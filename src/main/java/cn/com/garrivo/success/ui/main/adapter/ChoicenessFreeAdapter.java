/*
 * Binds free-course items to item_home_free_course rows. Each row only gets the item's src image
 * loaded into its thumbnail through the shared ImageLoader, and nothing else is bound.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.home.HomeFreeCourseBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ChoicenessFreeAdapter extends SuperBaseAdapter<HomeFreeCourseBean> {
    private Context mContext;
    /**
     * The context is kept for ImageLoader, which takes it on every image load.
     */
    public ChoicenessFreeAdapter(Context context,List<HomeFreeCourseBean> list) {
        super(context, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeFreeCourseBean item, int position) {
        ImageView ig = holder.getView(R.id.item_course_free_thumb);
        ImageLoader.getSingleton().displayImage(item.src, mContext, ig);
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeFreeCourseBean item) {
        return R.layout.item_home_free_course;
    }
}
