// Stand-in for the Polyv VOD SDK: keeps one downloader per vid and bitrate and a queue that runs a few at a time.
package com.easefun.polyvsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PolyvDownloaderManager {
    private static final Map<String, PolyvDownloader> DOWNLOADERS = new LinkedHashMap<>();
    static final List<PolyvDownloader> WAITING = new ArrayList<>();
    private static int queueCount = 1;

    public static String getKey(String vid, int bitrate) {
        return vid + "_" + bitrate;
    }

    public static synchronized PolyvDownloader getPolyvDownloader(String vid, int bitrate) {
        PolyvDownloader d = DOWNLOADERS.get(getKey(vid, bitrate));
        if (d == null) {
            d = new PolyvDownloader(vid, bitrate);
            DOWNLOADERS.put(getKey(vid, bitrate), d);
        }
        return d;
    }

    public static synchronized PolyvDownloader clearPolyvDownload(String vid, int bitrate) {
        PolyvDownloader d = DOWNLOADERS.remove(getKey(vid, bitrate));
        if (d == null) d = new PolyvDownloader(vid, bitrate);
        d.stop();
        return d;
    }

    public static synchronized boolean isWaitingDownload(String vid, int bitrate) {
        PolyvDownloader d = DOWNLOADERS.get(getKey(vid, bitrate));
        return d != null && WAITING.contains(d);
    }

    public static int getDownloadQueueCount() {
        return queueCount;
    }

    public static void setDownloadQueueCount(int count) {
        queueCount = Math.max(1, count);
    }

    public static synchronized void stopAll() {
        WAITING.clear();
        for (PolyvDownloader d : new ArrayList<>(DOWNLOADERS.values())) d.stop();
    }

    public static synchronized void startUnfinished(List<String> keys, Context context) {
        for (String key : keys) {
            PolyvDownloader d = DOWNLOADERS.get(key);
            if (d == null) {
                int i = key.lastIndexOf('_');
                d = getPolyvDownloader(key.substring(0, i), Integer.parseInt(key.substring(i + 1)));
            }
            if (!d.getFile().exists()) d.start(context);
        }
    }

    static synchronized int runningCount() {
        int n = 0;
        for (PolyvDownloader d : DOWNLOADERS.values()) if (d.isDownloading()) n++;
        return n;
    }

    static synchronized void next(Context context) {
        while (!WAITING.isEmpty() && runningCount() < queueCount) WAITING.remove(0).start(context);
    }
}
