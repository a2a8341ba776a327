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
import cn.com.garrivo.success.uitils.NetUtil;
import cn.leo.click.SingleClickAspect;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShareLivePopWindows extends PopupWindow {

    /**
     * Built once per class load; each click pairs it with this instance and the view to make a
     * fresh JoinPoint.
     */
    private static JoinPoint.StaticPart methodJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * An Activity rather than a plain Context, because showAtLocation and dismiss change this
     * activity's window attributes.
     */
    private Activity context;
    private View mMenuView;
    private TextView mCancleTv;
    /**
     * Filled in by ShareLivePopWindows_ViewBinding; click handling tells the rows apart by view
     * id, not through these fields.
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
    @BindView(R.id.share_invite_lay)
    LinearLayout mShareInviteLay;
    /**
     * Bound to share_gzh_lay, whose click reports 1 to onReportListener.
     */
    @BindView(R.id.share_gzh_lay)
    LinearLayout mShareReportLay;
    @BindView(R.id.share_help_lay)
    LinearLayout mShareHelpLay;
    @BindView(R.id.share_url_lay)
    LinearLayout mShareUrlLay;

    private onShareListener onShareListener;
    /**
     * Receives 1 for the share_gzh_lay row and 2 for share_url_lay; it is called without a null
     * check, so it must be non-null whenever those rows can be clicked.
     */
    private onReportListener onReportListener;

    //回调
    private UMShareListener umShareListener;

    private String title;
    private String desc;
    private String thumb;
    private String shareUrl;
    /**
     * Only the value 1 turns the WeChat row into a mini-program card.
     */
    private int is_gufen;
    private String live_id;
    private String live_class_id;
    private String live_xcx_share;

    private int index;

    public interface onShareListener {
        void onShareClick(int index);
    }

    public interface onReportListener {
        void oReportClick(int index);
    }

    /**
     * The signature names onViewClicked with one View parameter, so the aspect sees that method as
     * the intercepted call.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ShareLivePopWindows.java", ShareLivePopWindows.class);
        methodJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.view.PopWindows.ShareLivePopWindows", "android.view.View", "view", "", "void"), 158);
    }

    /**
     * The layout is inflated and bound before setContentView. The cancel view is looked up by hand
     * because it is not among the ButterKnife bindings. Share data is only stored here; nothing is
     * sent until a row is clicked.
     */
    public ShareLivePopWindows(final Activity context, String title, String desc, String thumb, String shareUrl,
                               UMShareListener umShareListener, onReportListener onReportListener, int is_gufen, String live_id,
                               String live_class_id, String live_xcx_share) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_share_live, null);
        // Needs the inflated mMenuView, so it must follow inflate; the binding fills the row
        // fields and installs their click listeners.
        ButterKnife.bind(this, mMenuView);
        this.setContentView(mMenuView);

        this.context = context;

        mCancleTv = (TextView) mMenuView.findViewById(R.id.pop_share_cancle);
        // Cancel also goes through SingleClickAspect before the popup is dismissed.
        mCancleTv.setOnClickListener(new ShareLivePopWindowsCancelListener(this));


        this.title = title;
        this.thumb = thumb;
        this.desc = desc;
        this.shareUrl = shareUrl;

        this.umShareListener = umShareListener;
        this.onReportListener = onReportListener;
        this.is_gufen = is_gufen;
        this.live_id = live_id;
        this.live_class_id = live_class_id;
        this.live_xcx_share = live_xcx_share;
        //获取屏幕尺寸
        context.getResources().getDisplayMetrics();


        // Full width, with a transparent background so the popup draws no frame of its own, and
        // focusable so it takes input focus.
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        new ColorDrawable(Color.argb(0,0,0,0));
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_Animation);
    }

    /**
     * Dims the whole activity window to 0.55 alpha before the popup window appears. Only dismiss
     * undoes this, so every show needs a matching dismiss or the activity stays dimmed.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        //设置弹框蒙层
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.55f;
        lp.height=WindowManager.LayoutParams.MATCH_PARENT;
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Restores alpha to 1 before the framework dismiss; the row handlers and the cancel button all
     * end here.
     */
    @Override
    public void dismiss() {
        //设置弹框蒙层
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1f;
        lp.height=WindowManager.LayoutParams.MATCH_PARENT;
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);
        super.dismiss();

    }

    /**
     * 跳转到指定用户的主页。
     *
     * @param act
     * @param useId 指定用户的id
     */
    public static void openUserInfoByNickName(Activity act, String useId) {
        if (null == act)
            return;
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri = Uri
                .parse("sinaweibo://userinfo?uid=" + useId);
        i.setData(uri);
        act.startActivity(i);
    }

    // Click handling body, invoked through SingleClickAspect
    static final void onViewClickedImpl(ShareLivePopWindows windows, View view, JoinPoint joinPoint) {
        // Used by every web card whose desc is null or empty.
        String descContent = "示例学堂，让考研变简单";

        // Ids outside these cases do nothing, with no share and no dismiss.
        switch (view.getId()) {
            case R.id.share_help_lay: {
                // uninstallSoftware returns true when the package is installed. If it is missing a
                // toast is shown and, unlike the other rows, the popup stays open.
                if (!windows.uninstallSoftware(windows.context, "com.sina.weibo")) {
                    Toast.makeText(windows.context, "请安装新浪微博客户端！", Toast.LENGTH_SHORT).show();
                } else {
                    openUserInfoByNickName(windows.context, "1234567890");
                    windows.dismiss();
                }
            }
            break;
            case R.id.share_circle_lay: {
                // Web card for SHARE_MEDIA.WEIXIN_CIRCLE. With desc "" the description becomes
                // descContent. The result goes to umShareListener, and dismiss follows share()
                // without waiting for that callback.
                UMImage umImage = new UMImage(windows.context, windows.thumb);

                UMWeb umWeb = new UMWeb(windows.shareUrl);
                umWeb.setTitle(windows.title);
                umWeb.setThumb(umImage);//缩略图
                umWeb.setDescription(TextUtils.isEmpty(windows.desc) ? descContent : windows.desc);

                ShareAction shareAction = new ShareAction(windows.context);
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(umWeb)
                        .setCallback(windows.umShareListener)
                        .share();

                windows.dismiss();
            }
            break;
            case R.id.share_qq_lay: {
                // Same web card, sent to SHARE_MEDIA.QQ.
                UMImage umImage = new UMImage(windows.context, windows.thumb);

                UMWeb umWeb = new UMWeb(windows.shareUrl);
                umWeb.setTitle(windows.title);
                umWeb.setThumb(umImage);//缩略图
                umWeb.setDescription(TextUtils.isEmpty(windows.desc) ? descContent : windows.desc);

                ShareAction shareAction = new ShareAction(windows.context);
                shareAction.setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(umWeb)
                        .setCallback(windows.umShareListener)
                        .share();

                windows.dismiss();
            }
            break;
            // These rows send nothing themselves; they report a code and close.
            case R.id.share_gzh_lay:
                windows.onReportListener.oReportClick(1);
                windows.dismiss();
                break;
            case R.id.share_url_lay:
                windows.onReportListener.oReportClick(2);
                windows.dismiss();
                break;
            case R.id.share_wechat_lay: {
                // With is_gufen 1 this sends a mini-program card built from shareUrl, using
                // live_xcx_share as thumbnail and passing desc unchecked. Any other value, such as
                // 0, sends the usual web card. Both paths dismiss afterwards.
                if (windows.is_gufen == 1) {
                    UMMin umin = new UMMin(windows.shareUrl);
                    umin.setThumb(new UMImage(windows.context, windows.live_xcx_share));
                    umin.setTitle(windows.title);
                    umin.setDescription(windows.desc);
                    //小程序页面路径
                    umin.setPath("pages/webview/webview");
                    umin.setUserName("YOUR_MINI_PROGRAM_USER_NAME");

                    ShareAction shareAction = new ShareAction(windows.context);
                    shareAction.withMedia(umin)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(windows.umShareListener)
                            .share();

                } else {
                    UMImage umImage = new UMImage(windows.context, windows.thumb);

                    UMWeb umWeb = new UMWeb(windows.shareUrl);
                    umWeb.setTitle(windows.title);
                    umWeb.setThumb(umImage);//缩略图
                    umWeb.setDescription(TextUtils.isEmpty(windows.desc) ? descContent : windows.desc);

                    ShareAction shareAction = new ShareAction(windows.context);
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(umWeb)
                            .setCallback(windows.umShareListener)
                            .share();
                }
                windows.dismiss();
            }
            break;
            case R.id.share_weibo_lay: {
                UMImage umImage = new UMImage(windows.context, windows.thumb);

                UMWeb umWeb = new UMWeb(windows.shareUrl);
                umWeb.setTitle(windows.title);
                umWeb.setThumb(umImage);//缩略图
                umWeb.setDescription(TextUtils.isEmpty(windows.desc) ? descContent : windows.desc);

                ShareAction shareAction = new ShareAction(windows.context);
                shareAction.setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(umWeb)
                        .setCallback(windows.umShareListener)
                        .share();

                windows.dismiss();
            }
            break;
            case R.id.share_zone_lay: {
                UMImage umImage = new UMImage(windows.context, windows.thumb);

                UMWeb umWeb = new UMWeb(windows.shareUrl);
                umWeb.setTitle(windows.title);//标题
                umWeb.setThumb(umImage);  //缩略图
                umWeb.setDescription(TextUtils.isEmpty(windows.desc) ? descContent : windows.desc);//描述

                ShareAction shareAction = new ShareAction(windows.context);
                shareAction.setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(umWeb)
                        .setCallback(windows.umShareListener)
                        .share();

                windows.dismiss();
            }
            break;
            // If the user is not logged in, the login screen opens instead. If the user is logged
            // in but getNetWorkState returns NETWORK_NONE, nothing opens. The sheet closes in every case.
            case R.id.share_invite_lay:
                if (AccountManager.getInstance(windows.context).checkLogin()) {
                    if (NetUtil.getNetWorkState(windows.context) != NetUtil.NETWORK_NONE) {
                        Intent intent2 = new Intent(windows.context, InviteFriendActivity.class);
                        windows.context.startActivity(intent2);
                    }
                } else {
                    LoginActivity.show(windows.context);
                }

                windows.dismiss();
                break;
        }

    }

    /**
     * Called by the ButterKnife binding for all nine rows. The array order this, view, joinPoint
     * must match the casts in ShareLivePopWindowsViewClickClosure.run, which is the method that
     * calls onViewClickedImpl.
     */
    @OnClick({R.id.share_wechat_lay, R.id.share_zone_lay, R.id.share_weibo_lay, R.id.share_invite_lay, R.id.share_gzh_lay, R.id.share_help_lay, R.id.share_url_lay, R.id.share_circle_lay, R.id.share_qq_lay})
    public void onViewClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(methodJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objs = new Object[3];
            objs[0] = this;
            objs[1] = view;
            objs[2] = joinPoint;
            aspectOf.aroundJoinPoint(new ShareLivePopWindowsViewClickClosure(objs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns, so this throw only ends the branch for the compiler and lets
            // checked throwables pass without a throws clause.
            throw rethrow(throwable);
        }
    }


    /**
     * True when PackageManager finds the package; NameNotFoundException, thrown when the app is
     * not installed, is logged and yields false.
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
     * The cast to T is erased at runtime, so any Throwable, checked or not, is rethrown unchanged;
     * the RuntimeException return type allows writing throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
