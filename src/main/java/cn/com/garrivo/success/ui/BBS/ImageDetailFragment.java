/*
 * Shows one image full screen from the URL in its arguments, with buttons to save it and rotate
 * it. newInstance stores the URL, onCreate reads it back, onCreateView inflates the layout and
 * wires up the save and rotate listeners, and onActivityCreated starts the Glide load. When the
 * image is ready, its drawable is kept in photoDrawable and a PhotoViewAttacher is attached so
 * that a tap leaves the screen. The rotate listener reads photoDrawable, rotate and mImageView,
 * and the save listener reads mImageUrl, so these fields are package-visible and shared with those
 * listeners.
 */
package cn.com.garrivo.success.ui.BBS;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageDetailFragment extends Fragment {
    /**
     * Image address from the "url" argument; null when the fragment was created without arguments.
     */
    String mImageUrl;
    PhotoView mImageView;
    private ProgressBar progressBar;
    private PhotoViewAttacher mAttacher;
    private TextView mSaveImage;
    private ImageView mImageRotateBtn;
    /**
     * Last drawable Glide delivered; it stays null until a load succeeds, and the rotate listener
     * does nothing while it is null.
     */
    Drawable photoDrawable;
    /**
     * Angle in degrees that the next rotate click applies; the rotate listener cycles it through
     * 90, 180, 270, 360 and back to 90.
     */
    int rotate = 90;

    /**
     * Create the fragment through this method so the URL lives in the argument bundle, which the
     * system keeps when it recreates the fragment.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();
        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        mImageView = v.findViewById(R.id.image);
        mSaveImage = v.findViewById(R.id.save_image);
        mSaveImage.setOnClickListener(new SaveImageClickListener(this));
        mImageRotateBtn = v.findViewById(R.id.image_rotate_btn);
        mImageRotateBtn.setOnClickListener(new RotateClickListener(this));
        progressBar = v.findViewById(R.id.loading);
        return v;
    }

    //文件夹是否存在，不存在就创建文件夹
    public static void isExist(String currentPath) {
        //判断据路径是否存在，要是不存在就给他建个路径
        File file = new File(currentPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        GlideApp.with(this).load(mImageUrl).into(mImageView);
        // This second request carries the listener; both callbacks return false, so Glide still
        // puts the loaded image into mImageView itself.
        GlideApp.with(this).load(mImageUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                           boolean isFirstResource) {
                // A new attacher is made on each successful load, and the drawable saved next is
                // what every later rotation starts from.
                mAttacher = new PhotoViewAttacher(mImageView);
                photoDrawable = resource;
                mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View arg0, float arg1, float arg2) {
                        // Tapping on or outside the photo runs the activity's back handling.
                        getActivity().onBackPressed();
                    }

                    public void onOutsidePhotoTap() {
                        getActivity().onBackPressed();
                    }
                });
                return false;
            }
        }).into(mImageView);
    }
}
