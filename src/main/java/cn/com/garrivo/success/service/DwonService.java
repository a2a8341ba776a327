/*
 * Tracks Polyv video downloads and records each finished one in the local course library. Each
 * start intent carries a download record and a login id, and onStartCommand attaches a progress
 * listener to that video's downloader. The listener writes progress into the download SQLite
 * table. On success it marks the row finished, adds course and section rows through LitePal where
 * missing, and posts a DownMessageEvent on EventBus. onCreate sets the shared database helper the
 * listener needs, and the notification helpers share one fixed id.
 */
package cn.com.garrivo.success.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import cn.com.garrivo.success.Message.DownMessageEvent;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.down.PolyvDownloadInfo;
import cn.com.garrivo.success.Video.down.PolyvDownloadSQLiteHelper;
import cn.com.garrivo.success.db.DownCourse;
import cn.com.garrivo.success.db.DownSection;

import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.litepal.LitePal;

public class DwonService extends Service {
    private static final String TAG = "MyService";
    /**
     * Static so the inner listeners can reach it; assigned in onCreate, which Android runs before
     * any onStartCommand.
     */
    private static PolyvDownloadSQLiteHelper downloadSQLiteHelper;
    public NotificationManager mNotificationManager;
    private int code = 1;

    /**
     * 通过Context.bindService()绑定服务时回调，在此注册事件总线。
     *
     * @param intent
     * @return
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Registration is only tried from API 21 up, and onDestroy checks the same level before
        // unregistering.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // 本类没有订阅方法时不注册
            }
        }

        return null;
    }

    /**
     * Service第一次被创建时会回调此方法，在这里执行一些初始化操作。
     */
    @Override
    public void onCreate() {
        downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(DwonService.this);

        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 每当有新的Client通过调用Context.startService()方法来与Service相连接的时候，都会回调此方法
     *
     * @param intent
     * @param flags
     * @param startId
     * @return
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service may be handed a null intent, which is skipped here.
        if (intent != null) {
            // Both extras are preconditions: without fileinfo the next line throws, and
            // onDownloadSuccess compares stored sections against loginid.
            final PolyvDownloadInfo downloadInfo = (PolyvDownloadInfo) intent.getSerializableExtra("fileinfo");
            final String loginid = intent.getStringExtra("loginid");
            // Binds a new listener to the downloader for this vid and bitrate; it holds this
            // intent's record and login id.
            PolyvDownloaderManager.getPolyvDownloader(downloadInfo.getVid(), downloadInfo.getBitrate())
                    .setPolyvDownloadProressListener(new MyDownloadListener(downloadInfo,loginid));
        }
        // Keeps Service's default restart behaviour, which is why the null-intent check above is
        // needed.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 构建头部为“下载”的状态栏
     */
    public void showCzNotify() {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                // 通知显示在系统状态栏上时的提示文本
                .setTicker("云端书院")
                // 通知展开后标题
                .setContentTitle("云端书院")
                // 通知展开后内容部分的显示
                .setContentText("正在进行" + PolyvDownloaderManager.getDownloadQueueCount() + "个下载任务");
        // A pattern with a single zero delay, together with the null sound, keeps each update
        // silent.
        mBuilder.setVibrate(new long[]{0});
        mBuilder.setSound(null);
        Notification notification = mBuilder.build();
        notification.icon = R.mipmap.ic_launcher;// 设置图标
        // 设置通知始终保持，直到被用户操作或者被马上清除。
        int flags = Notification.FLAG_ONGOING_EVENT;
        // Assigning replaces every flag the builder set, leaving only the ongoing flag, so the
        // notice stays until clearNotify cancels it.
        notification.flags = flags;
        notification.tickerText = "下载通知";
        notification.when = System.currentTimeMillis();// 设置通知显示时间
        // 显示Notification
        mNotificationManager.notify(436373459, notification);
    }

    public void clearNotify() {
        // Uses the same id as showCzNotify, so it removes exactly that notice.
        mNotificationManager.cancel(436373459);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Registration may never have happened, for example when the service was only started
            // or when register threw, so unregistering is guarded.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }

        }
    }

    /**
     * 监听器
     */
    private class MyDownloadListener implements IPolyvDownloaderProgressListener {
        /**
         * Record from the start intent; its percent and total are updated in place as callbacks
         * arrive.
         */
        private PolyvDownloadInfo downloadInfo;
        private String loginid;
        /**
         * 视频文件总大小
         */
        private long total;

