/*
 * A shared singleton whose methods each start one Glide request bound to the given Context. Glide
 * ties that request to the Context's lifecycle.
 */
package org.melrodor.mvp.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads network images into views through Glide: plain, circle-cropped, or with round corners.
 */
public class ImageLoader {
    private static final ImageLoader singleton = new ImageLoader();

    public static ImageLoader getSingleton() {
        return singleton;
    }

    /**
     * Takes url before context, unlike the other two methods.
     */
    public void displayImage(String url, Context context, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public void displayCircleImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).circleCrop().into(view);
    }

    public void displayRoundImage(Context context, String url, ImageView view) {
        // The corner radius is 8 dp converted to pixels and truncated: density 2.75 gives 22,
        // density 1.5 gives 12.
        int radius = (int) (8 * context.getResources().getDisplayMetrics().density);
        Glide.with(context).load(url).transform(new RoundedCorners(radius)).into(view);
    }
}
