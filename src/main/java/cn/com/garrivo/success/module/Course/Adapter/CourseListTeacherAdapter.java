/*
 * Binds the lecturers of one course into the horizontal list that CourseListAdapter builds for
 * each row. Each row shows the lecturer's name and a circular avatar loaded through the shared
 * ImageLoader.
 */
package cn.com.garrivo.success.module.Course.Adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Course.Model.CourseListTeacher;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import org.melrodor.mvp.imageloader.ImageLoader;

public class CourseListTeacherAdapter extends SuperBaseAdapter<CourseListTeacher> {
    /**
     * Kept from the constructor because convert needs a context for the ImageLoader call.
     */
    private Context mContext;

    public CourseListTeacherAdapter(Context context, List<CourseListTeacher> items) {
        super(context, items);

        mContext=context;

    }

    @Override
    protected int getItemViewLayoutId(int position, CourseListTeacher item) {
        return R.layout.item_course_list_teacher;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseListTeacher item, int position) {
        holder.setText(R.id.course_list_teacher_name,item.getLecturer_name());
        ImageView src = holder.getView(R.id.course_list_teacher_src);
        // The avatar URL from getLecturer_src() goes to the shared ImageLoader singleton, which
        // draws it as a circle.
        ImageLoader.getSingleton().displayCircleImage(mContext,item.getLecturer_src(),src);
    }
}
