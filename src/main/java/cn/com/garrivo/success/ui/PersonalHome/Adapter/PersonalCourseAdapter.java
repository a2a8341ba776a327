/*
 * Binds a user's course list to one fixed lesson row layout. Each row gets a thumbnail loaded with
 * Glide, the lesson count, the learner count, the title and a recorded or live type label. The
 * price area shows either a free label or the new price, each in its own color.
 */
package cn.com.garrivo.success.ui.PersonalHome.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Personal.PersonalCourseBean;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.view.RoundedImageView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PersonalCourseAdapter extends SuperBaseAdapter<PersonalCourseBean> {

    private Context context;
    public PersonalCourseAdapter(Context context, List<PersonalCourseBean> mDataList) {
        super(context, mDataList);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, PersonalCourseBean item) {
        // Every course uses the same layout, whatever its position or content.
        return R.layout.item_home_lesson;
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonalCourseBean item, int position) {

        RoundedImageView imageView = holder.getView(R.id.item_home_lesson_thumb);
        TextView title = holder.getView(R.id.item_home_lesson_title);
        TextView type = holder.getView(R.id.item_home_lesson_type);
        TextView time = holder.getView(R.id.item_home_lesson_time);
        TextView num = holder.getView(R.id.item_home_lesson_num);
        TextView pricelog = holder.getView(R.id.item_home_price_icon);
        TextView priceNum = holder.getView(R.id.item_home_price_tv);

        // The same default drawable serves as placeholder and error image. dontAnimate turns off
        // Glide's transition when the image arrives.
        GlideApp.with(context).load(item.getCourse_src()).placeholder(R.mipmap.bg_morentu)
                .error(R.mipmap.bg_morentu).dontAnimate().into(imageView);
        time.setText(item.getCourse_num()+"课时");
        num.setText(item.getCourse_people()+"人在学");
        title.setText(item.getCourse_name());
        // Type 1 gets the recorded label and type 2 the live label. Both carry a trailing " ·"
        // separator before the next field.
        if (item.getCourse_type() == 1){
            type.setText("录播"+" ·");
        }else if (item.getCourse_type() == 2){
            type.setText("直播"+" ·");
        }

        // Only course_isfree equal to 0 counts as free; it hides the price icon and uses the theme
        // blue. Every other value shows the icon and the new price in the pay color.
        if (item.getCourse_isfree() == 0){
            pricelog.setVisibility(View.GONE);
            priceNum.setText("免费");
            priceNum.setTextColor(GetResourcesUitils.getColor(context,R.color.theme_blue));
        }else{
            pricelog.setVisibility(View.VISIBLE);
            priceNum.setText(item.getCourse_newprice());
            priceNum.setTextColor(GetResourcesUitils.getColor(context,R.color.tv_pay_color));
        }

    }
    /**
     * Turns a decimal epoch-seconds string into "yyyy.MM.dd HH:mm" in the default time zone;
     * non-numeric input makes Long.valueOf throw.
     */
    public static String getStrTime(String cc_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        long times = Long.valueOf(cc_time);
        return sdf.format(new Date(times * 1000L));
    }
}
