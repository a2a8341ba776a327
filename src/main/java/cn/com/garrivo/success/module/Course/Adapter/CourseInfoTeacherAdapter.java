/*
 * Binds lecturer cards into a recycler list. Each CourseInfoTeacher fills the lecturer layout with
 * a circular avatar loaded through the shared ImageLoader, plus the lecturer's name and
 * description.
 */
package cn.com.garrivo.success.module.Course.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Course.Model.CourseInfoTeacher;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import org.melrodor.mvp.imageloader.ImageLoader;

/**
 * 讲师信息
 */
public class CourseInfoTeacherAdapter extends SuperBaseAdapter<CourseInfoTeacher> {

    private Context context;
    /**
     * The list is handed to the base adapter, and the context is kept for the ImageLoader call in
     * convert.
     */
    public CourseInfoTeacherAdapter(Context context, List<CourseInfoTeacher> imgList) {
        super(context, imgList);
        this.context=context;
    }

    @Override
    protected int getItemViewLayoutId(int position, CourseInfoTeacher item) {
        return R.layout.item_course_info_teacher;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseInfoTeacher item, int position) {
        ImageView courseInfoTeacherAvater = holder.getView(R.id.course_info_teacher_avater);
        ImageLoader.getSingleton().displayCircleImage(context,item.getLecturer_src(),courseInfoTeacherAvater);
        // The job field is hidden on every bind, so this card never shows it. The lecturer row in
        // CourseInfoAdapter uses the same layout but leaves that view untouched.
        holder.getView(R.id.course_info_teacher_job).setVisibility(View.GONE);
        holder.setText(R.id.course_info_teacher_name,item.getLecturer_name())
                .setText(R.id.course_info_teacher_desc,item.getLecturer_info());
    }
}
