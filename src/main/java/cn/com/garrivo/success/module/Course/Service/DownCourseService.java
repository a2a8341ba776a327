/*
 * Runs course video downloads in the background and keeps the local download records in step with
 * their progress. Each start command carries one serialized CourseDownDb record. A Polyv
 * downloader is looked up for the record's vid and bitrate, and a progress listener is attached to
 * it. The listener writes bytes and totals back through the shared DownCourseHelper, marks the
 * record finished on success, and posts a RefreshDownFinish event on the bus. onCreate must run
 * first, because it sets the static helper and notification fields that the listener and channel
 * code use.
 */
package cn.com.garrivo.success.module.Course.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import cn.com.garrivo.success.lib.DB.CourseDownDb;
import cn.com.garrivo.success.lib.Message.RefreshDownFinish;
import cn.com.garrivo.success.module.Course.helper.DownCourseHelper;

import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;

import org.melrodor.mvp.event.BusProvider;

public class DownCourseService extends Service {

    private static final String TAG = "MyService";

    private int code = 1;

    /**
     * Static and assigned in onCreate; the listener reads it on every progress callback.
     */
    private static DownCourseHelper downCourseHelper;
    private static NotificationManager manager;
    private static NotificationManagerCompat notificationManagerCompat;
    /**
     * Used both as the id of the channel created below and as the channel of the foreground
     * notification, so the two always match.
     */
    private static String NOTIFICATION_CHANNEL_ID = "subscribe";

    @Override
    public void onCreate() {
        // getInstance keeps only the application context, so this static reference does not hold
        // the service itself.
        downCourseHelper = DownCourseHelper.getInstance(this);
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManagerCompat = NotificationManagerCompat.from(getApplicationContext());
        // Creating the channel also moves the service to the foreground on API 26 and later, so it
        // runs before any start command is handled.
        createNotificationChannel(NOTIFICATION_CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW);
    }

    //创建Notification Channel
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        // NotificationChannel and the Builder that takes a channel id exist only from API 26;
        // below that, no channel is made and startForeground is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            Notification notification = new Notification
                    .Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID)
                    .build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            // Uses id 1 with an empty notification; startForeground rejects an id of 0.
            startForeground(1, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service after killing it, so there
        // is no record to read.
        if (intent != null) {
            CourseDownDb downDb = (CourseDownDb) intent.getSerializableExtra("CourseDownDb");
            if(downDb!=null) {
                // Final copy so the anonymous listener can capture the record and update it later.
                final CourseDownDb item = downDb;
                // A record without a vid has no video to fetch, so it is ignored.
                if (!TextUtils.isEmpty(item.getVid())) {
                    PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(downDb.getVid(), downDb.getBitrate());
                    downloader.setPolyvDownloadProressListener2(new IPolyvDownloaderProgressListener2() {

                        // Kept because onDownloadSuccess receives only an int, so the last long
                        // totalSize from onDownload is stored as the final size.
                        private long total;

                        @Override
                        public void onDownload(long downloadedSize, long totalSize) {
                            this.total = totalSize;
                            // The percent field stores downloaded bytes, not a ratio: 5000 of
                            // 20000 bytes stores percent 5000 and total 20000.
                            item.setPercent(downloadedSize);
                            item.setTotal(total);
                            // update matches rows by cate_id, so every stored row with this
                            // cate_id receives these values.
                            downCourseHelper.update(item);
                        }

                        @Override
                        public void onDownloadSuccess(int total) {
                            // If no progress callback arrived, total is still 0; forcing 1 stores
                            // percent and total as the equal, nonzero pair 1 and 1.
                            if (this.total == 0) {
                                this.total = 1;
                            }
                            item.setPercent(this.total);
                            item.setTotal(this.total);
                            // isFinish 1 moves the record out of DownCourseHelper.getDowningList
                            // and into its finished-download queries.
                            item.setIsFinish(1);
                            downCourseHelper.update(item);
                            RefreshDownFinish refreshDownFinish = new RefreshDownFinish();
                            refreshDownFinish.setCateId(item.getCate_id());
                            refreshDownFinish.setBitrate(item.getBitrate());
                            // Tells bus subscribers which cate and bitrate have completed.
                            BusProvider.getBus().post(refreshDownFinish);
                        }

                        @Override
                        public void onDownloadFail(PolyvDownloaderErrorReason errorReason) {
                            // Failure is only logged; the record keeps isFinish 0 and its last
                            // stored progress.
                            Log.i("TAG", "onDownloadFail: " + errorReason.getCause().toString());
                        }
                    });
                }
            }
        }
        // The default Service result, usually START_STICKY, lets the system restart the service,
        // which is why a null intent is handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is driven only by start commands.
        return null;
    }
}
