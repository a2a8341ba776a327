/*
 * Image view that takes the full width it is offered and sets its height from the drawable's
 * aspect ratio, falling back to normal measuring when it has no drawable.
 */
package cn.com.garrivo.success.view.Image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ResizableImageView extends ImageView {

    //------------------用于不同手机大小自适应图片大小---------------------

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ResizableImageView(Context context) {
        super(context);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Height is width times intrinsic height over intrinsic width, rounded up: a 1080-wide
            // spec with a 400×300 drawable gives ceil(810.0) = 810. The spec's mode is ignored, so
            // its size is used even when it is only a hint.
            int height = (int) Math.ceil((float) width
                    * (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
