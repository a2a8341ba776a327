/*
 * Shows a share popup for a post with five share targets and four other entries: invite, report,
 * help and more. The constructor inflates the layout and lets ButterKnife bind the nine entry
 * views and route their clicks to onViewClicked. It also stores the title, description and URL
 * that each share is built from. showAtLocation dims the host activity's window and the overridden
 * dismiss restores it. Each click starts a share through the share SDK with the caller's callback,
 * opens another screen, or calls the report listener, and then closes the popup.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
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
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.Setting.FeedbackActivity;
import cn.com.garrivo.success.ui.Setting.SettingActivity;
import cn.com.garrivo.success.ui.invite.InviteFriendActivity;
import cn.com.garrivo.success.uitils.NetUtil;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareBbsPopWindows extends PopupWindow {


    /**
     * Root of the inflated layout; it holds the cancel button and the nine entries that
     * ButterKnife binds.
     */
    private View mMenuView;
    /**
     * Host activity, used for inflating, for its window's alpha in show and dismiss, and as the
     * context for shares and started activities.
     */
    private Activity context;
    private TextView mCancleTv;


    /**
     * Handed unchanged to every ShareAction, so the caller receives each share's result.
     */
    private UMShareListener umShareListener;


    /**
     * Set by ShareBbsPopWindows_ViewBinding during ButterKnife.bind, together with the eight
     * fields below.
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
    @BindView(R.id.share_report_lay)
    LinearLayout mShareReportLay;
    @BindView(R.id.share_help_lay)
    LinearLayout mShareHelpLay;
    @BindView(R.id.share_more_lay)
    LinearLayout mShareMoreLay;
    private int index;
    /**
     * Set once in the constructor; desc may be null or empty, in which case shares fall back to a
     * fixed description.
     */
    private String title;
    private String thumb;
    private String desc;
    private String shareUrl;
    private onShareListener onShareListener;
    /**
     * The constructor's reportListener, called by the report entry.
     */
    private onReportListener onReportListener;


    /**
     * Arguments are stored as given, without checks; reportListener is dereferenced only when the
     * report entry is tapped.
     */
    public ShareBbsPopWindows(Activity context, String title, String desc, String thumb, String shareUrl, UMShareListener listener, onReportListener reportListener) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(R.layout.pop_share_bbs, null);
        // Must run after inflation because it searches mMenuView for the entry ids; it fills the
        // @BindView fields and wires their clicks before the popup can be shown.
        ButterKnife.bind(this, mMenuView);
        //设置SelectPicPopupWindow的View
        this.setContentView(mMenuView);
        this.context = context;

        // The cancel view is wired here by hand rather than through @OnClick; it calls the
        // overridden dismiss, so the dimming is undone as well.
        mCancleTv = (TextView) mMenuView.findViewById(R.id.pop_share_cancle);
        //取消按钮
        mCancleTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });

        this.title = title;
        this.thumb = thumb;
        this.desc = desc;
        this.shareUrl = shareUrl;
        this.umShareListener = listener;
        this.onReportListener = reportListener;
        // The multiply happens before the integer division: with a 1920 px screen, 1920 * 21 =
        // 40320, and 40320 / 54 = 746 px, with the fraction dropped.
        this.setHeight(context.getResources().getDisplayMetrics().heightPixels * 21 / 54);
        //设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置SelectPicPopupWindow弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        // A non-null background, together with focusable set to true, lets an outside tap or Back
        // close the popup, and that path also runs the overridden dismiss.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_Animation);
    }

    /**
     * 设置弹出窗口透明度
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the whole activity window to 55% opacity before the popup appears, so the content
        // behind it fades; width and height are set to MATCH_PARENT in the same update.
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.55f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(params);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Restores full opacity before closing; the cancel button, every entry click and an
        // outside tap all end here, so without this the activity would stay dimmed.
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 1.0f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(params);
        super.dismiss();
    }
    /**
     * The five share cases build the same web share: link shareUrl, the stored title, a fixed
     * remote thumbnail image, and desc or the fallback d. They differ only in the SHARE_MEDIA
     * target.
     */
    @OnClick({R.id.share_wechat_lay, R.id.share_circle_lay, R.id.share_qq_lay, R.id.share_zone_lay
            , R.id.share_weibo_lay, R.id.share_invite_lay, R.id.share_report_lay, R.id.share_help_lay
            , R.id.share_more_lay,})
    public void onViewClicked(View view) {
        // Fallback description, used when desc is null or empty.
        String d = "示例学苑，让考研变简单";

        switch (view.getId()) {
            case R.id.share_wechat_lay:
                UMImage image = new UMImage(context,"https://statics.share.example/files/20180827/ic_launcher.png");//资源文件
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(title);//标题
                web.setThumb(image);  //缩略图
                web.setDescription(TextUtils.isEmpty(desc) ? d : desc);//描述

                // share() starts the share, and its outcome goes to umShareListener; the popup
                // closes right after the call, not when the share finishes.
                new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(umShareListener).share();
                dismiss();
                break;

            // Same share as above, aimed at WEIXIN_CIRCLE.
            case R.id.share_circle_lay:
                UMImage image2 = new UMImage(context,"https://statics.share.example/files/20180827/ic_launcher.png");//资源文件
                UMWeb web2 = new UMWeb(shareUrl);
                web2.setTitle(title);//标题
                web2.setThumb(image2);  //缩略图
                web2.setDescription(TextUtils.isEmpty(desc) ? d : desc);//描述

                new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web2).setCallback(umShareListener).share();
                dismiss();
                break;

            // Same share, aimed at QQ.
            case R.id.share_qq_lay:
                UMImage image3 = new UMImage(context,"https://statics.share.example/files/20180827/ic_launcher.png");//资源文件
                UMWeb web3 = new UMWeb(shareUrl);
                web3.setTitle(title);//标题
                web3.setThumb(image3);  //缩略图
                web3.setDescription(TextUtils.isEmpty(desc) ? d : desc);//描述

                new ShareAction(context).setPlatform(SHARE_MEDIA.QQ).withMedia(web3).setCallback(umShareListener).share();
                dismiss();
                break;

            // Same share, aimed at QZONE.
            case R.id.share_zone_lay:
                UMImage image4 = new UMImage(context,"https://statics.share.example/files/20180827/ic_launcher.png");//资源文件
                UMWeb web4 = new UMWeb(shareUrl);
                web4.setTitle(title);//标题
                web4.setThumb(image4);  //缩略图
                web4.setDescription(TextUtils.isEmpty(desc) ? d : desc);//描述

                new ShareAction(context).setPlatform(SHARE_MEDIA.QZONE).withMedia(web4).setCallback(umShareListener).share();
                dismiss();
                break;

            // Same share, aimed at SINA.
            case R.id.share_weibo_lay:
                UMImage image5 = new UMImage(context,"https://statics.share.example/files/20180827/ic_launcher.png");//资源文件
                UMWeb web5 = new UMWeb(shareUrl);
                web5.setTitle(title);//标题
                web5.setThumb(image5);  //缩略图
                web5.setDescription(TextUtils.isEmpty(desc) ? d : desc);//描述

                new ShareAction(context).setPlatform(SHARE_MEDIA.SINA).withMedia(web5).setCallback(umShareListener).share();
                dismiss();
                break;

            case R.id.share_invite_lay:
                // Invite needs a logged-in user; otherwise the login screen opens. When logged in
                // but getNetWorkState returns NETWORK_NONE, nothing opens. The popup closes in every case.
                if (AccountManager.getInstance(context).checkLogin()) {
                    if (NetUtil.getNetWorkState(context) != NetUtil.NETWORK_NONE) {
                        context.startActivity(new Intent(context, InviteFriendActivity.class));
                    }
                } else {
                    LoginActivity.show(context);
                }

                dismiss();
                break;

            case R.id.share_report_lay:
                // Calls the listener before closing; it relies on a non-null reportListener from
                // the constructor.
                onReportListener.oReportClick();
                dismiss();
                break;

            // Same login and network check as the invite entry, but it opens the feedback screen.
            case R.id.share_help_lay:
                if (AccountManager.getInstance(context).checkLogin()) {
                    if (NetUtil.getNetWorkState(context) != NetUtil.NETWORK_NONE) {
                        context.startActivity(new Intent(context, FeedbackActivity.class));
                    }
                } else {
                    LoginActivity.show(context);
                }

                dismiss();
                break;

            // Opens settings without any login or network check.
            case R.id.share_more_lay:
                context.startActivity(new Intent(context, SettingActivity.class));
                dismiss();
                break;
        }

    }

    public interface onShareListener {
        void onShareClick(int position);
    }

    /**
     * Implemented by the caller to act on the report entry; onViewClicked invokes it.
     */
    public interface onReportListener {
        void oReportClick();
    }
}
