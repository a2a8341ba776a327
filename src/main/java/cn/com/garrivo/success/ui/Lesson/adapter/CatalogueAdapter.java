/*
 * Fills a flat course catalogue list, one item_course_new_catalogue row per VideoList. Each row
 * shows a numbered title, a duration, and an icon chosen by whether the video is playing and
 * whether a finished download is on record. The playing row's title turns theme blue. Row clicks
 * go through CatalogueItemClickListener, which reads this adapter's detail listener and passes it
 * the row's item. The two static formatters turn a count of seconds into Chinese hour/minute or
 * minute/second text.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.down.PolyvDownloadInfo;
import cn.com.garrivo.success.Video.down.PolyvDownloadSQLiteHelper;
import cn.com.garrivo.success.bean.Video.VideoList;
import cn.com.garrivo.success.db.DownSection;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import org.litepal.LitePal;

/**目录Adapter*/
public class CatalogueAdapter extends SuperBaseAdapter<VideoList> {
    private Context context;
    private AppCompatActivity activity;
    CatalogueAdapter adapter;
    private PolyvDownloadSQLiteHelper downloadSQLiteHelper;

    public CatalogueAdapter(Context context, List<VideoList> data) {
        super(context, data);
        this.context = context;
        // The download helper is fetched once here and reused for every row's download lookup.
        downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, final VideoList item, int position) {
        TextView titleView = holder.getView(R.id.item_course_new_cate_title);
        // Section and entry indexes are zero-based, so one is added to each: secIndex 0 and
        // cateIndex 2 give "1-3  " followed by the title.
        titleView.setText((item.getSecIndex() + 1) + "-" +
                (item.getCateIndex() + 1) + "  " +item.getVideotitle());
        TextView textViewTime = holder.getView(R.id.item_course_new_cate_time);

        // Durations under one hour show minutes and seconds, and longer ones show hours and
        // minutes: 125 gives "2分5秒", and 3725 gives "1小时2分".
        if (item.getDuration() < 3600){
            textViewTime.setText(getStrSSTime(item.getDuration()));
        } else {
            textViewTime.setText(getStrHourime(item.getDuration()));
        }

        ImageView textViewIcon = holder.getView(R.id.item_course_new_cate_icon);
        boolean downloaded = false;
        // A row counts as downloaded only when three things hold: its isdown flag is 3, the helper
        // finds exactly one record for its URL, and LitePal holds at least one DownSection whose
        // path equals that record's vid. In any other case downloaded stays false.
        if (item.getIsdown() == 3){
            List<PolyvDownloadInfo> downloadInfos = downloadSQLiteHelper.getVideoInfo(item.getUrl(),0);
            if (downloadInfos.size() == 1){
                List<DownSection> downSectionList = LitePal.where("path = ?",downloadInfos.get(0).getVid()).find(DownSection.class,true);
                downloaded = !downSectionList.isEmpty();
            }
        }
        // Four icons cover the two flags: playing and downloaded, playing only, downloaded only,
        // and neither.
        if (item.getIsPlay() == 1){
            textViewIcon.setImageResource(downloaded ? R.drawable.course_cate_downing : R.drawable.course_cate_playing);
            titleView.setTextColor(titleView.getResources().getColor(R.color.theme_blue));
        } else {
            textViewIcon.setImageResource(downloaded ? R.drawable.course_cate_down : R.drawable.course_cate_play);
            titleView.setTextColor(Color.parseColor("#585858"));
        }

        RelativeLayout relativeLayout = holder.getView(R.id.course_detail_lay);
        // A fresh listener on each bind ties the click to the item this row currently shows.
        relativeLayout.setOnClickListener(new CatalogueItemClickListener(this,item));

    }

    private onDownListener mOnItemDownListener;
    public void setOnItemDeleteClickListener(CatalogueAdapter.onDownListener listener) {
        this.mOnItemDownListener = listener;
    }
    //子项点击的接口
    public interface onDownListener {
        void onDownClick(VideoList partner);
    }

    /**
     * Package-private so that CatalogueItemClickListener can read it when a click goes through. It
     * must be set before any row is clicked.
     */
    onDetaliListener mOnItemDetaliListener;
    public void setOnItemDetaliClickListener(CatalogueAdapter.onDetaliListener listener) {
        this.mOnItemDetaliListener = listener;
    }
    //子项点击的接口
    public interface onDetaliListener {
        void ondetaliClick(VideoList partner);
    }

    /**通过时间戳返回 小时分*/
    public static String getStrHourime(int lessondetailtime){
        int hour = 0;
        int min = 0;
        String time;
        int sec = lessondetailtime % 3600;
        if (lessondetailtime > 3600) {
            hour = lessondetailtime / 3600;
            if (sec != 0){
                if (sec > 60){
                    min = sec /60;
                }
            }
        } else {
            min = lessondetailtime / 60 ;
            sec = lessondetailtime % 60;
        }
        time = hour + "小时" + min + "分";
        return time;
    }

    /**通过时间戳返回 分秒*/
    public static String getStrSSTime(int lessondetailtime){
        int sec1 = lessondetailtime % 3600;
        int min = 0;
        int sec = 0;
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

    @Override
    protected int getItemViewLayoutId(int position, VideoList item) {
        return R.layout.item_course_new_catalogue;
    }



}
