/*
 * Binds one section's videos in a download picker. Each row shows the title, the file size for the
 * chosen quality, a selection icon and a download status, and row clicks go to a
 * SelectClickListener built from this adapter, the item and its position. For rows in state 3, the
 * Polyv download record is found by URL and LitePal is checked for a DownSection whose path is
 * that record's vid: if one is found the row shows "已完成", otherwise "下载中". The inner
 * MyDownloadListener writes download progress to the SQLite helper and, on success, saves the
 * matching DownCourse and DownSection rows that this status check looks for. getFormatSize turns a
 * byte count into readable text.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.down.PolyvDownloadInfo;
import cn.com.garrivo.success.Video.down.PolyvDownloadSQLiteHelper;
import cn.com.garrivo.success.bean.Video.VideoList;
import cn.com.garrivo.success.db.DownCourse;
import cn.com.garrivo.success.db.DownSection;
import cn.com.garrivo.success.uitils.GetResourcesUitils;

import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.math.BigDecimal;
import java.util.List;

import org.litepal.LitePal;

public class DownCatalogueAdapter extends SuperBaseAdapter<VideoList> {
    Context context;
    int canDownSize;

    /**
     * Static field assigned by every constructor, so all instances share the helper obtained by
     * the most recently created adapter.
     */
    private static PolyvDownloadSQLiteHelper downloadSQLiteHelper;
    onIsSelectListener onIsSelectListener;

    public DownCatalogueAdapter(Context context, List<VideoList> data) {
        super(context, data);
        this.context = context;
        this.downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(context);
    }


    @Override
    protected int getItemViewLayoutId(int position, VideoList item) {
        return R.layout.item_down_catalogue;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final VideoList item, final int position) {
        TextView downStatus = (TextView) viewHolder.getView(R.id.down_course_status);
        TextView downSize = (TextView) viewHolder.getView(R.id.down_course_size);
        ImageView isSelect = viewHolder.getView(R.id.down_select_status);

        viewHolder.setText(R.id.down_course_title, item.getVideotitle());
        // isdown 1 shows the size and selection icon and hides the status; isdown 3 shows only the
        // status and makes the icon invisible, so it still takes up space. Other values change no
        // visibility.
        if (item.getIsdown() == 1) {
            downStatus.setVisibility(View.GONE);
            downSize.setVisibility(View.VISIBLE);
            isSelect.setVisibility(View.VISIBLE);

        } else if (item.getIsdown() == 3) {
            downStatus.setVisibility(View.VISIBLE);
            downSize.setVisibility(View.GONE);
            isSelect.setVisibility(View.INVISIBLE);

            // The status text is set only when exactly one download record matches the URL; with
            // none or several, the text is left as it was.
            List<PolyvDownloadInfo> downloadInfo = downloadSQLiteHelper.getVideoInfo(item.getUrl(), 0);
            if (downloadInfo.size() == 1) {
                // Loads eagerly, with associations, the sections whose path equals the record's
                // vid; onDownloadSuccess saves sections with exactly that path.
                List<DownSection> downSections = LitePal.where("path = ?", (downloadInfo.get(0)).getVid()).find(DownSection.class, true);
                if (downSections.isEmpty()) {
                    downStatus.setText("下载中");
                    downStatus.setTextColor(GetResourcesUitils.getColor(context, R.color.theme_blue));
                } else {
                    downStatus.setText("已完成");
                    downStatus.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_a8));
                }

            }

        }
        // down_ratio 1 shows the SD size and 2 shows the HD size; any other value leaves the size
        // text untouched.
        if (item.getDown_ratio() == 1) {
            downSize.setText(getFormatSize(item.getSd_size()));
        } else if (item.getDown_ratio() == 2) {
            downSize.setText(getFormatSize(item.getHd_size()));
        }
        // is_down_select 0 shows the unselected icon and 1 the selected one; other values keep the
        // current image.
        if (item.getIs_down_select() == 0) {//未选中
            isSelect.setImageResource(R.mipmap.down_select_no);
        } else if (item.getIs_down_select() == 1) {
            isSelect.setImageResource(R.mipmap.down_select_yes);
        }

        RelativeLayout courseCateLay = viewHolder.getView(R.id.down_course_cate_lay);


        courseCateLay.setOnClickListener(new DownCatalogueAdapter$SelectClickListener(this, item, position));
    }

    public void setCanDownSize(int canDownSize) {
        this.canDownSize = canDownSize;
    }

    public void setOnItemIsSelectClickListener(onIsSelectListener onItemDeleteClickListener) {
        this.onIsSelectListener = onItemDeleteClickListener;
    }

    public interface onIsSelectListener {
        /**
         * On select click.
         *
         * @param item the video
         */
        void onIsSelectClick(VideoList item);

    }

    /**
     * Tied to one download record, the login id it is stored under, and the status TextView that
     * shows "已完成" when the download finishes.
     */
    private class MyDownloadListener implements IPolyvDownloaderProgressListener {
        private TextView downStatusTv;
        private long total;
        private PolyvDownloadInfo downloadInfo;
        private String loginid;

        MyDownloadListener(PolyvDownloadInfo downloadInfo, String loginid, TextView downStatusTv) {
            this.downloadInfo = downloadInfo;
            this.loginid = loginid;
            this.downStatusTv = downStatusTv;
        }

        @Override
        public void onDownload(long current, long total) {
            // The last reported total is kept so that onDownloadSuccess can mark the record as
            // complete.
            this.total = total;
            long percent = (current * 100) / total;
            // The record's percent field receives the raw current byte count rather than a
            // percentage, and the pair is written to the database on every callback.
            downloadInfo.setPercent(current);
            downloadInfo.setTotal(total);
            //这里对进度进行数据库的更新
            downloadSQLiteHelper.update(downloadInfo, current, total);
        }

        @Override
        public void onDownloadSuccess() {
            // total is still 0 if no progress callback arrived, so it is set to 1 to store the
            // record as 1 of 1, which means complete.
            if (total == 0) {
                total = 1;
            }
            downloadInfo.setPercent(total);
            downloadInfo.setTotal(total);
            downloadSQLiteHelper.update(downloadInfo, total, total);
            downStatusTv.setText("已完成");
            downStatusTv.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_a8));
            // The course is matched on courseid against the record's videoid; only the first match
            // is used.
            List<DownCourse> coursesList = LitePal.where("courseid = ?", downloadInfo.getVideoid()).find(DownCourse.class);
            if (!coursesList.isEmpty()) {//已有该课程
                DownCourse downCourse = coursesList.get(0);
                //判断是否有该小节
                boolean have = false;

                // A section counts as present only when both its section id and its login id
                // match, so the same section downloaded under another login gets its own
                // DownSection.
                for (int i = 0; i < downCourse.getSections().size(); i++) {
                    if (downloadInfo.getSection_id().equals(downCourse.getSections().get(i).getSectionid())) {
                        if(loginid.equals(downCourse.getSections().get(i).getLoginId())){
                            have = true;
                        }
                    }

                }
                if (!have) {//没有这个小节
                    DownSection downSection = new DownSection();
                    // The section id is stored as a String on the record; parseInt throws
                    // NumberFormatException if it is not numeric.
                    downSection.setSectionid(Integer.parseInt(downloadInfo.getSection_id()));
                    downSection.setTitle(downloadInfo.getSection_title());
                    downSection.setPath(downloadInfo.getVid());
                    downSection.setDownCourse(downCourse);
                    downSection.setFileSize(downloadInfo.getFilesize());
                    downSection.setSort(downloadInfo.getSort());
                    downSection.setThumb(downloadInfo.getSection_thumb());
                    downSection.setLoginId(loginid);
                    // The section is saved first, then added to the course, and the course is
                    // saved again so that LitePal persists the link between them.
                    downSection.save();
                    downCourse.getSections().add(downSection);
                    downCourse.save();
                }
            } else {
                // No course row exists yet, so the course and its first section are created
                // together.
                DownCourse downCourse = new DownCourse();
                downCourse.setCourseid(downloadInfo.getVideoid());
                downCourse.setTitle(downloadInfo.getCoursetitle());
                downCourse.setThumb(downloadInfo.getThumb());
                DownSection downSection = new DownSection();
                downSection.setSectionid(Integer.parseInt(downloadInfo.getSection_id()));
                downSection.setTitle(downloadInfo.getSection_title());
                downSection.setPath(downloadInfo.getVid());
                downSection.setDownCourse(downCourse);
                downSection.setSort(downloadInfo.getSort());
                downSection.setFileSize(downloadInfo.getFilesize());
                downSection.setThumb(downloadInfo.getThumb());
                downSection.setLoginId(loginid);
                downSection.save();
                downCourse.getSections().add(downSection);
                downCourse.save();
            }


        }

        /**
         * Failures update neither the database nor the status text.
         */
        @Override
        public void onDownloadFail(PolyvDownloaderErrorReason priorErrorReason) {
        }
    }

    /**
     * Divides by 1024 one step at a time and formats with the first unit whose value is below
     * 1024, rounded half-up to two decimals. For example, 1536 gives 1.5 KB, shown as "1.50KB",
     * and 3221225472 gives "3.00GB".
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Below 1024 the raw double is printed unrounded, so 512 becomes "512.0Byte".
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4
                .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }
}
