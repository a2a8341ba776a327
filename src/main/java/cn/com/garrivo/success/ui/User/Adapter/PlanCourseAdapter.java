/*
 * Binds each MyCourseBean into a course row: it loads the cover with Glide, then writes the title,
 * a line with the delivery-type prefix and expiry date, and the learning-progress text. The expiry
 * comes as epoch seconds and is formatted by the local getStrTime1 helper, and every row uses one
 * layout.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.course.MyCourseBean;
import cn.com.garrivo.success.view.RoundedImageView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PlanCourseAdapter extends SuperBaseAdapter<MyCourseBean> {

    private Context context;

    public PlanCourseAdapter(Context context, List<MyCourseBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCourseBean courseBean, int i) {
        RoundedImageView imageView = holder.getView(R.id.my_course_thumb);
        TextView tv = holder.getView(R.id.my_course_progress);
        GlideApp.with(context).load(courseBean.getCourse_src())
                .placeholder(R.mipmap.bg_morentu)
                .error(R.mipmap.bg_morentu).dontAnimate().into(imageView);
        holder.setText(R.id.my_course_title, courseBean.getCourse_name());
        TextView item_my_course_date = holder.getView(R.id.item_my_course_date);
        TextView item_my_course_date_status = holder.getView(R.id.my_course_progress_status);
        // Course type 2 gets the second prefix, and every other type keeps the first.
        String string = "点播 · ";
        if (courseBean.getCourse_type() == 2) {
            string = "直播 · ";
        }
        // An expiry of 0 is shown as the permanent-validity label instead of a date; any other
        // value is epoch seconds, so 86400 shows 1970-01-02 under UTC.
        if (courseBean.getCourse_expiry_time() == 0) {
            item_my_course_date.setText(string + "有效期:永久");
        } else {
            item_my_course_date.setText(string + "有效期:" + getStrTime1("" + courseBean.getCourse_expiry_time()));
        }
        // Comparing from the literal side means a null count falls into the else branch instead of
        // throwing; both branches hide the status view.
        if ("0".equals(courseBean.getCourse_enter_num())) {
            tv.setText("开始学习");
            item_my_course_date_status.setVisibility(View.GONE);
        } else {
            tv.setText("已学：" + courseBean.getCourse_enter_num());
            item_my_course_date_status.setVisibility(View.GONE);
        }

    }

    /**
     * Multiplies the parsed seconds by 1000 and formats in the default time zone; non-numeric
     * input throws NumberFormatException.
     */
    public static String getStrTime1(String cc_time) {
        String re_StrTime = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));

        return re_StrTime;
    }

    @Override
    protected int getItemViewLayoutId(int position, MyCourseBean item) {
        return R.layout.item_my_course;
    }
}
