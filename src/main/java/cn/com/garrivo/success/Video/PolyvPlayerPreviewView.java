/*
 * A black cover fills the player with a centered white start label and starts hidden. The owner
 * calls show to put it up. A tap anywhere on it hides it and then tells the registered callback to
 * begin playback.
 */
package cn.com.garrivo.success.Video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The cover over a video that is not played at once: a tap on it starts the video.
 */
public class PolyvPlayerPreviewView extends FrameLayout {
    private Callback callback;

    public interface Callback {
        void onClickStart();
    }

    public PolyvPlayerPreviewView(Context context) {
        this(context, null);
    }

    public PolyvPlayerPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextView start = new TextView(context);
        start.setText("开始播放");
        start.setTextColor(Color.WHITE);
        start.setGravity(Gravity.CENTER);
        addView(start, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Hiding comes before the callback, so the callback runs with the cover already gone. With
        // no callback set, a tap only hides the cover.
        setOnClickListener(view -> {
            hide();
            if (callback != null) callback.onClickStart();
        });
        setVisibility(GONE);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void show(String vid) {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
