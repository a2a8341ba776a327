/*
 * Inflates the auxiliary picture layout into this frame and starts hidden, taking no space until
 * its owner makes it visible.
 */
package cn.com.garrivo.success.lib.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.com.garrivo.success.databinding.PolyvPlayerAuxiliaryViewBinding;

/**
 * The picture shown before the video by the auxiliary (advertisement) player.
 */
public class PolyvPlayerAuxiliaryView extends FrameLayout {
    public PolyvPlayerAuxiliaryView(Context context) {
        this(context, null);
    }

    public PolyvPlayerAuxiliaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation attaches the layout as this frame's child.
        PolyvPlayerAuxiliaryViewBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }
}
