/*
 * Binds one live-lesson row of an expandable catalogue list. The constructor looks up the row's
 * views once, and setData fills them from a LiveCatalogue each time the row is shown. setData
 * numbers the row, shows or hides the free tag, builds a start-to-end time range with the two
 * static formatters, and styles the status label by live status. The two setters only store
 * callbacks in fields.
 */
package cn.com.garrivo.success.ui.Living.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Living.LiveCatalogue;
import cn.com.garrivo.success.widget.LiveExpandRecyclerview.viewholders.ChildViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LiveCateChildViewHolder  extends ChildViewHolder {

    TextView textView;
    TextView timeTv;
    TextView countTv;
    TextView tvStatus;
    TextView freetv;
    RelativeLayout lay;
    private Context context;

    public LiveCateChildViewHolder(Context context, View itemView) {
        super(itemView);
        this.context=context;
        textView = itemView.findViewById(R.id.item_live_title);
        tvStatus = itemView.findViewById(R.id.item_live_status);
        timeTv = itemView.findViewById(R.id.item_live_time);
        countTv=itemView.findViewById(R.id.live_catalogue_count);
        freetv=itemView.findViewById(R.id.item_live_free);
        lay=itemView.findViewById(R.id.item_live_catalogue_lay);
    }


    public void setData(LiveCatalogue catalogue,int position) {
        // Pads the one-based number to two digits below ten: position 0 gives "01.", position 8
        // gives "09.", and position 9 gives "10.".
        if(position<9){
           countTv.setText("0"+(position+1)+".");
        }else {
            countTv.setText((position+1)+".");
        }
        // Only an isLook value of 2 shows the free tag; any other value hides it, so a tag left
        // visible by a previously bound item is cleared.
        if(catalogue.getIsLook()==2){
            freetv.setVisibility(View.VISIBLE);
        }else {
            freetv.setVisibility(View.GONE);
        }
        // The start shows month, day and time while the end shows only hours and minutes, so the
        // range reads as a span within one day.
        String str=getStrTime(catalogue.getTime())+"-"+getStrEndTime(catalogue.getEndTime());
        timeTv.setText(str);
        textView.setText(catalogue.getLiveTitle());
        // Statuses 1, 3 and 5 share the grey-on-white label style and differ in label text and
        // time colour. Status 2 uses the theme colour with a padded drawable background. Any other
        // status leaves the label as it was.
        if(catalogue.getLiveStatus()==1){
            tvStatus.setText("回放");
            textView.setTextColor(Color.parseColor("#191919"));
            timeTv.setTextColor(Color.parseColor("#999999"));
            tvStatus.setBackgroundColor(Color.parseColor("#ffffff"));
            tvStatus.setTextColor(Color.parseColor("#959595"));
        }else if (catalogue.getLiveStatus()==2){
            tvStatus.setText("直播中");
            tvStatus.setTextColor(textView.getResources().getColor(R.color.theme_blue));
            tvStatus.setPadding(4,2,4,2);
            tvStatus.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_course_recommend));
        }else if (catalogue.getLiveStatus()==3){
            tvStatus.setText("未开始");
            textView.setTextColor(Color.parseColor("#191919"));
            timeTv.setTextColor(Color.parseColor("#a8a8a8"));
            tvStatus.setBackgroundColor(Color.parseColor("#ffffff"));
            tvStatus.setTextColor(Color.parseColor("#959595"));
        }else if (catalogue.getLiveStatus()==5){
            tvStatus.setText("直播结束");
            textView.setTextColor(Color.parseColor("#191919"));
            timeTv.setTextColor(Color.parseColor("#a8a8a8"));
            tvStatus.setBackgroundColor(Color.parseColor("#ffffff"));
            tvStatus.setTextColor(Color.parseColor("#959595"));
        }
        // A new listener tied to this row's catalogue is attached on every bind, which replaces
        // the one set for the row's previous item.
        lay.setOnClickListener(new LiveCateChildViewHolder$DetailClickListener(this, catalogue));
    }

    /**
     * Treats the string as Unix seconds, scales it by 1000 to milliseconds, and formats it in the
     * default time zone. A null or non-numeric string makes Long.valueOf throw.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;

        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));

        return re_StrTime;

    }
    /**
     * Same conversion as getStrTime but keeps only the time of day, for the end of the range.
     */
    public static String getStrEndTime(String cc_time) {
        String re_StrTime = null;

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));

        return re_StrTime;

    }


    onDetaliListener mOnItemDetaliListener;
    public void setOnItemDetaliClickListener(onDetaliListener l) {
        mOnItemDetaliListener = l;
    }
    public interface onDetaliListener {
        void ondetaliClick(LiveCatalogue catalogue);
    }
    private onLookListener mOnItemlookListener;
    public void setOnItemLookClickListener(onLookListener l) {
        mOnItemlookListener = l;
    }
    public interface onLookListener {
        void onlookClick(LiveCatalogue catalogue);
    }
}
