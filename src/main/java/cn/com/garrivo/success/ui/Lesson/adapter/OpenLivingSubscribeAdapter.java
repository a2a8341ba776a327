/*
 * Shows upcoming live classes from LiveLvbBean items as rows that can be reserved. Each bind
 * shortens the reservation count, sets the reserve-state label and attaches a click listener to
 * the row layout. It also loads the lecturer picture as a circle and fills the text fields. Start
 * times arrive as Unix seconds and are formatted by getStrTime.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Living.Open.LiveLvbBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OpenLivingSubscribeAdapter extends SuperBaseAdapter<LiveLvbBean> {
    private Context context;
    private AppCompatActivity activity;
    CatalogueAdapter adapter;
    OpenLivingSubscribeAdapter.onInfoListener mOnItemInfoListener;


    public OpenLivingSubscribeAdapter(Context context, List<LiveLvbBean> stringList) {
        super(context, stringList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveLvbBean bean, int position) {


        ImageView ig =   holder.getView( R.id.open_living_subscribe_techer_ig);

        // Shortens the reservation count. Values from 1000 to 9999 become thousands with K+, so
        // 2500 gives 2K+ through integer division. Values above 10000 become W+ in units of ten
        // thousand, so 25000 gives 2W+. Anything else, including exactly 10000, is printed in
        // full.
        String laud;
        if (bean.getAbout_num() > 999 && bean.getAbout_num() < 10000) {
            laud = bean.getAbout_num()/1000 + "K+";
        } else if (bean.getAbout_num() > 10000) {
            laud = bean.getAbout_num()/10000 + "W+";
        }
        else {
            laud = ""+bean.getAbout_num();
        }

        TextView tv_tomorrow_tab =   holder.getView( R.id.open_living_subscribe_status);

         // Only the value 1 counts as already reserved, and any other value shows the reserve
         // prompt.
         if (  bean.getLive_isplan()==1 ){
             tv_tomorrow_tab.setText("已预约");
         }else{
             tv_tomorrow_tab.setText("预约");
         }


      LinearLayout  lay=holder.getView(R.id.open_living_subscribe_lay);
         // A new listener is created on every bind so that it carries the current position of the
         // recycled row.
         lay.setOnClickListener(new OpenLivingSubscribeAdapter$InfoClickListener(this, position));


        ImageLoader.getSingleton().displayCricleImage(context, bean.getLecturer_src(), ig);
        holder.setText( R.id.open_living_subscribe_tag,bean.getLive_label() )
        .setText( R.id.open_living_subscribe_num, laud+"人预约")
        .setText( R.id.open_living_subscribe_title,bean.getLive_class_name())
        .setText( R.id.open_living_subscribe_techer_name,bean.getLecturer_name())
        .setText( R.id.open_living_subscribe_time,getStrTime(bean.getLive_start_addtime()+""));

    }


    public static String getStrTime(String cc_time) {
        String re_StrTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        // Multiplying by 1000L turns seconds into the milliseconds that Date expects, and the time
        // is formatted in the default time zone. A string that is not a whole number makes
        // Long.valueOf throw NumberFormatException.
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    /**
     * Stores the row-tap listener, replacing any earlier one.
     */
    public void setOnItemInfoClickListener(OpenLivingSubscribeAdapter.onInfoListener l) {
        this.mOnItemInfoListener = l;
    }
    public interface onInfoListener {
        void onInfoClick(int position);
    }
    @Override
    protected int getItemViewLayoutId(int position, LiveLvbBean item) {
        return R.layout.item_open_living_subscribe;
    }


}
