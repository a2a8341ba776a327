/*
 * Shows a QR image with title, subtitle and description text. The constructor inflates
 * dialog_living_qrcode and attaches CourseLivingQRSubmitListener and CourseLivingQRCloseListener,
 * both of which just dismiss the dialog, plus a long-press handler on the image. showDialog stores
 * the texts and image URL, fills the views and shows the window. A long press then downloads the
 * stored URL into external storage under /yanxian/image, while saveDrawableById writes a bundled
 * drawable to the same directory through idToDrawable, drawableToBitmap and saveBitmap.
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
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.leo.click.SingleClickAspect;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CourseLivingQRDialog extends Dialog implements View.OnClickListener {

    private static JoinPoint.StaticPart clickJoinPoint;
    private TextView mTitleTv;
    private LinearLayout mSubmitBtn;
    private TextView mDescTv;
    private TextView mSubtitleTv;
    private ImageView mCloseBtn;
    private ImageView qrImage;
    private Activity context;
    private SubmitAcceptDialog.onSubmitListener mOnItemSubmitListener;
    private String src, url;
    private String qrTitle;
    private String qrSubtitle;
    private String qrDesc;
    /**
     * Set only by showDialog and read by the long-press download, so a press before the first
     * showDialog passes null as the URL.
     */
    private String qrIcon;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CourseLivingQRDialog.java", CourseLivingQRDialog.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.CourseLivingQRDialog", "android.view.View", "v", "", "void"), 143);
    }

    public interface onSubmitListener {
        void onSubmitClick();
    }

    public CourseLivingQRDialog(final Activity context) {
        super(context);
        // Must run before the findViewById calls, which look the views up in this layout.
        setContentView(R.layout.dialog_living_qrcode);
        setCanceledOnTouchOutside(true);
        this.context = context;
        mSubmitBtn = findViewById(R.id.living_qrcode_submit_lay);
        qrImage = findViewById(R.id.living_qrcode_icon);
        mCloseBtn = findViewById(R.id.living_qrcode_close);
        mTitleTv = findViewById(R.id.living_qrcode_title);
        mDescTv = findViewById(R.id.living_qrcode_desc);
        mSubtitleTv = findViewById(R.id.living_qrcode_submit);
        mSubmitBtn.setOnClickListener(new CourseLivingQRSubmitListener(this));
        mCloseBtn.setOnClickListener(new CourseLivingQRCloseListener(this));
        // A long press saves the image at qrIcon, not the bundled drawable that saveDrawableById
        // uses.
        qrImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 长按下载二维码图片并保存到本地
                isExist((Environment.getExternalStorageDirectory() + "/yanxian/image"));
                // isExist above creates the target directory first because FileCallBack writes
                // into it; the name is "/qr_" plus the current milliseconds plus ".png", e.g. 1234
                // gives qr_1234.png, so saves made in different milliseconds never overwrite each
                // other.
                OkHttpUtils
                        .get()
                        .url(qrIcon)
                        .build()
                        .execute(new FileCallBack(Environment.getExternalStorageDirectory() + "/yanxian/image", "/qr_" + System.currentTimeMillis() + ".png")
                        {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(context, "二维码保存失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(File response, int id) {
                                // response is the written File, and its full path is appended to
                                // the success message.
                                Toast.makeText(context, "二维码保存成功" + response.getPath(), Toast.LENGTH_SHORT).show();
                            }
                        });
                // Returning false leaves the long press unconsumed, so the view's normal touch
                // handling continues after the request is issued.
                return false;
            }
        });
    }

    public void showDialog(String qrTitle, String qrSubtitle, String qrDesc, String qrIcon) {
        // Each call overwrites the stored values, so the long-press download always uses the URL
        // from the latest showDialog.
        this.qrTitle = qrTitle;
        this.qrDesc = qrDesc;
        this.qrIcon = qrIcon;
        this.qrSubtitle = qrSubtitle;
        mTitleTv.setText(qrTitle);
        mDescTv.setText(qrDesc);
        mSubtitleTv.setText(qrSubtitle);
        ImageLoader.getSingleton().displayFangImage(qrIcon, context, qrImage);
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.submit_style_dialog);
        dialogWindow.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        Display d = context.getWindowManager().getDefaultDisplay();
        layoutParams.gravity = Gravity.CENTER;
        // 80% of the display width, truncated to int: a 1080-pixel display gives 864.
        layoutParams.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(layoutParams);
        // Window settings are applied before show(), so the dialog appears with them.
        show();
    }

    /**
     * 点击交由 SingleClickAspect 拦截，再执行 onClickBody
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The closure reads these back as state[0], state[1], state[2], so the order is fixed.
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new CourseLivingQRDialogClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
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

    public void setOnSubmitClickListener(SubmitAcceptDialog.onSubmitListener itemSubmitListener) {
        this.mOnItemSubmitListener = itemSubmitListener;
    }

    /*****
     * 目录不存在时创建目录
     *****/
    public static void isExist(String pathString) {
        // mkdirs also builds missing parents, so one call creates the whole path; an existing
        // path, file or directory, is left as is.
        File file = new File(pathString);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /*****
     * 保存Drawable中的图片
     * imgName 保存到SD卡后的图片名称
     * compressFormat 指定Bitmap.CompressFormat.PNG或Bitmap.CompressFormat.JPEG
     */
    public void saveDrawableById(String imgName, Bitmap.CompressFormat compressFormat) {
        // 保存图片到SD卡
        saveBitmap(drawableToBitmap(idToDrawable()), imgName, compressFormat);
    }

    /*****
     * 获取Drawable资源
     *return Drawable
     */
    public Drawable idToDrawable() {
        // Always the yx_gzh_qr resource, so saveDrawableById saves that image whatever name or
        // format it is given.
        return context.getResources().getDrawable(R.drawable.yx_gzh_qr);
    }

    /*****
     * 从BitmapDrawable中取出Bitmap
     * param Drawable
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        // null passes through as null; any other Drawable must be a BitmapDrawable, or the cast
        // throws ClassCastException.
        if (drawable == null) {
            return null;
        } else {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            return bd.getBitmap();
        }
    }

    /*****
     * 保存Bitmap中的图片
     * param compressFormat 指定Bitmap.CompressFormat.PNG或Bitmap.CompressFormat.JPEG
     */
    public void saveBitmap(Bitmap bitmap, String fileName, Bitmap.CompressFormat compressFormat) {
        // The directory is not created here, so isExist must already have run for this path;
        // otherwise opening the stream throws and the catch below handles it.
        File file = new File(Environment.getExternalStorageDirectory() + "/yanxian/image", fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the top JPEG setting, and PNG, being lossless, ignores it; the toast
            // follows whatever boolean compress returns.
            bitmap.compress(compressFormat, 100, fos);
            Toast.makeText(context, "图片保存成功" + file.getPath(), Toast.LENGTH_SHORT).show();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 点击本身不做处理
    static final void onClickBody(CourseLivingQRDialog dialog, View v, JoinPoint joinPoint) {
    }

    /**
     * Callers write throw rethrow(t) so the catch block ends there; the erased cast to T lets
     * checked throwables pass through unwrapped and undeclared, and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
