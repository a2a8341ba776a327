/*
 * Lists a course's service items, showing each item's name and description in an
 * item_course_service row. The static getStrTime formats a Unix time given in seconds as
 * "yyyy-MM-dd HH:mm" text.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.course.Recommend.ServiceInfoBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 课程的服务
 */
public class CourseServiceAdapter extends SuperBaseAdapter<ServiceInfoBean> {
    CommentAdapter adapter;
    private Context context;

    public CourseServiceAdapter(Context context, List<ServiceInfoBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, ServiceInfoBean item) {
        return R.layout.item_course_service;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final ServiceInfoBean item, final int position) {
        viewHolder.setText(R.id.item_special_service_title, item.getItem_name())
                .setText(R.id.item_special_service_des, item.getItem_desc());
    }

    /**
     * 时间戳转字符串
     */
    public static String getStrTime(String str) {
        // A null or empty input returns an empty string; any other input must parse as a long, or
        // Long.valueOf throws NumberFormatException.
        String re_StrTime = null;
        if (!TextUtils.isEmpty(str)) {
            // The pattern is applied with the device's default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long lcc_time = Long.valueOf(str);
            // The input is in seconds, so it is multiplied by 1000 to give the milliseconds that
            // Date expects.
            re_StrTime = sdf.format(new Date(lcc_time * 1000L));
            return re_StrTime;
        } else {
            return "";
        }

    }
}
