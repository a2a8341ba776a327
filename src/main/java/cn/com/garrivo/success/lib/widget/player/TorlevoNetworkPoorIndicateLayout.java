package cn.com.garrivo.success.lib.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.com.garrivo.success.databinding.TorlevoPlayerNetworkPoorIndicateLayoutBinding;

/**
 * The notice shown on a poor network; its ignore button closes it.
 */
public class TorlevoNetworkPoorIndicateLayout extends FrameLayout {
    private final TorlevoPlayerNetworkPoorIndicateLayoutBinding v;

    public TorlevoNetworkPoorIndicateLayout(Context context) {
        this(context, null);
    }

    public TorlevoNetworkPoorIndicateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        v = TorlevoPlayerNetworkPoorIndicateLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        v.plvPoorNetworkIgnoreTv.setOnClickListener(view -> setVisibility(GONE));
        setVisibility(GONE);
    }
}
