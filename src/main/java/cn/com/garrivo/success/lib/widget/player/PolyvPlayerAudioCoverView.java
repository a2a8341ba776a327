/*
 * Inflates the audio-only cover layout into this frame and starts hidden, taking no space until
 * its owner makes it visible.
 */
package cn.com.garrivo.success.lib.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.com.garrivo.success.databinding.PolyvPlayerAudioCoverBinding;

/**
 * The cover shown while a lesson plays as audio only.
 */
public class PolyvPlayerAudioCoverView extends FrameLayout {
    public PolyvPlayerAudioCoverView(Context context) {
        this(context, null);
    }

    public PolyvPlayerAudioCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation attaches the layout as this frame's child.
        PolyvPlayerAudioCoverBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }
}
