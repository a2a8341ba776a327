/*
 * Binds each in-progress course download row to its Polyv downloader. Each row shows percent, size
 * and speed, and lets the user pause, resume or delete the download. convert draws the row from
 * the saved byte counts, then attaches start, speed and progress listeners to the downloader for
 * that vid and bitrate. Those listeners write new counts back to the item and to the database
 * through DownCourseHelper. On success the row is marked finished, the success listener drops it,
 * and a RefreshDownFinish event is posted on the bus.
 */
package cn.com.garrivo.success.module.Study.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.DB.CourseDownDb;
import cn.com.garrivo.success.lib.Message.RefreshDownFinish;
import cn.com.garrivo.success.module.Course.helper.DownCourseHelper;

import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.melrodor.mvp.event.BusProvider;

public class MyDowningAdapter extends SuperBaseAdapter<CourseDownDb> {
    private Context context;
    private onDelListener mOnItemDelListener;
    private onSuccessListener mOnItemSuccessListener;
    private onStartListener mOnItemStartListener;
    /**
     * When true, rows show the delete control in place of the start/pause control; setManage
     * changes it and rebinds every row.
     */
    private boolean isManage;
    private DownCourseHelper downCourseHelper;
    /**
     * Length last reported to a progress listener; this one field is shared by all rows, and
     * onDownloadSuccess stores it as both percent and total.
     */
    private long total;

    public MyDowningAdapter(Context context, List<CourseDownDb> dataArray, boolean isManage) {
        super(context, dataArray);
        this.context = context;
        this.isManage = isManage;
        downCourseHelper = DownCourseHelper.getInstance(context);
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, CourseDownDb item, final int position) {
        viewHolder.setText(R.id.my_down_ing_title, item.getCate_title());
        TextView sizeTV = (TextView) viewHolder.getView(R.id.my_downing_size_tv);
        TextView speed = (TextView) viewHolder.getView(R.id.my_downing_speed);
        TextView startTV = (TextView) viewHolder.getView(R.id.my_down_ing_start);
        TextView progressTV = (TextView) viewHolder.getView(R.id.my_downing_progress_tv);
        TextView delTV = (TextView) viewHolder.getView(R.id.my_down_ing_del);
        ProgressBar progressBar = (ProgressBar) viewHolder.getView(R.id.my_downing_progressbar);
        if (isManage) {
            delTV.setVisibility(View.VISIBLE);
            startTV.setVisibility(View.GONE);
        } else {
            delTV.setVisibility(View.GONE);
            startTV.setVisibility(View.VISIBLE);
        }
        delTV.setOnClickListener(v -> mOnItemDelListener.onDownClick(position));
        //下载之前，请一定要调用PolyvDownloader的setPolyvDownloadProressListener方法来实现下载进度的监听，然后调用start（）或isDownloading()
        final PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(item.getVid(), item.getBitrate());
        int proress;
        // Percent holds the bytes already downloaded and total the full length, as onDownload
        // writes them; a total of 0 shows 0%. Example: percent 30 MB of total 120 MB gives
        // 30*100/120 = 25%.
        if (item.getTotal() == 0) {
            proress = 0;
        } else {
            proress = (int) (item.getPercent() * 100 / item.getTotal());
        }
        progressTV.setText(proress + "%");
        // A downloader that is not running but waits in the manager's queue shows 排队中 with the 暂停
        // label, so a tap on it stops it.
        if (downloader.isDownloading()) {
            startTV.setText("暂停");
        } else {
            if (PolyvDownloaderManager.isWaitingDownload(item.getVid(), item.getBitrate())) {
                startTV.setText("暂停");
                speed.setText("排队中");
            } else {
                startTV.setText("继续");
            }
        }
        // Integer division to whole megabytes; e.g. 125829120 bytes gives 120, and at 25% the text
        // reads 30M/120M.
        long fsize = item.getFilesize() / 1024 / 1024;
        sizeTV.setText((proress * fsize / 100) + "M/" + fsize + "M");
        // Rows are recycled, so the tag records which downloader the views belong to now; each
        // callback below checks it before touching the views, so a downloader bound earlier to a
        // reused row cannot overwrite another item's text.
        progressTV.setTag(downloader);
        downloader.setPolyvDownloadStartListener2(() -> {
            if (progressTV.getTag() == downloader) {
                startTV.setText("暂停");
            }
        });
        downloader.setPolyvDownloadSpeedListener(speed01 -> {
            if (downloader.isDownloading() && progressTV.getTag() == downloader) {
                speed.setText(getFormatSize(speed01) + "/S");
            }
        });
        downloader.setPolyvDownloadProressListener2(new IPolyvDownloaderProgressListener2() {
            @Override
            public void onDownload(long total, long length) {
                MyDowningAdapter.this.total = length;
                // Here total is the downloaded byte count and length the full size; e.g. 30 of 120
                // gives 25.0, shown as 25.00%.
                double lengs = (double) (100 * total) / length;
                if (progressTV.getTag() == downloader) {
                    progressTV.setText(getDouleDot(lengs) + "%");
                    progressBar.setProgress((int) lengs);
                    sizeTV.setText(getFormatSize(item.getFilesize() * lengs / 100) + "/" + fsize + "M");
                }
                // The item and database are updated even when the views now belong to another
                // downloader, so the stored counts stay current after the row is reused.
                item.setPercent(total);
                item.setTotal(MyDowningAdapter.this.total);
                downCourseHelper.update(item);
            }

            @Override
            public void onDownloadSuccess(int i) {
                // A zero length would make convert show 0%; storing 1 of 1 makes the saved record
                // read 100%.
                if (MyDowningAdapter.this.total == 0) {
                    MyDowningAdapter.this.total = 1;
                }
                item.setPercent(MyDowningAdapter.this.total);
                item.setTotal(MyDowningAdapter.this.total);
                item.setIsFinish(1);
                downCourseHelper.update(item);
                // The row is dropped first, and then other screens are told to reload the finished
                // list. Its index is looked up now, as rows above it may have left since it was bound.
                mOnItemSuccessListener.onSuccessClick(getData().indexOf(item));
                RefreshDownFinish refreshDownFinish = new RefreshDownFinish();
                refreshDownFinish.setCateId(item.getCate_id());
                refreshDownFinish.setBitrate(item.getBitrate());
                BusProvider.getBus().post(refreshDownFinish);
            }

            @Override
            public void onDownloadFail(PolyvDownloaderErrorReason polyvDownloaderErrorReason) {
                // Failure only logs the cause; the labels and stored counts are left as they were.
                Log.i("TAG", "onDownloadFail: " + polyvDownloaderErrorReason.getCause().toString());
            }
        });
        startTV.setOnClickListener(v -> {
            // A queued downloader counts as running here, so a tap on it also stops it.
            if (downloader.isDownloading() || PolyvDownloaderManager.isWaitingDownload(item.getVid(), item.getBitrate())) {
                startTV.setText("继续");
                downloader.stop();
            } else {
                startTV.setText("暂停");
                downloader.start(context);
                // start may only queue the download; while it is queued the label goes back to 继续,
                // and the start listener sets 暂停 once it begins.
                if (!downloader.isDownloading() && PolyvDownloaderManager.isWaitingDownload(item.getVid(), item.getBitrate())) {
                    startTV.setText("继续");
                }
            }
        });
    }

