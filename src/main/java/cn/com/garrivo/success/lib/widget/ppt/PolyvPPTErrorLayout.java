package cn.com.garrivo.success.lib.widget.ppt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer shown when a lesson's slides fail to load.
 */
public class PolyvPPTErrorLayout extends FrameLayout {
    public PolyvPPTErrorLayout(Context context) {
        this(context, null);
    }

    public PolyvPPTErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