        MyDownloadListener(PolyvDownloadInfo downloadInfo, String loginid) {
            this.downloadInfo = downloadInfo;
            this.loginid = loginid;

        }

        @Override
        public void onDownload(long current, long total) {
            // Kept so onDownloadSuccess can write a final size equal to the last reported total.
            this.total = total;
            int progress = (int) (100 * current / total);
            // Percent stores the byte count, not a ratio; readers divide it by total, as
            // ConnectionChangeReceiver does.
            downloadInfo.setPercent(current);
            downloadInfo.setTotal(total);
            downloadSQLiteHelper.update(downloadInfo, current, total);

        }

        @Override
        public void onDownloadSuccess() {
            // If success comes before any progress callback, total is still 0. Forcing it to 1
            // stores 1 of 1, which reads as 100 percent instead of 0 of 0.
            if (total == 0) {
                total = 1;
            }
            downloadInfo.setPercent(total);
            downloadInfo.setTotal(total);
            downloadInfo.setIsFinshe(1);
            downloadSQLiteHelper.updateFinshe(downloadInfo, total, total, 1);

            // Finds the course by the record's videoid, loading its sections eagerly so the loop
            // below can scan them.
            List<DownCourse> downCourses = LitePal.where("courseid = ?", downloadInfo.getVideoid()).find(DownCourse.class, true);
            if (!downCourses.isEmpty()) {
                boolean sectionIn = false;
                List<DownCourse> downCourseList = downCourses;
                // Only the first matching course is used.
                DownCourse downCourse = downCourseList.get(0);

                // A section counts as present only when both its section id and login id match, so
                // the same section downloaded under another login gets its own row.
                for (int i = 0; i < downCourse.getSections().size(); i++) {
                    if (downloadInfo.getSection_id().equals(String.valueOf(downCourse.getSections().get(i).getSectionid())) &&
                            loginid.equals(downCourse.getSections().get(i).getLoginId())) {
                        sectionIn = true;
                    }
                }

                if (!sectionIn) {
                    DownSection downSection = new DownSection();
                    // section_id must be numeric, or parseInt throws NumberFormatException.
                    downSection.setSectionid(Integer.parseInt(downloadInfo.getSection_id()));
                    downSection.setTitle(downloadInfo.getSection_title());
                    downSection.setPath(downloadInfo.getVid());
                    downSection.setDownCourse(downCourse);
                    downSection.setFileSize(downloadInfo.getFilesize());
                    downSection.setSort(downloadInfo.getSort());
                    downSection.setThumb(downloadInfo.getSection_thumb());
                    downSection.setRatio(downloadInfo.getBitrate());
                    downSection.setLoginId(loginid);
                    downSection.setCourseType(downloadInfo.getCourseType());
                    // The section is saved first, then added to the course's list and the course
                    // is saved again to store the link.
                    downSection.save();
                    downCourse.getSections().add(downSection);
                    downCourse.save();
                }

            } else {
                // No course row yet, so one is built from the record and given this first section.
                DownCourse downCourse = new DownCourse();
                downCourse.setCourseid(downloadInfo.getVideoid());
                downCourse.setTitle(downloadInfo.getCoursetitle());
                downCourse.setThumb(downloadInfo.getThumb());
                downCourse.setCourseType(downloadInfo.getCourseType());
                DownSection downSection = new DownSection();
                downSection.setSectionid(Integer.parseInt(downloadInfo.getSection_id()));
                downSection.setTitle(downloadInfo.getSection_title());
                downSection.setPath(downloadInfo.getVid());
                downSection.setDownCourse(downCourse);
                downSection.setSort(downloadInfo.getSort());
                downSection.setRatio(downloadInfo.getBitrate());
                downSection.setCourseType(downloadInfo.getCourseType());
                downSection.setFileSize(downloadInfo.getFilesize());
                // Unlike the branch above, the section thumbnail here comes from the record's
                // course thumb.
                downSection.setThumb(downloadInfo.getThumb());
                downSection.setLoginId(loginid);
                downSection.save();
                downCourse.getSections().add(downSection);
                downCourse.save();
            }

            // Status 1 plus the vid tells EventBus subscribers which video just finished.
            DownMessageEvent downMessageEvent = new DownMessageEvent();
            downMessageEvent.setStatus(1);
            downMessageEvent.setVod(downloadInfo.getVid());
            EventBus.getDefault().post(downMessageEvent);
        }

        @Override
        public void onDownloadFail(PolyvDownloaderErrorReason errorReason) {

        }
    }
}
