// Stand-in for the Polyv VOD SDK video view: decodes nothing; it holds the player state (duration from the vid, position advanced by a timer at the set speed, bitrate, route, volume, brightness), fires the listeners and turns touches into the SDK's gesture callbacks.
package com.easefun.polyvsdk.video;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

public class PolyvVideoView extends PolyvVideoViewListenerEvent implements IPolyvVideoView {
    private static final int IDLE = 0, PREPARING = 1, PLAYING = 2, PAUSED = 3, COMPLETED = 4, ERROR = 5, TICK = 250;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = IDLE, bitRate, route = 1, duration, position, volume = 50, brightness = -1;
    private float speed = 1f;
    private String vid;
    private boolean localPlay, gesture;
    private PolyvVideoVO video;
    private View bufferingIndicator;
    private float downX, downY, lastX, lastY;
    private int gestureMode;
    private boolean gestureFirst;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != PLAYING) return;
            // Position only advances by 250 ms times the speed per tick, so setSpeed changes
            // nothing but this count.
            position = Math.min(duration, position + (int) (TICK * speed));
            if (position < duration) {
                handler.postDelayed(this, TICK);
            } else {
                state = COMPLETED;
                if (onCompletion != null) onCompletion.onCompletion();
            }
        }
    };

    public PolyvVideoView(Context context) {
        this(context, null);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVidWithStudentId(String vid, int bitRate, boolean mustFromLocal, String studentId) {
        release();
        this.vid = vid;
        this.bitRate = bitRate;
        localPlay = vid != null && PolyvDownloader.fileOf(vid, bitRate).exists();
        if (vid == null || vid.isEmpty() || (mustFromLocal && !localPlay)) {
            error(vid == null || vid.isEmpty() ? PolyvPlayErrorReason.VID_ERROR : PolyvPlayErrorReason.NOT_LOCAL_VIDEO);
            return;
        }
        state = PREPARING;
        if (bufferingIndicator != null) bufferingIndicator.setVisibility(VISIBLE);
        // Duration comes from no server: 60 to 1800 s picked from the vid's hash; the stub then
        // goes from preparing to playing after a fixed 300 ms.
        duration = (60 + Math.floorMod(vid.hashCode(), 1741)) * 1000;
        video = new PolyvVideoVO(vid, 3);
        handler.postDelayed(() -> {
            if (state != PREPARING || !vid.equals(this.vid)) return;
            if (bufferingIndicator != null) bufferingIndicator.setVisibility(GONE);
            state = PAUSED;
            if (onPrepared != null) onPrepared.onPrepared();
            if (onPreloadPlay != null) onPreloadPlay.onPlay();
            start();
        }, 300);
    }

    private void error(int reason) {
        handler.removeCallbacksAndMessages(null);
        state = ERROR;
        if (bufferingIndicator != null) bufferingIndicator.setVisibility(GONE);
        if (onError != null) onError.onVideoPlayError(reason);
    }

    public void videoViewError() {
        error(PolyvPlayErrorReason.VIDEO_ERROR);
    }

    public void start() {
        if (state == COMPLETED && position >= duration) position = 0;
        if (state == PAUSED || state == COMPLETED) {
            state = PLAYING;
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, TICK);
        }
    }

    public void pause() {
        if (state == PLAYING) {
            state = PAUSED;
            handler.removeCallbacks(tick);
        }
    }

    public void seekTo(int msec) {
        if (!isInPlaybackState()) return;
        position = Math.max(0, Math.min(duration, msec));
        if (state == COMPLETED && position < duration) state = PAUSED;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = IDLE;
        position = 0;
        video = null;
    }

    public void destroy() {
        release();
        setMediaController(null);
    }

    public void onActivityResume() {
        if (state == PAUSED) start();
    }

    @Override
    public boolean isPlaying() {
        return state == PLAYING;
    }

    public boolean isPlayState() {
        return isPlaying();
    }

    public boolean isInPlaybackState() {
        return state >= PLAYING && state <= COMPLETED;
    }

    public boolean isCompletedState() {
        return state == COMPLETED;
    }

    public boolean isLocalPlay() {
        return localPlay;
    }

    public int getDuration() {
        return isInPlaybackState() ? duration : 0;
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? position : 0;
    }

    /**
     * Buffering is fixed at 100 percent once playing, paused or completed, since nothing streams.
     */
    public int getBufferPercentage() {
        return isInPlaybackState() ? 100 : 0;
    }

    public PolyvVideoVO getVideo() {
        return video;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getBitRate() {
        return bitRate;
    }

    /**
     * Only the number is stored; no stream at another bitrate is loaded, and changeRoute below
     * likewise only stores the route.
     */
    public void changeBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    /**
     * A fixed two routes once a video is set, whatever the vid.
     */
    public int getRouteCount() {
        return video == null ? 0 : 2;
    }

    public int getCurrentRoute() {
        return route;
    }

    public void changeRoute(int route) {
        this.route = route;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    public int getBrightness(Context context) {
        if (brightness < 0 && context instanceof Activity) {
            float b = ((Activity) context).getWindow().getAttributes().screenBrightness;
            return b < 0 ? 50 : (int) (b * 100);
        }
        return brightness < 0 ? 50 : brightness;
    }

    public void setBrightness(Context context, int brightness) {
        this.brightness = Math.max(0, Math.min(100, brightness));
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.screenBrightness = Math.max(this.brightness, 1) / 100f;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public void setMediaController(PolyvBaseMediaController controller) {
        if (controller != null) controller.setMediaPlayer(this);
    }

    public void setPlayerBufferingIndicator(View view) {
        bufferingIndicator = view;
    }

    public void setNeedGestureDetector(boolean need) {
        gesture = need;
    }

    /**
     * This setter and the ones below down to setViewLogParam5 have empty bodies, so layout, ads,
     * teaser, questions, subtitles, preload, auto-continue and log parameters have no effect in
     * this stub.
     */
    public void setVideoLayout(int layout) {
    }

    public void setOpenAd(boolean open) {
    }

    public void setOpenTeaser(boolean open) {
    }

    public void setOpenQuestion(boolean open) {
    }

    public void setOpenSRT(boolean open) {
    }

    public void setOpenPreload(boolean open, int bitRate) {
    }

    public void setAutoContinue(boolean autoContinue) {
    }

    public void setViewLogParam3(String param) {
    }

    public void setViewLogParam4(String param) {
    }

    public void setViewLogParam5(String param) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!gesture) return super.onTouchEvent(e);
        float step = 16 * getResources().getDisplayMetrics().density;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                gestureMode = 0;
                gestureFirst = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (gestureMode == 0 && Math.hypot(e.getX() - downX, e.getY() - downY) > step) {
                    gestureMode = Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY) ? 1 : downX < getWidth() / 2f ? 2 : 3;
                }
                if (gestureMode == 1 && Math.abs(e.getX() - lastX) > step) {
                    gesture(e.getX() > lastX ? 6 : 5, false);
                    lastX = e.getX();
                } else if (gestureMode > 1 && Math.abs(e.getY() - lastY) > step) {
                    gesture(gestureMode * 2 - 3 + (e.getY() < lastY ? 0 : 1), false);
                    lastY = e.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (gestureMode == 0) gesture(0, true);
                else if (gestureMode == 1) gesture(e.getX() >= downX ? 6 : 5, true);
                break;
        }
        return true;
    }

    // kind: 0 click, 1 left up, 2 left down, 3 right up, 4 right down, 5 swipe left, 6 swipe right
    private void gesture(int kind, boolean end) {
        boolean start = gestureFirst || kind == 0;
        gestureFirst = false;
        if (kind == 0 && onClick != null) onClick.callback(start, end);
        else if (kind == 1 && onLeftUp != null) onLeftUp.callback(start, end);
        else if (kind == 2 && onLeftDown != null) onLeftDown.callback(start, end);
        else if (kind == 3 && onRightUp != null) onRightUp.callback(start, end);
        else if (kind == 4 && onRightDown != null) onRightDown.callback(start, end);
        else if (kind == 5 && onSwipeLeft != null) onSwipeLeft.callback(start, end);
        else if (kind == 6 && onSwipeRight != null) onSwipeRight.callback(start, end);
    }
}
