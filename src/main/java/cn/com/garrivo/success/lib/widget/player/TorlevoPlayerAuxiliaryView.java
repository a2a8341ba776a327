package cn.com.garrivo.success.lib.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.com.garrivo.success.databinding.TorlevoPlayerAuxiliaryViewBinding;

/**
 * The picture shown before the video by the auxiliary (advertisement) player.
 */
public class TorlevoPlayerAuxiliaryView extends FrameLayout {
    public TorlevoPlayerAuxiliaryView(Context context) {
        this(context, null);
    }

    public TorlevoPlayerAuxiliaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TorlevoPlayerAuxiliaryViewBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }
}
