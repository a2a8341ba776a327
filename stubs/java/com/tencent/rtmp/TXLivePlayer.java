// Stand-in for Tencent LiteAV live player: decodes no stream; startPlay checks the URL and reports loading then play begin, pause/resume/stop keep the state.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int RENDER_MODE_ADJUST_RESOLUTION = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView view;
    private TXLivePlayConfig config = new TXLivePlayConfig();
    private ITXLivePlayListener listener;
    private int renderMode;
    private boolean playing, hardwareDecode;
    private String url;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) { this.view = view; }

    public void setRenderMode(int mode) { renderMode = mode; }

    public void setConfig(TXLivePlayConfig config) { this.config = config; }

    public void setPlayListener(ITXLivePlayListener listener) { this.listener = listener; }

    /**
     * Always returns true; the flag is only stored and no decoder is chosen.
     */
    public boolean enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        return true;
    }

    public int startPlay(String url, int type) {
        // type is ignored and no stream is opened; the begin events follow after 300 ms on the
        // main thread with empty Bundles.
        if (url == null || !url.matches("(?i)(rtmp|https?)://.+") || playing) return -1;
        playing = true;
        this.url = url;
        event(TXLiveConstants.PLAY_EVT_PLAY_LOADING);
        handler.postDelayed(() -> {
            if (!playing) return;
            event(TXLiveConstants.PLAY_EVT_RTMP_STREAM_BEGIN);
            event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME);
            event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        }, 300);
        return 0;
    }

    private void event(int code) {
        if (listener != null) listener.onPlayEvent(code, new Bundle());
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        url = null;
        return 0;
    }

    public void pause() { playing = false; }

    public void resume() { playing = url != null; }

    public boolean isPlaying() { return playing; }
}
