/*
 * Binds lesson rows from HomeCourseBean. Each row shows a Glide-loaded cover with a default
 * picture, the class-hour count, the learner count, the title, a type label chosen by course type,
 * and a price styled by the free flag. getStrTime is a separate static helper that turns a seconds
 * timestamp string into yyyy.MM.dd HH:mm text.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.course.HomeCourse.HomeCourseBean;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.view.RoundedImageView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeLessonAdapter extends SuperBaseAdapter<HomeCourseBean>{
    private Context context;
    public HomeLessonAdapter(Context context, List<HomeCourseBean> lists) {
        super(context, lists);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeCourseBean bean, int position) {
        RoundedImageView icon = (RoundedImageView) holder.getView(R.id.item_home_lesson_thumb);
        TextView title = (TextView) holder.getView(R.id.item_home_lesson_title);
        TextView type = (TextView) holder.getView(R.id.item_home_lesson_type);
        TextView time = (TextView) holder.getView(R.id.item_home_lesson_time);
        TextView num = (TextView) holder.getView(R.id.item_home_lesson_num);
        TextView price_ic = (TextView) holder.getView(R.id.item_home_price_icon);
        TextView price = (TextView) holder.getView(R.id.item_home_price_tv);
        GlideApp.with(context).load(bean.getCourse_src()).placeholder(R.mipmap.bg_morentu).error(R.mipmap.bg_morentu).dontAnimate().into(icon);
        time.setText(bean.getCourse_num() + "课时");
        num.setText(bean.getCourse_people() + "人在学");
        title.setText(bean.getCourse_name());
        // Type 1 shows 录播 · and type 2 shows 直播 ·; any other value leaves the label's current text
        // unchanged.
        if(bean.getCourse_type() == 1){
            type.setText("录播"+" ·");
        }else if(bean.getCourse_type() == 2){
            type.setText("直播"+" ·");
        }

        // Free status comes from course_isfree, not from the price string. A value of 0 shows 免费
        // in theme blue and hides the icon; any other value shows the new price in the pay colour
        // with the icon visible.
        if (bean.getCourse_isfree() == 0) {
            price_ic.setVisibility(View.GONE);
            price.setText("免费");
            price.setTextColor(GetResourcesUitils.getColor(context, R.color.theme_blue));
        } else {
            price_ic.setVisibility(View.VISIBLE);
            price.setText(bean.getCourse_newprice());
            price.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_pay_color));
        }
    }
    /**
     * Multiplies the seconds by 1000 to get the milliseconds Date expects, then formats in the
     * device's default time zone. A null or non-numeric string makes Long.valueOf throw
     * NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));

        return re_StrTime;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, HomeCourseBean bean) {
        return R.layout.item_home_lesson;
    }
}
