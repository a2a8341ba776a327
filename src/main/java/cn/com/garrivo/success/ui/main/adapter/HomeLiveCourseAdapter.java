/*
 * Renders live-class rows: class and live names, a time range, a status label whose text and
 * nearby visibility depend on the class status, and a circular lecturer photo. convert formats the
 * range from two separate fields, using getStrTime for the start and getEndTime for the end. Both
 * helpers treat the stored values as seconds since the epoch. Two setters store callback receivers
 * for info and detail clicks.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.home.HomeLiveClassBean;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeLiveCourseAdapter extends SuperBaseAdapter<HomeLiveClassBean> {

    private Context context;
    private onInfoListener  mOnItemInfoListener;
    private onDetaliListener  mOnItemDetaliListener;
    public HomeLiveCourseAdapter(Context context, List<HomeLiveClassBean> listData) {
        super(context, listData);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeLiveClassBean item) {
        return R.layout.item_living_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeLiveClassBean item, int position) {
        holder.setText(R.id.item_open_title,item.getLive_class_name())
              .setText(R.id.item_course_title,item.getLive_name());
        TextView item_home_live_status = holder.getView(R.id.item_home_live_status);
        int status = item.getLive_class_status();
        TextView item_open_time = holder.getView(R.id.item_open_time);
        // The start and end come from different fields. With a start of 3600 and an end of 7200
        // seconds, in UTC, the text reads 01-01 01:00-02:00; the end shows only the time because
        // getEndTime drops the date.
        item_open_time.setText(getStrTime(""+item.getLive_start_addtime())+"-"+getEndTime(""+item.getLive_class_endtime()));
        RelativeLayout item_home_living_lay = holder.getView(R.id.item_home_living_lay);
        // Status 2 is the only case that shows the live layout and hides the time line; cases 1, 3
        // and 5 do the reverse. Every handled case sets the same background and text colour, so
        // only the label text differs between them. A status outside these four keeps whatever
        // visibility and label the recycled row already had.
        switch (status){
            case 1://回放
                item_home_living_lay.setVisibility(View.GONE);
                item_open_time.setVisibility(View.VISIBLE);
                item_home_live_status.setText("观看回放");
                item_home_live_status.setBackground(ContextCompat.getDrawable(context, R.drawable.live_status_tag_subscribe));
                item_home_live_status.setTextColor(GetResourcesUitils.getColor(context,R.color.live_status_color));

                break;
            case 2://正在直播
                item_home_living_lay.setVisibility(View.VISIBLE);
                item_open_time.setVisibility(View.GONE);
                item_home_live_status.setText("查看详情");
                item_home_live_status.setBackground(ContextCompat.getDrawable(context, R.drawable.live_status_tag_subscribe));
                item_home_live_status.setTextColor(GetResourcesUitils.getColor(context,R.color.live_status_color));
                break;
            case 3://预约
                item_home_living_lay.setVisibility(View.GONE);
                item_open_time.setVisibility(View.VISIBLE);
                item_home_live_status.setText("未开始");
                item_home_live_status.setBackground(ContextCompat.getDrawable(context, R.drawable.live_status_tag_subscribe));
                item_home_live_status.setTextColor(GetResourcesUitils.getColor(context,R.color.live_status_color));
                break;
            case 5://结束
                item_home_living_lay.setVisibility(View.GONE);
                item_open_time.setVisibility(View.VISIBLE);
                item_home_live_status.setText("直播结束");
                item_home_live_status.setBackground(ContextCompat.getDrawable(context, R.drawable.live_status_tag_subscribe));
                item_home_live_status.setTextColor(GetResourcesUitils.getColor(context,R.color.live_status_color));
                break;
        }

        ImageView item_open_thumb = holder.getView(R.id.item_open_thumb);
        // The lecturer image URL is passed through unchanged; loading and the circular display are
        // left to the shared ImageLoader instance.
        ImageLoader.getSingleton().displayCricleImage(context,item.getLive_lecturer_src(),item_open_thumb);
        LinearLayout living_detail_lay = holder.getView(R.id.living_detail_lay);

    }


    /**
     * Same seconds-to-text conversion as the other list helpers. For example, "86400" becomes
     * epoch millisecond 86400000, shown as 01-02 00:00 in UTC. Non-numeric text throws
     * NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;

        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    /**
     * Keeps only hours and minutes, so an end that falls on a different day than the start shows
     * no date. For "5400" the result in UTC is 01:30.
     */
    public static String getEndTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    /**
     * Replaces any previously stored info listener; passing null clears it.
     */
    public void setOnItemInfoClickListener(onInfoListener  mOnItemInfoListener) {
        this.mOnItemInfoListener = mOnItemInfoListener;
    }

    /**
     * Replaces any previously stored detail listener; passing null clears it.
     */
    public void setOnItemDetaliClickListener(onDetaliListener  mOnItemDetaliListener) {
        this.mOnItemDetaliListener = mOnItemDetaliListener;
    }


    /**
     * Callback interface that carries a row position for an info click.
     */
    public interface onInfoListener {
        void onInfoClick(int position);
    }


    /**
     * Callback interface that carries a row position for a detail click.
     */
    public interface onDetaliListener {
        void ondetaliClick(int position);
    }
}
