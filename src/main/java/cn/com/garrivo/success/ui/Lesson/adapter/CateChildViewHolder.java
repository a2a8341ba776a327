/*
 * Holds and fills one child row of the expandable catalogue for a VideoList. setData shows a trial
 * badge, a zero-padded entry number, the title coloured by play state, the duration, and a
 * download mark when a finished download is on record. It then attaches a CateChildClickListener
 * so that row clicks reach the listener given to setOnItemDetaliClickListener. The static
 * formatters turn a count of seconds into Chinese hour/minute/second or minute/second text.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.down.PolyvDownloadInfo;
import cn.com.garrivo.success.Video.down.PolyvDownloadSQLiteHelper;
import cn.com.garrivo.success.bean.Video.VideoList;
import cn.com.garrivo.success.db.DownSection;
import cn.com.garrivo.success.widget.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

import org.litepal.LitePal;

public class CateChildViewHolder extends ChildViewHolder {

    private PolyvDownloadSQLiteHelper downloadSQLiteHelper;

    private TextView freetv;//试看
    private TextView textView;//目录
    private TextView timeTv;//时长
    private TextView downTv;//下载
    private TextView countTv;//序号
    private RelativeLayout CourseLay;

    /**
     * Views are looked up once here so that setData can reuse them on every bind. The context is
     * used only to get the download helper.
     */
    public CateChildViewHolder(Context context,View itemView) {
        super(itemView);
        downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(context);
        freetv = itemView.findViewById(R.id.item_course_free);
        countTv = itemView.findViewById(R.id.course_catalogue_count);
        textView = itemView.findViewById(R.id.item_course_title);
        timeTv = itemView.findViewById(R.id.item_course_time);
        downTv = itemView.findViewById(R.id.item_course_down);
        CourseLay = itemView.findViewById(R.id.course_detail_lay);

    }

    public void setData(VideoList data, int cateIndex) {

        // An isLook value of 2 shows the trial badge. Any other value hides it, which also clears
        // the badge left on a recycled row.
        if (data.getIsLook() == 2){
            freetv.setVisibility(View.VISIBLE);
        } else {
            freetv.setVisibility(View.GONE);
        }

        // Numbers one to nine get a leading zero: index 0 shows "01.", and index 9 shows "10.".
        if (cateIndex < 9){
            countTv.setText("0" + (cateIndex + 1) + ".");
        } else {
            countTv.setText((cateIndex + 1) + ".");
        }

        textView.setText(data.getVideotitle());
        // Both branches set a colour, so a recycled row never keeps the previous item's colour.
        if (data.getIsPlay() == 1){
            textView.setTextColor(textView.getResources().getColor(R.color.theme_blue));
        } else {
            textView.setTextColor(Color.parseColor("#000000"));
        }
        // Durations under one hour show minutes and seconds, and longer ones show hours, minutes
        // and seconds: 125 gives "2分5秒", and 3725 gives "1小时2分5秒".
        if (data.getDuration() < 3600){
            timeTv.setText(getStrSSTime(data.getDuration()));
        } else {
            timeTv.setText(getStrHourime(data.getDuration()));
        }

        // The download mark uses the same test as the flat catalogue: an isdown value of 3,
        // exactly one download record for the URL, and at least one DownSection whose path is that
        // record's vid.
        if (data.getIsdown() == 3){
            List<PolyvDownloadInfo> downloadInfos = downloadSQLiteHelper.getVideoInfo(data.getUrl(),0);
            if (downloadInfos.size() == 1){
                List<DownSection> downSectionList = LitePal.where("path = ?",downloadInfos.get(0).getVid()).find(DownSection.class,true);
                if (!downSectionList.isEmpty()){
                    downTv.setVisibility(View.VISIBLE);
                } else {
                    downTv.setVisibility(View.GONE);
                }
            }
        } else {
            downTv.setVisibility(View.GONE);
        }
        // A new listener on each bind ties the click to the item this row currently shows.
        CourseLay.setOnClickListener(new CateChildClickListener(this,data));

    }

    /**通过时间戳返回 小时分秒  */
    public static String getStrHourime(int lessondetailtime){
        int hour = 0;
        int min = 0;
        int sec = 0;
        String time;
        int sec1 = lessondetailtime % 3600;
        if (lessondetailtime > 3600) {
            hour = lessondetailtime / 3600;
            if (sec1 != 0){
                if (sec1 > 60){
                    min = sec1 /60;
                    sec1 = sec1 % 60;
                }
                sec = sec1;
            }
        } else {
            min = lessondetailtime / 60 ;
            sec1 = lessondetailtime % 60;
            if (sec1 != 0){
                sec = sec1;
            }
        }
        time = hour + "小时" + min + "分" + sec + "秒";
        return time;
    }

    /**通过时间戳返回 分秒*/
    public static String getStrSSTime(int lessondetailtime){
        int sec = 0;
        int sec1 = lessondetailtime % 3600;
        int min = 0;
        String time;
        if (lessondetailtime > 3600) {
            int hour = lessondetailtime / 3600;
            if (sec1 != 0){
                if (sec1 > 60){
                    min = sec1 /60;
                    sec1 = sec1 % 60;
                }
                sec = sec1;
            }
        } else {
            min = lessondetailtime / 60 ;
            sec1 = lessondetailtime % 60;
            if (sec1 != 0){
                sec = sec1;
            }
        }
        time = min + "分" + sec + "秒";
        return time;
    }

    /**
     * Package-private so that CateChildClickListener can call it when a click goes through.
     */
    onDetaliListener mOnItemDetaliListener;
    public void setOnItemDetaliClickListener(onDetaliListener listener) {
        this.mOnItemDetaliListener = listener;
    }
    //子项点击的接口
    public interface onDetaliListener {
        void ondetaliClick(VideoList partner);
    }

    private onDownListener mOnItemDownListener;
    public void setOnItemDeleteClickListener(onDownListener listener) {
        this.mOnItemDownListener = listener;
    }
    //子项点击的接口
    public interface onDownListener {
        void onDownClick(VideoList partner);
    }

}
