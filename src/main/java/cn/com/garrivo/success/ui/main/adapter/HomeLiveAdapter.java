/*
 * Renders live-broadcast entries as list rows: a thumbnail loaded through Glide, title and section
 * text, a status icon with a start-time line, and a price with a tag. convert reads fields
 * straight from each HomeLiveBean. It picks the status branch from status and the price branch
 * from isfree. The start time is formatted by getStrTime, which treats the stored value as seconds
 * since the epoch.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.home.HomeLiveBean;
import cn.com.garrivo.success.view.RoundedImageView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeLiveAdapter extends SuperBaseAdapter<HomeLiveBean> {

    private Context context;

    public HomeLiveAdapter(Context context, List<HomeLiveBean> listData) {
        super(context, listData);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeLiveBean item) {
        return R.layout.item_home_live;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeLiveBean item, int position) {
        RoundedImageView item_home_live_ig =  holder.getView(R.id.item_home_live_ig);
        GlideApp.with(context).load(item.thumb).into(item_home_live_ig);

        holder
                .setText(R.id.item_home_live_title,item.title)
                .setText(R.id.item_home_live_section,item.sectionName);
        TextView item_home_live_time = holder.getView(R.id.item_home_live_time);
        ImageView item_home_live_status_ig = holder.getView(R.id.item_home_live_status_ig);
        // Only statuses 1, 2, 3 and 5 are handled. Any other value, such as 4, leaves the icon and
        // time text as the recycled view last had them.
        switch (item.status){
            case 1://回放
                item_home_live_status_ig.setImageResource(R.mipmap.livng_status_playback);
                // startTime is concatenated into a string and parsed back to a long inside
                // getStrTime. Cases 1, 3 and 5 share the same prefix text, and only case 2 uses a
                // different one.
                item_home_live_time.setText("最近直播:"+getStrTime(""+item.startTime));
                break;
            case 2://正在直播
                item_home_live_status_ig.setImageResource(R.mipmap.living_status_ing);
                item_home_live_time.setText("正在直播:"+getStrTime(""+item.startTime));
                break;
            case 3://预约
                item_home_live_status_ig.setImageResource(R.mipmap.living_status_subscribe);
                item_home_live_time.setText("最近直播:"+getStrTime(""+item.startTime));
                break;
            case 5://结束
                item_home_live_status_ig.setImageResource(R.mipmap.live_end_icon);
                item_home_live_time.setText("最近直播:"+getStrTime(""+item.startTime));
                break;
        }

        TextView item_home_live_price = holder.getView(R.id.item_home_live_price);
        TextView item_home_live_tag = holder.getView(R.id.item_home_live_tag);
        // An isfree of 0 selects the free text with the open tag. An isfree of 1 shows the price
        // after a currency sign, with the VIP tag. Other values leave the price and tag views
        // untouched.
        if(item.isfree==0){
            item_home_live_price.setText("免费");
            item_home_live_price.setTextColor(Color.parseColor("#58cd96"));
            item_home_live_tag.setText("公开");
            item_home_live_tag.setBackground(ContextCompat.getDrawable(context, R.drawable.home_live_tag_open));
        }else if(item.isfree==1){
            item_home_live_price.setText("¥"+item.price);
            item_home_live_price.setTextColor(Color.parseColor("#f06300"));
            item_home_live_tag.setText("VIP");
            item_home_live_tag.setBackground(ContextCompat.getDrawable(context, R.drawable.home_live_tag));
        }

    }


    /**
     * Converts a Unix time in seconds, passed as text, into month-day hour:minute using the
     * device's default time zone and locale. For example, "60" times 1000 is epoch millisecond
     * 60000, which gives 01-01 00:01 in UTC. Non-numeric text makes Long.valueOf throw
     * NumberFormatException. A new SimpleDateFormat is created on each call, so no formatter is
     * shared between threads.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }
}
