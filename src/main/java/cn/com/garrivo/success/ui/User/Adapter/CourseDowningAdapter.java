/*
 * Shows in-progress video downloads in a RecyclerView, one row per PolyvDownloadInfo, and ties
 * each row to its PolyvDownloader, looked up in PolyvDownloaderManager by vid and bitrate.
 * onBindViewHolder sets the row's first state from the downloader, then installs progress and
 * start listeners that update the row, store progress through PolyvDownloadSQLiteHelper and, on
 * success, record the course and section through LitePal. Taps go to the delete and pause listener
 * classes, which read context, mOnItemDelListener and mOnItemStartListener from this adapter. The
 * adapter also posts and cancels one ongoing notification and formats byte sizes.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.down.PolyvDownloadInfo;
import cn.com.garrivo.success.Video.down.PolyvDownloadSQLiteHelper;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.db.DownCourse;
import cn.com.garrivo.success.db.DownSection;

import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderStartListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import org.litepal.LitePal;

public class CourseDowningAdapter extends RecyclerView.Adapter<CourseDowningAdapter.VH> {

    private boolean isplay = true;
    /**
     * Package-visible so the pause listener can start a downloader with it.
     */
    Context context;
    /**
     * Package-visible; the delete listener reads it when the icon is tapped.
     */
    onDelListener mOnItemDelListener;
    /**
     * Called by the pause listener after it resumes a downloader; set through
     * setOnItemStartClickListener.
     */
    onStartListener mOnItemStartListener;
    /**
     * Called from onDownloadSuccess with the position captured at bind time.
     */
    private onSuccessListener mOnItemSuccessListener;
    /**
     * These three texts also drive the pause button. CourseDowningAdapter$PauseClickListener compares statusTv
     * against the same literals, so a change here must be made there too.
     */
    private static final String WAITED = "等待下载";
    private static final String DOWNLOADING = "正在下载";
    private static final String PAUSEED = "暂停下载";
    /**
     * The caller's list is kept as is, and the progress listeners write new progress into its info
     * objects.
     */
    private List<PolyvDownloadInfo> mDatas;
    private long total;
    /**
     * Static, so each constructor reassigns it and all progress listeners of every adapter share
     * it.
     */
    private static PolyvDownloadSQLiteHelper downloadSQLiteHelper;
    public NotificationManager mNotificationManager;
    public CourseDowningAdapter(Context context, List<PolyvDownloadInfo> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
        downloadSQLiteHelper=PolyvDownloadSQLiteHelper.getInstance(context);
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Binds one row and replaces that downloader's progress and start listeners with ones tied to
     * this holder.
     */
    @Override
    public void onBindViewHolder(final CourseDowningAdapter.VH holder, final int position) {
        holder.title.setText(mDatas.get(position).getSection_title());
        holder.fileSizeTv.setText("/"+getFormatSize(mDatas.get(position).getFilesize()));
        final PolyvDownloader polyvDownloader =
                PolyvDownloaderManager.getPolyvDownloader(mDatas.get(position).getVid(),mDatas.get(position).getBitrate());
        final String vid=mDatas.get(position).getVid();
        final int bitrate=mDatas.get(position).getBitrate();
        final long countSum=mDatas.get(position).getPercent();
        final long sum=mDatas.get(position).getTotal();
        final String title=mDatas.get(position).getTitle();
        final long length=mDatas.get(position).getFilesize();
        final PolyvDownloadInfo info = mDatas.get(position);
        // Percent done as an integer: countSum 300 of sum 1200 gives 300*100/1200 = 25. A zero
        // total gives 0, so the division is never by zero.
        final int downDuan = sum != 0 ? (int) (countSum * 100 / sum) : 0;

        // First status comes from the downloader: running gives DOWNLOADING, queued gives WAITED,
        // anything else gives PAUSEED; the pause listener later reads these same texts.
        if (polyvDownloader.isDownloading()){
            holder.statusTv.setText(DOWNLOADING);
            holder.pause.setText("暂停");
        }else if (PolyvDownloaderManager.isWaitingDownload(vid, bitrate)){
            holder.pause.setText("暂停");
            holder.statusTv.setText(WAITED);
        }else{
            holder.pause.setText("继续");
            holder.statusTv.setText(PAUSEED);
        }
        // Whole megabytes, cut by integer division: 52428800 bytes is 50, and at downDuan 25 the
        // size text reads 50*25/100 = 12M.
        long filesize=mDatas.get(position).getFilesize()/1024/1024;
        holder.sizeTv.setText(filesize*downDuan/100+"M");
        holder.progressBar.setProgress(downDuan);
        // The tag marks which downloader owns this holder now; after the holder is recycled for
        // another row, the older listeners see a different tag and leave the views alone.
        holder.progressBar.setTag(polyvDownloader);
        polyvDownloader.setPolyvDownloadProressListener(new IPolyvDownloaderProgressListener() {
            @Override
            public void onDownload(long l, long l1) {
                total=l1;
                // l is bytes so far and l1 the total: l 250 and l1 1000 give v 25.0.
                double v = l * 100d / l1;
                if (holder.progressBar.getTag() == polyvDownloader) {
                    holder.progressBar.setProgress((int) v);
                    // Scales the stored file size, not l1: file size 2097152 at v 25 gives
                    // 524288.0 bytes, formatted as 512.00KB.
                    holder.sizeTv.setText(getFormatSize(info.getFilesize()*(int)v/100d));
                }
                // The info and the database are updated even when the holder belongs to another
                // row, so the row shows the latest values when bound again.
                info.setPercent(l);
                info.setTotal(l1);
                downloadSQLiteHelper.update(info, l, l1);
            }

            @Override
            public void onDownloadSuccess() {
                long doneTotal = info.getTotal();
                // A zero total is replaced by 1, so percent and total are equal and nonzero and a
                // later bind computes 100 percent.
                if (doneTotal == 0) doneTotal = 1;
                info.setPercent(doneTotal);
                info.setTotal(doneTotal);
                downloadSQLiteHelper.update(info, doneTotal, doneTotal);
                //下载成功之后另存数据库数据

                //录入或修改db
                List<DownCourse> downData = LitePal.where("courseid = ?", info.getVideoid()).find(DownCourse.class, true);
                // Finds the course by its id with eager loading, so getSections is filled. If it
                // exists, the section is added only when no saved section has both this section id
                // and the current account's id; for example, section 7 saved for account A and
                // then finished under account B is saved again under B.
                if (!downData.isEmpty()){
                    boolean sameSection=false;
                    for (int i = 0; i < downData.get(0).getSections().size(); i++) {
                        if (info.getSection_id().equals(
                                String.valueOf(downData.get(0).getSections().get(i).getSectionid())) &&
                                AccountManager.getInstance(context).getAccount().id.equals(
                                        downData.get(0).getSections().get(i).getLoginId())
                        ){
                            sameSection=true;
                        }
                    }
                    if (!sameSection){
                        DownSection section=new DownSection();
                        // Integer.parseInt throws NumberFormatException if the section id is not a
                        // number.
                        section.setSectionid(Integer.parseInt(info.getSection_id()));
                        section.setTitle(info.getSection_title());
                        section.setPath(info.getVid());
                        // The section points at the existing course and is added to its list
                        // before the course is saved again, so the link is stored.
                        section.setDownCourse(downData.get(0));
                        section.setFileSize(info.getFilesize());
                        section.setThumb(info.getSection_thumb());
                        section.setSort(info.getSort());
                        section.setRatio(info.getBitrate());
                        section.setLoginId(AccountManager.getInstance(context).getAccount().id);
                        section.save();
                        downData.get(0).getSections().add(section);
                        downData.get(0).save();
                    }
                }else{
                    // No course saved yet: a new DownCourse is built from the info's video id,
                    // course title and thumbnail.
                    DownCourse course=new DownCourse();
                    course.setCourseid(info.getVideoid());
                    course.setTitle(info.getCoursetitle());
                    course.setThumb(info.getThumb());

                    DownSection section=new DownSection();
                    section.setSectionid(Integer.parseInt(info.getSection_id()));
                    section.setTitle(info.getSection_title());
                    section.setPath(info.getVid());
                    section.setDownCourse(course);
                    section.setFileSize(info.getFilesize());
                    section.setThumb(info.getThumb());
                    section.setSort(info.getSort());
                    section.setRatio(info.getBitrate());
                    section.setLoginId(AccountManager.getInstance(context).getAccount().id);
                    // The section is saved first and the course afterwards, once the section is in
                    // its list, so both records exist when the link is stored.
                    section.save();
                    course.getSections().add(section);
                    course.save();
                }

                // Reports the finished row to the host by the position captured at bind time.
                mOnItemSuccessListener.onSuccessClick(position);
            }

            @Override
            public void onDownloadFail(PolyvDownloaderErrorReason polyvDownloaderErrorReason) {

            }

        });
        polyvDownloader.setPolyvDownloadStartListener(new IPolyvDownloaderStartListener() {
            @Override
            public void onStart() {
                // Ignores a start event when this holder has been rebound to another downloader.
                if (holder.progressBar.getTag() != polyvDownloader) return;
                holder.statusTv.setText(DOWNLOADING);
                holder.pause.setText("暂停");
            }
        });

        // New listeners are built on every bind, so each one holds the current position and
        // downloader.
        holder.del.setOnClickListener(new CourseDowningAdapter$DeleteClickListener(this, position));

        holder.pause.setOnClickListener(new CourseDowningAdapter$PauseClickListener(this, holder, polyvDownloader, position, vid, bitrate));
    }

    @Override
    public int getItemCount() {
        return this.mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_downing, parent, false);
        return new VH(view);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public TextView title, fileSizeTv, pause, sumTv, statusTv, sizeTv;
        public ProgressBar progressBar;
        public ImageView del;
        public VH(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.my_downing_title);
            fileSizeTv = itemView.findViewById(R.id.my_downing_sumsize);
            pause = itemView.findViewById(R.id.my_downing_pause_ig);
            sumTv = itemView.findViewById(R.id.my_downing_sumsize);
            statusTv = itemView.findViewById(R.id.my_downing_status);
            sizeTv = itemView.findViewById(R.id.my_downing_size);
            progressBar = itemView.findViewById(R.id.my_downing_progressBar);
            del = itemView.findViewById(R.id.my_downing_del_ig);
        }
    }

    //删除
    public interface onDelListener {
        void onDownClick(int position);
    }

    //完成
    public interface onSuccessListener {
        void onSuccessClick(int position);
    }
    //下载
    public interface onStartListener {
        void onStartClick(int position);
    }

    public void setOnItemDelClickListener(onDelListener mOnItemDelListener) {
        this.mOnItemDelListener = mOnItemDelListener;
    }

    public void setOnItemSuccessClickListener(onSuccessListener listener) {
        this.mOnItemSuccessListener = listener;
    }

    public void setOnItemStartClickListener(onStartListener listener) {
        this.mOnItemStartListener = listener;
    }

    /**
     * Posts, or replaces, the ongoing notification under a fixed id, with the download queue count
     * read at call time; call it again to refresh the count. clearNotify removes it by the same
     * id.
     */
    public void showCzNotify() {
        Notification notification = null;
        NotificationCompat.Builder b=new NotificationCompat.Builder(context);
        b.setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("研线课堂")
                .setContentTitle("研线课堂")
                .setContentText("正在进行"+PolyvDownloaderManager.getDownloadQueueCount()+
                        "个下载任务");
        // A pattern holding only a zero delay and a null sound keep each update from vibrating or
        // ringing.
        b.setVibrate(new long[] {0});
        b.setSound(null);
        notification=b.build();
        notification.icon = R.mipmap.ic_launcher;//消息图标
        // Assigning flags replaces whatever the builder set with FLAG_ONGOING_EVENT alone.
        notification.flags = Notification.FLAG_ONGOING_EVENT;//状态条
        notification.tickerText = "下载通知";//通知内容
        notification.when = System.currentTimeMillis();//发出通知的时间
        // 将此通知放到通知栏的"Ongoing"即"正在运行"组中


        mNotificationManager.notify(436373459, notification);
    }
    /**
     * 清除通知栏
     */
    public void clearNotify() {
        // Must match the id used in showCzNotify, or the notification stays.
        mNotificationManager.cancel(436373459);//删除一个特定的通知ID对应的通知
    }

    /**
     * 友好的获取文件大小
     */
    public static String getFormatSize(double length) {
        // Divides by 1024 at each step and stops at the first unit where the value is below 1024,
        // rounding half up to two places: 1536 gives 1.50KB, 3145728 gives 3.00MB, and 500 stays
        // in bytes as 500.0Byte.
        double kb = length / 1024;
        if (kb < 1) {
            return length + "Byte";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            // Going through Double.toString keeps the decimal as printed, so 1.005 rounds to 1.01.
            BigDecimal bd = new BigDecimal(Double.toString(kb));
            String decimal = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            return decimal + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(mb));
            String decimal = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            return decimal + "MB";
        }
        double tb = gb / 1024;
        if (tb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(gb));
            String decimal = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            return decimal + "GB";
        } else {
            BigDecimal bd = new BigDecimal(tb);
            String decimal = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            return decimal + "TB";
        }
    }
    /**
     * 保留一个小数位
     */
    public static String doubleToString(final double d) {
        // DecimalFormat rounds half even by default, so 2.25 gives 2.2; the decimal separator
        // follows the default locale.
        return new DecimalFormat("0.0").format(d);
    }

}
