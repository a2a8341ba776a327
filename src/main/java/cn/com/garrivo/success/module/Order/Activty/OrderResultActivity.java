/*
 * Shows the result screen after a free order. It lists the single OrderFreeBean carried in the
 * OrderFreeResult intent extra, and shows a promotion block driven by that item's OrderFreeMarket.
 * A caller opens it through one of the show methods, which also finish the calling activity;
 * initData then reads the extras and hands off to initView, which binds the views and wires the
 * clicks. The market type picks what the button does: copy a phrase and open WeChat, open a QQ
 * group join link, or save a QR image to the gallery and then open WeChat. Leaving by the back key
 * or the back-to-main button both report RESULT_OK.
 */
package cn.com.garrivo.success.module.Order.Activty;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityOrderResultBinding;
import cn.com.garrivo.success.module.Course.helper.CourseShowHelper;
import cn.com.garrivo.success.module.Order.Adapter.OrderResultGoodAdapter;
import cn.com.garrivo.success.module.Order.Model.OrderFreeBean;
import cn.com.garrivo.success.module.Order.Model.OrderFreeResult;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.melrodor.mvp.imageloader.ImageLoader;
import org.melrodor.mvp.mvp.IPresent;
import org.melrodor.mvp.router.Router;
import org.melrodor.mvp.widget.statusbar.StatusBarCompat;

public class OrderResultActivity extends XActivity<IPresent, ActivityOrderResultBinding> {

    /**
     * Read from the "data" extra in initData; initView and the click handlers call
     * data.getResult().getMarket() directly, so the extra must carry a result that has a market.
     */
    private OrderFreeResult data;
    /**
     * Holds one item, data.getResult(), and is the same list the adapter receives, so the only row
     * position the course listener can get is 0.
     */
    private List<OrderFreeBean> list;
    /**
     * A value of 1 makes the course button open the course through CourseShowHelper; any other
     * value, including the default 0 when the extra is absent, just finishes the screen.
     */
    private int isAgain = 0;

    /**
     * Launches with request code 11 and no "isAgain" extra, so isAgain stays 0; the calling
     * activity is finished right after the launch.
     */
    public static void show(Activity context, OrderFreeResult data) {
        Router.newIntent(context).to(OrderResultActivity.class)
                .putSerializable("data", data)
                .requestCode(11)
                .launch();
        context.finish();
    }

    /**
     * Same as the two-argument form, but also passes tag as "isAgain"; pass 1 to make the course
     * button open the course instead of closing the screen.
     */
    public static void show(Activity context, OrderFreeResult data, int tag) {
        Router.newIntent(context).to(OrderResultActivity.class)
                .putSerializable("data", data)
                .putInt("isAgain",tag)
                .requestCode(11)
                .launch();
        context.finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00C87F"));
        // The extras must be read before initView runs, because initView uses both data and
        // isAgain.
        data = (OrderFreeResult) getIntent().getSerializableExtra("data");
        isAgain = getIntent().getIntExtra("isAgain", 0);
        list = new ArrayList<>();
        list.add(data.getResult());
        initView();
    }

