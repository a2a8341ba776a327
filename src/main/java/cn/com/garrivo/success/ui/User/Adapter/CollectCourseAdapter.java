/*
 * Binds a list of collected-course beans to rows of the item_collect_course layout, using one
 * layout for every position. SuperBaseAdapter calls getItemViewLayoutId to pick each row's layout
 * and convert to fill the row with the bean's thumbnail and name.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.course.CollectSectionBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class CollectCourseAdapter extends SuperBaseAdapter<CollectSectionBean> {

    /**
     * Kept so convert can pass it to ImageLoader when a thumbnail is loaded.
     */
    private Context context;

    public CollectCourseAdapter(Context context, List<CollectSectionBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectSectionBean item, int position) {
        ImageView imageView = holder.getView(R.id.collect_coures_icon);
        ImageLoader.getSingleton().displayImage(item.coursethumb, context, imageView);
        holder.setText(R.id.collect_coures_title, item.name);

    }

    @Override
    protected int getItemViewLayoutId(int position, CollectSectionBean item) {
        return R.layout.item_collect_course;
    }
}
