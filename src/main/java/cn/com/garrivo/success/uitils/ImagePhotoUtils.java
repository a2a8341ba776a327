package cn.com.garrivo.success.uitils;

import android.graphics.BitmapFactory;

/**
 * Image size helpers for CompressPhotoUtils.
 */
public class ImagePhotoUtils {
    /** {width, height} of the image file, read from its header only. */
    public static int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /** A long image is more than three times as tall as it is wide. */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