    public void initView() {
        v.orderResultQrcodeBtn.setText(data.getResult().getMarket().getButton_desc());
        v.orderResultQrcodeDesc.setText(data.getResult().getMarket().getMarket_desc());
        ImageLoader.getSingleton().displayImage(data.getResult().getMarket().getMarket_url(), context, v.orderResultQrcodeIcon);
        // Types 1, 2 and 3 show market_pwd in brackets after a passphrase, QQ group or WeChat ID
        // label; for any other type the action text keeps its layout value and the button click
        // below does nothing.
        if (data.getResult().getMarket().getType() == 1) {
            v.orderResultQrcodeAction.setText("口令：『" + data.getResult().getMarket().getMarket_pwd() + "』");
        } else if (data.getResult().getMarket().getType() == 2) {
            v.orderResultQrcodeAction.setText("QQ群号：『" + data.getResult().getMarket().getMarket_pwd() + "』");
        } else if (data.getResult().getMarket().getType() == 3) {
            v.orderResultQrcodeAction.setText("微信号：『" + data.getResult().getMarket().getMarket_pwd() + "』");
        }
        OrderResultGoodAdapter adapter = new OrderResultGoodAdapter(context, list);
        v.orderResultRecyclerview.setAdapter(adapter);
        v.orderResultRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        // position indexes list; with its single item this opens the course_id of the one result,
        // turned into a string by appending "".
        adapter.setOnToCourseListener(position -> {
            if (isAgain == 1) {
                CourseShowHelper.getInstance(context).showCourseFinsih(list.get(position).getCourse_id() + "");
            } else {
                finish();
            }
        });
        v.orderResultBackMain.setOnClickListener((View view) -> {
            // Gives the same result as the back key in onKeyDown, so both ways out look alike to
            // the launching side.
            setResult(Activity.RESULT_OK);
            finish();
        });
        v.orderResultQrcodeBtn.setOnClickListener(View -> {
            if (data.getResult().getMarket().getType() == 1) {
                //复制口令到剪切板
                ClipboardManager clipboard = (ClipboardManager)this. getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("Label", data.getResult().getMarket().getMarket_pwd()));
                Toast.makeText(context, "口令已复制到剪切板，即将跳转到微信！", Toast.LENGTH_SHORT).show();
                // The 1000 ms delay lets the toast appear before WeChat comes to the front.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getWechatApi();
                    }
                }, 1000);
            } else if (data.getResult().getMarket().getType() == 2) {
                // The group key placed into the join link is android_secret, not the market_pwd
                // shown in the action text.
                joinQQGroup(data.getResult().getMarket().getAndroid_secret());
            } else if (data.getResult().getMarket().getType() == 3) {

                //保存微信二维码到相册
                SimpleTarget target = new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable bitmap, Transition<? super Drawable> transition) {
                        BitmapDrawable drawable = (BitmapDrawable) bitmap;
                        // The name carries the current time in milliseconds, so saves made at
                        // different moments get different file names.
                        saveBitmap(drawable.getBitmap(), "success" + System.currentTimeMillis() + ".JPEG");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getWechatApi();
                            }
                        }, 1000);
                    }
                };
                // Loading is asynchronous, so saving and the delayed WeChat launch happen only
                // after the image arrives.
                Glide.with(context).load(data.getResult().getMarket().getMarket_url()).into(target);
            }
        });

    }

    /*
     * 获取微信的api准备跳转微信
     */
    private void getWechatApi() {
        try {
            // Builds an explicit launcher intent for the WeChat main activity;
            // FLAG_ACTIVITY_NEW_TASK starts it in its own task instead of on top of this one.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(OrderResultActivity.this, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public ActivityOrderResultBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Uses the activity's own inflater and ignores container, so the binding is not attached
        // to a parent here.
        return ActivityOrderResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_result;
    }

    @Override
    public IPresent newP() {
        // This screen has no presenter.
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//判定是否是点击的返回键
            setResult(Activity.RESULT_OK);
            finish();
            // Returning true consumes the back key, so super.onKeyDown does not handle it as well.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Writes bitmap as a JPEG at quality 90 into the DCIM area of external storage, adds it to
     * MediaStore, then broadcasts a media scan for the file so the gallery shows it.
     */
    public void saveBitmap(Bitmap bitmap, String bitName) {
        String fileName;
        File file;
        // Devices of one brand get the file under DCIM/Camera; every other brand writes it
        // directly under DCIM.
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + bitName;
        } else {  // 其他机型
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + bitName;
        }
        file = new File(fileName);
        // A file that already has this name is removed before the new one is written.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            // Flushing, closing and the MediaStore insert happen only when compress returns true.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
                // 插入图库
                MediaStore.Images.Media.insertImage(this.getContentResolver(), file.getAbsolutePath(), bitName, null);
            }
        } catch (FileNotFoundException e) {
            // Errors are only logged; the method returns nothing, so the caller goes on to open
            // WeChat either way.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 发送广播，通知刷新图库的显示
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /****************
     * 发起手Q客户端申请加群流程
     *
     * @param key 由官网生成的群密钥
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean joinQQGroup(String key) {
        // key is appended as the k parameter of the URL-encoded address carried inside the link.
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

}
