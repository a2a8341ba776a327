/*
 * Binds activity info records into list rows that share one layout, each showing a fixed icon and
 * the record's title. It also has a static getStrTime helper, which this class never calls, that
 * formats a seconds-based epoch string.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.course.Recommend.ActivityInfoBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CourseActivityAdapter extends SuperBaseAdapter<ActivityInfoBean> {
    private Context context;
    CommentAdapter adapter;

    public CourseActivityAdapter(Context context, List<ActivityInfoBean> datas) {
        super(context, datas);
        this.context = context;
    }


    @Override
    protected int getItemViewLayoutId(int position, ActivityInfoBean item) {
        return R.layout.item_course_activity;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, ActivityInfoBean item, int position) {
        ImageView imageView = (ImageView) viewHolder.getView(R.id.item_course_activity_icon);
        // The icon is set on every bind from a fixed resource rather than from item data, so each
        // row shows the same image whatever the record.
        imageView.setImageResource(R.mipmap.course_activity_icon);
        viewHolder.setText(R.id.item_course_activity_title, item.getTitle());
    }

    /**
     * Seconds are multiplied by 1000 and formatted as year-month-day hour:minute. Empty or null
     * input gives an empty string, and non-numeric text throws NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        if (!TextUtils.isEmpty(cc_time)) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long lcc_time = Long.valueOf(cc_time);
            return formatter.format(new Date(lcc_time * 1000L));
        } else {
            return "";
        }
    }

}
