package cn.com.garrivo.success.lib.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.com.garrivo.success.databinding.TorlevoPlayerPlayErrorViewBinding;

/**
 * The error shown over the video when it can't be played, with a retry button.
 */
public class TorlevoPlayerPlayErrorView extends FrameLayout {
    private final TorlevoPlayerPlayErrorViewBinding v;
    private OnClickListener retryListener;

    public TorlevoPlayerPlayErrorView(Context context) {
        this(context, null);
    }

    public TorlevoPlayerPlayErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        v = TorlevoPlayerPlayErrorViewBinding.inflate(LayoutInflater.from(context), this, true);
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
        v.videoErrorContent.setText(message);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
