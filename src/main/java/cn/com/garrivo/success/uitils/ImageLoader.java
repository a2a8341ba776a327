/*
 * One shared loader that sends every display call through load, which applies the chosen Glide
 * transform: none, center crop, center crop with rounded corners, or circle crop.
 */
package cn.com.garrivo.success.uitils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/** Loads a URL into an image view through Glide: as is, cropped, rounded or round. */
public class ImageLoader {
    private static final ImageLoader singleton = new ImageLoader();

    public static ImageLoader getSingleton() {
        return singleton;
    }

    public void displayImage(String url, Context context, ImageView view) {
        load(url, context, view, new RequestOptions());
    }

    public void displayBbsImage(String url, Context context, ImageView view) {
        load(url, context, view, RequestOptions.centerCropTransform());
    }

    public void displayFangImage(String url, Context context, ImageView view) {
        load(url, context, view, RequestOptions.centerCropTransform());
    }

    public void displayCourseImage(String url, Context context, ImageView view) {
        // Corners are 5dp converted to pixels, so a density of 2 gives a 10px radius, applied
        // after the center crop.
        load(url, context, view, new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, 5))));
    }

    public void displayCirImage(String url, Context context, ImageView view) {
        load(url, context, view, RequestOptions.circleCropTransform());
    }

    /**
     * Takes an Object, so any model Glide accepts can be passed, not just a String; the context
     * comes first here.
     */
    public void displayCricleImage(Context context, Object url, ImageView view) {
        load(url, context, view, RequestOptions.circleCropTransform());
    }

    private void load(Object url, Context context, ImageView view, RequestOptions options) {
        // Skips the load when the context or view is null or the activity is already destroyed,
        // since Glide will not start a load for a destroyed activity.
        if (context == null || view == null || context instanceof Activity && ((Activity) context).isDestroyed()) return;
        Glide.with(context).load(url).apply(options).into(view);
    }
}
