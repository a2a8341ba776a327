/*
 * Lists live sessions as item_living_list rows showing a title, a round thumbnail, a start-to-end
 * time span, and a live indicator whose visibility depends on the isplan flag and the status code.
 * Taps on the detail area go to the onDetaliListener set through setOnItemDetaliClickListener,
 * which receives the row position. The two static helpers turn second-based timestamps into
 * display text.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Living.OpenLivingBean;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.lib.widget.Indicator;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OpenLivingAdapter extends SuperBaseAdapter<OpenLivingBean> {
    private Context context;
    private onInfoListener mOnItemInfoListener;

    public interface onInfoListener {
        void onInfoClick(int position);
    }


    public OpenLivingAdapter(Context context, List<OpenLivingBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, OpenLivingBean item) {
        return R.layout.item_living_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, OpenLivingBean data, int position) {
        holder.setText(R.id.item_open_title, data.title);
        Indicator indicator = holder.getView(R.id.item_open_status_living);
        int i = data.status;
        // When isplan is 1, status 2 shows the indicator and statuses 1, 3 and 5 hide it; any
        // other status leaves whatever visibility the recycled view already had. For any other
        // isplan value, only status 2 shows the indicator and every other status hides it.
        if (data.isplan == 1) {
            switch (i) {
                case 1:
                    indicator.setVisibility(View.GONE);
                    break;
                case 2:
                    indicator.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    indicator.setVisibility(View.GONE);
                    break;
                case 5:
                    indicator.setVisibility(View.GONE);
                    break;
                default:
            }

        } else {
            if (i == 2) {
                indicator.setVisibility(View.VISIBLE);
            } else {
                indicator.setVisibility(View.GONE);
            }

        }
        ImageView thumb = holder.getView(R.id.item_open_thumb);
        ImageLoader.getSingleton().displayCricleImage(context, data.src, thumb);
        // The timestamps are turned into strings only so the helpers can parse them back to long
        // values. The text takes the form MM-dd HH:mm-HH:mm, so an end on a later day shows only
        // its clock time.
        holder.setText(R.id.item_open_time, getStrTime("" + data.startTime) + "-" + getEndTime("" + data.endTime));
        LinearLayout living_detail_lay = holder.getView(R.id.living_detail_lay);
        living_detail_lay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mOnItemDetaliListener.ondetaliClick(position);
            }
        });
    }

    /**
     * Parses a count of seconds, multiplies it by 1000 for Date's milliseconds, and formats month,
     * day, hour and minute in the default time zone. A non-numeric string throws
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
     * Performs the same conversion as getStrTime but keeps only the hours and minutes.
     */
    public static String getEndTime(String cc_time) {
        String re_StrTime = null;

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));

        return re_StrTime;
    }


    public void setOnItemInfoClickListener(onInfoListener myClickListener) {
        mOnItemInfoListener = myClickListener;
    }

    /**
     * 监听事件
     **/
    onDetaliListener mOnItemDetaliListener;

    //监听事件回调
    public void setOnItemDetaliClickListener(onDetaliListener myClickListener) {
        mOnItemDetaliListener = myClickListener;
    }

    public interface onDetaliListener {
        void ondetaliClick(int position);

    }


}
