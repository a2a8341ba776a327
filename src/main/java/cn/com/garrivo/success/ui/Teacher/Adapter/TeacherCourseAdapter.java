/*
 * Binds each lecturer course record to one row of the item_teacher_course layout in a
 * SuperBaseAdapter list. The base adapter takes the row layout from getItemViewLayoutId and then
 * calls convert with the row's holder and record. convert loads the thumbnail through Glide and
 * fills the title, type, lesson count, learner count and price from the record. getStrTime is a
 * static helper that turns a seconds-since-epoch string into a formatted date.
 */
package cn.com.garrivo.success.ui.Teacher.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Teacher.LecturerCourseBean;
import cn.com.garrivo.success.uitils.GetResourcesUitils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 老师课程
 */
public class TeacherCourseAdapter extends SuperBaseAdapter<LecturerCourseBean> {


    /**
     * Used for Glide and colour lookups inside convert; the same context is also passed to the
     * base adapter.
     */
    private Context context;

    public TeacherCourseAdapter(Context context, List<LecturerCourseBean> data) {
        super(context, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LecturerCourseBean lecturerCourseBean, int position) {
        ImageView course_img=holder.getView(R.id.item_teacher_course_lesson_thumb);
        TextView course_title=holder.getView(R.id.item_teacher_course_lesson_title);
        TextView course_type=holder.getView(R.id.item_teacher_course_lesson_type);
        TextView course_time=holder.getView(R.id.item_teacher_course_lesson_time);
        TextView course_studys = holder.getView(R.id.item_teacher_course_lesson_num);
        TextView course_price_icon=holder.getView(R.id.item_teacher_course_price_icon);
       TextView course_price=holder.getView(R.id.item_teacher_course_price_tv);

        // Placeholder and error both show the default image, so an empty or failed URL still
        // leaves a picture; dontAnimate stops a fade when a recycled row is rebound.
        GlideApp.with(context).load(lecturerCourseBean.getCourse_src()).placeholder(R.mipmap.bg_morentu).error(R.mipmap.bg_morentu).dontAnimate().into(course_img);
        course_time.setText(lecturerCourseBean.getCourse_num()+"课时");
        course_studys.setText(lecturerCourseBean.getCourse_people()+"人在学");
        course_title.setText(lecturerCourseBean.getCourse_name());

        // Only type 1 (recorded) and type 2 (live) set text; any other value leaves the label's
        // earlier text unchanged.
        if (lecturerCourseBean.getCourse_type() == 1){
            course_type.setText("录播 ·");
        }else if (lecturerCourseBean.getCourse_type() == 2){
            course_type.setText("直播 ·");
        }

        // isfree 0 hides the currency icon and shows the word free in theme blue; any other value
        // shows the icon and the new price in the pay colour. Both branches set visibility and
        // colour, so a recycled row never keeps the other state.
        if (lecturerCourseBean.getCourse_isfree()==0){
            course_price_icon.setVisibility(View.GONE);
            course_price.setText("免费");
            course_price.setTextColor(GetResourcesUitils.getColor(context, R.color.theme_blue));
        }else {
            course_price_icon.setVisibility(View.VISIBLE);
            course_price.setText(lecturerCourseBean.getCourse_newprice());
            course_price.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_pay_color));
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, LecturerCourseBean item) {
        return R.layout.item_teacher_course;
    }

    /**
     * Parses the string as seconds since the epoch and multiplies by 1000 for Date, then formats
     * in the default time zone; for example, "0" gives 1970.01.01 00:00 in UTC. A non-numeric
     * string makes Long.valueOf throw NumberFormatException.
     */
    public static String getStrTime(String timeStr){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");

        long lcc = Long.valueOf(timeStr);

        // seconds to milliseconds
        return sdf.format(new Date(lcc*1000L));
    }
}
