/*
 * Shows a full-screen share popup over an activity and dims that activity's window while the popup
 * is open. The constructor inflates the layout, lets ButterKnife fill the view fields, and sets
 * the popup's size, background and animation. showAtLocation lowers the window alpha before the
 * base call, and dismiss restores it. A tap on one of five share layouts goes to onViewClicked,
 * which wraps the call in an AspectJ join point and closure for SingleClickAspect. The closure
 * then calls onViewClickedBody, which renders shareScanTestLay to an image file and sends it
 * through a ShareAction for the chosen platform.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
import cn.com.garrivo.success.uitils.CreateImageUtils;
import cn.leo.click.SingleClickAspect;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 扫一扫分享
 */
public class ShareScanTestPopWindows extends PopupWindow {
    /**
     * Describes onViewClicked as a method-execution join point. The static initializer fills it
     * once, and every click reuses it, so it must be set before any onViewClicked call.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;

    /**
     * ShareScanTestPopWindows_ViewBinding assigns these fields from the inflated layout and sets
     * them back to null in unbind. They must stay non-private so that class can write them
     * directly.
     */
    @BindView(R.id.share_scan_test_content)
    RelativeLayout shareScanTestContent;

    @BindView(R.id.share_wechat_lay)
    LinearLayout shareWechatLay;
    @BindView(R.id.share_circle_lay)
    LinearLayout shareCircleLay;
    @BindView(R.id.share_qq_lay)
    LinearLayout shareQqLay;
    @BindView(R.id.share_zone_lay)
    LinearLayout shareZoneLay;
    @BindView(R.id.share_weibo_lay)
    LinearLayout shareWeiboLay;
    /**
     * Root of the content that onViewClickedBody turns into the shared image, using its current
     * on-screen width and height.
     */
    @BindView(R.id.share_scan_test_lay)
    LinearLayout shareScanTestLay;
    /**
     * Inflated layout that serves as the popup's content view and as the source ButterKnife
     * searches for the bound views.
     */
    private View mMenuView;
    /**
     * Host activity. Its window alpha changes on show and dismiss, and it is the context for every
     * UMImage and ShareAction built on a click.
     */
    private Activity activity;
    public String[] Indexarray = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};

    static {
        initStaticParts();
    }

    /**
     * Builds the static part with a Factory keyed to this source file and class. The signature
     * strings give the declaring type, one View parameter named view and a void return, matching
     * onViewClicked.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("ShareScanTestPopWindows.java", ShareScanTestPopWindows.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "cn.com.garrivo.success.view.PopWindows.ShareScanTestPopWindows", "android.view.View", "view", "",
                        "void"), 247);
    }

    public ShareScanTestPopWindows(Activity activity, TestQuestionInfo testQuestionInfo) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's layout parameters are not applied here. The
        // popup's own MATCH_PARENT width and height below set its extent.
        mMenuView = inflater.inflate(R.layout.pop_share_scan_test, null);
        // Fills the @BindView fields and wires the click listeners. onViewClickedBody relies on
        // these fields being non-null when a tap arrives.
        ButterKnife.bind(this, mMenuView);
        this.setContentView(mMenuView);
        this.activity = activity;
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        // A transparent background lets the dimmed activity show through the parts of the
        // full-screen popup outside its content.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_Animation);

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the whole activity window to 55% opacity before the popup appears. dismiss undoes
        // this by writing alpha 1, so the two overrides must stay paired.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.55f;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        activity.getWindow().setAttributes(lp);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Restores full opacity before the base dismiss. It writes 1 rather than a saved value, so
        // any alpha the activity had before showAtLocation is not kept.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        activity.getWindow().setAttributes(lp);
        super.dismiss();
    }

    /**
     * Reached only through the closure's run method. Each case performs the same steps with a
     * different SHARE_MEDIA: lay out shareScanTestLay at its current size, save it under "share"
     * plus the current millisecond time, load the returned path as a UMImage, and start the share
     * with umShareListener. A view id outside the five cases matches nothing, so nothing is
     * shared.
     */
    static final void onViewClickedBody(ShareScanTestPopWindows windows, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.share_wechat_lay:
                // Passing the view's own width and height keeps the image the same size as shown
                // on screen.
                CreateImageUtils.layoutView(windows.shareScanTestLay, windows.shareScanTestLay.getWidth(), windows.shareScanTestLay.getHeight());
                // The millisecond timestamp gives each share its own file name unless two shares
                // land in the same millisecond.
                String path = CreateImageUtils.viewSaveToImage(windows.shareScanTestLay, "share" + System.currentTimeMillis());
                UMImage image = new UMImage(windows.activity, new File(path));
                // setCallback routes the platform's response to umShareListener, and share()
                // starts the hand-off to the selected platform.
                new ShareAction(windows.activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).setCallback(windows.umShareListener).share();
                break;
            // The remaining cases repeat the steps above. Only the SHARE_MEDIA target differs:
            // WEIXIN_CIRCLE, QQ, QZONE and SINA.
            case R.id.share_circle_lay:
                CreateImageUtils.layoutView(windows.shareScanTestLay, windows.shareScanTestLay.getWidth(), windows.shareScanTestLay.getHeight());
                String path1 = CreateImageUtils.viewSaveToImage(windows.shareScanTestLay, "share" + System.currentTimeMillis());
                UMImage image1 = new UMImage(windows.activity, new File(path1));
                new ShareAction(windows.activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image1).setCallback(windows.umShareListener).share();

                break;
            case R.id.share_qq_lay:
                CreateImageUtils.layoutView(windows.shareScanTestLay, windows.shareScanTestLay.getWidth(), windows.shareScanTestLay.getHeight());
                String path2 = CreateImageUtils.viewSaveToImage(windows.shareScanTestLay, "share" + System.currentTimeMillis());
                UMImage image2 = new UMImage(windows.activity, new File(path2));
                new ShareAction(windows.activity).setPlatform(SHARE_MEDIA.QQ).withMedia(image2).setCallback(windows.umShareListener).share();
                break;
            case R.id.share_zone_lay:
                CreateImageUtils.layoutView(windows.shareScanTestLay, windows.shareScanTestLay.getWidth(), windows.shareScanTestLay.getHeight());
                String path3 = CreateImageUtils.viewSaveToImage(windows.shareScanTestLay, "share" + System.currentTimeMillis());
                UMImage image3 = new UMImage(windows.activity, new File(path3));
                new ShareAction(windows.activity).setPlatform(SHARE_MEDIA.QZONE).withMedia(image3).setCallback(windows.umShareListener).share();
                break;
            case R.id.share_weibo_lay:
                CreateImageUtils.layoutView(windows.shareScanTestLay, windows.shareScanTestLay.getWidth(), windows.shareScanTestLay.getHeight());
                String path4 = CreateImageUtils.viewSaveToImage(windows.shareScanTestLay, "share" + System.currentTimeMillis());
                UMImage image4 = new UMImage(windows.activity, new File(path4));
                new ShareAction(windows.activity).setPlatform(SHARE_MEDIA.SINA).withMedia(image4).setCallback(windows.umShareListener).share();
                break;
        }
    }

    /**
     * ButterKnife's generated listeners call this for the five share layouts. The click becomes a
     * join point built from the static part, with this popup as both the this object and the
     * target, and the view as the only argument.
     */
    @OnClick({R.id.share_wechat_lay, R.id.share_circle_lay, R.id.share_qq_lay, R.id.share_zone_lay, R.id.share_weibo_lay})
    public void onViewClicked(View view) {
        // 点击交由 SingleClickAspect 处理后再执行 onViewClickedBody
        try {
            JoinPoint point = Factory.makeJP(onViewClickedStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Order matters here: the closure reads index 0 as the popup, index 1 as the view and
            // index 2 as the join point.
            Object[] args = {this, view, point};
            // onViewClickedBody runs only if SingleClickAspect proceeds with this closure.
            // Otherwise the tap has no effect.
            aspect.aroundJoinPoint(new ShareScanTestPopWindowsOnViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // aroundJoinPoint declares Throwable. rethrow passes any exception through unchanged,
            // checked or not, instead of wrapping it.
            throw rethrow(throwable);
        }
    }

    /**
     * Type erasure makes the cast to T a no-op, so the original Throwable is thrown without a
     * checked throws clause. The RuntimeException return type only exists so callers can write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Shared by all five share actions. Its callbacks have empty bodies, so start, result, error
     * and cancel leave the popup unchanged.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    private class InfoWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            return super.shouldOverrideUrlLoading(webView, str);
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(webView, str, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String str) {

        }

        @Override
        public void onReceivedError(WebView webView, int i, String str, String str2) {
            super.onReceivedError(webView, i, str, str2);
        }
    }
}
