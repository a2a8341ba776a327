/*
 * Inflates the poor-network notice into itself and starts hidden. Tapping its ignore text hides it
 * again, and nothing here shows it.
 */
package cn.com.garrivo.success.lib.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.com.garrivo.success.databinding.PolyvPlayerNetworkPoorIndicateLayoutBinding;

/**
 * The notice shown on a poor network; its ignore button closes it.
 */
public class PolyvNetworkPoorIndicateLayout extends FrameLayout {
    private final PolyvPlayerNetworkPoorIndicateLayoutBinding v;

    public PolyvNetworkPoorIndicateLayout(Context context) {
        this(context, null);
    }

    public PolyvNetworkPoorIndicateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        v = PolyvPlayerNetworkPoorIndicateLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // The ignore tap only hides this layer and reports nothing.
        v.plvPoorNetworkIgnoreTv.setOnClickListener(view -> setVisibility(GONE));
        setVisibility(GONE);
    }
}