    public void setManage(boolean manage) {
        isManage = manage;
        notifyDataSetChanged();
    }

    /**
     * Pattern #.00 prints two decimals but may drop a zero integer part, e.g. 25 gives 25.00 and
     * 0.5 gives .50.
     */
    public String getDouleDot(double doule) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        return decimalFormat.format(doule);

    }


    /**
     * time is a count of seconds since the epoch, as text; it is multiplied by 1000 for Date and
     * formatted in the default time zone, and non-numeric text makes Long.valueOf throw
     * NumberFormatException.
     */
    public static String getStrTime(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        long lcc = Long.valueOf(time);
        return sdr.format(new Date(lcc * 1000));
    }

    public void setOnItemDelClickListener(onDelListener mOnDelListener) {
        this.mOnItemDelListener = mOnDelListener;
    }

    public void setOnItemSuccessClickListener(onSuccessListener mOnSuccessListener) {
        this.mOnItemSuccessListener = mOnSuccessListener;
    }

    public void setOnItemStartClickListener(onStartListener mOnStartListener) {
        this.mOnItemStartListener = mOnStartListener;
    }

    public interface onStartListener {
        void onStartClick(int postion);
    }

    public interface onDelListener {
        void onDownClick(int postion);
    }

    public interface onSuccessListener {
        void onSuccessClick(int postion);
    }

    /**
     * Divides by 1024 per unit and stops at the first unit below 1024, rounding half up to two
     * places; e.g. 1536 gives 1.50KB, while under 1024 the raw double is printed, as 512.0Byte.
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
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    public static String doubleToString(double num) {
        //使用0.00不足位补0，#.##仅保留有效位
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        // One decimal place with a leading zero, e.g. 3.14 gives 3.1.
        return decimalFormat.format(num);
    }

    @Override
    protected int getItemViewLayoutId(int position, CourseDownDb item) {
        return R.layout.item_my_down_ing;
    }
}
