/*
 * Subclasses must load each cell's image. Cells default to center-cropped ImageViews, and the tap
 * hooks do nothing unless overridden.
 */
package cn.com.garrivo.success.widget.NineGridImageView;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/** Loads each cell of a NineGridImageView and answers its taps. */
public abstract class NineGridImageViewAdapter<T> {
    protected abstract void onDisplayImage(Context context, ImageView imageView, T t);

    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    protected void onItemImageClick(Context context, ImageView imageView, int index, List<T> list) {
    }

    /**
     * Returning false leaves the long click unconsumed, so normal view handling continues.
     */
    protected boolean onItemImageLongClick(Context context, ImageView imageView, int index, List<T> list) {
        return false;
    }
}
