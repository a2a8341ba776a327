package cn.com.garrivo.success.uitils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/** Loads a URL into an image view through Glide, decoded at the given height with its own width ratio. */
public class PicassoImageLoader {
    private static final PicassoImageLoader singleton = new PicassoImageLoader();

    public static PicassoImageLoader getSingleton() {
        return singleton;
    }

    public void displayImage(String url, Context context, ImageView view, int height) {
        RequestOptions options = height > 0 ? new RequestOptions().override(Target.SIZE_ORIGINAL, height) : new RequestOptions();
        Glide.with(context).load(url).apply(options).into(view);
    }
}
