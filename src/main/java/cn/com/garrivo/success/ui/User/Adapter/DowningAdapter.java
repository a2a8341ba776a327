/*
 * Shows each unfinished video download as a list row and keeps the row current by attaching start
 * and progress listeners to that item's downloader from PolyvDownloaderManager. Progress callbacks
 * write the downloaded and total bytes into the item and the download SQLite table. On success the
 * item is marked finished, its section is filed under a local course for the logged-in account,
 * and the host is told through the success listener and an EventBus message. The pause button
 * stops or restarts the downloader. A separate pair of methods shows and clears one ongoing
 * notification that counts queued downloads.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import cn.com.garrivo.success.Message.DownMessageEvent;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.down.PolyvDownloadInfo;
import cn.com.garrivo.success.Video.down.PolyvDownloadSQLiteHelper;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.db.DownCourse;
import cn.com.garrivo.success.db.DownSection;

import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderStartListener2;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class DowningAdapter extends SuperBaseAdapter<PolyvDownloadInfo> {
    /**
     * Static, so all adapter instances share one helper; each constructor call sets it again from
     * getInstance.
     */
    private static PolyvDownloadSQLiteHelper downloadSQLiteHelper;
    /**
     * These texts also act as state: the pause click handler compares the status text with them to
     * choose between stopping and starting, so editing one changes what that check matches.
     */
    private static final String DOWNLOADING = "正在下载";
    private static final String PAUSEED = "暂停下载";
    private static final String WAITED = "等待下载";
    onDelListener mOnItemDelListener;
    onStartListener mOnItemStartListener;
    private onSuccessListener mOnItemSuccessListener;
    Context mContext;
    private long total;
    private boolean isplay=true;
    /**
     * The notification manager is fetched here, so showCzNotify and clearNotify need no context of
     * their own.
     */
    public DowningAdapter(Context context, List<PolyvDownloadInfo> list) {
        super(context, list);
        this.mContext=context;
        downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(mContext);

        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    protected int getItemViewLayoutId(int i, PolyvDownloadInfo polyvDownloadInfo) {
        return R.layout.item_my_downing;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final PolyvDownloadInfo item, final int position) {
        baseViewHolder.setText(R.id.my_downing_title,item.getSection_title())
                .setText(R.id.my_downing_sumsize,"/"+getFormatSize(item.getFilesize()));
        final TextView pause = (TextView) baseViewHolder.getView(R.id.my_downing_pause_ig);
        final TextView sumsize = (TextView) baseViewHolder.getView(R.id.my_downing_sumsize);
        final TextView statusTv = (TextView) baseViewHolder.getView(R.id.my_downing_status);
        final TextView sizeTv = (TextView) baseViewHolder.getView(R.id.my_downing_size);
        final ProgressBar progressBar = (ProgressBar) baseViewHolder.getView(R.id.my_downing_progressBar);

        // Looked up by video id and bitrate; its running state, together with the manager's
        // waiting queue, decides the status shown below.
        final PolyvDownloader polyvDownloader = PolyvDownloaderManager
                .getPolyvDownloader(item.getVid(), item.getBitrate());
        final String vid = item.getVid();
        final int bitrate = item.getBitrate();
        final long percent = item.getPercent();
        final long total = item.getTotal();
        String title = item.getTitle();
        long fileSize = item.getFilesize();
        int progress = 0;// 百分比数字
        if (total != 0) {
            // Integer math on stored byte counts, e.g. percent 300 of total 1200 gives 30000 /
            // 1200 = 25. A total of 0 keeps progress at 0.
            progress = (int) (percent * 100 / total);
        }
        progressBar.setProgress(progress);

        // Checked in order: running shows downloading, queued shows waiting, anything else shows
        // paused with a resume button.
        if (polyvDownloader.isDownloading()) {
            statusTv.setText(DOWNLOADING);
            pause.setText("暂停");
        } else if (PolyvDownloaderManager.isWaitingDownload(vid, bitrate)) {
            pause.setText("暂停");
            statusTv.setText(WAITED);
        } else {
            pause.setText("继续");
            statusTv.setText(PAUSEED);
        }

        // Whole megabytes scaled by the whole percent, so it truncates: a 50 MB file at 25% gives
        // 50 * 25 / 100 = 12, shown as "12M".
        sizeTv.setText(fileSize / 1024 / 1024 * progress / 100 + "M");
        // Listeners are registered again on every bind, using this row's views; the row is tagged
        // with its downloader, so a downloader whose row was reused for another item leaves it alone.
        progressBar.setTag(polyvDownloader);
        polyvDownloader.setPolyvDownloadStartListener2(new IPolyvDownloaderStartListener2() {

            @Override
            public void onStart() {
                if (progressBar.getTag() != polyvDownloader) return;
                statusTv.setText(DOWNLOADING);
                pause.setText("暂停");
            }
        });
        polyvDownloader.setPolyvDownloadProressListener2(new IPolyvDownloaderProgressListener2() {

            @Override
            public void onDownload(long downloadedSize, long totalSize) {
                // This field is shared by all rows, so it holds the total from whichever download
                // reported last. The item keeps its own total below.
                DowningAdapter.this.total = totalSize;
                // Done in double, so a partial percent survives, e.g. 301 of 1200 bytes gives
                // 25.08.
                double progress = (double) (downloadedSize * 100) / totalSize;
                if (progressBar.getTag() == polyvDownloader) {
                    progressBar.setProgress((int) progress);

                    sizeTv.setText(getFormatSize(item.getFilesize() * progress / 100));
                }

                // The item and the database are updated even when the row now shows another item,
                // so the stored progress is right for the next bind.
                item.setPercent(downloadedSize);
                item.setTotal(totalSize);
                downloadSQLiteHelper.update(item,downloadedSize,totalSize);
            }

            @Override
            public void onDownloadSuccess(int pos) {
                // A total of 0 is replaced by 1 so that percent equals total and convert computes
                // 100% for the finished item.
                long doneTotal = item.getTotal();
                if (doneTotal == 0) {
                    doneTotal = 1;
                }
                item.setPercent(doneTotal);
                item.setTotal(doneTotal);
                item.setIsFinshe(1);
                downloadSQLiteHelper.updateFinshe(item,doneTotal,doneTotal,1);
                // Only the first course matching the video id is used, loaded with its sections.
                List<DownCourse> courseList = LitePal.where("courseid = ?",item.getVideoid()).find(DownCourse.class, true);
                if (!courseList.isEmpty()) {
                    DownCourse downCourses = courseList.get(0);
                    // Set only when a section of this course has the same section id and the
                    // current account's login id; only then is no new section added.
                    boolean isture = false;
                    for (int a=0;a<downCourses.getSections().size();a++){
                        if (item.getSection_id().equals(String.valueOf(downCourses.getSections().get(a).getSectionid()))
                                &&AccountManager.getInstance(mContext).getAccount().id
                                .equals(downCourses.getSections().get(a).getLoginId())){
                            isture=true;
                        }

                    }
                    if (!isture){
                        DownSection downSection = new DownSection();
                        // Integer.parseInt throws NumberFormatException if the section id is not
                        // numeric.
                        downSection.setSectionid(Integer.parseInt(item.getSection_id()));
                        downSection.setTitle(item.getSection_title());
                        downSection.setPath(item.getVid());
                        downSection.setDownCourse(downCourses);
                        downSection.setFileSize(item.getFilesize());
                        downSection.setThumb(item.getSection_thumb());
                        downSection.setSort(item.getSort());
                        downSection.setRatio(item.getBitrate());
                        downSection.setCourseType(item.getCourseType());
                        downSection.setLoginId(AccountManager.getInstance(mContext).getAccount().id);
                        // The section is saved first, then added to the course's list, and the
                        // course is saved again.
                        downSection.save();
                        downCourses.getSections().add(downSection);
                        downCourses.save();
                    }
                }else{
                    // No stored course has this id yet, so a new one is built from the item's
                    // course fields, holding just this section.
                    DownCourse downCourse = new DownCourse();
                    downCourse.setCourseid(item.getVideoid());
                    downCourse.setTitle(item.getCoursetitle());
                    downCourse.setThumb(item.getThumb());
                    downCourse.setCourseType(item.getCourseType());

                    DownSection downSection = new DownSection();
                    downSection.setSectionid(Integer.parseInt(item.getSection_id()));
                    downSection.setTitle(item.getSection_title());
                    downSection.setPath(item.getVid());
                    downSection.setDownCourse(downCourse);
                    downSection.setFileSize(item.getFilesize());
                    downSection.setThumb(item.getThumb());
                    downSection.setCourseType(item.getCourseType());
                    downSection.setSort(item.getSort());
                    downSection.setRatio(item.getBitrate());
                    downSection.setLoginId(AccountManager.getInstance(mContext).getAccount().id);
                    downSection.save();
                    downCourse.getSections().add(downSection);
                    downCourse.save();
                }

                // Called without a null check, so setOnItemSuccessClickListener must be called
                // before any download finishes.
                mOnItemSuccessListener.onSuccessClick(position);
                DownMessageEvent downMessageEvent = new DownMessageEvent();
                // Status 1 together with the video id tells subscribers which download finished.
                downMessageEvent.setStatus(1);
                downMessageEvent.setVod(item.getVid());
                EventBus.getDefault().post(downMessageEvent);
            }

            @Override
            public void onDownloadFail(PolyvDownloaderErrorReason errorReason) {
                Log.i("TAG", "onDownloadFail: "+errorReason.getCause());
                if (progressBar.getTag() == polyvDownloader) {
                    statusTv.setText(PAUSEED);
                    pause.setText("继续");
                }
            }
        });
        ImageView delTv = (ImageView) baseViewHolder.getView(R.id.my_downing_del_ig);
        delTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Likewise needs setOnItemDelClickListener to have been called before the row is
                // clicked.
                mOnItemDelListener.onDownClick(position);
            }
        });


        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Downloading and waiting both count as active, so either one is stopped; any
                // other text, such as paused, restarts the download.
                if (statusTv.getText().equals(DOWNLOADING)||statusTv.getText().equals(WAITED)) {
                    statusTv.setText(PAUSEED);
                    statusTv.setSelected(true);
                    pause.setText("继续");
                    polyvDownloader.stop();
                } else {
                    statusTv.setText(DOWNLOADING);
                    statusTv.setSelected(false);
                    pause.setText("暂停");
                    // After starting, the host is told, and if the downloader is not running yet
                    // but is in the manager's queue, the row shows waiting instead of downloading.
                    polyvDownloader.start(mContext);
                    mOnItemStartListener.onStartClick(position);
                    if (!polyvDownloader.isDownloading() && PolyvDownloaderManager.isWaitingDownload(vid, bitrate)) {
                        pause.setText("继续");
                        statusTv.setText(WAITED);
                        statusTv.setSelected(true);
                    }
                }
            }
        });

    }

    public void setOnItemDelClickListener(onDelListener onItemDelClickListener) {
        mOnItemDelListener = onItemDelClickListener;
    }
    public void setOnItemSuccessClickListener(onSuccessListener onSuccessListener) {
        mOnItemSuccessListener = onSuccessListener;
    }
    public void setOnItemStartClickListener(onStartListener onItemStartClickListener) {
        mOnItemStartListener = onItemStartClickListener;
    }
    public NotificationManager mNotificationManager;
    //通知栏id
    private static final int ID=436373459;
    public void showCzNotify() {
        // Built with only a context, so no channel id is set on the notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                // 设置状态栏中的小图片
                .setTicker("研线课堂")             // status bar上显示的提示文字
                .setContentTitle("研线课堂")           // 设置在通知中的标题
                .setContentText("正在进行"+PolyvDownloaderManager.getDownloadQueueCount()+"个下载任务");    // 设置详细的内容

        // A one-entry pattern of 0 together with a null sound keeps each update silent.
        builder.setVibrate(new long[]{0});//设置静音
        builder.setSound(null);
        Notification notification = builder.build();
        notification.icon = R.mipmap.ic_launcher;
        // Assigning rather than adding to the flags leaves only the ongoing flag. The fixed ID
        // makes repeated calls update one notification, and lets clearNotify remove it.
        notification.flags = Notification.FLAG_ONGOING_EVENT;//设置常驻 Flag
        notification.tickerText = "下载通知";
        notification.when = System.currentTimeMillis();
        mNotificationManager.notify(ID, notification);//最后别忘了通知一下,否则不会出来效果
    }

    //关闭通知
    public void clearNotify(){
        mNotificationManager.cancel(ID);
    }



    /**
     * 获取文件大小
     */
    public static String getFormatSize(double size) {

        // Each step divides by 1024 until the value drops below 1, then prints the previous unit
        // rounded half-up to two places: 1536 gives 1.5 KB, printed "1.50KB", and 500 gives
        // "500.0Byte".
        double kiloByte = size / 1024;
        if (kiloByte < 1L) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024L;
        if (megaByte < 1L) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024L;
        if (gigaByte < 1L) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraByte = gigaByte / 1024L;
        if (teraByte < 1L) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraByte);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
    //科学计数 转换转为数字
    public static String doubleToString(double num) {
        //使用0.00不足位补0，#.##仅保留有效位
        return new DecimalFormat("0.0").format(num);
    }
    /**
     * Each of the three callback interfaces passes the adapter position the row was bound with.
     */
    public interface onDelListener {
        void onDownClick(int position);
    }
    public interface onSuccessListener {
        void onSuccessClick(int position);
    }
    public interface onStartListener {
        void onStartClick(int position);
    }
}
