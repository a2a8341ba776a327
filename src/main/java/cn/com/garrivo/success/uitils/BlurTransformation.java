/*
 * Glide bitmap transformation that shrinks the source by an integer factor and then applies a
 * separable box blur. One pass runs over every row and one over every column, each averaging a
 * window of up to 2*radius+1 pixels per channel. The disk cache key is built from radius and
 * sampling.
 */
package cn.com.garrivo.success.uitils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide transformation: scales the picture down by `sampling` and box-blurs it with `radius`. */
public class BlurTransformation extends BitmapTransformation {
    private final int radius, sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = radius;
        // A sampling below 1 is raised to 1, which also keeps the divisions in transform from
        // dividing by zero.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // Each side is at least 1; for example, a 100x60 source with sampling 4 becomes 25x15.
        int w = Math.max(1, source.getWidth() / sampling), h = Math.max(1, source.getHeight() / sampling);
        // copy with mutable set to true gives a bitmap that setPixels can write to.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        blur(pixels, w, h, 1, w);
        blur(pixels, h, w, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Averages each pixel with its neighbours within radius along `lines` lines of length n. */
    private void blur(int[] p, int n, int lines, int step, int lineStep) {
        int[] out = new int[n];
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < n; i++) {
                int a = 0, r = 0, g = 0, b = 0, c = 0;
                // The window is clipped at the line ends, so c counts only in-range pixels. With
                // radius 2 at i=0, it averages indices 0..2 and c is 3.
                for (int k = Math.max(0, i - radius); k <= Math.min(n - 1, i + radius); k++, c++) {
                    int v = p[base + k * step];
                    a += v >>> 24; r += v >> 16 & 255; g += v >> 8 & 255; b += v & 255;
                }
                // Integer division truncates each channel's average before the channels are packed
                // back into ARGB.
                out[i] = a / c << 24 | r / c << 16 | g / c << 8 | b / c;
            }
            // Results go through out and are written only after the whole line, so every average
            // uses unblurred neighbours.
            for (int i = 0; i < n; i++) p[base + i * step] = out[i];
        }
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("BlurTransformation" + radius + sampling).getBytes(StandardCharsets.UTF_8));
    }
}
