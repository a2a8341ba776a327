/*
 * Renders a view onto a white background and saves it as a JPEG in the app's cache directory. A
 * view that was never laid out has zero size, so layoutView must run first; otherwise
 * viewSaveToImage draws into a 1x1 bitmap.
 */
package cn.com.garrivo.success.uitils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import cn.com.garrivo.success.base.BaseAPP;

import java.io.File;
import java.io.FileOutputStream;

/** Lays out a view off screen and saves it as a JPEG for sharing. */
public class CreateImageUtils {
    public static void layoutView(View v, int width, int height) {
        v.layout(0, 0, width, height);
        // Measuring with EXACTLY specs pins the view to width x height. The second layout then
        // applies the measured size to the view and its children.
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /** The file's path, or null when it can't be written. */
    public static String viewSaveToImage(View v, String name) {
        // A zero-size view still gets a 1x1 bitmap, because createBitmap rejects zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filled white first because JPEG has no alpha channel.
        canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        // Uses the internal cache when there is no external cache directory. A file with the same
        // name is overwritten.
        File file = new File(BaseAPP.getInstance().getExternalCacheDir() != null ? BaseAPP.getInstance().getExternalCacheDir() : BaseAPP.getInstance().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
