/*
 * Turns on study reminders by saving a QR image to the gallery and then opening an external app.
 * Tapping the open button asks for camera access, plus external-storage writing below Android 10
 * (Q), with an interceptor that shows the reason first. Only when every requested permission is
 * granted does it request a reminder code for the current uid, and the URL in the reply is shown
 * in a StudyRemindDialog. If the user confirms, Glide loads that URL, saveBitmap writes the image
 * as a JPEG under DCIM and registers it with the media store, and a fixed external component is
 * launched. A permanent denial opens the app's permission settings instead.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityMyRemind2Binding;
import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.lib.utils.PermissionInterceptor;
import cn.com.garrivo.success.lib.widget.dialog.StudyRemindDialog;
import cn.com.garrivo.success.module.User.Model.RemindStudyBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.mvp.IPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;
import org.melrodor.mvp.router.Router;

public class MyRemindActivity extends XActivity<IPresent, ActivityMyRemind2Binding> {


    public static void show(Activity activity) {
        Router.newIntent(activity).to(MyRemindActivity.class).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    public void initView() {
        v.toolbarLayout.toolbar.setTitle("");
        v.toolbarLayout.titleToolbarTv.setText("学习提醒");
        setSupportActionBar(v.toolbarLayout.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //开启学习提醒
        v.openRemindBtn.setOnClickListener(view -> XXPermissions.with(context)
                .permission(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                        ? new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}
                        : new String[]{"android.permission.CAMERA"})
                .interceptor(new PermissionInterceptor("示例应用正在向您获取“相机“,“存储“权限，同意后，将用于为您提供保存二维码功能"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; a partial
                        // grant returns without sending the request.
                        if (!all) {
                            return;
                        }
                        Map<String, Object> params = new HashMap<>();
                        // The uid is concatenated with "" so that it is sent as a String.
                        params.put("uid", AccountManager.getInstance().getAccount().getUid() + "");
                        // The call passes through XApi's transformer and scheduler; a reply
                        // arrives in onNext, and errors arrive in onFail.
                        Api.getService()
                                .getRemindCode(params)
                                .compose(XApi.getApiTransformer())
                                .compose(XApi.getScheduler())
                                .subscribe(new ApiSubscriber<RemindStudyBean>() {
                                    // Empty handler: a failed request leaves the screen unchanged
                                    // and shows no message.
                                    @Override
                                    protected void onFail(NetError error) {

                                    }

                                    @Override
                                    public void onNext(RemindStudyBean remindStudyBean) {
                                        // A new dialog is built for each reply; the image URL
                                        // reaches it through showDialog below.
                                        StudyRemindDialog dialog = new StudyRemindDialog(context);
                                        dialog.setOnSubmitListener(b -> {
                                            // Only a true result (confirm) saves the image and
                                            // launches the app; false does nothing here.
                                            if (b) {
                                                // A custom target receives the decoded Drawable
                                                // directly instead of putting it into an ImageView.
                                                SimpleTarget target = new SimpleTarget<Drawable>() {
                                                    @Override
                                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                        // The cast requires the loaded image to decode to a
                                                        // BitmapDrawable; any other Drawable type throws
                                                        // ClassCastException here.
                                                        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                                        Bitmap bitmap = bitmapDrawable.getBitmap();
                                                        // The timestamp keeps names distinct: for example,
                                                        // millis 123 gives "success123.JPEG".
                                                        saveBitmap(bitmap, "success" + System.currentTimeMillis() + ".JPEG");
                                                        // The image is saved before the launch, so it stays
                                                        // in the gallery even if the launch below fails.
                                                        Intent intent = new Intent();
                                                        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
                                                        intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                                                        // NEW_TASK with CLEAR_TOP starts the component in
                                                        // its own task and brings an existing instance to
                                                        // the top.
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                        intent.setAction("android.intent.action.VIEW");
                                                        // The target component must be installed. Otherwise
                                                        // startActivity throws ActivityNotFoundException,
                                                        // which is caught and ignored.
                                                        try {
                                                            startActivity(intent);
                                                        } catch (ActivityNotFoundException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                };
                                                // Glide ties the load to the context's lifecycle;
                                                // the decoded image is delivered to the target's
                                                // onResourceReady.
                                                Glide.with(context)
                                                        .load(remindStudyBean.getResult().getUrl())
                                                        .into(target);
                                            }
                                        });
                                        // The arguments are the title, the message, the confirm
                                        // and cancel labels, and the URL of the image to show.
                                        dialog.showDialog("开通学习提醒", "保存二维码并扫一扫，开通学习提醒", "保存并关注","取消",  remindStudyBean.getResult().getUrl());
                                    }
                                });

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the permission was denied permanently; only then does
                        // the app open its permission settings page, and otherwise nothing
                        // happens.
                        if (never) {
                            XXPermissions.startPermissionActivity(context, permissions);
                        }
                    }
                }));
    }

    @Override
    public ActivityMyRemind2Binding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // The inflater parameter is ignored; the activity's own inflater is used.
        return ActivityMyRemind2Binding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_remind2;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public IPresent newP() {
        // No presenter: the only request is made directly through Api.getService() in initView.
        return null;
    }

    /**
     * Writes the bitmap as a JPEG file on external storage, adds it to the media store and asks
     * the media scanner to index the path; errors are printed and never thrown.
     */
    public void saveBitmap(Bitmap bitmap, String name) {

        String path = "";
        // An exact, case-sensitive brand match chooses DCIM/Camera; every other brand writes to
        // the DCIM root.
        if (Build.BRAND.equals("Xiaomi")) {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + name;
        } else {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + name;
        }

        File file = new File(path);

        // A file with the same name is removed first so that the stream writes a fresh file.
        if (file.exists()) {
            file.delete();
        }

        try {
            // Throws FileNotFoundException if the directory is missing or not writable; that is
            // caught below, and the broadcast at the end still runs.
            FileOutputStream out = new FileOutputStream(file);
            // Quality is 90 on a 0–100 scale; the stream is flushed and closed and the image
            // inserted only when compress returns true.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
                // Registers the image in the system gallery under the title name, with no
                // description.
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), name, null);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Sent whatever the outcome above, so the scanner is asked to index the path even if no
        // file was written.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
