/*
 * Binds LiveCatalogue items into the rows of a download list; each row shows a title and,
 * depending on isDown, either a formatted size with a select icon or a status text. The status
 * text comes from a lookup in the Polyv download database and LitePal. Selection state lives in
 * each item's is_down_select field. ItemClickListener changes that field and reads this adapter's
 * context, canDownSize and onIsSelectListener directly through package access. The nested
 * MyDownloadListener writes download progress into PolyvDownloadSQLiteHelper. On success it
 * records the finished section under a LitePal DownCourse, creating the course when none matches.
 */
package cn.com.garrivo.success.ui.Living.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.down.PolyvDownloadInfo;
import cn.com.garrivo.success.Video.down.PolyvDownloadSQLiteHelper;
import cn.com.garrivo.success.bean.Living.LiveCatalogue;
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

public class LiveDownCatalogueAdapter extends SuperBaseAdapter<LiveCatalogue> {

    /**
     * Starts at 0 and changes only through setCanDownSize; ItemClickListener refuses new
     * selections while it is zero or less.
     */
    int canDownSize;
    Context context;
    /**
     * This field is static and every constructor call reassigns it, so all instances and
     * MyDownloadListener share the helper from the latest construction.
     */
    private static PolyvDownloadSQLiteHelper downloadSQLiteHelper;

