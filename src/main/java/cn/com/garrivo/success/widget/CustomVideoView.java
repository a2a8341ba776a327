package cn.com.garrivo.success.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** A video view that fills the space it is given instead of keeping the video's shape. */
public class CustomVideoView extends VideoView {
    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
