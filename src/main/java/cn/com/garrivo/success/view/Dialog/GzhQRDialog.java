/*
 * Shows a QR-code dialog with a close icon, a submit area, title and description views.
 * Long-pressing the QR image creates an "studyapp/image" folder on external storage and downloads
 * a fixed remote image into it under a timestamped name, toasting the result. showDialog centers
 * the window at 80% of screen width. Clicks on the dialog itself go through SingleClickAspect,
 * which receives a closure around the empty onClick_aroundBody0. Helper methods turn the yx_gzh_qr
 * drawable into a bitmap and write it to that same folder.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.garrivo.success.R;
import cn.leo.click.SingleClickAspect;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GzhQRDialog extends Dialog implements View.OnClickListener {

    /**
     * Describes the execution of onClick; the static initializer builds it once, and every onClick
     * call reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Activity context;
    private LinearLayout mSubmitBtn;
    private ImageView mCloseBtn, qrImage;
    private TextView mTitleTv, mSubtitleTv, mDescTv;
    private String url, qrIcon, qrTitle, qrSubtitle, qrDesc, src;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GzhQRDialog.java", GzhQRDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.GzhQRDialog", "android.view.View", "v", "", "void"), 135);
    }

    public GzhQRDialog(final Activity context) {
        super(context);
        setContentView(R.layout.dialog_living_qrcode);
        setCanceledOnTouchOutside(true);//外部点击取消

        this.context = context;

        mSubmitBtn = (LinearLayout) findViewById(R.id.living_qrcode_submit_lay);
        qrImage = (ImageView) findViewById(R.id.living_qrcode_icon);
        mCloseBtn = (ImageView) findViewById(R.id.living_qrcode_close);
        mTitleTv = (TextView) findViewById(R.id.living_qrcode_title);
        mDescTv = (TextView) findViewById(R.id.living_qrcode_desc);
        mSubtitleTv = (TextView) findViewById(R.id.living_qrcode_submit);

        // Both handlers receive only this dialog, unlike the submit handler of the feedback
        // dialog, which also gets the activity.
        mSubmitBtn.setOnClickListener(new GzhQRDialog$SubmitClickListener(this));
        mCloseBtn.setOnClickListener(new GzhQRDialog$CloseClickListener(this));
        qrImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // The folder must exist before FileCallBack writes the downloaded file into it.
                isExist(Environment.getExternalStorageDirectory() + "/studyapp/image");
                OkHttpUtils
                        .get()//
                        .url("https://statics.studyapp.example/keimages/20181114/04393b2da0490177bbf5809d71e4a23b.jpg")//
                        .build()//
                        .execute(new FileCallBack(Environment.getExternalStorageDirectory() + "/studyapp/image", "/qr_" + System.currentTimeMillis() +
                                ".png") {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(context, "二维码保存失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(File file, int id) {
                                Toast.makeText(context, "二维码保存成功" + file.getPath(), Toast.LENGTH_SHORT).show();
                            }
                        });
                // Reports the long click as not consumed.
                return false;
            }
        });
    }

    public void showDialog() {
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.submit_style_dialog);  //添加动画
        dialogWindow.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        layoutParams.gravity = Gravity.CENTER;
        // Example: on a display 1080 px wide, (int)(1080 * 0.8) gives 864 px.
        layoutParams.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(layoutParams);
        show();
    }

    // Routes the click through SingleClickAspect, which filters repeated clicks
    @Override
    public void onClick(View v) {
        try {
            // Records this dialog as both the executing object and the target, and the clicked
            // view as the single argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The closure's run reads this array by index, so the order dialog, view, join point
            // must stay as it is.
            Object[] args = {this, v, point};
            // The aspect decides whether to proceed; proceeding runs the closure, which calls
            // onClick_aroundBody0, whose body is empty.
            aspect.aroundJoinPoint(new GzhQRDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow$ itself throws, so the outer throw never runs; any throwable from the
            // aspect, checked or not, leaves unchanged.
            throw rethrow$(throwable);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Null until setOnSubmitClickListener is called; it is typed with SubmitAcceptDialog's
     * interface, not with the onSubmitListener declared below.
     */
    private SubmitAcceptDialog.onSubmitListener mOnItemSubmitListener;

    public interface onSubmitListener {
        void onSubmitClick();
    }

    public void setOnSubmitClickListener(SubmitAcceptDialog.onSubmitListener mOnItemSubmitListener) {
        this.mOnItemSubmitListener = mOnItemSubmitListener;
    }

    /**
     * mkdirs also creates missing parent folders; its result is ignored, and a plain file already
     * at that path is left as it is.
     */
    public static void isExist(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Chains resource, drawable, bitmap and file; saveBitmap does not create the folder, so
     * without an earlier isExist call the stream cannot open and only a stack trace is printed.
     */
    public void saveDrawableById(String name, Bitmap.CompressFormat format) {
        saveBitmap(drawableToBitmap(idToDrawable()), name, format);
    }


    public Drawable idToDrawable() {
        return context.getResources().getDrawable(R.drawable.yx_gzh_qr);
    }

    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A drawable that is not a BitmapDrawable makes this cast throw ClassCastException.
        return ((BitmapDrawable) drawable).getBitmap();
    }


    public void saveBitmap(final Bitmap bitmap, String picName, Bitmap.CompressFormat format) {
        File filePic = new File(Environment.getExternalStorageDirectory() + "/studyapp/image", picName);
        try {
            FileOutputStream fos = new FileOutputStream(filePic);
            // Quality 100 is the maximum; lossless formats such as PNG ignore it.
            bitmap.compress(format, 100, fos);
            // The toast appears before the stream is closed, so it shows even if close then
            // throws.
            Toast.makeText(context, "图片保存成功" + filePic.getPath(), Toast.LENGTH_SHORT).show();
            fos.close();
        } catch (IOException e) {
            // Failures are only logged; the user sees no failure toast here.
            e.printStackTrace();
        }
    }

    /**
     * Runs only when the aspect lets the click through.
     */
    static final void onClick_aroundBody0(GzhQRDialog dialog, View view, JoinPoint joinPoint) {
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at run time, and T is inferred at the call
        // site, so no checked exception has to be declared there.
        throw (T) thrown;
    }
}
