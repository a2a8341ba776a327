/*
 * Shows a bottom share menu for a mock-exam ranking. The constructor inflates the menu and binds
 * its entries with ButterKnife. It also fills a separate card view with the rank, the english and
 * zonghe strings, the total score and the account nickname. Tapping a platform entry loads the
 * account avatar with Glide into that card, saves the card as an image file and hands the file to
 * a Umeng ShareAction for that platform, which reports to the supplied UMShareListener. Other
 * entries open the Weibo app, open the invite or login screen, or pass 1 or 2 to the supplied
 * report listener. While the menu is showing, the host activity's window is dimmed, and dismiss
 * restores it.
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
import cn.leo.click.SingleClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

/**
 * Popup built once per use from an Activity; the Activity is kept and later needed both for
 * sharing and for changing its window attributes.
 */
public class ShareMokaoRankPopWindows extends PopupWindow {

    /**
     * Receives index 1 from the share_gzh_lay entry and index 2 from the share_url_lay entry;
     * these are the only two calls made on it.
     */
    private onReportListener onReportListener;

    public interface onReportListener {
        void oReportClick(int index);
    }

    /**
     * Passed as the callback to every ShareAction this popup starts, so the caller learns the
     * outcome of each platform share.
     */
    UMShareListener umShareListener;
    /**
     * Used as the Glide and ShareAction context, to start activities and to reach the window whose
     * alpha showAtLocation and dismiss change.
     */
    Activity context;
    /**
     * Card inflated without a parent and never attached to a window; it exists only to be laid out
     * and saved as an image before each share.
     */
    View shareView;
    /**
     * Avatar view inside the card; each share callback replaces its drawable before the card is
     * saved, so the saved image reflects the latest load.
     */
    CircleImageView header;

    @BindView(R.id.share_invite_lay)
    LinearLayout mShareInviteLay;
    @BindView(R.id.share_wechat_lay)
    LinearLayout mShareWechatLay;
    @BindView(R.id.share_circle_lay)
    LinearLayout mShareCircleLay;
    @BindView(R.id.share_zone_lay)
    LinearLayout mShareZoneLay;
    @BindView(R.id.share_weibo_lay)
    LinearLayout mShareWeiboLay;
    @BindView(R.id.share_qq_lay)
    LinearLayout mShareQqLay;
    /**
     * Bound to share_gzh_lay; a tap on it reports index 1.
     */
    @BindView(R.id.share_gzh_lay)
    LinearLayout mShareReportLay;
    @BindView(R.id.share_help_lay)
    LinearLayout mShareHelpLay;
    /**
     * A tap on this entry reports index 2.
     */
    @BindView(R.id.share_url_lay)
    LinearLayout mShareUrlLay;

    private int index;

    private TextView mCancleTv;
    private View mMenuView;

