/*
 * Binds live-session beans to item_home_live rows: class name, session name, a start time
 * formatted from a seconds timestamp, the first teacher's photo and a status badge. The live class
 * status code picks the badge text, colours, background and indicator visibility. When the status
 * is 3, the join flag picks between two texts. getStrTime is a static helper that turns epoch
 * seconds into month-day hour:minute text.
 */
package cn.com.garrivo.success.module.Main.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.lib.widget.Indicator;
import cn.com.garrivo.success.module.Main.Model.HomeLiveBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.melrodor.mvp.GlideApp;

public class HomeLiveAdapter extends SuperBaseAdapter<HomeLiveBean> {

    private Context context;

    public HomeLiveAdapter(Context context,List<HomeLiveBean> data) {
        super(context,data);
        this.context =context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, HomeLiveBean item, int position) {

        holder.setText(R.id.home_live_course_title,item.getLive_class_name())
                .setText(R.id.home_live_course_name,item.getLive_name())
                .setText(R.id.home_live_course_time_tv,getStrTime(item.getLive_start_addtime()+""));

        ImageView imageView= (ImageView)holder.getView(R.id.home_live_teacher);

        // Only the first teacher's picture is used. With no teacher, the image view is cleared.
        if (item.getTeacher()!=null && !item.getTeacher().isEmpty()){
            GlideApp.with(context)
                    .load(item.getTeacher().get(0).getLecturer_src())
                    .into(imageView);
        }else {
            // Clearing cancels any load still pending from an earlier binding of this recycled
            // view, so an older teacher's photo cannot arrive after the view is emptied.
            GlideApp.with(context).clear(imageView);
            imageView.setImageDrawable(null);
        }

        LinearLayout home_live_status_lay = (LinearLayout)holder.getView(R.id.home_live_status_lay);
        Indicator home_live_status_indicator =(Indicator)holder.getView(R.id.home_live_status_indicator);    //指示器
        TextView home_live_status_tv =(TextView)holder.getView(R.id.home_live_status_tv);

        // The codes handled are 3, 2, 5, 1 and 6. Any other value matches no branch, so the text,
        // colours, background and indicator keep what the previous binding of this view set.
        if (item.getLive_class_status()==3){    //预约中
            home_live_status_indicator.setVisibility(View.GONE);    //指示器
            // Only an is_join of 1 is treated as booked. Any other value shows the book-now text
            // on the start background.
            if (item.getIs_join()==1){  //已预约
                home_live_status_tv.setText("已预约");
                home_live_status_tv.setTextColor(Color.parseColor("#999999"));
                home_live_status_lay.setBackgroundResource(R.drawable.shape_99_line_11);
            }else { //立即预约
                home_live_status_tv.setText("立即预约");
                home_live_status_tv.setTextColor(Color.WHITE);
                home_live_status_lay.setBackgroundResource(R.drawable.bg_home_live_start);
            }
        }else if (item.getLive_class_status()==2){  //直播中
            // Status 2 is the only case that shows the indicator. Every other handled branch hides
            // it, so a recycled row does not keep it.
            home_live_status_indicator.setVisibility(View.VISIBLE);    //指示器
            home_live_status_lay.setBackgroundResource(R.drawable.bg_home_live_ing);
            home_live_status_tv.setText("直播中");
            home_live_status_tv.setTextColor(Color.WHITE);
        }else if (item.getLive_class_status()==5){  //直播结束
            home_live_status_tv.setText("直播结束");
            home_live_status_tv.setTextColor(GetResourcesUitils.getColor(context, R.color.white));
            home_live_status_lay.setBackgroundResource(R.drawable.bg_home_live_end);
            home_live_status_indicator.setVisibility(View.GONE);    //指示器
        }else if (item.getLive_class_status()==1){  //回放
            home_live_status_tv.setText("回放");
            home_live_status_tv.setTextColor(Color.WHITE);
            home_live_status_lay.setBackgroundResource(R.drawable.bg_home_live_record);
            home_live_status_indicator.setVisibility(View.GONE);    //指示器
        }else if (item.getLive_class_status()==6){  //无回放
            home_live_status_tv.setText("无回放");
            home_live_status_tv.setTextColor(GetResourcesUitils.getColor(context, R.color.white));
            home_live_status_lay.setBackgroundResource(R.drawable.bg_home_live_end);
            home_live_status_indicator.setVisibility(View.GONE);    //指示器
        }
    }

    @Override
    protected int getItemViewLayoutId(int viewType, HomeLiveBean item) {
        return R.layout.item_home_live;
    }


    /**
     * Multiplies the seconds by 1000 to get milliseconds and formats them as MM-dd HH:mm in the
     * device's default time zone. For example, 3600 becomes 3,600,000 ms, which is 01-01 01:00 in
     * UTC. Long.valueOf throws NumberFormatException for text that is not a whole number. A new
     * SimpleDateFormat is created on each call.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time*1000L));
        return re_StrTime;

    }
}
