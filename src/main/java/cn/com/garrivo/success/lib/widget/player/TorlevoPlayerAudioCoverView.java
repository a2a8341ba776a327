package cn.com.garrivo.success.lib.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.com.garrivo.success.databinding.TorlevoPlayerAudioCoverBinding;

/**
 * The cover shown while a lesson plays as audio only.
 */
public class TorlevoPlayerAudioCoverView extends FrameLayout {
    public TorlevoPlayerAudioCoverView(Context context) {
        this(context, null);
    }

    public TorlevoPlayerAudioCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TorlevoPlayerAudioCoverBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }
}