    public LiveDownCatalogueAdapter(Context context, List<LiveCatalogue> lists){
        super(context, lists);
        this.context = context;
        downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveCatalogue item, int position) {
        TextView downStatusTv = ((TextView) helper.getView(R.id.down_course_status));
        TextView downSizeTv = ((TextView) helper.getView(R.id.down_course_size));
        ImageView downSelectIv = ((ImageView) helper.getView(R.id.down_select_status));
        helper.setText(R.id.down_course_title, item.getLiveTitle());
        // isDown 1 shows the size and the select icon. isDown 3 shows a status label and hides the
        // icon with INVISIBLE, so the icon still takes up its layout space. Other values change no
        // visibility here.
        if (item.getIsDown() == 1){
            downStatusTv.setVisibility(View.GONE);
            downSizeTv.setVisibility(View.VISIBLE);
            downSelectIv.setVisibility(View.VISIBLE);
            // Follows the same quality rule as ItemClickListener: down_ratio 1 shows sd_size, 2
            // shows hd_size, and a size of 0 hides the label, the same case in which selection is
            // refused.
            if(item.getDown_ratio() == 1){
                if (item.getSd_size() > 0) {
                    downSizeTv.setVisibility(View.VISIBLE);
                    downSizeTv.setText(getFormatSize(item.getSd_size()));
                } else {
                    downSizeTv.setVisibility(View.GONE);
                }
            }else if (item.getDown_ratio() == 2){
                if (item.getHd_size() > 0) {
                    downSizeTv.setVisibility(View.VISIBLE);
                    downSizeTv.setText(getFormatSize(item.getHd_size()));
                } else {
                    downSizeTv.setVisibility(View.GONE);
                }
            }
        }else if (item.getIsDown() == 3){
            downStatusTv.setVisibility(View.VISIBLE);
            downSizeTv.setVisibility(View.GONE);
            downSelectIv.setVisibility(View.INVISIBLE);
            // Looks up stored download records for this vodId. The label is set only when exactly
            // one record is found; zero or several records leave its text as it was.
            List<PolyvDownloadInfo> listInfo = downloadSQLiteHelper.getVideoInfo(item.getVodId(), 1);
            if (listInfo.size() == 1) {
                // MyDownloadListener.onDownloadSuccess saves a DownSection whose path is the
                // record's vid. Finding one therefore shows the download as finished, and finding
                // none shows it as still downloading.
                List<DownSection> downSections = LitePal.where("path = ?", listInfo.get(0).getVid()).find(DownSection.class, true);
                if (!downSections.isEmpty()) {
                    downStatusTv.setText("已完成");
                    downStatusTv.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_a8));
                } else {
                    downStatusTv.setText("下载中");
                    downStatusTv.setTextColor(GetResourcesUitils.getColor(context, R.color.theme_blue));
                }
            }
        }
        // The icon follows is_down_select, which ItemClickListener changes just before it calls
        // notifyItemChanged for this position.
        if (item.getIs_down_select() == 0){
            downSelectIv.setImageResource(R.mipmap.down_select_no);
        }else if (item.getIs_down_select() == 1){
            downSelectIv.setImageResource(R.mipmap.down_select_yes);
        }
        RelativeLayout rl_down_course_cate = helper.getView(R.id.down_course_cate_lay);
        // A new listener is attached on every bind, so the item and position it holds match the
        // row currently shown.
        rl_down_course_cate.setOnClickListener(new ItemClickListener(this, item, position));
    }

    public void setCanDownSize(int canDownSize) {
        this.canDownSize = canDownSize;
    }

    /**
     * Progress callback for one download. It keeps the last reported total so that
     * onDownloadSuccess can write a complete record.
     */
    private class MyDownloadListener implements IPolyvDownloaderProgressListener {
        private PolyvDownloadInfo downloadInfo;
        private String onLoginUserId ;
        TextView downStatusTv;
        private long total;
        MyDownloadListener(PolyvDownloadInfo downloadInfo, String onLoginUserId, TextView downStatusTv) {
            this.downloadInfo = downloadInfo;
            this.onLoginUserId = onLoginUserId;
            this.downStatusTv = downStatusTv;
        }
        // 下载进度发生变化时调用
        @Override
        public void onDownload(long current, long total) {
            // Saves the raw byte counts current and total both on the info object and through the
            // SQLite helper.
            this.total = total;
            // current记录了目前的下载进度，total为视频文件总大小
            long percent = current * 100 / total;
            downloadInfo.setPercent(current);
            downloadInfo.setTotal(total);
            downloadSQLiteHelper.update(downloadInfo, current, total);

        }
        @Override
        public void onDownloadFail(PolyvDownloaderErrorReason failedReason) {
        }
        @Override
        public void onDownloadSuccess() {
            // A total of 0, meaning no progress callback reported a size, becomes 1, so the record
            // is stored with percent and total both equal to 1.
            if (total == 0)
                total = 1;
            downloadInfo.setPercent(total);
            downloadInfo.setTotal(total);
            downloadSQLiteHelper.update(downloadInfo,total,total);
            downStatusTv.setText("已完成");
            downStatusTv.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_a8));
            // 下载完成时调用
            List<DownCourse> downCourses = LitePal.where("courseid = ?", downloadInfo.getVideoid()).find(DownCourse.class);
            if (!downCourses.isEmpty()) {
                DownCourse downCourse = downCourses.get(0);
                boolean have = false;
                // have becomes true when some stored section's section id equals this download's
                // section_id and its login id equals onLoginUserId. Only when no entry matches is
                // a new section saved.
                for (int i = 0; i < downCourse.getSections().size(); i++) {
                    if (downloadInfo.getSection_id().equals(downCourse.getSections().get(i).getSectionid())
                            && onLoginUserId.equals(downCourse.getSections().get(i).getLoginId()))
                        have = true;
                }
                if (!have) {
                    DownSection downSection = new DownSection();
                    // Integer.parseInt throws NumberFormatException if section_id is not a decimal
                    // integer.
                    downSection.setSectionid(Integer.parseInt(downloadInfo.getSection_id()));
                    downSection.setTitle(downloadInfo.getSection_title());
                    downSection.setPath(downloadInfo.getVid());
                    downSection.setDownCourse(downCourse);
                    downSection.setFileSize(downloadInfo.getFilesize());
                    downSection.setSort(downloadInfo.getSort());
                    downSection.setThumb(downloadInfo.getSection_thumb());
                    downSection.setLoginId(onLoginUserId);
                    // The section is saved first, then added to the course's list, and the course
                    // is saved again to store the link.
                    downSection.save();
                    downCourse.getSections().add(downSection);
                    downCourse.save();
                }
            } else {
                // No course exists yet, so one is built from the download info and a first section
                // linked to it is saved.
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
                downSection.setLoginId(onLoginUserId);
                downSection.save();

                downCourse.getSections().add(downSection);
                downCourse.save();

            }
        }
    }

    public interface onIsSelectListener {
        void onIsSelectClick(LiveCatalogue item);
    }

    /**
     * Must be set through setOnItemIsSelectClickListener before any row is tapped, because
     * ItemClickListener calls it directly.
     */
    onIsSelectListener onIsSelectListener;

    public void setOnItemIsSelectClickListener(onIsSelectListener onIsSelectListener) {
        this.onIsSelectListener = onIsSelectListener;
    }

    /**
     * Divides by 1024 at each step and returns in the first unit whose next step would fall below
     * 1. The value is rounded half-up to two places from its Double.toString form. For example,
     * 1536 gives 1.5 KB and 0.0015 MB, so it returns "1.50KB". 500 stays below 1 KB and returns
     * "500.0Byte", because the raw double is printed.
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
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
        // Sizes of 1024 GB or more land here and are shown in TB with two decimals; this
        // BigDecimal is built from the double itself.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    @Override
    protected int getItemViewLayoutId(int position, LiveCatalogue item) {
        // Every item uses the same row layout, so position and item are not consulted.
        return R.layout.item_down_catalogue;
    }
}
