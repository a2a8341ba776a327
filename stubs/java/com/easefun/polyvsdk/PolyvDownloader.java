// Stand-in for the Polyv VOD SDK downloader: no video CDN here, so it counts a size derived from the vid up over a few seconds and then writes a local marker file for the video.
package com.easefun.polyvsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderSpeedListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderStartListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderStartListener2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class PolyvDownloader {
    private static final int TICK = 250;
    private final String vid;
    private final int bitrate;
    private final long total;
    private long current;
    private boolean downloading;
    private Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IPolyvDownloaderProgressListener progressListener;
    private IPolyvDownloaderProgressListener2 progressListener2;
    private IPolyvDownloaderStartListener startListener;
    private IPolyvDownloaderStartListener2 startListener2;
    private IPolyvDownloaderSpeedListener speedListener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Each tick adds a twentieth of the total, so a run from zero ends after 20 ticks,
            // about 5 s, and the reported speed is fixed at total / 5 bytes per second.
            long step = total / 20;
            current = Math.min(total, current + step);
            if (progressListener != null) progressListener.onDownload(current, total);
            if (progressListener2 != null) progressListener2.onDownload(current, total);
            if (speedListener != null) speedListener.onSpeed((int) (step * 1000 / TICK));
            if (current < total) {
                handler.postDelayed(this, TICK);
                return;
            }
            downloading = false;
            try {
                File f = getFile();
                f.getParentFile().mkdirs();
                // The file gets only three text lines (vid, bitrate, total), not video data, yet
                // it is what the video view and startUnfinished test for.
                try (FileWriter w = new FileWriter(f)) {
                    w.write(vid + "\n" + bitrate + "\n" + total + "\n");
                }
                if (progressListener != null) progressListener.onDownloadSuccess();
                if (progressListener2 != null) progressListener2.onDownloadSuccess(bitrate);
            } catch (IOException e) {
                fail(PolyvDownloaderErrorReason.ErrorType.WRITE_FILE_ERROR, e);
            }
            PolyvDownloaderManager.next(context);
        }
    };

    PolyvDownloader(String vid, int bitrate) {
        this.vid = vid;
        this.bitrate = bitrate;
        // The total comes from no server: 10 to 99 MiB picked from the vid's hash (10 MiB for a
        // null vid).
        this.total = (10 + Math.floorMod(vid == null ? 0 : vid.hashCode(), 90)) * 1024L * 1024L;
    }

    File getFile() {
        return fileOf(vid, bitrate);
    }

    public static File fileOf(String vid, int bitrate) {
        return new File(PolyvSDKClient.getInstance().getDownloadDir(), vid + "_" + bitrate + ".mp4");
    }

    private void fail(PolyvDownloaderErrorReason.ErrorType type, Throwable e) {
        downloading = false;
        PolyvDownloaderErrorReason reason = new PolyvDownloaderErrorReason(type, e);
        if (progressListener != null) progressListener.onDownloadFail(reason);
        if (progressListener2 != null) progressListener2.onDownloadFail(reason);
    }

    public void start(Context context) {
        this.context = context;
        if (downloading) return;
        if (vid == null || vid.isEmpty()) {
            fail(PolyvDownloaderErrorReason.ErrorType.VID_IS_NULL, null);
            return;
        }
        if (PolyvDownloaderManager.runningCount() >= PolyvDownloaderManager.getDownloadQueueCount()) {
            if (!PolyvDownloaderManager.WAITING.contains(this)) PolyvDownloaderManager.WAITING.add(this);
            return;
        }
        PolyvDownloaderManager.WAITING.remove(this);
        downloading = true;
        if (current >= total) current = 0;
        if (startListener != null) startListener.onStart();
        if (startListener2 != null) startListener2.onStart();
        handler.postDelayed(tick, TICK);
    }

    public void stop() {
        PolyvDownloaderManager.WAITING.remove(this);
        handler.removeCallbacks(tick);
        if (downloading) {
            downloading = false;
            PolyvDownloaderManager.next(context);
        }
    }

    public boolean isDownloading() {
        return downloading;
    }

    public boolean deleteVideo() {
        stop();
        current = 0;
        return getFile().delete();
    }

    public boolean delete() {
        return deleteVideo();
    }

    public void setPolyvDownloadProressListener(IPolyvDownloaderProgressListener l) {
        progressListener = l;
    }

    public void setPolyvDownloadProressListener2(IPolyvDownloaderProgressListener2 l) {
        progressListener2 = l;
    }

    public void setPolyvDownloadStartListener(IPolyvDownloaderStartListener l) {
        startListener = l;
    }

    public void setPolyvDownloadStartListener2(IPolyvDownloaderStartListener2 l) {
        startListener2 = l;
    }

    public void setPolyvDownloadSpeedListener(IPolyvDownloaderSpeedListener l) {
        speedListener = l;
    }
}
