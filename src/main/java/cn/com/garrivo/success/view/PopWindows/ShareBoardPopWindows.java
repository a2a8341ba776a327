/*
 * Shows a full-width share sheet over an Activity and acts on the row the user taps. The
 * constructor inflates the layout, lets ButterKnife bind the nine row views and stores the share
 * content, and the caller then shows the sheet with showAtLocation. Each row click reaches
 * onViewClicked, which does one of three things: builds a UMWeb card and hands it to a Umeng
 * ShareAction for one platform, opens another screen, or reports back through onReportListener.
 * showAtLocation dims the host window and dismiss restores it, so the sheet should be shown and
 * closed through these overrides. Most actions close the sheet right after they start.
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
import cn.com.garrivo.success.uitils.NetUtil;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareBoardPopWindows extends PopupWindow {

    /**
     * Root of the inflated layout: the source ButterKnife binds from, the popup's content view and
     * the place where the cancel text is looked up.
     */
    private View mMenuView;
    /**
     * Host Activity, used as the Context for every share, intent and toast; its window's alpha is
     * changed while the sheet is visible.
     */
    private Activity context;
    private TextView mCancleTv;

    /**
     * Row views set by ButterKnife.bind in the constructor; every one of them routes its click to
     * onViewClicked.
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
     * Bound to the share_gzh_lay row despite the field name; a tap on that row reports index 1 to
     * the listener.
     */
    @BindView(R.id.share_gzh_lay)
    LinearLayout mShareReportLay;
    @BindView(R.id.share_help_lay)
    LinearLayout mShareHelpLay;
    @BindView(R.id.share_url_lay)
    LinearLayout mShareUrlLay;

    private int index;
    /**
     * Share content kept from the constructor and read on each platform click; only desc gets a
     * fallback when empty, the others are passed to Umeng as given.
     */
    private String title;
    private String desc;
    private String thumb;
    private String shareUrl;
    /**
     * Given to every ShareAction as its callback, so the caller hears the outcome of each platform
     * share after the sheet has closed.
     */
    private UMShareListener umShareListener;
    /**
     * Receives 1 from the gzh row and 2 from the url row; it is called with no null check, so a
     * caller whose layout shows those rows must pass one.
     */
    private onReportListener onReportListener;

    public ShareBoardPopWindows(Activity context, String title, String desc, String thumb,
                                String shareUrl, UMShareListener umShareListener, onReportListener onReportListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_share_live, null);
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
        this.thumb = thumb;
        this.desc = desc;
        this.shareUrl = shareUrl;
        this.umShareListener = umShareListener;
        this.onReportListener = onReportListener;

        context.getResources().getDisplayMetrics();
        // Full width with a transparent background, so only the layout's own drawing shows;
        // focusable lets the popup take key input such as back.
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_Animation);
    }

    /**
     * Dims the whole host window to 0.55 alpha before showing, and dismiss sets it back to 1.
     * Another show method such as showAsDropDown would bypass this override and leave the host
     * undimmed.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        WindowManager.LayoutParams lp = context.getWindow()
                .getAttributes();
        lp.alpha = 0.55f;
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Each close path, including the cancel text and the handled rows, goes through this override,
     * which restores full host opacity before the popup itself closes.
     */
    @Override
    public void dismiss() {
        WindowManager.LayoutParams lp = context.getWindow()
                .getAttributes();
        lp.alpha = 1f;
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);

        super.dismiss();
    }

    /**
     * Single handler for all nine rows. desc1 falls back to a fixed text when desc is null or
     * empty, since TextUtils.isEmpty treats both alike; for example desc "" gives the fallback,
     * desc "abc" gives "abc".
     */
    @OnClick({R.id.share_wechat_lay, R.id.share_circle_lay, R.id.share_qq_lay,
            R.id.share_zone_lay, R.id.share_weibo_lay, R.id.share_invite_lay, R.id.share_gzh_lay,
            R.id.share_help_lay, R.id.share_url_lay})
    public void onViewClicked(View view) {
        String desc1 = !TextUtils.isEmpty(desc) ? this.desc : "示例学堂，让考研变简单";
        switch (view.getId()) {
            case R.id.share_wechat_lay:     // 微信好友
                // The five platform cases differ only in the SHARE_MEDIA value: each wraps thumb
                // in a UMImage, builds a UMWeb for shareUrl with title and desc1, and shares with
                // umShareListener. dismiss runs as soon as share() returns, without waiting for
                // the platform result.
                UMImage mImageWx = new UMImage(context, thumb);
                UMWeb mWeb = null;
                mWeb = new UMWeb(shareUrl);
                mWeb.setTitle(title);//标题
                mWeb.setThumb(mImageWx);  //缩略图
                mWeb.setDescription(desc1);//描述
                new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(mWeb)
                        .setCallback(umShareListener)
                        .share();
                dismiss();

                break;
            case R.id.share_circle_lay:  // 朋友圈
                UMImage mImageCircle = new UMImage(context, thumb);
                UMWeb mCircleWeb = null;
                mCircleWeb = new UMWeb(shareUrl);
                mCircleWeb.setTitle(title);//标题
                mCircleWeb.setThumb(mImageCircle);  //缩略图
                mCircleWeb.setDescription(desc1);//描述
                new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(mCircleWeb)
                        .setCallback(umShareListener)
                        .share();
                dismiss();

                break;
            case R.id.share_qq_lay:    // qq好友
                UMImage mImageQq = new UMImage(context, thumb);
                UMWeb mQQWeb = null;
                mQQWeb = new UMWeb(shareUrl);
                mQQWeb.setTitle(title);//标题
                mQQWeb.setThumb(mImageQq);  //缩略图
                mQQWeb.setDescription(desc1);//描述
                new ShareAction(context).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(mQQWeb)
                        .setCallback(umShareListener)
                        .share();
                dismiss();

                break;
            case R.id.share_zone_lay:      // qq空间
                UMImage mImageZone = new UMImage(context, thumb);
                UMWeb mZoneWeb = null;
                mZoneWeb = new UMWeb(shareUrl);
                mZoneWeb.setTitle(title);//标题
                mZoneWeb.setThumb(mImageZone);  //缩略图
                mZoneWeb.setDescription(desc1);//描述
                new ShareAction(context).setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(mZoneWeb)
                        .setCallback(umShareListener)
                        .share();
                dismiss();

                break;
            case R.id.share_weibo_lay:      // 新浪微博
                UMImage mImageSina = new UMImage(context, thumb);
                UMWeb mSinaWeb = null;
                mSinaWeb = new UMWeb(shareUrl);
                mSinaWeb.setTitle(title);//标题
                mSinaWeb.setThumb(mImageSina);  //缩略图
                mSinaWeb.setDescription(desc1);//描述
                new ShareAction(context).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(mSinaWeb)
                        .setCallback(umShareListener)
                        .share();
                dismiss();

                break;
            case R.id.share_invite_lay:       // 邀请卡
                // When logged out, the login screen opens. When logged in but the network state is
                // NETWORK_NONE, nothing opens. The sheet closes either way.
                if (AccountManager.getInstance(context).checkLogin()) {
                    if (NetUtil.getNetWorkState(context) != NetUtil.NETWORK_NONE) {
                        context.startActivity(new Intent(context, InviteFriendActivity.class));
                    }
                } else {
                    LoginActivity.show(context);
                }
                dismiss();
                break;
            case R.id.share_gzh_lay:   // 引导关注公众号
                // Index 1 tells the listener the gzh row was chosen; the sheet closes after the
                // listener returns.
                onReportListener.oReportClick(1);
                dismiss();
                break;
            case R.id.share_help_lay:   // 联系客服
                // Opens a Weibo profile only when the Weibo package is installed. When it is
                // missing, a toast is shown and the break leaves the switch before dismiss, so the
                // sheet stays open.
                if (uninstallSoftware(context, "com.sina.weibo")) {
                    String sinaName = "1234567890";
                    openUserInfoByNickName(context, sinaName);
                } else {
                    Toast.makeText(context, "请安装新浪微博客户端！",Toast.LENGTH_SHORT).show();
                    break;
                }
                dismiss();
                break;
            case R.id.share_url_lay:
                // Index 2 for the url row; what happens next is up to the listener.
                onReportListener.oReportClick(2);
                dismiss();
                break;
        }

    }

    public interface onShareListener {
        void onShareClick(int index);
    }

    /**
     * Callback for the rows the sheet does not handle itself; the int is 1 for the gzh row or 2
     * for the url row.
     */
    public interface onReportListener {
        void oReportClick(int index);
    }

    /**
     * Opens a Weibo user page through the sinaweibo scheme, putting nickName into the uid query
     * parameter as is, with no encoding. A null Activity makes it a no-op. startActivity throws
     * ActivityNotFoundException if no app handles the URI; onViewClicked checks the package first.
     */
    public static void openUserInfoByNickName(Activity context, String nickName) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri weiBoUri = Uri.parse("sinaweibo://userinfo" +
                "?uid=" + nickName);
        intent.setData(weiBoUri);
        context.startActivity(intent);
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private boolean uninstallSoftware(Context context, String packageName) {
        // Returns true when the package manager finds packageName, for example "com.sina.weibo"
        // installed gives true. NameNotFoundException means it is absent: the trace is printed and
        // false is returned.
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(packageName, 0);

            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
}
