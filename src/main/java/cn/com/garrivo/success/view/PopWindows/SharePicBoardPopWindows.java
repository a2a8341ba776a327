/*
 * Shows a popup that shares one local image file to one of five social platforms through the Umeng
 * ShareAction API. The constructor inflates the layout, lets ButterKnife bind the five rows to
 * onViewClicked, and wires the cancel text to dismiss. showAtLocation dims the host activity's
 * window, and dismiss restores it, so both cancel and share taps reset the dimming. A static
 * helper opens a Weibo profile by uid, and a private helper tests whether a package is installed.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

public class SharePicBoardPopWindows extends PopupWindow {

    private View mMenuView;
    /**
     * Held as an Activity rather than a plain Context because showAtLocation and dismiss change
     * its window attributes and ShareAction is built from it.
     */
    private Activity context;
    private TextView mCancleTv;
    /**
     * thumb holds the local path of the image file that every platform case shares.
     */
    private String title, thumb, desc;
    private String shareUrl;
    private int index;
    public interface onShareListener {
        void onShareClick(int index);
    }
    private ShareBoardPopWindows.onReportListener onReportListener;
    public interface onReportListener {
        void oReportClick(int index);
    }
    /**
     * Passed to each ShareAction so the caller learns the share outcome; the popup itself does not
     * react to it.
     */
    private UMShareListener umShareListener;

    /**
     * imgUrl is treated as a filesystem path, not a web address, because onViewClicked wraps it in
     * java.io.File.
     */
    public SharePicBoardPopWindows(Activity context, String imgUrl, UMShareListener umShareListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the popup window takes the view through setContentView.
        mMenuView = inflater.inflate(R.layout.pop_share_src, null);
        // Binding fills the five row fields and attaches onViewClicked to them before the popup
        // can be shown.
        ButterKnife.bind(this,mMenuView);
        this.setContentView(mMenuView);
        this.context = context;
        mCancleTv = mMenuView.findViewById(R.id.pop_share_cancle);
        mCancleTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.title = title;
        this.thumb = imgUrl;
        this.desc = desc;
        this.umShareListener = umShareListener;
        this.onReportListener = onReportListener;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Only the width is set, to full width; the height is left to the PopupWindow default.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        // A transparent background lets only the layout's own drawing show.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable so the popup receives key input such as the back key while shown.
        this.setFocusable(true);

        this.setAnimationStyle(R.style.pop_Animation);
    }

    /**
     * Each case builds two UMImage objects from the file at thumb, one as the shared image and one
     * as its thumbnail, sends them to a different SHARE_MEDIA target, and then dismisses. The
     * result comes back only through umShareListener, so dismissing right after share() does not
     * wait for it.
     */
    @OnClick({R.id.share_wechat_lay, R.id.share_circle_lay, R.id.share_qq_lay, R.id.share_zone_lay, R.id.share_weibo_lay})
    public void onViewClicked(View view) {
        UMImage image;
        // Mapping: wechat to WEIXIN, circle to WEIXIN_CIRCLE, qq to QQ, zone to QZONE, weibo to
        // SINA.
        switch (view.getId()) {
            case R.id.share_wechat_lay:
                image = new UMImage(context, new File(thumb));
                image.setThumb(new UMImage(context, new File(thumb)));
                new ShareAction(context)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(image).setCallback(umShareListener).share();
                dismiss();
                break;
            case R.id.share_circle_lay:
                image = new UMImage(context, new File(thumb));
                image.setThumb(new UMImage(context, new File(thumb)));
                new ShareAction(context)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(image).setCallback(umShareListener).share();
                dismiss();
                break;
            case R.id.share_qq_lay:
                image = new UMImage(context, new File(thumb));
                image.setThumb(new UMImage(context, new File(thumb)));
                new ShareAction(context)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(image).setCallback(umShareListener)
                        .share();
                dismiss();
                break;
            case R.id.share_zone_lay:
                image = new UMImage(context, new File(thumb));
                image.setThumb(new UMImage(context, new File(thumb)));
                new ShareAction(context).setPlatform(SHARE_MEDIA.QZONE).withMedia(image).setCallback(umShareListener).share();

                dismiss();
                break;
            case R.id.share_weibo_lay:
                image = new UMImage(context, new File(thumb));
                image.setThumb(new UMImage(context, new File(thumb)));
                new ShareAction(context)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(image).setCallback(umShareListener)
                        .share();
                dismiss();
                break;
            // Any other id does nothing and leaves the popup open.
            default:
        }
    }

    /**
     * Sets the activity window's alpha to 0.55 before showing, which darkens everything behind the
     * popup while the window keeps full-screen width and height.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.55f;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(params);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 1f;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(params);
        super.dismiss();
    }


    public static void openUserInfoByNickName(Activity activity, String userName) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("sinaweibo://userinfo?uid=" + userName));
        activity.startActivity(intent);
    }

    /**
     * Returns true when getPackageInfo finds packageName, which means it is installed, and false
     * when the lookup throws NameNotFoundException.
     */
    private boolean uninstallSoftware(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {

                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Filled by SharePicBoardPopWindows_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.share_wechat_lay)
    LinearLayout mShareWechatLay;
    @BindView(R.id.share_circle_lay)
    LinearLayout mShareCircleLay;
    @BindView(R.id.share_qq_lay)
    LinearLayout mShareQqLay;
    @BindView(R.id.share_zone_lay)
    LinearLayout mShareZoneLay;
    @BindView(R.id.share_weibo_lay)
    LinearLayout mShareWeiboLay;
}
