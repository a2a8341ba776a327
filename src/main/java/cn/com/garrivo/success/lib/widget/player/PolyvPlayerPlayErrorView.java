/*
 * Inflates the error layer and starts hidden. show sets the message and reveals the layer; hide,
 * or a tap on retry, hides it again.
 */
package cn.com.garrivo.success.lib.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.com.garrivo.success.databinding.PolyvPlayerPlayErrorViewBinding;

/**
 * The error shown over the video when it can't be played, with a retry button.
 */
public class PolyvPlayerPlayErrorView extends FrameLayout {
    private final PolyvPlayerPlayErrorViewBinding v;
    private OnClickListener retryListener;

    public PolyvPlayerPlayErrorView(Context context) {
        this(context, null);
    }

    public PolyvPlayerPlayErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        v = PolyvPlayerPlayErrorViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The layer hides before the retry listener runs, so the listener can call show again and
        // leave it visible. With no listener set, retry only hides.
        v.videoErrorRetry.setOnClickListener(view -> {
            hide();
            if (retryListener != null) retryListener.onClick(view);
        });
        setVisibility(GONE);
    }

    public void setRetryPlayListener(OnClickListener listener) {
        retryListener = listener;
    }

    public void show(String message) {
        // The text is set before the layer becomes visible, so it never shows a stale message.
        v.videoErrorContent.setText(message);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
