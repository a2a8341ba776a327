/*
 * Shows a share sheet over a host Activity and dims that Activity's whole window while it is open.
 * Four buttons each build a web-link share from the ShareModel and pass it to the Umeng
 * ShareAction, with the caller's listener as the callback. A fifth button copies the link to the
 * clipboard. The click handlers all end in dismiss(), which puts the window's alpha back to 1.
 */
package cn.com.garrivo.success.lib.widget.popwindows;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.PopShareBinding;
import cn.com.garrivo.success.lib.model.ShareModel;
import cn.com.garrivo.success.widget.ToastView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class SharePopWindows extends PopupWindow {
    private View mMenuView;
    private PopShareBinding binding;
    private Activity context;
    private ShareModel shareModel;
    private UMShareListener umShareListener;
    /**
     * The context must be an Activity, because showAtLocation and dismiss change its window
     * attributes. The binding is inflated and set as content before the fields are assigned. The
     * click listeners read shareModel only when tapped, so they see the model passed here.
     */
    public SharePopWindows(Activity context,ShareModel shareModel,UMShareListener umShareListener) {
        super(context);
        binding = PopShareBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.setContentView(binding.getRoot());
        this.context = context;
        this.shareModel = shareModel;
        this.umShareListener = umShareListener;

        // A tap on the root layout outside the inner content closes the sheet, so that area acts
        // as a backdrop.
        binding.lay.setOnClickListener(v -> dismiss());

        initClick();
        //获取屏幕宽高
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        //设置弹出窗口的宽高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup takes the full screen width, and its height follows its content.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        //设置弹出窗口的背景
        ColorDrawable dw = new ColorDrawable(Color.argb(0,0,0,0));
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //主要目的点击PopupWindow以外的地方它自动消失
        this.setFocusable(true);
        // Being focusable and outside-touchable lets the Back key and taps outside the popup close
        // it.
        this.setOutsideTouchable(true);

        this.setAnimationStyle(R.style.pop_Animation);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Sets the Activity window's alpha to 0.55 before showing, so the whole screen behind the
        // popup turns translucent. The attributes object is changed in place and written back, so
        // the dimming lasts until dismiss resets it.
        WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = 0.55f;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(attributes );
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Restores full opacity before closing. Every handler in initClick calls this method, so
        // the host window is always reset after an action.
        WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = 1f;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(attributes );
        super.dismiss();
    }
    /**
    * 回调事件
    */
    public interface onSelectBitrateListener
    {
        void onSelectBitrateClick(int number);
    }
    /**
     * Called once from the constructor. Each share handler builds the content from shareModel,
     * starts the share, and then dismisses right away. The share's outcome reaches umShareListener
     * later, after the sheet is already gone.
     */
    public void initClick() {

        binding.closePopwindows.setOnClickListener(v -> {
            dismiss();
        });
        binding.shareWechatLay.setOnClickListener(v1 -> {
            // Builds a UMWeb with the share URL, title and a thumbnail image from getThumb(). When
            // getDesc() is null or empty, TextUtils.isEmpty is true and a fixed fallback
            // description is used instead.
            UMImage umImage = new UMImage(context, shareModel.getThumb());
            UMWeb uMWeb = new UMWeb(shareModel.getShareurl());
            uMWeb.setTitle(shareModel.getTitle());
            uMWeb.setThumb(umImage);
            uMWeb.setDescription(!TextUtils.isEmpty(shareModel.getDesc())?shareModel.getDesc():"示例学院，让考研变简单");
            new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(uMWeb).setCallback(umShareListener).share();
            dismiss();
        });
        // Same content as the previous handler, but sent to the WEIXIN_CIRCLE platform.
        binding.shareCircleLay.setOnClickListener(v1 -> {
            UMImage umImage = new UMImage(context, shareModel.getThumb());
            UMWeb uMWeb = new UMWeb(shareModel.getShareurl());
            uMWeb.setTitle(shareModel.getTitle());
            uMWeb.setThumb(umImage);
            uMWeb.setDescription(!TextUtils.isEmpty(shareModel.getDesc())?shareModel.getDesc():"示例学院，让考研变简单");
            new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(uMWeb).setCallback(umShareListener).share();
            dismiss();
        });
        // Same content again, sent to the QQ platform.
        binding.shareQqLay.setOnClickListener(v1 -> {
            UMImage umImage = new UMImage(context, shareModel.getThumb());
            UMWeb uMWeb = new UMWeb(shareModel.getShareurl());
            uMWeb.setTitle(shareModel.getTitle());
            uMWeb.setThumb(umImage);
            uMWeb.setDescription(!TextUtils.isEmpty(shareModel.getDesc())?shareModel.getDesc():"示例学院，让考研变简单");
            new ShareAction(context).setPlatform(SHARE_MEDIA.QQ).withMedia(uMWeb).setCallback(umShareListener).share();
            dismiss();
        });
        // Same content again, sent to the QZONE platform.
        binding.shareZoneLay.setOnClickListener(v1 -> {
            UMImage umImage = new UMImage(context, shareModel.getThumb());
            UMWeb uMWeb = new UMWeb(shareModel.getShareurl());
            uMWeb.setTitle(shareModel.getTitle());
            uMWeb.setThumb(umImage);
            uMWeb.setDescription(!TextUtils.isEmpty(shareModel.getDesc())?shareModel.getDesc():"示例学院，让考研变简单");
            new ShareAction(context).setPlatform(SHARE_MEDIA.QZONE).withMedia(uMWeb).setCallback(umShareListener).share();
            dismiss();
        });
        binding.shareUrlLay.setOnClickListener(v1 -> {
            // Places the share URL on the clipboard as plain text, shows a toast, and closes the
            // sheet. No share callback runs on this path.
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(shareModel.getShareurl());
            ToastView.toast(context,"已复制到剪切板");
            dismiss();
        });
    }

}
