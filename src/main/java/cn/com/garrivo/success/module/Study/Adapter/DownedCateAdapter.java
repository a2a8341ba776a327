/*
 * Binds one downloaded courseware item (DownCate) per row: its title, formatted file size,
 * duration text, and a type label with an icon. In manage mode the row shows a delete control;
 * otherwise it shows a detail control. Each control hands the item to its own listener, and both
 * listeners need to be set before the user taps a row. Static helpers turn seconds and byte counts
 * into display text. setManage switches the mode and redraws every row.
 */
package cn.com.garrivo.success.module.Study.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Study.Model.DownCate;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DownedCateAdapter extends SuperBaseAdapter<DownCate> {
    private Context context;
    private onDetaliListener mOnItemDetaliListener;
    private onDelListener mOnItemDelListener;
    /**
     * Set by the constructor and changed later only through setManage. It decides which of the two
     * controls each row shows.
     */
    private boolean isManage;

    public DownedCateAdapter(Context context, List<DownCate> datas,boolean isManage) {
        super(context, datas);
        this.context=context;
        this.isManage=isManage;
    }

    @Override
    protected int getItemViewLayoutId(int position, DownCate cate) {
        return R.layout.item_down_ed_cate;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DownCate cate, final int position) {
        // The size is formatted by getFormatSize, for example 1536 bytes becomes "1.50KB".
        holder.setText(R.id.course_catalogue_title_tv,cate.getTitle()).setText(R.id.course_catalogue_type_filesize,getFormatSize(cate.getFileSize()));
        TextView tvtime=holder.getView(R.id.course_catalogue_type_desc);
        TextView del=holder.getView(R.id.down_ed_cate_play);
        // The view with id down_ed_cate_play passes the item to the detail listener. It is visible
        // only outside manage mode.
        del.setOnClickListener(v -> {
            mOnItemDetaliListener.ondetaliClick(cate);
        });
        TextView play=holder.getView(R.id.my_down_ed_del);
        // The view with id my_down_ed_del passes the item to the delete listener. It is visible
        // only in manage mode.
        play.setOnClickListener(v -> {
            mOnItemDelListener.onDownClick(cate);
        });
        // Both visibilities are set on every bind, so a recycled row never keeps the other mode's
        // control.
        if(isManage){
            play.setVisibility(View.VISIBLE);
            del.setVisibility(View.GONE);
        }else{
            play.setVisibility(View.GONE);
            del.setVisibility(View.VISIBLE);
        }

        // The format depends on length: 3725 s goes to getStrHourime and gives "1小时2分5秒"; 125 s
        // goes to getStrSSTime and gives "2分5秒"; 45 s gives "45秒".
        if(cate.getDuration()>=3600){
            tvtime.setText(getStrHourime(cate.getDuration()));
        }else if(cate.getDuration()>=60){
            tvtime.setText(getStrSSTime(cate.getDuration()));
        }else{
            tvtime.setText(cate.getDuration()+"秒");
        }
        TextView typetv=holder.getView(R.id.course_catalogue_type_tv);
        ImageView typeiv=holder.getView(R.id.course_catalogue_type_icon);
        // Type codes 1 to 7 each set a label and an icon. Codes 1 and 4 share the video icon. Any
        // other code leaves the row's previous label and icon as they were.
        switch (cate.getType()){
            case 1:
                //视频
                typetv.setText("视频");
                typeiv.setImageResource(R.drawable.course_type_video);
                break;
            case 2:
                //直播
                typetv.setText("直播");
                typeiv.setImageResource(R.drawable.course_type_live);
                break;
            case 3:
                //讲义
                typetv.setText("讲义");
                typeiv.setImageResource(R.drawable.course_type_pdf);
                break;
            case 4:
                //QQ
                typetv.setText("QQ");
                typeiv.setImageResource(R.drawable.course_type_video);
                break;
            case 5:
                //微信
                typetv.setText("微信");
                typeiv.setImageResource(R.drawable.course_type_qrcode);
                break;
            case 6:
                //练习
                typetv.setText("练习");
                typeiv.setImageResource(R.drawable.course_type_test);
                break;
            case 7:
                //作业
                typetv.setText("作业");
                typeiv.setImageResource(R.drawable.course_type_homework);
                break;
        }
    }

    /**
     * Redraws every row so each one picks up the new mode.
     */
    public void setManage(boolean isManage){
        this.isManage=isManage;
        notifyDataSetChanged();
    }


    /**
     * 时间戳转字符串
     * @param timestampString
     * @return
     */
    public static String getStrTime(String timestampString){
        // Treats the string as seconds since the epoch, scales it to milliseconds and formats it
        // in the device's default time zone. A string that is not a number makes Long.valueOf
        // throw NumberFormatException.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        Long timestamp = Long.valueOf(timestampString) * 1000L;
        return formatter.format(new Date(timestamp));
    }
    public interface onDetaliListener {
        void ondetaliClick(DownCate cate);
    }

    public void setOnItemDetaliClickListener(onDetaliListener listener) {
        this.mOnItemDetaliListener = listener;
    }
    public interface onDelListener {
        void onDownClick(DownCate cate);
    }

    public void setOnItemDelClickListener(onDelListener listener) {
        this.mOnItemDelListener = listener;
    }

    /**
     * 秒数转时分秒
     * @param time
     * @return
     */
    public static String getStrHourime(int time){
        // Worked example: 3725 gives others=125, so hour=1, minutes=2, second=5, and the result is
        // "1小时2分5秒". When the remainder is under 60, minutes stays 0, so 3630 gives "1小时0分30秒".
        // Exact hours give zero seconds, so 7200 gives "2小时0分0秒". Values under 3600 take the else
        // branch and show 0 hours.
        int hour=0,minutes=0,others=time%3600,second=others;
        if(time>=3600){
            hour=time/3600;
            if(others!=0){
                if(others>=60){
                    minutes=others/60;
                    second=others%60;
                    if(second==0){
                        second=0;
                    }
                }
            }else{
                second=0;
            }
        }else{
            minutes=time/60;
            second=time%60;
            if(second==0){
                second=0;
            }
        }
        return hour+"小时"+minutes+"分"+second+"秒";
    }

    /**
     *分秒时间
     * @param time
     * @return
     */
    public static String getStrSSTime(int time){
        // Only minutes and seconds go into the result. convert calls this for 60 to 3599 seconds,
        // where the else branch applies: 125 gives minutes=2 and second=5, so the result is
        // "2分5秒".
        int hour=0,minutes=0,others=time%3600,second=others;
        if(time>3600){
            hour=time/3600;
            if(others!=0){
                if(others>60){
                    minutes=others/60;
                    second=others%60;
                    if(second==0){
                        second=0;
                    }
                }
            }else{
                second=0;
            }
        }else{
            minutes=time/60;
            second=time%60;
            if(second==0){
                second=0;
            }
        }
        return minutes+"分"+second+"秒";
    }

    /**
     * Divides by 1024 at each step and stops at the first unit whose value is under 1024. Below
     * 1024 bytes it returns the raw double, so 500 gives "500.0Byte". Otherwise it rounds half up
     * to two decimals through the value's decimal string: 5,242,880 gives exactly 5.0 MB and
     * returns "5.00MB".
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
