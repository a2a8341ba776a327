/*
 * Binds each HelpFriendBean to an item_my_activity row: a thumbnail loaded from src, the title, a
 * start–end date line, and a status label whose text and background depend on status. getStrTime1
 * turns the stored epoch-second times into dotted year.month.day text for the date line.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.help.HelpFriendBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyActivityAdapter extends SuperBaseAdapter<HelpFriendBean> {
    private Context context;
    public MyActivityAdapter(Context context, List<HelpFriendBean> list) {
        super(context, list);
        this.context=context;
    }
    @Override
    protected int getItemViewLayoutId(int position, HelpFriendBean item) {
        return R.layout.item_my_activity;
    }
    @Override
    protected void convert(BaseViewHolder holder, HelpFriendBean item, int position) {
        ImageView icon = (ImageView)holder.getView(R.id.my_activity_thumb);
        ImageLoader.getSingleton().displayImage(item.src,context,icon);
        holder.setText(R.id.my_activity_title,item.title);
        TextView time = (TextView)holder.getView(R.id.my_activity_date);
        // starttime and endtime are turned into strings and then parsed back to longs by
        // getStrTime1. A value that is not a whole number makes Long.valueOf throw
        // NumberFormatException while the row binds.
        time.setText("时间"+getStrTime1(item.starttime+"")+"-"+getStrTime1(item.endtime+""));
        TextView status = (TextView)holder.getView(R.id.my_activity_status);
        // Status 1 and 2 share the red background and differ only in their text. Every other
        // status, including 0, gets the gray background and the expired label.
        if(item.status==1){
            status.setBackground(ContextCompat.getDrawable(context,R.drawable.my_activity_red));
            status.setText("邀请好友助力");
        }else if(item.status==2){
            status.setBackground(ContextCompat.getDrawable(context,R.drawable.my_activity_red));
            status.setText("助力成功");
        }else{
            status.setText("活动失效");
            status.setBackground(ContextCompat.getDrawable(context,R.drawable.my_activity_gray));
        }
    }


    /**
     * Treats the input as seconds since the epoch and multiplies by 1000 for Date. For example,
     * "86400" gives 1970.01.02 when the default time zone is UTC. A new formatter is built on each
     * call.
     */
    public static String getStrTime1(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

}
