// Stand-in for LQRAudio's recorder: hands recording on to android.media.MediaRecorder (AMR file in the save path), reports the level, a countdown in the last 10 s of the 60 s limit, cancel and too-short recordings.
package com.lqr.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

public class AudioRecordManager {
    private static final int MAX_SECONDS = 60;
    private static AudioRecordManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String savePath;
    private IAudioRecordListener listener;
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private boolean cancel;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) return;
            int amp = 0;
            try {
                amp = recorder.getMaxAmplitude();
            } catch (RuntimeException ignored) {
            }
            if (listener != null) listener.onAudioDBChanged(amp > 1 ? (int) (10 * Math.log10(amp)) : 0);
            int left = MAX_SECONDS - (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
            if (left <= 0) {
                stopRecord();
                destroyRecord();
                return;
            }
            if (left <= 10 && !cancel && listener != null) listener.setTimeoutTipView(left);
            handler.postDelayed(this, 150);
        }
    };

    private AudioRecordManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AudioRecordManager getInstance(Context context) {
        if (instance == null) instance = new AudioRecordManager(context);
        return instance;
    }

    public void setAudioSavePath(String path) {
        savePath = path;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        this.listener = listener;
    }

    public void startRecord() {
        if (recorder != null) return;
        cancel = false;
        File dir = savePath != null ? new File(savePath) : context.getCacheDir();
        dir.mkdirs();
        file = new File(dir, System.currentTimeMillis() + ".amr");
        if (listener != null) listener.initTipView();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            if (listener != null) listener.destroyTipView();
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.setRecordingTipView();
            listener.onStartRecord();
        }
        handler.postDelayed(tick, 150);
    }

    public void willCancelRecord() {
        cancel = true;
        if (listener != null) listener.setCancelTipView();
    }

    public void continueRecord() {
        cancel = false;
        if (listener != null) listener.setRecordingTipView();
    }

    public void stopRecord() {
        if (recorder == null) return;
        handler.removeCallbacks(tick);
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
        }
        recorder.release();
        recorder = null;
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        if (cancel || seconds < 1) {
            file.delete();
            if (!cancel && listener != null) listener.setAudioShortTipView();
        } else if (listener != null) {
            listener.onFinish(Uri.fromFile(file), seconds);
        }
    }

    public void destroyRecord() {
        stopRecord();
        if (listener != null) listener.destroyTipView();
    }
}
