/*
 * Shows a QR image with a caption in a centered full-width dialog. A long press on the image saves
 * it to the device gallery and then opens another app. showDialog stores the image address, loads
 * it into the view and sets the caption before showing. The long-press handler reloads the same
 * address through Glide, writes the bitmap to a JPEG under the external DCIM folder with
 * saveBitmap, toasts the result held in mSaved, and starts the other app's launcher activity.
 * showDialog must run before a long press, since src is set only there.
 */
package cn.com.garrivo.success.lib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.widget.ToastView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.melrodor.mvp.imageloader.ImageLoader;

public class CourseQrDialog extends Dialog {
    private Activity mContext;
    private MessageTipDialog.onSubmitListener mOnItemSubmitListener;
    /**
     * Image address set by showDialog and reused by the long-press handler to fetch the bitmap
     * again.
     */
    private String src;
    private ImageView closeBtn, qrImg;
    private TextView descTv;
    /**
     * Result of the last saveBitmap call: false until a write succeeds, and read by the long-press
     * handler right after saving.
     */
    private boolean mSaved;

    public CourseQrDialog(Activity context) {
        super(context);
        this.setContentView(R.layout.dialog_course_qr);
        this.setCanceledOnTouchOutside(true);
        mContext = context;

        qrImg = findViewById(R.id.course_qr_img);
        descTv = findViewById(R.id.course_qr_desc);

        // The load is asynchronous, so saving, the toast and the app launch all happen later in
        // onResourceReady, not in this listener itself.
        qrImg.setOnLongClickListener(view -> {
            SimpleTarget target = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // The cast requires Glide to deliver a BitmapDrawable for this address.
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                    // The name includes the current time in milliseconds, so presses in different
                    // milliseconds always write to different files.
                    saveBitmap(bitmapDrawable.getBitmap(), "yanxian" + System.currentTimeMillis() + ".JPEG");
                    ToastView.toast(context, mSaved ? "二维码保存成功，即将跳转到微信" : "二维码保存失败");
                    Intent intent = new Intent();
                    // Targets a fixed package and activity by name. NEW_TASK starts it in its own
                    // task and CLEAR_TOP drops any activities above an existing instance.
                    intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
                    intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                    intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setAction("android.intent.action.VIEW");
                    context.startActivity(intent);
                }
            };
            Glide.with(context)
                    .load(src)
                    .into(target);
            // Returning false leaves the long press unconsumed.
            return false;
        });

        closeBtn = findViewById(R.id.course_qr_close);
        closeBtn.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Window setup runs on every call before show(), so the centered full-width layout and
     * transparent background apply each time the dialog is reused.
     */
    public void showDialog(String src, String desc) {
        this.src = src;
        ImageLoader.getSingleton().displayImage(src, mContext, qrImg);
        descTv.setText(desc);

        Window w = getWindow();
        w.setWindowAnimations(R.style.submit_style_dialog);
        w.setBackgroundDrawableResource(R.color.transparency);//删除白边
        WindowManager.LayoutParams lp = w.getAttributes();
        Display d = mContext.getWindowManager().getDefaultDisplay();
        lp.gravity = Gravity.CENTER;
        int type = mContext.getResources().getConfiguration().orientation;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        w.setAttributes(lp);
        show();
    }

    /**
     * Writes the bitmap as a quality-90 JPEG, registers it with the media store and asks the
     * scanner to index the file. The outcome is left in mSaved rather than returned.
     */
    public void saveBitmap(Bitmap bitmap, String name) {
        String dir;
        // Devices whose brand string matches exactly get the file in DCIM/Camera; all others get
        // it directly in DCIM.
        if (Build.BRAND.equals("Xiaomi")) {
            dir = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + name;
        } else {
            dir = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + name;
        }
        File file = new File(dir);
        // An existing file with the same name is removed first, so the stream writes a fresh file.
        if (file.exists()) {
            file.delete();
        }
        // Reset before writing, so a failure in this call is never masked by an earlier success.
        mSaved = false;
        try {
            FileOutputStream out = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
                // Set only after compress succeeds and the stream is closed; an exception skips it
                // and leaves mSaved false. insertImage then adds its own media store entry from
                // the written path, with the file name as title.
                mSaved = true;
                // 插入图库
                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), name, null);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 发送广播，通知刷新图库的显示
        if (mSaved) {
            // Runs only when the write succeeded, so the scanner is pointed only at a fully
            // written file.
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnSubmitListener(MessageTipDialog.onSubmitListener onSubmitListener) {
        this.mOnItemSubmitListener = onSubmitListener;
    }

    public interface onSubmitListener {
        void onSubmit(boolean isPositive);
    }
}
