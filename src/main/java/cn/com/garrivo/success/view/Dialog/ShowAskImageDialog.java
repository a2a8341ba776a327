/*
 * Shows an image full screen in a PhotoView and offers two actions. Save downloads the file at the
 * URL passed to showDialog into a yanxian/image folder on external storage and reports the result
 * with a toast. Rotate turns the bitmap held in photoDrawable by 90, 180, 270 or 360 degrees in
 * turn. showDialog must run before Save, because it stores the URL the download uses.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.com.garrivo.success.R;
import cn.leo.click.SingleClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 保存图片到本地
 */
public class ShowAskImageDialog extends Dialog implements View.OnClickListener {
    private Activity context;


    PhotoView mImageView;
    private ImageView mSaveImage;
    private RelativeLayout mShowImageLay;
    String mImageUrl;
    Drawable photoDrawable;
    private PhotoViewAttacher mAttacher;
    private ProgressBar progressBar;
    private ImageView mImageRotateBtn;
    private SubmitAcceptDialog.onSubmitListener mOnItemSubmitListener;
    int rotate = 90;


    public ShowAskImageDialog(Activity context) {
        super(context);
        setContentView(R.layout.dialog_show_ask_iamge);
        setCanceledOnTouchOutside(true);
        this.context = context;
        mImageView = findViewById(R.id.image);
        mSaveImage = findViewById(R.id.dialog_save_image);
        mShowImageLay = findViewById(R.id.dialog_show_iamge_lay);
        // 点击保存 保存到本地
        mSaveImage.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {

                //初始化文件夹目录
                isExist(Environment.getExternalStorageDirectory() + "/yanxian/image");
                // Each save gets a new file name from the current time in milliseconds, so saving
                // twice keeps both copies instead of overwriting the first.
                OkHttpUtils.get()
                        .url(mImageUrl)
                        .build()
                        .execute(new FileCallBack(Environment.getExternalStorageDirectory() + "/yanxian/image", "/bbs_" + System.currentTimeMillis() + ".png") {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(File response, int id) {
                                Toast.makeText(context, "图片保存成功", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });



       mImageRotateBtn = findViewById(R.id.image_rotate_btn);
       mImageRotateBtn.setOnClickListener(new View.OnClickListener() {
           @SingleClick
           @Override
           public void onClick(View view) {
               // The cast assumes photoDrawable, when set, is a BitmapDrawable. While it is null
               // the rotate button does nothing.
               BitmapDrawable bd = (BitmapDrawable) photoDrawable;
               // 首先获取原图
               if (bd == null){
                   return;
               }

               Bitmap orgBitmap = bd.getBitmap();
               int bmpWidth = orgBitmap.getWidth();
               int bmpHeight = orgBitmap.getHeight();
               Matrix matrix = new Matrix();
               // The angle comes from the rotate field and grows with each tap, so each tap
               // rotates the untouched original instead of the last result. Rotating the original
               // means repeated taps never stack up loss from earlier rotations.
               matrix.setRotate(rotate); //rotate是旋转角度

               // 每次都从原图旋转，原图保留在photoDrawable中
               Bitmap rotatedBitmap = Bitmap.createBitmap(orgBitmap, 0, 0, bmpWidth, bmpHeight, matrix, true);
               mImageView.setImageBitmap(rotatedBitmap);
               // The new drawable wraps the same original bitmap, so the next tap still starts
               // from the unrotated image.
               photoDrawable = new BitmapDrawable(orgBitmap);
               // The angle cycles 90, 180, 270, 360, then back to 90. The first tap shows the
               // image turned 90 degrees, and the fourth shows it upright again at 360.
               if (rotate == 90){
                   rotate = 180;
               }else if (rotate == 180){
                   rotate = 270;
               }else if (rotate == 270){
                   rotate = 360;
               }else {
                   rotate = 90;
               }
           }
       });
    }


    /**
     * 初始化文件夹目录
     */
    public static void isExist(String path) {
        // Does nothing if the folder already exists. mkdirs also creates any missing parent
        // folders, and its result is not checked.
        File file = new File(path);
        if (!file.exists()) {
            //文件夹不存在
            file.mkdirs();
        }
    }


    /**
     * Width and height are set to the full display size and alpha to fully opaque. The
     * backgroundAlpha argument does not affect them.
     */
    public void showDialog(String mImageUrl, int backgroundAlpha) {
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.submit_style_dialog);  //修改动画
        dialogWindow.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = context.getWindowManager().getDefaultDisplay();
        lp.gravity = Gravity.CENTER;
        lp.width = display.getWidth() * 1;
        lp.height = display.getHeight() * 1;
        lp.alpha = 1.0f;
        dialogWindow.setAttributes(lp);
        this.mImageUrl = mImageUrl;

        show();

    }

    @SingleClick
    @Override
    public void onClick(View v) {
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 设置窗口背景透明度  0f为透明状态  1f为不透明
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Takes SubmitAcceptDialog's listener type, not the onSubmitListener declared in this class.
     */
    public void setOnSubmitClickListener(SubmitAcceptDialog.onSubmitListener onItemSubmitListener) {
        mOnItemSubmitListener = onItemSubmitListener;
    }

    public interface onSubmitListener {
        void onSubmitClick();
    }
}
