/*
 * Handles taps on ADWebActivity's share icon by running the share body through the single-click
 * aspect. onClick builds a join point from the static part made at class load. It packs the
 * listener, view and join point into a ShareClickClosure and hands that to the aspect. When the
 * closure runs, onClickBody builds a web share from the activity's stored fields and opens the
 * share panel.
 */
package cn.com.garrivo.success.ui.News;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareClickListener implements View.OnClickListener{
    /**
     * Filled once by the static initialiser when the class loads, before any onClick can use it.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    final ADWebActivity activity;

    ShareClickListener(ADWebActivity activity) {
        this.activity = activity;
    }

    // Routes the click through the single-click aspect
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match the indexes that ShareClickClosure.run reads: listener, view,
            // join point.
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new ShareClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    static final void onClickBody(ShareClickListener listener, View view, JoinPoint jp) {
        // Without a share address nothing is shared. The title may be null, while the thumbnail
        // and description are added only when they are non-empty.
        if (!TextUtils.isEmpty(listener.activity.shareUrl)) {
            UMWeb web = new UMWeb(listener.activity.shareUrl);
            web.setTitle(listener.activity.title);
            if (!TextUtils.isEmpty(listener.activity.thumb)) {
                web.setThumb(new UMImage(listener.activity, listener.activity.thumb));  //缩略图也可以是url
            }
            if (!TextUtils.isEmpty(listener.activity.SubTitle)) {
                // SubTitle may hold HTML; fromHtml followed by toString keeps only the plain text.
                web.setDescription(Html.fromHtml(listener.activity.SubTitle).toString());//描述
            }

            new ShareAction(listener.activity).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.SINA)
                    .setCallback(listener.activity.umShareListener).open();
        }
    }
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ADWebActivity.java", ShareClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.News.ADWebActivity$3", "android.view.View", "view", "", "void"), 175);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables leave onClick without being wrapped. The
        // declared RuntimeException return type only lets callers write throw rethrow(...),
        // because the method always throws.
        throw (T) thrown;
    }

}
