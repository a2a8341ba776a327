/*
 * Shows one post image full-screen in a PhotoView and wires three buttons: open the full post,
 * save the image, and rotate it. onCreate reads the url and bbsinfo extras into package-private
 * fields, which the click listeners read later, and then loads the url with Glide. When the image
 * is ready, the Glide listener keeps the drawable in photoDrawable for rotation. It also attaches
 * tap handling so that a tap on or outside the photo closes the screen.
 */
package cn.com.garrivo.success.ui.BBS;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.bbs.BbsInfoBean;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ShowImageDialogActivity extends Activity {
    /**
     * Package-private so that the rotate listener can put the rotated bitmap into it.
     */
    PhotoView mImageView;
    private ImageView mSaveImage;
    private ImageView mGotoImage;
    /**
     * Both the Glide load source and the URL the save button downloads.
     */
    String mImageUrl;
    private RelativeLayout mShowImageLay;
    /**
     * Read without a null check by the open-post listener, so the bbsinfo extra must be supplied.
     */
    BbsInfoBean bbsInfoBean;
    private PhotoViewAttacher mAttacher;
    private ProgressBar progressBar;
    private ImageView mImageRotateBtn;
    /**
     * Stays null until onResourceReady runs. Until then the rotate button does nothing.
     */
    Drawable photoDrawable;
    /**
     * The angle in degrees that the next rotate click applies. The rotate listener cycles it
     * through 90, 180, 270 and 360.
     */
    int rotate = 90;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image_dialog);
        // Stretches the window to full width and height after the content view is set.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mImageUrl = getIntent().getStringExtra("url");
        bbsInfoBean=(BbsInfoBean) getIntent().getSerializableExtra("bbsinfo");
        mImageView = (PhotoView) findViewById(R.id.image);
        mSaveImage = (ImageView)findViewById(R.id.dialog_save_image);
        mGotoImage = (ImageView)findViewById(R.id.go_to_ask);
        mShowImageLay = (RelativeLayout) findViewById(R.id.dialog_show_iamge_lay);
        mGotoImage.setOnClickListener(new ShowImageDialogActivity$OpenPostClickListener(this));
        mSaveImage.setOnClickListener(new ShowImageDialogActivity$SaveImageClickListener(this));
        mImageRotateBtn= (ImageView) findViewById(R.id.image_rotate_btn);
        mImageRotateBtn.setOnClickListener(new ShowImageDialogActivity$RotateClickListener(this));
        // RESOURCE stores the decoded, transformed image in the disk cache rather than the
        // original source data.
        GlideApp.with(ShowImageDialogActivity.this).load(mImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide's normal path.
                return false;
            }
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                           boolean isFirstResource) {
                // The attacher is created only once the image arrives, so the tap-to-close
                // handling is not in place before then.
                mAttacher = new PhotoViewAttacher(mImageView);
                photoDrawable = resource;
                mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        // A tap on the photo closes the viewer the same way the back button does.
                        onBackPressed();
                    }
                    public void onOutsidePhotoTap() {
                        onBackPressed();
                    }
                });
                // Returning false lets Glide still place the drawable into mImageView.
                return false;
            }

        }).into(mImageView);
    }
    /**
     * Called by the save listener before each download. It does nothing when the path already
     * exists, even if that path is a file.
     */
    public static void isExist(String path){
        File file = new File(path);
        //判断文件夹是否存在,如果不存在就创建,否则不创建
        if (!file.exists()) {
            //通过file的mkdirs()方法创建目录中包含却不存在的文件夹
            file.mkdirs();
        }
    }
}
