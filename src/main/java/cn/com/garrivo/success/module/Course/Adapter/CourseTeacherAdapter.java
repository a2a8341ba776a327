/*
 * Gives every CourseInfoImg item the item_course_catalogue layout. convert binds no data, so each
 * row shows only the layout's own static content, and the stored context is not read.
 */
package cn.com.garrivo.success.module.Course.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Course.Model.CourseInfoImg;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class CourseTeacherAdapter extends SuperBaseAdapter<CourseInfoImg> {
    private Context context;

    public CourseTeacherAdapter(Context context, List<CourseInfoImg> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, CourseInfoImg item) {
        return R.layout.item_course_catalogue;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseInfoImg item, int position) {


    }
}
