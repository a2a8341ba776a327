/*
 * Binds the learner's course rows: title, label, study status, updated lesson count and a
 * horizontal list of the course's teachers. Taps inside the teacher list are passed on as taps on
 * the whole course row through onDetaliListener.
 */
package cn.com.garrivo.success.module.Study.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Course.Adapter.CourseListTeacherAdapter;
import cn.com.garrivo.success.module.Study.Model.StudyCourseList;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 我的课程
 */
public class StudyCourseAdapter extends SuperBaseAdapter<StudyCourseList> {
    private Context context;
    private onDetaliListener mOnItemDetaliListener;

    public StudyCourseAdapter(Context context, List<StudyCourseList> dataArray) {
        super(context, dataArray);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, StudyCourseList item, int position) {
        viewHolder.setText(R.id.course_list_title, item.getLive_name())//课程标题
                .setText(R.id.course_list_desc_tag, item.getLive_label());//标签
        TextView descTv=viewHolder.getView(R.id.course_list_desc_tv);
        TextView progress=viewHolder.getView(R.id.study_course_progress);
        // A null or "0" look_status shows 未学习; any other value is appended after 已学 as it stands.
        if (item.getLook_status()!=null){
            if (item.getLook_status().equals("0")){
                descTv.setText("未学习");
            }else {
                descTv.setText("已学"+item.getLook_status());
            }
        }else {
            descTv.setText("未学习");
        }

        progress.setText("已更新"+item.getLive_total_num()+"节");
        CourseListTeacherAdapter courseListTitleAdapter;
        // A new teacher adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous course's teachers.
        courseListTitleAdapter = new CourseListTeacherAdapter(context, item.getTeacher());
        RecyclerView recyclerView = (RecyclerView) viewHolder.getView(R.id.course_list_teacher_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(courseListTitleAdapter);
        courseListTitleAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                // Sends the course row's position captured at bind time, not the tapped teacher's
                // index.
                mOnItemDetaliListener.ondetaliClick(position);
            }
        });

    }


    /**
     * Same conversion as MyDowningAdapter.getStrTime: seconds since the epoch as text, formatted
     * in the default time zone.
     */
    public static String getStrTime(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        long lcc = Long.valueOf(time);
        return sdr.format(new Date(lcc * 1000));
    }

    public void setOnItemDetaliClickListener(onDetaliListener mOnDelListener) {
        this.mOnItemDetaliListener = mOnDelListener;
    }

    public interface onDetaliListener {
        void ondetaliClick(int postion);
    }

    @Override
    protected int getItemViewLayoutId(int position, StudyCourseList item) {
        return R.layout.item_lesson_list;
    }
}
