/*
 * Shows a share menu for a daily-practice ranking and turns a ranking card into an image that can
 * be sent to social platforms. The constructor inflates the menu layout, binds its items through
 * ButterKnife, and separately fills an off-screen card with the rank, correct count, total, "beat"
 * text and the account nickname. Each of the five social items loads the account avatar with
 * Glide, puts it (or the error icon) on the card, saves the card as an image file and passes that
 * file to an Umeng ShareAction for one platform, with the supplied UMShareListener as callback.
 * The remaining items open login or the invite screen, open a Weibo profile, or forward an index
 * to the caller's onReportListener. showAtLocation dims the host Activity's window and dismiss
 * restores it, so both depend on the Activity given to the constructor.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.invite.InviteFriendActivity;
import cn.com.garrivo.success.uitils.CreateImageUtils;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.CircleImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

public class ShareTestDayPopWindows extends PopupWindow {

    private View mMenuView;
    private TextView mCancleTv;
    /**
     * These bound layouts are null until ButterKnife.bind runs in the constructor; clicks on them
     * reach onViewClicked, not listeners set here.
     */
    @BindView(R.id.share_wechat_lay)
    LinearLayout mShareWechatLay;
    @BindView(R.id.share_qq_lay)
    LinearLayout mShareQqLay;
    @BindView(R.id.share_help_lay)
    LinearLayout mShareHelpLay;
    @BindView(R.id.share_circle_lay)
    LinearLayout mShareCircleLay;
    @BindView(R.id.share_zone_lay)
    LinearLayout mShareZoneLay;
    @BindView(R.id.share_invite_lay)
    LinearLayout mShareInviteLay;
    @BindView(R.id.share_weibo_lay)
    LinearLayout mShareWeiboLay;
    @BindView(R.id.share_url_lay)
    LinearLayout mShareUrlLay;
    @BindView(R.id.share_gzh_lay)
    LinearLayout mShareReportLay;


    /**
     * Stored from the constructor and passed unchanged to every ShareAction, so the caller is the
     * one told how each share ended.
     */
    UMShareListener umShareListener;
    /**
     * Receives 1 from the share_gzh_lay item and 2 from the share_url_lay item. It is called
     * without a null check, so those two items need a non-null listener.
     */
    private onReportListener onReportListener;
    /**
     * Host Activity, used to inflate views, drive Glide, start activities, and change its own
     * window attributes in showAtLocation and dismiss.
     */
    Activity context;


    /**
     * Avatar slot on the off-screen card. Each social share replaces its drawable just before the
     * card is saved.
     */
    CircleImageView header;

    private TextView rankTv;
    private String beat;
    private TextView beatTv;
    private TextView trueTv;
    private TextView sumTv;
    private TextView nameTv;
    /**
     * Ranking card inflated with no parent and never added to the popup. It is laid out and saved
     * as an image on every social share.
     */
    View shareView;
    private int index;
    private String sumNum;
    private int trueNum;
    private int rankNum;

    /**
     * Fills the card only once, here, so changing the stored fields later does not update it. For
     * example, rankNum 3 and trueNum 18 appear as "3" and "18", sumNum is shown as given, and beat
     * is inserted into the fixed phrase, so beat "80%" becomes "超过80%的小伙伴".
     */
    public ShareTestDayPopWindows(Activity context, int rankNum, int trueNum, String sumNum, String beat, UMShareListener umShareListener, onReportListener onReportListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_share_live, null);

        // Must follow the inflate, because ButterKnife searches mMenuView for the ids. It also
        // connects onViewClicked to the nine menu ids.
        ButterKnife.bind(this, mMenuView);

        this.setContentView(mMenuView);
        this.context = context;
        this.beat = beat;
        this.sumNum = sumNum;
        this.trueNum = trueNum;
        this.rankNum = rankNum;

        // The cancel item is wired by hand rather than through @OnClick. It calls the overridden
        // dismiss, so the dimming is undone.
        mCancleTv = mMenuView.findViewById(R.id.pop_share_cancle);
        mCancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.umShareListener = umShareListener;
        this.onReportListener = onReportListener;
        // Inflated with a null parent, so the card's root layout_* attributes are not applied. It
        // gets its size later from CreateImageUtils.layoutView.
        shareView = LayoutInflater.from(context).inflate(R.layout.share_test_rank_lay, null);
        header = shareView.findViewById(R.id.share_test_rank_header);
        rankTv = shareView.findViewById(R.id.share_test_rank_num);
        nameTv = shareView.findViewById(R.id.share_test_rank_nickname);
        rankTv.setText("" + rankNum);
        beatTv = shareView.findViewById(R.id.share_test_rank_progress);
        beatTv.setText("超过" + beat + "的小伙伴");
        sumTv = shareView.findViewById(R.id.share_test_sum_num);
        trueTv = shareView.findViewById(R.id.share_test_true_num);
        sumTv.setText(sumNum);
        trueTv.setText(trueNum + "");
        // Dereferences getAccount() directly, so an account must exist when the popup is built;
        // otherwise this throws a NullPointerException.
        nameTv.setText(AccountManager.getInstance(context).getAccount().nickname + "   每日一练练习排名");
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置SelectPicPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.pop_Animation);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Together with the non-null transparent background, focus lets the popup take the back
        // key and touches outside it.
        this.setFocusable(true);
    }

    /**
     * Sets the host Activity window's alpha to 0.55 before showing. The popup has its own window,
     * so only the Activity behind it fades. Width and height stay MATCH_PARENT so the host window
     * keeps filling the screen.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {

        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.55f;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);

        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Restores alpha to 1 before the base dismiss. The cancel item and most menu branches close
     * the popup through this method, so the Activity does not stay dimmed.
     */
    @Override
    public void dismiss() {

        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1f;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(lp);
        super.dismiss();
    }

    /**
     * The five social branches differ only in the SHARE_MEDIA constant: WEIXIN, QQ, WEIXIN_CIRCLE,
     * SINA and QZONE. Each share runs later, inside the Glide callback, not during this click.
     * Only the WEIXIN branch dismisses right after starting the load; the QQ, circle, Weibo and
     * zone branches leave the popup open.
     */
    @OnClick({R.id.share_wechat_lay, R.id.share_qq_lay, R.id.share_circle_lay, R.id.share_weibo_lay, R.id.share_zone_lay, R.id.share_invite_lay, R.id.share_help_lay, R.id.share_url_lay, R.id.share_gzh_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_wechat_lay:

                // Both the success and failure callbacks build and share the card, so a share
                // still happens when the avatar cannot be loaded.
                SimpleTarget<Drawable> simpleTarget2 = new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        header.setImageDrawable(resource);
                        // The card was never attached to a window, so it needs an explicit 750 by
                        // 1334 layout before it can be drawn into an image.
                        CreateImageUtils.layoutView(shareView, 750, 1334);
                        // The millisecond timestamp in the name keeps successive shares in
                        // separate files unless two happen within the same millisecond.
                        String path = CreateImageUtils.viewSaveToImage(shareView, "share" + System.currentTimeMillis());
                        // The saved file becomes the share's only media; no text or link is
                        // attached.
                        UMImage thumb = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(thumb)
                                .setCallback(umShareListener)
                                .share();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // errorDrawable is the living_sys_icon given to .error(). Putting it on
                        // the card keeps the avatar slot filled.
                        super.onLoadFailed(errorDrawable);
                        header.setImageDrawable(errorDrawable);
                        CreateImageUtils.layoutView(shareView, 750, 1334);
                        String path = CreateImageUtils.viewSaveToImage(shareView, "share" + System.currentTimeMillis());
                        UMImage thumb = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(thumb)
                                .setCallback(umShareListener)
                                .share();
                    }
                };

                // Skipping both the memory and the disk cache makes Glide fetch the current
                // faceFile on every tap. The same icon is used for the placeholder and the error
                // fallback.
                GlideApp.with(context).load(AccountManager.getInstance(context).getAccount().faceFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.living_sys_icon)
                        .placeholder(R.mipmap.living_sys_icon)
                        .skipMemoryCache(true)
                        .into(simpleTarget2);

                // The popup closes right away, but the target still runs later, because shareView
                // and header are not part of the popup's views.
                dismiss();
                break;
            case R.id.share_qq_lay:

                // Same flow as the WEIXIN branch with SHARE_MEDIA.QQ, except that this branch does
                // not dismiss the popup.
                SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        header.setImageDrawable(resource);
                        CreateImageUtils.layoutView(shareView, 750, 1334);
                        String path = CreateImageUtils.viewSaveToImage(shareView, "share" + System.currentTimeMillis());
                        UMImage thumb = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(thumb)
                                .setCallback(umShareListener)
                                .share();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        header.setImageDrawable(errorDrawable);
                        CreateImageUtils.layoutView(shareView, 750, 1334);
                        String path = CreateImageUtils.viewSaveToImage(shareView, "share" + System.currentTimeMillis());
                        UMImage thumb = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(thumb)
                                .setCallback(umShareListener)
                                .share();
                    }
                };

                GlideApp.with(context).load(AccountManager.getInstance(context).getAccount().faceFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.living_sys_icon)
                        .placeholder(R.mipmap.living_sys_icon)
                        .skipMemoryCache(true)
                        .into(simpleTarget);

                break;
            case R.id.share_circle_lay:

                // Same card flow with WEIXIN_CIRCLE; the popup stays open while the avatar loads
                // and the share runs.
                SimpleTarget<Drawable> simpleTarget1 = new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        header.setImageDrawable(resource);
                        CreateImageUtils.layoutView(shareView, 750, 1334);
                        String path = CreateImageUtils.viewSaveToImage(shareView, "share" + System.currentTimeMillis());
                        UMImage thumb = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(thumb)
                                .setCallback(umShareListener)
                                .share();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        header.setImageDrawable(errorDrawable);
                        CreateImageUtils.layoutView(shareView, 750, 1334);
                        String path = CreateImageUtils.viewSaveToImage(shareView, "share" + System.currentTimeMillis());
                        UMImage thumb = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(thumb)
                                .setCallback(umShareListener)
                                .share();
                    }
                };

                GlideApp.with(context).load(AccountManager.getInstance(context).getAccount().faceFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.living_sys_icon)
                        .placeholder(R.mipmap.living_sys_icon)
                        .skipMemoryCache(true)
                        .into(simpleTarget1);

                break;
            case R.id.share_weibo_lay:

                // Same card flow with SINA; the popup is not dismissed in this branch.
                SimpleTarget<Drawable> simpleTarget3 = new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        header.setImageDrawable(resource);
                        CreateImageUtils.layoutView(shareView, 750, 1334);
                        String path = CreateImageUtils.viewSaveToImage(shareView, "share" + System.currentTimeMillis());
                        UMImage thumb = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.SINA)
                                .withMedia(thumb)
                                .setCallback(umShareListener)
                                .share();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        header.setImageDrawable(errorDrawable);
                        CreateImageUtils.layoutView(shareView, 750, 1334);
                        String path = CreateImageUtils.viewSaveToImage(shareView, "share" + System.currentTimeMillis());
                        UMImage thumb = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.SINA)
                                .withMedia(thumb)
                                .setCallback(umShareListener)
                                .share();
                    }
                };

                GlideApp.with(context).load(AccountManager.getInstance(context).getAccount().faceFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.living_sys_icon)
                        .placeholder(R.mipmap.living_sys_icon)
                        .skipMemoryCache(true)
                        .into(simpleTarget3);

                break;
            case R.id.share_zone_lay:

                // Same card flow with QZONE; the popup is not dismissed in this branch.
                SimpleTarget<Drawable> simpleTarget4 = new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        header.setImageDrawable(resource);
                        CreateImageUtils.layoutView(shareView, 750, 1334);
                        String path = CreateImageUtils.viewSaveToImage(shareView, "share" + System.currentTimeMillis());
                        UMImage thumb = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(thumb)
                                .setCallback(umShareListener)
                                .share();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        header.setImageDrawable(errorDrawable);
                        CreateImageUtils.layoutView(shareView, 750, 1334);
                        String path = CreateImageUtils.viewSaveToImage(shareView, "share" + System.currentTimeMillis());
                        UMImage thumb = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(thumb)
                                .setCallback(umShareListener)
                                .share();
                    }
                };

                GlideApp.with(context).load(AccountManager.getInstance(context).getAccount().faceFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.living_sys_icon)
                        .placeholder(R.mipmap.living_sys_icon)
                        .skipMemoryCache(true)
                        .into(simpleTarget4);

                break;
            case R.id.share_invite_lay:
                // A logged-out user is sent to LoginActivity. A logged-in user with NETWORK_NONE
                // gets no screen at all, but the popup still closes in both cases.
                if (!AccountManager.getInstance(context).checkLogin()) {
                    LoginActivity.show(context);
                } else {
                    // 无网络时不跳转
                    if (NetUtil.getNetWorkState(context) != NetUtil.NETWORK_NONE) {
                        context.startActivity(new Intent(context, InviteFriendActivity.class));
                    }
                }
                dismiss();
                break;
            case R.id.share_help_lay:
                // If the package check fails, the toast shows and the early return skips dismiss,
                // so the popup stays open.
                if (!uninstallSoftware(context, "com.sina.weibo")) {
                    Toast.makeText(context, "请安装新浪微博客户端！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The profile id is a fixed string. It is passed through openUserInfoByNickName
                // into the uid query parameter.
                openUserInfoByNickName(context, "1234567890");
                dismiss();
                break;
            case R.id.share_url_lay:
                // The popup only forwards 2; what the item does is up to the listener.
                onReportListener.oReportClick(2);
                dismiss();
                break;
            case R.id.share_gzh_lay:
                // The popup only forwards 1 here and then closes.
                onReportListener.oReportClick(1);
                dismiss();
                break;
        }

    }

    public interface onShareListener {
        void onShareClick(int index);
    }

    /**
     * The int tells the listener which item was tapped: 1 for share_gzh_lay, 2 for share_url_lay.
     */
    public interface onReportListener {
        void oReportClick(int index);
    }


    public static void openUserInfoByNickName(Activity context, String nickname) {
        // context为null时无法跳转到用户信息
        if (context == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The argument is concatenated without URI encoding, so it should contain only characters
        // that are valid in a query value.
        Uri uri = Uri.parse("sinaweibo://userinfo" + "?uid=" + nickname);
        intent.setData(uri);
        context.startActivity(intent);
    }


    // 返回指定包名的应用是否已安装
    private boolean uninstallSoftware(Context ctx, String packageName) {
        // Flags 0 ask only for basic package info. A missing package throws NameNotFoundException,
        // which is caught and printed, leaving info null.
        PackageManager manager = ctx.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Returns true exactly when the lookup found the package, and false when the exception
        // left info null.
        if (info == null) {
            return false;
        } else {
            return true;
        }
    }

}
