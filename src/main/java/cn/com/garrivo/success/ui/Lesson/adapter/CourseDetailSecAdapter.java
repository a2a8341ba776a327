/*
 * Supplies a single catalogue row layout for a list of video entries. Its convert binds nothing,
 * so every row shows only what the layout itself defines, whatever the item.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Video.VideoList;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class CourseDetailSecAdapter extends SuperBaseAdapter<VideoList> {
    private Context context;
    CatalogueAdapter adapter;

    public CourseDetailSecAdapter(Context context, List<VideoList> datas) {
        super(context, datas);
        this.context = context;
    }


    @Override
    protected int getItemViewLayoutId(int position, VideoList item) {

        return R.layout.item_course_catalogue;

    }


    @Override
    protected void convert(BaseViewHolder holder, VideoList item, int position) {


    }

}