    @OnClick({R.id.share_invite_lay, R.id.share_wechat_lay, R.id.share_circle_lay, R.id.share_zone_lay,
            R.id.share_qq_lay, R.id.share_weibo_lay, R.id.share_help_lay, R.id.share_gzh_lay, R.id.share_url_lay})
    @SingleClick()
    public void onViewClicked(View view) {
        // The five platform cases (circle, wechat, zone, qq, weibo) follow the same steps and
        // differ only in the SHARE_MEDIA value. Only the wechat case dismisses the menu as soon as
        // the load starts; the other four leave it open.
        switch (view.getId()) {
            case R.id.share_circle_lay:
                // The image cannot be saved until the avatar has settled, so both the success and
                // the failure callbacks finish the job: set the header, lay out, save, share.
                SimpleTarget<Drawable> wechatGroup = new SimpleTarget<Drawable>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // On failure Glide supplies the error drawable configured below
                        // (living_sys_icon), so the card is still saved and shared with that
                        // fallback avatar rather than dropped.
                        super.onLoadFailed(errorDrawable);
                        header.setImageDrawable(errorDrawable);
                        // The detached card has no size until laid out explicitly; 750 by 1334
                        // fixes the pixel size of the saved image.
                        CreateImageUtils.layoutView(shareView, 750, 1334);
                        // The file name is "share" followed by the current time in milliseconds,
                        // so each tap normally writes a new file; the returned path becomes the
                        // UMImage source.
                        String path = CreateImageUtils.viewSaveToImage(shareView, "share" + System.currentTimeMillis());
                        UMImage umImage = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umImage)
                                .setCallback(umShareListener).share();
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        header.setImageDrawable(resource);
                        CreateImageUtils.layoutView(shareView, 750, 1334);
                        String path = CreateImageUtils.viewSaveToImage(shareView, "share" + System.currentTimeMillis());
                        UMImage umImage = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umImage)
                                .setCallback(umShareListener).share();
                    }
                };
                // NONE disk caching plus skipMemoryCache(true) forces faceFile to be fetched again
                // on every tap, so a newly changed avatar appears. The same icon serves as both
                // placeholder and error image.
                GlideApp.with(context).load(AccountManager.getInstance(context).getAccount().faceFile).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.living_sys_icon).placeholder(R.mipmap.living_sys_icon).
                        skipMemoryCache(true).into(wechatGroup);

                break;
            case R.id.share_wechat_lay:
                SimpleTarget<Drawable> wechatFriend = new SimpleTarget<Drawable>() {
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
                        UMImage umImage = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umImage)
                                .setCallback(umShareListener).share();
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        header.setImageDrawable(resource);
                        CreateImageUtils.layoutView(shareView, 750, 1334);
                        String path = CreateImageUtils.viewSaveToImage(shareView, "share" + System.currentTimeMillis());
                        UMImage umImage = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umImage)
                                .setCallback(umShareListener).share();
                    }
                };
                GlideApp.with(context)
                        .load(AccountManager.getInstance(context).getAccount().faceFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.living_sys_icon)
                        .placeholder(R.mipmap.living_sys_icon).
                        skipMemoryCache(true)
                        .into(wechatFriend);
                // Dismisses while the load is still running; the callbacks keep their own
                // references to the card, the context and the listener, and use them once the load
                // ends.
                dismiss();

                break;
            case R.id.share_zone_lay:
                SimpleTarget<Drawable> qzone = new SimpleTarget<Drawable>() {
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
                        UMImage umImage = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.QZONE).withMedia(umImage)
                                .setCallback(umShareListener).share();
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        header.setImageDrawable(resource);
                        CreateImageUtils.layoutView(shareView, 750, 1334);
                        String path = CreateImageUtils.viewSaveToImage(shareView, "share" + System.currentTimeMillis());
                        UMImage umImage = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.QZONE).withMedia(umImage)
                                .setCallback(umShareListener).share();
                    }
                };
                GlideApp.with(context).load(AccountManager.getInstance(context).getAccount().faceFile).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.living_sys_icon).placeholder(R.mipmap.living_sys_icon).
                        skipMemoryCache(true).into(qzone);

                break;
            case R.id.share_qq_lay:
                SimpleTarget<Drawable> qq = new SimpleTarget<Drawable>() {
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
                        UMImage umImage = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.QQ).withMedia(umImage)
                                .setCallback(umShareListener).share();
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        header.setImageDrawable(resource);
                        CreateImageUtils.layoutView(shareView, 750, 1334);
                        String path = CreateImageUtils.viewSaveToImage(shareView, "share" + System.currentTimeMillis());
                        UMImage umImage = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.QQ).withMedia(umImage)
                                .setCallback(umShareListener).share();
                    }
                };
                GlideApp.with(context).load(AccountManager.getInstance(context).getAccount().faceFile).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.living_sys_icon).placeholder(R.mipmap.living_sys_icon).
                        skipMemoryCache(true).into(qq);
                break;
            case R.id.share_weibo_lay:
                SimpleTarget<Drawable> weibo = new SimpleTarget<Drawable>() {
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
                        UMImage umImage = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.SINA).withMedia(umImage)
                                .setCallback(umShareListener).share();
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        header.setImageDrawable(resource);
                        CreateImageUtils.layoutView(shareView, 750, 1334);
                        String path = CreateImageUtils.viewSaveToImage(shareView, "share" + System.currentTimeMillis());
                        UMImage umImage = new UMImage(context, new File(path));
                        new ShareAction(context)
                                .setPlatform(SHARE_MEDIA.SINA).withMedia(umImage)
                                .setCallback(umShareListener).share();
                    }
                };
                GlideApp.with(context).load(AccountManager.getInstance(context).getAccount().faceFile).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.living_sys_icon).placeholder(R.mipmap.living_sys_icon).
                        skipMemoryCache(true).into(weibo);
                break;
            case R.id.share_help_lay:
                // The sinaweibo URI used below only resolves when the Weibo app is installed;
                // without a matching app startActivity would throw ActivityNotFoundException.
                boolean b = uninstallSoftware(context, "com.sina.weibo");
                if (!b) {
                    Toast.makeText(context, "请安装新浪微博客户端！", Toast.LENGTH_SHORT).show();
                    // Returning here skips dismiss, so the menu stays open behind the toast.
                    return;
                }
                // Opens the profile for this fixed uid in the Weibo app, then closes the menu.
                openUserInfoByNickName(context, "1234567890");
                dismiss();
                break;
            // Both branches end in dismiss, whether or not a screen was opened.
            case R.id.share_invite_lay:
                // Logged-in users open the invite screen only when the network state is not NETWORK_NONE.
                // Otherwise nothing opens, but the popup is still dismissed.
                if (AccountManager.getInstance(context).checkLogin()) {
                    if (NetUtil.getNetWorkState(context) != NetUtil.NETWORK_NONE) {
                        context.startActivity(new Intent(context, InviteFriendActivity.class));
                    }
                } else {
                    LoginActivity.show(context);
                }
                dismiss();
                break;
            case R.id.share_gzh_lay:
                // Calls the listener given to the constructor with no null check, so that listener
                // must be non-null for this entry and the share_url_lay entry.
                onReportListener.oReportClick(1);
                dismiss();
                break;
            case R.id.share_url_lay:
                onReportListener.oReportClick(2);
                dismiss();
                break;
        }
    }

    // Returns true when the given package is installed
    private boolean uninstallSoftware(Context context, String packageName) {
        // Flags 0 asks for no extra package details; the lookup only has to succeed or throw.
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // A missing package throws NameNotFoundException; mapping it to null makes the method
            // return false.
            packageInfo = null;
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    public static void openUserInfoByNickName(Activity context, String uid) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("sinaweibo://userinfo?uid=" + uid));
        context.startActivity(intent);
    }


    /**
     * Text views in the card, filled once in the constructor; later changes to the stored strings
     * do not reach them.
     */
    private TextView zongheTv, englishTv, sumSocreTv, nameTv, rankTv;
    /**
     * Copies of the constructor arguments; the card text is taken from the parameters at
     * construction time.
     */
    private String zonghe, english, sumScore, rank;

    public interface onShareListener {
        void onShareClick(int index);
    }

    @SuppressWarnings("deprecation")
    public ShareMokaoRankPopWindows(Activity context,
                                    String english, String zonghe,
                                    String sumScore, String rank, UMShareListener umShareListener, onReportListener onReportListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mMenuView = inflater.inflate(R.layout.pop_share_live, null);
        ButterKnife.bind(this, mMenuView);
        this.setContentView(mMenuView);
        this.context = context;
        this.english = english;
        this.zonghe = zonghe;
        this.sumScore = sumScore;
        this.rank = rank;

        // The cancel entry is not in the @OnClick list, so it gets its own listener, which goes
        // through the overridden dismiss.
        mCancleTv = ((TextView) this.mMenuView
                .findViewById(R.id.pop_share_cancle));
        mCancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick()
            public void onClick(View v) {
                dismiss();
            }
        });

        this.umShareListener = umShareListener;
        this.onReportListener = onReportListener;
        // Inflated separately from the menu layout; this card, not the menu, is the content that
        // gets saved and shared.
        shareView = LayoutInflater.from(context).inflate(R.layout.share_mokao_rank_lay, null);
        header = shareView.findViewById(R.id.share_test_rank_header);
        rankTv = shareView.findViewById(R.id.share_test_rank_num);
        nameTv = shareView.findViewById(R.id.share_test_rank_nickname);
        // The rank is concatenated into a fixed sentence; for rank "12" the sentence contains 12,
        // and a null rank would appear as the text "null".
        rankTv.setText("您在本次模考中总排名" + rank + "名");
        englishTv = shareView.findViewById(R.id.share_test_rank_english);
        englishTv.setText(english);
        zongheTv = shareView.findViewById(R.id.share_test_rank_zonghe);
        sumSocreTv = shareView.findViewById(R.id.share_test_rank_sum);
        zongheTv.setText(zonghe);
        // Concatenating with "" turns a null sumScore into the text "null" instead of passing null
        // to setText.
        sumSocreTv.setText("" + sumScore);
        // The nickname is read from the current account once, when the popup is created.
        nameTv.setText(AccountManager.getInstance(context).getAccount().nickname);
        // 设置弹出窗体的宽
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // Only the width is set here, to fill the screen horizontally; no height is set in this
        // constructor.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        // Transparent background, so only the inflated menu layout is visible over the dimmed
        // activity.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.pop_Animation);

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the host activity to alpha 0.55 before the popup appears. These are the activity's
        // own window attributes, so dismiss has to set them back.
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.55f;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(params);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Restores full opacity for every close path: the cancel entry, the menu entries that call
        // dismiss, and any dismissal PopupWindow itself triggers.
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 1f;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        context.getWindow().setAttributes(params);
        super.dismiss();
    }

}
