/*
 * Shares a handout link when the handouts popup reports a share click. A non-empty url becomes a
 * web share card with a fixed thumbnail image, the activity's share title and a plain-text
 * description. The card opens in a share panel with six targets, and results go to the activity's
 * umShareListener. An empty or null url does nothing.
 */
package cn.com.garrivo.success.ui.Living;

import android.text.Html;
import android.text.TextUtils;

import cn.com.garrivo.success.widget.LookHandoutsPopWindows;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

class CourseLivingActivity$HandoutsClickListener$ShareListener implements LookHandoutsPopWindows.onShareListener {
    final CourseLivingActivity$HandoutsClickListener outer;

    CourseLivingActivity$HandoutsClickListener$ShareListener(CourseLivingActivity$HandoutsClickListener listener) {
        outer = listener;
    }

    @Override
    public void onShareClick(String url) {
        if (!TextUtils.isEmpty(url)) {
            UMImage image = new UMImage(outer.outer, "http://cdn.example/upload/20170908/f5490244ccb4f096a6d7e196c7c6947y2.png");
            UMWeb web = new UMWeb(url);
            web.setTitle(outer.outer.sharetitle);
            web.setThumb(image);  //缩略图
            // Html.fromHtml turns the subtitle markup into styled text, and toString keeps only
            // its plain text, so tags such as <b> never reach the card.
            web.setDescription(Html.fromHtml(outer.outer.shareSubtitle).toString());//描述
            ShareAction shareAction = new ShareAction(outer.outer).withMedia(web);
            shareAction.setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.SINA)
                    .setCallback(outer.outer.umShareListener).open();
        }
    }
}
