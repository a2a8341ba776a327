/*
 * Shows a popup of share and action rows over an Activity, dimming the Activity window while it is
 * shown and restoring it on dismiss. The constructor inflates the layout, lets ButterKnife bind
 * the nine rows to onViewClicked, and attaches CancelClickListener to the cancel text. A row click
 * goes through SingleClickAspect, via ViewClickClosure, into onViewClickedBody. That method either
 * shares a web link with UMeng's ShareAction to one of five platforms, opens the invite or login
 * screen, passes an index to onReportListener, or opens a profile in the com.sina.weibo app. The
 * share data and callbacks are set once, in the constructor.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.invite.InviteFriendActivity;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.leo.click.SingleClickAspect;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShareSchoolPopWindows extends PopupWindow {
    /**
     * Built once, when the class loads, to describe onViewClicked; each click makes its own
     * JoinPoint from it.
     */
    private static JoinPoint.StaticPart joinPoint;
    private int index;
    private View mMenuView;
    private TextView mCancleTv;
    /**
     * The Activity is used both to change window attributes when the popup shows or hides and as
     * the context for shares and started screens.
     */
    private Activity context;
    private ShareSchoolPopWindows.onShareListener onShareListener;
    private ShareSchoolPopWindows.onReportListener onReportListener;
    /**
     * Each of the five share rows turns these into a UMWeb: shareUrl is the link target, title the
     * heading, and desc the description, with a fixed fallback text when desc is null or empty.
     */
    private String title, thumb, desc, shareUrl;
    /**
     * Passed as the callback to each of the five ShareAction calls, so it receives the result of
     * whichever share is started.
     */
    private UMShareListener umShareListener;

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
    @BindView(R.id.share_invite_lay)
    LinearLayout mShareInviteLay;
    @BindView(R.id.share_gzh_lay)
    LinearLayout mShareReportLay;
    @BindView(R.id.share_help_lay)
    LinearLayout mShareHelpLay;
    @BindView(R.id.share_url_lay)
    LinearLayout mShareUrlLay;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("ShareSchoolPopWindows.java", ShareSchoolPopWindows.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "cn.com.garrivo.success.view.PopWindows.ShareSchoolPopWindows", "android.view.View", "view", "",
                        "void"), 141);
    }

    public ShareSchoolPopWindows(Activity context, String title, String desc, String thumb, String shareUrl, UMShareListener umShareListener, ShareSchoolPopWindows.onReportListener onReportListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_share_live, null);
        // Binding has to happen after inflation, because the binding looks up the nine rows by id
        // inside mMenuView.
        ButterKnife.bind(this, mMenuView);
        this.setContentView(mMenuView);
        this.context = context;
        mCancleTv = mMenuView.findViewById(R.id.pop_share_cancle);
        // The cancel text is wired by hand rather than through ButterKnife, so it has its own
        // listener and join point.
        mCancleTv.setOnClickListener(new ShareSchoolPopWindows$CancelClickListener(this));

        this.title = title;
        this.thumb = thumb;
        this.desc = desc;
        this.shareUrl = shareUrl;
        this.umShareListener = umShareListener;
        this.onReportListener = onReportListener;
        context.getResources().getDisplayMetrics();

        // The height is fixed in dp and converted to pixels, so the sheet looks the same size
        // across screen densities; the width follows the parent.
        int height = DensityUtil.dip2px(context, 280.5f);
        this.setHeight(height);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.argb(0x00, 0x00, 0x00, 0x00));
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Making the popup focusable lets it take touch and key input while it is open.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_Animation);

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Lowering the Activity window's alpha to 0.55 dims the screen behind the popup; dismiss
        // sets it back to 1.0.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.55f;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);

        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Restoring alpha before super.dismiss also applies to dismissals from the cancel text and
        // from the row handlers.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1.0f;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);

        super.dismiss();
    }

    /**
     * Static body that gets the popup as a parameter, which is why it reads fields through windows
     * rather than this; it is reached only through ViewClickClosure.run. An id not listed in the
     * cases does nothing and leaves the popup open.
     */
    static final void onViewClickedBody(ShareSchoolPopWindows windows, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.share_wechat_lay:
                // The thumbnail is a fixed remote image, not the thumb field passed to the
                // constructor.
                UMImage image = new UMImage(windows.context, "https://cdn.example/files/20180827/ic_launcher.png");
                UMWeb web = new UMWeb(windows.shareUrl);
                web.setTitle(windows.title);//标题
                web.setThumb(image);  //缩略图
                // TextUtils.isEmpty is true for both null and an empty string, so either one gets
                // the fixed default description.
                web.setDescription(TextUtils.isEmpty(windows.desc) ? "学途在线，让考研变简单" : windows.desc);//描述
                new ShareAction(windows.context) .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(windows.umShareListener)
                        .share();
                // The popup closes right after share() is called, without waiting for
                // umShareListener to report a result.
                windows.dismiss();
                break;
            // Same link share as the row above, sent to the WeChat moments platform.
            case R.id.share_circle_lay:
                UMImage image2 = new UMImage(windows.context, "https://cdn.example/files/20180827/ic_launcher.png");
                UMWeb web2 = new UMWeb(windows.shareUrl);
                web2.setTitle(windows.title);//标题
                web2.setThumb(image2);  //缩略图
                web2.setDescription(TextUtils.isEmpty(windows.desc) ? "学途在线，让考研变简单" : windows.desc);//描述
                new ShareAction(windows.context)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web2)
                        .setCallback(windows.umShareListener)
                        .share();

                windows.dismiss();
                break;
            // Same link share, sent to QQ.
            case R.id.share_qq_lay:
                UMImage image3 = new UMImage(windows.context, "https://cdn.example/files/20180827/ic_launcher.png");
                UMWeb web3 = new UMWeb(windows.shareUrl);
                web3.setTitle(windows.title);//标题
                web3.setThumb(image3);  //缩略图
                web3.setDescription(TextUtils.isEmpty(windows.desc) ? "学途在线，让考研变简单" : windows.desc);//描述
                new ShareAction(windows.context)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web3)
                        .setCallback(windows.umShareListener)
                        .share();

                windows.dismiss();

                break;
            // Same link share, sent to QZone.
            case R.id.share_zone_lay:
                UMImage image4 = new UMImage(windows.context, "https://cdn.example/files/20180827/ic_launcher.png");
                UMWeb web4 = new UMWeb(windows.shareUrl);
                web4.setTitle(windows.title);//标题
                web4.setThumb(image4);  //缩略图
                web4.setDescription(TextUtils.isEmpty(windows.desc) ? "学途在线，让考研变简单" : windows.desc);//描述
                new ShareAction(windows.context)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web4)
                        .setCallback(windows.umShareListener)
                        .share();
                windows.dismiss();

                break;
            // Same link share, sent to the SINA platform.
            case R.id.share_weibo_lay:
                UMImage image5 = new UMImage(windows.context, "https://cdn.example/files/20180827/ic_launcher.png");
                UMWeb web5 = new UMWeb(windows.shareUrl);
                web5.setTitle(windows.title);//标题
                web5.setThumb(image5);  //缩略图
                web5.setDescription(TextUtils.isEmpty(windows.desc) ? "学途在线，让考研变简单" : windows.desc);//描述
                new ShareAction(windows.context)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web5)
                        .setCallback(windows.umShareListener)
                        .share();

                windows.dismiss();

                break;
            case R.id.share_invite_lay:
                // Not logged in opens the login screen. Logged in with getNetWorkState returning
                // NETWORK_NONE opens nothing. The popup closes in every case.
                if (AccountManager.getInstance(windows.context).checkLogin()) {
                    if (NetUtil.getNetWorkState(windows.context) != NetUtil.NETWORK_NONE) {
                        windows.context.startActivity(new Intent(windows.context, InviteFriendActivity.class));
                    }
                } else {
                    LoginActivity.show(windows.context);
                }
                windows.dismiss();
                break;
            case R.id.share_gzh_lay:
                // Index 1 reports this row to the caller's onReportListener; the url row sends 2.
                windows.onReportListener.oReportClick(1);
                windows.dismiss();
                break;
            case R.id.share_help_lay:
                // uninstallSoftware returns true when the package is installed. If it is missing,
                // only a toast is shown and the popup stays open.
                if (!windows.uninstallSoftware(windows.context, "com.sina.weibo")) {
                    Toast.makeText(windows.context, "请安装新浪微博客户端！", Toast.LENGTH_SHORT).show();
                } else {
                    openUserInfoByNickName(windows.context, "1000000001");
                    windows.dismiss();
                }
                break;
            case R.id.share_url_lay:
                // Index 2 tells the listener that this row was tapped, as opposed to 1 for the
                // report row.
                windows.onReportListener.oReportClick(2);
                windows.dismiss();
                break;
        }

    }

    // Routes the click through SingleClickAspect, which blocks repeated taps.
    @OnClick({R.id.share_wechat_lay, R.id.share_circle_lay, R.id.share_qq_lay, R.id.share_zone_lay, R.id.share_weibo_lay, R.id.share_invite_lay, R.id.share_gzh_lay, R.id.share_help_lay, R.id.share_url_lay})
    public void onViewClicked(View view) {
        try {
            // Both this and target are the popup, and the tapped row is the single argument.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // The closure captures the popup, view and join point, and the aspect decides whether
            // onViewClickedBody runs.
            aspect.aroundJoinPoint(new ShareSchoolPopWindows$ViewClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public interface onShareListener {
        void onShareClick(int index);
    }

    public interface onReportListener {
        void oReportClick(int index);
    }

    /**
     * 打开用户详情
     */
    public static void openUserInfoByNickName(Activity Activity, String uid) {
        // A null Activity returns without doing anything, so no intent is built.
        if (Activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        // The VIEW intent with the DEFAULT category is resolved by an app that handles the
        // sinaweibo scheme; the uid is added to the query without encoding.
        intent.setData(Uri.parse("sinaweibo://userinfo?uid=" + uid));
        Activity.startActivity(intent);
    }

    /**
     * Returns true when the PackageManager knows packageName, so true means the app is installed.
     * A missing package throws NameNotFoundException, which is logged and gives false.
     */
    private boolean uninstallSoftware(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked rethrow as in the cancel listener; it lets onViewClicked pass on checked
        // throwables from the aspect.
        throw (T) thrown;
    }
}
